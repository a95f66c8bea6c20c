// Stand-in for the IDE's OpenTools class of this name.
package com.borland.primetime.ide;

import com.borland.primetime.node.Node;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A browser window of the IDE: it shows one active node at a time.
 */
public class Browser {
  private static ArrayList<BrowserAdapter> _listeners = new ArrayList<BrowserAdapter>();
  private static Browser _activeBrowser = null;
  private HashMap<Node, NodeViewer[]> _viewers = new HashMap<Node, NodeViewer[]>();
  private Node _activeNode = null;
  private StatusView _statusView = new StatusView();

  /**
   * Register a listener for the events of all browsers.
   * @param listener the listener.
   */
  public static void addStaticBrowserListener(BrowserAdapter listener) {
    _listeners.add(listener);
  }

  /**
   * @return the browser that was last active.
   */
  public static Browser getActiveBrowser() {
    return _activeBrowser;
  }

  /**
   * @return the node shown in this browser.
   */
  public Node getActiveNode() {
    return _activeNode;
  }

  /**
   * @param node a node opened in this browser.
   * @return the viewers of that node.
   */
  public NodeViewer[] getViewers(Node node) {
    return _viewers.get(node);
  }

  /**
   * @return the status bar of this browser.
   */
  public StatusView getStatusView() {
    return _statusView;
  }

  /**
   * Open a node with its viewers, make it the active node of this browser,
   * make this the active browser and tell every static listener.
   * @param node the node to open.
   * @param viewers the node's viewers.
   */
  public void openNode(Node node, NodeViewer[] viewers) {
    _viewers.put(node, viewers);
    _activeNode = node;
    _activeBrowser = this;
    for (int i = 0; i < _listeners.size(); i++) {
      _listeners.get(i).browserNodeActivated(this, node);
    }
  }
}
