// Stand-in for the IDE's OpenTools class of this name.
package com.borland.jbuilder.node.java;

/**
 * What the Java parser found at one place of the source.
 */
public class JavaStructureElement {
  public int type;
  public int subType;
  public int offset;
  public int line;
  public int column;
  public String name;

  /**
   * @param type the kind of declaration.
   * @param subType its visibility (low two bits) and static (bit 4).
   * @param offset its offset in the source, or -1 for none.
   * @param line its 1-based line.
   * @param column its 1-based column.
   * @param name its name.
   */
  public JavaStructureElement(int type, int subType, int offset, int line, int column,
      String name) {
    this.type = type;
    this.subType = subType;
    this.offset = offset;
    this.line = line;
    this.column = column;
    this.name = name;
  }
}
