// Stand-in for the IDE's OpenTools class of this name.
package com.borland.jbuilder.node.idl;

/**
 * What the IDL parser found at one place of the source.
 */
public class IDLStructureElement {
  public int type;
  public String name;
  public int line;
  public int column;

  /**
   * @param type the kind of declaration.
   * @param name its name.
   * @param line its 1-based line.
   * @param column its 1-based column.
   */
  public IDLStructureElement(int type, String name, int line, int column) {
    this.type = type;
    this.name = name;
    this.line = line;
    this.column = column;
  }
}
