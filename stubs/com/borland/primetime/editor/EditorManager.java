// Stand-in for the IDE's OpenTools class of this name.
package com.borland.primetime.editor;

import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;

/**
 * Gives the editors of nodes.
 */
public class EditorManager {
  /**
   * @param node a file node.
   * @return an editor over the node's text.
   */
  public static EditorPane getEditor(Node node) {
    return new EditorPane(new String(((FileNode)node).getBuffer().getContent()));
  }
}
