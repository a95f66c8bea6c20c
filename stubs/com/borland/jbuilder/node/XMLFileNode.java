// Stand-in for the IDE's OpenTools class of this name.
package com.borland.jbuilder.node;

import com.borland.primetime.node.FileNode;

import java.io.File;
import java.io.IOException;

/**
 * A node for a file of XML.
 */
public class XMLFileNode extends FileNode {
  /**
   * @param file the file.
   * @throws IOException if the file can't be read.
   */
  public XMLFileNode(File file) throws IOException {
    super(file);
  }
}
