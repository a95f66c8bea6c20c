// Stand-in for the IDE's OpenTools class of this name: a launcher that does the IDE's part.
package com.borland.primetime;

import com.borland.jbuilder.node.ClassFileNode;
import com.borland.jbuilder.node.HTMLFileNode;
import com.borland.jbuilder.node.IDLFileNode;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.jbuilder.node.XMLFileNode;
import com.borland.jbuilder.node.idl.IDLStructureElement;
import com.borland.jbuilder.node.java.JavaStructureElement;
import com.borland.jbuilder.node.java.JavaStructureNode;
import com.borland.jbuilder.node.xml.XMLStructureElement;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.NodeViewer;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.ui.MergeTreeNode;
import com.borland.primetime.viewer.Res;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.jar.Manifest;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Loads the OpenTools on the class path, opens each file with its structure
 * tree in one browser, moves the mouse over each entry and prints the status
 * bar's hint text.
 */
public class PrimeTime {
  private static boolean _verbose = false;
  private static Browser _browser = new Browser();

  /**
   * @return true when the launcher was started with -verbose.
   */
  public static boolean isVerbose() {
    return _verbose;
  }

  /**
   * Run the launcher.
   * @param args [-verbose] FILE ENTRY... [FILE ENTRY...], each ENTRY being
   * type,subType,line,column,name.
   * @throws Exception if a tool can't be loaded or a file can't be read.
   */
  public static void main(String[] args) throws Exception {
    System.setProperty("java.awt.headless", "true");
    _verbose = args.length > 0 && args[0].equals("-verbose");
    Enumeration<URL> manifests =
        PrimeTime.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
    while (manifests.hasMoreElements()) {
      InputStream in = manifests.nextElement().openStream();
      String tools = new Manifest(in).getMainAttributes().getValue("OpenTools-UI");
      in.close();
      String[] names = tools == null ? new String[0] : tools.trim().split("\\s+");
      for (int i = 0; i < names.length; i++) {
        // Every tool under OpenTools-UI is started with the fixed version 4.0 in this stub, unlike
        // the IDE, which passes its own OpenTools version.
        Class.forName(names[i]).getMethod("initOpenTool", byte.class,
            byte.class).invoke(null, (byte)4, (byte)0);
      }
    }
    for (int i = _verbose ? 1 : 0; i < args.length; ) {
      String file = args[i++];
      ArrayList<String> entries = new ArrayList<String>();
      while (i < args.length && args[i].matches("(-?\\d+,){4}.*")) {
        entries.add(args[i++]);
      }
      JTree tree = open(file, entries.toArray(new String[0]));
      System.out.println(file);
      for (int row = 0; row < tree.getRowCount(); row++) {
        System.out.println("  " + entries.get(row).split(",", 5)[4] + ": " +
            moveMouse(tree, tree.getRowBounds(row).getLocation()));
      }
    }
  }

  /**
   * Open a file in the browser, with a Source viewer whose structure tree
   * holds the entries, as the IDE's parser would give them.
   * @param file the file's path; its extension chooses the kind of node.
   * @param entries the entries, each type,subType,line,column,name.
   * @return the structure tree.
   * @throws IOException if the file can't be read.
   */
  public static JTree open(String file, String[] entries) throws IOException {
    String extension = file.substring(file.lastIndexOf('.') + 1).toLowerCase();
    File path = new File(file);
    FileNode node;
    switch (extension) {
      case "java":
        node = new JavaFileNode(path);
        break;
      case "class":
        node = new ClassFileNode(path);
        break;
      case "idl":
        node = new IDLFileNode(path);
        break;
      case "xml":
        node = new XMLFileNode(path);
        break;
      case "html":
      case "htm":
        node = new HTMLFileNode(path);
        break;
      default:
        node = new FileNode(path);
        break;
    }
    DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    for (int i = 0; i < entries.length; i++) {
      String[] field = entries[i].split(",", 5);
      int type = Integer.parseInt(field[0]);
      int line = Integer.parseInt(field[2]);
      int column = Integer.parseInt(field[3]);
      if (node instanceof JavaFileNode || node instanceof ClassFileNode) {
        root.add(new JavaStructureNode(new JavaStructureElement(type,
            Integer.parseInt(field[1]), -1, line, column, field[4])));
      } else if (node instanceof IDLFileNode) {
        root.add(new MergeTreeNode(new IDLStructureElement(type, field[4], line, column)));
      } else if (node instanceof XMLFileNode || node instanceof HTMLFileNode) {
        root.add(new MergeTreeNode(new XMLStructureElement(field[4], line, column)));
      } else {
        root.add(new DefaultMutableTreeNode(field[4]));
      }
    }
    JTree tree = new JTree(root);
    tree.setRootVisible(false);
    JPanel structure = new JPanel();
    structure.add(new JScrollPane(tree));
    _browser.openNode(node, new NodeViewer[] {new NodeViewer(Res.getString(49), structure)});
    return tree;
  }

  /**
   * Move the mouse to a point of a tree.
   * @param tree the tree.
   * @param point the point.
   * @return the status bar's hint text afterwards.
   */
  public static String moveMouse(JTree tree, Point point) {
    tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_MOVED, 0, 0, point.x, point.y,
        0, false));
    return _browser.getStatusView().getHintText();
  }
}
