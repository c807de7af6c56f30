package com.renralia.renraliaApp;

/**
 * A utility class that is used to address fields of Data class. It contains integer constants for
 * every public field in the project's data classes.
 */
public class BR {
  /**
   * Zero is the id that addresses all bindable fields at once.
   */
  public static final int _all = 0;
}
