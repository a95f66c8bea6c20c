package wood.keith.opentools.icontips;

import com.borland.jbuilder.node.ClassFileNode;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;

import java.io.IOException;

import javax.swing.tree.TreeNode;

/**
 * Mouse listener for Java structure trees.<p>
 */

public class IconTipsJavaListener extends IconTipsListener {

  /**
   * Default constructor.
   * @param browser the Browser for this file.
   * @param node the node for this file.
   */
  public IconTipsJavaListener(Browser browser, Node node) {
    super(browser, node);
  }

  /**
   * Extract text to be displayed for the current cursor position.
   * Details of the Java structure entry are extracted and added to the description.
   * @param treeNode the current structure entry.
   * @param fileNode the node associated with this file.
   * @return the text to display
   */
  protected String getText(TreeNode treeNode, FileNode fileNode) {
    StringBuffer tip = new StringBuffer();
    if (treeNode instanceof com.borland.jbuilder.node.java.JavaStructureNode) {
      Object userObj = ((com.borland.jbuilder.node.java.JavaStructureNode)treeNode).getUserObject();
      if (userObj instanceof com.borland.jbuilder.node.java.JavaStructureElement) {
        com.borland.jbuilder.node.java.JavaStructureElement element =
            (com.borland.jbuilder.node.java.JavaStructureElement)userObj;
        switch (element.type) {
          case 6:
            addVisibility(element, "class", tip);
            break;
          case 10:
            addVisibility(element, "constructor", tip);
            break;
          case 11:
            tip.append(" [class] extends ").append(element.name);
            break;
          case 8:
            addVisibility(element, "field", tip);
            break;
          case 12:
            tip.append(" [interface] implements ").append(element.name);
            break;
          case 5:
            tip.append(" [class] import ").append(element.name);
            break;
          case 7:
            addVisibility(element, "interface", tip);
            break;
          case 9:
            addVisibility(element, "method", tip);
            break;
          case 4:
            tip.append(" [class] package ").append(element.name);
            break;
        }
        // Every branch begins with a space, and this deletes it. Unhandled type codes leave the
        // buffer empty, so "" is returned.
        if (tip.length() > 0) {
          tip.delete(0, 1);
        }
      }
    }
    return tip.toString();
  }

  /**
   * Extract visibility information from the source.
   * @param element the current element.
   * @param type the identity of the element.
   * @param tip the buffer in which to record the text.
   */
  private void addVisibility(com.borland.jbuilder.node.java.JavaStructureElement element,
      String type, StringBuffer tip) {
    tip.append(" [").append(type).append("]");
    try {
      // Extract the line
      Browser browser = Browser.getActiveBrowser();
      Node node = browser.getActiveNode();
      if (!(node instanceof JavaFileNode) && !(node instanceof ClassFileNode)) {
        throw new IOException();
      }
      // For class files the text is the stub source, so the tip shows the generated declaration.
      String content = removeReturns(new String(node instanceof JavaFileNode ?
          ((JavaFileNode)node).getBuffer().getContent() :
          ((ClassFileNode)node).getStubSource().getBytes()));
      // An offset of -1 means none is stored, so the position is worked out from the line and
      // column.
      int caretPos = element.offset != -1 ? element.offset :
          com.borland.primetime.editor.EditorManager.getEditor(node).calcCaretPosition(
          element.line, element.column);
      int end = 0;  // Find the end of the text
      while (caretPos + end < content.length() &&
             content.charAt(caretPos + end) != '{' &&
             content.charAt(caretPos + end) != ';') {
        end++;
      }
      // A length of zero means the text at the position starts with '{' or ';', which is treated
      // as a static initializer.
      if (end == 0) { // static initialiser
        tip.append(" static initializer");
        return;
      }
      tip.append(" ").append(normalise(content.substring(caretPos, caretPos + end).trim()));
      return;
    } catch (IOException ex) {
    } catch (StringIndexOutOfBoundsException ex) {
    }
    // Fallback if problems with the above
    addDefaultVisibility(element, tip);
  }

  /**
   * Add the default visibility of the current element.
   * @param element the current item.
   * @param tip the buffer in which to record the text.
   */
  private void addDefaultVisibility(com.borland.jbuilder.node.java.JavaStructureElement element,
      StringBuffer tip) {
    // Show visibility
    switch (element.subType & 3) {
      // The low two bits of subType select the visibility and bit 4 marks static. For example,
      // subType 7 gives 3 and bit 4, so the tip reads " public static".
      case 1:
        tip.append(" package");
        break;
      case 3:
        tip.append(" public");
        break;
      case 2:
        tip.append(" protected");
        break;
      case 0:
        tip.append(" private");
        break;
    }
    // Show static
    if ((element.subType & 4) == 4) {
      tip.append(" static");
    }
    tip.append(" ").append(element.name);
  }

}
