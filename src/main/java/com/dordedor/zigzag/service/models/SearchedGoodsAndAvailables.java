/*
 * Maps a goods search response that nests its data in a wrapper object, read from either the
 * searched_goods_list key or the availables key. The wrapper carries a page of items, paging data
 * and the filter options available for the result. Every getter copes with a missing wrapper:
 * filter getters return null, the item getter returns an empty list, the total is 0 and
 * hasNextPage is false.
 */
package com.dordedor.zigzag.service.models;

import com.dordedor.zigzag.service.search.SearchResultPage;
import com.dordedor.zigzag.ui.list.item.GoodsListItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * SearchedGoodsAndAvailables
 * 상품 리스트 응답 결과
 */
public class SearchedGoodsAndAvailables implements SearchResultPage {

  /**
   * The defaults of an empty item list, 0 and false apply when the JSON omits those keys, because
   * Gson can build this class through its implicit no-argument constructor.
   */
  private static class SearchedGoodsList {
    @SerializedName("item_list") List<GoodsListItem> searchedGoodsList = new ArrayList<>();
    @SerializedName("end_cursor") String endCursor;
    @SerializedName("total_count") int totalCount = 0;
    @SerializedName("price_distribution") GoodsPriceFilter price;
    @SerializedName("properties_distribution") GoodsPropertyFilterList properties;
    @SerializedName("has_next_page") boolean hasNextPage = false;
    @SerializedName("available_display_category_list") List<GoodsCategoryFilter> categories;
    @SerializedName("available_color_list") List<GoodsColorFilter> colors;
    /**
     * Ages arrive as plain strings with no counts, unlike the age distribution in
     * SearchedGoodsDistributions.
     */
    @SerializedName("available_age_list") List<String> purchaseAges;
  }

  @SerializedName(value = "searched_goods_list", alternate = "availables") SearchedGoodsAndAvailables.SearchedGoodsList searchedGoodsList;

  @Override
  public String getEndCursor() {
    return searchedGoodsList != null ? searchedGoodsList.endCursor : null;
  }

  public List<GoodsCategoryFilter> getGoodsCategories() {
    return searchedGoodsList != null ? searchedGoodsList.categories : null;
  }

  public List<GoodsColorFilter> getGoodsColors() {
    return searchedGoodsList != null ? searchedGoodsList.colors: null;
  }

  public GoodsPriceFilter getGoodsPriceFilter() {
    return searchedGoodsList != null ? searchedGoodsList.price : null;
  }

  public GoodsPropertyFilterList getGoodsPropertyFilterList() {
    return searchedGoodsList != null ? searchedGoodsList.properties : null;
  }

  public List<String> getGoodsPurchaseAges() {
    return searchedGoodsList != null ? searchedGoodsList.purchaseAges: null;
  }

  /**
   * Also handles an item list set to null, so callers can iterate the result without checking it
   * first.
   */
  public List<GoodsListItem> getSearchedGoodsList() {
    return searchedGoodsList != null && searchedGoodsList.searchedGoodsList != null ? searchedGoodsList.searchedGoodsList : new ArrayList<>();
  }

  @Override
  public int getTotalCount() {
    return searchedGoodsList != null ? searchedGoodsList.totalCount: 0;
  }

  @Override
  public boolean hasNextPage() {
    return searchedGoodsList != null && searchedGoodsList.hasNextPage;
  }
}
