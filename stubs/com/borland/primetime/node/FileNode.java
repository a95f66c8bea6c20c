// Stand-in for the IDE's OpenTools class of this name.
package com.borland.primetime.node;

import com.borland.primetime.vfs.Buffer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * A node for a file on disk.
 */
public class FileNode extends Node {
  private File _file;
  protected byte[] _content;

  /**
   * Read the file.
   * @param file the file.
   * @throws IOException if the file can't be read.
   */
  public FileNode(File file) throws IOException {
    _file = file;
    _content = Files.readAllBytes(file.toPath());
  }

  /**
   * @return the file's name.
   */
  public String getDisplayName() {
    return _file.getName();
  }

  /**
   * @return the buffer holding the file's bytes.
   */
  public Buffer getBuffer() {
    return new Buffer(_content);
  }
}
