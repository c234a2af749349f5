/*
 * Registers the app's use cases in a Koin module so screens and view models can ask for a use case
 * by type instead of building it. Each entry maps one use-case class to a lambda that builds it
 * from repositories, preference stores, managers or APIs that other modules must bind. A missing
 * binding only shows up as a failure when that use case is first resolved. Most entries are
 * factories, so every request builds a new use case; the six ObjectUseCases entries and the
 * short-slide use case are singles, created once and shared. Some entries take runtime values from
 * the caller as definition parameters, and some are built from other use cases in this module,
 * which forms short resolution chains.
 */
@file:JvmName("UsecaseModuleKt")

package com.dordedor.zigzag.di

import android.content.Context
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.SimilarShopListScene
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.domain.repository.AffiliateRepository
import com.dordedor.zigzag.domain.repository.AppStateRepository
import com.dordedor.zigzag.domain.repository.BrowserGoodsRepository
import com.dordedor.zigzag.domain.repository.CouponRepository
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.repository.DynamicSplashRepository
import com.dordedor.zigzag.domain.repository.EPickRepository
import com.dordedor.zigzag.domain.repository.LensSearchRepository
import com.dordedor.zigzag.domain.repository.MarketingTrackingRepository
import com.dordedor.zigzag.domain.repository.MyPageRepository
import com.dordedor.zigzag.domain.repository.NotificationRepository
import com.dordedor.zigzag.domain.repository.OrderRepository
import com.dordedor.zigzag.domain.repository.PdpRepository
import com.dordedor.zigzag.domain.repository.RelatedItemRepository
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.domain.repository.SaleRepository
import com.dordedor.zigzag.domain.repository.SavedProductFolderRepository
import com.dordedor.zigzag.domain.repository.SavedProductRepository
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.domain.repository.ShareLinkRepository
import com.dordedor.zigzag.domain.repository.ShopListRepository
import com.dordedor.zigzag.domain.repository.ShopRankingRepository
import com.dordedor.zigzag.domain.repository.ShortSlideRepository
import com.dordedor.zigzag.domain.repository.StoryRepository
import com.dordedor.zigzag.domain.repository.SubscriptionTopicRepository
import com.dordedor.zigzag.domain.repository.TalkLoungeRepository
import com.dordedor.zigzag.domain.repository.UploadRepository
import com.dordedor.zigzag.domain.repository.UxRepository
import com.dordedor.zigzag.domain.repository.WebBrowserPageRepository
import com.dordedor.zigzag.domain.repository.WebPageInfoRepository
import com.dordedor.zigzag.domain.usecase.AcquireAirbridgeConversionData
import com.dordedor.zigzag.domain.usecase.ActivateAffiliateUserUseCase
import com.dordedor.zigzag.domain.usecase.AffiliatePdpModalUseCase
import com.dordedor.zigzag.domain.usecase.AgreeUserNotificationUseCase
import com.dordedor.zigzag.domain.usecase.CheckPointNotificationInfoUseCase
import com.dordedor.zigzag.domain.usecase.CheckUpdateOrderUseCase
import com.dordedor.zigzag.domain.usecase.ClickLogUseCase
import com.dordedor.zigzag.domain.usecase.CreateBrazeUserIfChangedUseCase
import com.dordedor.zigzag.domain.usecase.CreateFolderAndMoveProductListUseCase
import com.dordedor.zigzag.domain.usecase.CreateFolderAndSavedProductUseCase
import com.dordedor.zigzag.domain.usecase.CreatePreviewReviewUseCase
import com.dordedor.zigzag.domain.usecase.CreateProductReviewUserReplyUseCase
import com.dordedor.zigzag.domain.usecase.CreateUxReviewUserReplyUseCase
import com.dordedor.zigzag.domain.usecase.DeleteDynamicSplashDataUseCase
import com.dordedor.zigzag.domain.usecase.ExperienceGroupReviewUseCase
import com.dordedor.zigzag.domain.usecase.FcmTopicSubscribeUseCase
import com.dordedor.zigzag.domain.usecase.GetBestReviewListUseCase
import com.dordedor.zigzag.domain.usecase.GetBrowserGoodsUseCase
import com.dordedor.zigzag.domain.usecase.GetCurrentDynamicSplashDataUseCase
import com.dordedor.zigzag.domain.usecase.GetDDPCatalogCarouselImageVerticalGroupUseCase
import com.dordedor.zigzag.domain.usecase.GetDDPComponentUseCase
import com.dordedor.zigzag.domain.usecase.GetDDPHomeQuickMenuUseCase
import com.dordedor.zigzag.domain.usecase.GetDDPQuickMenuLargeUseCase
import com.dordedor.zigzag.domain.usecase.GetDDPRollingImageBannerUseCase
import com.dordedor.zigzag.domain.usecase.GetDynamicSplashUseCase
import com.dordedor.zigzag.domain.usecase.GetEpickPostListUseCase
import com.dordedor.zigzag.domain.usecase.GetEpickProductListUseCase
import com.dordedor.zigzag.domain.usecase.GetFcmTopicStatusUseCase
import com.dordedor.zigzag.domain.usecase.GetMainHomeRecommendStoreGroupUseCase
import com.dordedor.zigzag.domain.usecase.GetMetaOrderListUseCase
import com.dordedor.zigzag.domain.usecase.GetProductPhotoReviewSearchListUseCase
import com.dordedor.zigzag.domain.usecase.GetProductReviewDetailUseCase
import com.dordedor.zigzag.domain.usecase.GetProductShareInfoUseCase
import com.dordedor.zigzag.domain.usecase.GetRelatedItemListUseCase
import com.dordedor.zigzag.domain.usecase.GetReviewWebViewBottomSheetUseCase
import com.dordedor.zigzag.domain.usecase.GetReviewWritingInfoUseCase
import com.dordedor.zigzag.domain.usecase.GetRewardUserAccountStatus as GetRewardUserAccountStatusUseCase
import com.dordedor.zigzag.domain.usecase.GetSaleRecommendCarouselUseCase
import com.dordedor.zigzag.domain.usecase.GetSavedProductFolderListUseCase
import com.dordedor.zigzag.domain.usecase.GetSearchFilterUseCase
import com.dordedor.zigzag.domain.usecase.GetSelectedBrandGroupUseCase
import com.dordedor.zigzag.domain.usecase.GetShopRankingFilterInfoUseCase
import com.dordedor.zigzag.domain.usecase.GetShortSlideUseCase
import com.dordedor.zigzag.domain.usecase.GetSimilarShopListUseCase
import com.dordedor.zigzag.domain.usecase.GetUserNotificationStatusUseCase
import com.dordedor.zigzag.domain.usecase.GetUxBookmarkShopListUseCase
import com.dordedor.zigzag.domain.usecase.GetUxReviewSearchListCountUseCase
import com.dordedor.zigzag.domain.usecase.GetUxReviewUserReplyListUseCase
import com.dordedor.zigzag.domain.usecase.GetUxShortFormGroupUseCase
import com.dordedor.zigzag.domain.usecase.GetUxWebBrowserPageUseCase
import com.dordedor.zigzag.domain.usecase.GetZigzinTooltipInfoUseCase
import com.dordedor.zigzag.domain.usecase.GetZzimFolderListUseCase
import com.dordedor.zigzag.domain.usecase.HasUpdateOrderUseCase
import com.dordedor.zigzag.domain.usecase.IsAgreedSavedProductPushNotificationUseCase
import com.dordedor.zigzag.domain.usecase.IssueCouponUseCase
import com.dordedor.zigzag.domain.usecase.ObjectUseCases
import com.dordedor.zigzag.domain.usecase.OrderedProductListUseCase
import com.dordedor.zigzag.domain.usecase.PresignedUrlFileUploadUseCase
import com.dordedor.zigzag.domain.usecase.ProductKeywordListUseCase
import com.dordedor.zigzag.domain.usecase.ProductReviewListPageInfoUseCase
import com.dordedor.zigzag.domain.usecase.ProductReviewListUseCase
import com.dordedor.zigzag.domain.usecase.RecommendPageUseCase
import com.dordedor.zigzag.domain.usecase.RefreshDynamicSplashDataIfExpiredUseCase
import com.dordedor.zigzag.domain.usecase.RenewQuickProductReviewUseCase
import com.dordedor.zigzag.domain.usecase.SalePageUseCase
import com.dordedor.zigzag.domain.usecase.SaveDynamicSplashDataUseCase
import com.dordedor.zigzag.domain.usecase.SaveFcmTopicStatusUseCase
import com.dordedor.zigzag.domain.usecase.SaveVisitedStoreUseCase
import com.dordedor.zigzag.domain.usecase.SearchMyProductUseCase
import com.dordedor.zigzag.domain.usecase.SearchResultUseCase
import com.dordedor.zigzag.domain.usecase.SetAdNotiStatusUseCase
import com.dordedor.zigzag.domain.usecase.SetAppNotiStatusUseCase
import com.dordedor.zigzag.domain.usecase.SetSaleNotiStatusUseCase
import com.dordedor.zigzag.domain.usecase.SetSavedNotiStatusUseCase
import com.dordedor.zigzag.domain.usecase.ShopRankingListUseCase
import com.dordedor.zigzag.domain.usecase.ShopRankingListV1UseCase
import com.dordedor.zigzag.domain.usecase.StoryRepositoryUseCases as StoryUseCases
import com.dordedor.zigzag.domain.usecase.TalkLoungePresignedUrlFileUploadUseCase
import com.dordedor.zigzag.domain.usecase.UpdateAirbridgeDataIfNeeded
import com.dordedor.zigzag.domain.usecase.UxReviewFilterUseCase
import com.dordedor.zigzag.domain.usecase.UxReviewSearchListUseCase
import com.dordedor.zigzag.domain.usecase.WebProductDetailPageUseCase
import com.dordedor.zigzag.domain.usecase.my_page.GetMyPageInfoUseCase
import com.dordedor.zigzag.domain.usecase.search.IsExposedLensIconUseCase
import com.dordedor.zigzag.domain.usecase.search.LensSearchFacetUseCase
import com.dordedor.zigzag.domain.usecase.search.PromptCountUseCase
import com.dordedor.zigzag.domain.usecase.search.LensSearchUseCase
import com.dordedor.zigzag.domain.usecase.search.SearchPreferenceUseCase
import com.dordedor.zigzag.domain.usecase.user.CheckUserAccountUseCase
import com.dordedor.zigzag.domain.usecase.user.IsAvailableEmailUseCase
import com.dordedor.zigzag.domain.usecase.user.FindAccountWithAuthenticationUseCase
import com.dordedor.zigzag.domain.usecase.user.GetUserAccountUseCase
import com.dordedor.zigzag.feature.cnv.domain.usecase.CnvPageActionUseCase
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.NotificationManager2
import app.component.remote.DdpComponentApi
import app.coupon.PdpCouponRegistrationUseCase
import com.dordedor.zigzag.domain.usecase.GetDDPBrandTimeDealUseCase
import com.dordedor.zigzag.util.SingleToast
import org.koin.core.module.Module
import org.koin.dsl.module
import repository.CnvRepository
import search.SearchResultContext
import search.filter.SearchFilterService

