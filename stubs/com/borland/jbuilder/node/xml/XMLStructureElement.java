// Stand-in for the IDE's OpenTools class of this name.
package com.borland.jbuilder.node.xml;

/**
 * An element that the XML or HTML parser found in the source.
 */
public class XMLStructureElement {
  public String name;
  public int line;
  public int column;

  /**
   * @param name the element's name.
   * @param line the 1-based line of its '<'.
   * @param column the 1-based column of its '<'.
   */
  public XMLStructureElement(String name, int line, int column) {
    this.name = name;
    this.line = line;
    this.column = column;
  }
}
