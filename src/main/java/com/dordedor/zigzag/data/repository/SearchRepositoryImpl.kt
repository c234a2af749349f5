/*
 * Implements the search repository on top of a GraphQL remote data source. Each method builds a
 * query object, turns it into a request body with toRequestBody, sends it through remoteDataSource
 * and unwraps the reply with unwrapData. The injected mappers then turn the unwrapped result into
 * domain models. Many methods cast the unwrapped result with a plain `as`, so a result of an
 * unexpected type throws ClassCastException instead of yielding null. The class keeps no state
 * beyond its injected collaborators, so calls are independent and may come in any order.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.search.GetClpTopComponentListQuery
import com.dordedor.zigzag.data.graphql.search.GetRelatedSearchWordListQuery
import com.dordedor.zigzag.data.graphql.search.GetSRPLazyLoadContentsQuery
import com.dordedor.zigzag.data.graphql.search.GetSearchBarPlaceHolder
import com.dordedor.zigzag.data.graphql.search.GetSearchFilterQuery
import com.dordedor.zigzag.data.graphql.search.GetSearchFormDeepLink
import com.dordedor.zigzag.data.graphql.search.GetSearchFormPopularKeyword
import com.dordedor.zigzag.data.graphql.search.GetSearchFormRecentViewedProduct
import com.dordedor.zigzag.data.graphql.search.GetSearchInputBannerList
import com.dordedor.zigzag.data.graphql.search.GetSearchResultRecommendItemList
import com.dordedor.zigzag.data.graphql.search.GetSearchResultWithLazyLoadQuery
import com.dordedor.zigzag.data.graphql.search.SearchAutoCompleteQuery
import com.dordedor.zigzag.data.graphql.search.SearchFormPageInfoQuery
import com.dordedor.zigzag.data.graphql.search.SearchedShopListQuery
import com.dordedor.zigzag.data.model.SearchBarPlaceHolder
import com.dordedor.zigzag.data.model.SearchBarPlaceHolderResponse
import com.dordedor.zigzag.data.model.SearchLazyLoadContentsInput
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.data.model.SearchResultRecommendItemListInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.mapper.PageInfoUxMapper
import com.dordedor.zigzag.data.response.mapper.SearchUxItemMapper
import com.dordedor.zigzag.data.response.mapper.SearchedStoreListMapper
import com.dordedor.zigzag.data.response.model.CLPTopComponentListResponse
import com.dordedor.zigzag.data.response.model.RecommendedSearchKeyword
import com.dordedor.zigzag.data.response.model.RelatedSearchWordListResponse
import com.dordedor.zigzag.data.response.model.SearchAutoCompleteDataResponse
import com.dordedor.zigzag.data.response.model.SearchFilterResponse
import com.dordedor.zigzag.data.response.model.SearchLazyLoadContentsResult
import com.dordedor.zigzag.data.response.model.SearchResult
import com.dordedor.zigzag.data.response.model.SearchResultRecommendItemListResponse
import com.dordedor.zigzag.data.response.model.UxFullWidthImageBannerGroupResponse
import com.dordedor.zigzag.data.response.model.UxSearchGoodsGroupResponse
import com.dordedor.zigzag.domain.model.CLPTopComponent
import com.dordedor.zigzag.domain.model.PageInfoInput
import com.dordedor.zigzag.domain.model.SearchFilterAndCount
import com.dordedor.zigzag.domain.model.SearchLazyLoadUxItem
import com.dordedor.zigzag.domain.model.SearchResultRecommend
import com.dordedor.zigzag.domain.model.SearchResultUxItem
import com.dordedor.zigzag.domain.model.SearchedShopList
import com.dordedor.zigzag.domain.model.UxClpCategoryList
import com.dordedor.zigzag.domain.model.UxFullWidthImageBannerGroup
import com.dordedor.zigzag.domain.model.UxImageBannerGroup
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.domain.model.UxSearchFormGoodsGroup
import com.dordedor.zigzag.domain.model.UxSearchFormPopularKeyword
import com.dordedor.zigzag.domain.model.mapper.SearchFilterMapper
import com.dordedor.zigzag.domain.model.search.SearchedKeywordHistory
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.unwrapData
import com.dordedor.zigzag.presentation.ErrorType

/**
 * pageInfoMapper is used two ways: toItem for single items, and mapResponse for a whole page-info
 * reply. uxItemMapper converts uiItemList values for several methods. storeListMapper and
 * filterListMapper each serve one method.
 */
class SearchRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val pageInfoMapper: PageInfoUxMapper,
    private val storeListMapper: SearchedStoreListMapper,
    private val filterListMapper: SearchFilterMapper,
    private val uxItemMapper: SearchUxItemMapper,
) : SearchRepository {
    /**
     * A null result yields null through ?.let without calling the mapper. A non-null result is
     * cast unchecked to UxFullWidthImageBannerGroupResponse, so a result of any other type throws
     * rather than returning null.
     */
    override suspend fun getSearchInputBannerList(): UxFullWidthImageBannerGroup? {
        val response = remoteDataSource.getSearchInputBannerList(GetSearchInputBannerList.INSTANCE.toRequestBody()).unwrapData().result?.let { pageInfoMapper.toItem(it as UxFullWidthImageBannerGroupResponse) }
        // The is-check narrows the mapper's output and turns any other kind of item into null.
        return if (response is UxFullWidthImageBannerGroup) {
            response
        } else {
            null
        }
    }

    /**
     * Fetches category and banner components for a page, and fails instead of returning a result
     * with no categories.
     */
    override suspend fun getCLPTopComponentList(
        pageId: String,
        ddpComponentId: String?,
        displayCategoryIdList: List<String>?,
    ): CLPTopComponent {
        val responseData = remoteDataSource.getCLPTopComponentList(
            GetClpTopComponentListQuery(
                pageId,
                ddpComponentId,
                displayCategoryIdList,
            ).toRequestBody(),
        ).unwrapData<CLPTopComponentListResponse>()

        // If toItem returns something other than UxClpCategoryList, the `as?` falls back to an
        // empty list, and that empty list then makes the check below throw.
        val categoryList = pageInfoMapper.toItem(responseData.clpTopComponentList.categoryList).run { this as? UxClpCategoryList ?: UxClpCategoryList(emptyList()) }
        // Only image banner groups are kept. For mapped items [banner, other, banner], bannerList
        // holds the two banners in their original order.
        val bannerList = uxItemMapper.mapToModel(responseData.clpTopComponentList.uiItemList).filterIsInstance<UxImageBannerGroup>()
        val clpTopComponent = CLPTopComponent(categoryList, bannerList)

        // Only the category list decides failure, so a reply with banners but zero categories
        // still throws NoDataException with ErrorType.SERVER.
        return if (clpTopComponent.categoryList.categoryList.isEmpty()) throw NoDataException(errorType = ErrorType.SERVER) else clpTopComponent
    }

    /**
     * The typed keyword, optional page id and the caller's keyword history all go into the query.
     * The method returns the result's itemList unchanged, so any sorting or deduplication comes
     * from the server.
     */
    override suspend fun getRecommendKeywordList(keyword: String, pageId: String?, searchedKeywordHistoryList: List<SearchedKeywordHistory>): List<RecommendedSearchKeyword> {
        return remoteDataSource.searchAutoComplete(
            SearchAutoCompleteQuery(
                keyword = keyword,
                pageId = pageId,
                searchedKeywordHistoryList = searchedKeywordHistoryList,
            ).toRequestBody(),
        ).unwrapData<SearchAutoCompleteDataResponse>().result.itemList
    }

    /**
     * The arguments go to SearchedShopListQuery by position. keyword and cursor are both strings,
     * so reordering that constructor's parameters would swap them silently instead of failing to
     * compile.
     */
    override suspend fun searchStoreList(
        keyword: String,
        limitCount: Int?,
        cursor: String?,
        pageId: String,
        reSearch: SearchResultInput.ReSearchInput?,
    ): SearchedShopList {
        // The response is unwrapped before the mapper, which takes the data inside the envelope.
        val response = remoteDataSource.searchShop(
            SearchedShopListQuery(
                keyword,
                limitCount,
                cursor,
                pageId,
                reSearch,
            ).toRequestBody(),
        )
        return storeListMapper.mapResponse(response.unwrapData())
    }

    /**
     * The unwrapped result is cast to SearchFilterResponse, which throws if it is another type.
     * Only filterList goes through the mapper; totalCount and both selected-filter lists are
     * passed through unchanged.
     */
    override suspend fun getSearchFilter(input: SearchResultInput): SearchFilterAndCount {
        val response =
            remoteDataSource.getSearchFilter(GetSearchFilterQuery(input).toRequestBody())
                .unwrapData().result as SearchFilterResponse

        // A missing CTA button leaves ctaButton null rather than failing.
        return SearchFilterAndCount(
            totalCount = response.totalCount,
            ctaButton = response.ctaButton?.text,
            filterList = filterListMapper.mapToModel(response.filterList),
            selectedFilterList = response.selectedFilterList,
            selectedFilterInputList = response.selectedFilterInputList,
        )
    }

    /**
     * Returns the searchBarPlaceholder field of the typed response as is, with no mapping and no
     * null fallback.
     */
    override suspend fun getSearchBarPlaceHolder(
        pageId: String,
    ): SearchBarPlaceHolder {
        return remoteDataSource.getSearchBarPlaceHolder(GetSearchBarPlaceHolder(pageId = pageId).toRequestBody())
            .unwrapData<SearchBarPlaceHolderResponse>()
            .searchBarPlaceholder
    }

    /**
     * The return type is inferred from the SearchResultUxItem built in the block.
     */
    override suspend fun getSearchResultWithLazyLoad(input: SearchResultInput) = remoteDataSource.getSearchResultWithLazyLoad(GetSearchResultWithLazyLoadQuery(input).toRequestBody()).unwrapData().result.let {
        // This standalone cast smart-casts it to SearchResult for the rest of the block, or throws
        // ClassCastException if the result is another type.
        it as SearchResult
        SearchResultUxItem(
            endCursor = it.endCursor,
            hasNext = it.hasNext,
            searchedKeyword = it.searchedKeyword,
            isGuidedKeywordSearch = it.isGuidedKeywordSearch,
            isCardShiftable = it.isCardShiftable,
            ubl = it.ubl,
            reSearch = it.reSearch,
            uiItemList = uxItemMapper.mapToModel(it.uiItemList),
            selectedFilterInputList = it.selectedFilterInputList,
            uiFixedFilterList = it.uiFixedFilterList?.toDomain(),
            filterPageInputJson = it.filterPageInputJson,
            baseInputJson = it.baseInputJson,
        )
    }

    /**
     * As with searchShop, the remote response is unwrapped before it goes to the mapper.
     */
    override suspend fun getSearchFormPageInfo(input: PageInfoInput, shopId: String?): UxPageInfo =
        pageInfoMapper.mapResponse(
            remoteDataSource.getSearchFormPageInfo(
                SearchFormPageInfoQuery(
                    pageId = input.pageId,
                    shopId = shopId,
                    after = input.after,
                ).toRequestBody(),
            ).unwrapData(),
        )

    /**
     * The result is cast straight to the domain type with no mapper, so the unwrapped data must
     * already be a UxSearchFormPopularKeyword, or the call throws.
     */
    override suspend fun getSearchFormPopularKeyword(
        pageId: String,
        shopId: String?,
        ageFilter: String,
    ): UxSearchFormPopularKeyword =
        remoteDataSource.getSearchFormPopularKeyword(
            GetSearchFormPopularKeyword(
                pageId = pageId,
                shopId = shopId,
                ageFilter = ageFilter,
            ).toRequestBody(),
        ).unwrapData().result as UxSearchFormPopularKeyword

    /**
     * pageId is optional and forwarded as null when absent. The related words come back in the
     * order of the response.
     */
    override suspend fun getRelatedSearchWordList(
        pageId: String?,
        searchWord: String,
    ): List<String> {
        return remoteDataSource.getRelatedSearchWordList(GetRelatedSearchWordListQuery(pageId = pageId, searchWord = searchWord).toRequestBody())
            .unwrapData<RelatedSearchWordListResponse>()
            .relatedSearchWordList
    }

    /**
     * There are two separate outcomes. A null result gives null, and mapper output that is not a
     * UxSearchFormGoodsGroup also gives null through `as?`. A non-null result that is not a
     * UxSearchGoodsGroupResponse throws at the unchecked cast.
     */
    override suspend fun getSearchFormRecentViewedProduct(): UxSearchFormGoodsGroup? {
        return remoteDataSource.getSearchFormRecentViewedProduct(GetSearchFormRecentViewedProduct.INSTANCE.toRequestBody()).unwrapData().result?.let {
            pageInfoMapper.toItem(it as UxSearchGoodsGroupResponse) as? UxSearchFormGoodsGroup
        }
    }

    /**
     * The deep link is the unwrapped result itself, cast to String, so a non-string result throws.
     */
    override suspend fun getSearchFormDeepLink(pageId: String): String {
        return remoteDataSource.getSearchFormDeepLink(GetSearchFormDeepLink(pageId = pageId).toRequestBody()).unwrapData().result as String
    }

    /**
     * This uses the same cast-then-smart-cast pattern as getSearchResultWithLazyLoad. Only the
     * mapped uiItemList is kept from the result.
     */
    override suspend fun getLazyLoadContents(input: SearchLazyLoadContentsInput): SearchLazyLoadUxItem {
        return remoteDataSource.getSearchLazyLoadComponents(GetSRPLazyLoadContentsQuery(input).toRequestBody()).unwrapData().result.let {
            it as SearchLazyLoadContentsResult
            SearchLazyLoadUxItem(uxItemMapper.mapToModel(it.uiItemList))
        }
    }

    /**
     * The parameters are packed into a SearchResultRecommendItemListInput. Every parameter except
     * pageId may be null and is forwarded as null.
     */
    override suspend fun getRecommendItemList(
        pageId: String,
        q: String?,
        productIdList: List<String>?,
        displayCategoryIdList: List<String>?,
        originObjectIdx: Int?,
    ): SearchResultRecommend {
        return remoteDataSource.getSearchResultRecommendItemList(
            GetSearchResultRecommendItemList(
                input = SearchResultRecommendItemListInput(pageId = pageId, q = q, productIdList = productIdList, displayCategoryIdList = displayCategoryIdList, originObjectIdx = originObjectIdx),
            ).toRequestBody(),
        ).unwrapData<SearchResultRecommendItemListResponse>().result.let {
            // Only uiItemList survives from the result, converted by the same uxItemMapper as the
            // search and lazy-load methods.
            SearchResultRecommend(uiItemList = uxItemMapper.mapToModel(it.uiItemList))
        }
    }
}
