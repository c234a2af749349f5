/*
 * Koin module that declares how each screen's view model is built: most entries use viewModel, two
 * use factory and one uses single. Inside a definition, get() and getOrNull() resolve a value by
 * type, params.get(i) reads the value the screen passed at index i, and params.values.getOrNull(i)
 * with a safe cast reads an optional one. Several definitions resolve a helper once and hand that
 * same object to more than one constructor argument. A screen must pass its parametersOf values in
 * the index order its definition reads them, and an index read with params.get(i) must be present.
 */
package com.dordedor.zigzag.di

import cart.CartViewModel
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.model.CommonComponent
import com.dordedor.zigzag.domain.model.ShopRankingDepartment
import com.dordedor.zigzag.domain.model.SimilarShopListScene
import com.dordedor.zigzag.feature.cnv.presentation.CnvModuleListStateHolder
import com.dordedor.zigzag.feature.cnv.presentation.CnvPageStateHolder
import com.dordedor.zigzag.presentation.model.mapper.SaleComponentMapper
import com.dordedor.zigzag.presentation.model.mapper.SalePageComponentMapper
import com.dordedor.zigzag.presentation.model.mapper.UxUIModelShiftableMapper
import com.dordedor.zigzag.presentation.ui.adpopcorn.AdPopcornViewModel
import com.dordedor.zigzag.presentation.ui.browser.BrowserViewModel
import com.dordedor.zigzag.presentation.ui.browser_share.BrowserGoodsShareViewModel
import com.dordedor.zigzag.presentation.ui.browser_share.BrowserShareViewModel
import com.dordedor.zigzag.presentation.ui.categorized_product_list.CategorizedProductListViewModel
import com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetViewModel
import com.dordedor.zigzag.presentation.ui.category_landing_page.CLPResultViewModel
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPResultInitialData
import com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CategoryLandingViewModel
import com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableClpViewModel
import com.dordedor.zigzag.presentation.ui.cnv.CnvViewModel
import com.dordedor.zigzag.presentation.ui.cnv.state_holder.CnvProductCardStateHolder
import com.dordedor.zigzag.presentation.ui.ddp.DDPPagesViewModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPSearchViewModel
import com.dordedor.zigzag.presentation.ui.ddp.banner_list.DDPRollingImageBannerListViewModel
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel
import com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.EPickUploadHashtagViewModel
import com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.auto_complete.EPickUploadHashtagAutoCompleteViewModel
import com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadAddPhotoViewModel
import com.dordedor.zigzag.presentation.ui.epick.upload.select.EpickUploadSelectingProductViewModel
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.ordered.EpickUploadOrderedProductViewModel
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.recent_viewed.EPickUploadRecentViewedProductViewModel
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.search.EpickUploadSearchProductViewModel
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.wish_list.EpickUploadWishListProductViewModel
import com.dordedor.zigzag.presentation.ui.epick.upload.select.worn.EpickUploadWornProductSelectViewModel
import com.dordedor.zigzag.presentation.ui.epick.upload.style.EPickUploadStyleTagViewModel
import com.dordedor.zigzag.presentation.ui.global_navigation_page.GNPViewModel
import com.dordedor.zigzag.presentation.ui.home.HomeBlurViewModel
import com.dordedor.zigzag.presentation.ui.home.HomeViewModel
import com.dordedor.zigzag.presentation.ui.home.promotion.PromotionHybridViewModel
import com.dordedor.zigzag.presentation.ui.home.sale.SaleViewModel
import com.dordedor.zigzag.presentation.ui.home.ux_list.HomeMainViewModel
import com.dordedor.zigzag.presentation.ui.home.ux_list.HomeRankingViewModel
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchViewModel
import com.dordedor.zigzag.presentation.ui.integrated_search.auto_complete.SearchAutoCompletesViewModel
import com.dordedor.zigzag.presentation.ui.integrated_search.form.SearchFormViewModel
import com.dordedor.zigzag.presentation.ui.integrated_search.result.SRPViewModel
import com.dordedor.zigzag.presentation.ui.integrated_search.store.SearchedStoreListViewModel
import com.dordedor.zigzag.presentation.ui.lab.LabViewModel
import com.dordedor.zigzag.presentation.ui.lens.LensResultViewModel
import com.dordedor.zigzag.presentation.ui.lens.LensViewModel
import com.dordedor.zigzag.presentation.ui.login.EmailAuthenticationViewModel
import com.dordedor.zigzag.presentation.ui.login.EmailLoginViewModel
import com.dordedor.zigzag.presentation.ui.login.EmailSignupFormViewModel
import com.dordedor.zigzag.presentation.ui.login.FindEmailViewModel
import com.dordedor.zigzag.presentation.ui.login.LoginStateViewModel
import com.dordedor.zigzag.presentation.ui.login.MobileAuthorizationViewModel
import com.dordedor.zigzag.presentation.ui.login.NavigationUriBuilder
import com.dordedor.zigzag.presentation.ui.login.SocialLoginViewModel
import com.dordedor.zigzag.presentation.ui.login.duplication.DuplicationAccountViewModel
import com.dordedor.zigzag.presentation.ui.login.social.SocialMobileTelAuthorizationViewModel
import com.dordedor.zigzag.presentation.ui.login.SignUpBottomSheetViewModel
import com.dordedor.zigzag.presentation.ui.login.TermsAgreementViewModel
import com.dordedor.zigzag.presentation.ui.login.auth.AuthenticationWebViewModel
import com.dordedor.zigzag.presentation.ui.login.inactive.InactiveAccountViewModel
import com.dordedor.zigzag.presentation.ui.login.password.PasswordChangeViewModel
import com.dordedor.zigzag.presentation.ui.login.password.PasswordCreateViewModel
import com.dordedor.zigzag.presentation.ui.login.social.SocialSignupFormViewModel
import com.dordedor.zigzag.presentation.ui.main.MainViewModel
import com.dordedor.zigzag.presentation.ui.mock_server_setting.MockServerSettingViewModel
import com.dordedor.zigzag.presentation.ui.my_page.MyPageViewModel
import com.dordedor.zigzag.presentation.ui.onboarding.OnboardingViewModel
import com.dordedor.zigzag.presentation.ui.order.OrderListViewModel
import com.dordedor.zigzag.presentation.ui.order.meta.MetaOrderListViewModel
import com.dordedor.zigzag.presentation.ui.pdp.PdpViewModel
import com.dordedor.zigzag.presentation.ui.pdp.child.ComponentListViewModel
import com.dordedor.zigzag.presentation.ui.pdp.child.PDPComponentListViewModel
import com.dordedor.zigzag.presentation.ui.pdp.child.PDPReviewViewModel
import com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipBottomSheetViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.PdpUiModelMapper
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailViewModel
import com.dordedor.zigzag.presentation.ui.profile.ProfileViewModel
import com.dordedor.zigzag.presentation.ui.profile.UserAccountFormViewModel
import com.dordedor.zigzag.presentation.ui.re_auth.ReAuthenticationViewModel
import com.dordedor.zigzag.presentation.ui.recent_browsed_goods.RecentBrowsedGoodsViewModel
import com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel
import com.dordedor.zigzag.presentation.ui.review.attachment_detail.ReviewAttachmentDetailViewModel
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel
import com.dordedor.zigzag.presentation.ui.review.display_limited.ReviewDisplayLimitedListViewModel
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterViewModel
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListContainerViewModel
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListViewModel
import com.dordedor.zigzag.presentation.ui.review.list.ReviewProductGroupFilterViewModel
import com.dordedor.zigzag.presentation.ui.review.list.external.ExternalReviewListViewModel
import com.dordedor.zigzag.presentation.ui.review.list.report_abuse.ReviewReportAbuseViewModel
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel
import com.dordedor.zigzag.presentation.ui.review.my_review.available.AvailableReviewViewModel
import com.dordedor.zigzag.presentation.ui.review.my_review.complete.MyReviewCompleteViewModel
import com.dordedor.zigzag.presentation.ui.review.my_review.reply.MyReviewReplyListViewModel
import com.dordedor.zigzag.presentation.ui.review.photo_review_gallery.PhotoReviewGalleryViewModel
import com.dordedor.zigzag.presentation.ui.review.photo_review_list.PhotoReviewViewModel
import com.dordedor.zigzag.presentation.ui.review.simple_review_list.SimpleReviewListViewModel
import com.dordedor.zigzag.presentation.ui.review.profile.ReviewProfileViewModel
import com.dordedor.zigzag.presentation.ui.review.similar_review_list.SimilarReviewListViewModel
import com.dordedor.zigzag.presentation.ui.review.writing.content.attachment.ReviewWritingAttachmentViewModel
import com.dordedor.zigzag.presentation.ui.review.writing.quick.QuickReviewWriteViewModel
import com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalViewModel
import com.dordedor.zigzag.presentation.ui.saved.noti_agree.SavedNotificationAgreeViewModel
import com.dordedor.zigzag.presentation.ui.saved.product.SavedProductViewModel
import com.dordedor.zigzag.presentation.ui.saved.product.folder.SavedProductFolderViewModel
import com.dordedor.zigzag.presentation.ui.saved.product.folder.edit.SavedProductFolderEditViewModel
import com.dordedor.zigzag.presentation.ui.saved.product.on_shops.SavedProductOnShopsViewModel
import com.dordedor.zigzag.presentation.ui.saved.product.recommend.SavedProductSimilarRecommendViewModel
import com.dordedor.zigzag.presentation.ui.saved.product.shops.SavedProductShopsViewModel
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterViewModel
import com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchedGoodsQuickFilterGroupViewModel
import com.dordedor.zigzag.presentation.ui.selected.SelectedProductListViewModel
import com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlidePageViewModel
import com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideViewModel
import com.dordedor.zigzag.presentation.ui.server_setting.ServerSettingViewModel
import com.dordedor.zigzag.presentation.ui.setting.SettingsViewModel
import com.dordedor.zigzag.presentation.ui.shops.bookmark.BookmarkViewModel
import com.dordedor.zigzag.presentation.ui.shops.bookmark.collection.ShopsBookmarkCollectionViewModel
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopListViewModel
import com.dordedor.zigzag.presentation.ui.shops.ranking.ShopRankingContainerViewModel
import com.dordedor.zigzag.presentation.ui.shops.ranking.filter.ShopRankingFilterViewModel
import com.dordedor.zigzag.presentation.ui.shops.ranking.new_brand.NewBrandListViewModel
import com.dordedor.zigzag.presentation.ui.shops.ranking.shop.ShopsRankingListViewModel
import com.dordedor.zigzag.presentation.ui.short_form.BaseShortFormDetailViewModel
import com.dordedor.zigzag.presentation.ui.short_form.DDPShortFormDetailViewModel
import com.dordedor.zigzag.presentation.ui.short_form_list.ShortFormListViewModel
import com.dordedor.zigzag.presentation.ui.similar_search.SimilarSearchViewModel
import com.dordedor.zigzag.presentation.ui.splash.SplashViewModel
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel
import com.dordedor.zigzag.presentation.ui.store_home.category_detail.StoreHomeCategoryDetailViewModel
import com.dordedor.zigzag.presentation.ui.store_home.navigation.StoreHomeNavigationPageViewModel
import com.dordedor.zigzag.presentation.ui.store_home.style.StoreHomeStyleViewModel
import com.dordedor.zigzag.presentation.ui.story.StoryArchiveViewModel
import com.dordedor.zigzag.presentation.ui.story.StoryPageViewModel
import com.dordedor.zigzag.presentation.ui.story.StoryProgressViewModel
import com.dordedor.zigzag.presentation.ui.story.StoryReportViewModel
import com.dordedor.zigzag.presentation.ui.story.editor.StoryAddCouponViewModel
import com.dordedor.zigzag.presentation.ui.story.editor.StoryEditorViewModel
import com.dordedor.zigzag.presentation.ui.story.editor.StoryProductTagEditViewModel
import com.dordedor.zigzag.presentation.ui.tab_browser.TabBrowserViewModel
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeUploadViewModel
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point.RewardGuideViewModel
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point.TalkLoungePointViewModel
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point.TalkLoungeRewardSelectViewModel
import com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputViewModel
import com.dordedor.zigzag.presentation.ui.ux_page.UxPageViewModel
import com.dordedor.zigzag.presentation.ui.zigzin.ZigzinCategorizedItemsViewModel
import com.dordedor.zigzag.presentation.ui.zigzin.ZigzinSavedShopItemsViewModel
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.notification.store.StoreAlarmSettingViewModel
import com.dordedor.zigzag.util.KakaoLinkGoodsSender
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import com.dordedor.zigzag.ui.zonly.TpoStylingViewModel

