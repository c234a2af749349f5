/*
 * Fills a CnvModuleRegistry with one entry per supported CnvModuleType, each pairing a presenter
 * lambda with a placeholder factory. A presenter takes a nullable module model plus parameters and
 * returns a view model, or null when there is no model, or, for the main banner, when the model
 * has no banners. Each time a placeholder lambda runs, it constructs a new renderer or binder.
 * Most entries only forward parameters and model. The chip quick menu, main banner, single banner
 * and brand time deal entries also pull in outside state, such as the registry's
 * sessionStateHolder, currentTime, videoPlayer, enabled or the canPlayVideo flow.
 */
package com.dordedor.zigzag.feature.cnv.presentation.registry

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvMainBannerModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.ad_banner_card.AdBannerCardModule
import com.dordedor.zigzag.feature.cnv.presentation.module.ad_banner_card.CnvAdBannerCardViewModel as AdBannerCardModule2
import com.dordedor.zigzag.feature.cnv.presentation.module.basic_carousel.BasicCarouselModule
import com.dordedor.zigzag.feature.cnv.presentation.module.basic_carousel.BasicCarouselPlaceholder
import com.dordedor.zigzag.feature.cnv.presentation.module.brand_showcase.BrandShowcaseRenderer
import com.dordedor.zigzag.feature.cnv.presentation.module.brand_showcase.CnvBrandShowcaseViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.brand_time_deal.BrandTimeDealPlaceholder
import com.dordedor.zigzag.feature.cnv.presentation.module.brand_time_deal.CnvBrandTimeDealViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.catalog_carousel_image_vertical_group.CatalogCarouselImageVerticalGroupRenderer
import com.dordedor.zigzag.feature.cnv.presentation.module.catalog_carousel_image_vertical_group.CnvCatalogCarouselImageVerticalGroupViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.catalog_image.CatalogImageBinder
import com.dordedor.zigzag.feature.cnv.presentation.module.catalog_image.CnvCatalogImageViewModel as CatalogImageModule
import com.dordedor.zigzag.feature.cnv.presentation.module.category_chip_tab.CnvCategoryChipTabRenderer
import com.dordedor.zigzag.feature.cnv.presentation.module.category_chip_tab.CnvCategoryChipTabViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.chip_quick_menu.CnvChipQuickMenuRenderer
import com.dordedor.zigzag.feature.cnv.presentation.module.chip_quick_menu.CnvChipQuickMenuViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.content_header.ContentHeaderModuleRenderer
import com.dordedor.zigzag.feature.cnv.presentation.module.content_header.ContentHeaderViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.main_banner.CnvMainBannerRenderer
import com.dordedor.zigzag.feature.cnv.presentation.module.main_banner.CnvMainBannerViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.product_card.CnvVerticalProductCardBinder
import com.dordedor.zigzag.feature.cnv.presentation.module.product_card.ProductCardModule
import com.dordedor.zigzag.feature.cnv.presentation.module.product_carousel.CnvProductCarouselGroupRenderer
import com.dordedor.zigzag.feature.cnv.presentation.module.product_carousel.CnvProductCarouselGroupViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.promotion_tc.CnvPromotionTcViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.promotion_tc.CnvPromotionTcRenderer as PromotionTcRenderer
import com.dordedor.zigzag.feature.cnv.presentation.module.recommend_store_group.CnvRecommendStoreGroupRenderer
import com.dordedor.zigzag.feature.cnv.presentation.module.recommend_store_group.CnvRecommendStoreGroupViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.short_form.CnvShortFormViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.short_form.CnvShortFormRenderer as ShortFormPlaceholder
import com.dordedor.zigzag.feature.cnv.presentation.module.soho_showcase.CnvSohoShowcaseViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.soho_showcase.SohoShowcaseItemBinder
import app.cnv.linemargin.LineWithMarginViewBinder
import app.cnv.linemargin.LineWithMarginViewModel
import cnv.loadmore.CnvLoadMoreViewModel
import cnv.loadmore.PaginationFooterViewBinder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.dordedor.zigzag.presentation.util.ResourceUtils
import quanetec.QuaneTecBinder
import quanetec.QuaneTecViewModel
import skeleton.SkeletonModule
import skeleton.SkeletonPlaceholder

