// Stand-in for the IDE's OpenTools class of this name.
package com.borland.primetime.viewer;

/**
 * The resource table of the IDE's viewers.
 */
public class Res {
  /**
   * @param id the number of the entry.
   * @return the entry's text.
   */
  public static String getString(int id) {
    switch (id) {
      case 49:
        return "Source";
      default:
        throw new java.util.MissingResourceException("No entry " + id, "Res", "" + id);
    }
  }
}