/**
 * Nothing here runs when the module is declared; each lambda runs only when its type is requested.
 * Because of the file's JvmName, Java code reads this property as
 * UsecaseModuleKt.getUsecaseModule() rather than through a UsecaseModuleKtKt class.
 */
val usecaseModule: Module = module {
    // get(Type::class, null, null) is the explicit form of Koin's get: the null qualifier selects
    // the unnamed binding of that type, and the null parameters pass nothing on to that binding.
    // Both repositories must be bound in another module.
    factory {
        PresignedUrlFileUploadUseCase(
            get(EPickRepository::class, null, null),
            get(UploadRepository::class, null, null),
        )
    }

    // Shares UploadRepository with the upload use case above but pairs it with
    // TalkLoungeRepository, so the two upload paths differ only in their first repository.
    factory {
        TalkLoungePresignedUrlFileUploadUseCase(
            get(TalkLoungeRepository::class, null, null),
            get(UploadRepository::class, null, null),
        )
    }

    // The first of many review use cases that resolve ReviewRepository. Whether they share one
    // repository instance depends on how that repository is bound elsewhere, not on these
    // factories.
    factory {
        GetReviewWritingInfoUseCase(
            get(ReviewRepository::class, null, null),
        )
    }

    // Named arguments tie these calls to the constructor's parameter names. Renaming
    // repository in a constructor requires updating the matching call here.
    factory {
        ExperienceGroupReviewUseCase(repository = get(ReviewRepository::class, null, null))
    }

    factory {
        CreatePreviewReviewUseCase(repository = get(ReviewRepository::class, null, null))
    }

    factory {
        RenewQuickProductReviewUseCase(repository = get(ReviewRepository::class, null, null))
    }

    // Also needs AccountManager from the service package, so resolution fails if that binding is
    // missing even when ReviewRepository is present.
    factory {
        ProductReviewListPageInfoUseCase(
            get(ReviewRepository::class, null, null),
            get(AccountManager::class, null, null)
        )
    }

    factory {
        ProductReviewListUseCase(repository = get(ReviewRepository::class, null, null))
    }

    factory {
        UxReviewSearchListUseCase(repository = get(ReviewRepository::class, null, null))
    }

    // Built on another use case, not a repository. The get call runs the UxReviewSearchListUseCase
    // factory just above, so each photo-review use case wraps its own new search-list use case.
    factory {
        GetProductPhotoReviewSearchListUseCase(uxReviewSearchListUseCase = get(UxReviewSearchListUseCase::class, null, null))
    }

    factory {
        GetBestReviewListUseCase(repository = get(ReviewRepository::class, null, null))
    }

    // Arguments are positional and their types all differ, so reordering the constructor's
    // parameters makes this call fail to compile rather than silently swap dependencies.
    factory {
        GetReviewWebViewBottomSheetUseCase(
            get(AppPreferenceStore::class, null, null),
            get(ReviewRepository::class, null, null),
            get(AccountManager::class, null, null)
        )
    }

    factory {
        CreateProductReviewUserReplyUseCase(
            repository = get(ReviewRepository::class, null, null),
        )
    }

    // Takes AppPreferenceStore, while RecommendPageUseCase and the notification setters take
    // ZigZagPreference. These are separate bindings, and passing one for the other won't
    // type-check.
    factory {
        CreateUxReviewUserReplyUseCase(get(ReviewRepository::class, null, null), get(AppPreferenceStore::class, null, null))
    }

    factory {
        GetProductReviewDetailUseCase(
            get(ReviewRepository::class, null, null)
        )
    }

    factory {
        RecommendPageUseCase(
            get(UxRepository::class, null, null),
            get(ZigZagPreference::class, null, null)
        )
    }

    factory {
        IssueCouponUseCase(get(CouponRepository::class, null, null))
    }

    factory {
        GetRelatedItemListUseCase(get(RelatedItemRepository::class, null, null))
    }

    // The folder use cases take the folder repository first and the saved product repository
    // second.
    factory {
        GetSavedProductFolderListUseCase(
            get(SavedProductFolderRepository::class, null, null),
            get(SavedProductRepository::class, null, null)
        )
    }

    // If both repositories are lazily created singles, this resolution order decides which one is
    // instantiated first. The constructor still takes the folder repository as its first argument.
    factory {
        // The saved product repository is resolved before the folder repository.
        val savedProductRepository: SavedProductRepository = get(SavedProductRepository::class, null, null)
        CreateFolderAndMoveProductListUseCase(
            get(SavedProductFolderRepository::class, null, null),
            savedProductRepository
        )
    }

    factory {
        CreateFolderAndSavedProductUseCase(
            get(SavedProductFolderRepository::class, null, null),
            get(SavedProductRepository::class, null, null)
        )
    }

    // Only ShareLinkRepository is needed to build share info.
    factory {
        GetProductShareInfoUseCase(get(ShareLinkRepository::class, null, null))
    }

    factory {
        SetSaleNotiStatusUseCase(get(NotificationRepository::class, null, null))
    }

    // Unlike the sale setter above, the app and ad notification setters also take
    // ZigZagPreference.
    factory {
        SetAppNotiStatusUseCase(get(NotificationRepository::class, null, null), get(ZigZagPreference::class, null, null))
    }

    factory {
        SetAdNotiStatusUseCase(get(NotificationRepository::class, null, null), get(ZigZagPreference::class, null, null))
    }

    // Resolving this builds a new AgreeUserNotificationUseCase from its factory below, which in
    // turn builds a new ClickLogUseCase object. Declaration order in the module doesn't matter,
    // because Koin looks up bindings at resolution time.
    factory {
        SetSavedNotiStatusUseCase(get(NotificationRepository::class, null, null), get(AgreeUserNotificationUseCase::class, null, null))
    }

    factory {
        CreateBrazeUserIfChangedUseCase(
            get(MarketingTrackingRepository::class, null, null)
        )
    }

    // CheckUpdateOrderUseCase and HasUpdateOrderUseCase both read MyPageRepository, as does
    // GetMyPageInfoUseCase further down. The order list below uses OrderRepository instead.
    factory {
        CheckUpdateOrderUseCase(
            get(MyPageRepository::class, null, null)
        )
    }

    factory {
        HasUpdateOrderUseCase(get(MyPageRepository::class, null, null))
    }

    factory {
        GetMetaOrderListUseCase(
            get(OrderRepository::class, null, null)
        )
    }

    // Depends directly on DdpComponentApi from the app.component.remote package, not on
    // DdpRepository like the quick-menu and banner use cases that follow.
    factory {
        GetDDPBrandTimeDealUseCase(
            get(DdpComponentApi::class, null, null)
        )
    }

    factory {
        GetDDPQuickMenuLargeUseCase(
            get(DdpRepository::class, null, null)
        )
    }

    factory {
        GetDDPRollingImageBannerUseCase(
            get(DdpRepository::class, null, null)
        )
    }

    factory {
        UxReviewFilterUseCase(
            get(ReviewRepository::class, null, null),
        )
    }

    factory {
        GetUxReviewUserReplyListUseCase(get(ReviewRepository::class, null, null))
    }

    factory {
        GetUxShortFormGroupUseCase(
            get(DdpRepository::class, null, null)
        )
    }

    factory {
        GetUxReviewSearchListCountUseCase(get(ReviewRepository::class, null, null))
    }

    // Callers must supply the platform code, as in get<ShopRankingListUseCase> {
    // parametersOf(code) }. The destructuring reads the first parameter as a String. Resolving
    // without parameters, or with a non-String first value, fails at runtime, not at compile time.
    // Each call captures its own code in the new use case.
    factory { (platformCode: String) ->
        ShopRankingListUseCase(
            platformCode,
            get(ShopRankingRepository::class, null, null)
        )
    }

    // Same single-String contract as the factory above. The two are distinct types, so the type a
    // caller requests decides which ranking list it gets.
    factory { (platformCode: String) ->
        ShopRankingListV1UseCase(
            platformCode,
            get(ShopRankingRepository::class, null, null)
        )
    }

    // Same platform-code parameter contract as the two ranking list factories.
    factory { (platformCode: String) ->
        GetShopRankingFilterInfoUseCase(
            platformCode,
            get(ShopRankingRepository::class, null, null)
        )
    }

    factory {
        GetUxBookmarkShopListUseCase(
            get(DdpRepository::class, null, null)
        )
    }

    // The five EPick use cases from here on all resolve EPickRepository, which
    // PresignedUrlFileUploadUseCase also uses.
    factory {
        GetEpickProductListUseCase(
            get(EPickRepository::class, null, null)
        )
    }

    factory {
        GetZzimFolderListUseCase(
            get(EPickRepository::class, null, null)
        )
    }

    factory {
        OrderedProductListUseCase(
            get(EPickRepository::class, null, null)
        )
    }

    factory {
        ProductKeywordListUseCase(
            get(EPickRepository::class, null, null)
        )
    }

    factory {
        GetEpickPostListUseCase(
            get(EPickRepository::class, null, null)
        )
    }

    factory {
        GetBrowserGoodsUseCase(
            get(BrowserGoodsRepository::class, null, null)
        )
    }

    // Two definition parameters are read by position. The first must be a SearchResultInput and
    // the second a SearchResultContext, as in parametersOf(input, context); passing them swapped
    // fails at runtime. The constructor places the repository between them: input, repository,
    // context.
    factory { (input: SearchResultInput, context: SearchResultContext) ->
        SearchResultUseCase(
            input,
            get(SearchRepository::class, null, null),
            context
        )
    }

    // The original input is the SearchResultInput the filter screen passes to its view model.
    factory {
        // Unlike the search result factory, this one obtains SearchResultInput through get rather
        // than as a definition parameter, so something must make that type resolvable whenever
        // this factory runs. SearchFilterService comes from the search.filter package.
        GetSearchFilterUseCase(
            get(SearchResultInput::class, null, null),
            get(SearchRepository::class, null, null),
            get(SearchFilterService::class, null, null)
        )
    }

    // Lens search and its facet use case share LensSearchRepository.
    factory {
        LensSearchUseCase(
            get(LensSearchRepository::class, null, null)
        )
    }

    factory {
        LensSearchFacetUseCase(
            get(LensSearchRepository::class, null, null)
        )
    }

    // The ObjectUseCases members take no dependencies. A single builds each one on first request
    // and hands the same instance to every caller for the life of the Koin container, so any state
    // one of them keeps is shared by all callers.
    single {
        ObjectUseCases.AddObjectUseCase()
    }

    single {
        ObjectUseCases.UpdateObjectUseCase()
    }

    single {
        ObjectUseCases.DeleteObjectUseCase()
    }

    // Adding a brush to the background and updating it are separate singles, each with its own
    // instance.
    single {
        ObjectUseCases.BrushAddToBackgroundUseCase()
    }

    single {
        ObjectUseCases.UpdateBrushToBackgroundUseCase()
    }

    // ClearObjectUseCase is shared like the other object use cases, so a clear issued by one
    // caller acts on the same instance that other callers use.
    single {
        ObjectUseCases.ClearObjectUseCase()
    }

    // SearchMyProductUseCase resolves StoryRepository rather than SearchRepository.
    factory {
        SearchMyProductUseCase(
            get(StoryRepository::class, null, null)
        )
    }

    // StoryUseCases is an import alias for StoryRepositoryUseCases and exists only in source. The
    // binding key is the nested class, such as StoryRepositoryUseCases.UploadStory, which is the
    // type callers must request. Every story use case here takes only StoryRepository.
    factory {
        StoryUseCases.UploadStory(
            get(StoryRepository::class, null, null),
        )
    }

    factory {
        StoryUseCases.AddAttributeToStory(
            get(StoryRepository::class, null, null),
        )
    }

    factory {
        StoryUseCases.GetMyStoryList(
            get(StoryRepository::class, null, null),
        )
    }

    factory {
        StoryUseCases.RemoveProductFromStory(
            get(StoryRepository::class, null, null),
        )
    }

    factory {
        StoryUseCases.DownloadStoryList(
            get(StoryRepository::class, null, null),
        )
    }

    factory {
        StoryUseCases.GetMyStoryViewCount(
            get(StoryRepository::class, null, null),
        )
    }

    factory {
        StoryUseCases.DeleteStory(
            get(StoryRepository::class, null, null),
        )
    }

    factory {
        StoryUseCases.ReadStory(
            get(StoryRepository::class, null, null),
        )
    }

    factory {
        StoryUseCases.ReportStory(
            get(StoryRepository::class, null, null),
        )
    }

    factory {
        StoryUseCases.GetBookmarkStoryCouponList(
            get(StoryRepository::class, null, null),
        )
    }

    // This IssueCoupon is a different class from IssueCouponUseCase: it issues through
    // StoryRepository, whereas the other goes through CouponRepository.
    factory {
        StoryUseCases.IssueCoupon(
            get(StoryRepository::class, null, null),
        )
    }

    // The two SalePageUseCase nested classes and GetSaleRecommendCarouselUseCase all resolve
    // SaleRepository.
    factory {
        SalePageUseCase.GetSalePageInfo(
            get(SaleRepository::class, null, null)
        )
    }

    factory {
        SalePageUseCase.GetSaleComponentList(
            get(SaleRepository::class, null, null)
        )
    }

    factory {
        GetSaleRecommendCarouselUseCase(
            get(SaleRepository::class, null, null)
        )
    }

    factory {
        AffiliatePdpModalUseCase(
            get(AffiliateRepository::class, null, null)
        )
    }

    // Because of the import alias, the bound type is GetRewardUserAccountStatus, and callers must
    // request that name. Besides AffiliateRepository, it needs AccountManager.
    factory {
        GetRewardUserAccountStatusUseCase(
            get(AffiliateRepository::class, null, null),
            get(AccountManager::class, null, null)
        )
    }

    factory {
        ActivateAffiliateUserUseCase(
            get(AffiliateRepository::class, null, null)
        )
    }

    factory {
        GetDDPCatalogCarouselImageVerticalGroupUseCase(
            get(DdpComponentApi::class, null, null)
        )
    }

    factory {
        SearchPreferenceUseCase(
            get(ZigZagPreference::class, null, null)
        )
    }

    // The only DDP use case in this module that takes both DdpRepository and DdpComponentApi, so
    // it needs both bindings to resolve.
    factory {
        GetDDPHomeQuickMenuUseCase(
            get(DdpRepository::class, null, null),
            get(DdpComponentApi::class, null, null)
        )
    }

    factory {
        GetMyPageInfoUseCase(
            get(MyPageRepository::class, null, null)
        )
    }

    factory {
        WebProductDetailPageUseCase(
            get(WebPageInfoRepository::class, null, null)
        )
    }

    // Imported from app.coupon rather than the domain package, but registered the same way, on
    // PdpRepository.
    factory {
        PdpCouponRegistrationUseCase(
            get(PdpRepository::class, null, null)
        )
    }

    factory {
        GetUxWebBrowserPageUseCase(
            get(WebBrowserPageRepository::class, null, null)
        )
    }

    // The five dynamic splash use cases from here on share nothing in this module but the
    // DynamicSplashRepository binding. Any link between saving, deleting, refreshing and reading
    // splash data has to go through that repository.
    factory {
        GetCurrentDynamicSplashDataUseCase(
            get(DynamicSplashRepository::class, null, null)
        )
    }

    factory {
        SaveDynamicSplashDataUseCase(
            get(DynamicSplashRepository::class, null, null)
        )
    }

    factory {
        DeleteDynamicSplashDataUseCase(
            get(DynamicSplashRepository::class, null, null)
        )
    }

    factory {
        RefreshDynamicSplashDataIfExpiredUseCase(
            get(DynamicSplashRepository::class, null, null)
        )
    }

    factory {
        GetDynamicSplashUseCase(
            get(DynamicSplashRepository::class, null, null)
        )
    }

    factory {
        GetUserNotificationStatusUseCase(
            get(NotificationRepository::class, null, null)
        )
    }

    // Subscribing, reading status and saving status for FCM topics all resolve
    // SubscriptionTopicRepository.
    factory {
        FcmTopicSubscribeUseCase(
            get(SubscriptionTopicRepository::class, null, null)
        )
    }

    factory {
        GetFcmTopicStatusUseCase(
            get(SubscriptionTopicRepository::class, null, null)
        )
    }

    factory {
        SaveFcmTopicStatusUseCase(
            get(SubscriptionTopicRepository::class, null, null)
        )
    }

    // Both Airbridge use cases resolve MarketingTrackingRepository, the same repository that
    // CreateBrazeUserIfChangedUseCase uses.
    factory {
        AcquireAirbridgeConversionData(get(MarketingTrackingRepository::class, null, null))
    }

    factory {
        UpdateAirbridgeDataIfNeeded(get(MarketingTrackingRepository::class, null, null))
    }

    // The only repository-backed use case registered as a single. The Context and the repository
    // are resolved once, on the first request, and kept for the container's lifetime, so later
    // requests reuse whatever Context was bound at that moment.
    single {
        GetShortSlideUseCase(
            get(Context::class, null, null),
            get(ShortSlideRepository::class, null, null)
        )
    }

    factory {
        IsAgreedSavedProductPushNotificationUseCase(get(NotificationRepository::class, null, null))
    }

    // The account use cases from the usecase.user package, here and below, all resolve
    // AccountRepository.
    factory {
        CheckUserAccountUseCase(get(AccountRepository::class, null, null))
    }

    factory {
        IsAvailableEmailUseCase(get(AccountRepository::class, null, null))
    }

    factory {
        GetMainHomeRecommendStoreGroupUseCase(get(DdpComponentApi::class, null, null))
    }

    factory {
        GetUserAccountUseCase(get(AccountRepository::class, null, null))
    }

    factory {
        FindAccountWithAuthenticationUseCase(get(AccountRepository::class, null, null))
    }

    factory {
        GetDDPComponentUseCase(
            get(DdpComponentApi::class, null, null)
        )
    }

    factory {
        GetSelectedBrandGroupUseCase(
            get(DdpRepository::class, null, null)
        )
    }

    factory {
        SaveVisitedStoreUseCase(
            get(ShopListRepository::class, null, null)
        )
    }

    // Callers pass the scene as the only definition parameter, as parametersOf(scene); it must be
    // a SimilarShopListScene. The constructor takes it after the repository.
    factory { (scene: SimilarShopListScene) ->
        GetSimilarShopListUseCase(
            get(ShopListRepository::class, null, null),
            scene
        )
    }

    // Registered as an anonymous implementation of the interface.
    factory<ClickLogUseCase> {
        // The explicit type on factory<ClickLogUseCase> keys this binding on the interface.
        // Without it, the anonymous object's own type would be registered, and
        // get(ClickLogUseCase::class) below would find nothing. AgreeUserNotificationUseCase hands
        // it the server's message to show as a toast. Every resolution creates a new object.
        object : ClickLogUseCase {
            /**
             * Forwards the message unchanged to SingleToast. The object holds no fields, so
             * building a new one on each resolution loses nothing between calls.
             */
            override fun showToast(message: String) {
                SingleToast.showToast(message)
            }
        }
    }

    // The ClickLogUseCase resolved here is the anonymous object above, because that factory is
    // keyed on the interface type.
    factory {
        AgreeUserNotificationUseCase(
            get(NotificationRepository::class, null, null),
            get(ClickLogUseCase::class, null, null)
        )
    }

    // With four dependencies, this entry needs more bindings than any other in the module.
    // Resolution fails if ZigZagPreference, NotificationRepository, NotificationManager2 or
    // AccountManager is not bound.
    factory {
        CheckPointNotificationInfoUseCase(
            get(ZigZagPreference::class, null, null),
            get(NotificationRepository::class, null, null),
            get(NotificationManager2::class, null, null),
            get(AccountManager::class, null, null)
        )
    }

    // The only entry here that uses AppStateRepository.
    factory {
        GetZigzinTooltipInfoUseCase(get(AppStateRepository::class, null, null))
    }

    // A get() with no class lets Koin infer the type from the constructor's parameter through
    // reified generics. If that parameter's type changes, a different binding is looked up without
    // any edit here; if a second parameter is added, this line stops compiling.
    factory { IsExposedLensIconUseCase(get()) }

    // Resolves its single dependency by inferred type, the same way as the lens-icon factory
    // above.
    factory { PromptCountUseCase(get()) }

    // CnvPageActionUseCase comes from the feature.cnv package, and its CnvRepository from the
    // top-level repository package, which another module must bind.
    factory { CnvPageActionUseCase(get(CnvRepository::class, null, null)) }
}
