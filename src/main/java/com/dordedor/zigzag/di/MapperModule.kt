/*
 * Registers how the app's mapper objects are built through Koin dependency injection. Each entry
 * is a factory, so every lookup runs its lambda and returns a new mapper. Constructor dependencies
 * come either from the rest of the graph through get() or from values the caller passes with
 * parametersOf. Some entries destructure those values and need them present, while others read
 * them with getOrNull and fall back to a default. A few entries resolve a dependency while passing
 * down a fixed Boolean, so the nested factory gets that flag instead of the caller's values.
 */
package com.dordedor.zigzag.di

import com.dordedor.zigzag.data.model.mapper.KakaoSyncBannerMapper
import com.dordedor.zigzag.data.model.mapper.MetaOrderListMapper
import com.dordedor.zigzag.presentation.model.mapper.MetaOrderMapper
import com.dordedor.zigzag.data.model.mapper.MyPageCouponMenuMapper
import com.dordedor.zigzag.data.model.mapper.MyPageMembershipAndMyPickCouponMapper
import com.dordedor.zigzag.data.model.mapper.MyPageReviewMenuMapper
import com.dordedor.zigzag.data.model.mapper.RangeFilterMapper
import com.dordedor.zigzag.data.model.mapper.RecommendPageMapper
import com.dordedor.zigzag.data.model.mapper.RelatedItemListMapper
import com.dordedor.zigzag.data.model.mapper.SaleComponentResponseMapper
import com.dordedor.zigzag.data.model.mapper.ShopFilterInfoMapper
import com.dordedor.zigzag.data.response.mapper.GNPMapper
import com.dordedor.zigzag.data.response.mapper.MyPageExtraMenuMapper
import com.dordedor.zigzag.data.response.mapper.PDPResponseMapper
import com.dordedor.zigzag.data.response.mapper.PageInfoUxMapper
import com.dordedor.zigzag.data.response.mapper.SearchUxItemMapper
import com.dordedor.zigzag.data.response.mapper.SearchedStoreListMapper
import com.dordedor.zigzag.data.response.mapper.ZigZinCategorizedItemsMapper
import com.dordedor.zigzag.data.response.mapper.ZigZinSavedShopItemsMapper
import com.dordedor.zigzag.domain.model.mapper.DDPProductCardToUxProductCardMapper
import com.dordedor.zigzag.domain.model.mapper.GoodsModelToSavedProductMapper
import com.dordedor.zigzag.domain.model.mapper.ProductToSavedProductMapper
import com.dordedor.zigzag.domain.model.mapper.ZProductCardModelToSavedProductMapper
import com.dordedor.zigzag.domain.usecase.GetSearchFilterUseCase
import com.dordedor.zigzag.presentation.model.mapper.BookmarkStoryCouponModelMapper
import com.dordedor.zigzag.presentation.model.mapper.CLPCategoryUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.CategorizedProductListUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.DDPHomeQuickMenuUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.DDPShortFormCarouselUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.ProductReviewFilterListUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.RecentBrowsedGoodsUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.RelatedItemListItemModelMapper
import com.dordedor.zigzag.presentation.model.mapper.ReviewAttachmentUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.ReviewLikeUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.ReviewListUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.SaleComponentMapper
import com.dordedor.zigzag.presentation.model.mapper.SalePageComponentMapper
import com.dordedor.zigzag.presentation.model.mapper.SavedProductFolderListMapper
import com.dordedor.zigzag.presentation.model.mapper.SavedProductShopsMapper
import com.dordedor.zigzag.presentation.model.mapper.SavedShopUIModelListMapper
import com.dordedor.zigzag.presentation.model.mapper.SearchAutoCompleteItemModelMapper
import com.dordedor.zigzag.presentation.model.mapper.SearchAutoCompleteMapper
import com.dordedor.zigzag.presentation.model.mapper.SearchFilterUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.ShopBookmarkCollectionUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.ShopFilterSectionUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.ShopFilterUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.ShopRankingUiModelMapper
import com.dordedor.zigzag.presentation.model.mapper.SimilarShopListItemModelMapper
import com.dordedor.zigzag.presentation.model.mapper.StoreHomeBannerUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.StoryCouponUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.StoryCouponUIModelMapper2
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.model.mapper.UxUIModelShiftableMapper
import com.dordedor.zigzag.presentation.ui.browser_share.BrowserGoodsShareUIModelMapper
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.ddp.DispatcherHolder
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewEventBannerMapper
import com.dordedor.zigzag.presentation.ui.review.list.header.summary.ReviewGroupSummaryMapper
import com.dordedor.zigzag.presentation.ui.pdp.component.PdpUiModelMapper
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterConfig
import com.dordedor.zigzag.domain.model.mapper.SearchFilterMapper
import com.dordedor.zigzag.presentation.ui.selected.SelectedCalendarDetailMapper
import com.dordedor.zigzag.presentation.ui.order.zpay.ZpayOrderListWebViewModel
import com.dordedor.zigzag.presentation.ui.review.writing.complete.ReviewWritingCompleteUIModelMapper as ReviewWritingCompleteMapper
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.util.KakaoLinkGoodsSender
import com.pelribex.design.z_components.product.base.ProductBase
import firebaselog.FirebaseLogMapper
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import search.filter.SearchFilterService

