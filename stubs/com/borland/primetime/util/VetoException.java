// Stand-in for the IDE's OpenTools class of this name.
package com.borland.primetime.util;

/**
 * Thrown when an action is refused.
 */
public class VetoException extends Exception {
  /**
   * @param message why the action is refused.
   */
  public VetoException(String message) {
    super(message);
  }
}
