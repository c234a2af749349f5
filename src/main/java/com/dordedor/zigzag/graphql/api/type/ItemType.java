package com.dordedor.zigzag.graphql.api.type;

/**
 * Web UI item type as the GraphQL schema sends it (GetWebUIListQuery). The constants are the types
 * the query asks for plus the app's domain.model.WebUiType names; a value the app does not know
 * reads as $UNKNOWN, as Apollo's generated enums do.
 */
public enum ItemType {
  AD_DISPLAY("AD_DISPLAY"),

  SHOPS_RANKING("SHOPS_RANKING"),

  ITEMS("ITEMS"),

  MY_PAGE("MY_PAGE"),

  SEARCH("SEARCH"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ItemType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact match on the raw value; an unknown value falls back to $UNKNOWN.
   */
  public static ItemType safeValueOf(String rawValue) {
    for (ItemType type : values()) {
      if (type.rawValue.equals(rawValue)) {
        return type;
      }
    }
    return ItemType.$UNKNOWN;
  }
}
