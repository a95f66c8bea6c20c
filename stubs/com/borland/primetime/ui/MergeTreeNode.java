// Stand-in for the IDE's OpenTools class of this name.
package com.borland.primetime.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * An entry of a structure tree.
 */
public class MergeTreeNode extends DefaultMutableTreeNode {
  /**
   * @param userObject the structure element of this entry.
   */
  public MergeTreeNode(Object userObject) {
    super(userObject);
  }
}
