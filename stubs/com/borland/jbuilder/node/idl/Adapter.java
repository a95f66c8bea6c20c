// Stand-in for the IDE's OpenTools class of this name.
package com.borland.jbuilder.node.idl;

import com.borland.primetime.ui.MergeTreeNode;

import java.awt.Point;

import javax.swing.tree.TreeNode;

/**
 * Reads IDL structure entries.
 */
public class Adapter {
  /**
   * @param treeNode an entry holding an IDLStructureElement.
   * @return the entry's line and column.
   */
  public static Point getLocation(TreeNode treeNode) {
    IDLStructureElement element =
        (IDLStructureElement)((MergeTreeNode)treeNode).getUserObject();
    return new Point(element.line, element.column);
  }
}
