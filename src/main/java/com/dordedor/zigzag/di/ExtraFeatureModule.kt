package com.dordedor.zigzag.di

import com.dordedor.zigzag.presentation.ui.adpopcorn.AdPopcornViewModel
import com.dordedor.zigzag.presentation.ui.categorized_product_list.CategorizedProductListViewModel
import com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CategoryLandingViewModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPSearchViewModel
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
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchViewModel
import com.dordedor.zigzag.presentation.ui.integrated_search.auto_complete.SearchAutoCompletesViewModel
import com.dordedor.zigzag.presentation.ui.integrated_search.form.SearchFormViewModel
import com.dordedor.zigzag.presentation.ui.lab.LabViewModel
import com.dordedor.zigzag.presentation.ui.lens.LensResultViewModel
import com.dordedor.zigzag.presentation.ui.lens.LensViewModel
import com.dordedor.zigzag.presentation.ui.login.EmailAuthenticationViewModel
import com.dordedor.zigzag.presentation.ui.login.EmailLoginViewModel
import com.dordedor.zigzag.presentation.ui.login.EmailSignupFormViewModel
import com.dordedor.zigzag.presentation.ui.login.FindEmailViewModel
import com.dordedor.zigzag.presentation.ui.login.LoginStateViewModel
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
import com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipBottomSheetViewModel
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailViewModel
import com.dordedor.zigzag.presentation.ui.profile.UserAccountFormViewModel
import com.dordedor.zigzag.presentation.ui.re_auth.ReAuthenticationViewModel
import com.dordedor.zigzag.presentation.ui.recent_browsed_goods.RecentBrowsedGoodsViewModel
import com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel
import com.dordedor.zigzag.presentation.ui.review.display_limited.ReviewDisplayLimitedListViewModel
import com.dordedor.zigzag.presentation.ui.review.list.external.ExternalReviewListViewModel
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel
import com.dordedor.zigzag.presentation.ui.review.my_review.complete.MyReviewCompleteViewModel
import com.dordedor.zigzag.presentation.ui.review.my_review.reply.MyReviewReplyListViewModel
import com.dordedor.zigzag.presentation.ui.review.photo_review_list.PhotoReviewViewModel
import com.dordedor.zigzag.presentation.ui.review.simple_review_list.SimpleReviewListViewModel
import com.dordedor.zigzag.presentation.ui.review.similar_review_list.SimilarReviewListViewModel
import com.dordedor.zigzag.presentation.ui.review.writing.content.attachment.ReviewWritingAttachmentViewModel
import com.dordedor.zigzag.presentation.ui.review.writing.quick.QuickReviewWriteViewModel
import com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalViewModel
import com.dordedor.zigzag.presentation.ui.saved.product.SavedProductViewModel
import com.dordedor.zigzag.presentation.ui.saved.product.folder.SavedProductFolderViewModel
import com.dordedor.zigzag.presentation.ui.saved.product.folder.edit.SavedProductFolderEditViewModel
import com.dordedor.zigzag.presentation.ui.saved.product.recommend.SavedProductSimilarRecommendViewModel
import com.dordedor.zigzag.presentation.ui.saved.product.shops.SavedProductShopsViewModel
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterViewModel
import com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchedGoodsQuickFilterGroupViewModel
import com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideViewModel
import com.dordedor.zigzag.presentation.ui.server_setting.ServerSettingViewModel
import com.dordedor.zigzag.presentation.ui.setting.SettingsViewModel
import com.dordedor.zigzag.presentation.ui.shops.bookmark.BookmarkViewModel
import com.dordedor.zigzag.presentation.ui.shops.bookmark.collection.ShopsBookmarkCollectionViewModel
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopListViewModel
import com.dordedor.zigzag.presentation.ui.shops.ranking.ShopRankingContainerViewModel
import com.dordedor.zigzag.presentation.ui.short_form.BaseShortFormDetailViewModel
import com.dordedor.zigzag.presentation.ui.short_form.DDPShortFormDetailViewModel
import com.dordedor.zigzag.presentation.ui.short_form_list.ShortFormListViewModel
import com.dordedor.zigzag.presentation.ui.similar_search.SimilarSearchViewModel
import com.dordedor.zigzag.presentation.ui.splash.SplashViewModel
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel
import com.dordedor.zigzag.presentation.ui.store_home.category_detail.StoreHomeCategoryDetailViewModel
import com.dordedor.zigzag.presentation.ui.story.StoryArchiveViewModel
import com.dordedor.zigzag.presentation.ui.story.StoryPageViewModel
import com.dordedor.zigzag.presentation.ui.story.StoryProgressViewModel
import com.dordedor.zigzag.presentation.ui.story.editor.StoryAddCouponViewModel
import com.dordedor.zigzag.presentation.ui.story.editor.StoryEditorViewModel
import com.dordedor.zigzag.presentation.ui.story.editor.StoryProductTagEditViewModel
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeUploadViewModel
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point.RewardGuideViewModel
import com.dordedor.zigzag.service.notification.store.StoreAlarmSettingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The screens' view models. Arguments come from the other modules or from the values a screen
 * passes with parametersOf (ids, keywords, flags, inputs), matched by type; where a view model
 * takes several leading values of one type, they are read in the order the screen passes them.
 * Constructor parameters with a default value keep it unless the screen passes one.
 */
