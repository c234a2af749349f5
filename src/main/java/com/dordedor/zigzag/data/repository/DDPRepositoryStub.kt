/*
 * Implements DdpRepository by handing every call, with the same arguments in the same order, to
 * the wrapped DdpRepositoryImpl and returning its result untouched. No argument is checked,
 * defaulted or rewritten, and nothing is cached, so behaviour on null filters, null cursors, empty
 * id lists or failures is decided entirely by the delegate. The class keeps no state besides that
 * delegate, so calls may come in any order. The companion object holds fixture builders that do
 * not use the delegate, and each of them returns null.
 */
package com.dordedor.zigzag.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.DDPPelsaRioGroup
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselBasic
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.component.domain.model.DDPQuaneTec
import com.dordedor.zigzag.component.domain.model.DDPSpecialExhibitionList
import com.dordedor.zigzag.data.model.DDPProductCardGroupFilterInput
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
import com.dordedor.zigzag.domain.model.DdpProductCardGroupFilterInput
import com.dordedor.zigzag.domain.model.DdpRecommendShopList
import com.dordedor.zigzag.domain.model.DdpSelectedProductCardGroupInput
import com.dordedor.zigzag.domain.model.SelectedBrandList
import com.dordedor.zigzag.domain.model.UxBookmarkShopFilter
import com.dordedor.zigzag.domain.model.UxBookmarkShopList
import com.dordedor.zigzag.domain.model.UxDDPPage
import com.dordedor.zigzag.domain.model.UxDDPPagesType
import com.dordedor.zigzag.domain.model.UxShortFormList
import com.dordedor.zigzag.domain.repository.DdpRepository

/**
 * The only field is the delegate passed to the constructor. Because this class holds no mutable
 * state of its own, one instance can be shared by callers, and any concurrency concerns belong to
 * DdpRepositoryImpl.
 */
