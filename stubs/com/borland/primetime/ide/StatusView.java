// Stand-in for the IDE's OpenTools class of this name.
package com.borland.primetime.ide;

/**
 * The status bar of a browser.
 */
public class StatusView {
  private String _hintText = null;

  /**
   * Show a hint in the status bar.
   * @param text the hint, or null for none.
   */
  public void setHintText(String text) {
    _hintText = text;
  }

  /**
   * @return the hint shown in the status bar.
   */
  public String getHintText() {
    return _hintText;
  }
}
