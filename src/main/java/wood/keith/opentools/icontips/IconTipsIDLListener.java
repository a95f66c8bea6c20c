package wood.keith.opentools.icontips;

import com.borland.jbuilder.node.idl.Adapter;
import com.borland.jbuilder.node.idl.IDLStructureElement;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.ui.MergeTreeNode;

import javax.swing.tree.TreeNode;

/**
 * Mouse listener for IDL structure trees.<p>
 */

public class IconTipsIDLListener extends IconTipsListener {
  /**
   * These bounds match the type codes that addType labels " [member] ". Only those entries also
   * end their text at a comma.
   */
  private static final int MEMBER_TYPE_LOW = 15;
  private static final int MEMBER_TYPE_HIGH = 17;

  /**
   * Default constructor.
   * @param browser the Browser for this file.
   * @param node the node for this file.
   */
  public IconTipsIDLListener(Browser browser, Node node) {
    super(browser, node);
  }

  /**
   * Extract text to be displayed for the current cursor position.
   * Details of the IDL structure entry are extracted and added to the description.
   * @param treeNode the current structure entry.
   * @param fileNode the node associated with this file.
   * @return the text to display
   */
  protected String getText(TreeNode treeNode, FileNode fileNode) {
    StringBuffer tip = new StringBuffer();
    IDLStructureElement element =
        (IDLStructureElement)((MergeTreeNode)treeNode).getUserObject();
    // The type label is written first, so every tip starts with it, even when only the name
    // follows.
    addType(element.type, tip);
    try {
      // Extract the line
      java.awt.Point location = Adapter.getLocation(treeNode);
      String content = removeReturns(new String(fileNode.getBuffer().getContent()));
      int caretPos = com.borland.primetime.editor.EditorManager.getEditor(fileNode).
          calcCaretPosition((int)location.getX(), (int)location.getY());
      // A position of -1 means no caret position was found, so only the element name is shown.
      if (caretPos > -1) {
        int end = 0;  // Find the end of the text
        // The scan ends at '{', '}', ';' or the end of the content. For member types 15 to 17 it
        // also ends at ',', so text "x, y;" yields just "x".
        while (caretPos + end < content.length() &&
               content.charAt(caretPos + end) != '{' &&
               content.charAt(caretPos + end) != '}' &&
               content.charAt(caretPos + end) != ';' && // end class
               !(element.type >= MEMBER_TYPE_LOW &&
                 element.type <= MEMBER_TYPE_HIGH &&
                 content.charAt(caretPos + end) == ',')) { // end members
          end++;
        }
        tip.append(normalise(content.substring(caretPos, caretPos + end).trim()));
      } else {
        tip.append(element.name);
      }
    } catch (Exception ex) {
      tip.append(element.name);
    }
    return tip.toString();
  }

  /**
   * Add an indication of the type of this item.
   * @param type the variety of item.
   * @param tip the buffer in which to record the text.
   */
  private void addType(int type, StringBuffer tip) {
    switch (type) {
      case 6:
        tip.append(" [alias] ");
        break;
      case 12:
        tip.append(" [attribute] ");
        break;
      case 7:
        tip.append(" [const] ");
        break;
      case 10:
        tip.append(" [enum] ");
        break;
      case 1:
        tip.append(" [error] ");
        break;
      case 0:
        tip.append(" [errors] ");
        break;
      case 9:
        tip.append(" [exception] ");
        break;
      case 18:
      case 19:
        tip.append(" [include] ");
        break;
      case 14:
        tip.append(" [initializer] ");
        break;
      case 4:
        tip.append(" [interface] ");
        break;
      case 15:
      case 16:
      case 17:
        tip.append(" [member] ");
        break;
      case 3:
        tip.append(" [module] ");
        break;
      case 13:
        tip.append(" [operation] ");
        break;
      case 20:
        tip.append(" [parent interface] ");
        break;
      case 22:
        tip.append(" [parent structure] ");
        break;
      case 21:
        tip.append(" [parent value] ");
        break;
      case 8:
        tip.append(" [struct] ");
        break;
      case 23:
        tip.append(" [support value] ");
        break;
      case 11:
        tip.append(" [union] ");
        break;
      case 5:
        tip.append(" [value] ");
        break;
      default:
        tip.append(" [unknown] ");
        break;
    }
  }

}