@StabilityInferred(parameters = 0)
class DDPRepositoryStub(
    private val ddpRepositoryImpl: DdpRepositoryImpl
) : DdpRepository {
    /**
     * A null result from the delegate reaches the caller as null, and any exception it throws
     * propagates unchanged because nothing here catches it.
     */
    override suspend fun fetchAlignedPromotionBanner(componentId: String): DDPAlignedPromotionBanner? {
        return ddpRepositoryImpl.fetchAlignedPromotionBanner(componentId)
    }

    /**
     * A null input filter is forwarded as null rather than replaced with an empty filter.
     */
    override suspend fun fetchBookmarkShopCarousel(
        componentId: String,
        input: DdpBookmarkShopFilterInput?
    ): DdpBookmarkShopCarousel? {
        return ddpRepositoryImpl.fetchBookmarkShopCarousel(componentId, input)
    }

    /**
     * The two arguments have different types, so their order is fixed by the compiler. A null
     * endCursor reaches the delegate as is.
     */
    override suspend fun fetchBookmarkShopList(
        bookmarkFilter: UxBookmarkShopFilter?,
        endCursor: String?
    ): UxBookmarkShopList? {
        return ddpRepositoryImpl.fetchBookmarkShopList(bookmarkFilter, endCursor)
    }

    /**
     * Both this method and fetchDDPCalendarCatalogPage return DDPCalendarItemGroup. Each must stay
     * wired to its own same-named delegate method, because a mix-up would still compile.
     */
    override suspend fun fetchCalendarCatalogList(componentId: String): DDPCalendarItemGroup? {
        return ddpRepositoryImpl.fetchCalendarCatalogList(componentId)
    }

    /**
     * selectedId may be null and is forwarded without substitution.
     */
    override suspend fun fetchCatalogCarouselBasicAuto(
        componentId: String,
        selectedId: String?
    ): DDPCatalogCarouselBasic? {
        return ddpRepositoryImpl.fetchCatalogCarouselBasicAuto(componentId, selectedId)
    }

    /**
     * The filter here is the domain.model DdpProductCardGroupFilterInput, a different type from
     * the data.model DDPProductCardGroupFilterInput that fetchProductCardGroup takes. The two
     * inputs are not interchangeable.
     */
    override suspend fun fetchCatalogGoodsCardGroup(
        componentId: String,
        input: DdpProductCardGroupFilterInput?,
        after: String?
    ): DdpBookmarkProductCardGroup? {
        return ddpRepositoryImpl.fetchCatalogGoodsCardGroup(componentId, input, after)
    }

    /**
     * Same return type as fetchCalendarCatalogList, but this calls the delegate's
     * fetchDDPCalendarCatalogPage.
     */
    override suspend fun fetchDDPCalendarCatalogPage(componentId: String): DDPCalendarItemGroup? {
        return ddpRepositoryImpl.fetchDDPCalendarCatalogPage(componentId)
    }

    override suspend fun fetchDDPCategoryBottomSheet(componentId: String): DDPCategoryBottomSheet? {
        return ddpRepositoryImpl.fetchDDPCategoryBottomSheet(componentId)
    }

    override suspend fun fetchDDPCategoryGroup(componentId: String): DDPCategoryGroup? {
        return ddpRepositoryImpl.fetchDDPCategoryGroup(componentId)
    }

    override suspend fun fetchDDPImageAndTitleDescCarousel(componentId: String): DDPImageAndTitleDescCarousel? {
        return ddpRepositoryImpl.fetchDDPImageAndTitleDescCarousel(componentId)
    }

    override suspend fun fetchDDPImageTextCarousel(componentId: String): DDPImageTextCarousel? {
        return ddpRepositoryImpl.fetchDDPImageTextCarousel(componentId)
    }

    override suspend fun fetchDDPLiveAlarmBannerGroup(componentId: String): DDPLiveAlarmBannerGroup? {
        return ddpRepositoryImpl.fetchDDPLiveAlarmBannerGroup(componentId)
    }

    override suspend fun fetchDDPLiveBenefitGroup(componentId: String): DDPLiveBenefitGroup? {
        return ddpRepositoryImpl.fetchDDPLiveBenefitGroup(componentId)
    }

    override suspend fun fetchDDPLiveCalendarGroup(componentId: String): DDPLiveCalendarGroup? {
        return ddpRepositoryImpl.fetchDDPLiveCalendarGroup(componentId)
    }

    override suspend fun fetchDDPLiveTeasingGroup(componentId: String): DDPLiveTeasingGroup? {
        return ddpRepositoryImpl.fetchDDPLiveTeasingGroup(componentId)
    }

    /**
     * Shares the DDPCatalogCarouselSelected return type with
     * fetchDDPSelectedRecommendCatalogGroup, so the delegate method name is the only thing that
     * tells the two apart.
     */
    override suspend fun fetchDDPSelectedCatalogCarousel(componentId: String): DDPCatalogCarouselSelected? {
        return ddpRepositoryImpl.fetchDDPSelectedCatalogCarousel(componentId)
    }

    override suspend fun fetchDDPSelectedProductOperationListGroup(
        componentId: String,
        categoryId: String?,
        after: String?
    ): DDPSelectedCardListGroup? {
        // componentId, categoryId and after are all strings and are passed by position. Swapping
        // any two would compile but send the wrong value, so keep this order identical to the
        // delegate's parameter list.
        return ddpRepositoryImpl.fetchDDPSelectedProductOperationListGroup(
            componentId,
            categoryId,
            after
        )
    }

    /**
     * The first argument, categoryId, is nullable here, unlike componentId in
     * fetchDDPSelectedProductOperationListGroup, and a null is passed through unchanged.
     */
    override suspend fun fetchDDPSelectedProductRecommendListGroup(
        categoryId: String?,
        subCategoryId: String?,
        after: String?
    ): DDPSelectedCardListGroup? {
        return ddpRepositoryImpl.fetchDDPSelectedProductRecommendListGroup(
            categoryId,
            subCategoryId,
            after
        )
    }

    /**
     * Routed to the delegate's fetchDDPSelectedRecommendCatalogGroup, not to
     * fetchDDPSelectedCatalogCarousel, even though both return the same type.
     */
    override suspend fun fetchDDPSelectedRecommendCatalogGroup(componentId: String): DDPCatalogCarouselSelected? {
        return ddpRepositoryImpl.fetchDDPSelectedRecommendCatalogGroup(componentId)
    }

    /**
     * includeShortFormIdList is non-null, but an empty list is forwarded without a shortcut. The
     * result is a nullable List<String>, the same element type that fetchDdpShortFormItemList and
     * fetchShortFormGroup accept as idList.
     */
    override suspend fun fetchDdpShortFormInitIdList(
        componentId: String,
        includeShortFormIdList: List<String>
    ): List<String>? {
        return ddpRepositoryImpl.fetchDdpShortFormInitIdList(componentId, includeShortFormIdList)
    }

    /**
     * An empty idList still reaches the delegate, because no local check returns early.
     */
    override suspend fun fetchDdpShortFormItemList(idList: List<String>): List<DDPShorFormItemV2>? {
        return ddpRepositoryImpl.fetchDdpShortFormItemList(idList)
    }

    override suspend fun fetchDepartmentEntryMenu(componentId: String): DDPDepartmentEntryMenu? {
        return ddpRepositoryImpl.fetchDepartmentEntryMenu(componentId)
    }

    /**
     * The declared result is a nullable list of non-null DDPComponent. This differs from
     * stubFollowBookmarkGroup, whose List<DDPComponent?> allows null elements.
     */
    override suspend fun fetchFollowBookmarkGroup(
        shopIdList: List<String>,
        bookmarkShopFilterInput: DdpBookmarkShopFilterInput?,
        productCardFilterInput: DdpProductCardGroupFilterInput?
    ): List<DDPComponent>? {
        return ddpRepositoryImpl.fetchFollowBookmarkGroup(shopIdList, bookmarkShopFilterInput, productCardFilterInput)
    }

    override suspend fun fetchGridCategory(componentId: String): DDPCategory? {
        return ddpRepositoryImpl.fetchGridCategory(componentId)
    }

    override suspend fun fetchGridQuickMenu(componentId: String): DDPGridQuickMenu? {
        return ddpRepositoryImpl.fetchGridQuickMenu(componentId)
    }

    /**
     * Takes the same parameters as fetchSelectedProductRecommendGroup but returns
     * DDPProductCardGroup rather than DDPProductRankingGroup.
     */
    override suspend fun fetchMdsPickProductCardGroup(
        componentId: String,
        categoryId: String?
    ): DDPProductCardGroup? {
        return ddpRepositoryImpl.fetchMdsPickProductCardGroup(componentId, categoryId)
    }

    override suspend fun fetchNewProductCollection(componentId: String): DdpBookmarkShopNewItemsEntry? {
        return ddpRepositoryImpl.fetchNewProductCollection(componentId)
    }

    /**
     * input is non-null here, so a caller must always build a filter. Only after may be
     * omitted.
     */
    override suspend fun fetchProductCardGroup(
        componentId: String,
        input: DDPProductCardGroupFilterInput,
        after: String?
    ): DDPProductCardGroup? {
        // The data.model input type is handed to the delegate unchanged, and no conversion to the
        // domain filter type happens here.
        return ddpRepositoryImpl.fetchProductCardGroup(componentId, input, after)
    }

    override suspend fun fetchQuickMenu(componentId: String): DDPQuickMenu? {
        return ddpRepositoryImpl.fetchQuickMenu(componentId)
    }

    override suspend fun fetchRollingBannerBand(componentId: String): DDPRollingBandBanner? {
        return ddpRepositoryImpl.fetchRollingBannerBand(componentId)
    }

    /**
     * Returns the same DDPRollingImageBanner type as fetchSelectedRollingImageBanner, but calls a
     * different delegate method.
     */
    override suspend fun fetchRollingImageBanner(componentId: String): DDPRollingImageBanner? {
        return ddpRepositoryImpl.fetchRollingImageBanner(componentId)
    }

    override suspend fun fetchSearch(componentId: String): DDPSearch? {
        return ddpRepositoryImpl.fetchSearch(componentId)
    }

    override suspend fun fetchSelectedBrandList(componentId: String): SelectedBrandList? {
        return ddpRepositoryImpl.fetchSelectedBrandList(componentId)
    }

    /**
     * There is no componentId parameter here; only input and after are forwarded.
     */
    override suspend fun fetchSelectedProductCardGroup(
        input: DdpSelectedProductCardGroupInput,
        after: String?
    ): DDPSelectedProductCardGroup? {
        return ddpRepositoryImpl.fetchSelectedProductCardGroup(input, after)
    }

    /**
     * categoryId may be null and is forwarded as such alongside componentId.
     */
    override suspend fun fetchSelectedProductRecommendGroup(
        componentId: String,
        categoryId: String?
    ): DDPProductRankingGroup? {
        return ddpRepositoryImpl.fetchSelectedProductRecommendGroup(componentId, categoryId)
    }

    override suspend fun fetchSelectedRollingImageBanner(componentId: String): DDPRollingImageBanner? {
        return ddpRepositoryImpl.fetchSelectedRollingImageBanner(componentId)
    }

    /**
     * Forwards the id list as given, including when it is empty.
     */
    override suspend fun fetchShortFormGroup(idList: List<String>): DDPShortFormGroupV2? {
        return ddpRepositoryImpl.fetchShortFormGroup(idList)
    }

    override suspend fun fetchQuaneTec(componentId: String): DDPQuaneTec? {
        return ddpRepositoryImpl.fetchQuaneTec(componentId)
    }

    override suspend fun fetchTemplateList(componentId: String): List<DDPTemplate>? {
        return ddpRepositoryImpl.fetchTemplateList(componentId)
    }

    override suspend fun fetchTextBandBanner(componentId: String): DDPTextBandBanner? {
        return ddpRepositoryImpl.fetchTextBandBanner(componentId)
    }

    /**
     * A null endCursor is passed through, as in fetchDDPSelectedProductRecommendListGroup.
     */
    override suspend fun fetchUxShortFormDetailList(endCursor: String?): UxShortFormList? {
        return ddpRepositoryImpl.fetchUxShortFormDetailList(endCursor)
    }

    /**
     * Looks a page up by pageId. getDDPPages instead selects by a UxDDPPagesType value, and both
     * return whatever the delegate returns, including null.
     */
    override suspend fun getDDPPageInfo(pageId: String): DDPPageInfo? {
        return ddpRepositoryImpl.getDDPPageInfo(pageId)
    }

    override suspend fun getDDPPages(type: UxDDPPagesType): UxDDPPage? {
        return ddpRepositoryImpl.getDDPPages(type)
    }

    /**
     * Companion members cannot reach ddpRepositoryImpl, so these fixtures never touch the delegate
     * and can be called without an instance.
     */
    companion object {

        /**
         * Builds a four-element list from the entry, carousel, recommended-shop and catalog-goods
         * builders with ids "1", "2", "3" and "5". Every builder returns null, so the result is
         * always [null, null, null, null]. filterNotNull on it yields an empty list, and its size
         * is still 4.
         */
        fun stubFollowBookmarkGroup(): List<DDPComponent?> {
            return listOf(
                stubDdpShopNewItemsEntry("1"),
                stubDdpBookmarkShopCarousel("2"),
                stubDdpRecommendedShopList("3"),
                stubDdpBookmarkCatalogGoodsGroup("5"),
            )
        }

        /**
         * componentId is ignored, so any id, including an empty one, gives null.
         */
        fun stubDdpShopNewItemsEntry(componentId: String): DdpBookmarkShopNewItemsEntry? {
            return null
        }

        fun stubDdpBookmarkShopCarousel(componentId: String): DdpBookmarkShopCarousel? {
            return null
        }

        /**
         * Neither componentId nor showAll, which defaults to true, affects the result. Passing
         * false still returns null.
         */
        fun stubDdpRecommendedShopList(
            componentId: String,
            showAll: Boolean = true
        ): DdpRecommendShopList? {
            return null
        }

        /**
         * Takes no arguments and always returns null.
         */
        fun stubDdpImageAndTitleCarouselGroup(): DDPImageAndTitleDescCarousel? {
            return null
        }

        /**
         * index is unused, so randomProductCard(0) and randomProductCard(-1) both return null.
         * Nothing random happens.
         */
        fun randomProductCard(index: Int): DDPProductCard? {
            return null
        }

        /**
         * Ignores componentId; stubFollowBookmarkGroup calls this with "5" and receives null.
         */
        fun stubDdpBookmarkCatalogGoodsGroup(componentId: String): DdpBookmarkProductCardGroup? {
            return null
        }

        /**
         * Always null, with no parameters to vary the result.
         */
        fun stubDdpPelsaRioGroup(): DDPPelsaRioGroup? {
            return null
        }

        /**
         * Always returns null, so callers must handle the nullable DDPSpecialExhibitionList.
         */
        fun stubDdpSpecialExhibition(): DDPSpecialExhibitionList? {
            return null
        }
    }
}
