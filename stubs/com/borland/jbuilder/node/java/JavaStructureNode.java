// Stand-in for the IDE's OpenTools class of this name.
package com.borland.jbuilder.node.java;

import com.borland.primetime.ui.MergeTreeNode;

/**
 * An entry of a Java structure tree.
 */
public class JavaStructureNode extends MergeTreeNode {
  /**
   * @param element the Java structure element of this entry.
   */
  public JavaStructureNode(JavaStructureElement element) {
    super(element);
  }
}
