// Stand-in for the IDE's OpenTools class of this name.
package com.borland.primetime.node;

/**
 * An entry of a project.
 */
public abstract class Node {
  /**
   * @return the name shown for this node.
   */
  public abstract String getDisplayName();
}
