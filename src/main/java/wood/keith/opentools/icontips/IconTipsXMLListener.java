/*
 * Builds the tooltip for an XML or HTML structure entry. getText is given the hovered tree node
 * and its file node. It turns the element's line and column into a character offset through the
 * file's editor, and then takes the start tag from that offset up to its first '>'. The result
 * gets the prefix "[element] " and falls back to the bare element name when no offset is found or
 * extraction throws.
 */
package wood.keith.opentools.icontips;

import com.borland.jbuilder.node.xml.XMLStructureElement;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.ui.MergeTreeNode;

import javax.swing.tree.TreeNode;

/**
 * Mouse listener for XML structure trees.<p>
 */

public class IconTipsXMLListener extends IconTipsListener {

  /**
   * Default constructor.
   * @param browser the Browser for this file.
   * @param node the node for this file.
   */
  public IconTipsXMLListener(Browser browser, Node node) {
    super(browser, node);
  }

  /**
   * Extract text to be displayed for the current cursor position.
   * The start tag of the element is extracted and added to the description.
   * @param treeNode the current structure entry.
   * @param fileNode the node associated with this file.
   * @return the text to display
   */
  protected String getText(TreeNode treeNode, FileNode fileNode) {
    StringBuffer tip = new StringBuffer("[element] ");
    // This cast sits outside the try, so an entry that is not a MergeTreeNode holding an
    // XMLStructureElement throws to the caller instead of falling back to the name.
    XMLStructureElement element =
        (XMLStructureElement)((MergeTreeNode)treeNode).getUserObject();
    try {
      // Extract the start tag
      String content = removeReturns(new String(fileNode.getBuffer().getContent()));
      int caretPos = com.borland.primetime.editor.EditorManager.getEditor(fileNode).
          calcCaretPosition(element.line, element.column);
      // A position of -1 means no caret position was found, so only the element name is shown.
      if (caretPos > -1) {
        // With no '>' after the offset, indexOf gives -1, so the end index becomes 0 and substring
        // throws for any offset above 0; the catch then shows the name.
        tip.append(normalise(content.substring(caretPos, content.indexOf('>', caretPos) + 1)));
      } else {
        tip.append(element.name);
      }
    } catch (Exception ex) {
      tip.append(element.name);
    }
    return tip.toString();
  }

}
