package wood.keith.opentools.icontips;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.NodeViewer;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.util.VetoException;
import com.borland.primetime.viewer.Res;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Base mouse listener for the IconTips extension.<br>
 * Subclasses will handle the different varieties of structure entries.<p>
 */

public abstract class IconTipsListener extends MouseMotionAdapter {
  /**
   * Viewer titles are compared with this resource string to find the tab whose structure pane
   * holds the tree.
   */
  private static final String SOURCE_TAB = Res.getString(49);
  protected Browser _browser;
  protected FileNode _node;
  protected JTree _tree;

  /**
   * Register a MouseMotionListener with the Structure tab for this file.
   * @param browser the Browser for this file.
   * @param node the node for this file.
   */
  public IconTipsListener(Browser browser, Node node) {
    _browser = browser;
    _node = (FileNode)node;
    try {
      _tree = getStructureTree(browser, node);
      _tree.addMouseMotionListener(this);
    } catch (VetoException ex) {
      // After a veto no mouse listener was added, so mouseMoved never runs with a null tree, and
      // detach skips removal.
      _tree = null;
    }
  }

  /**
   * Unregister this listener.
   */
  public void detach() {
    if (_tree != null) {
      _tree.removeMouseMotionListener(this);
    }
  }

  /**
   * Handle a move across the tree.
   * Display the object's details for this cursor position in the status area.
   * @param evt the MouseEvent detailing the move.
   */
  public void mouseMoved(MouseEvent evt) {
    String tip = null;
    // Outside any row the path is null, so the tip stays null and clears both the status hint and
    // the tooltip.
    TreePath treePath = _tree.getPathForLocation(evt.getX(), evt.getY());
    if (treePath != null) {
      TreeNode treeNode = (TreeNode)treePath.getLastPathComponent();
      tip = getText(treeNode, _node);
    }
    _browser.getStatusView().setHintText(tip);
    _tree.setToolTipText(tip);
  }

  /**
   * Extract text to be displayed for the current cursor position.
   * @param treeNode the current structure entry.
   * @param fileNode the node associated with this file.
   * @return the text to display
   */
  protected abstract String getText(TreeNode treeNode, FileNode fileNode);

  /**
   * Collapse all repeated whitespace characters in the given string
   * into single spaces.
   * @param value the string to be normalised.
   * @return the normalised string.
   */
  protected String normalise(String value) {
    StringBuffer buffer = new StringBuffer(value);
    // Remove all repeated whitespace
    for (int i = buffer.length() - 1; i > 1; i--) {
      if (Character.isWhitespace(buffer.charAt(i)) &&
          Character.isWhitespace(buffer.charAt(i - 1))) {
        buffer.replace(i - 1, i + 1, " ");
      }
    }
    return buffer.toString();
  }

  /**
   * Remove all carriage returns from the given text, so that positions found
   * from lines and columns match it.
   * @param text the text of the file.
   * @return the text without carriage returns.
   */
  protected String removeReturns(String text) {
    StringBuffer buffer = new StringBuffer(text);
    // The loop walks backwards, so deleting a carriage return never shifts characters not yet
    // visited.
    for (int i = buffer.length() - 1; i >= 0; i--) {
      if (buffer.charAt(i) == '\r') {
        buffer.deleteCharAt(i);
      }
    }
    return buffer.toString();
  }

  /**
   * Retrieve the structure tree for the given node.<br>
   * This is dependent on knowing that it is positioned within a scroll pane
   * and then the viewport.
   * @param browser the Browser for this node.
   * @param node the node to query.
   * @throws VetoException if no viewer matching SOURCE_TAB is found.
   * @return the structure tree component.
   */
  protected JTree getStructureTree(Browser browser, Node node)
                    throws VetoException {
    // Extract the appropriate tab
    NodeViewer[] viewers = browser.getViewers(node);
    for (int i = 0; i < viewers.length; i++) {
      // The first viewer whose title matches wins.
      if (viewers[i].getViewerTitle().equals(SOURCE_TAB)) {
        JComponent comp = viewers[i].getStructureComponent();
        // Next should be JScrollPane and JViewport
        return (JTree)((JScrollPane)comp.getComponent(0)).
            getViewport().getComponent(0);
      }
    }
    throw new VetoException("Missing " + SOURCE_TAB +
                            " tab for " +
                            node.getDisplayName());
  }

}
