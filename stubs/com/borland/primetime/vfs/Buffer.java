// Stand-in for the IDE's OpenTools class of this name.
package com.borland.primetime.vfs;

/**
 * The contents of a file.
 */
public class Buffer {
  private byte[] _content;

  /**
   * @param content the file's bytes.
   */
  public Buffer(byte[] content) {
    _content = content;
  }

  /**
   * @return the file's bytes.
   */
  public byte[] getContent() {
    return _content;
  }
}
