package com.dordedor.zigzag;

/**
 * Styleable arrays of the app's custom views, by their app R values.
 */
public final class StyleableAttributes {
  private StyleableAttributes() {
  }

  /** scroll target view id (0): attrs.xml's LiftOnScrollToolbar. */
  public static final int[] LiftOnScrollToolbar = R.styleable.LiftOnScrollToolbar;
}
