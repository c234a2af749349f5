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
 * Every method forwards its arguments unchanged to repositoryImpl and returns its result as is.
 * There is no caching, mapping or error handling, so nulls and exceptions from the implementation
 * reach callers directly.
 */
class SearchRepositoryStub(
    private val repositoryImpl: SearchRepositoryImpl
) : SearchRepository {

    override suspend fun getCLPTopComponentList(
        clpId: String,
        keyword: String?,
        filterIds: List<String>?
    ): CLPTopComponent? {
        // Arguments are passed by position. clpId and keyword are both strings, so swapping them
        // would still compile.
        return repositoryImpl.getCLPTopComponentList(clpId, keyword, filterIds)
    }

    override suspend fun getLazyLoadContents(input: SearchLazyLoadContentsInput): SearchLazyLoadUxItem? {
        return repositoryImpl.getLazyLoadContents(input)
    }

    override suspend fun getRecommendItemList(
        query: String,
        keyword: String?,
        filterIds: List<String>?,
        categoryIds: List<String>?,
        page: Int?
    ): SearchResultRecommend? {
        // query and keyword are both strings, and filterIds and categoryIds are both
        // List<String>?. Keep the order matching the implementation's signature.
        return repositoryImpl.getRecommendItemList(query, keyword, filterIds, categoryIds, page)
    }

    override suspend fun getRecommendKeywordList(
        query: String,
        keyword: String?,
        histories: List<SearchedKeywordHistory>
    ): List<RecommendedSearchKeyword>? {
        return repositoryImpl.getRecommendKeywordList(query, keyword, histories)
    }

    override suspend fun getRelatedSearchWordList(query: String?, keyword: String): List<String>? {
        // Here query is nullable and keyword is not, the reverse of the other methods.
        return repositoryImpl.getRelatedSearchWordList(query, keyword)
    }

    override suspend fun getSearchBarPlaceHolder(id: String): SearchBarPlaceHolder? {
        return repositoryImpl.getSearchBarPlaceHolder(id)
    }

    override suspend fun getSearchFilter(input: SearchResultInput): SearchFilterAndCount? {
        return repositoryImpl.getSearchFilter(input)
    }

    override suspend fun getSearchFormDeepLink(id: String): String? {
        return repositoryImpl.getSearchFormDeepLink(id)
    }

    override suspend fun getSearchFormPageInfo(input: PageInfoInput, keyword: String?): UxPageInfo? {
        return repositoryImpl.getSearchFormPageInfo(input, keyword)
    }

    override suspend fun getSearchFormPopularKeyword(
        query: String,
        keyword: String?,
        categoryId: String
    ): UxSearchFormPopularKeyword? {
        // query, keyword and categoryId are all strings and are passed by position.
        return repositoryImpl.getSearchFormPopularKeyword(query, keyword, categoryId)
    }

    override suspend fun getSearchFormRecentViewedProduct(): UxSearchFormGoodsGroup? {
        return repositoryImpl.getSearchFormRecentViewedProduct()
    }

    override suspend fun getSearchInputBannerList(): UxFullWidthImageBannerGroup? {
        return repositoryImpl.getSearchInputBannerList()
    }

    override suspend fun getSearchResultWithLazyLoad(input: SearchResultInput): SearchResultUxItem? {
        return repositoryImpl.getSearchResultWithLazyLoad(input)
    }

    override suspend fun searchStoreList(
        query: String,
        page: Int?,
        keyword: String?,
        sortType: String,
        input: SearchResultInput.ReSearchInput?
    ): SearchedShopList? {
        // sortType and keyword are both strings and are passed by position, so their order must
        // match the implementation.
        return repositoryImpl.searchStoreList(query, page, keyword, sortType, input)
    }
}
