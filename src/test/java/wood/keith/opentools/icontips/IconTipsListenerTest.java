/*
 * Drives the listener through the stub launcher. Each test writes a file, opens it with entries
 * given as type,subType,line,column,name, and hovers a row with a synthetic mouse move. It then
 * compares the status bar hint, which tip also requires to equal the tree's tooltip. The tool is
 * loaded once at version 4.0 and stays registered for every test. Lines and columns are 1-based,
 * so each tip starts at the character the entry points to.
 */
package wood.keith.opentools.icontips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.PrimeTime;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.NodeViewer;

import java.awt.Point;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.JPanel;
import javax.swing.JTree;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The tips shown for each kind of file, with the tool loaded as the IDE does.
 */
public class IconTipsListenerTest {
  @Rule
  public TemporaryFolder _folder = new TemporaryFolder();

  /** Load the tool as JBuilder 4.0. */
  @BeforeClass
  public static void load() {
    IconTipsActivator.initOpenTool((byte)4, (byte)0);
  }

  /**
   * Write a file and open it in the browser.
   * @param name the file's name.
   * @param text the file's text.
   * @param entries its structure entries, each type,subType,line,column,name.
   * @return the structure tree.
   */
  private JTree open(String name, String text, String... entries) throws IOException {
    File file = _folder.newFile(name);
    Files.write(file.toPath(), text.getBytes());
    return PrimeTime.open(file.getPath(), entries);
  }

  /**
   * Move the mouse over a row and check that the tooltip is the hint.
   * @param tree the structure tree.
   * @param row the row.
   * @return the status bar's hint text.
   */
  private String tip(JTree tree, int row) {
    String hint = PrimeTime.moveMouse(tree, tree.getRowBounds(row).getLocation());
    // Hint and tooltip must always match, including null when nothing is hovered.
    assertEquals(hint, tree.getToolTipText());
    return hint;
  }

  /** A Java entry shows its declaration with line breaks and spaces collapsed. */
  @Test
  public void javaEntryShowsItsDeclaration() throws IOException {
    JTree tree = open("Task.java", "class Task {\r\n  public   void\r\n      run() {\r\n  }\r\n}\r\n",
        "9,3,2,3,run");
    assertEquals("[method] public void run()", tip(tree, 0));
  }

  /** A class file's entry shows its declaration in the stub source. */
  @Test
  public void classEntryShowsItsStubSource() throws IOException {
    JTree tree = PrimeTime.open("target/classes/wood/keith/opentools/icontips/" +
        "IconTipsActivator.class", new String[] {"9,3,4,3,initOpenTool"});
    assertEquals("[method] public static void initOpenTool(byte, byte)", tip(tree, 0));
  }

  /**
   * A Java entry at '{' is a static initializer; one with no such line shows
   * its default visibility from subType.
   */
  @Test
  public void javaEntryAtBraceOrOffTheText() throws IOException {
    JTree tree = open("Init.java", "class Init {\n  static {\n  }\n}\n",
        "9,4,2,10,static", "9,7,99,1,run");
    assertEquals("[method] static initializer", tip(tree, 0));
    assertEquals("[method] public static run", tip(tree, 1));
  }

  /** An IDL entry shows its declaration, after a leading space. */
  @Test
  public void idlEntryShowsItsDeclaration() throws IOException {
    JTree tree = open("Bank.idl", "module Bank {\n  interface Account : Base {\n  };\n};\n",
        "4,0,2,3,Account");
    assertEquals(" [interface] interface Account : Base", tip(tree, 0));
  }

  /** Only IDL members end at a comma; an entry with no position shows its name. */
  @Test
  public void idlMembersEndAtCommaAndUnplacedEntriesShowTheirName() throws IOException {
    JTree tree = open("Shop.idl", "interface Shop {\n  attribute long id, owner;\n" +
        "  struct Item { long a, b; };\n};\n", "12,0,2,3,id", "15,0,3,16,a", "13,0,99,1,close");
    assertEquals(" [attribute] attribute long id, owner", tip(tree, 0));
    assertEquals(" [member] long a", tip(tree, 1));
    assertEquals(" [operation] close", tip(tree, 2));
  }

  /** An XML entry shows its start tag, though it runs over two lines. */
  @Test
  public void xmlEntryShowsItsStartTag() throws IOException {
    JTree tree = open("shelf.xml", "<shelf>\r\n  <book  id=\"1\"\r\n   lang=\"en\">Tips</book>\r\n</shelf>\r\n",
        "0,0,2,3,book");
    assertEquals("[element] <book id=\"1\" lang=\"en\">", tip(tree, 0));
  }

  /** An HTML entry shows its start tag. */
  @Test
  public void htmlEntryShowsItsStartTag() throws IOException {
    JTree tree = open("page.html", "<html>\n<body class=\"main\">\n</body>\n</html>\n",
        "0,0,2,1,body");
    assertEquals("[element] <body class=\"main\">", tip(tree, 0));
  }

  /** An XML entry whose line does not exist shows its name. */
  @Test
  public void xmlEntryOffTheTextShowsItsName() throws IOException {
    JTree tree = open("short.xml", "<shelf/>\n", "0,0,9,1,book");
    assertEquals("[element] book", tip(tree, 0));
  }

  /** Moving off every row clears the hint and the tooltip. */
  @Test
  public void movingOffTheRowsClearsTheTip() throws IOException {
    JTree tree = open("Task.java", "class Task {\n}\n", "6,1,1,1,Task");
    assertEquals("[class] class Task", tip(tree, 0));
    // A y of 1000 lies below the only row, so nothing is hit.
    assertNull(PrimeTime.moveMouse(tree, new Point(0, 1000)));
    assertNull(tree.getToolTipText());
  }

  /**
   * Opening another node detaches the old tree; a node of another type gets
   * no listener.
   */
  @Test
  public void anotherNodeDetachesTheOldTree() throws IOException {
    JTree old = open("Old.java", "class Old {\n}\n", "6,1,1,1,Old");
    // Clearing the hint first means the later null shows the old tree no longer sets one, rather
    // than an old value lingering.
    PrimeTime.moveMouse(old, new Point(0, 1000));
    JTree notes = open("notes.txt", "notes\n", "0,0,1,1,notes");
    assertNull(tip(notes, 0));
    assertNull(tip(old, 0));
  }

  /** A node with no Source viewer gets no listener, and the next node still does. */
  @Test
  public void nodeWithoutSourceViewerGetsNoListener() throws IOException {
    // A viewer titled Design rather than Source gets no listener; this Browser stays active only
    // until PrimeTime.open activates its own again.
    new Browser().openNode(new JavaFileNode(_folder.newFile("Form.java")),
        new NodeViewer[] {new NodeViewer("Design", new JPanel())});
    JTree tree = open("Next.java", "class Next {\n}\n", "6,1,1,1,Next");
    assertEquals("[class] class Next", tip(tree, 0));
  }
}
