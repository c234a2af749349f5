/*
 * Turns server-described page components and templates into list items for the DDP screen. The
 * mapper is configured once through Parameters. Every item it builds receives a
 * DDPComponentViewModel.Parameters carrying the shared dispatcher, the mapper itself and a log
 * index proxy made from the item's position. createTemplateComponents drives the main path: each
 * DDPTemplate goes through createTemplateComponent and createComponent, which picks a view model
 * or binder by component type and may hand composable types to createComposableComponent.
 * Unsupported types yield null and are dropped. createComponents is a separate path that only
 * produces image carousel items from DDPComponent objects.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.model.DDPImageCarousel
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.domain.model.DDPTemplate
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.log_index_context.LogIndexContextBinding
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.best_items.DDPMultilineCarouselComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.beta_tester.PelsaRioComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.beta_tester.PelsaRioViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.bookmark.DdpBookmarkShopCarouselBinder
import com.dordedor.zigzag.presentation.ui.ddp.component.bookmark.DdpBookmarkShopCarouselViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.bookmark_new_items_entry.DDPBookmarkShopNewItemsEntryComponentBinder
import com.dordedor.zigzag.presentation.ui.ddp.component.bookmark_new_items_entry.DDPBookmarkShopNewItemsEntryContentBinder
import com.dordedor.zigzag.presentation.ui.ddp.component.recommended_card_list.DDPRecommendedShopListComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.recommended_card_list.DDPRecommendedShopListViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.LegacyDDPRollingImageBannerComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.LegacyDDPRollingImageBannerComponentViewModel.ImageBannerParameter
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerCallback
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.special_exhibition_list.DDPSpecialExhibitionListComponentBinder
import com.dordedor.zigzag.presentation.ui.ddp.component.special_exhibition_list.SpecialExhibitionListComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.image_and_title_desc_carousel.ImageAndTitleDescCarouselBinder
import com.dordedor.zigzag.presentation.ui.ddp.component.image_and_title_desc_carousel.ImageAndTitleDescCarouselComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.search.DdpSearchViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_large.QuickMenuLargeItem
import com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeQuickMenuComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeQuickMenuViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.category.DdpCategoryItem
import com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu.DdpGridQuickMenuViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.aligned_promotion_banner.AlignedPromotionBannerItem
import com.dordedor.zigzag.presentation.ui.ddp.component.quanetec.QuaneTecItem
import com.dordedor.zigzag.presentation.ui.ddp.component.text_band_banner.TextBandBannerViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.image_text_carousel.DdpImageTextCarouselViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.LiveTeasingGroupModel
import com.dordedor.zigzag.presentation.ui.ddp.component.live_benefit_group.LiveBenefitGroupItem
import com.dordedor.zigzag.presentation.ui.ddp.component.live_calendar_group.LiveCalendarGroupViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.live_alarm_banner_group.LiveAlarmBannerGroupItem
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeAutoComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel.CatalogCarouselViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.DdpComponentCarouselItem
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_c.CatalogCarouselItemModel
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_icon.DDPCatalogCarouselIconComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.ImageBannerItem
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.ImageBannerVerticalItem
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.selected.SelectedImageBannerItem
import com.dordedor.zigzag.presentation.ui.ddp.component.mds_pick.DDPSelectedMDsPickComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_daily_deal.CatalogCarouselDailyDealViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.CalendarCatalogItem
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_selected.CardGroupModel
import com.dordedor.zigzag.presentation.ui.ddp.component.selected_new_products.NewProductsModel
import com.dordedor.zigzag.presentation.ui.ddp.component.selected_best.DDPSelectedBestComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.selected_recommend_catalog_group.SelectedRecommendCatalogViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.ProductRecommendGroupState
import com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DepartmentEntryMenuItem
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.DDPBookmarkProductCardGroupComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.story.ShopInfoCarouselItem
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner.RollingBandBannerViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.SelectedBrandItem
import com.dordedor.zigzag.presentation.ui.ddp.component.brand_chip_product_group.BrandChipProductGroupModel
import com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal.BrandTimeDealModel
import com.dordedor.zigzag.presentation.ui.ddp.component.main_home_store_group.StoreGroupItem
import com.dordedor.zigzag.presentation.ui.ddp.component.category_group.CategoryGroupViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.promotion_floating_banner.PromotionBannerItem
import com.dordedor.zigzag.presentation.ui.ddp.component.image_carousel.DDPImageCarouselComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.business_information.BusinessInformationComponent
import org.koin.core.component.KoinComponent

/**
 * Implements LogIndexContextBinding by delegating to a new LogIndexContext2 for each mapper
 * instance. The mapper passes itself as the third argument of every component Parameters it
 * builds.
 */
