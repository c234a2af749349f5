/*
 * Implements DdpRepository by building a GraphQL query object for each request, serializing it
 * with toRequestBody, sending it through GraphRemoteDataSource, and unwrapping the typed response
 * with unwrapData. Most methods then return the response's nullable result field unchanged, so an
 * absent component reaches the caller as null rather than as an error. A few methods depart from
 * that pattern. The auto catalog carousel first reads recent search keywords from
 * SearchGoodsSuggestionService and throws ServerException on a null result, and the short-form id
 * and item lists throw NoDataException when empty. The template and follow-bookmark fetches
 * reshape their lists. No state is kept between calls, so every pagination cursor must come in
 * from the caller.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.component.data.query.GetDDPBasicCatalogCarouselAutoQuery
import com.dordedor.zigzag.component.data.query.GetDDPCategoryBottomSheetQuery
import com.dordedor.zigzag.component.data.query.GetDDPCategoryGroupQuery
import com.dordedor.zigzag.component.data.query.GetDDPGridCategoryQuery
import com.dordedor.zigzag.component.data.query.GetDDPGridQuickMenuQuery
import com.dordedor.zigzag.component.data.query.GetDDPImageAndTitleDescCarouselQuery
import com.dordedor.zigzag.component.data.query.GetDDPImageTextCarouselQuery
import com.dordedor.zigzag.component.data.query.GetDDPSearchQuery
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselBasic
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPQuaneTec
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.graphql.ddp.GetDDPAlignedPromotionBannerQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPBannerCatalogCarouselListQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPBookmarkNewItemsEntryQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPBookmarkProductCardGroupQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPBookmarkShopCarouselQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPCalendarCatalogListQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPCalendarCatalogPageQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPDepartmentEntryMenu
import com.dordedor.zigzag.data.graphql.ddp.GetDDPFollowBookmarkGroupQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPLiveAlarmBannerGroupQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPLiveBenefitGroupQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPLiveCalendarGroupQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPLiveTeasingGroupQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPMdsPickProductCardGroup
import com.dordedor.zigzag.data.graphql.ddp.GetDDPPageInfoQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPPagesQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPProductCardGroupQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPQuickMenuQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPRollingBandBanner
import com.dordedor.zigzag.data.graphql.ddp.GetDDPRollingImageBannerQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPSelectedCatalogCarouselQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPSelectedProductCardGroupQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPSelectedProductRecommendGroupQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPSelectedProductRecommendListGroupQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPSelectedRecommendCatalogGroupQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPSelectedRollingImageBannerQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPQuaneTecQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPTemplateListQuery
import com.dordedor.zigzag.data.graphql.ddp.GetDDPTextBandBannerQuery
import com.dordedor.zigzag.data.graphql.ddp.GetSelectedBrandListQuery
import com.dordedor.zigzag.data.graphql.ddp.GetUxBookmarkShopListQuery
import com.dordedor.zigzag.data.graphql.ddp.GetUxShortFormDetailListQuery
import com.dordedor.zigzag.data.graphql.ddp.GetUxShortFormGroupQuery
import com.dordedor.zigzag.data.graphql.ddp.GetUxShortFormInitIdListQuery
import com.dordedor.zigzag.data.graphql.ddp.GetUxShortFormItemListQuery
import com.dordedor.zigzag.data.graphql.ddp.UxShortFormInput
import com.dordedor.zigzag.data.model.DDPProductCardGroupFilterInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.model.DDPPageInfoResponse
import com.dordedor.zigzag.data.response.model.DDPPagesResponse
import com.dordedor.zigzag.data.response.model.DDPTemplateListResponse
import com.dordedor.zigzag.data.response.model.DepartmentMenuEntryResponse
import com.dordedor.zigzag.domain.model.DDPAlignedPromotionBanner
import com.dordedor.zigzag.domain.model.DDPCalendarItemGroup
import com.dordedor.zigzag.domain.model.DDPCatalogCarouselSelected
import com.dordedor.zigzag.domain.model.DDPCategory
import com.dordedor.zigzag.domain.model.DDPCategoryBottomSheet
import com.dordedor.zigzag.domain.model.DDPCategoryGroup
import com.dordedor.zigzag.domain.model.DDPDepartmentEntryMenu
import com.dordedor.zigzag.domain.model.DDPGridQuickMenu
import com.dordedor.zigzag.domain.model.DDPImageAndTitleDescCarousel
import com.dordedor.zigzag.domain.model.DDPImageTextCarousel
import com.dordedor.zigzag.domain.model.DDPLiveAlarmBannerGroup
import com.dordedor.zigzag.domain.model.DDPLiveBenefitGroup
import com.dordedor.zigzag.domain.model.DDPLiveCalendarGroup
import com.dordedor.zigzag.domain.model.DDPLiveTeasingGroup
import com.dordedor.zigzag.domain.model.DDPPageInfo
import com.dordedor.zigzag.domain.model.DDPProductCardGroup
import com.dordedor.zigzag.domain.model.DDPProductRankingGroup
import com.dordedor.zigzag.domain.model.DDPQuickMenu
import com.dordedor.zigzag.domain.model.DDPRollingBandBanner
import com.dordedor.zigzag.domain.model.DDPRollingImageBanner
import com.dordedor.zigzag.domain.model.DDPSearch
import com.dordedor.zigzag.domain.model.DDPSelectedCardListGroup
import com.dordedor.zigzag.domain.model.DDPSelectedProductCardGroup
import com.dordedor.zigzag.domain.model.DDPShorFormItemV2
import com.dordedor.zigzag.domain.model.DDPShortFormGroupV2
import com.dordedor.zigzag.domain.model.DDPTemplate
import com.dordedor.zigzag.domain.model.DDPTextBandBanner
import com.dordedor.zigzag.domain.model.DdpBookmarkProductCardGroup
import com.dordedor.zigzag.domain.model.DdpBookmarkShopCarousel
import com.dordedor.zigzag.domain.model.DdpBookmarkShopFilterInput
import com.dordedor.zigzag.domain.model.DdpBookmarkShopNewItemsEntry
import com.dordedor.zigzag.domain.model.DdpFollowBookmarkGroupInput
import com.dordedor.zigzag.domain.model.DdpProductCardGroupFilterInput
import com.dordedor.zigzag.domain.model.DdpSelectedProductCardGroupInput
import com.dordedor.zigzag.domain.model.SelectedBrandList
import com.dordedor.zigzag.domain.model.UxBookmarkShopFilter
import com.dordedor.zigzag.domain.model.UxBookmarkShopList
import com.dordedor.zigzag.domain.model.UxDDPPage
import com.dordedor.zigzag.domain.model.UxDDPPagesType
import com.dordedor.zigzag.domain.model.UxShortFormList
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.unwrapData
import com.dordedor.zigzag.service.SearchGoodsSuggestionService

/**
 * Holds only the two injected collaborators, both read-only. Every method here is a suspend
 * function that performs exactly one remote request through remoteDataSource. Only
 * fetchCatalogCarouselBasicAuto also touches searchGoodsSuggestionService, and it does so before
 * its request.
 */
class DdpRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val searchGoodsSuggestionService: SearchGoodsSuggestionService,
) : DdpRepository {

    /**
     * The query receives the type's typeName string rather than the type value itself. Unlike most
     * fetches here, the response is unwrapped explicitly as DDPPagesResponse, and its ddpPages
     * field is returned directly instead of a result field.
     */
    override suspend fun getDDPPages(type: UxDDPPagesType): UxDDPPage? {
        return remoteDataSource.getDDPPages(GetDDPPagesQuery(type.typeName).toRequestBody())
            .unwrapData<DDPPagesResponse>()
            .ddpPages
    }

    /**
     * Has the same shape as getDDPPages: the explicit DDPPageInfoResponse type argument selects
     * the response class, and the ddpPageInfo field is handed back untouched for the given pageId.
     */
    override suspend fun getDDPPageInfo(pageId: String): DDPPageInfo? {
        return remoteDataSource.getDDPPageInfo(
            GetDDPPageInfoQuery(pageId).toRequestBody(),
        ).unwrapData<DDPPageInfoResponse>()
            .ddpPageInfo
    }

    /**
     * Looks up one selected catalog carousel by componentId. The query is built, serialized, and
     * unwrapped, and its result is returned with no mapping. Most methods below repeat this
     * pattern with a different query and model.
     */
    override suspend fun fetchDDPSelectedCatalogCarousel(componentId: String): DDPCatalogCarouselSelected? {
        return remoteDataSource
            .getDDPSelectedCatalogCarousel(GetDDPSelectedCatalogCarouselQuery(componentId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Goes through the bookmark product card group query and data source call and returns
     * DdpBookmarkProductCardGroup. Both input and after may be null and are forwarded into the
     * query as given. No cursor is stored here, so continuing a list means the caller passes the
     * previous page's cursor back in.
     */
    override suspend fun fetchCatalogGoodsCardGroup(
        id: String,
        input: DdpProductCardGroupFilterInput?,
        after: String?,
    ): DdpBookmarkProductCardGroup? {
        return remoteDataSource
            .getDDPBookmarkProductCardGroup(
                GetDDPBookmarkProductCardGroupQuery(id, input, after).toRequestBody(),
            )
            .unwrapData()
            .result
    }

    /**
     * Fetches the grid category list for componentId and returns its result typed as DDPCategory.
     */
    override suspend fun fetchGridCategory(componentId: String): DDPCategory? {
        return remoteDataSource.getDDPGridCategoryList(
            GetDDPGridCategoryQuery(componentId).toRequestBody(),
        ).unwrapData()
            .result
    }

    /**
     * Plain and selected rolling image banners use different queries and data source calls. Both
     * return DDPRollingImageBanner, so the same model covers either source.
     */
    override suspend fun fetchRollingImageBanner(componentId: String): DDPRollingImageBanner? {
        return remoteDataSource.getDDPRollingImageBanner(GetDDPRollingImageBannerQuery(componentId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Is the selected-component variant of fetchRollingImageBanner. It is keyed by the same
     * componentId and returns the same nullable model.
     */
    override suspend fun fetchSelectedRollingImageBanner(componentId: String): DDPRollingImageBanner? {
        return remoteDataSource.getDDPSelectedComponentRollingImageBanner(GetDDPSelectedRollingImageBannerQuery(componentId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Reads the rolling band banner for componentId through the GetDDPRollingBandBanner query.
     */
    override suspend fun fetchRollingBannerBand(componentId: String): DDPRollingBandBanner? {
        return remoteDataSource.getDDPRollingBandBanner(GetDDPRollingBandBanner(componentId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * categoryId is optional and goes into the query as null when absent. The returned model is
     * DDPProductRankingGroup.
     */
    override suspend fun fetchSelectedProductRecommendGroup(componentId: String, categoryId: String?): DDPProductRankingGroup? {
        return remoteDataSource.getDDPSelectedProductRecommendGroup(
            GetDDPSelectedProductRecommendGroupQuery(
                componentId,
                categoryId,
            ).toRequestBody(),
        ).unwrapData()
            .result
    }

    /**
     * Fetches a category group by id. Its sibling below uses the same id for the bottom sheet.
     */
    override suspend fun fetchDDPCategoryGroup(id: String): DDPCategoryGroup? {
        return remoteDataSource
            .getDDPCategoryGroup(GetDDPCategoryGroupQuery(id).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Returns the bottom-sheet form of the category data for the given id, again as a nullable
     * result.
     */
    override suspend fun fetchDDPCategoryBottomSheet(id: String): DDPCategoryBottomSheet? {
        return remoteDataSource.getDDPCategoryBottomSheet(
            GetDDPCategoryBottomSheetQuery(id).toRequestBody(),
        ).unwrapData()
            .result
    }

    /**
     * Unlike fetchCatalogGoodsCardGroup, the filter input here is non-null and uses the data-layer
     * DDPProductCardGroupFilterInput type. Only the after cursor is optional.
     */
    override suspend fun fetchProductCardGroup(
        componentId: String,
        input: DDPProductCardGroupFilterInput,
        after: String?,
    ): DDPProductCardGroup? {
        return remoteDataSource.getDDPProductCardGroup(
            GetDDPProductCardGroupQuery(componentId, input, after).toRequestBody(),
        ).unwrapData()
            .result
    }

    /**
     * Builds the keyword input from recent searches. Each recent entry is reduced to its keyword
     * string, and only the first five are kept, in the order getRecentKeywords returns them. For
     * example, seven stored keywords send the first five, three send all three, and none send an
     * empty list. Lists longer than five are cut with subList(0, 5), which yields a view over the
     * mutable copy rather than a new list.
     */
    override suspend fun fetchCatalogCarouselBasicAuto(componentId: String, selectedId: String?): DDPCatalogCarouselBasic {
        val keywordList = searchGoodsSuggestionService.getRecentKeywords()
            .map { it.keyword }
            .toMutableList()
            .let { if (it.size > 5) it.subList(0, 5) else it }
        // Unlike most fetches, a null result is not passed on; it throws ServerException. That is
        // why the return type is the non-null DDPCatalogCarouselBasic. selectedId may be null and
        // is forwarded as is.
        return remoteDataSource.getDDPBasicCatalogCarouselAuto(
            GetDDPBasicCatalogCarouselAutoQuery(componentId, keywordList, selectedId).toRequestBody(),
        ).unwrapData()
            .result
            ?: throw ServerException()
    }

    /**
     * Sends componentId and includeShortFormIdList together. The result is used as a non-null
     * list, and an empty one becomes NoDataException. A caller that receives a value can therefore
     * rely on at least one id.
     */
    override suspend fun fetchDdpShortFormInitIdList(componentId: String, includeShortFormIdList: List<String>): List<String> {
        return remoteDataSource
            .getDdpShortFormInitIdList(GetUxShortFormInitIdListQuery(componentId, includeShortFormIdList).toRequestBody())
            .unwrapData()
            .result
            .takeIf { it.isNotEmpty() }
            ?: throw NoDataException()
    }

    /**
     * Follows the same empty rule as fetchDdpShortFormInitIdList: zero items throws
     * NoDataException, so a returned list always holds at least one DDPShorFormItemV2.
     */
    override suspend fun fetchDdpShortFormItemList(idList: List<String>): List<DDPShorFormItemV2> {
        return remoteDataSource.getDdpShortFormItemList(GetUxShortFormItemListQuery(idList).toRequestBody())
            .unwrapData()
            .result
            .takeIf { it.isNotEmpty() }
            ?: throw NoDataException()
    }

    /**
     * Takes the same kind of id list as fetchDdpShortFormItemList but applies no empty check and
     * returns a nullable group. Absence therefore reaches the caller as null instead of as an
     * exception.
     */
    override suspend fun fetchShortFormGroup(idList: List<String>): DDPShortFormGroupV2? {
        return remoteDataSource.getDDPShortFormGroup(GetUxShortFormGroupQuery(idList).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Is the first of four live-group fetches keyed by a single id. Each differs from the others
     * only in its query class, data source method, and result model.
     */
    override suspend fun fetchDDPLiveCalendarGroup(id: String): DDPLiveCalendarGroup? {
        return remoteDataSource.getDDPLiveCalendarGroup(GetDDPLiveCalendarGroupQuery(id).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Returns the live alarm banner group for id, or null when the response carries no result.
     */
    override suspend fun fetchDDPLiveAlarmBannerGroup(id: String): DDPLiveAlarmBannerGroup? {
        return remoteDataSource.getDDPLiveAlarmBannerGroup(GetDDPLiveAlarmBannerGroupQuery(id).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Returns the live teasing group for id as a nullable result.
     */
    override suspend fun fetchDDPLiveTeasingGroup(id: String): DDPLiveTeasingGroup? {
        return remoteDataSource.getDDPLiveTeasingGroup(GetDDPLiveTeasingGroupQuery(id).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Returns the live benefit group for id as a nullable result.
     */
    override suspend fun fetchDDPLiveBenefitGroup(id: String): DDPLiveBenefitGroup? {
        return remoteDataSource.getDDPLiveBenefitGroup(GetDDPLiveBenefitGroupQuery(id).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Is the list-style quick menu. The grid variant below uses its own query and returns
     * DDPGridQuickMenu.
     */
    override suspend fun fetchQuickMenu(componentId: String): DDPQuickMenu? {
        return remoteDataSource.getDDPQuickMenu(GetDDPQuickMenuQuery(componentId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Fetches the grid form of the quick menu for componentId.
     */
    override suspend fun fetchGridQuickMenu(componentId: String): DDPGridQuickMenu? {
        return remoteDataSource.getDDPGridQuickMenu(GetDDPGridQuickMenuQuery(componentId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Returns the image-and-title-description carousel for componentId without mapping.
     */
    override suspend fun fetchDDPImageAndTitleDescCarousel(componentId: String): DDPImageAndTitleDescCarousel? {
        return remoteDataSource.getDDPImageAndTitleDescCarousel(GetDDPImageAndTitleDescCarouselQuery(componentId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Returns the image-text carousel for componentId without mapping.
     */
    override suspend fun fetchDDPImageTextCarousel(componentId: String): DDPImageTextCarousel? {
        return remoteDataSource.getDDPImageTextCarousel(GetDDPImageTextCarouselQuery(componentId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Fetches the search component for componentId as DDPSearch.
     */
    override suspend fun fetchSearch(componentId: String): DDPSearch? {
        return remoteDataSource.getDDPSearch(GetDDPSearchQuery(componentId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Fetches the DDPQuaneTec component for componentId through GetDDPQuaneTecQuery.
     */
    override suspend fun fetchQuaneTec(componentId: String): DDPQuaneTec? {
        return remoteDataSource.getDDPQuaneTec(GetDDPQuaneTecQuery(componentId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Returns the text band banner for componentId.
     */
    override suspend fun fetchTextBandBanner(componentId: String): DDPTextBandBanner? {
        return remoteDataSource.getDDPTextBandBanner(GetDDPTextBandBannerQuery(componentId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * The whole selection is carried in input, and after is forwarded unchanged as the page
     * cursor. There is no componentId parameter.
     */
    override suspend fun fetchSelectedProductCardGroup(input: DdpSelectedProductCardGroupInput, after: String?): DDPSelectedProductCardGroup? {
        return remoteDataSource.getDDPSelectedProductCardGroup(
            GetDDPSelectedProductCardGroupQuery(
                input,
                after,
            ).toRequestBody(),
        )
            .unwrapData()
            .result
    }

    /**
     * Loads the calendar catalog list by componentId. fetchDDPCalendarCatalogPage returns the same
     * DDPCalendarItemGroup model but is keyed by groupId.
     */
    override suspend fun fetchCalendarCatalogList(componentId: String): DDPCalendarItemGroup? {
        return remoteDataSource.getDDPCalendarCatalogList(GetDDPCalendarCatalogListQuery(componentId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Is routed to the banner catalog carousel list query and data source call. It is keyed by id,
     * with an optional categoryId and after cursor, and returns DDPSelectedCardListGroup.
     */
    override suspend fun fetchDDPSelectedProductOperationListGroup(
        id: String,
        categoryId: String?,
        after: String?,
    ): DDPSelectedCardListGroup? {
        return remoteDataSource.getDDPBannerCatalogCarouselList(GetDDPBannerCatalogCarouselListQuery(id, categoryId, after).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Returns the same DDPProductCardGroup model as fetchProductCardGroup. It takes only
     * componentId and an optional categoryId, with no filter input and no cursor.
     */
    override suspend fun fetchMdsPickProductCardGroup(
        componentId: String,
        categoryId: String?,
    ): DDPProductCardGroup? {
        return remoteDataSource.getDDPMdsPickProductCardGroup(GetDDPMdsPickProductCardGroup(componentId, categoryId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Reads the bookmark new-items entry for componentId and returns it as
     * DdpBookmarkShopNewItemsEntry.
     */
    override suspend fun fetchNewProductCollection(componentId: String): DdpBookmarkShopNewItemsEntry? {
        return remoteDataSource.getDDPBookmarkNewItemsEntry(GetDDPBookmarkNewItemsEntryQuery(componentId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Is the groupId-keyed counterpart of fetchCalendarCatalogList and shares its result model.
     */
    override suspend fun fetchDDPCalendarCatalogPage(groupId: String): DDPCalendarItemGroup? {
        return remoteDataSource.getDDPCalendarCatalogPage(GetDDPCalendarCatalogPageQuery(groupId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Returns DDPCatalogCarouselSelected, the same model as fetchDDPSelectedCatalogCarousel, but
     * from a separate recommend catalog group query.
     */
    override suspend fun fetchDDPSelectedRecommendCatalogGroup(componentId: String): DDPCatalogCarouselSelected? {
        return remoteDataSource.getDDPSelectedRecommendCatalogGroup(GetDDPSelectedRecommendCatalogGroupQuery(componentId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Needs no component id. The query is built only from the optional categoryId, subCategoryId,
     * and after cursor, so all three may be null at once.
     */
    override suspend fun fetchDDPSelectedProductRecommendListGroup(
        categoryId: String?,
        subCategoryId: String?,
        after: String?,
    ): DDPSelectedCardListGroup? {
        return remoteDataSource.getDDPSelectedProductRecommendListGroup(
            GetDDPSelectedProductRecommendListGroupQuery(
                categoryId,
                subCategoryId,
                after,
            ).toRequestBody(),
        ).unwrapData()
            .result
    }

    /**
     * Fetches the selected brand list for groupId.
     */
    override suspend fun fetchSelectedBrandList(groupId: String): SelectedBrandList? {
        return remoteDataSource.getSelectedBrandList(GetSelectedBrandListQuery(groupId).toRequestBody())
            .unwrapData()
            .result
    }

    /**
     * Fetches the aligned promotion banner for componentId.
     */
    override suspend fun fetchAlignedPromotionBanner(componentId: String): DDPAlignedPromotionBanner? {
        return remoteDataSource
            .getDDPAlignedPromotionBanner(
                GetDDPAlignedPromotionBannerQuery(componentId).toRequestBody(),
            )
            .unwrapData()
            .result
    }

    /**
     * Like the page queries, this names its response type explicitly as
     * DepartmentMenuEntryResponse. It returns the ddpDepartmentEntryMenu field instead of result.
     */
    override suspend fun fetchDepartmentEntryMenu(componentId: String): DDPDepartmentEntryMenu? {
        return remoteDataSource
            .getDepartmentEntryMenu(GetDDPDepartmentEntryMenu(componentId).toRequestBody())
            .unwrapData<DepartmentMenuEntryResponse>()
            .ddpDepartmentEntryMenu
    }

    /**
     * endCursor is wrapped in UxShortFormInput before it goes into the query. Because it is the
     * only input, the first request and each later page differ only by this value.
     */
    override suspend fun fetchUxShortFormDetailList(endCursor: String?): UxShortFormList? {
        return remoteDataSource.getUxShortFormDetailList(
            GetUxShortFormDetailListQuery(
                UxShortFormInput(endCursor),
            ).toRequestBody(),
        ).unwrapData()
            .result
    }

    /**
     * The filter and cursor are both optional and are passed as separate query arguments rather
     * than wrapped in one input object.
     */
    override suspend fun fetchBookmarkShopList(bookmarkFilter: UxBookmarkShopFilter?, endCursor: String?): UxBookmarkShopList? {
        return remoteDataSource.getUxBookmarkShopList(
            GetUxBookmarkShopListQuery(
                bookmarkFilter,
                endCursor,
            ).toRequestBody(),
        ).unwrapData()
            .result
    }

    /**
     * The three arguments are packed into one DdpFollowBookmarkGroupInput, which is passed through
     * the named input parameter. The result is read without a null check, but its componentList
     * may be null. orEmpty turns a null list into an empty one, and filterNotNull drops null
     * entries. So a response of [A, null, B] yields [A, B], and a missing list yields an empty
     * list rather than null.
     */
    override suspend fun fetchFollowBookmarkGroup(
        shopIdList: List<String>,
        bookMarkFilter: DdpBookmarkShopFilterInput?,
        bookmarkProductInput: DdpProductCardGroupFilterInput?,
    ): List<DDPComponent> {
        return remoteDataSource
            .getDDPFollowBookmarkGroup(
                GetDDPFollowBookmarkGroupQuery(
                    input = DdpFollowBookmarkGroupInput(
                        shopIdList,
                        bookMarkFilter,
                        bookmarkProductInput,
                    ),
                ).toRequestBody(),
            ).unwrapData()
            .result
            .componentList
            .orEmpty()
            .filterNotNull()
    }

    /**
     * Fetches the bookmark shop carousel for id. The optional bookmarkFilter is forwarded
     * unchanged.
     */
    override suspend fun fetchBookmarkShopCarousel(
        id: String,
        bookmarkFilter: DdpBookmarkShopFilterInput?,
    ): DdpBookmarkShopCarousel? {
        return remoteDataSource.getDDPBookmarkShopCarousel(
            GetDDPBookmarkShopCarouselQuery(
                id,
                bookmarkFilter,
            ).toRequestBody(),
        ).unwrapData()
            .result
    }

    /**
     * Maps each template from DDPTemplateListResponse into the domain DDPTemplate. Order and count
     * are kept, and no entry is dropped.
     */
    override suspend fun fetchTemplateList(pageId: String): List<DDPTemplate> {
        return remoteDataSource.fetchDDPTemplateList(GetDDPTemplateListQuery(pageId).toRequestBody())
            .unwrapData<DDPTemplateListResponse>()
            .ddpTemplate
            .map {
                // Only the layout margin is carried over, and it becomes null when layout is null.
                // The type and id values pass through as they are.
                DDPTemplate(
                    it.type,
                    it.id,
                    it.layout?.margin,
                )
            }
    }

    companion object {
        private const val MAX_SIZE_OF_RECENTLY_SEARCH = 5
    }
}