/**
 * The screens' view models. Arguments come from the other modules or from the values a screen
 * passes with parametersOf (ids, keywords, flags, inputs), matched by type; where a view model
 * takes several leading values of one type, they are read in the order the screen passes them.
 * Constructor parameters with a default value keep it unless the screen passes one.
 */
val extraFeatureModule = module {
    // Takes no screen parameters; the repository is its only dependency.
    viewModel { AdPopcornViewModel(adPopcornRepository = get()) }
    // Both arguments come from the container, so this view model can be requested without
    // parametersOf.
    viewModel { AuthenticationWebViewModel(findAccountWithKmcAuth = get(), accountService = get()) }
    // Needs only the review repository.
    viewModel { AvailableReviewViewModel(reviewRepository = get()) }
    // The customer center's rows (ContactActivity).
    viewModel { contactlist.ContactViewModel() }
    // The language setting screen (LanguageSettingActivity and its list fragment).
    viewModel { languagesetting.LanguageSettingViewModel(userRepository = get(), resources = get()) }
    // The country screen and the language and currency screen (with its two tabs).
    viewModel { com.dordedor.zigzag.presentation.ui.setting.SettingViewModel(userRepository = get(), resources = get()) }
    // The already-registered social account screen: its navigation name, the account and the
    // social login's signup data (may be null) are passed.
    viewModel { params ->
        com.dordedor.zigzag.presentation.ui.login.SignupViewModel(
            initPath = NavigationUriBuilder.buildNavigationUri(params.get(0)),
            socialConnectionInfo = params.get(1),
            signupRequiredData = params.get(2),
            accountService = get(),
            resources = get(),
        )
    }
    // The find-password screen: the email last signed in with (may be null) is passed.
    viewModel { params ->
        com.dordedor.zigzag.presentation.ui.login.FindPasswordViewModel(
            lastLoginEmail = params.get(0),
            accountRepository = get(),
        )
    }
    // The global signup's terms step: its navigation name and the signup data are passed.
    viewModel { params ->
        com.dordedor.zigzag.presentation.ui.login.global.TermsAgreementViewModel(
            initPath = NavigationUriBuilder.buildNavigationUri(params.get(0)),
            signupData = params.get(1),
            accountService = get(),
        )
    }
    // get { params } forwards the screen's whole parameter holder to the mapper's definition, so
    // the mapper sees the same values at the same indexes.
    viewModel { params -> BookmarkViewModel(mapper = get { params }) }
    // The screen passes its style id and sorting id, either of which may be null.
    viewModel { params ->
        TpoStylingViewModel(
            tpoId = params.get(0),
            sortingId = params.get(1),
            zonlyRepository = get(),
            cartService = get(),
        )
    }
    // The home brand ranking: the screen passes its initial category id, which may be null.
    viewModel { params ->
        viewmodel.HomeBrandRankingViewModel(
            initialCategoryId = params.get(0),
            repository = get(),
            bookmarkService = get(),
        )
    }
    // Index 1 is read first into a nullable typed local, so the same goodsInfo reaches both the
    // view model and the mapper.
    viewModel { params ->
        val goodsInfo: KakaoLinkGoodsSender.GoodsInfo? = params.get(1)
        // Index 0 is the identifier and index 2, read as an AccountManager, goes only to the
        // mapper with goodsInfo, so three values must be passed.
        BrowserGoodsShareViewModel(
            identifier = params.get(0),
            goodsInfo = goodsInfo,
            getAffiliatePdpModalMeta = get(),
            getRewardUserAccountStatus = get(),
            getProductShareInfo = get(),
            activateAffiliateUser = get(),
            mapper = get { parametersOf(params.get<AccountManager>(2), goodsInfo) },
        )
    }
    // getOrNull leaves shareContent null when no value of its type is passed or defined, rather
    // than failing the lookup.
    viewModel { BrowserShareViewModel(shareContent = getOrNull()) }
    // Index 0 is the shop id and index 1 the url; the other four arguments come from the
    // container.
    viewModel { params ->
        BrowserViewModel(
            shopId = params.get(0),
            url = params.get(1),
            shopService = get(),
            bookmarkService = get(),
            resources = get(),
            savedShopRepository = get(),
        )
    }
    // CartViewModel comes from the cart package; its one dependency is the cart service.
    viewModel { CartViewModel(cartService = get()) }
    // Reads no indexes: the page info input is resolved by get() like the repository and mapper,
    // so a value of its type must be passed or defined.
    viewModel {
        CategorizedProductListViewModel(
            recommendRepository = get(),
            mapper = get(),
            pageInfoInput = get(),
        )
    }
    // categoryId goes through get(), so it is matched by type rather than by position among the
    // passed values.
    viewModel { CategoryBottomSheetViewModel(categoryId = get(), ddpRepository = get()) }
    viewModel {
        // customType and ttiLogger use getOrNull, so they may be left out and arrive as null,
        // while the identifier and input must resolve.
        CategoryLandingViewModel(
            initialIdentifier = get(),
            initialInput = get(),
            searchRepository = get(),
            pageInfoUxMapper = get(),
            clpCategoryUIModelMapper = get(),
            customType = getOrNull(),
            ttiLogger = getOrNull(),
        )
    }
    // The result grid maps with the span count the home and search lists use (6); the load state
    // holder shares this view model's input manager and mapper.
    viewModel { params ->
        // The input manager starts from the page's search input (the category filter of the link).
        val inputManager: SearchInputManager = get { parametersOf(params.get<CLPResultInitialData>(0).input) }
        // Must be resolved before the load state holder, which receives it as its second parameter
        // after the input manager.
        val itemModelMapper: UxUIModelShiftableMapper = get { parametersOf(6) }
        // Index 0 is read twice, once above for its input and once whole as initialData; index 1
        // is the DDP mapper parameters.
        CLPResultViewModel(
            initialData = params.get(0),
            inputManager = inputManager,
            loadStateHolder = get { parametersOf(inputManager, itemModelMapper) },
            itemModelMapper = itemModelMapper,
            preference = get(),
            bookmarkService = get(),
            ddpMapperParameters = params.get(1),
            savedStateHandle = get(),
        )
    }
    // The chip list and the selected index both go through get(), so each must be resolvable by
    // its type when this sheet's view model is built.
    viewModel { ColorChipBottomSheetViewModel(colorChipList = get(), selectedIndex = get()) }
    // The page and product card holders report to the module list holder, the page's UI state.
    // The host's owner key (the second parameter) is taken by none of these constructors.
    viewModel { params ->
        val moduleListStateHolder = CnvModuleListStateHolder()
        // Index 0 is the page key and index 2 the video play state holder, so at least three
        // values must be passed.
        CnvViewModel(
            pageStateHolder = CnvPageStateHolder(
                pageKey = params.get(0),
                repository = get(),
                pageActionUseCase = get(),
                uiStateHolder = moduleListStateHolder,
            ),
            productCardStateHolder = CnvProductCardStateHolder(
                recommendsRepository = get(),
                uiStateHolder = moduleListStateHolder,
            ),
            videoPlayStateHolder = params.get(2),
            moduleListStateHolder = moduleListStateHolder,
        )
    }
    // A null component list becomes empty through orEmpty; index 2 configures the PDP mapper and
    // index 3 is the refetched component state holder.
    viewModel { params ->
        ComponentListViewModel(
            componentList = params.get<List<CommonComponent>?>(0).orEmpty(),
            enabledUBL = params.get(1),
            pdpUIModelMapper = get { parametersOf(params.get<PdpUiModelMapper.Parameters>(2)) },
            refetchedComponentStateHolder = params.get(3),
            bookmarkService = get(),
        )
    }
    // type comes through get() like the repository, so no index is read.
    viewModel { DDPPagesViewModel(type = get(), ddpRepository = get()) }
    // Three positional values in order: component id, aspect ratio override, home type.
    viewModel { params ->
        DDPRollingImageBannerListViewModel(
            componentId = params.get(0),
            aspectRatioOverride = params.get(1),
            homeType = params.get(2),
            getRollingImageBanner = get(),
        )
    }
    // Two repositories from the container and no screen parameters.
    viewModel { DDPSearchViewModel(searchRepository = get(), pageNavigationRepository = get()) }
    // Only a resource provider is injected.
    viewModel { EPickUploadAddPhotoViewModel(resourceProvider = get()) }
    // Needs the repository alone; the screen passes nothing.
    viewModel { EPickUploadHashtagAutoCompleteViewModel(repository = get()) }
    // The hashtag list comes through get(), so a list must be resolvable by type when the screen
    // asks.
    viewModel { EPickUploadHashtagViewModel(hashtagList = get(), repository = get()) }
    // Recently viewed products come from the repository alone.
    viewModel { EPickUploadRecentViewedProductViewModel(repository = get()) }
    // Takes no arguments.
    viewModel { EPickUploadStyleTagViewModel() }
    // uploadMode and uploadFile are resolved by get() by type, like the repositories and the
    // resource provider.
    viewModel {
        EPickUploadViewModel(
            repository = get(),
            uploadMode = get(),
            ePickRepository = get(),
            uploadFile = get(),
            resourceProvider = get(),
        )
    }
    // Index 0 is the email and index 1 the social type; both must be passed.
    viewModel { params ->
        EmailAuthenticationViewModel(
            email = params.get(0),
            socialType = params.get(1),
            accountService = get(),
            resourceProvider = get(),
        )
    }
    // Needs only the account service and the resource provider.
    viewModel { EmailLoginViewModel(accountService = get(), resourceProvider = get()) }
    // accountKey uses getOrNull, so the screen may leave it out and the view model receives null.
    viewModel { MobileAuthorizationViewModel(accountService = get(), resourceProvider = get(), accountKey = getOrNull()) }
    // termsAgreementState is optional through getOrNull, while navigationName and signUpData must
    // resolve.
    viewModel {
        SocialMobileTelAuthorizationViewModel(
            navigationName = get(),
            signUpData = get(),
            termsAgreementState = getOrNull(),
            accountService = get(),
            resourceProvider = get(),
        )
    }
    // Declared with factory, so each resolution builds a new instance; its four arguments are
    // positional and must follow the constructor's order, and the first get() must yield what
    // buildNavigationUri accepts.
    factory { SocialLoginViewModel(NavigationUriBuilder.buildNavigationUri(get()), getOrNull(), get(), get()) }
    // Same shape as the social login entry: a navigation uri from a resolved value, one optional
    // argument, then two required ones.
    factory { DuplicationAccountViewModel(NavigationUriBuilder.buildNavigationUri(get()), getOrNull(), get(), get()) }
    // referralCode is optional through getOrNull, while termsAgreementState here is required,
    // unlike in the social mobile authorization entry.
    viewModel {
        EmailSignupFormViewModel(
            navigationName = get(),
            accountService = get(),
            referralCode = getOrNull(),
            termsAgreementState = get(),
            resourceProvider = get(),
        )
    }
    // One use case supplies the ordered products.
    viewModel { EpickUploadOrderedProductViewModel(getEpickOrderedProductListForPost = get()) }
    // Keyword search goes through one use case.
    viewModel { EpickUploadSearchProductViewModel(getProductListByKeywordForPost = get()) }
    // configuration comes through get(), so a configuration the screen passes is matched by type.
    viewModel {
        EpickUploadSelectingProductViewModel(
            configuration = get(),
            epickRepository = get(),
        )
    }
    // Two use cases: one lists the folders, the other the products of a chosen folder.
    viewModel {
        EpickUploadWishListProductViewModel(
            getZzimFolderListForPost = get(),
            getProductListByZzimFolderForPost = get(),
        )
    }
    // selectedProductList is resolved by type through get().
    viewModel { EpickUploadWornProductSelectViewModel(selectedProductList = get()) }
    // Index 0 is the initial identifier and index 1 the initial input; unlike
    // CategoryLandingViewModel, this entry reads them by position rather than by type.
    viewModel { params ->
        ExpandableClpViewModel(
            initialIdentifier = params.get(0),
            initialInput = params.get(1),
            searchRepository = get(),
            pageInfoUxMapper = get(),
            clpCategoryUIModelMapper = get(),
        )
    }
    // The filtered categorized goods screen passes its identifier, search input, filter flag, TTI
    // tracker and landing type, in that order; the identifier, flag and type may be null.
    viewModel { params ->
        com.dordedor.zigzag.presentation.ui.filtered_categorized_goods.FilteredCategoriesViewModel(
            initData = params.get(0),
            initialInput = params.get(1),
            isShowFilter = params.get(2),
            ttiTracker = params.get(3),
            clpType = params.get(4),
            searchRepository = get(),
            pageInfoUxMapper = get(),
            clpCategoryUIModelMapper = get(),
        )
    }
    // The categorized brand ranking passes its category, sorting and age filter ids, each of which
    // may be null.
    viewModel { params ->
        com.dordedor.zigzag.presentation.ui.brand.BrandRankingViewModel(
            categoryId = params.get(0),
            sortingId = params.get(1),
            ageFilterId = params.get(2),
            uxRepository = get(),
            mapper = get(),
        )
    }
    // The categorized goods screen passes its category identifier, filters and filter form id, each
    // of which may be null.
    viewModel { params ->
        com.dordedor.zigzag.presentation.ui.categorized_goods.CategorizedGoodsViewModel(
            identifier = params.get(0),
            goodsFiltersExtra = params.get(1),
            filterFormId = params.get(2),
            searchRepository = get(),
            clpCategoryUIModelMapper = get(),
        )
    }
    // productId is matched by type through get().
    viewModel {
        ExternalReviewListViewModel(
            productId = get(),
            resourceProvider = get(),
            reviewRepository = get(),
        )
    }
    // Needs only the account service and the resource provider.
    viewModel { FindEmailViewModel(accountService = get(), resourceProvider = get()) }
    // Needs only the repository.
    viewModel { GNPViewModel(repository = get()) }
    // Takes no dependencies.
    viewModel { HomeBlurViewModel() }
    // Indexes 0, 1 and 2 are the page tab, category id and DDP mapper parameters; the named
    // preference between them is not a screen parameter.
    viewModel { params ->
        HomeMainViewModel(
            pageTab = params.get(0),
            preference = get(),
            categoryId = params.get(1),
            ddpMapperParameters = params.get(2),
            promotionBannerStateHolder = get(),
            stickyHeaderStateHolder = get(),
            recommendRepository = get(),
            uxItemListStateHolder = get(),
        )
    }
    // Same three indexes as HomeMainViewModel, without its promotion banner holder and recommend
    // repository.
    viewModel { params ->
        HomeRankingViewModel(
            pageTab = params.get(0),
            preference = get(),
            categoryId = params.get(1),
            ddpMapperParameters = params.get(2),
            stickyHeaderStateHolder = get(),
            uxItemListStateHolder = get(),
        )
    }
    // Three container dependencies and no screen parameters.
    viewModel { HomeViewModel(useCase = get(), couponRepository = get(), preference = get()) }
    // Needs only the account service.
    viewModel { InactiveAccountViewModel(accountService = get()) }
    // Four positional values: initial keyword, page id, tracking keyword, tracking id; the two
    // lens flags come through get() by type.
    viewModel { params ->
        IntegratedSearchViewModel(
            initialKeyword = params.get(0),
            pageId = params.get(1),
            trackingKeyword = params.get(2),
            trackingId = params.get(3),
            getZigzinTooltipInfo = get(),
            zigzinTooltipRepository = get(),
            searchRepository = get(),
            isExposedLensIcon = get(),
            isShowLensTooltip = get(),
        )
    }
    // Two preference stores from the container.
    viewModel { LabViewModel(preference = get(), labPreference = get()) }
    // Index 0 is the navigation value and index 1 the crop value, in that order.
    viewModel { params ->
        LensResultViewModel(
            sendAppNavigation = params.get(0),
            onCrop = params.get(1),
            shareLinkRepository = get(),
            resourceProvider = get(),
        )
    }
    // Takes no dependencies.
    viewModel { LensViewModel() }
    // When no Boolean is passed or defined, getOrNull yields null and the elvis turns it into
    // false.
    viewModel { LoginStateViewModel(loginStateKey = getOrNull() ?: false) }
    // Takes no dependencies.
    viewModel { MainViewModel() }
    // Needs a mapper and one use case.
    viewModel { MetaOrderListViewModel(mapper = get(), getMetaOrderList = get()) }
    // preference and remoteMockState are both resolved through get().
    viewModel { MockServerSettingViewModel(preference = get(), remoteMockState = get()) }
    // Eight container dependencies and no screen parameters.
    viewModel {
        MyPageViewModel(
            resources = get(),
            myPageRepository = get(),
            getMyPageAtfUseCase = get(),
            notificationRepository = get(),
            hasUpdateOrderUseCase = get(),
            getReviewWebViewBottomSheet = get(),
            checkPointNotificationInfo = get(),
            prefDataStore = get(),
        )
    }
    // Needs only the review repository.
    viewModel { MyReviewCompleteViewModel(reviewRepository = get()) }
    // Needs the review and notification repositories.
    viewModel {
        MyReviewReplyListViewModel(
            reviewRepository = get(),
            notificationRepository = get(),
        )
    }
    // Needs the review repository and the preference data store.
    viewModel { MyReviewViewModel(reviewRepository = get(), prefDataStore = get()) }
    // The dialog passes the shops, then whether the bookmark count (the ranking) is shown.
    viewModel { params ->
        NewBrandListViewModel(
            bookmarkService = get(),
            isRankingEnabled = params.get(1),
            items = params.get(0),
        )
    }
    // Needs only the account manager.
    viewModel { OnboardingViewModel(accountManager = get()) }
    // Needs one use case and the repository.
    viewModel { OrderListViewModel(checkUpdateOrder = get(), repository = get()) }
    // Reads the same four indexes as ComponentListViewModel, with index 1 feeding
    // showEmptyRecommend instead of enabledUBL.
    viewModel { params ->
        PDPComponentListViewModel(
            componentList = params.get<List<CommonComponent>?>(0).orEmpty(),
            showEmptyRecommend = params.get(1),
            pdpUIModelMapper = get { parametersOf(params.get<PdpUiModelMapper.Parameters>(2)) },
            refetchedComponentStateHolder = params.get(3),
            bookmarkService = get(),
        )
    }
    // Indexes 0 to 3 as in PDPComponentListViewModel plus index 4 for the catalog product id, so
    // five values must be passed.
    viewModel { params ->
        PDPReviewViewModel(
            componentList = params.get<List<CommonComponent>?>(0).orEmpty(),
            showEmptyRecommend = params.get(1),
            pdpUIModelMapper = get { parametersOf(params.get<PdpUiModelMapper.Parameters>(2)) },
            refetchedComponentStateHolder = params.get(3),
            bookmarkService = get(),
            catalogProductId = params.get(4),
            pageInfoUseCase = get(),
            reviewRepository = get(),
            reviewItemMapper = get(),
            bannerMapper = get(),
            preferenceStore = get(),
        )
    }
    // Index 0 is the catalog product id and index 1 the initial source; savedStateHandle comes
    // from get().
    viewModel { params ->
        PdpViewModel(
            savedStateHandle = get(),
            catalogProductId = params.get(0),
            initialSource = params.get(1),
            preference = get(),
            repository = get(),
            oneOffNotificationHelper = get(),
        )
    }
    // Needs the account service and the resource provider.
    viewModel { PasswordChangeViewModel(accountService = get(), resourceProvider = get()) }
    // Same two dependencies as the password change entry.
    viewModel { PasswordCreateViewModel(accountService = get(), resourceProvider = get()) }
    // params.get() without an index takes the passed value of the configuration's type, wherever
    // it sits.
    viewModel { params ->
        com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerViewModel(
            photoPickerRepository = get(),
            photoAlbumRepository = get(),
            resourceProvider = get(),
            configuration = params.get(),
        )
    }
    // params.getOrNull() without an index gives null when no value of the profile's type was
    // passed.
    viewModel { params ->
        gi.ReviewProfileEditViewModel(
            profile = params.getOrNull(),
            reviewRepository = get(),
            notificationRepository = get(),
            resourceProvider = get(),
        )
    }
    // Index 0 must be the default image list; index 1 is optional, so a missing value or a
    // non-String gives null.
    viewModel { params ->
        viewmodel.ReviewProfileImageEditViewModel(
            defaultImageList = params.get(0),
            profileImageUrl = params.values.getOrNull(1) as? String,
            reviewRepository = get(),
            uploadRepository = get(),
            resourceProvider = get(),
        )
    }
    // Three container dependencies and no screen parameters.
    viewModel {
        com.dordedor.zigzag.presentation.ui.review.body_info.BodyInfoViewModel(
            accountRepository = get(),
            reviewRepository = get(),
            resourceProvider = get(),
        )
    }
    // Index 0 is the order item number; when only one value is passed, reviewId is null through
    // getOrNull and the safe cast.
    viewModel { params ->
        com.dordedor.zigzag.presentation.ui.review.writing.ReviewWritingViewModel(
            orderItemNumber = params.get(0),
            reviewId = params.values.getOrNull(1) as? String,
            reviewRepository = get(),
            objectStorage = get(),
            resourceProvider = get(),
        )
    }
    // productId and the filter sort manager are resolved through get() with the other container
    // dependencies.
    viewModel {
        PhotoReviewGalleryViewModel(
            productId = get(),
            reviewFilterSortManager = get(),
            reviewRepository = get(),
            resourceProvider = get(),
            getProductReviewCount = get(),
        )
    }
    // reviewId is optional through getOrNull; parameter, source and entry must resolve by type.
    viewModel {
        PhotoReviewViewModel(
            reviewRepository = get(),
            getBestReviewList = get(),
            getProductPhotoReviewSearchList = get(),
            parameter = get(),
            reviewListMapper = get(),
            savedStateHandle = get(),
            source = get(),
            reviewId = getOrNull(),
            entry = get(),
        )
    }
    // catalogProductId is resolved by type.
    viewModel {
        ProductDetailViewModel(
            catalogProductId = get(),
            getPageInfo = get(),
            preference = get(),
        )
    }
    // Index 0 is the provider; the other four arguments come from the container.
    viewModel { params ->
        ProfileViewModel(
            provider = params.get(0),
            resources = get(),
            accountManager = get(),
            accountService = get(),
            storySellerService = get(),
        )
    }
    // Index 0 is the page id and index 1 the page tag.
    viewModel { params ->
        PromotionHybridViewModel(
            pageId = params.get(0),
            pageTag = params.get(1),
            repository = get(),
        )
    }
    // orderItemNumber is resolved by type through get().
    viewModel { QuickReviewWriteViewModel(orderItemNumber = get(), reviewRepository = get()) }
    // accessPage is resolved by type.
    viewModel { ReAuthenticationViewModel(accessPage = get()) }
    // Three container dependencies.
    viewModel {
        RecentBrowsedGoodsViewModel(
            recentBrowsedRepository = get(),
            mapper = get(),
            resourceProvider = get(),
        )
    }
    // Four container dependencies.
    viewModel {
        RelatedItemListViewModel(
            getRelatedItemList = get(),
            itemModelMapper = get(),
            gaugeBarService = get(),
            resourceProvider = get(),
        )
    }
    // Index 0 is the review; the like mapper comes from the container.
    viewModel { params ->
        ReviewAttachmentDetailViewModel(
            review = params.get(0),
            reviewLikeUIModelMapper = get(),
        )
    }
    // Index 0 is the review id and index 1 the last seen catalog product id; the other eleven
    // arguments come from the container.
    viewModel { params ->
        ReviewDetailViewModel(
            reviewId = params.get(0),
            lastSeenCatalogProductId = params.get(1),
            reviewRepository = get(),
            getReviewDetail = get(),
            getUserReplyList = get(),
            createReviewUserReply = get(),
            createUxReviewUserReply = get(),
            notificationManager = get(),
            attachmentUIModelMapper = get(),
            likeUIModelMapper = get(),
            resourceProvider = get(),
            bannerUIModelMapper = get(),
            prefDataStore = get(),
        )
    }
    // Needs the resources and the review repository.
    viewModel { ReviewDisplayLimitedListViewModel(resources = get(), reviewRepository = get()) }
    // productId and initialFilterType are resolved by type, together with four container
    // dependencies.
    viewModel {
        ReviewFilterViewModel(
            productId = get(),
            initialFilterType = get(),
            filterListUIModelMapper = get(),
            resourceProvider = get(),
            getProductReviewCount = get(),
            getMyCustomFilterInfo = get(),
        )
    }
    // Index 0 is the product id and index 1 the initial tab.
    viewModel { params ->
        ReviewListContainerViewModel(
            productId = params.get(0),
            initialTab = params.get(1),
            repository = get(),
        )
    }
    // selectedProduct comes through get() like every other argument here.
    viewModel {
        ReviewListViewModel(
            savedStateHandle = get(),
            repository = get(),
            reviewListMapper = get(),
            summaryMapper = get(),
            getReviewCount = get(),
            preferenceStore = get(),
            selectedProduct = get(),
            resourceProvider = get(),
        )
    }
    // Indexes 0, 1 and 2 are the product id, selected product id and selected total flag; the
    // repository between them in the argument list is not a parameter.
    viewModel { params ->
        ReviewProductGroupFilterViewModel(
            productId = params.get(0),
            repository = get(),
            selectedProductId = params.get(1),
            selectedTotalFlag = params.get(2),
        )
    }
    // reviewerId is resolved by type.
    viewModel { ReviewProfileViewModel(reviewerId = get(), reviewRepository = get(), reviewListMapper = get()) }
    // reviewId, isExternal and reportType are each resolved by type through get().
    viewModel {
        ReviewReportAbuseViewModel(
            reviewId = get(),
            isExternal = get(),
            reportType = get(),
            reviewRepository = get(),
        )
    }
    // savedStateHandle with three container dependencies.
    viewModel {
        ReviewWritingAttachmentViewModel(
            savedStateHandle = get(),
            resources = get(),
            reviewRepository = get(),
            fileUploadRepository = get(),
        )
    }
    // entry is resolved by type; the other eight arguments come from the container.
    viewModel {
        ReviewWritingRenewalViewModel(
            entry = get(),
            resources = get(),
            reviewRepository = get(),
            fileCacheRepository = get(),
            experienceGroupReview = get(),
            createPreviewReview = get(),
            renewQuickProductReview = get(),
            bannerUIModelMapper = get(),
            characterCounter = get(),
        )
    }
    // component is optional through getOrNull.
    viewModel { RewardGuideViewModel(component = getOrNull()) }
    // The fragment passes the tab id, the page id, then the two mappers' parameters.
    viewModel { params ->
        SaleViewModel(
            tabId = params.get(0),
            initialTabId = params.get(1),
            setSaleNotiStatus = get(),
            getSalePageInfo = get(),
            getSaleComponents = get(),
            salePageComponentMapper = get { parametersOf(params.get<SalePageComponentMapper.Parameters>(2)) },
            saleComponentMapper = get { parametersOf(params.get<SaleComponentMapper.Parameters>(3)) },
        )
    }
    // Three container dependencies.
    viewModel {
        SavedProductFolderEditViewModel(
            resourceProvider = get(),
            savedProductFolderRepository = get(),
            getSavedProductFolderList = get(),
        )
    }
    // A null shop id at index 0 becomes an empty string through orEmpty, so the view model never
    // receives null for it.
    viewModel { params ->
        SavedProductOnShopsViewModel(
            shopId = params.get<String?>(0).orEmpty(),
            resourceProvider = get(),
            savedProductRepository = get(),
            savedProductFolderListStateHolder = get(),
            clearOutService = get(),
        )
    }
    // Needs the repository and the mapper.
    viewModel {
        SavedProductShopsViewModel(
            savedProductRepository = get(),
            savedProductShopsMapper = get(),
        )
    }
    // Needs only the notification manager.
    viewModel { SavedNotificationAgreeViewModel(notificationManager = get()) }
    // Needs only the repository.
    viewModel { SavedProductSimilarRecommendViewModel(savedProductRepository = get()) }
    // navigation and state are resolved by type along with eight container dependencies.
    viewModel {
        SavedProductFolderViewModel(
            resourceProvider = get(),
            navigation = get(),
            state = get(),
            preference = get(),
            labPreference = get(),
            savedProductRepository = get(),
            savedProductFolderRepository = get(),
            getSavedProductFolderList = get(),
            createAndMoveFolder = get(),
            createFolderAndSavedProduct = get(),
        )
    }
    // fromMart and initialFolderType are resolved by type alongside the container dependencies.
    viewModel {
        SavedProductViewModel(
            fromMart = get(),
            initialFolderType = get(),
            resourceProvider = get(),
            savedProductRepository = get(),
            savedProductCategoryRepository = get(),
            getSavedProductFolderList = get(),
            folderListMapper = get(),
            metadataService = get(),
            savedProductFolderListStateHolder = get(),
            accountManager = get(),
            clearOutService = get(),
            notificationManager = get(),
        )
    }
    // Needs a context resolvable through get().
    viewModel {
        SavedShopListViewModel(
            context = get(),
            savedShopRepository = get(),
            getUxBookmarkShopList = get(),
            savedShopListMapper = get(),
            bookmarkPreference = get(),
        )
    }
    // pageId is resolved by type.
    viewModel {
        SearchAutoCompletesViewModel(
            pageId = get(),
            searchRepository = get(),
            autoCompleteMapper = get(),
            itemModelMapper = get(),
            searchGoodsSuggestionService = get(),
        )
    }
    // Index 0 is the keyword, index 1 the page id and index 2 the re-search input.
    viewModel { params ->
        SearchedStoreListViewModel(
            keyword = params.get(0),
            pageId = params.get(1),
            reSearchInput = params.get(2),
            searchRepository = get(),
            bookmarkService = get(),
        )
    }
    // keyword is optional through getOrNull.
    viewModel {
        SearchFilterViewModel(
            keyword = getOrNull(),
            service = get(),
            getSearchFilter = get(),
            mapper = get(),
        )
    }
    // Indexes 0 and 1 are the page id and tracking keyword; ddpMapperParameters is named after
    // container arguments but still read at index 2.
    viewModel { params ->
        SearchFormViewModel(
            pageId = params.get(0),
            trackingKeyword = params.get(1),
            searchGoodsSuggestionService = get(),
            preference = get(),
            uxItemListStateHolder = get(),
            stickyHeaderStateHolder = get(),
            ddpMapperParameters = params.get(2),
        )
    }
    // Takes no dependencies.
    viewModel { SearchedGoodsQuickFilterGroupViewModel() }
    // Four positional values: type, DDP id, category id, category title.
    viewModel { params ->
        SelectedProductListViewModel(
            type = params.get(0),
            ddpId = params.get(1),
            categoryId = params.get(2),
            categoryTitle = params.get(3),
            ddpRepository = get(),
        )
    }
    // slideId is resolved by type.
    viewModel { SelectedShortSlidePageViewModel(shortSlideRepository = get(), slideId = get()) }
    // slideInfo and withCache are resolved by type.
    viewModel {
        SelectedShortSlideViewModel(
            getShortSlide = get(),
            slideInfo = get(),
            withCache = get(),
        )
    }
    // Needs only the preference.
    viewModel { ServerSettingViewModel(preference = get()) }
    // Four container dependencies.
    viewModel {
        SettingsViewModel(
            resources = get(),
            metadataService = get(),
            preference = get(),
            sessionManager = get(),
        )
    }
    // Needs only the repository.
    viewModel { ShopRankingContainerViewModel(shopRankingRepository = get()) }
    // Index 0 must be a String; reading it once into a local gives the view model and the filter
    // info use case the same id.
    viewModel { params ->
        val departmentId: String = params.get(0)
        ShopRankingFilterViewModel(
            departmentId = departmentId,
            shopRankingRepository = get(),
            getShopRankingFilterInfo = get { parametersOf(departmentId) },
            mapper = get(),
        )
    }
    // Four container dependencies.
    viewModel {
        ShopsBookmarkCollectionViewModel(
            repository = get(),
            mapper = get(),
            bookmarkService = get(),
            preference = get(),
        )
    }
    // The detail screen and its fragments ask for the base type; DDP is the one detail type.
    viewModel<BaseShortFormDetailViewModel> { params ->
        DDPShortFormDetailViewModel(
            type = params.get(0),
            repository = get(),
        )
    }
    // The department says whether its shops show their products and bookmark counts; the ranking
    // use cases are bound to its id.
    viewModel { params ->
        val department: ShopRankingDepartment = params.get(0)
        // Index 0 is the department and index 1 the guide flag; for example a department with
        // isProductVisible true and isBookmarkHidden true gives the mapper (true, false).
        ShopsRankingListViewModel(
            department = department,
            showGuide = params.get(1),
            shopRankingRepository = get(),
            bookmarkService = get(),
            getShopRankingList = get { parametersOf(department.id) },
            getShopRankingListV1 = get { parametersOf(department.id) },
            getSimilarShopList = get { parametersOf(SimilarShopListScene.SHOP_TAB_RANKING) },
            itemModelMapper = get { parametersOf(department.isProductVisible, !department.isBookmarkHidden) },
            similarShopListMapper = get(),
            metadataService = get(),
        )
    }
    // Needs the saved state handle and the repository.
    viewModel { ShortFormListViewModel(savedStateHandle = get(), repository = get()) }
    // navigationName is resolved by type, along with seven other arguments from the container.
    viewModel {
        SignUpBottomSheetViewModel(
            savedStateHandle = get(),
            navigationName = get(),
            accountService = get(),
            accountRepository = get(),
            metadataService = get(),
            resourceProvider = get(),
            onBoardingRepository = get(),
            dialogChecker = get(),
        )
    }
    // Parameters: the product id, the search input and the DDP mapper's parameters (SimilarSearchFragment).
    viewModel { params ->
        val inputManager: SearchInputManager = get { parametersOf(params.get<SearchResultInput>(1)) }
        // Must be resolved before the load state holder, which receives it third, after the
        // product id and the input manager.
        val itemModelMapper: UxUIModelShiftableMapper = get { parametersOf(6) }
        // Index 1 is read only for the input manager, and index 0 reaches only the load state
        // holder.
        SimilarSearchViewModel(
            inputManager = inputManager,
            bookmarkService = get(),
            itemModelMapper = itemModelMapper,
            loadStateHolder = get { parametersOf(params.get<String>(0), inputManager, itemModelMapper) },
            preference = get(),
            ddpMapperParameters = params.get(2),
        )
    }
    // parameter is resolved by type; the other three come from the container.
    viewModel {
        SimpleReviewListViewModel(
            reviewRepository = get(),
            getReviewList = get(),
            parameter = get(),
            reviewListMapper = get(),
        )
    }
    // Destructures the first two passed values as Strings, topic then product id, so both must be
    // passed in that order.
    viewModel { (topic: String, productId: String) ->
        SimilarReviewListViewModel(
            topic = topic,
            productId = productId,
            reviewRepository = get(),
            reviewListMapper = get(),
        )
    }
    // connectData and isAvailableEmail are resolved by type.
    viewModel {
        SocialSignupFormViewModel(
            connectData = get(),
            resourceProvider = get(),
            isAvailableEmail = get(),
        )
    }
    // Takes no dependencies.
    viewModel { SplashViewModel() }
    // The result page of the integrated search: params (SearchResultInput, DDPUIModelMapper.Parameters).
    viewModel { params ->
        val inputManager: SearchInputManager = get { parametersOf(params.get<SearchResultInput>(0)) }
        // Must be resolved before the load state holder, which takes the input manager and then
        // this mapper.
        val itemModelMapper: UxUIModelShiftableMapper = get { parametersOf(6) }
        // Index 1 is the DDP mapper parameters; everything else comes from the container.
        SRPViewModel(
            inputManager = inputManager,
            searchRepository = get(),
            bookmarkService = get(),
            itemModelMapper = itemModelMapper,
            loadStateHolder = get { parametersOf(inputManager, itemModelMapper) },
            preference = get(),
            ddpMapperParameters = params.get(1),
            searchGoodsSuggestionService = get(),
            marketingEvents = get(),
            gaugeBarService = get(),
        )
    }
    // shopId and isSelected are resolved by type; isSelected must resolve, since get() is used
    // rather than getOrNull.
    viewModel {
        StoreAlarmSettingViewModel(
            shopId = get(),
            isSelected = get(),
            notificationRepository = get(),
        )
    }
    // Four indexes: shop id, custom category id, initial category id, initial sorting id.
    viewModel { params ->
        StoreHomeCategoryDetailViewModel(
            shopId = params.get(0),
            customCategoryId = params.get(1),
            initialCategoryId = params.get(2),
            initialSortingId = params.get(3),
            storeHomeRepository = get(),
            mapper = get(),
            zPayService = get(),
            preference = get(),
            resourceProvider = get(),
        )
    }
    // shopId is resolved by type.
    viewModel {
        StoreHomeNavigationPageViewModel(
            shopId = get(),
            storeHomeRepository = get(),
            uiMapper = get(),
        )
    }
    // shopId is resolved by type, as in the navigation page entry.
    viewModel { StoreHomeStyleViewModel(shopId = get(), storeHomeRepository = get()) }
    // Four indexes: shop identifier, category id, seller id, product id; ten dependencies come
    // from the container.
    viewModel { params ->
        StoreHomeViewModel(
            shopIdentifier = params.get(0),
            categoryId = params.get(1),
            sellerId = params.get(2),
            productId = params.get(3),
            saveVisitedStore = get(),
            storeHomeRepository = get(),
            uiModelMapper = get(),
            bannerUIModelMapper = get(),
            zPayService = get(),
            bookmarkService = get(),
            resourceProvider = get(),
            preference = get(),
            gaugeBarService = get(),
            shopSellerService = get(),
        )
    }
    // Index 0 is the shop id and index 1 the initial coupon id.
    viewModel { params ->
        StoryAddCouponViewModel(
            shopId = params.get(0),
            initialCouponId = params.get(1),
            couponInfoItemMapper = get(),
            getBookmarkStoryCouponList = get(),
        )
    }
    // Needs one use case and the seller service.
    viewModel { StoryArchiveViewModel(downloadMyStoryList = get(), storySellerService = get()) }
    // Ten container dependencies and no screen parameters.
    viewModel {
        StoryEditorViewModel(
            uploadStory = get(),
            addAttributeToStory = get(),
            addObject = get(),
            updateObject = get(),
            deleteObject = get(),
            brushAddToBackground = get(),
            updateBrushToBackground = get(),
            storySellerService = get(),
            couponPreviewMapper = get(),
            couponInfoItemMapper = get(),
        )
    }
    // shopIdList and selectedId must resolve by type; shopStories and storyArchiveViewerInfo are
    // optional through getOrNull.
    viewModel {
        StoryPageViewModel(
            shopIdList = get(),
            selectedId = get(),
            shopStories = getOrNull(),
            storyArchiveViewerInfo = getOrNull(),
        )
    }
    // One selection for the editor, its product tag screen and its tagged product sheet.
    single { StoryProductTagEditViewModel(searchMyProduct = get()) }
    // storyShopIdentifier must resolve by type; archiveViewerInfo and shopStories are optional.
    viewModel {
        StoryProgressViewModel(
            storyShopIdentifier = get(),
            archiveViewerInfo = getOrNull(),
            downloadStoryList = get(),
            getMyStoryViewCount = get(),
            deleteStory = get(),
            readStory = get(),
            removeProductFromStory = get(),
            issueCoupon = get(),
            shopStories = getOrNull(),
            couponInfoItemMapper = get(),
            couponPreviewMapper = get(),
        )
    }
    // storyId is resolved by type.
    viewModel { StoryReportViewModel(storyId = get(), reportStory = get()) }
    // Index 0 is the page type and index 1 the cookie flag.
    viewModel { params ->
        TabBrowserViewModel(
            pageType = params.get(0),
            useCookie = params.get(1),
            getWebBrowserPage = get(),
            preference = get(),
        )
    }
    // Four indexes: reward type, initial amount, initial max amount, reward requirement.
    viewModel { params ->
        TalkLoungePointViewModel(
            rewardType = params.get(0),
            initialAmount = params.get(1),
            initialMaxAmount = params.get(2),
            rewardRequirement = params.get(3),
            resourceProvider = get(),
        )
    }
    // Index 0 is the info and index 1 the reward info.
    viewModel { params ->
        TalkLoungeRewardSelectViewModel(
            info = params.get(0),
            rewardInfo = params.get(1),
            resourceProvider = get(),
        )
    }
    // Index 0 is the target id, index 1 the target type and index 2 the image url list.
    viewModel { params ->
        TalkLoungeUploadViewModel(
            targetId = params.get(0),
            targetType = params.get(1),
            imageUrlList = params.get(2),
            talkLoungeRepository = get(),
            uploadFile = get(),
        )
    }
    // The talk's category sheet: the categories it offers (none when the sheet got none).
    viewModel { params ->
        com.dordedor.zigzag.presentation.ui.talk_lounge.upload.category.TalkLoungeCategoryViewModel(
            categoryList = params.getOrNull<List<com.dordedor.zigzag.domain.model.TalkLoungeCategory>>().orEmpty(),
        )
    }
    // The shop tag screens: the tag list, the shops of one tag (the tag is passed) and one shop's
    // tag editor (the shop's ShopIdentifier is passed, null when the screen got none).
    viewModel { com.dordedor.zigzag.presentation.ui.shop_tag.ShopTagListViewModel(shopTagRepository = get()) }
    // params.get() with no index: the tag is the passed value of its type, wherever it sits.
    viewModel { params ->
        com.dordedor.zigzag.presentation.ui.shop_tag.TaggedShopListViewModel(tag = params.get(), shopTagRepository = get())
    }
    // Looked up by type rather than by index, so the identifier's place among the passed values
    // does not matter.
    viewModel { params ->
        com.dordedor.zigzag.ui.shop_tag.ShopTagEditViewModel(shopIdentifier = params.getOrNull(), shopTagRepository = get())
    }
    // The styling detail (StylingDetailActivity): the styling's id (null when the screen got none)
    // and the parameters of its DDP component mapper.
    viewModel { params ->
        stylingdetail.StylingDetailViewModel(
            stylingId = params.get<String?>(0),
            parameters = params.get(1),
            stylingRepository = get(),
            savedStylingRepository = get(),
        )
    }
    // The order login screen (OrderLoginActivity): the shop's main domain and the device's order id,
    // either of which may be empty.
    viewModel { params ->
        viewmodel.OrderViewModel(
            shopMainDomain = params.get(0),
            orderInfoId = params.get(1),
            orderRepository = get(),
            shopService = get(),
            calledCustomerCenterRepository = get(),
        )
    }
    // The similar goods screen (SimilarGoodsActivity): the product and the log of where the search
    // was made (JSON), either of which may be null.
    viewModel { params ->
        viewmodel.SimilarGoodsViewModel(
            item = params.values.getOrNull(0) as? com.dordedor.zigzag.domain.model.GoodsActionsItem,
            extraLogJson = params.values.getOrNull(1) as? String,
            similarGoodsRepository = get(),
        )
    }
    // A shop's goods of one category (ShopCategoryGoodsListActivity): the shop's id, its detailed
    // category and display category id, either of which may be null.
    viewModel { params ->
        com.dordedor.zigzag.presentation.ui.shop_category_goods_list.ShopCategoryGoodsListViewModel(
            shopId = params.get(0),
            detailedCategory = params.values.getOrNull(1) as? String,
            displayCategoryId = params.values.getOrNull(2) as? Int,
            repository = get(),
        )
    }
    // Takes no dependencies; this is the TermsAgreementViewModel imported from the login package,
    // not the global one built above.
    viewModel { TermsAgreementViewModel() }
    // Needs the resources and the account service.
    viewModel { UserAccountFormViewModel(resources = get(), accountService = get()) }
    // productId is resolved by type.
    viewModel { UserBodyInputViewModel(productId = get(), reviewRepository = get(), resourceProvider = get()) }
    // Index 0 is the page id and index 1 the keyword.
    viewModel { params ->
        UxPageViewModel(
            pageId = params.get(0),
            keyword = params.get(1),
            searchRepository = get(),
        )
    }
    // Index 0 is the category id and index 1 the sub category id.
    viewModel { params ->
        ZigzinCategorizedItemsViewModel(
            categoryId = params.get(0),
            subCategoryId = params.get(1),
            itemModelMapper = get(),
            zigzinCategorizedItemsRepository = get(),
        )
    }
    // The zigzin items of a saved shop (ZigzinSavedShopItemsActivity): the shop id is passed.
    viewModel { params ->
        ZigzinSavedShopItemsViewModel(
            shopId = params.get(0),
            itemModelMapper = get(),
            zigzinSavedShopItemRepository = get(),
        )
    }
}
