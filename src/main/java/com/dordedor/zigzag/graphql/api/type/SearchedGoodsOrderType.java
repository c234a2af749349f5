package com.dordedor.zigzag.graphql.api.type;

/**
 * Sort order of a goods search, as the GraphQL schema names it; rawValue() is the name sent in the
 * query variables.
 */
public enum SearchedGoodsOrderType {
  SCORE_DESC("SCORE_DESC"),

  REVIEW_COUNT_DESC("REVIEW_COUNT_DESC"),

  DATE_CREATED_DESC("DATE_CREATED_DESC"),

  PRICE_ASC("PRICE_ASC"),

  PRICE_DESC("PRICE_DESC");

  private final String rawValue;

  SearchedGoodsOrderType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }
}