/**
 * Every binding here uses factory rather than single, so no mapper instance is shared between
 * requesters. Any state a mapper holds stays with the code that resolved it.
 */
val mapperModule = module {
    factory<ShopBookmarkCollectionUIModelMapper> { ShopBookmarkCollectionUIModelMapper() }

    // The inner get receives parametersOf(false), so whichever factory supplies this constructor
    // argument sees false as its first parameter. The caller's own parameters are not forwarded to
    // it.
    factory<SearchedStoreListMapper> { SearchedStoreListMapper(get { parametersOf(false) }) }

    // The filter config is optional and falls back to the default config
    factory<SearchFilterUIModelMapper> {
        // getOrNull looks the config up by its type, so it is found even when other parameter
        // values are passed alongside it. The two trailing get() calls are filled from the graph
        // by the types of the matching constructor parameters.
        SearchFilterUIModelMapper(it.getOrNull<SearchFilterConfig>() ?: SearchFilterConfig(), get(), get())
    }

    // The product theme parameter is optional and falls back to NORMAL
    factory<UxItemModelMapper> {
        // Only productTheme is read from the caller's parameters. With a plain get() and no
        // parameters, the theme becomes NORMAL, and the other three arguments are graph lookups.
        UxItemModelMapper(
            preference = get(),
            networkHelper = get(),
            oneOff = get(),
            productTheme = it.getOrNull<ProductBase.ProductTheme>() ?: ProductBase.ProductTheme.NORMAL,
        )
    }

    // The Boolean is destructured from the parameters, so it must be supplied, as in
    // parametersOf(true). Resolving this mapper with no parameters fails in Koin instead of
    // falling back to a default.
    factory<PageInfoUxMapper> { (isEnabled: Boolean) -> PageInfoUxMapper(isEnabled) }

    // Unlike the searched store list mapper above, this dependency is resolved with true.
    factory<ZigZinCategorizedItemsMapper> { ZigZinCategorizedItemsMapper(get { parametersOf(true) }) }

    factory<ZigZinSavedShopItemsMapper> { ZigZinSavedShopItemsMapper() }

    // The single constructor argument is looked up in the graph by its declared type, and none of
    // the caller's parameters reach it.
    factory<RangeFilterMapper> { RangeFilterMapper(get()) }

    factory<KakaoSyncBannerMapper> { KakaoSyncBannerMapper() }

    factory<MyPageMembershipAndMyPickCouponMapper> { MyPageMembershipAndMyPickCouponMapper() }

    factory<MyPageCouponMenuMapper> { MyPageCouponMenuMapper() }

    factory<MyPageReviewMenuMapper> { MyPageReviewMenuMapper() }

    // The preference dependency is passed by name and taken from the graph.
    factory<ReviewEventBannerMapper> { ReviewEventBannerMapper(preference = get()) }

    // The prefDataStore argument is a graph lookup, so this mapper takes no caller parameters.
    factory<MyPageExtraMenuMapper> { MyPageExtraMenuMapper(prefDataStore = get()) }

    factory<SimilarShopListItemModelMapper> { SimilarShopListItemModelMapper(get()) }

    factory<ReviewLikeUIModelMapper> { ReviewLikeUIModelMapper(get()) }

    factory<RecommendPageMapper> { RecommendPageMapper(get()) }

    factory<SearchAutoCompleteMapper> { SearchAutoCompleteMapper() }

    factory<SavedShopUIModelListMapper> { SavedShopUIModelListMapper() }

    factory<SearchAutoCompleteItemModelMapper> { SearchAutoCompleteItemModelMapper() }

    // The goods info may be passed as null. Only the first constructor argument comes from the
    // graph.
    factory<BrowserGoodsShareUIModelMapper> { (accountManager: AccountManager, goodsInfo: KakaoLinkGoodsSender.GoodsInfo?) -> BrowserGoodsShareUIModelMapper(get(), accountManager, goodsInfo) }

    factory<ProductToSavedProductMapper> { ProductToSavedProductMapper() }

    factory<GoodsModelToSavedProductMapper> { GoodsModelToSavedProductMapper() }

    // showDetail is optional and defaults to true, as at the screens that build this mapper directly.
    factory<StoryCouponUIModelMapper> { StoryCouponUIModelMapper(get(), it.getOrNull<Boolean>() ?: true) }

    factory<RecentBrowsedGoodsUIModelMapper> { RecentBrowsedGoodsUIModelMapper() }

    factory<MetaOrderListMapper> { MetaOrderListMapper() }
    factory<MetaOrderMapper> { MetaOrderMapper() }

    factory<StoreHomeBannerUIModelMapper> { StoreHomeBannerUIModelMapper() }

    factory<ShopFilterUIModelMapper> { ShopFilterUIModelMapper() }

    // The whole Parameters object comes from the caller and is handed over unchanged. Nothing is
    // taken from the graph, and resolving without that object fails.
    factory<DDPUIModelMapper> { (parameters: DDPUIModelMapper.Parameters) ->
        DDPUIModelMapper(parameters)
    }

    factory<RelatedItemListItemModelMapper> { RelatedItemListItemModelMapper() }

    factory<ReviewGroupSummaryMapper> { ReviewGroupSummaryMapper() }

    factory<SaleComponentMapper> { SaleComponentMapper(get()) }

    // All three constructor arguments are graph lookups matched by their declared types, in
    // constructor order.
    factory<ReviewListUIModelMapper> { ReviewListUIModelMapper(get(), get(), get()) }

    factory<SalePageComponentMapper> { SalePageComponentMapper(get(), get()) }

    factory<DDPShortFormCarouselUIModelMapper> { DDPShortFormCarouselUIModelMapper(get()) }

    factory<ZProductCardModelToSavedProductMapper> { ZProductCardModelToSavedProductMapper() }

    // Both flags are Booleans and are matched by position: parametersOf(true, false) enables best
    // products and disables bookmarks. Swapping the values at a call site swaps the behaviours
    // without any type error. The first constructor argument comes from the graph.
    factory<ShopRankingUiModelMapper> { (bestProductsEnabled: Boolean, bookmarkEnabled: Boolean) ->
        ShopRankingUiModelMapper(get(), bestProductsEnabled, bookmarkEnabled)
    }

    factory<ShopFilterInfoMapper> { ShopFilterInfoMapper() }

    factory<ReviewAttachmentUIModelMapper> { ReviewAttachmentUIModelMapper() }

    factory<ReviewAttachmentUIModelMapper> { ReviewAttachmentUIModelMapper() }

    // All three arguments, including the use case and the service, come from the caller rather
    // than the graph. The mapper therefore works with whatever instances the requester already
    // holds.
    factory<ShopFilterSectionUIModelMapper> { (config: SearchFilterConfig, getSearchFilterUseCase: GetSearchFilterUseCase, searchFilterService: SearchFilterService) ->
        ShopFilterSectionUIModelMapper(config, getSearchFilterUseCase, searchFilterService)
    }

    factory<SaleComponentResponseMapper> { SaleComponentResponseMapper() }

    // The dependency is resolved with true, the same flag as the ZigZin categorized items mapper
    // rather than the searched store list mapper.
    factory<SearchUxItemMapper> { SearchUxItemMapper(get { parametersOf(true) }) }

    factory<RelatedItemListMapper> { RelatedItemListMapper() }

    factory<SearchFilterMapper> { SearchFilterMapper() }

    factory<SavedProductFolderListMapper> { SavedProductFolderListMapper() }

    factory<SavedProductShopsMapper> { SavedProductShopsMapper() }

    factory<DDPHomeQuickMenuUIModelMapper> { DDPHomeQuickMenuUIModelMapper(get()) }

    factory<CategorizedProductListUIModelMapper> { CategorizedProductListUIModelMapper(get(), get()) }

    // The context is passed by name and taken from the graph.
    factory<StoryCouponUIModelMapper2> { StoryCouponUIModelMapper2(context = get()) }

    factory<ProductReviewFilterListUIModelMapper> { ProductReviewFilterListUIModelMapper() }

    factory<CLPCategoryUIModelMapper> { CLPCategoryUIModelMapper() }

    factory<DDPProductCardToUxProductCardMapper> { DDPProductCardToUxProductCardMapper() }

    // Only the Parameters object comes from the caller. The uxItemModelMapper lookup passes no
    // parameters, so any factory behind it that reads optional parameters sees none and uses its
    // defaults.
    factory<PdpUiModelMapper> { (params: PdpUiModelMapper.Parameters) -> PdpUiModelMapper(parameters = params, uxItemModelMapper = get()) }

    factory<PDPResponseMapper> {
        // uxMapper is resolved with parametersOf(false), the same flag the searched store list
        // mapper passes.
        PDPResponseMapper(
            uxMapper = get {
                parametersOf(false)
            },
        )
    }

    // shiftCount must be passed as an Int and becomes the first constructor argument. The
    // remaining three arguments are resolved from the graph.
    factory<UxUIModelShiftableMapper> { (shiftCount: Int) ->
        UxUIModelShiftableMapper(shiftCount, get(), get(), get())
    }

    // The caller's DispatcherHolder is passed as the delegator, while context comes from the
    // graph. Each mapper therefore receives the holder of whoever resolved it.
    factory<SelectedCalendarDetailMapper> { (dispatcherHolder: DispatcherHolder) ->
        SelectedCalendarDetailMapper(
            context = get(),
            delegator = dispatcherHolder,
        )
    }

    factory<ZpayOrderListWebViewModel> { ZpayOrderListWebViewModel() }

    factory<BookmarkStoryCouponModelMapper> { BookmarkStoryCouponModelMapper(get()) }

    factory<GNPMapper> { GNPMapper() }

    // Without an explicit type argument, the binding is registered under the class being
    // constructed. That class is named here by its fully qualified name in the mapper package
    // because it is not imported.
    factory { mapper.BrandRankingCategoryMapper() }

    factory { mapper.BrandRankingListMapper() }

    factory<FirebaseLogMapper> { FirebaseLogMapper() }

    // ReviewWritingCompleteMapper is an import alias, so this binding is registered under
    // ReviewWritingCompleteUIModelMapper itself and can be resolved by either name. Its resources
    // argument comes from the graph.
    factory<ReviewWritingCompleteMapper> { ReviewWritingCompleteMapper(resources = get()) }
}
