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

/**
 * All methods suspend. The Continuation is always last, and the Object result is the value or the
 * suspension marker.
 */
public interface SearchRepository {
    Object getSearchFormRecentViewedProduct(
            @NotNull Continuation<? super UxSearchFormGoodsGroup> continuation
    );

    Object getSearchFormPopularKeyword(
            @NotNull String searchBarId,
            @Nullable String searchBarItemId,
            @NotNull String hintType,
            @NotNull Continuation<? super UxSearchFormPopularKeyword> continuation
    );

    /**
     * keyword is required and departmentId optional, the reverse of getRelatedSearchWordList.
     */
    Object getRecommendKeywordList(
            @NotNull String keyword,
            @Nullable String departmentId,
            @NotNull List<SearchedKeywordHistory> histories,
            @NotNull Continuation<? super List<RecommendedSearchKeyword>> continuation
    );

    /**
     * Here keyword may be null while departmentId is required.
     */
    Object getRelatedSearchWordList(
            @Nullable String keyword,
            @NotNull String departmentId,
            @NotNull Continuation<? super List<String>> continuation
    );

    /**
     * limit is a nullable Integer and offset a nullable String. Besides keyword, sort is the only
     * required argument, and reSearchInput may be null.
     */
    Object searchStoreList(
            @NotNull String keyword,
            @Nullable Integer limit,
            @Nullable String offset,
            @NotNull String sort,
            @Nullable SearchResultInput.ReSearchInput reSearchInput,
            @NotNull Continuation<? super SearchedShopList> continuation
    );

    Object getSearchFilter(
            @NotNull SearchResultInput searchResultInput,
            @NotNull Continuation<? super SearchFilterAndCount> continuation
    );

    Object getLazyLoadContents(
            @NotNull SearchLazyLoadContentsInput searchLazyLoadContentsInput,
            @NotNull Continuation<? super SearchLazyLoadUxItem> continuation
    );
    Object getSearchResultWithLazyLoad(
            @NotNull SearchResultInput searchResultInput,
            @NotNull Continuation<? super SearchResultUxItem> continuation
    );

    Object getSearchFormDeepLink(
            @NotNull String keyword,
            @NotNull Continuation<? super String> continuation
    );

    /**
     * Every argument except recommendType may be null.
     */
    Object getRecommendItemList(
            @NotNull String recommendType,
            @Nullable String recommendTypeId,
            @Nullable List<String> logParam,
            @Nullable List<String> sort,
            @Nullable Integer limit,
            @NotNull Continuation<? super SearchResultRecommend> continuation
    );

    Object getSearchBarPlaceHolder(
            @NotNull String keyword,
            @NotNull Continuation<? super SearchBarPlaceHolder> continuation
    );

    Object getSearchInputBannerList(
            @NotNull Continuation<? super UxFullWidthImageBannerGroup> continuation
    );

    /**
     * keyword may be null; pageInfoInput is required.
     */
    Object getSearchFormPageInfo(
            @NotNull PageInfoInput pageInfoInput,
            @Nullable String keyword,
            @NotNull Continuation<? super UxPageInfo> continuation
    );

    /**
     * Only clpId is required; sort and param may be null.
     */
    Object getCLPTopComponentList(
            @NotNull String clpId,
            @Nullable String sort,
            @Nullable List<String> param,
            @NotNull Continuation<? super CLPTopComponent> continuation
    );
}