/**
 * Key that marks the chip quick menu animation as played. The check and the mark below must use
 * this same string, or the animation would be treated as never played.
 */
private const val chipQuickMenuAnimationKey = "chip_quick_menu_animation"

/**
 * Extension on CnvModuleRegistry that makes 20 registerModule calls in order. canPlayVideo reaches
 * only the main banner view model. When no flow is passed, a new MutableStateFlow holding true is
 * used, so video playback stays allowed unless the caller supplies its own flow.
 */
fun CnvModuleRegistry.registerModules(canPlayVideo: StateFlow<Boolean> = MutableStateFlow(true)) {
    // Most presenters below follow the same pattern: module?.let returns null for a null model and
    // otherwise wraps the model with the parameters. Here AdBannerCardModule2 is the import alias
    // of CnvAdBannerCardViewModel, so the presenter builds that view model, while the placeholder
    // is the separate AdBannerCardModule class.
    this.registerModule(
        type = CnvModuleType.AD_BANNER_CARD,
        modulePresenter = { module, parameters ->
            module?.let { AdBannerCardModule2(parameters, it) }
        },
        placeHolderProvider = { AdBannerCardModule() },
    )

    // Product cards pair ProductCardModule with a vertical card binder as placeholder.
    this.registerModule(
        type = CnvModuleType.PRODUCT_CARD,
        modulePresenter = { module, parameters ->
            module?.let { ProductCardModule(parameters, it) }
        },
        placeHolderProvider = { CnvVerticalProductCardBinder() },
    )

    this.registerModule(
        type = CnvModuleType.LOAD_MORE,
        modulePresenter = { module, parameters ->
            module?.let { CnvLoadMoreViewModel(parameters, it) }
        },
        placeHolderProvider = { PaginationFooterViewBinder() },
    )

    this.registerModule(
        type = CnvModuleType.PRODUCT_CAROUSEL_GROUP,
        modulePresenter = { module, parameters ->
            module?.let { CnvProductCarouselGroupViewModel(parameters, it) }
        },
        placeHolderProvider = { CnvProductCarouselGroupRenderer() },
    )

    this.registerModule(
        type = CnvModuleType.SOHO_SHOWCASE,
        modulePresenter = { module, parameters ->
            module?.let { CnvSohoShowcaseViewModel(parameters, it) }
        },
        placeHolderProvider = { SohoShowcaseItemBinder() },
    )


    this.registerModule(
        type = CnvModuleType.BASIC_ITEM_CAROUSEL,
        modulePresenter = { module, parameters ->
            module?.let { BasicCarouselModule(parameters, it) }
        },
        placeHolderProvider = { BasicCarouselPlaceholder() },
    )

    this.registerModule(
        type = CnvModuleType.BRAND_SHOWCASE,
        modulePresenter = { module, parameters ->
            module?.let { CnvBrandShowcaseViewModel(parameters, it) }
        },
        placeHolderProvider = { BrandShowcaseRenderer() },
    )

    // Both callbacks reach the registry's sessionStateHolder when they are invoked, not at
    // registration. Once onAnimationPlayed adds the key, every later view model built against the
    // same holder sees isAnimationAlreadyPlayed return true. isOneOffDone is passed through
    // unchanged from the enclosing scope.
    this.registerModule(
        type = CnvModuleType.CHIP_QUICK_MENU,
        modulePresenter = { module, parameters ->
            module?.let {
                // The session state remembers whether the quick menu animation has already run
                CnvChipQuickMenuViewModel(
                    parameters = parameters,
                    model = it,
                    isOneOffDone = isOneOffDone,
                    isAnimationAlreadyPlayed = {
                        this@registerModules.sessionStateHolder.hasKey(chipQuickMenuAnimationKey)
                    },
                    onAnimationPlayed = {
                        this@registerModules.sessionStateHolder.addKey(chipQuickMenuAnimationKey)
                    },
                )
            }
        },
        placeHolderProvider = { CnvChipQuickMenuRenderer() },
    )

    // Same null-forwarding pattern; the lambda names its second argument param, but it is the same
    // parameters value.
    this.registerModule(
        type = CnvModuleType.CATEGORY_CHIP_TAB,
        modulePresenter = { module, param ->
            module?.let { CnvCategoryChipTabViewModel(param, it) }
        },
        placeHolderProvider = { CnvCategoryChipTabRenderer() },
    )

    // The body is cast to CnvMainBannerModuleBody to read bannerList. Example: with 0 banners
    // takeIf yields null, let is skipped and the presenter returns null; with 3 banners the model
    // passes and the view model receives canPlayVideo and currentTime. The placeholder renderer
    // gets videoPlayer and onMainBannerPageChanged from the enclosing scope.
    this.registerModule(
        type = CnvModuleType.MAIN_BANNER,
        modulePresenter = { module, parameters ->
            // A main banner without banners is not shown
            module?.takeIf { (it.body as CnvMainBannerModuleBody).bannerList.isNotEmpty() }?.let {
                CnvMainBannerViewModel(parameters, it, canPlayVideo, currentTime)
            }
        },
        placeHolderProvider = { CnvMainBannerRenderer(videoPlayer, onMainBannerPageChanged) },
    )

    this.registerModule(
        type = CnvModuleType.CONTENT_HEADER,
        modulePresenter = { module, parameters ->
            module?.let { ContentHeaderViewModel(parameters, it) }
        },
        placeHolderProvider = { ContentHeaderModuleRenderer() },
    )

    // PromotionTcRenderer is the import alias of CnvPromotionTcRenderer.
    this.registerModule(
        type = CnvModuleType.PROMOTION_TC,
        modulePresenter = { module, parameters ->
            module?.let { CnvPromotionTcViewModel(parameters, it) }
        },
        placeHolderProvider = { PromotionTcRenderer() },
    )

    // Single banners are presented by QuaneTecViewModel. The binder takes enabled, which is read
    // from the enclosing scope each time the placeholder lambda runs.
    this.registerModule(
        type = CnvModuleType.SINGLE_BANNER,
        modulePresenter = { module, params ->
            module?.let { QuaneTecViewModel(params, it) }
        },
        placeHolderProvider = { QuaneTecBinder(enabled) },
    )

    // ShortFormPlaceholder is the import alias of CnvShortFormRenderer, not a separate placeholder
    // class.
    this.registerModule(
        type = CnvModuleType.SHORT_FORM,
        modulePresenter = { module, parameters ->
            module?.let { CnvShortFormViewModel(parameters, it) }
        },
        placeHolderProvider = { ShortFormPlaceholder() },
    )

    this.registerModule(
        type = CnvModuleType.RECOMMEND_STORE_GROUP,
        modulePresenter = { module, parameters ->
            module?.let { CnvRecommendStoreGroupViewModel(parameters, it) }
        },
        placeHolderProvider = { CnvRecommendStoreGroupRenderer() },
    )

    // CatalogImageModule is the import alias of CnvCatalogImageViewModel.
    this.registerModule(
        type = CnvModuleType.CATALOG_IMAGE,
        modulePresenter = { module, params ->
            module?.let { CatalogImageModule(params, it) }
        },
        placeHolderProvider = { CatalogImageBinder() },
    )

    this.registerModule(
        type = CnvModuleType.CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP,
        modulePresenter = { module, parameters ->
            module?.let { CnvCatalogCarouselImageVerticalGroupViewModel(parameters, it) }
        },
        placeHolderProvider = { CatalogCarouselImageVerticalGroupRenderer() },
    )

    // Besides the model, this view model needs currentTime and ResourceUtils.resourceProvider,
    // both read when the presenter runs rather than at registration.
    this.registerModule(
        type = CnvModuleType.BRAND_TIME_DEAL,
        modulePresenter = { module, parameters ->
            module?.let { CnvBrandTimeDealViewModel(parameters, it, currentTime, ResourceUtils.resourceProvider) }
        },
        placeHolderProvider = { BrandTimeDealPlaceholder() },
    )
    this.registerModule(
        type = CnvModuleType.LINE_WITH_MARGIN,
        modulePresenter = { module, parameters ->
            module?.let { LineWithMarginViewModel(parameters, it) }
        },
        placeHolderProvider = { LineWithMarginViewBinder() },
    )

    // Skeleton is the last of the 20 registrations; like most entries it only forwards parameters
    // and model.
    this.registerModule(
        type = CnvModuleType.SKELETON,
        modulePresenter = { module, parameters ->
            module?.let { SkeletonModule(parameters, it) }
        },
        placeHolderProvider = { SkeletonPlaceholder() },
    )
}
