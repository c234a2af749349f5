/*
 * Maps the response for detailed filter options: under searched_goods_list it holds the total
 * count and the category, color, price, property and purchase-age distributions. Each getter
 * returns null, or 0 for the total, when the wrapper is missing, so callers must check each value.
 */
package com.dordedor.zigzag.service.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * SearchedGoodsDistributions
 * 세부 필터 응답 결과
 */
public class SearchedGoodsDistributions {

  private static class SearchedGoodsList {

    @SerializedName("total_count") int totalCount = 0;
    @SerializedName("display_category_distribution") List<GoodsCategoryFilter> categories;
    @SerializedName("color_distribution") List<GoodsColorFilter> colors;
    @SerializedName("price_distribution") GoodsPriceFilter price;
    @SerializedName("properties_distribution") GoodsPropertyFilterList properties;
    /**
     * Ages arrive as GoodsPurchaseAgeFilter objects, each with its own count.
     */
    @SerializedName("age_distribution") List<GoodsPurchaseAgeFilter> purchaseAges;
  }

  @SerializedName("searched_goods_list") SearchedGoodsDistributions.SearchedGoodsList searchedGoodsList;

  public List<GoodsCategoryFilter> getCategories() {
    return searchedGoodsList != null ? searchedGoodsList.categories : null;
  }

  public List<GoodsColorFilter> getColors() {
    return searchedGoodsList != null ? searchedGoodsList.colors: null;
  }

  public GoodsPropertyFilterList getGoodsPropertyFilterList() {
    return searchedGoodsList != null ? searchedGoodsList.properties : null;
  }

  public GoodsPriceFilter getPriceFilter() {
    return searchedGoodsList != null ? searchedGoodsList.price : null;
  }

  public List<GoodsPurchaseAgeFilter> getPurchaseAges() {
    return searchedGoodsList != null ? searchedGoodsList.purchaseAges: null;
  }

  public int getTotalCount() {
    return searchedGoodsList != null ? searchedGoodsList.totalCount: 0;
  }
}
