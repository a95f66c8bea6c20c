// Stand-in for the IDE's OpenTools class of this name.
package com.borland.primetime.ide;

import javax.swing.JComponent;

/**
 * One tab of a browser's view of a node, with its structure pane.
 */
public class NodeViewer {
  private String _title;
  private JComponent _structure;

  /**
   * Create a viewer.
   * @param title the title of its tab.
   * @param structure the component of its structure pane.
   */
  public NodeViewer(String title, JComponent structure) {
    _title = title;
    _structure = structure;
  }

  /**
   * @return the title of this viewer's tab.
   */
  public String getViewerTitle() {
    return _title;
  }

  /**
   * @return the component of this viewer's structure pane.
   */
  public JComponent getStructureComponent() {
    return _structure;
  }
}
