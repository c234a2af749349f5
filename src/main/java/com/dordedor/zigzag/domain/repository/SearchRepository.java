/*
 * Declares the suspending search calls: search-form content, keyword suggestions and related
 * words, shop search, filters, result pages with lazily loaded contents, recommendations and
 * category top components. Many calls are keyed by a pageId string. The filter, result and
 * lazy-load calls instead take the input objects SearchResultInput or SearchLazyLoadContentsInput.
 * The interface holds no fields, so nothing ties one call to another.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.data.model.SearchBarPlaceHolder;
import com.dordedor.zigzag.data.model.SearchLazyLoadContentsInput;
import com.dordedor.zigzag.data.model.SearchResultInput;
import com.dordedor.zigzag.data.response.model.RecommendedSearchKeyword;
import com.dordedor.zigzag.domain.model.CLPTopComponent;
import com.dordedor.zigzag.domain.model.PageInfoInput;
import com.dordedor.zigzag.domain.model.SearchFilterAndCount;
import com.dordedor.zigzag.domain.model.SearchLazyLoadUxItem;
import com.dordedor.zigzag.domain.model.SearchResultRecommend;
import com.dordedor.zigzag.domain.model.SearchResultUxItem;
import com.dordedor.zigzag.domain.model.SearchedShopList;
import com.dordedor.zigzag.domain.model.UxFullWidthImageBannerGroup;
import com.dordedor.zigzag.domain.model.UxPageInfo;
import com.dordedor.zigzag.domain.model.UxSearchFormGoodsGroup;
import com.dordedor.zigzag.domain.model.UxSearchFormPopularKeyword;
import com.dordedor.zigzag.domain.model.search.SearchedKeywordHistory;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchRepository {
    /**
     * Takes no argument besides the continuation.
     */
    Object getSearchFormRecentViewedProduct(
            @NotNull Continuation<? super UxSearchFormGoodsGroup> continuation
    );

    /**
     * shopId alone may be null; pageId and ageFilter are required strings.
     */
    Object getSearchFormPopularKeyword(
            @NotNull String pageId,
            @Nullable String shopId,
            @NotNull String ageFilter,
            @NotNull Continuation<? super UxSearchFormPopularKeyword> continuation
    );

    /**
     * keyword is required and pageId optional, the reverse of getRelatedSearchWordList.
     */
    Object getRecommendKeywordList(
            @NotNull String keyword,
            @Nullable String pageId,
            @NotNull List<SearchedKeywordHistory> searchedKeywordHistoryList,
            @NotNull Continuation<? super List<RecommendedSearchKeyword>> continuation
    );

    /**
     * Here pageId may be null while searchWord is required.
     */
    Object getRelatedSearchWordList(
            @Nullable String pageId,
            @NotNull String searchWord,
            @NotNull Continuation<? super List<String>> continuation
    );

    /**
     * limitCount is a nullable Integer and cursor a nullable String. Besides keyword, pageId is the
     * only required argument, and reSearch may be null.
     */
    Object searchStoreList(
            @NotNull String keyword,
            @Nullable Integer limitCount,
            @Nullable String cursor,
            @NotNull String pageId,
            @Nullable SearchResultInput.ReSearchInput reSearch,
            @NotNull Continuation<? super SearchedShopList> continuation
    );

    /**
     * Takes the same SearchResultInput as getSearchResultWithLazyLoad, so one input object can
     * serve both the filter-and-count call and the result call.
     */
    Object getSearchFilter(
            @NotNull SearchResultInput searchResultInput,
            @NotNull Continuation<? super SearchFilterAndCount> continuation
    );

    /**
     * Uses its own input type, SearchLazyLoadContentsInput, rather than SearchResultInput.
     */
    Object getLazyLoadContents(
            @NotNull SearchLazyLoadContentsInput searchLazyLoadContentsInput,
            @NotNull Continuation<? super SearchLazyLoadUxItem> continuation
    );
    /**
     * Yields a SearchResultUxItem for the same input type that getSearchFilter takes.
     */
    Object getSearchResultWithLazyLoad(
            @NotNull SearchResultInput searchResultInput,
            @NotNull Continuation<? super SearchResultUxItem> continuation
    );

    /**
     * Yields a plain String rather than a model type.
     */
    Object getSearchFormDeepLink(
            @NotNull String pageId,
            @NotNull Continuation<? super String> continuation
    );

    /**
     * Every argument except pageId may be null.
     */
    Object getRecommendItemList(
            @NotNull String pageId,
            @Nullable String q,
            @Nullable List<String> productIdList,
            @Nullable List<String> displayCategoryIdList,
            @Nullable Integer originObjectIdx,
            @NotNull Continuation<? super SearchResultRecommend> continuation
    );

    /**
     * Yields SearchBarPlaceHolder from the data.model package, whereas most results here come from
     * domain.model.
     */
    Object getSearchBarPlaceHolder(
            @NotNull String pageId,
            @NotNull Continuation<? super SearchBarPlaceHolder> continuation
    );

    /**
     * Takes no argument besides the continuation and yields one banner group.
     */
    Object getSearchInputBannerList(
            @NotNull Continuation<? super UxFullWidthImageBannerGroup> continuation
    );

    /**
     * shopId may be null; input is required.
     */
    Object getSearchFormPageInfo(
            @NotNull PageInfoInput input,
            @Nullable String shopId,
            @NotNull Continuation<? super UxPageInfo> continuation
    );

    /**
     * Only pageId is required; ddpComponentId and displayCategoryIdList may be null.
     */
    Object getCLPTopComponentList(
            @NotNull String pageId,
            @Nullable String ddpComponentId,
            @Nullable List<String> displayCategoryIdList,
            @NotNull Continuation<? super CLPTopComponent> continuation
    );
}