val extraFeatureModule = module {
    viewModel { AdPopcornViewModel(adPopcornRepository = get()) }
    viewModel { AuthenticationWebViewModel(findAccountWithKmcAuth = get(), accountService = get()) }
    viewModel { BookmarkViewModel(mapper = get()) }
    viewModel {
        CategorizedProductListViewModel(
            recommendRepository = get(),
            mapper = get(),
            pageInfoInput = get(),
        )
    }
    viewModel {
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
    viewModel { ColorChipBottomSheetViewModel(colorChipList = get(), selectedIndex = get()) }
    viewModel { DDPSearchViewModel(searchRepository = get(), pageNavigationRepository = get()) }
    viewModel { EPickUploadAddPhotoViewModel(resourceProvider = get()) }
    viewModel { EPickUploadHashtagAutoCompleteViewModel(repository = get()) }
    viewModel { EPickUploadHashtagViewModel(hashtagList = get(), repository = get()) }
    viewModel { EPickUploadRecentViewedProductViewModel(repository = get()) }
    viewModel { EPickUploadStyleTagViewModel() }
    viewModel {
        EPickUploadViewModel(
            repository = get(),
            uploadMode = get(),
            ePickRepository = get(),
            uploadFile = get(),
            resourceProvider = get(),
        )
    }
    viewModel { params ->
        EmailAuthenticationViewModel(
            email = params.get(0),
            socialType = params.get(1),
            accountService = get(),
            resourceProvider = get(),
        )
    }
    viewModel { EmailLoginViewModel(accountService = get(), resourceProvider = get()) }
    viewModel {
        EmailSignupFormViewModel(
            navigationName = get(),
            accountService = get(),
            referralCode = getOrNull(),
            termsAgreementState = get(),
            resourceProvider = get(),
        )
    }
    viewModel { EpickUploadOrderedProductViewModel(getEpickOrderedProductListForPost = get()) }
    viewModel { EpickUploadSearchProductViewModel(getProductListByKeywordForPost = get()) }
    viewModel {
        EpickUploadSelectingProductViewModel(
            configuration = get(),
            epickRepository = get(),
        )
    }
    viewModel {
        EpickUploadWishListProductViewModel(
            getZzimFolderListForPost = get(),
            getProductListByZzimFolderForPost = get(),
        )
    }
    viewModel { EpickUploadWornProductSelectViewModel(selectedProductList = get()) }
    viewModel {
        ExternalReviewListViewModel(
            productId = get(),
            resourceProvider = get(),
            reviewRepository = get(),
        )
    }
    viewModel { FindEmailViewModel(accountService = get(), resourceProvider = get()) }
    viewModel { GNPViewModel(repository = get()) }
    viewModel { HomeBlurViewModel() }
    viewModel { HomeViewModel(useCase = get(), couponRepository = get(), preference = get()) }
    viewModel { InactiveAccountViewModel(accountService = get()) }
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
    viewModel { LabViewModel(preference = get(), labPreference = get()) }
    viewModel { params ->
        LensResultViewModel(
            sendAppNavigation = params.get(0),
            onCrop = params.get(1),
            shareLinkRepository = get(),
            resourceProvider = get(),
        )
    }
    viewModel { LensViewModel() }
    viewModel { LoginStateViewModel(loginStateKey = getOrNull() ?: false) }
    viewModel { MainViewModel() }
    viewModel { MetaOrderListViewModel(mapper = get(), getMetaOrderList = get()) }
    viewModel { MockServerSettingViewModel(preference = get(), remoteMockState = get()) }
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
    viewModel { MyReviewCompleteViewModel(reviewRepository = get()) }
    viewModel {
        MyReviewReplyListViewModel(
            reviewRepository = get(),
            notificationRepository = get(),
        )
    }
    viewModel { MyReviewViewModel(reviewRepository = get(), prefDataStore = get()) }
    viewModel { OnboardingViewModel(accountManager = get()) }
    viewModel { OrderListViewModel(checkUpdateOrder = get(), repository = get()) }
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
    viewModel { PasswordChangeViewModel(accountService = get(), resourceProvider = get()) }
    viewModel { PasswordCreateViewModel(accountService = get(), resourceProvider = get()) }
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
    viewModel {
        ProductDetailViewModel(
            catalogProductId = get(),
            getPageInfo = get(),
            preference = get(),
        )
    }
    viewModel { params ->
        PromotionHybridViewModel(
            pageId = params.get(0),
            pageTag = params.get(1),
            repository = get(),
        )
    }
    viewModel { QuickReviewWriteViewModel(orderItemNumber = get(), reviewRepository = get()) }
    viewModel { ReAuthenticationViewModel(accessPage = get()) }
    viewModel {
        RecentBrowsedGoodsViewModel(
            recentBrowsedRepository = get(),
            mapper = get(),
            resourceProvider = get(),
        )
    }
    viewModel {
        RelatedItemListViewModel(
            getRelatedItemList = get(),
            itemModelMapper = get(),
            gaugeBarService = get(),
            resourceProvider = get(),
        )
    }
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
    viewModel { ReviewDisplayLimitedListViewModel(resources = get(), reviewRepository = get()) }
    viewModel {
        ReviewWritingAttachmentViewModel(
            savedStateHandle = get(),
            resources = get(),
            reviewRepository = get(),
            fileUploadRepository = get(),
        )
    }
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
    viewModel { RewardGuideViewModel(component = getOrNull()) }
    viewModel {
        SavedProductFolderEditViewModel(
            resourceProvider = get(),
            savedProductFolderRepository = get(),
            getSavedProductFolderList = get(),
        )
    }
    viewModel {
        SavedProductShopsViewModel(
            savedProductRepository = get(),
            savedProductShopsMapper = get(),
        )
    }
    viewModel { SavedProductSimilarRecommendViewModel(savedProductRepository = get()) }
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
    viewModel {
        SavedShopListViewModel(
            context = get(),
            savedShopRepository = get(),
            getUxBookmarkShopList = get(),
            savedShopListMapper = get(),
            bookmarkPreference = get(),
        )
    }
    viewModel {
        SearchAutoCompletesViewModel(
            pageId = get(),
            searchRepository = get(),
            autoCompleteMapper = get(),
            itemModelMapper = get(),
            searchGoodsSuggestionService = get(),
        )
    }
    viewModel {
        SearchFilterViewModel(
            keyword = getOrNull(),
            service = get(),
            getSearchFilter = get(),
            mapper = get(),
        )
    }
    viewModel { params ->
        SearchFormViewModel(
            keyword = params.get(0),
            pageId = params.get(1),
            searchGoodsSuggestionService = get(),
            preference = get(),
            uxItemListStateHolder = get(),
            stickyHeaderStateHolder = get(),
            ddpMapperParameters = params.get(2),
        )
    }
    viewModel { SearchedGoodsQuickFilterGroupViewModel() }
    viewModel {
        SelectedShortSlideViewModel(
            getShortSlide = get(),
            slideInfo = get(),
            withCache = get(),
        )
    }
    viewModel { ServerSettingViewModel(preference = get()) }
    viewModel {
        SettingsViewModel(
            resources = get(),
            metadataService = get(),
            preference = get(),
            sessionManager = get(),
        )
    }
    viewModel { ShopRankingContainerViewModel(shopRankingRepository = get()) }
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
    viewModel { ShortFormListViewModel(savedStateHandle = get(), repository = get()) }
    viewModel {
        SimilarSearchViewModel(
            inputManager = get(),
            bookmarkService = get(),
            itemModelMapper = get(),
            loadStateHolder = get(),
            preference = get(),
            ddpMapperParameters = get(),
        )
    }
    viewModel {
        SimpleReviewListViewModel(
            reviewRepository = get(),
            getReviewList = get(),
            parameter = get(),
            reviewListMapper = get(),
        )
    }
    viewModel { (topic: String, productId: String) ->
        SimilarReviewListViewModel(
            topic = topic,
            productId = productId,
            reviewRepository = get(),
            reviewListMapper = get(),
        )
    }
    viewModel {
        SocialSignupFormViewModel(
            connectData = get(),
            resourceProvider = get(),
            isAvailableEmail = get(),
        )
    }
    viewModel { SplashViewModel() }
    viewModel {
        StoreAlarmSettingViewModel(
            shopId = get(),
            isSelected = get(),
            notificationRepository = get(),
        )
    }
    viewModel { params ->
        StoreHomeCategoryDetailViewModel(
            shopId = params.get(0),
            categoryId = params.get(1),
            initialColumnCount = params.get(2),
            initialSortColumnCount = params.get(3),
            storeHomeRepository = get(),
            mapper = get(),
            zPayService = get(),
            preference = get(),
            resourceProvider = get(),
        )
    }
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
    viewModel { params ->
        StoryAddCouponViewModel(
            shopId = params.get(0),
            initialCouponId = params.get(1),
            couponInfoItemMapper = get(),
            getBookmarkStoryCouponList = get(),
        )
    }
    viewModel { StoryArchiveViewModel(downloadMyStoryList = get(), storySellerService = get()) }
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
    viewModel {
        StoryPageViewModel(
            shopIdList = get(),
            selectedId = get(),
            shopStories = getOrNull(),
            storyArchiveViewerInfo = getOrNull(),
        )
    }
    viewModel { StoryProductTagEditViewModel(searchMyProduct = get()) }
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
    viewModel { params ->
        TalkLoungeUploadViewModel(
            targetId = params.get(0),
            targetType = params.get(1),
            imageUrlList = params.get(2),
            talkLoungeRepository = get(),
            uploadFile = get(),
        )
    }
    viewModel { TermsAgreementViewModel() }
    viewModel { UserAccountFormViewModel(resources = get(), accountService = get()) }
}
