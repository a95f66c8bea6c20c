package wood.keith.opentools.icontips;

import com.borland.jbuilder.node.ClassFileNode;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.BrowserAdapter;
import com.borland.primetime.node.Node;

/**
 * OpenTool to provide a description of the highlighted entry on the Structure
 * or Source tabs of a file.
 */

public class IconTipsActivator extends BrowserAdapter {
  private static final String VERSION = "1.2";
  private IconTipsListener _iconTips = null;

  /**
   * Register the IconTips browser listener.
   * @param major a byte containing the major version of JBuilder.
   * @param minor a byte containing the minor version of JBuilder.
   */
  public static void initOpenTool(byte major, byte minor) {
    // Only major version 4 registers the listener. Any other version returns early and leaves the
    // tool inactive.
    if (major != 4) {
      return;
    }

    // Register a listener for all browsers
    Browser.addStaticBrowserListener(new IconTipsActivator());
    if (com.borland.primetime.PrimeTime.isVerbose()) {
      System.out.println("Loaded Icon Tips extension v" + VERSION);
      System.out.println("Written by Jordan Smith (jsmith@mail.example)");
    }
  }

  /**
   * Detect a node click to set up the appropriate listener.
   * @param browser the Browser where the event occurred.
   * @param node the new active node.
   */
  public void browserNodeActivated(Browser browser, Node node) {

    // Remove the old listener
    if (_iconTips != null) {
      // The old listener is removed first, so the previous file's tree stops writing hints once
      // another node is active.
      _iconTips.detach();
    }

    // Add the appropriate listener
    _iconTips = null;
    // Any other node type leaves _iconTips null, so no tree is watched until a matching node is
    // activated.
    if (node instanceof JavaFileNode || node instanceof ClassFileNode) {
      _iconTips = new IconTipsJavaListener(browser, node);
    } else if (node instanceof com.borland.jbuilder.node.XMLFileNode) {
      _iconTips = new IconTipsXMLListener(browser, node);
    } else if (node instanceof com.borland.jbuilder.node.HTMLFileNode) {
      _iconTips = new IconTipsHTMLListener(browser, node);
    } else if (node instanceof com.borland.jbuilder.node.IDLFileNode) {
      _iconTips = new IconTipsIDLListener(browser, node);
    }

  }

}
