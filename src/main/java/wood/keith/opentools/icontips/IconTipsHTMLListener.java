/*
 * Gives HTML structure trees the same start-tag tooltips as XML, since it only passes the browser
 * and node on to IconTipsXMLListener.
 */
package wood.keith.opentools.icontips;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;

/**
 * Mouse listener for HTML structure trees.<p>
 */

public class IconTipsHTMLListener extends IconTipsXMLListener {

  /**
   * Default constructor.
   * @param browser the Browser for this file.
   * @param node the node for this file.
   */
  public IconTipsHTMLListener(Browser browser, Node node) {
    super(browser, node);
  }

}
