/*
 * Defines field id _all, which onChangeHeader compares to decide a header change.
 */
package com.belrilin;

public class BR {
  public static final int _all = 0;
}
