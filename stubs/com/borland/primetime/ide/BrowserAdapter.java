// Stand-in for the IDE's OpenTools class of this name.
package com.borland.primetime.ide;

import com.borland.primetime.node.Node;

/**
 * Listener for browser events, with empty methods to override.
 */
public class BrowserAdapter {
  /**
   * Called when a node becomes the active node of a browser.
   * @param browser the Browser where the event occurred.
   * @param node the new active node.
   */
  public void browserNodeActivated(Browser browser, Node node) {
  }
}