class DDPUIModelMapper(val parameters: Parameters) : LogIndexContextBinding by LogIndexContext2(),
    KoinComponent {

    /**
     * Settings fixed for the mapper's lifetime. isFullScreen, bannerAdjustedByTabs and
     * onShowDDPImageBannerListener reach only the legacy rolling banner, and
     * hasBusinessInformation appends a trailing item in createTemplateComponents. displayedPage
     * chooses between VerticalHome and other variants and is also forwarded to templates.
     * renderedListener, trackingIdDelegate and pageId are forwarded only by
     * createTemplateComponent. delegator defaults to a new DispatcherHolder for each Parameters
     * instance, so two mappers built with defaults do not share one holder.
     */
    data class Parameters(
        val isFullScreen: Boolean,
        val hasBusinessInformation: Boolean,
        val bannerAdjustedByTabs: Boolean,
        val onShowDDPImageBannerListener: RollingImageBannerCallback? = null,
        val delegator: DispatcherHolder = DispatcherHolder(),
        val renderedListener: ResultCallback? = null,
        val selectedCategoryId: String? = null,
        val trackingIdDelegate: TrackingStore? = null,
        val displayedPage: DdpTab = DdpTab.DDP,
        val pageId: String = "",
    )

    /**
     * Returns a DDPImageCarouselComponentViewModel when the component is a DDPImageCarousel and
     * null for anything else, which is how createComponents skips it. Spacing is always
     * DEFAULT_SPACING here rather than a value carried by the component. The rendering, tracking
     * and page fields of the parameters are left at their defaults.
     */
    private fun createImageCarouselComponent(
        index: Int,
        ddpComponent: DDPComponent,
    ): DDPBaseItem? {
        val componentParameters = DDPComponentViewModel.Parameters(
            ddpComponent.type,
            parameters.delegator.dispatcher,
            this,
            ddpComponent.id,
            spacing = DDPSpace(DEFAULT_SPACING),
            logIndexProxy = createProxy(index),
        )
        return when (ddpComponent) {
            is DDPImageCarousel -> {
                DDPImageCarouselComponentViewModel(
                    params = componentParameters.copy(logIndexProxy = createProxy(index)),
                    item = ddpComponent,
                )
            }
            else -> null
        }
    }

    /**
     * Builds image carousel items from a component list, numbering their log indexes from
     * startIndex so numbering can continue from a given offset.
     */
    fun createComponents(startIndex: Int = 0, componentList: List<DDPComponent>): List<DDPBaseItem> {
        val components = ArrayList<DDPBaseItem>()
        // The log index only advances for components that were actually created
        var index = startIndex
        componentList.forEach { ddpComponent ->
            val createdComponent = createImageCarouselComponent(index, ddpComponent)
            // Example: startIndex 3 with [carousel, other, carousel] gives items at log indexes 3
            // and 4, and the non-carousel entry is dropped without using an index.
            if (createdComponent != null) {
                index++
                components.add(createdComponent)
            }
        }
        return components
    }

    /**
     * Handles types whose isComposable flag is set, and each entry wraps a binder or view model
     * built from the same params in an outer component. A composable type not listed here returns
     * null, because createComponent returns this result directly and never falls back to its own
     * table.
     */
    private fun createComposableComponent(type: DDPComponentType, params: DDPComponentViewModel.Parameters): DDPBaseItem? {
        return when (type) {
            DDPComponentType.BOOKMARK_SHOP_NEW_ITEMS_ENTRY ->
                DDPBookmarkShopNewItemsEntryComponentBinder(
                    DDPBookmarkShopNewItemsEntryContentBinder(params),
                )
            DDPComponentType.BOOKMARK_SHOPS_CAROUSEL -> DdpBookmarkShopCarouselBinder(DdpBookmarkShopCarouselViewModel(params))
            DDPComponentType.RECOMMEND_SHOP_LIST -> DDPRecommendedShopListComponent(DDPRecommendedShopListViewModel(params))
            DDPComponentType.SPECIAL_EXHIBITION -> DDPSpecialExhibitionListComponentBinder(SpecialExhibitionListComponent(params))
            DDPComponentType.BETA_TESTER -> PelsaRioComponent(PelsaRioViewModel(params))
            DDPComponentType.IMAGE_AND_TITLE_DESC_CAROUSEL -> ImageAndTitleDescCarouselComponent(ImageAndTitleDescCarouselBinder(params))
            else -> null
        }
    }

    /**
     * Central type-to-item table. Types flagged isComposable return early through
     * createComposableComponent, so the SPECIAL_EXHIBITION and BETA_TESTER entries further down
     * are reached only when those types are not flagged composable. Any unmatched type yields
     * null, which createTemplateComponents drops from the list.
     */
    fun createComponent(params: DDPComponentViewModel.Parameters): DDPBaseItem? {
        if (params.type.isComposable) {
            return createComposableComponent(params.type, params)
        }
        return when (params.type) {
            DDPComponentType.SEARCH -> DdpSearchViewModel(params)

            // Always the legacy banner, whatever displayedPage is. It keeps ImageBannerParameter's
            // default for hasCornerRadius, unlike the legacy ROLLING_IMAGE_BANNER case below,
            // which turns it off.
            DDPComponentType.SELECTED_ROLLING_BANNER ->
                LegacyDDPRollingImageBannerComponentViewModel(
                    params,
                    ImageBannerParameter(
                        parameters.isFullScreen,
                        parameters.bannerAdjustedByTabs,
                        parameters.onShowDDPImageBannerListener,
                    ),
                )
            DDPComponentType.ROLLING_IMAGE_BANNER -> {
                // VerticalHome gets the newer component, which receives only params. On any other
                // page the legacy view model also gets the full-screen, tab-adjustment and
                // listener settings from the mapper.
                if (parameters.displayedPage == DdpTab.VerticalHome) {
                    RollingImageBannerComponent(
                        RollingImageBannerViewModel(params),
                    )
                } else {
                    LegacyDDPRollingImageBannerComponentViewModel(
                        params,
                        ImageBannerParameter(
                            parameters.isFullScreen,
                            parameters.bannerAdjustedByTabs,
                            parameters.onShowDDPImageBannerListener,
                            hasCornerRadius = false,
                        ),
                    )
                }
            }

            // Each of these two lines maps two server types to the same item class, and params
            // still carries the original type.
            DDPComponentType.QUICK_MENU_CIRCLE, DDPComponentType.QUICK_MENU_GRID_CIRCLE -> QuickMenuSmallItem(params)
            DDPComponentType.QUICK_MENU_GRID, DDPComponentType.QUICK_MENU_GRID_2X3 -> QuickMenuLargeItem(params)
            DDPComponentType.HOME_QUICK_MENU -> {
                // Same page split as the rolling banner: VerticalHome uses
                // DDPHomeQuickMenuComponent, and every other page uses the view model.
                if (parameters.displayedPage == DdpTab.VerticalHome) {
                    DDPHomeQuickMenuComponent(params)
                } else {
                    DDPHomeQuickMenuViewModel(params)
                }
            }
            // Unlike HOME_QUICK_MENU, this type uses the view model on every page, including
            // VerticalHome.
            DDPComponentType.QUICK_MENU_CIRCLE_BASIC -> DDPHomeQuickMenuViewModel(params)

            DDPComponentType.IMAGE_TEXT_CAROUSEL -> DdpImageTextCarouselViewModel(params)
            DDPComponentType.SINGLE_BANNER -> QuaneTecItem(params)
            DDPComponentType.PROMOTION_ALIGNED_BANNER -> AlignedPromotionBannerItem(params)
            DDPComponentType.GRID_QUICK_MENU -> DdpGridQuickMenuViewModel(params)
            DDPComponentType.GRID_CATEGORY -> DdpCategoryItem(params)

            DDPComponentType.CATALOG_CAROUSEL_BASIC_AUTO -> DdpComponentCarouselItem(params)
            // ZIGZIN_RECOMMEND_CAROUSEL shares the basic A carousel view model.
            DDPComponentType.CATALOG_CAROUSEL_BASIC_A, DDPComponentType.ZIGZIN_RECOMMEND_CAROUSEL -> CatalogCarouselViewModel(params)
            DDPComponentType.CATALOG_CAROUSEL_BASIC_B -> DDPCatalogCarouselBTypeComponentViewModel(params)
            DDPComponentType.CATALOG_CAROUSEL_BASIC_B_AUTO -> DDPCatalogCarouselBTypeAutoComponentViewModel(params)
            DDPComponentType.CATALOG_CAROUSEL_RANKING -> DDPMultilineCarouselComponentViewModel(params)
            DDPComponentType.CATALOG_CAROUSEL_BASIC_C -> CatalogCarouselItemModel(params)
            DDPComponentType.CATALOG_CAROUSEL_DAILY_DEAL -> CatalogCarouselDailyDealViewModel(params)
            DDPComponentType.CATALOG_CAROUSEL_ICON -> DDPCatalogCarouselIconComponentViewModel(params)
            DDPComponentType.DDP_CALENDAR_CATALOG -> CalendarCatalogItem(params)

            DDPComponentType.CATALOG_MDS_PICK_GROUP -> DDPSelectedMDsPickComponentViewModel(params)
            DDPComponentType.SELECTED_PRODUCT_RECOMMEND_GROUP ->
                DDPSelectedBestComponentViewModel(params)
            DDPComponentType.SELECTED_RECOMMEND_CATALOG_GROUP -> SelectedRecommendCatalogViewModel(params)
            DDPComponentType.SHORT_FORM_GROUP_V2 -> DDPShortFormCarouselComponentViewModel(params)

            DDPComponentType.CATALOG_CAROUSEL_IMAGE -> ImageBannerItem(params)
            DDPComponentType.CATALOG_CAROUSEL_IMAGE_VERTICAL -> ImageBannerVerticalItem(params)
            DDPComponentType.CATALOG_CAROUSEL_IMAGE_VERTICAL_V2 -> SelectedImageBannerItem(params)
            // Fully qualified because CatalogCarouselViewModel from catalog_carousel is already
            // imported under the same simple name. Both group types build this other class.
            DDPComponentType.CATALOG_HOME_CAROUSEL_IMAGE_VERTICAL_GROUP,
            DDPComponentType.CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP,
            ->
                com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_image_vertical_group.CatalogCarouselViewModel(
                    params,
                )
            DDPComponentType.SELECTED_CATALOG_CAROUSEL -> NewProductsModel(params)

            DDPComponentType.LIVE_TEASING_GROUP -> LiveTeasingGroupModel(params)
            DDPComponentType.LIVE_BENEFIT_GROUP -> LiveBenefitGroupItem(params)
            DDPComponentType.LIVE_CALENDAR_GROUP -> LiveCalendarGroupViewModel(params)
            DDPComponentType.LIVE_ALARM_BANNER_GROUP -> LiveAlarmBannerGroupItem(params)

            DDPComponentType.TEXT_BAND_BANNER -> TextBandBannerViewModel(params)
            DDPComponentType.SELECTED_BRAND -> SelectedBrandItem(params)

            DDPComponentType.PRODUCT_CARD_GROUP -> DDPProductCardGroupComponentViewModel(params)
            // Reuses the product card group view model and differs only in isSticky = true.
            DDPComponentType.STICKY_PRODUCT_CARD_GROUP ->
                DDPProductCardGroupComponentViewModel(
                    params,
                    isSticky = true,
                )
            DDPComponentType.PRODUCT_RECOMMEND_GROUP,
            DDPComponentType.BEAUTY_PRODUCT_RECOMMEND_GROUP,
            ->
                ProductRecommendGroupState(params)

            // The only item that receives the mapper's selectedCategoryId, which may be null when
            // none was configured.
            DDPComponentType.SELECTED_PRODUCT_CARD_GROUP -> CardGroupModel(params, parameters.selectedCategoryId)
            DDPComponentType.BOOKMARK_SHOPS_PRODUCTS_GROUP -> DDPBookmarkProductCardGroupComponentViewModel(params)

            // Returned bare here, while the composable path wraps the same class in
            // DDPSpecialExhibitionListComponentBinder.
            DDPComponentType.SPECIAL_EXHIBITION -> SpecialExhibitionListComponent(params)
            DDPComponentType.STORY_SHOP_INFO_CAROUSEL, DDPComponentType.STORY_SHOP_INFO_CAROUSEL_EMPTY -> ShopInfoCarouselItem(params)
            DDPComponentType.ROLLING_BAND_BANNER -> RollingBandBannerViewModel(params)
            DDPComponentType.PROMOTION_FLOATING_BANNER -> PromotionBannerItem(params)

            DDPComponentType.DEPARTMENT_ENTRY_MENU -> DepartmentEntryMenuItem(params)
            DDPComponentType.CHIP_BUTTON_CAROUSEL -> BrandChipProductGroupModel(params)
            // Brand time deals and home carousel time deals share one model.
            DDPComponentType.BRAND_TIME_DEAL, DDPComponentType.CATALOG_HOME_CAROUSEL_TIME_DEAL -> BrandTimeDealModel(params)

            // BETA_TESTER_AD wraps this view model in PelsaRioComponent, while this type uses it
            // directly.
            DDPComponentType.BETA_TESTER -> PelsaRioViewModel(params)
            DDPComponentType.MAIN_HOME_RECOMMEND_STORE_GROUP, DDPComponentType.CATALOG_STORE_COLLECTION_CAROUSEL -> StoreGroupItem(params)
            DDPComponentType.CATEGORY_GROUP -> CategoryGroupViewModel(params)
            else -> null
        }
    }

    /**
     * Builds the item for one template at position index. Unlike the image carousel path, spacing
     * comes from the template itself. The rendered listener, tracking store, displayed page and
     * page id are passed positionally after the log proxy.
     */
    fun createTemplateComponent(index: Int, layout: DDPTemplate): DDPBaseItem? {
        return createComponent(
            DDPComponentViewModel.Parameters(
                layout.type,
                parameters.delegator.dispatcher,
                this,
                layout.id,
                layout.spacing,
                createProxy(index),
                parameters.renderedListener,
                parameters.trackingIdDelegate,
                parameters.displayedPage,
                parameters.pageId,
            ),
        )
    }

    /**
     * Main entry point for a page layout. mapIndexedNotNull passes each template's original
     * position, so an unsupported template still uses an index: [A, unsupported, B] gives log
     * indexes 0 and 2. createComponents, by contrast, numbers only the items it creates.
     */
    fun createTemplateComponents(layoutList: List<DDPTemplate>): List<DDPBaseItem> {
        return layoutList.mapIndexedNotNull { index, ddpLayoutComponent ->
            createTemplateComponent(index, ddpLayoutComponent)
        }.toMutableList().apply {
            // When enabled, a business information item is appended after all templates. Its log
            // index is the list size at that moment, which counts only kept items, so three
            // created templates give it index 3.
            if (parameters.hasBusinessInformation) {
                // Inside apply, this refers to the list, so the mapper must be named as
                // this@DDPUIModelMapper. The item leaves spacing and the tracking fields at their
                // defaults.
                val businessInformation = BusinessInformationComponent(
                    DDPComponentViewModel.Parameters(
                        DDPComponentType.BUSINESS_INFORMATION,
                        parameters.delegator.dispatcher,
                        this@DDPUIModelMapper,
                        logIndexProxy = createProxy(size),
                    ),
                )
                add(businessInformation)
            }
        }
    }

    companion object {
        /**
         * Spacing given to every item built by createImageCarouselComponent, while template items
         * use the template's own spacing.
         */
        private const val DEFAULT_SPACING = 48
    }
}
