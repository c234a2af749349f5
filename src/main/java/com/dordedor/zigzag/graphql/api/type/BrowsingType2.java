package com.dordedor.zigzag.graphql.api.type;

/**
 * Browsing type of a searched item as the GraphQL schema sends it; the same names as
 * domain.model.BrowsingType.
 */
public enum BrowsingType2 {
  NORMAL("NORMAL"),

  Z_BROWSER("Z_BROWSER"),

  INTERNAL_BROWSER("INTERNAL_BROWSER"),

  DETAIL_BROWSER("DETAIL_BROWSER"),

  NATIVE_BROWSER("NATIVE_BROWSER");

  private final String rawValue;

  BrowsingType2(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact match on the raw value; an unknown value falls back to NORMAL, as BrowsingType.safeValueOf does.
   */
  public static BrowsingType2 safeValueOf(String rawValue) {
    for (BrowsingType2 type : values()) {
      if (type.rawValue.equals(rawValue)) {
        return type;
      }
    }
    return NORMAL;
  }
}
