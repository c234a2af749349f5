/*
 * Implements SearchRepository by passing every call, with its arguments unchanged, to a
 * SearchRepositoryImpl. It holds no state of its own and adds no checks. Results, nulls and
 * exceptions reach the caller exactly as the implementation produces them. Every change to an
 * implementation signature must be matched here.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.model.SearchBarPlaceHolder
import com.dordedor.zigzag.data.model.SearchLazyLoadContentsInput
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.data.response.model.RecommendedSearchKeyword
import com.dordedor.zigzag.domain.model.CLPTopComponent
import com.dordedor.zigzag.domain.model.PageInfoInput
import com.dordedor.zigzag.domain.model.SearchFilterAndCount
import com.dordedor.zigzag.domain.model.SearchLazyLoadUxItem
import com.dordedor.zigzag.domain.model.SearchResultRecommend
import com.dordedor.zigzag.domain.model.SearchResultUxItem
import com.dordedor.zigzag.domain.model.SearchedShopList
import com.dordedor.zigzag.domain.model.UxFullWidthImageBannerGroup
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.domain.model.UxSearchFormGoodsGroup
import com.dordedor.zigzag.domain.model.UxSearchFormPopularKeyword
import com.dordedor.zigzag.domain.model.search.SearchedKeywordHistory
import com.dordedor.zigzag.domain.repository.SearchRepository

/**
 * The only dependency is the wrapped implementation. No method here reads anything else.
 */
class SearchRepositoryStub(
    private val repositoryImpl: SearchRepositoryImpl
) : SearchRepository {

    override suspend fun getCLPTopComponentList(
        pageId: String,
        ddpComponentId: String?,
        displayCategoryIdList: List<String>?
    ): CLPTopComponent? {
        // Arguments are passed by position. pageId and ddpComponentId are both strings, so
        // swapping them would still compile.
        return repositoryImpl.getCLPTopComponentList(pageId, ddpComponentId, displayCategoryIdList)
    }

    /**
     * The input object is passed through whole, so any field the caller leaves unset is handled by
     * the implementation.
     */
    override suspend fun getLazyLoadContents(input: SearchLazyLoadContentsInput): SearchLazyLoadUxItem? {
        return repositoryImpl.getLazyLoadContents(input)
    }

    override suspend fun getRecommendItemList(
        pageId: String,
        q: String?,
        productIdList: List<String>?,
        displayCategoryIdList: List<String>?,
        originObjectIdx: Int?
    ): SearchResultRecommend? {
        // pageId and q are both strings, and productIdList and displayCategoryIdList are both
        // List<String>?. Keep the order matching the implementation's signature.
        return repositoryImpl.getRecommendItemList(pageId, q, productIdList, displayCategoryIdList, originObjectIdx)
    }

    override suspend fun getRecommendKeywordList(
        keyword: String,
        pageId: String?,
        searchedKeywordHistoryList: List<SearchedKeywordHistory>
    ): List<RecommendedSearchKeyword>? {
        // Here keyword comes first and the nullable pageId second. In most other methods pageId
        // leads, so check the order when editing.
        return repositoryImpl.getRecommendKeywordList(keyword, pageId, searchedKeywordHistoryList)
    }

    override suspend fun getRelatedSearchWordList(pageId: String?, searchWord: String): List<String>? {
        // Here pageId is nullable and searchWord is not, the reverse of the other methods.
        return repositoryImpl.getRelatedSearchWordList(pageId, searchWord)
    }

    /**
     * A non-null pageId is required. The nullable placeholder result is returned unchanged.
     */
    override suspend fun getSearchBarPlaceHolder(pageId: String): SearchBarPlaceHolder? {
        return repositoryImpl.getSearchBarPlaceHolder(pageId)
    }

    /**
     * This uses the same SearchResultInput type as getSearchResultWithLazyLoad, so one input value
     * can feed both the filter and the result calls.
     */
    override suspend fun getSearchFilter(input: SearchResultInput): SearchFilterAndCount? {
        return repositoryImpl.getSearchFilter(input)
    }

    /**
     * The deep link comes back as a plain nullable String. Nothing here parses or checks it.
     */
    override suspend fun getSearchFormDeepLink(pageId: String): String? {
        return repositoryImpl.getSearchFormDeepLink(pageId)
    }

    /**
     * shopId travels beside the PageInfoInput, not inside it, and it may be null.
     */
    override suspend fun getSearchFormPageInfo(input: PageInfoInput, shopId: String?): UxPageInfo? {
        return repositoryImpl.getSearchFormPageInfo(input, shopId)
    }

    override suspend fun getSearchFormPopularKeyword(
        pageId: String,
        shopId: String?,
        ageFilter: String
    ): UxSearchFormPopularKeyword? {
        // pageId, shopId and ageFilter are all strings and are passed by position.
        return repositoryImpl.getSearchFormPopularKeyword(pageId, shopId, ageFilter)
    }

    /**
     * This method takes no arguments, so which products count as recently viewed is decided
     * entirely by the implementation.
     */
    override suspend fun getSearchFormRecentViewedProduct(): UxSearchFormGoodsGroup? {
        return repositoryImpl.getSearchFormRecentViewedProduct()
    }

    /**
     * Like the method above, this takes no arguments and passes the implementation's nullable
     * banner group straight back.
     */
    override suspend fun getSearchInputBannerList(): UxFullWidthImageBannerGroup? {
        return repositoryImpl.getSearchInputBannerList()
    }

    /**
     * The lazy-load variant of the search result. Its return value is returned as it is, null
     * included.
     */
    override suspend fun getSearchResultWithLazyLoad(input: SearchResultInput): SearchResultUxItem? {
        return repositoryImpl.getSearchResultWithLazyLoad(input)
    }

    override suspend fun searchStoreList(
        keyword: String,
        limitCount: Int?,
        cursor: String?,
        pageId: String,
        reSearch: SearchResultInput.ReSearchInput?
    ): SearchedShopList? {
        // pageId and cursor are both strings and are passed by position, so their order must
        // match the implementation.
        return repositoryImpl.searchStoreList(keyword, limitCount, cursor, pageId, reSearch)
    }
}
