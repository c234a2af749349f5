/*
 * Maps one page of a goods search response nested under the searched_goods_list key or the
 * goods_list key, holding the items, an end cursor, a total count and a next-page flag for the
 * SearchResultPage contract. When the wrapper is absent, the getters fall back to a null cursor,
 * an empty item list, 0 and false.
 */
package com.dordedor.zigzag.service.models;

import com.dordedor.zigzag.service.search.SearchResultPage;
import com.dordedor.zigzag.ui.list.item.GoodsListItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * SearchedGoodsResult
 * 검색 목록 응답 결과
 */
public class SearchedGoodsResult implements SearchResultPage {

  private static class SearchedGoodsList {
    @SerializedName("item_list") List<GoodsListItem> searchedGoodsList = new ArrayList<>();
    @SerializedName("end_cursor") String endCursor;
    @SerializedName("total_count") int totalCount = 0;
    @SerializedName("has_next_page") Boolean hasNextPage = false;
  }

  @SerializedName(value = "searched_goods_list", alternate = "goods_list") SearchedGoodsResult.SearchedGoodsList searchedGoodsList;

  @Override
  public String getEndCursor() {
    return searchedGoodsList != null ? searchedGoodsList.endCursor : null;
  }

  /**
   * When either level is null, a new empty list is returned and not stored.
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
