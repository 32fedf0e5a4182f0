/*
 * Holds a single named int constant, rn_dev_preferences, in a class that cannot be instantiated.
 */
package com.BV.LinearGradient;

public final class R$xml {
  public static final int rn_dev_preferences = 2131820547;

  private R$xml() {}
}
