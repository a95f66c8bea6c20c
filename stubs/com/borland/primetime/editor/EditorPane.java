// Stand-in for the IDE's OpenTools class of this name.
package com.borland.primetime.editor;

/**
 * An editor over a text.
 */
public class EditorPane {
  private String _text;

  /**
   * @param text the text, whose carriage returns are removed.
   */
  public EditorPane(String text) {
    _text = text.replace("\r", "");
  }

  /**
   * Find the offset of a position in the text.
   * @param line the 1-based line.
   * @param column the 1-based column.
   * @return the offset, or -1 when there is no such line.
   */
  public int calcCaretPosition(int line, int column) {
    int offset = 0;
    for (int i = 1; i < line; i++) {
      offset = _text.indexOf('\n', offset) + 1;
      if (offset == 0) {
        return -1;
      }
    }
    return line < 1 ? -1 : offset + column - 1;
  }
}
