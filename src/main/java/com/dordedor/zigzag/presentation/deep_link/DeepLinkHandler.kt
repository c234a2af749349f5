package com.dordedor.zigzag.presentation.deep_link

import android.content.Context
import com.dordedor.zigzag.data.preference.AppPreference
import com.dordedor.zigzag.extension.getQueryParamValue
import com.dordedor.zigzag.presentation.ui.main.MainTabNavigator
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailActivity
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.UrlService
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.service.StorySellerService
import com.dordedor.zigzag.util.PageRoute
import com.dordedor.zigzag.presentation.deep_link.DeepLinkParsingTree.Node
import com.dordedor.zigzag.presentation.deep_link.DeepLinkParsingTree.Node.Data.PathNode
import com.dordedor.zigzag.presentation.deep_link.DeepLinkParsingTree.Node.Data.PathNode.PathSet
import app.analytics.LogParam
import app.analytics.PageName

class DeepLinkHandler(
    private val context: Context,
    private val shopService: ShopService,
    private val storySellerService: StorySellerService,
    private val accountManager: AccountManager,
    private val urlService: UrlService,
    private val metadataService: MetadataService
) {
    companion object {
        const val SOURCE_KEY = "source"
        const val APPBOY_SOURCE = "Appboy"
        const val URL_KEY = "url"
        const val NOTIFICATION_ID_KEY = "notificationId"
        const val EXTRA_IS_IN_APP_KEY = "EXTRA_IS_IN_APP"

        private const val FAKE_SCHEME = "fake://"
        private const val NO_ID = "-1"
    }

    /**
     * Built on first access rather than during construction.
     */
    private val preference: AppPreference by lazy {
        createPreferenceStore()
    }

    private val deepLinkTree: DeepLinkParsingTree
    private var currentPath: String

    init {
        // The root path "/" opens the default main tab.
        val root = Node.Data(
            navPath = PathNode.ExactPath("/"),
            action = { openTab(null) }
        )
        // This local shadows the property of the same name until the assignment at the end of
        // init.
        val deepLinkTree = DeepLinkParsingTree(root)
        val data = deepLinkTree.rootData

        data.addDeepLinkPath(PageRoute.EXTERNAL, ::handleExternalLink)
        // 내 쿠폰 : 사용 가능
        data.addDeepLinkPath(PageRoute.AVAILABLE_COUPONS, ::openAvailableCoupon)
        data.addScene(PageName.BANNER_DETAIL, ::forwardBannerDetail)
        data.addDeepLinkPath(PageRoute.BOOKMARKS, ::openBookmarks)
        data.addDeepLinkPath(PageRoute.BOOKMARK_LIST, ::forwardBookmarkList)
        data.addDeepLinkPath(PageRoute.CATEGORIZED_BRAND_RANKING, ::openCategorizedBrandRanking)
        // A bare category landing opens with the filter flag false. The FILTERFORM child and the
        // Empty node beneath it both pass true.
        val categoryData = data.addScene(PageName.CATEGORY_LANDING, action = { runOpenCategoryList(it, false) })
        val categoryOpt = categoryData.addDeepLinkPath(PageRoute.FILTERFORM, action = { runOpenCategoryList(it, true) })
        categoryOpt.addPathNode(PathNode.Empty) {
            runOpenCategoryList(it, true)
        }

        // Chat and requests are nested under the contact path.
        val contactData = data.addDeepLinkPath(PageRoute.CONTACT) {
            handleContactLink(it.urlString)
        }
        contactData.addDeepLinkPath(PageRoute.CHAT) {
            handleChatLink(it.urlString)
        }
        contactData.addDeepLinkPath(PageRoute.REQUESTS) {
            handleRequestsLink(it.urlString)
        }
        data.addDeepLinkPath(PageRoute.ZENDESK_BROWSER, ::openZendeskBrowser)
        data.addDeepLinkPath(PageRoute.DDP, ::handleDDP)
        data.addDeepLinkPath(PageRoute.SELECTED, ::handleSelected)
        data.addDeepLinkPath(PageRoute.SELECTED_PLP, ::handleSelectedPLP)
        data.addDeepLinkPath(PageRoute.SELECTED_CALENDAR, ::handleSelectedCalendar)
        data.addDeepLinkPath(PageRoute.SERVER_SETTING, ::handleServerSetting)
        data.addDeepLinkPath(PageRoute.SALE, ::openSale)
        data.addDeepLinkPath(PageRoute.DDP_CATEGORIZED_BRAND_RANKING, ::handleCategorizedBrandRanking)

        // addDeepLinkPath returns the node it added, so the chained USING_APP route sits under FAQ
        // rather than under the root.
        data.addDeepLinkPath(PageRoute.FAQ) {
            openFaq()
        }.addDeepLinkPath(PageRoute.USING_APP) {
            openUsingAppFaq()
        }
        data.addDeepLinkPath(PageRoute.GNP) {
            openGnp()
        }
        data.addPathSet(
            PathSet.Builder()
                .addScene(PageName.HOME),
            action = { startHomeLink(it) }
        )
        data.addDeepLinkPath(PageRoute.UX_PAGE, ::handleUxPage)
        // SEARCH_GOODS and GOODS_SEARCH share one node. The chained FILTERFORM child, and the
        // Empty node chained onto FILTERFORM, therefore apply to both, and both pass true for the
        // filter flag.
        data.addPathSet(
            PathSet.Builder()
                .addDeepLinkPath(PageRoute.SEARCH_GOODS)
                .addScene(PageName.GOODS_SEARCH),
            action = { handleSearchGoods(it, false) }
        ).addDeepLinkPath(PageRoute.FILTERFORM) {
            handleSearchGoods(it, true)
        }.addPathNode(PathNode.Empty) {
            handleSearchGoods(it, true)
        }
        data.addDeepLinkPath(PageRoute.SIMILAR_SEARCH, ::handleSimilarSearch)
        data.addDeepLinkPath(PageRoute.ISSUE_COUPON_FORM) {
            openIssueCoupon()
        }
        data.addScene(PageName.LAB) {
            openLab()
        }
        data.addDeepLinkPath(PageRoute.LIVE_COMMERCE, ::handleLive)
        /** 로그인 */
        data.addScene(PageName.LOGIN, ::handleLogin)
        data.addScene(PageName.MEMBERSHIP) {
            openMembership()
        }
        /** 마이 페이지 gnb 연결 */
        data.addPathSet(
            PathSet.Builder()
                .addDeepLinkPath(PageRoute.MORE)
                .addScene(PageName.MY_PAGE),
            action = { openTab(MainTabNavigator.MyPage) }
        )
        data.addDeepLinkPath(PageRoute.MY_BODY_INFO) {
            openMyBodyInfo()
        }
        data.addScene(PageName.MY_GOODS, ::handleMyGoods)
        data.addScene(PageName.MY_NOTIFICATIONS) {
            openMyNotifications()
        }
        /** 내 프로필 */
        data.addScene(PageName.MY_PROFILE) {
            startMyProfileLink(it)
        }
        // MY_REVIEW gets no action of its own; only its AVAILABLE, COMPLETE and REPLY children run
        // handlers.
        val myReviewData = data.addScene(PageName.MY_REVIEW)
        myReviewData.addDeepLinkPath(PageRoute.AVAILABLE) {
            openAvailableReviews()
        }
        myReviewData.addDeepLinkPath(PageRoute.COMPLETE) {
            openComplete()
        }
        myReviewData.addDeepLinkPath(PageRoute.REPLY) {
            startPostLink()
        }
        data.addScene(PageName.MY_REVIEW_DETAIL) {
            openReviewDetailLink(it, ReviewDetailActivity.ReviewDetailNavigation.MY_REVIEW_DETAIL)
        }
        /** 리뷰 상세 */
        data.addScene(PageName.REVIEW_DETAIL) {
            openReviewDetailLink(it, ReviewDetailActivity.ReviewDetailNavigation.REVIEW_DETAIL)
        }

        /** 공지사항 */
        data.addDeepLinkPath(PageRoute.NOTICES) {
            openNotices()
        }
        // Under NOTIFICATION, the bare path opens the settings tab, while APP_SETTINGS leads to
        // notification settings. APP_SETTINGS followed by NOTIFICATION, registered further down,
        // reaches the same screen.
        val noticesData = data.addDeepLinkPath(PageRoute.NOTIFICATION) {
            openSettingsTab()
        }
        noticesData.addDeepLinkPath(PageRoute.AD_DIALOG, ::handleNotificationAdDialog)
        noticesData.addDeepLinkPath(PageRoute.APP_SETTINGS) { openNotificationSettings() }
        noticesData.addDeepLinkPath(PageRoute.SETTINGS) { startSettingsLink() }

        // OFFERWALL has no action of its own. ADS runs handleOfferwallAd, and the Empty node
        // chained onto ADS runs handleOfferwallId. The Empty node directly under OFFERWALL falls
        // back to the default tab.
        val offerwallData = data.addDeepLinkPath(PageRoute.OFFERWALL)
        offerwallData.addDeepLinkPath(PageRoute.ADS, ::handleOfferwallAd)
            .addPathNode(PathNode.Empty, ::handleOfferwallId)
        offerwallData.addPathNode(PathNode.Empty) {
            openTab(null)
        }

        // Same layout as the offerwall above, except that ADS has no Empty child here.
        val adpopcornOfferwallData = data.addDeepLinkPath(PageRoute.AD_POPCORN_OFFERWALL)
        adpopcornOfferwallData.addDeepLinkPath(PageRoute.ADS, ::handleAdpopcornOfferwallAd)
        adpopcornOfferwallData.addPathNode(PathNode.Empty) {
            openTab(null)
        }

        data.addDeepLinkPath(PageRoute.AD_POPCORN_REWARD, ::handleAdPopcornRewardVideoAd)

        data.addScene(PageName.ORDERS) {
            openOrders()
        }
        data.addDeepLinkPath(PageRoute.PAGES, ::handlePages)
        data.addDeepLinkPath(PageRoute.BEST_REVIEW, ::handleBestReview)
        data.addDeepLinkPath(PageRoute.SIMILAR_REVIEW_LIST, ::handleSimilarReviewList)
        data.addDeepLinkPath(PageRoute.CATEGORIZED_PRODUCT_LIST, ::handleCategorizedProductList)
        data.addDeepLinkPath(PageRoute.PHOTO_REVIEW, ::handlePhotoReview)
        data.addDeepLinkPath(PageRoute.PHOTO_REVIEW_GALLERY, ::handlePhotoReviewGallery)
        data.addScene(PageName.PRODUCT_DETAIL, ::handleProductDetail)
        data.addScene(PageName.RECENT_BROWSED_GOODS) {
            openRecentGoods()
        }
        data.addScene(PageName.REVIEW_WRITE, ::handleReviewWrite)
        data.addDeepLinkPath(PageRoute.PREVIEW_REVIEW, ::handlePreviewReviewWrite)
        data.addDeepLinkPath(PageRoute.REVIEW_PROFILE, ::handleReviewProfile)
        // EPICK gets no action of its own; only its create and update children run handlers.
        val ddpData = data.addDeepLinkPath(PageRoute.EPICK)
        ddpData.addDeepLinkPath(PageRoute.CREATE_POST, ::startEpickCreatePostLink)
        ddpData.addDeepLinkPath(PageRoute.UPDATE_POST, ::startEpickUpdatePostLink)
        // TALK_LOUNGE gets no action of its own; only CREATE runs a handler.
        data.addDeepLinkPath(PageRoute.TALK_LOUNGE).addDeepLinkPath(PageRoute.CREATE, ::startTalkLoungeCreate)

        data.addDeepLinkPath(PageRoute.SHORT_FORM, ::handleShortForm)
        data.addDeepLinkPath(PageRoute.SHORT_FORM_LIST, ::handleShortFormList)
        data.addDeepLinkPath(PageRoute.SEARCHED_STORE_LIST, ::handleSearchedStoreList)
        data.addPathSet(
            PathSet.Builder()
                .addDeepLinkPath(PageRoute.SELLER_HOME)
                .addScene(PageName.STORE_HOME),
            action = { startStoreHomeLink(it) }
        )
        data.addDeepLinkPath(PageRoute.STORE_HOME_NAVIGATION_PAGE, ::handleStoreHomeNavigationPage)
        data.addScene(PageName.SETTINGS) {
            openSettingsTab()
        }

        data.addScene(PageName.SHOP_CATEGORY_DETAIL, ::handleShopCategoryDetail)

        // SHOPS and SHOPPING_MALLS share this node and all of its children.
        val shopsData = data.addPathSet(PathSet.Builder().addDeepLinkPath(PageRoute.SHOPS).addDeepLinkPath(PageRoute.SHOPPING_MALLS)) {
            openShops(null, null)
        }
        shopsData.addDeepLinkPath(PageRoute.FILTERFORM) {
            openShops(null, true)
        }
        shopsData.addDeepLinkPath(PageRoute.SEARCHFORM) {
            // The query is read from lastPathUri. A missing value is forwarded as an empty string.
            val queryParamValue = getQueryParamValue(it.lastPathUri, LogParam.QUERY)
            forwardQuery(queryParamValue.orEmpty())
        }
        // handleShopDetail is registered on the Empty node under the shared SHOPS and
        // SHOPPING_MALLS node.
        shopsData.addPathNode(PathNode.Empty, ::handleShopDetail)
        data.addDeepLinkPath(PageRoute.SHOPS_BOOKMARK_COLLECTION) {
            updateShareParams(false, true)
        }
        /** 회원가입 */
        data.addScene(PageName.SIGNUP) {
            openSignup(null)
        }
        // The bare STORE path opens the same shop list as SHOPS, with both arguments null.
        val storeData = data.addDeepLinkPath(PageRoute.STORE) {
            openShops(null, null)
        }
        storeData
            .addDeepLinkPath(PageRoute.RANKING, ::handleStoreRanking)
        data.addDeepLinkPath(PageRoute.STORE_STYLE) {
            openStoreStyle(it)
        }
        data.addDeepLinkPath(PageRoute.UNAVAILABLE_COUPONS) {
            openUnavailableCoupons()
        }
        data.addScene(PageName.USER_ACCOUNTFORM) {
            openUserAccountForm()
        }
        data.addScene(PageName.ZIGZIN_CATEGORIZED_ITEMS, ::handleZigzinCategorizedItems)
        data.addScene(PageName.ZIGZIN_SAVED_SHOP_ITEMS, ::handleZigzinSavedShopItems)
        data.addDeepLinkPath(PageRoute.ZONLY, ::startZonly)

        data.addDeepLinkPath(PageRoute.ZPAY_POINTS) {
            openZPayPoints()
        }

        data.addScene(PageName.DDP_ROLLING_IMAGE_BANNER_LIST) {
            handleRollingBanner(it)
        }

        data.addDeepLinkPath(PageRoute.STORY, ::startStoryLink)
        data.addDeepLinkPath(PageRoute.SHORT_SLIDE, ::startShortSlideLink)
        data.addDeepLinkPath(PageRoute.CATEGORY_BOTTOMSHEET, ::startCategoryBottomSheetLink)
        data.addDeepLinkPath(PageRoute.LENS, ::startLensLink)
        data.addDeepLinkPath(PageRoute.BOTTOM_SHEET_BROWSER, ::startLessonBottomSheetBrowserLink)
        // Both browser scenes share one handler.
        data.addScene(PageName.BROWSER, ::startBrowserLink)
        data.addScene(PageName.BROWSER_PRODUCT_REVIEW, ::startBrowserLink)

        data.addScene(PageName.CART) {
            openCart()
        }
        // Two scene names and one route all run the same simple browser handler.
        data.addPathSet(
            PathSet.Builder()
                .addScene(PageName.FULL_SCREEN_SIMPLE_BROWSER)
                .addScene(PageName.SIMPLE_BROWSER)
                .addDeepLinkPath(PageRoute.DAILY_SCROLL_MISSION),
            action = { startSimpleBrowserLink(it) }
        )
        data.addDeepLinkPath(PageRoute.ONBOARDING_BRIDGE, ::handleOnboardingBridgeLink)
        data.addScene(PageName.ZPAY_BROWSER, ::handleZPayBrowserLink)

        data.addDeepLinkPath(PageRoute.TAB_BROWSER, ::handleTabBrowserLink)
        // The bare APP_SETTINGS path and its Empty child both open app settings.
        val settingsData = data.addDeepLinkPath(PageRoute.APP_SETTINGS) { openAppSettings() }
        settingsData.addDeepLinkPath(PageRoute.NOTIFICATION) {
            openNotificationSettings()
        }
        settingsData.addPathNode(PathNode.Empty) {
            openAppSettings()
        }
        data.addDeepLinkPath(PageRoute.MODAL_BROWSER, ::handleModalBrowserLink)

        data.addScene(PageName.DYNAMIC_GNB_TAB, ::handleDynamicGnbTabLink)
        data.addScene(PageName.AUTH_DEVICES, ::handleAuthDevices)

        // The tree is built in a local and stored only once every route is registered, so the
        // property is never seen half-filled.
        this.deepLinkTree = deepLinkTree
        // currentPath has no initializer, so it must be assigned here; it starts empty.
        currentPath = ""
    }

}
