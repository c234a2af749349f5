package com.dordedor.zigzag.graphql.api.type;

/**
 * Where a web UI item sits (GetWebUIListQuery); the same names as domain.model.WebUiPosition. A
 * value the app does not know reads as $UNKNOWN, as Apollo's generated enums do.
 */
public enum ItemPosition {
  FIXED_TOP("FIXED_TOP"),

  IN_CONTENTS("IN_CONTENTS"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ItemPosition(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact match on the raw value; an unknown value falls back to $UNKNOWN.
   */
  public static ItemPosition safeValueOf(String rawValue) {
    for (ItemPosition position : values()) {
      if (position.rawValue.equals(rawValue)) {
        return position;
      }
    }
    return ItemPosition.$UNKNOWN;
  }
}
