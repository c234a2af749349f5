/*
 * Turns link strings into screen launches. handleDeepLink parses the string behind a placeholder
 * scheme, logs where it came from and closes any open checkout browser. It then sends a raw
 * http(s) link to the security-checked in-app browser, and matches any other link's path segments
 * against the DeepLinkParsingTree built in init, whose nodes may carry a handler. Handlers read
 * query values from the parsed uri. They fall back to openTopActivity when a required value is
 * missing or malformed, and send logged-out users to login with a path to return to. Most launches
 * go through startActivities, which puts MainActivity underneath when no app task is running, and
 * setPath records the path of each screen opened in currentPath.
 */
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
import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.OptionBottomSheet
import com.dordedor.zigzag.presentation.ui.categorized_product_list.CategorizedProductListActivity
import com.dordedor.zigzag.presentation.ui.brand.CategorizedBrandRankingActivity.Companion.startBrandItemRanking
import com.dordedor.zigzag.presentation.ui.contact.ContactActivity
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadActivity
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadMode
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.ui.onboarding.OnboardingFullScreenSimpleBrowserActivity
import com.dordedor.zigzag.ui.zonly.TpoStylingActivity.Companion.startTpoStylingActivity
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListContainerViewModel
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListActivity
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.BookmarkListType
import com.dordedor.zigzag.presentation.ui.simple_browser.FullScreenSimpleBrowserActivity
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.presentation.ui.store_home.category_detail.StoreHomeCategoryDetailActivity
import com.dordedor.zigzag.presentation.ui.store_home.navigation.StoreHomeNavigationPageActivity
import com.dordedor.zigzag.util.StoryEmptyPageFragmentFactory as DeepLinkParameter
import com.dordedor.zigzag.util.NavigationUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import android.app.Activity
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.presentation.model.StoryShopIdentifier
import com.dordedor.zigzag.presentation.model.TabBrowserNavigator
import com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CategoryIdInfo
import com.dordedor.zigzag.presentation.ui.home.HomeTabNavigator
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.integrated_search.SearchEntryType
import com.dordedor.zigzag.presentation.ui.lab.LabActivity
import com.dordedor.zigzag.presentation.ui.store_home.style.StoreHomeStyleActivity
import com.dordedor.zigzag.presentation.ui.story.StoryPageViewActivity
import com.dordedor.zigzag.presentation.ui.tab_browser.TabBrowserActivity
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeUploadActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import java.util.Locale
import android.os.Handler
import android.widget.Toast
import com.dordedor.zigzag.AppConfig as RouteDefine
import com.dordedor.zigzag.extension.getQueryParamValue
import com.dordedor.zigzag.presentation.model.SavedFolderType
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.profile.UserAccountFormActivity
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewActivity
import com.dordedor.zigzag.presentation.ui.recent_browsed_goods.RecentBrowsedGoodsActivity
import com.dordedor.zigzag.presentation.ui.home.sale.SaleActivity
import android.provider.Settings
import com.dordedor.zigzag.presentation.ui.simple_browser.NotificationActivity
import com.dordedor.zigzag.presentation.ui.simple_browser.ZendeskBrowserActivity
import com.dordedor.zigzag.presentation.ui.ux_page.SimpleUxPageActivity
import com.dordedor.zigzag.presentation.ui.zigzin.ZigzinCategorizedItemsActivity
import com.dordedor.zigzag.presentation.ui.zigzin.ZigzinSavedShopItemsActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.util.SingleToast
import app.analytics.PageName as DeepLinkPath
import com.dordedor.zigzag.util.StoryEmptyPageFragmentFactory as DeepLinkQuery
import app.analytics.LogObject
import android.net.Uri
import android.os.Looper
import com.braze.ui.support.getQueryParameters
import com.dordedor.zigzag.log.ews.EwsException
import com.dordedor.zigzag.log.ews.EwsLogger
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.presentation.ui.browser.SecurityUrlInfoActivity
import com.dordedor.zigzag.presentation.ui.lens.LensResultActivity
import com.dordedor.zigzag.presentation.ui.order.OrderListActivity
import com.dordedor.zigzag.presentation.ui.pdp.ModalBrowserView
import com.dordedor.zigzag.presentation.ui.pdp.PDPActivity
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailActivity
import com.dordedor.zigzag.presentation.ui.review.photo_review_gallery.PhotoReviewGalleryActivity
import com.dordedor.zigzag.presentation.ui.review.photo_review_list.PhotoReviewListActivity
import com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalActivity
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.presentation.ui.review.best_review_list.BestReviewListActivity
import com.dordedor.zigzag.presentation.ui.review.profile.ReviewProfileActivity
import com.dordedor.zigzag.presentation.ui.review.writing.quick.QuickReviewWriteActivity
import com.dordedor.zigzag.presentation.ui.simple_browser.DalmeLinBrowserActivity
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.live_commerce.LiveCommerceService
import com.dordedor.zigzag.presentation.util.openInBrowser
import com.dordedor.zigzag.presentation.util.openLiveCommerceCampaign
import com.dordedor.zigzag.presentation.util.openMainWithLiveCommerce
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.util.DeepLinkSource
import com.dordedor.zigzag.util.StoryEmptyPageFragmentFactory as IntentExtraKey
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.createMap
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.presentation.model.ShortFormDetailType
import com.dordedor.zigzag.presentation.ui.adpopcorn.AdPopcornActivity
import com.dordedor.zigzag.presentation.ui.browser.BrowserActivity
import com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CLPActivity
import com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableCLPActivity
import com.dordedor.zigzag.presentation.ui.category_landing_page.LowestPriceCLPActivity
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPNavigator
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CategoryLandingPage
import com.dordedor.zigzag.presentation.ui.ddp.SimpleDDPActivity
import com.dordedor.zigzag.presentation.ui.integrated_search.store.SearchedStoreListActivity
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailRouting
import com.dordedor.zigzag.presentation.ui.server_setting.ServerSettingActivity
import com.dordedor.zigzag.presentation.ui.setting.SettingsActivity
import com.dordedor.zigzag.presentation.ui.shops.ShopsTabNavigator
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.SavedShopListDetailActivity
import com.dordedor.zigzag.presentation.ui.shops.ranking.ShopsRankingTabNavigator
import com.dordedor.zigzag.presentation.ui.short_form.ShortFormDetailActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.util.AppRefresher
import com.dordedor.zigzag.util.toCrJson
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import org.koin.java.KoinJavaComponent.inject
import org.koin.java.KoinJavaComponent
import android.app.ActivityManager
import android.content.ComponentName
import com.dordedor.zigzag.domain.model.UxDDPPagesType
import com.dordedor.zigzag.presentation.ui.ddp.DDPActivity
import com.dordedor.zigzag.presentation.ui.ddp.banner_list.DDPRollingImageBannerListActivity
import com.dordedor.zigzag.presentation.ui.review.similar_review_list.SimilarReviewListActivity
import com.dordedor.zigzag.presentation.ui.selected.SelectedProductListType
import com.dordedor.zigzag.presentation.ui.selected.SelectedProductListActivity
import com.dordedor.zigzag.presentation.ui.profile.ProfileActivity
import com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideActivity
import com.dordedor.zigzag.presentation.ui.short_form_list.ShortFormListActivity
import com.dordedor.zigzag.presentation.ui.similar_search.SimilarSearchActivity
import com.dordedor.zigzag.presentation.ui.splash.SplashActivity
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.presentation.ui.login.EmailLoginActivity
import com.dordedor.zigzag.presentation.ui.selected.SelectedActivity
import com.dordedor.zigzag.util.AdpopcornOfferwallManager
import com.dordedor.zigzag.util.OfferwallManager
import co.vellezo.offerwall.Offerwall
import com.dordedor.zigzag.util.StoryEmptyPageFragmentFactory as DeepLinkQueryKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every launch, string lookup and system service call goes through this one Context. Each service
 * has its own job. shopService resolves shop ids from domains or keys, and urlService supplies
 * main domains and the whitelist. metadataService supplies the onboarding info and the feature
 * that turns the whitelist check off. accountManager gates the login-only pages, and
 * storySellerService marks whether a story's shop belongs to the user.
 */
class DeepLinkHandler(
    private val context: Context,
    private val shopService: ShopService,
    private val storySellerService: StorySellerService,
    private val accountManager: AccountManager,
    private val urlService: UrlService,
    private val metadataService: MetadataService
) {
    /**
     * The constants and the task check sit in the companion so other classes can use them without
     * building a handler, and openCampaignPage calls the same check.
     */
    companion object {
        /**
         * SOURCE_KEY and EXTRA_SOURCE both hold "source", and APPBOY_SOURCE and SOURCE_APPBOY both
         * hold "Appboy", so either name of a pair reads the same extra.
         */
        const val SOURCE_KEY = "source"
        const val APPBOY_SOURCE = "Appboy"
        const val URL_KEY = "url"
        const val NOTIFICATION_ID_KEY = "notificationId"
        const val EXTRA_IS_IN_APP_KEY = "EXTRA_IS_IN_APP"

        /**
         * handleDeepLink puts this scheme in front of every link before parsing, so a bare path
         * still yields path segments. A link must start with a slash for its first word to count
         * as a segment. For "/shops/abc" the segments are shops and abc. For "shops/abc" the first
         * word is read as the authority, and only abc reaches the tree.
         */
        private const val FAKE_SCHEME = "fake://"
        private const val NO_ID = "-1"

        const val EXTRA_SOURCE = "source"

        const val SOURCE_APPBOY = "Appboy"

        /**
         * 현재 앱 TASK 중 MainActivity 로 시작된 TASK 가 있거나,
         * 스플래시, 딥링크 처리용 Activity 가 아닌 앱 Activity 가 base 또는 top 인 TASK 가 있다면 true 반환
         */
        fun isAppTaskRunning(context: Context): Boolean =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks.any { appTask ->
                runCatching { appTask.taskInfo }.getOrNull()?.run {
                    // A task whose info can't be read, or that has no base activity, does not
                    // count. A task counts when MainActivity is its base, or when its base or top
                    // activity is one of the app's own screens other than the splash and the two
                    // link-handling activities. A task holding only the splash therefore reads as
                    // not running.
                    baseActivity?.let { base ->
                        val isMain = base.className == MainActivity::class.java.name
                        val isDeepLinkHandleActivity = isDeepLinkComponent(context, base) ||
                                isDeepLinkComponent(context, topActivity)

                        isMain || isDeepLinkHandleActivity
                    }
                } ?: false
            }

        /**
         * Returns true when the component is one of this app's own screens and not the splash,
         * DeepLinkHandleActivity or AirbridgeAppLinkHandleActivity. A null name, or a component
         * from another package, gives false.
         */
        private fun isDeepLinkComponent(context: Context, name: ComponentName?): Boolean =
            name?.let {
                val className = name.className
                className != SplashActivity::class.java.name &&
                        className != DeepLinkHandleActivity::class.java.name &&
                        className != AirbridgeAppLinkHandleActivity::class.java.name &&
                        if ("production" != "PRODUCTION".lowercase()) {
                            name.packageName == context.packageName && !isTestingClass(className)
                        } else {
                            name.packageName == context.packageName
                        }
            } ?: false

        /**
         * True for any class name under the app's testing package.
         */
        private fun isTestingClass(className: String): Boolean =
            className.startsWith("com.dordedor.zigzag.testing.")
    }

    /**
     * Looked up from Koin on first use rather than at construction, so building the handler does
     * not need the preference binding to be ready yet.
     */
    private val preference: AppPreference by lazy {
        createPreferenceStore()
    }

    private fun createPreferenceStore(): AppPreference = KoinJavaComponent.get(AppPreference::class.java)

    /**
     * Built once in init and only read afterwards, by handleDeepLink's parse call.
     */
    private val deepLinkTree: DeepLinkParsingTree
    /**
     * Holds the last value given to setPath. It starts empty and is overwritten by each screen
     * opened.
     */
    private var currentPath: String

    /**
     * Builds the whole route table. Each addDeepLinkPath, addScene, addPathSet or addPathNode call
     * returns the node it added. A chained or saved call therefore attaches the next route as that
     * node's child. Some routes are given no action, such as OFFERWALL, EPICK, MY_REVIEW or
     * TALK_LOUNGE, and serve only as parents. If parsing ends on one of them, its action is null
     * and handleDeepLink reports an unknown route.
     */
    init {
        // The root path "/" opens the default main tab.
        val root = Node.Data(
            pathNode = PathNode.ExactPath("/"),
            action = { openMain(null) }
        )
        // This local tree hides the property until the last line of init assigns it, so every
        // route is added before the field is set.
        val deepLinkTree = DeepLinkParsingTree(root)
        val data = deepLinkTree.root

        // Handlers passed by reference take DeepLinkHandleActionParams. Lambdas wrap the handlers
        // that need an extra argument, such as a flag or a navigation value, or that take no
        // parameters at all.
        data.addDeepLinkPath(PageRoute.EXTERNAL, ::handleExternalApp)
        // 내 쿠폰 : 사용 가능
        data.addDeepLinkPath(PageRoute.AVAILABLE_COUPONS, ::openAvailableCoupon)
        // A banner detail link reuses the simple browser handler, so it needs the same url
        // parameter. It goes through the same security check and opens the plain simple browser.
        data.addScene(PageName.BANNER_DETAIL, ::handleSimpleBrowserLink)
        data.addDeepLinkPath(PageRoute.BOOKMARKS, ::handleEditMode)
        data.addDeepLinkPath(PageRoute.BOOKMARK_LIST, ::handleSavedShopList)
        data.addDeepLinkPath(PageRoute.CATEGORIZED_BRAND_RANKING, ::openCategorizedBrandRanking)
        // One landing handler runs three ways. The bare category landing scene passes false. Its
        // FILTERFORM child passes true, and an empty path node under FILTERFORM also passes true,
        // so the search-result mode is on for both deeper forms.
        val categoryData = data.addScene(PageName.CATEGORY_LANDING, action = { handleCategoryLandingLink(it, false) })
        val categoryOpt = categoryData.addDeepLinkPath(PageRoute.FILTERFORM, action = { handleCategoryLandingLink(it, true) })
        categoryOpt.addPathNode(PathNode.Empty) {
            handleCategoryLandingLink(it, true)
        }

        // Chat and requests are nested under the contact path.
        val contactData = data.addDeepLinkPath(PageRoute.CONTACT) {
            handleContactLink(it.urlString)
        }
        contactData.addDeepLinkPath(PageRoute.CHAT) {
            handleChatLink(it.urlString)
        }
        // REQUESTS passes the whole link string along as the login target, so a logged-out user
        // comes back to the requests route after login. A logged-in user gets the inquiry history.
        contactData.addDeepLinkPath(PageRoute.REQUESTS) {
            openPath(it.urlString)
        }
        data.addDeepLinkPath(PageRoute.ZENDESK_BROWSER, ::handleZendesk)
        data.addDeepLinkPath(PageRoute.DDP, ::handleDdp)
        data.addDeepLinkPath(PageRoute.SELECTED, ::handleSelectedLink)
        data.addDeepLinkPath(PageRoute.SELECTED_PLP, ::openSelectedProductsFromLink)
        data.addDeepLinkPath(PageRoute.SELECTED_CALENDAR, ::openUpcomingProducts)
        data.addDeepLinkPath(PageRoute.SERVER_SETTING, ::openServerSettingsFromLink)
        data.addDeepLinkPath(PageRoute.SALE, ::handleSaleLink)
        data.addDeepLinkPath(PageRoute.DDP_CATEGORIZED_BRAND_RANKING, ::handlePageLink)

        // The chained call hangs USING_APP under FAQ, so both the FAQ route and its USING_APP
        // child open the same FAQ screen.
        data.addDeepLinkPath(PageRoute.FAQ) {
            openFaq()
        }.addDeepLinkPath(PageRoute.USING_APP) {
            openFaq()
        }
        data.addDeepLinkPath(PageRoute.GNP) {
            handleNavigationIntent()
        }
        // A path set registers one action for each segment it lists. Here the set has one member,
        // the home scene, which opens the home tab built from the query.
        data.addPathSet(
            PathSet.Builder()
                .addScene(PageName.HOME),
            action = { startHomeLink(it) }
        )
        data.addDeepLinkPath(PageRoute.UX_PAGE, ::handleSimpleUxPage)
        // SEARCH_GOODS and the GOODS_SEARCH scene share the result action with showResult off. The
        // FILTERFORM and empty-node children attached to the returned node switch showResult on.
        data.addPathSet(
            PathSet.Builder()
                .addDeepLinkPath(PageRoute.SEARCH_GOODS)
                .addScene(PageName.GOODS_SEARCH),
            action = { openSearchResult(it, false) }
        ).addDeepLinkPath(PageRoute.FILTERFORM) {
            openSearchResult(it, true)
        }.addPathNode(PathNode.Empty) {
            openSearchResult(it, true)
        }
        data.addDeepLinkPath(PageRoute.SIMILAR_SEARCH, ::handleSearchPage)
        data.addDeepLinkPath(PageRoute.ISSUE_COUPON_FORM) {
            openIssueCouponForm()
        }
        data.addScene(PageName.LAB) {
            openLab()
        }
        data.addDeepLinkPath(PageRoute.LIVE_COMMERCE, ::openCampaign)
        /** 로그인 */
        data.addScene(PageName.LOGIN, ::openRedirect)
        data.addScene(PageName.MEMBERSHIP) {
            openMembership()
        }
        /** 마이 페이지 gnb 연결 */
        data.addPathSet(
            PathSet.Builder()
                .addDeepLinkPath(PageRoute.MORE)
                .addScene(PageName.MY_PAGE),
            action = { openMain(MainTabNavigator.MyPage) }
        )
        data.addDeepLinkPath(PageRoute.MY_BODY_INFO) {
            openMyBodyInfo()
        }
        // The saved-products scene reads edit mode and folder type from the query and opens the
        // saved tab of the main screen.
        data.addScene(PageName.MY_GOODS, ::openSavedFolder)
        data.addScene(PageName.MY_NOTIFICATIONS) {
            openNotificationTab()
        }
        /** 내 프로필 */
        data.addScene(PageName.MY_PROFILE) {
            handleApplink(it)
        }
        // MY_REVIEW has no action of its own. Its AVAILABLE, COMPLETE and REPLY children each pick
        // a tab of the user's reviews, and each sends logged-out users to login first.
        val myReviewData = data.addScene(PageName.MY_REVIEW)
        myReviewData.addDeepLinkPath(PageRoute.AVAILABLE) {
            openAvailableReviews()
        }
        myReviewData.addDeepLinkPath(PageRoute.COMPLETE) {
            openMyReview()
        }
        myReviewData.addDeepLinkPath(PageRoute.REPLY) {
            openMyReviewReply()
        }
        // Both review detail scenes share one handler. They differ only in the navigation value
        // handed to the detail screen.
        data.addScene(PageName.MY_REVIEW_DETAIL) {
            handleReviewDetailLink(it, ReviewDetailActivity.ReviewDetailNavigation.MY_REVIEW_DETAIL)
        }
        /** 리뷰 상세 */
        data.addScene(PageName.REVIEW_DETAIL) {
            handleReviewDetailLink(it, ReviewDetailActivity.ReviewDetailNavigation.REVIEW_DETAIL)
        }

        /** 공지사항 */
        data.addDeepLinkPath(PageRoute.NOTICES) {
            openNotification()
        }
        // The NOTIFICATION route itself opens the app's settings screen. Its children open the
        // ad-notification dialog, the system notification settings, or the same settings screen
        // again.
        val noticesData = data.addDeepLinkPath(PageRoute.NOTIFICATION) {
            openSettings()
        }
        noticesData.addDeepLinkPath(PageRoute.AD_DIALOG, ::handleNotificationAdDialog)
        noticesData.addDeepLinkPath(PageRoute.APP_SETTINGS) { openNotificationSettings() }
        noticesData.addDeepLinkPath(PageRoute.SETTINGS) { openSettings() }

        // OFFERWALL has no action. ADS under it opens the ad list, an empty node under ADS opens a
        // numbered placement, and an empty node directly under OFFERWALL opens the main screen.
        val offerwallData = data.addDeepLinkPath(PageRoute.OFFERWALL)
        offerwallData.addDeepLinkPath(PageRoute.ADS, ::handleOfferwallAd)
            .addPathNode(PathNode.Empty, ::handleOfferwallId)
        offerwallData.addPathNode(PathNode.Empty) {
            openMain(null)
        }

        // The AdPopcorn offerwall has the same shape but no per-id child: ADS opens its offerwall,
        // and an empty node opens the main screen.
        val adpopcornOfferwallData = data.addDeepLinkPath(PageRoute.AD_POPCORN_OFFERWALL)
        adpopcornOfferwallData.addDeepLinkPath(PageRoute.ADS, ::handleAdpopcornOfferwallAd)
        adpopcornOfferwallData.addPathNode(PathNode.Empty) {
            openMain(null)
        }

        data.addDeepLinkPath(PageRoute.AD_POPCORN_REWARD, ::openAdPopcornRoute)

        data.addScene(PageName.ORDERS) {
            openOrderList()
        }
        data.addDeepLinkPath(PageRoute.PAGES, ::handlePages)
        data.addDeepLinkPath(PageRoute.BEST_REVIEW, ::handleBestReview)
        data.addDeepLinkPath(PageRoute.SIMILAR_REVIEW_LIST, ::handleProductTopic)
        data.addDeepLinkPath(PageRoute.CATEGORIZED_PRODUCT_LIST, ::openCategorizedList)
        data.addDeepLinkPath(PageRoute.PHOTO_REVIEW, ::openReviewFromLink)
        data.addDeepLinkPath(PageRoute.PHOTO_REVIEW_GALLERY, ::openProductPhotos)
        data.addScene(PageName.PRODUCT_DETAIL, ::handleBrowsingType)
        data.addScene(PageName.RECENT_BROWSED_GOODS) {
            openRecentGoods()
        }
        data.addScene(PageName.REVIEW_WRITE, ::handleReviewWriteLink)
        data.addDeepLinkPath(PageRoute.PREVIEW_REVIEW, ::openPreviewRoom)
        data.addDeepLinkPath(PageRoute.REVIEW_PROFILE, ::handleReviewerLink)
        // This node is the EPICK route. The create and update post routes hang beneath it.
        val ddpData = data.addDeepLinkPath(PageRoute.EPICK)
        ddpData.addDeepLinkPath(PageRoute.CREATE_POST, ::startEpickCreatePostLink)
        ddpData.addDeepLinkPath(PageRoute.UPDATE_POST, ::startEpickUpdatePostLink)
        // TALK_LOUNGE itself has no action; only its CREATE child opens a screen.
        data.addDeepLinkPath(PageRoute.TALK_LOUNGE).addDeepLinkPath(PageRoute.CREATE, ::startTalkLoungeCreate)

        data.addDeepLinkPath(PageRoute.SHORT_FORM, ::handleShortFormDetail)
        data.addDeepLinkPath(PageRoute.SHORT_FORM_LIST, ::handleShortFormList)
        data.addDeepLinkPath(PageRoute.SEARCHED_STORE_LIST, ::handleStoreLink)
        // SELLER_HOME and the STORE_HOME scene both open the shop home from a SHOP_ID parameter.
        data.addPathSet(
            PathSet.Builder()
                .addDeepLinkPath(PageRoute.SELLER_HOME)
                .addScene(PageName.STORE_HOME),
            action = { handleShopHomeLink(it) }
        )
        data.addDeepLinkPath(PageRoute.STORE_HOME_NAVIGATION_PAGE, ::handleStoreHomeNavigationPage)
        data.addScene(PageName.SETTINGS) {
            openSettings()
        }

        data.addScene(PageName.SHOP_CATEGORY_DETAIL, ::openStoreCategoryFromLink)

        // SHOPS and SHOPPING_MALLS share the plain shops tab. FILTERFORM opens the ranking with
        // its filter. SEARCHFORM hands the QUERY value to integrated search. An empty node passes
        // its value to handleShopDetail, which resolves a shop from it.
        val shopsData = data.addPathSet(PathSet.Builder().addDeepLinkPath(PageRoute.SHOPS).addDeepLinkPath(PageRoute.SHOPPING_MALLS)) {
            openShops(null, null)
        }
        shopsData.addDeepLinkPath(PageRoute.FILTERFORM) {
            openShops(null, true)
        }
        shopsData.addDeepLinkPath(PageRoute.SEARCHFORM) {
            val queryParamValue = it.lastPathUri.getQueryParamValue(LogParam.QUERY)
            openIntegratedSearch(queryParamValue.orEmpty())
        }
        shopsData.addPathNode(PathNode.Empty, ::handleShopDetail)
        data.addDeepLinkPath(PageRoute.SHOPS_BOOKMARK_COLLECTION) {
            openShopsBookmark(false, true)
        }
        /** 회원가입 */
        data.addScene(PageName.SIGNUP) {
            openSignup(null)
        }
        // STORE alone opens the plain shops tab. Its RANKING child reads the department and the
        // filter action.
        val storeData = data.addDeepLinkPath(PageRoute.STORE) {
            openShops(null, null)
        }
        storeData
            .addDeepLinkPath(PageRoute.RANKING, ::handleShopsRankingLink)
        data.addDeepLinkPath(PageRoute.STORE_STYLE) {
            handleStoreHomeStyleLink(it)
        }
        data.addDeepLinkPath(PageRoute.UNAVAILABLE_COUPONS) {
            openUnavailableCoupons()
        }
        data.addScene(PageName.USER_ACCOUNTFORM) {
            openUserAccountForm()
        }
        data.addScene(PageName.ZIGZIN_CATEGORIZED_ITEMS, ::handleZigzinCategorizedItems)
        data.addScene(PageName.ZIGZIN_SAVED_SHOP_ITEMS, ::handleZigzinSavedShop)
        data.addDeepLinkPath(PageRoute.ZONLY, ::startZonly)

        data.addDeepLinkPath(PageRoute.ZPAY_POINTS) {
            openZPayPoints()
        }

        data.addScene(PageName.DDP_ROLLING_IMAGE_BANNER_LIST) {
            handleComponent(it)
        }

        data.addDeepLinkPath(PageRoute.STORY, ::handleStoryLink)
        data.addDeepLinkPath(PageRoute.SHORT_SLIDE, ::startShortSlideLink)
        data.addDeepLinkPath(PageRoute.CATEGORY_BOTTOMSHEET, ::openCategoryBottomSheet)
        data.addDeepLinkPath(PageRoute.LENS, ::openLensResult)
        data.addDeepLinkPath(PageRoute.BOTTOM_SHEET_BROWSER, ::handleWebUrl)
        data.addScene(PageName.BROWSER, ::openWebLink2)
        data.addScene(PageName.BROWSER_PRODUCT_REVIEW, ::openWebLink2)

        data.addScene(PageName.CART) {
            openCart()
        }
        // Both simple browser scenes and DAILY_SCROLL_MISSION share handleSimpleBrowserLink, which
        // tells them apart by the node value.
        data.addPathSet(
            PathSet.Builder()
                .addScene(PageName.FULL_SCREEN_SIMPLE_BROWSER)
                .addScene(PageName.SIMPLE_BROWSER)
                .addDeepLinkPath(PageRoute.DAILY_SCROLL_MISSION),
            action = { handleSimpleBrowserLink(it) }
        )
        data.addDeepLinkPath(PageRoute.ONBOARDING_BRIDGE, ::handleOnboardingBridgeLink)
        data.addScene(PageName.ZPAY_BROWSER, ::handleZPayBrowserLink)

        data.addDeepLinkPath(PageRoute.TAB_BROWSER, ::handleTabBrowser)
        // APP_SETTINGS and its empty child open this app's system settings page, while its
        // NOTIFICATION child opens the notification settings. NOTIFICATION then APP_SETTINGS,
        // registered above, reaches the same notification page from the other order.
        val settingsData = data.addDeepLinkPath(PageRoute.APP_SETTINGS) { openAppSettings() }
        settingsData.addDeepLinkPath(PageRoute.NOTIFICATION) {
            openNotificationSettings()
        }
        settingsData.addPathNode(PathNode.Empty) {
            openAppSettings()
        }
        data.addDeepLinkPath(PageRoute.MODAL_BROWSER, ::openWebInApp)

        data.addScene(PageName.DYNAMIC_GNB_TAB, ::handleDynamicTab)
        data.addScene(PageName.AUTH_DEVICES, ::openAuthDevicesRoute)

        // Assigned last, after every route is in place.
        this.deepLinkTree = deepLinkTree
        currentPath = ""
    }

        private var currentTitle: String = ""

        /**
         * The list type is looked up by name from the TYPE parameter through
         * BookmarkListType.fromName.
         */
        internal fun handleSavedShopList(params: DeepLinkHandleActionParams) {
            openSavedShopList(BookmarkListType.fromName(getQueryParam(params.lastPathUri, DeepLinkParameter.TYPE)))
        }

        /**
         * Suspends while the shop service lookups run, and uses the node value as the shop key. A
         * known shop with an id opens its detail. Otherwise the raw shop list file is searched for
         * an id. With no id at all, the shops ranking opens. A first lookup that throws counts as
         * not found.
         */
        private suspend fun handleShopDetail(params: DeepLinkHandleActionParams) {
            val shop = runCatching { shopService.get(params.pathNodeValue) }.getOrNull()
            if (shop != null && shop.shopId.isNotEmpty()) {
                openShopDetail(shop.shopId, params.pathNodeValue)
            } else {
                // The locally known shop has no id, so the id is resolved through the service.
                val shopId = shopService.getShopIdFromRawShopListFile(params.pathNodeValue)
                if (shopId != null) {
                    openShopDetail(shopId, params.pathNodeValue)
                } else {
                    openShopsRanking(null, null)
                }
            }
        }

        /**
         * Logged in, the e-pick editor opens on the post. Logged out, the shops ranking opens with
         * the title handed over as its department id.
         */
        private fun handleEPickEdit(postId: String, title: String) {
            resetTitle("")
            if (accountManager.isLoggedIn()) {
                startActivities(EPickUploadActivity.createIntent(context, EPickUploadMode.EPickEditMode(postId)))
            } else {
                openShopsRanking(title)
            }
        }

        /**
         * Opens a web page with no title, color, features or actions.
         */
        private fun handleSimpleBrowser(url: String) {
            resetTitle(url)
            openSimpleBrowser(url, null, null, emptyList(), emptyMap())
        }

        /**
         * A null title becomes empty. The features and actions are handed to the browser screen
         * unchanged.
         */
        private fun openSimpleBrowser(
            url: String,
            title: String?,
            backgroundColor: String?,
            supportedFeatureList: List<String>,
            actions: Map<String, DeepLink.ExtraParameters.SimpleBrowserActions>,
        ) {
            resetTitle(url)
            startActivities(
                SimpleBrowserActivity.newIntent(
                    context,
                    url,
                    title.orEmpty(),
                    backgroundColor,
                    features = supportedFeatureList,
                    extraActions = actions,
                ),
            )
        }

        /**
         * A missing flag stays null, and openShopsBookmark turns that into false. "true" in any
         * letter case reads as true, and any other text as false.
         */
        private fun handleEditMode(params: DeepLinkHandleActionParams) {
            val editMode = getQueryParam(params.lastPathUri, DeepLinkParameter.EDIT_MODE)?.toBoolean()
            openShopsBookmark(editMode, false)
        }

        /**
         * Needs the short-form group id, and falls back to the top activity without one. The
         * include list is a JSON array of strings. A missing or malformed list becomes empty, so
         * ["a","b"] gives two ids while a plain "a,b" gives none. The MEDIA_REFERER value rides
         * along unchanged.
         */
        internal fun handleShortFormDetail(params: DeepLinkHandleActionParams) {
            val referer = params.lastPathUri.getQueryParamValue(LogParam.MEDIA_REFERER)
            val shortFormId = getQueryParam(params.lastPathUri, DeepLinkParameter.SHORT_FORM_GROUP_ID)
            val rawList = getQueryParam(params.lastPathUri, DeepLinkParameter.INCLUDE_SHORT_FORM_ID_LIST)
            val shortFormIdList = runCatching { Gson().fromJson<List<String>>(rawList, object : TypeToken<List<String>>() {}.type) }.getOrNull() ?: emptyList()
            if (!shortFormId.isNullOrEmpty()) {
                openShortFormDetail(shortFormId, shortFormIdList, referer)
            } else {
                openTopActivity()
            }
        }

        private fun handleNavigationIntent() {
            resetTitle("")
            startActivities(NavigationUtils.createNavigationIntent(context))
        }

        /**
         * Validation comes first: a missing or non-http(s) url opens the top activity. With a
         * valid url but no live FragmentActivity held, the link is dropped without opening
         * anything.
         */
        internal fun handleWebUrl(params: DeepLinkHandleActionParams) {
            val url = getQueryParam(params.lastPathUri, DeepLinkParameter.URL)
            if (url.isNullOrEmpty() || !URLUtil.isNetworkUrl(url)) {
                openTopActivity()
                return
            }

            val allowScroll = getQueryParam(params.lastPathUri, DeepLinkParameter.ALLOW_SCROLL_TO_DISMISS)?.toBoolean()
            val activity = ActivityReferenceForDeeplink.activityRef?.get()?.takeIf { !it.isDestroyed } as? FragmentActivity
                ?: return
            openSecurityCheck(params.sourceType, url) {
                // Shows the page as a bottom sheet where the current activity allows it, else through the main screen.
                if (!canShowBottomSheet(activity)) {
                    MainActivity.start(context = context, url = url, allowScrollToDismiss = allowScroll)
                } else {
                    val bottomSheet = OptionBottomSheet.newInstance(url, allowScroll)
                    val supportFragmentManager = activity.supportFragmentManager
                    bottomSheet.show(supportFragmentManager, OptionBottomSheet.TAG)
                }
            }
        }

        private fun handleIdLink(params: DeepLinkHandleActionParams) {
            openIdLink(getQueryParam(params.lastPathUri, DeepLinkParameter.ID))
        }

        /**
         * A bare id: the DDP page of that id, the tree's page opened by an id alone. Without an id
         * openSimpleDdp falls back to the top activity.
         */
        private fun openIdLink(id: String?) {
            openSimpleDdp(id, null, null)
        }

        private fun handleMyPageIntent() {
            resetTitle("")
            startActivities(NavigationUtils.createMyPageIntent(context))
        }

        /**
         * A category id makes this open the shop's category detail instead of its home. The shop
         * name only fills the identifier the home screen uses. The referer is handed to the home
         * screen as its product id.
         */
        private fun openStoreHome(
            shopId: String,
            shopName: String?,
            categoryId: Int?,
            sortId: Int?,
            categoryName: String? = null,
            referer: String? = null,
        ) {
            resetTitle(shopId)
            val shop = ShopIdentifier(shopId, shopName.orEmpty())
            startActivities(
                if (categoryId != null) StoreHomeCategoryDetailActivity.createIntent(
                    context = context,
                    shopId = shop.shopId,
                    categoryId = categoryId,
                    sortingId = sortId,
                    categoryName = categoryName,
                ) else {
                    StoreHomeActivity.buildIntent(
                        context = context,
                        shopId = shop,
                        sortId = sortId,
                        productId = referer,
                    )
                },
            )
        }

        /**
         * Returns null, and opens nothing, when the ID parameter is missing.
         */
        private fun handleIdInfo(params: DeepLinkHandleActionParams) =
            getQueryParam(params.lastPathUri, DeepLinkParameter.ID)?.let { openIdentifier(it) }

        /** An identified shop: the store home of the shop with this id. */
        private fun openIdentifier(shopId: String) {
            openShopHome(shopId)
        }

        /**
         * A full-screen browser launch with named arguments. By default there are no features and
         * no referer.
         */
        private fun openDeepLinkFullScreen(
            title: String,
            url: String,
            backgroundColor: String?,
            supportedFeatureList: List<String> = emptyList(),
            referer: String? = null,
        ) {
            resetTitle(title)
            startActivities(
                FullScreenSimpleBrowserActivity.createIntent(
                    context = context,
                    url = url,
                    title = title,
                    backgroundColor = backgroundColor,
                    features = supportedFeatureList,
                    referer = referer,
                ),
            )
        }

        /**
         * Needs both a landing url and a main domain that urlService can read from it; otherwise
         * the top activity opens. The hide flag defaults to false. The link's shop id, the main
         * domain and the flag then flow through openWebOrNative into openBrowser.
         */
        private fun handleStoreSellerLink(params: DeepLinkHandleActionParams) {
            val shopId = getQueryParam(params.lastPathUri, DeepLinkParameter.SHOP_ID)
            val landingUrl = getQueryParam(params.lastPathUri, DeepLinkParameter.URL)
            val hideButton = getQueryParam(params.lastPathUri, DeepLinkParameter.HIDDEN_STORE_HOME_BUTTON)?.toBoolean() ?: false
            val sellerId = urlService.getMainDomain(landingUrl)

            if (sellerId == null || landingUrl == null) {
                openTopActivity()
                return
            }

            openWebOrNative(
                params.sourceType,
                shopId,
                sellerId,
                landingUrl,
                hideButton,
            )
        }

        /**
         * Both product id and topic are required. openSimilarReviewList takes the topic as its
         * title.
         */
        private fun handleProductTopic(params: DeepLinkHandleActionParams) {
            val productId = getQueryParam(params.lastPathUri, DeepLinkParameter.PRODUCT_ID)
            val topic = getQueryParam(params.lastPathUri, DeepLinkParameter.TOPIC)
            if (productId.isNullOrEmpty() || topic.isNullOrEmpty()) {
                openTopActivity()
            } else {
                openSimilarReviewList(topic, productId)
            }
        }

        /**
         * Needs at least one of the custom category group and the numeric category; with neither,
         * the top activity opens.
         */
        private fun openCategoryDetail(
            shopId: String,
            categoryGroupId: String?,
            categoryId: Int?,
            sortId: Int?,
            categoryName: String?,
        ) {
            resetTitle(shopId)
            if (categoryGroupId == null && categoryId == null) {
                openTopActivity()
                return
            }

            startActivities(
                StoreHomeCategoryDetailActivity.createIntent(
                    context = context,
                    shopId = shopId,
                    customCategoryId = categoryGroupId,
                    categoryId = categoryId,
                    sortingId = sortId,
                    categoryName = categoryName,
                ),
            )
        }

        /**
         * The tab value is upper-cased and matched against the Tab names. A value with no match is
         * passed on as null rather than failing the link. The custom filter flag defaults to
         * false.
         */
        private fun handleReviewTab(params: DeepLinkHandleActionParams) {
            val productId = getQueryParam(params.lastPathUri, DeepLinkParameter.PRODUCT_ID)
            val tabQuery = getQueryParam(params.lastPathUri, DeepLinkParameter.TAB)
            val isCheckedMyCustomFilter = params.lastPathUri
                .getBooleanQueryParameter(DeepLinkParameter.IS_CHECKED_MY_CUSTOM_FILTER.key, false)
            val selectedTab = tabQuery?.uppercase()
                ?.let { runCatching { ReviewListContainerViewModel.Tab.valueOf(it) }.getOrNull() }

            if (productId.isNullOrEmpty()) {
                openTopActivity()
            } else {
                openReviewList(productId, selectedTab, isCheckedMyCustomFilter)
            }
        }

        /**
         * The PAGE_ID value serves as the search query here. SearchResultInput.valueOf builds the
         * input from the whole uri. Both the product id and the query must be present, or the top
         * activity opens.
         */
        internal fun handleSearchPage(params: DeepLinkHandleActionParams) {
            val productId = getQueryParam(params.lastPathUri, DeepLinkParameter.PRODUCT_ID)
            val query = getQueryParam(params.lastPathUri, DeepLinkParameter.PAGE_ID).orEmpty()
            val searchResultInput = SearchResultInput.valueOf(params.lastPathUri, query)

            if (productId.isNullOrEmpty() || query.isEmpty()) {
                openTopActivity()
            } else {
                openSimilarSearch(productId, searchResultInput)
            }
        }

        private fun openMainNavigatorCategory() {
            resetTitle("")
            openMain(MainTabNavigator.Category())
        }

        private fun openStoreNavigation(shopId: String) {
            resetTitle(shopId)
            startActivities(StoreHomeNavigationPageActivity.createIntent(context, shopId))
        }

        /**
         * CATEGORIZED_BRAND_RANKING: the brand best ranking of one category
         * (CategorizedBrandRankingActivity), with the category, sorting and age filter the link names.
         */
        private fun openCategorizedBrandRanking(params: DeepLinkHandleActionParams) {
            val categoryId = getQueryParam(params.lastPathUri, DeepLinkParameter.CATEGORY_ID)
            resetTitle(categoryId)
            context.startBrandItemRanking(
                categoryId,
                getQueryParam(params.lastPathUri, DeepLinkParameter.SORTING_ID),
                getQueryParam(params.lastPathUri, DeepLinkParameter.AGE_FILTER_ID),
            )
        }

        /**
         * A missing page id falls back to "brand_best". Every other value may be null and is
         * passed on as it is.
         */
        internal fun openCategorizedList(params: DeepLinkHandleActionParams) {
            val pageId = getQueryParam(params.lastPathUri, DeepLinkParameter.PAGE_ID) ?: "brand_best"
            val categoryId = getQueryParam(params.lastPathUri, DeepLinkParameter.CATEGORY_ID)
            val sortingId = getQueryParam(params.lastPathUri, DeepLinkParameter.SORTING_ID)
            val ageFilterId = getQueryParam(params.lastPathUri, DeepLinkParameter.AGE_FILTER_ID)
            val pageTitle = getQueryParam(params.lastPathUri, DeepLinkParameter.TITLE)
            resetTitle(categoryId)
            startActivities(CategorizedProductListActivity.createIntent(context,
                CategorizedProductListActivity.LaunchData(
                    categoryId = categoryId,
                    sortingId = sortingId,
                    ageFilterId = ageFilterId,
                    pageData = CategorizedProductListActivity.PageData.BrandRankingPageData(
                        pageId = pageId,
                        title = pageTitle,
                    ),
                ),
            ),)
        }

    /**
     * Needs a url: without one the top activity opens, and a url that is not http(s) opens the
     * main screen. The comma-separated features split into a list, so "a,b" gives a and b, while
     * no features gives one empty entry. Every branch waits for openSecurityCheck before
     * launching.
     */
    internal fun handleSimpleBrowserLink(params: DeepLinkHandleActionParams) {
        val url = getQueryParam(params.lastPathUri, DeepLinkParameter.URL)
        if (!url.isNullOrEmpty()) {
            val title = getQueryParam(params.lastPathUri, DeepLinkParameter.TITLE) ?: ""
            val features = getQueryParam(params.lastPathUri, DeepLinkParameter.FEATURES) ?: ""
            val backgroundColor = getQueryParam(params.lastPathUri, DeepLinkParameter.BACKGROUND_COLOR) ?: ""
            val isDarkMode = getQueryParam(params.lastPathUri, DeepLinkParameter.IS_DARK_MODE)
            val featureList = listOf(*features.split(",").toTypedArray())
            if (URLUtil.isNetworkUrl(url)) {
                // The node value picks the browser. The full-screen scene gets the full-screen
                // browser, with dark mode and background color.
                if (PageName.FULL_SCREEN_SIMPLE_BROWSER.toString() == params.pathNodeValue) {
                    openSecurityCheck(params.sourceType, url) {
                        openFullScreenSimpleBrowser(url, title, isDarkMode, featureList, backgroundColor)
                    }
                    return
                }
                // Only extra parameters that are SimpleBrowserActions are passed on, keyed as they
                // arrived.
                val browserActions = params.extraParameterMap.entries
                    .filter { it.value is DeepLink.ExtraParameters.SimpleBrowserActions }
                    .associate { it.key to it.value as DeepLink.ExtraParameters.SimpleBrowserActions }
                // The route name is lowercased before comparing, so the path node value must
                // arrive in lowercase to match. This branch also opens through
                // openSecurityCheck.
                if (PageRoute.DAILY_SCROLL_MISSION.toString().lowercase(Locale.ROOT) == params.pathNodeValue) {
                    openSecurityCheck(params.sourceType, url) {
                        openDailyDalmeLin(url, title, featureList, browserActions)
                    }
                    return
                }
                // Any other matching node, the simple browser and the banner detail included,
                // opens the simple browser.
                openSecurityCheck(params.sourceType, url) {
                    openSimpleBrowser(url, title, isDarkMode, featureList, browserActions)
                }
                return
            }
            openMain(null)
            return
        }
        openTopActivity()
    }

    /**
     * Records the query as the path. The tag line appears only when text is given, so a subtext
     * without text is dropped.
     */
    private fun openIntegratedSearch(
        input: SearchResultInput?,
        showResult: Boolean,
        text: String? = null,
        subText: String? = null
    ) {
        setPath(input?.query)
        startActivities(
            IntegratedSearchActivity.buildIntent(
                context,
                input,
                showResult,
                SearchEntryType.LINK,
                if (text != null) IntegratedSearchActivity.TextInfo(text, subText) else null
            )
        )
    }

    private fun handleStoreHomeStyleLink(params: DeepLinkHandleActionParams) {
        val shopId = getQueryParam(params.lastPathUri, DeepLinkParameter.SHOP_ID)
        if (!shopId.isNullOrEmpty()) {
            openStoreHomeStyle(shopId)
            return
        }
        openTopActivity()
    }

    /**
     * Passes page id, category, sorting, age filter, title and component id, in that order, into
     * openCategorizedProductList. That method's parameters are named title, list, filter, sort,
     * source id and source name.
     */
    private fun handlePageLink(params: DeepLinkHandleActionParams) {
        openCategorizedProductList(
            getQueryParam(params.lastPathUri, DeepLinkParameter.PAGE_ID),
            getQueryParam(params.lastPathUri, DeepLinkParameter.CATEGORY_ID),
            getQueryParam(params.lastPathUri, DeepLinkParameter.SORTING_ID),
            getQueryParam(params.lastPathUri, DeepLinkParameter.AGE_FILTER_ID),
            getQueryParam(params.lastPathUri, DeepLinkParameter.TITLE),
            getQueryParam(params.lastPathUri, DeepLinkParameter.COMPONENT_ID)
        )
    }

    private fun openStoreHomeStyle(shopId: String) {
        setPath(shopId)
        startActivities(StoreHomeStyleActivity.createIntent(context, shopId))
    }

    /**
     * Always returns Unit. Nothing opens when the category id is missing or no live
     * FragmentActivity is held; unlike most handlers, this one has no top-activity fallback.
     */
    internal fun openCategoryBottomSheet(params: DeepLinkHandleActionParams): Unit? {
        val categoryId = getQueryParam(params.lastPathUri, DeepLinkParameter.CATEGORY_ID)
        if (categoryId != null) {
            val aliveActivity = ActivityReferenceForDeeplink.activityRef?.get()?.takeIf { !it.isDestroyed }
            val activity = aliveActivity as? FragmentActivity
            if (activity != null) {
                val dialog = CategoryBottomSheetDialog.newInstance(categoryId)
                dialog.show(activity.supportFragmentManager, CategoryBottomSheetDialog.dialogTag)
            }
        }
        return Unit
    }

    /**
     * Everything rides on a HomeTabNavigator inside the main screen's home tab. The page id also
     * serves as the recorded path.
     */
    private fun openHomeTab(
        pageId: String?,
        title: String?,
        subTabId: String?,
        categoryId: Int?,
        sortingId: Int?,
        ageFilterId: Int?,
        componentId: String?,
        clpType: String?,
        keyword: String?,
        url: String?
    ) {
        setPath(pageId)
        openMain(
            MainTabNavigator.Home(
                HomeTabNavigator(pageId, subTabId, categoryId, sortingId, ageFilterId, title, componentId, clpType, keyword, url)
            )
        )
    }

    /**
     * The story viewer gets a one-shop list, with that same shop as the starting page. The shop is
     * flagged as the user's own when the seller service says so.
     */
    private fun openStory(shopId: String) {
        val identifier = StoryShopIdentifier(shopId, storySellerService.isSellerOfShop(shopId))
        startActivities(
            StoryPageViewActivity.createIntent(
                context,
                listOf(identifier).map { StoryShopIdentifier(it.shopId, it.isMine) },
                identifier
            )
        )
    }

    /**
     * Builds the search input's category list by appending one entry to any ids already parsed
     * from the link. Category 12 with sub-category 34 on a customed_clp page adds "12;34". Any
     * other case adds "12". A missing category adds "-1". A null input from valueOf makes
     * openCategoryLanding fall back to the top activity.
     */
    private fun handleCategoryLandingLink(params: DeepLinkHandleActionParams, useSearchResult: Boolean) {
        val title = getQueryParam(params.lastPathUri, DeepLinkParameter.TITLE)
        val input = SearchResultInput.valueOf(params.lastPathUri, SearchPageId.default.id)
        val componentId = getQueryParam(params.lastPathUri, DeepLinkParameter.COMPONENT_ID)
        val categoryId = getQueryParam(params.lastPathUri, DeepLinkParameter.CATEGORY_ID)
        val subCategoryId = params.lastPathUri.getQueryParamValue(LogParam.SUB_CATEGORY_ID)
        val rootCategoryId = getQueryParam(params.lastPathUri, DeepLinkParameter.ROOT_CATEGORY_ID)
        val clpType = getQueryParam(params.lastPathUri, DeepLinkParameter.CLP_TYPE)
        val displayCategoryId = categoryId ?: "-1"
        val searchInput = if (input != null) {
            input.copy(
                displayCategoryIdList = buildList {
                    addAll(input.displayCategoryIdList ?: emptyList())
                    // A customized landing page filters by "category;subCategory"
                    if (subCategoryId != null && clpType == "customed_clp") {
                        add(listOf(displayCategoryId, subCategoryId).joinToString(";"))
                    } else {
                        add(displayCategoryId)
                    }
                }
            )
        } else {
            null
        }
        openCategoryLanding(
            title,
            searchInput,
            useSearchResult,
            CategoryIdInfo(rootCategoryId, categoryId, subCategoryId),
            componentId,
            clpType
        )
    }

    /**
     * Only the shop id is required. A category or sorting value that is not a whole number is
     * dropped, so category "7" opens the category detail while "seven" opens the plain store home.
     */
    private fun handleShopLink(params: DeepLinkHandleActionParams) {
        val shopId = getQueryParam(params.lastPathUri, DeepLinkParameter.SHOP_ID)
        val mainDomain = params.lastPathUri.getQueryParamValue(LogParam.SHOP_MAIN_DOMAIN)
        val categoryId = getQueryParam(params.lastPathUri, DeepLinkParameter.CATEGORY_ID)?.toIntOrNull()
        val sortingId = getQueryParam(params.lastPathUri, DeepLinkParameter.SORTING_ID)?.toIntOrNull()
        val title = getQueryParam(params.lastPathUri, DeepLinkParameter.TITLE)
        val productId = getQueryParam(params.lastPathUri, DeepLinkParameter.PDP_PRODUCT_ID)
        if (!shopId.isNullOrEmpty()) {
            openStoreHome(shopId, mainDomain, categoryId, sortingId, title, productId)
            return
        }
        openTopActivity()
    }

    /**
     * Logged in, the coupon issue page opens in the Z-pay browser. Logged out, login opens with
     * this route, formatted through the open-path resource, as its return path.
     */
    private fun openIssueCouponForm() {
        setPath("")
        if (accountManager.isLoggedIn()) {
            openZpayBrowser(ZpayLaunchType.CouponIssueLaunch)
            return
        }
        val path = context.getString(R.string.zigzag_deeplink_open_path_format, PageRoute.ISSUE_COUPON_FORM.path)
        openLogin(path)
    }

    private fun openTabBrowser(navigator: TabBrowserNavigator, isFullScreen: Boolean) {
        setPath(navigator.pageType)
        startActivities(TabBrowserActivity.createIntent(context, isFullScreen, navigator))
    }

    private fun handleUrlLink(url: String) {
        handleSimpleBrowser(url)
    }

    private fun handleShopHomeLink(params: DeepLinkHandleActionParams) {
        val shopId = getQueryParam(params.lastPathUri, DeepLinkParameter.SHOP_ID)
        if (!shopId.isNullOrEmpty()) {
            openShopHome(shopId)
            return
        }
        openTopActivity()
    }

    /**
     * The path here is the link's encoded query. It becomes both the recorded path and the query
     * added to the coupon page; for example, "tab=1" gives the coupons url plus "?tab=1".
     */
    private fun openAvailableCoupons(path: String) {
        setPath(path)
        if (accountManager.isLoggedIn()) {
            openCoupons(PageRoute.AVAILABLE_COUPONS, path)
            return
        }
        val loginPath = context.getString(R.string.zigzag_deeplink_open_path_format, PageRoute.AVAILABLE_COUPONS.path)
        openLogin(loginPath)
    }

    /**
     * Logged in, the upload screen opens with the product, category and keywords. Logged out,
     * login opens with redirectPath as its target.
     */
    private fun openTalkLoungeUpload(redirectPath: String, productId: String?, categoryId: String?, keywords: List<String>?) {
        setPath("")
        if (accountManager.isLoggedIn()) {
            startActivities(TalkLoungeUploadActivity.createIntent(context, productId, categoryId, keywords))
            return
        }
        openLogin(redirectPath)
    }

    private fun handleWebLink(url: String) {
        handleSimpleBrowser(url)
    }

    /**
     * The filter opens only when the ACTION parameter equals the FILTERFORM route's path. Any
     * other or missing action leaves it closed.
     */
    private fun handleShopsRankingLink(params: DeepLinkHandleActionParams) {
        openShopsRanking(
            getQueryParam(params.lastPathUri, DeepLinkParameter.DEPARTMENT_ID),
            getQueryParam(params.lastPathUri, DeepLinkParameter.ACTION) == PageRoute.FILTERFORM.path
        )
    }

    private fun openLab() {
        setPath("")
        startActivities(LabActivity.newIntent(context))
    }

    /**
     * The single launch point for most handlers. A destroyed Activity context is swapped for the
     * last tracked activity, or kept when none is tracked. When no app task is running and the
     * first intent is not MainActivity, the intents are stacked over a new MainActivity. Otherwise
     * they start directly from the chosen context.
     */
    internal fun startActivities(vararg intents: Intent) {
        val baseContext = context
        // A destroyed activity can't start anything, so fall back to the last known activity
        val targetContext: Context = if (baseContext is Activity && baseContext.isDestroyed) {
            ActivityReferenceForDeeplink.activityRef?.get() ?: context as Activity
        } else {
            context
        }
        // With no app task, a review link launches MainActivity and then the review screen as one
        // stack. openBrowserOverMain already starts with MainActivity, so it never takes this
        // branch.
        if (!isAppTaskRunning(targetContext) && !isMainActivityIntent(*intents)) {
            // Put the main screen underneath so back navigation returns into the app
            val taskStackBuilder = TaskStackBuilder.create(targetContext)
            taskStackBuilder.addNextIntent(MainActivity.createIntent(targetContext))
            for (intent in intents) {
                taskStackBuilder.addNextIntent(intent)
            }
            taskStackBuilder.startActivities()
            return
        }
        targetContext.startActivities(intents)
    }

    private fun handleBrowserUrl(url: String) {
        context.openInBrowser(url)
    }

    /**
     * Returns null, and opens nothing, when the SHOP_ID parameter is missing.
     */
    internal fun handleStoryLink(params: DeepLinkHandleActionParams): Unit? =
        getQueryParam(params.lastPathUri, DeepLinkParameter.SHOP_ID)?.let {
            openStory(it)
        }

    /**
     * Records the tab's name, or an empty path for the default tab. Flags, when given, are passed
     * on to MainActivity.start.
     */
    internal fun openMain(navigator: MainTabNavigator?, flags: Int? = null) {
        if (navigator != null) {
            setPath(navigator.tab.name)
        } else {
            setPath("")
        }
        if (flags != null) {
            MainActivity.start(context, navigator = navigator, flags = flags)
            return
        }
        MainActivity.start(context, navigator = navigator)
    }

    /**
     * Logged out, login opens with this route as its return path. The unavailable-coupons page
     * itself takes no query.
     */
    private fun openUnavailableCoupons() {
        setPath("")
        if (accountManager.isLoggedIn) {
            openCoupons(PageRoute.UNAVAILABLE_COUPONS)
            return
        }
        val path = context.getString(
            R.string.zigzag_deeplink_open_path_format,
            PageRoute.UNAVAILABLE_COUPONS.value
        )
        openLogin(path)
    }

    /**
     * DDP_ID, PAGE_ID and TITLE fill openSimpleDdp's id, title and subtitle slots, in that order.
     */
    private fun handleDdp(params: DeepLinkHandleActionParams) {
        openSimpleDdp(
            getQueryParam(params.lastPathUri, DeepLinkParameter.DDP_ID),
            getQueryParam(params.lastPathUri, DeepLinkParameter.PAGE_ID),
            getQueryParam(params.lastPathUri, DeepLinkParameter.TITLE),
        )
    }

    /**
     * Requires a page type. The hide-button and sub-tab caching switches default to false when
     * absent. The browser is full screen exactly when the saved activity reference points to a
     * TabBrowserActivity.
     */
    private fun handleTabBrowser(params: DeepLinkHandleActionParams) {
        val pageType = getQueryParam(params.lastPathUri, DeepLinkParameter.PAGE_TYPE)
        if (!pageType.isNullOrEmpty()) {
            val title = getQueryParam(params.lastPathUri, DeepLinkParameter.TITLE)
            val pageItemId = getQueryParam(params.lastPathUri, DeepLinkParameter.PAGE_ITEM_ID)
            val backgroundColor = getQueryParam(params.lastPathUri, DeepLinkParameter.BACKGROUND_COLOR)
            val highlightColor = getQueryParam(params.lastPathUri, DeepLinkParameter.HIGHLIGHT_COLOR)
            val normalColor = getQueryParam(params.lastPathUri, DeepLinkParameter.NORMAL_COLOR)
            val dividerColor = getQueryParam(params.lastPathUri, DeepLinkParameter.DIVIDER_COLOR)
            val badgeTextColor = getQueryParam(params.lastPathUri, DeepLinkParameter.BADGE_TEXT_COLOR)
            val hideDefaultButton =
                params.lastPathUri.getBooleanQueryParameter(DeepLinkParameter.HIDE_DEFAULT_BUTTON.value, false)
            val isSubTabCaching =
                params.lastPathUri.getBooleanQueryParameter(DeepLinkParameter.IS_SUB_TAB_CACHING.value, false)
            val navigator = TabBrowserNavigator(
                pageType,
                title,
                pageItemId,
                backgroundColor,
                highlightColor,
                normalColor,
                dividerColor,
                badgeTextColor,
                hideDefaultButton,
                isSubTabCaching,
            )
            val activityRef = ActivityReferenceForDeeplink.savedActivityRef
            openTabBrowser(navigator, activityRef?.get() is TabBrowserActivity)
            return
        }
        openTopActivity()
    }

    /**
     * Here login is decided by whether the stored user token is empty, not by accountManager.
     */
    private fun openUserAccountForm() {
        setPath("")
        if (preferences.userToken.isEmpty()) {
            val path = context.getString(
                R.string.zigzag_deeplink_open_path_format,
                DeepLinkPath.USER_ACCOUNTFORM
            )
            openLogin(path)
            return
        }
        startActivities(UserAccountFormActivity.createIntent(context))
    }

    private fun handlePages(params: DeepLinkHandleActionParams) {
        val pagesType = getQueryParam(params.lastPathUri, DeepLinkParameter.PAGES_TYPE)
        if (!pagesType.isNullOrEmpty()) {
            openPages(pagesType, getQueryParam(params.lastPathUri, DeepLinkParameter.PAGE_TYPE))
            return
        }
        openTopActivity()
    }

    /**
     * Gson reads IMAGE_LIST as a JSON array of strings. The link's referer link becomes the login
     * return path.
     */
    private fun handleTargetImages(params: DeepLinkHandleActionParams) {
        val targetId = getQueryParam(params.lastPathUri, DeepLinkParameter.TARGET_ID)
        val targetType = getQueryParam(params.lastPathUri, DeepLinkParameter.TARGET_TYPE)
        val imageListJson = getQueryParam(params.lastPathUri, DeepLinkParameter.IMAGE_LIST)
        // A malformed image list is passed on as null
        val imageList = runCatching {
            Gson().fromJson<ArrayList<String>>(
                imageListJson,
                object : TypeToken<ArrayList<String>>() {}.type
            )
        }.getOrNull()
        openTargetImages(params.refererLink, targetId, targetType, imageList)
    }

    /**
     * Images posted to a target (TARGET_ID / TARGET_TYPE / IMAGE_LIST are the talk lounge upload
     * screen's extras): the upload screen with them; logged out, login with [redirectPath] as its
     * target.
     */
    private fun openTargetImages(redirectPath: String, targetId: String?, targetType: String?, imageList: List<String>?) {
        openTalkLoungeUpload(redirectPath, targetId, targetType, imageList)
    }

    /**
     * Logged in, the membership page opens in the simple browser. Logged out, login opens and
     * returns to the membership scene.
     */
    private fun openMembership() {
        setPath("")
        if (accountManager.isLoggedIn) {
            handleUrlLink(RouteDefine.MEMBERSHIP_URL)
            return
        }
        val path = context.getString(
            R.string.zigzag_deeplink_open_path_format,
            DeepLinkPath.MEMBERSHIP
        )
        openLogin(path)
    }

    /**
     * The type and the filter ids go into a HomeTabNavigator that the UX page renders. The page id
     * is also the recorded path.
     */
    private fun openSimpleUxPage(
        pageId: String, type: String?,
        title: String?, departmentId: String?,
        categoryId: Int?, sortingId: Int?,
        ageFilterId: Int?,
    ) {
        setPath(pageId)
        startActivities(
            SimpleUxPageActivity.createIntent(
                context,
                pageId,
                type,
                title,
                HomeTabNavigator(type, departmentId, categoryId, sortingId, ageFilterId)
            )
        )
    }

    /**
     * The aspect ratio must parse as a float, so "1.5" is kept and "wide" becomes null. Only the
     * component id is required.
     */
    private fun handleComponent(params: DeepLinkHandleActionParams) {
        val componentId = getQueryParam(params.lastPathUri, DeepLinkParameter.COMPONENT_ID)
        val aspectRatio = getQueryParam(params.lastPathUri, DeepLinkParameter.ASPECT_RATIO)?.toFloatOrNull()
        if (!componentId.isNullOrEmpty()) {
            openRollingBanner(componentId, aspectRatio)
            return
        }
        openTopActivity()
    }

    /**
     * Requires a page id. Numeric ids that fail to parse become null rather than failing the link.
     */
    internal fun handleSimpleUxPage(params: DeepLinkHandleActionParams) {
        val pageId = params.lastPathUri.getQueryParam(DeepLinkQuery.PAGE_ID)
        if (!pageId.isNullOrEmpty()) {
            val type = params.lastPathUri.getQueryParam(DeepLinkQuery.TYPE)
            val title = params.lastPathUri.getQueryParam(DeepLinkQuery.TITLE)
            val departmentId = getQueryParam(params.lastPathUri, DeepLinkParameter.DEPARTMENT_ID)
            val categoryId = getQueryParam(params.lastPathUri, DeepLinkParameter.CATEGORY_ID)?.toIntOrNull()
            val sortingId = getQueryParam(params.lastPathUri, DeepLinkParameter.SORTING_ID)?.toIntOrNull()
            val ageFilterId = getQueryParam(params.lastPathUri, DeepLinkParameter.AGE_FILTER_ID)?.toIntOrNull()
            openSimpleUxPage(pageId, type, title, departmentId, categoryId, sortingId, ageFilterId)
            return
        }
        openTopActivity()
    }

    /**
     * Logged in, the body-info page opens in the browser with an empty host domain. Logged out,
     * login returns to the body-info route.
     */
    private fun openMyBodyInfo() {
        setPath("")
        if (accountManager.isLoggedIn) {
            openBrowser(RouteDefine.MY_BODY_INFO_URL, "", null)
            return
        }
        val path = context.getString(
            R.string.zigzag_deeplink_open_path_format,
            PageRoute.MY_BODY_INFO.value
        )
        openLogin(path)
    }

    private fun openZpayBrowser(launchType: ZpayLaunchType) {
        // Titled launches carry their own title; others may carry a string resource
        val title = if (launchType is ZpayLaunchType.TitledPage) {
            launchType.title
        } else {
            launchType.titleRes?.let { context.getString(it) }
        }
        startActivities(
            ZpayBrowserActivity.createIntent(
                context,
                launchType,
                title = title,
            )
        )
    }

    /**
     * The title is read inside the callback, so it is fetched only once the url has passed the
     * security check.
     */
    private fun handleZendesk(params: DeepLinkHandleActionParams) {
        val url = getQueryParam(params.lastPathUri, DeepLinkParameter.URL)
        if (!url.isNullOrEmpty() && URLUtil.isNetworkUrl(url)) {
            openSecurityCheck(params.sourceType, url) {
                val title = getQueryParam(params.lastPathUri, DeepLinkParameter.TITLE)
                openZendeskBrowser(url, title ?: "")
            }
            return
        }
        openTopActivity()
    }

    /**
     * CONTACT: the customer center (ContactActivity). The link carries nothing the screen takes.
     */
    private fun handleContactLink(path: String?) {
        setPath("")
        startActivities(ContactActivity.newIntent(context))
    }

    /**
     * CONTACT/CHAT. The contact screen's chat button opens the request (one-on-one inquiry) page
     * (ContactActivity.openChat): login first.
     */
    private fun handleChatLink(path: String?) {
        openOneOnOneInquiry(path)
    }

    /** ZONLY: the Z-only styling screen, with the tpo (id) and sorting the link names. */
    private fun startZonly(params: DeepLinkHandleActionParams) {
        setPath("")
        context.startTpoStylingActivity(
            getQueryParam(params.lastPathUri, DeepLinkParameter.ID),
            getQueryParam(params.lastPathUri, DeepLinkParameter.SORTING_ID)?.toIntOrNull(),
        )
    }

    /**
     * ONBOARDING_BRIDGE: the dismissible onboarding page over the main screen, as the splash opens
     * it. The link's url, dark mode and background color win over the metadata's onboarding info.
     */
    private fun handleOnboardingBridgeLink(params: DeepLinkHandleActionParams) {
        // The metadata is read first so that each link value can fall back to it. A link with no
        // url, when the metadata has no onboarding url either, opens the top activity.
        val onboardingInfo = metadataService.currentMetadata().onboardingInfo
        val url = getQueryParam(params.lastPathUri, DeepLinkParameter.URL) ?: onboardingInfo?.homeDismissibleWebUrl
        if (!url.isNullOrEmpty() && URLUtil.isNetworkUrl(url)) {
            setPath(url)
            startActivities(
                OnboardingFullScreenSimpleBrowserActivity.createIntent(
                    context = context,
                    url = url,
                    darkMode = getQueryParam(params.lastPathUri, DeepLinkParameter.IS_DARK_MODE) ?: onboardingInfo?.isDarkMode,
                    removeQueryKeys = listOf("hp"),
                    backgroundColor = getQueryParam(params.lastPathUri, DeepLinkParameter.BACKGROUND_COLOR)
                        ?: onboardingInfo?.backgroundColor,
                )
            )
            return
        }
        openTopActivity()
    }

    /**
     * Opens the saved-products tab of the main screen with the create flag and the folder type,
     * either of which may be null.
     */
    private fun openSavedProduct(createSavedProducts: Boolean?, savedFolderType: SavedFolderType?) {
        setPath("")
        openMain(
            MainTabNavigator.SavedProduct(
                createSavedProducts,
                savedFolderType
            )
        )
    }

    private fun openZendeskBrowser(path: String, title: String?) {
        setPath(path)
        startActivities(
            ZendeskBrowserActivity.createIntent(
                context, path, title ?: ""
            )
        )
    }

    /**
     * Ignores the link's parameters and opens the dynamic tab.
     */
    private fun handleDynamicTab(params: DeepLinkHandleActionParams) {
        openMain(MainTabNavigator.Dynamic)
    }

    private fun openNotification() {
        setPath("")
        startActivities(NotificationActivity.createAltIntent(context))
    }

    /**
     * The path is recorded and handed to the login screen as where to go after login. loginOption
     * is sent as the onboarding flag.
     */
    internal fun openLogin(path: String?, loginOption: Boolean? = null) {
        setPath(path)
        startActivities(
            ZigZagAccountLoginActivity.createIntent(
                context, path, isFromOnboarding = loginOption
            )
        )
    }

    private fun handleRefererPage(params: DeepLinkHandleActionParams) {
        openRefererPage(params.refererLink)
    }

    /** The page of the link itself: a web link opens in the browser, any other the top activity. */
    private fun openRefererPage(link: String) {
        if (URLUtil.isNetworkUrl(link)) {
            handleSimpleBrowser(link)
            return
        }
        openTopActivity()
    }

    /** The product's review list, on the given tab and with the user's custom filter checked if asked. */
    private fun openReviewList(
        productId: String,
        tab: ReviewListContainerViewModel.Tab?,
        isCheckedMyCustomFilter: Boolean,
    ) {
        setPath(productId)
        startActivities(ReviewListActivity.createIntent(context, productId, tab, isCheckedMyCustomFilter))
    }

    /**
     * Category id and title are both required; the sub-category is optional.
     */
    private fun handleZigzinCategorizedItems(params: DeepLinkHandleActionParams) {
        val categoryId = getQueryParam(params.lastPathUri, DeepLinkParameter.CATEGORY_ID)
        val subCategoryId = getQueryParam(params.lastPathUri, DeepLinkParameter.SUB_CATEGORY_ID)
        val title = getQueryParam(params.lastPathUri, DeepLinkParameter.TITLE)
        if (!categoryId.isNullOrEmpty() && !title.isNullOrEmpty()) {
            openZigzinCategorizedItems(categoryId, subCategoryId, title)
            return
        }
        openTopActivity()
    }

    /**
     * Logged out, login returns to the reply tab's route.
     */
    private fun openMyReviewReply() {
        setPath("")
        if (accountManager.isLoggedIn) {
            startActivities(MyReviewActivity.createIntent(context, MyReviewActivity.ReviewTab.REPLY))
            return
        }
        val path = context.getString(
            R.string.zigzag_deeplink_open_path_format,
            MyReviewActivity.ReviewTab.REPLY.route
        )
        openLogin(path)
    }

    private fun handlePost(params: DeepLinkHandleActionParams) {
        val postId = getQueryParam(params.lastPathUri, DeepLinkParameter.POST_ID)
        if (!postId.isNullOrEmpty()) {
            openPost(postId, params.refererLink)
            return
        }
        openTopActivity()
    }

    /**
     * A post by id: the e-pick post screen for it (the one screen that opens a post by id); logged
     * out, login with [redirectPath] as its target.
     */
    private fun openPost(postId: String, redirectPath: String) {
        setPath("")
        if (accountManager.isLoggedIn()) {
            startActivities(EPickUploadActivity.createIntent(context, EPickUploadMode.EPickEditMode(postId)))
            return
        }
        openLogin(redirectPath)
    }

    /**
     * Shop id and title are both required, or the top activity opens.
     */
    internal fun handleZigzinSavedShop(params: DeepLinkHandleActionParams) {
        val shopId = getQueryParam(params.lastPathUri, DeepLinkParameter.SHOP_ID)
        val title = getQueryParam(params.lastPathUri, DeepLinkParameter.TITLE)
        if (!shopId.isNullOrEmpty() && !title.isNullOrEmpty()) {
            openZigzinSavedShopItems(shopId, title)
            return
        }
        openTopActivity()
    }

    private fun openNotificationTab() {
        setPath("")
        startActivities(NotificationActivity.createDefaultIntent(context))
    }

    private fun openDefaultScreen() {
        setPath("")
        startActivities(IntentUtils.createDefaultIntent(context))
    }

    /**
     * With a url, the link goes to openInBrowser and the Result is returned. A failure posts an
     * app-not-installed toast through the main looper, so the toast shows on the UI thread
     * whatever thread the handler runs on. Without a url, the top activity opens and Unit is
     * returned.
     */
    private fun handleExternalApp(params: DeepLinkHandleActionParams): Any {
        val url = getQueryParam(params.lastPathUri, DeepLinkParameter.URL)
        if (!url.isNullOrEmpty()) {
            return runCatching {
                context.openInBrowser(url)
            }.onFailure {
                Handler(context.mainLooper).post {
                    SingleToast.showToastResId(R.string.the_app_is_not_installed, Toast.LENGTH_SHORT)
                }
            }
        }
        openTopActivity()
        return Unit
    }

    private fun handleUrlPage(params: DeepLinkHandleActionParams) {
        val url = getQueryParam(params.lastPathUri, DeepLinkParameter.URL)
        if (!url.isNullOrEmpty() && URLUtil.isNetworkUrl(url)) {
            openSecurityCheck(params.sourceType, url) {
                handleSimpleBrowser(url)
            }
            return
        }
        openTopActivity()
    }

    /**
     * Starts two intents: MainActivity in a new task, then the browser sliding up over it. Because
     * MainActivity comes first, startActivities never wraps them in a further stack.
     */
    internal fun openBrowserOverMain(url: String, title: String?) {
        setPath(url)
        // The main screen starts a new task below the browser
        startActivities(
            MainActivity.createIntent(
                context,
                isFromDeepLink = true,
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ),
            SimpleBrowserActivity.newIntent(context, url, title.orEmpty(), null, isPresentSlideUp = true)
        )
    }

    private fun openZigzinCategorizedItems(categoryId: String, subCategoryId: String?, title: String) {
        setPath(categoryId)
        startActivities(
            ZigzinCategorizedItemsActivity.createIntent(context, categoryId, subCategoryId, title)
        )
    }

    /**
     * Logged in, the one-on-one inquiry page opens in the Z-pay browser. Logged out, login returns
     * to the given path.
     */
    private fun openOneOnOneInquiry(path: String?) {
        setPath("")
        if (accountManager.isLoggedIn) {
            openZpayBrowser(ZpayLaunchType.OneOnOneInquiryLaunch())
            return
        }
        openLogin(path)
    }

    private fun openZigzinSavedShopItems(shopId: String, title: String) {
        setPath(shopId)
        startActivities(ZigzinSavedShopItemsActivity.createIntent(context, shopId, title))
    }

    /**
     * The tag text and tag color become the search screen's text and subtext. The page id is the
     * default search page.
     */
    private fun openSearchResult(
        n: DeepLinkHandleActionParams,
        isSearch: Boolean,
    ) {
        openIntegratedSearch(
            SearchResultInput.valueOf(
                n.lastPathUri, SearchPageId.default.id
            ), isSearch, getQueryParam(n.lastPathUri, IntentExtraKey.TAG),
            getQueryParam(n.lastPathUri, IntentExtraKey.TAG_COLOR)
        )
    }

    /**
     * A valid http(s) url opens in the Z-pay browser as a typed url launch with the link's title,
     * after the security check. Any other url opens the top activity.
     */
    internal fun openWebLink2(params: DeepLinkHandleActionParams) {
        val url = getQueryParam(params.lastPathUri, IntentExtraKey.URL)
        val title = getQueryParam(params.lastPathUri, IntentExtraKey.TITLE) ?: ""
        if (!url.isNullOrEmpty() && URLUtil.isNetworkUrl(url)) {
            openSecurityCheck(params.sourceType, url) { shopId ->
                openBrowserPage(url, title, shopId)
            }
        } else {
            this.openTopActivity()
        }
    }

    /**
     * Logged in, the inquiry history opens in the Z-pay browser. Logged out, login returns to the
     * given path.
     */
    private fun openPath(path: String?) {
        this.resetTitle("")
        if (this.accountManager.isLoggedIn()) {
            this.openZpayBrowser(
                ZpayLaunchType.OneOnOneInquiryHistoryLaunch()
            )
        } else {
            this.openLogin(path)
        }
    }

    /**
     * Opens the path in the simple browser with three feature names set and no actions.
     */
    private fun openTaggedPath(path: String) {
        this.resetTitle(path)
        this.openSimpleBrowser(
            path, null, null, listOf(
                "ct",
                "sr",
                "hp"
            ), emptyMap()
        )
    }

    /**
     * Maps query values onto openHomeTab by position. The page type becomes the page id, and the
     * whole link becomes the url.
     */
    private fun openCategoryList(params: DeepLinkHandleActionParams) {
        val originPageType = params.lastPathUri.getQueryParamValue(LogParam.PAGE_TYPE)
        this.openHomeTab(
            originPageType,
            getQueryParam(params.lastPathUri, IntentExtraKey.ZZAD),
            getQueryParam(params.lastPathUri, IntentExtraKey.DEPARTMENT_ID),
            getQueryParam(params.lastPathUri, IntentExtraKey.CATEGORY_ID)?.toIntOrNull(),
            getQueryParam(params.lastPathUri, IntentExtraKey.SORTING_ID)?.toIntOrNull(),
            getQueryParam(params.lastPathUri, IntentExtraKey.AGE_FILTER_ID)?.toIntOrNull(),
            getQueryParam(params.lastPathUri, IntentExtraKey.TAB),
            params.lastPathUri.getQueryParamValue(LogParam.PAGE_ID),
            getQueryParam(params.lastPathUri, IntentExtraKey.TEMPLATE_TYPE),
            params.lastPathUri.toString()
        )
    }

    /**
     * Opens the path in the Z-pay browser under the given title.
     */
    private fun openBrowserPage(path: String, title: String, shopId: String?) {
        this.resetTitle(path)
        this.openZpayBrowser(
            ZpayLaunchType.TypedUrlLaunch(
                title = title,
                url = path
            )
        )
    }

    /**
     * Logged in, the order list opens. Logged out, login returns to the orders route.
     */
    private fun openOrderList() {
        this.resetTitle("")
        if (this.accountManager.isLoggedIn()) {
            this.startActivities(OrderListActivity.createIntent(this.context))
            return
        }
        val path = this.context.getString(
            R.string.zigzag_deeplink_open_path_format,
            PageRoute.ORDERS.path
        )
        this.openLogin(path)
    }

    /**
     * Opens the Z-pay points page through openZpayBrowser, which also works out a title for it.
     */
    private fun openHomeTab() {
        this.resetTitle("")
        this.openZpayBrowser(ZpayLaunchType.PointsLaunch())
    }

    /**
     * A missing image url drops the link with nothing opened, and a missing page id becomes
     * "share". The whole link is passed as the deeplink url, and the camera menu is hidden.
     */
    internal fun openLensResult(params: DeepLinkHandleActionParams) {
        val imageUrl = getQueryParam(params.lastPathUri, IntentExtraKey.IMAGE_URL) ?: return
        val pageId = getQueryParam(params.lastPathUri, IntentExtraKey.PAGE_ID)
        val extractId = pageId ?: "share"
        this.startActivities(
            LensResultActivity.createIntent(
                context, imageUrl, extractId,
                showCameraMenu = false, deeplinkUrl = params.urlString
            )
        )
    }

    /**
     * Only the first intent is checked, and an empty list counts as having no main intent.
     */
    private fun isMainActivityIntent(vararg intents: Intent): Boolean {
        if (intents.isEmpty()) {
            return false
        }
        return intents.first().component?.className == MainActivity::class.java.name
    }

    /**
     * The newTask flag is always true for external links. Otherwise it is true only when the
     * current screen is a PDPActivity already showing this product and a title is present.
     * Example: product 42 already open, with tab id t, gives true; the same link over another
     * product gives false.
     */
    private fun openProductDetail(
        browsingType: BrowsingType,
        catalogProductId: String,
        catalogPropertyId: String? = null,
        title: String?,
        isFromExternal: Boolean = false,
        csAttr: CrJson? = null
    ) {
        this.resetTitle(browsingType.name)

        // External links always count; otherwise only when the same product is already open in a PDP screen.
        val isInclude = if (!isFromExternal) {
            val currentActivity = ActivityReferenceForDeeplink.activityRef?.get()
            val isPdpActivity =
                currentActivity is PDPActivity && currentActivity.catalogProductId == catalogProductId
            isPdpActivity && !title.isNullOrEmpty()
        } else true

        this.startActivities(
            PDPActivity.createIntent(
                context = this.context,
                browsingType = browsingType,
                catalogProductId = catalogProductId,
                utmSource = catalogPropertyId,
                newTask = isInclude,
                tabId = title,
                crJson = csAttr
            )
        )
    }

    // Intentionally does nothing.
    private fun resetTitle(title: String?) {
    }

    /**
     * The CAMPAIGN_KEY value is the slug, and all of the link's query parameters go along with it.
     */
    private fun openCampaign(params: DeepLinkHandleActionParams) {
        val slug = getQueryParam(params.lastPathUri, IntentExtraKey.CAMPAIGN_KEY)
        if (slug.isNullOrEmpty()) {
            this.openTopActivity()
        } else {
            this.openCampaignPage(slug, params.lastPathUri.getQueryParameters())
        }
    }

    /**
     * Logs the link source and the full link string. The ZZ_ORIGIN value is added as data only
     * when it is present.
     */
    private fun logOrigin(path: Uri, source: DeepLinkSource, query: String?) {
        val zzOrigin = getQueryParam(path, IntentExtraKey.ZZ_ORIGIN)
        AnalyticsLogger.logSourceWithData(
            source = source.name,
            data = zzOrigin?.let { value -> createMap(LogParam.ZZ_ORIGIN to value) },
            logObject = LogObject.Link2.buildEvent(
                url = query.orEmpty(),
            )
        )
    }

    /**
     * Logged in, nothing opens while the app is in front, and the top activity comes forward when
     * it is not. Logged out, login opens with the REDIRECT_URL value as its target, and
     * IS_ONBOARDING counts as true only for "true" in any letter case.
     */
    private fun openRedirect(params: DeepLinkHandleActionParams) {
        if (this.accountManager.isLoggedIn()) {
            if (isAppForeground(context = context).not()) {
                this.openTopActivity()
            }
        } else {
            val isOnboarding = params.lastPathUri.getQueryParamValue(LogParam.IS_ONBOARDING).toBoolean()
            this.openLogin(
                params.lastPathUri.getQueryParamValue(LogParam.REDIRECT_URL),
                isOnboarding
            )
        }
    }

    /**
     * Example: segments a, b and c report primary a, secondary b and path a/b/c. Missing segments
     * become empty strings.
     */
    private fun logUnknownRoute(url: String, source: DeepLinkSource, path: List<String>) {
        val primaryPath = path.getOrNull(0) ?: ""
        val SecondaryPath = path.getOrNull(1) ?: ""
        val mergedPath = path.joinToString("/")
        EwsLogger.report(
            EwsException.DeepLink(
                "Unknown Route $mergedPath",
                "url : [$url] source : [$source] primary_path : [$primaryPath] secondary_path : [$SecondaryPath] path : [$mergedPath]"
            )
        )
    }

    /**
     * The gallery is started with clearOnFinish set.
     */
    internal fun openPhotoGallery(path: String) {
        this.startActivities(
            PhotoReviewGalleryActivity.createIntent(
                context = this.context,
                productId = path,
                clearOnFinish = true
            )
        )
    }

    /**
     * Needs a valid http(s) url. With no held activity, or a destroyed one, nothing opens. The
     * activity is captured before the security check so that the in-app browser shows on it.
     */
    private fun openWebInApp(params: DeepLinkHandleActionParams) {
        val url = getQueryParam(params.lastPathUri, IntentExtraKey.URL)
        if (url.isNullOrEmpty() || !URLUtil.isNetworkUrl(url)) {
            this.openTopActivity()
        } else {
            ActivityReferenceForDeeplink.activityRef?.get()?.let { activity ->
                if (!activity.isDestroyed) {
                    openSecurityCheck(params.sourceType, url) { shopId ->
                        openInAppBrowser(activity, url, shopId)
                    }
                }
            }
        }
    }

    private fun openPhotoReviewList(
        productId: String?,
        beautyId: String?,
        skuGroupId: Int?,
        path: String?
    ) {
        // A launch failure is logged, not thrown. The activity state flags read false when the
        // context is not an Activity.
        // The review list's Parameters take a product id only: beautyId, skuGroupId and path (the
        // preview room) have no slot there and are not passed on. Without a product id nothing can open.
        val id = productId ?: return openTopActivity()
        try {
            this.startActivities(
                PhotoReviewListActivity.createIntent(
                    context,
                    PhotoReviewListActivity.Companion.Parameters(productId = id)
                )
            )
        } catch (e: Throwable) {
            CrashLogger.logError(
                "Failed to start photo review from deeplink. isFinishing:${(context as? Activity)?.isFinishing ?: false} isDestroyed:${(context as? Activity)?.isDestroyed ?: false}",
                e
            )
        }
    }

    /**
     * When the app is not in front, the main screen opens with the url. Otherwise a modal browser
     * loads it, posted to the main looper so the view is built on the UI thread.
     */
    private fun openInAppBrowser(activity: Activity, url: String, shopId: String?) {
        if (!isAppForeground(context = activity)) {
            MainActivity.startWithTransition(this.context, url)
        } else {
            Handler(Looper.getMainLooper()).post {
                this.showPdp(activity, url)
            }
        }
    }

    // In-app links pass straight through; other links need a whitelisted URL or a known shop,
    // otherwise the security notice screen is shown instead.
    internal fun openSecurityCheck(
        sourceType: DeepLinkSource,
        url: String,
        domain: String? = null,
        isShop: Boolean = false,
        onSuccess: (String?) -> Unit
    ) {
        // The metadata flag skips the check for every source, not only in-app links.
        if (sourceType == DeepLinkSource.IN_APP || metadataService.hasBlockWhiteListOffFeature) {
            onSuccess.invoke(null)
        } else {
            var matchedShopId: String? = null
            // For a shop check, the domain is the one given or else the url's main domain. A shop
            // found for that domain passes, and its id goes to onSuccess; otherwise the url must
            // be whitelisted. Example: an unknown domain with a url that is not whitelisted opens
            // SecurityUrlInfoActivity, and onSuccess never runs.
            val isCheckedUrl = if (isShop) {
                val mainDomain = domain ?: urlService.getMainDomain(url)
                val shopId = shopService.get(mainDomain).shopId
                matchedShopId = shopId
                shopId.isNotEmpty() || this.urlService.isWhiteListed(url)
            } else {
                this.urlService.isWhiteListed(url)
            }
            if (isCheckedUrl) {
                onSuccess.invoke(matchedShopId)
            } else {
                this.startActivities(
                    SecurityUrlInfoActivity.createIntent(
                        context = this.context,
                        url = url
                    )
                )
            }
        }
    }

    /**
     * Logged in, the renewal writer opens in preview mode. Logged out, login returns to the
     * preview review route, rebuilt with room, product and item, plus contents when given, as
     * query parameters. If building that uri throws, the target is left null.
     */
    internal fun openReviewWriting(roomId: String, productId: String, itemId: String, path: String?) {
        this.resetTitle(roomId)
        if (this.accountManager.isLoggedIn()) {
            this.startActivities(
                ReviewWritingRenewalActivity.createIntent(
                    context = this.context,
                    launchType = ReviewWritingRenewalActivity.Companion.LaunchType.PreviewWrite(
                        previewRoomId = roomId,
                        productId = productId,
                        productItemId = itemId,
                        contents = path
                    )
                )
            )
        } else {
            val target = runCatching {
                val buider = Uri.parse(
                    this.context.getString(
                        R.string.zigzag_deeplink_open_path_format,
                        PageRoute.PREVIEW_REVIEW.path
                    )
                ).buildUpon()
                buider.appendQueryParameter(IntentExtraKey.PREVIEW_ROOM_ID.key, roomId)
                buider.appendQueryParameter(IntentExtraKey.PRODUCT_ID.key, productId)
                buider.appendQueryParameter(IntentExtraKey.PRODUCT_ITEM_ID.key, itemId)
                if (path != null) {
                    buider.appendQueryParameter(IntentExtraKey.CONTENTS.key, path)
                }
                buider.build().toString()
            }.getOrNull()
            this.openLogin(target)
        }
    }

    private fun showPdp(activity: Activity, url: String) {
        ModalBrowserView(activity).loadUrl(url)
    }

    /**
     * The list id is passed as the shop id, and the target url is the page loaded.
     */
    private fun openProductDetailPage(
        browsingType: BrowsingType,
        catalogProductId: String?,
        listId: String?,
        targetUrl: String
    ) {
        this.resetTitle(browsingType.name)
        this.startActivities(
            ProductDetailActivity.buildIntent(
                context = this.context,
                browsingType = browsingType,
                shopCatalogProductId = catalogProductId,
                url = targetUrl,
                shopId = listId
            )
        )
    }

    /**
     * An unknown folder type, after upper-casing, becomes null rather than failing. Edit mode
     * reads "true" in any case as true, and a missing value as null.
     */
    private fun openSavedFolder(params: DeepLinkHandleActionParams) {
        val isEditMode =
            getQueryParam(params.lastPathUri, IntentExtraKey.EDIT_MODE)?.toBoolean()
        val folderType =
            getQueryParam(params.lastPathUri, IntentExtraKey.FOLDER_TYPE)?.uppercase()?.let {
                try {
                    SavedFolderType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        this.openSavedProduct(
            createSavedProducts = isEditMode,
            savedFolderType = folderType
        )
    }

    /**
     * Injected through Koin on first access; openUserAccountForm reads the user token from it.
     */
    private val preferences: ZigZagPreference by inject(ZigZagPreference::class.java)

    /**
     * A missing browsing type, or NORMAL, opens the top activity. The catalog product id, shop id
     * and single-top flag are read from the link with its embedded url removed.
     */
    private fun handleBrowsingType(deepLinkParams: DeepLinkHandleActionParams) {
        val browsingType = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.BROWSING_TYPE)
        val browsingTypeValue = BrowsingType.safeValueOf(browsingType)
        if (browsingType.isNullOrEmpty() || browsingTypeValue == BrowsingType.NORMAL) {
            openTopActivity()
        } else {
            val utmSource = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.UTM_SOURCE)
            val deepLinkUrl = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.URL)
            // Strip the embedded url so the outer link's own query parameters can be read
            val urlString = deepLinkParams.urlString?.replace(deepLinkUrl.orEmpty(), "")
            val lastPathUri = Uri.parse(urlString.orEmpty())
            val catalogProductId = lastPathUri.getQueryParamValue(LogParam.CATALOG_PRODUCT_ID)
            val shopId = lastPathUri.getQueryParamValue(LogParam.SHOP_ID)
            val isSingleTop = lastPathUri.getQueryParam(DeepLinkParameter.IS_SINGLE_TOP).toBoolean()
            val parseData = deepLinkParams.lastPathUri.toCrJson()

            // Native and detail browser types with a catalog product id open the product page. It
            // opens in the internal browser when routing says so, and otherwise in the PDP screen,
            // where the single-top flag becomes isFromExternal and the tab id becomes the title.
            if ((browsingTypeValue == BrowsingType.NATIVE_BROWSER || browsingTypeValue == BrowsingType.DETAIL_BROWSER) &&
                catalogProductId != null
            ) {
                if (ProductDetailRouting.useInternalBrowser()) {
                    openProductDetailPage(
                        browsingType = BrowsingType.INTERNAL_BROWSER,
                        listId = shopId,
                        targetUrl = String.format(AppConfig.productUrl(), catalogProductId),
                        catalogProductId = catalogProductId,
                    )
                } else {
                    openProductDetail(browsingTypeValue, catalogProductId, utmSource, lastPathUri.getQueryParamValue(LogParam.TAB_ID), isSingleTop, parseData)
                }
            } else if (deepLinkUrl.isNullOrEmpty() || !URLUtil.isNetworkUrl(deepLinkUrl)) {
                openTopActivity()
            } else {
                openProductDetailPage(
                    browsingType = browsingTypeValue,
                    listId = shopId,
                    targetUrl = deepLinkUrl,
                    catalogProductId = catalogProductId,
                )
            }
        }
    }

    /**
     * The shop id handed to the browser is the first non-null of hostDomain,
     * fallbackBuyNowScreenName and the shop the service finds for googleHardBlockParam. The
     * service lookup therefore runs only when both of the others are null.
     */
    internal fun openBrowser(
        hostAndUrl: String,
        hostDomain: String?,
        googleHardBlockParam: String?,
        useGrabDomAssistant: Boolean = false,
        fallbackBuyNowScreenName: String? = null,
    ) {
        startActivities(
            BrowserActivity.createIntent(
                context,
                hostAndUrl,
                hostDomain ?: fallbackBuyNowScreenName ?: shopService.get(googleHardBlockParam).shopId,
                null,
                useGrabDomAssistant = useGrabDomAssistant,
                animRes = ScreenTransition.EnterSlideUpExitFadeOut,
            ),
        )
    }

    private fun openServerSettings(hostAndUrl: String?, hostDomain: String?, googleHardBlockParam: String?) {
        startActivities(ServerSettingActivity.createIntentWithExtras(context, hostAndUrl, hostDomain, googleHardBlockParam))
    }

    /**
     * The SOURCE parameter and the whole link go to openProfile, where the link serves as the
     * login target.
     */
    private fun handleApplink(deepLinkParams: DeepLinkHandleActionParams) {
        val uri = deepLinkParams.lastPathUri
        val brand = uri.getQueryParam(DeepLinkParameter.SOURCE)
        openProfile(brand, deepLinkParams.urlString)
    }

    private fun openZpayHome() {
        resetTitle("")
        openZpayBrowser(ZpayLaunchType.Home())
    }

    private fun openSettings() {
        resetTitle("")
        startActivities(SettingsActivity.createIntent(context))
    }

    // The next four stand as in DeepLinkNavigator.kt, the other copy of this class's handlers.

    private fun openWebOrNative(source: DeepLinkSource, title: String?, deeplink: String, url: String, isZpaySignUp: Boolean) {
        resetTitle(title ?: deeplink)

        // The deeplink argument is the domain for the shop check, and onSuccess receives the
        // matched shop id. Traced from handleStoreSellerLink: the link's shop id arrives as title
        // and becomes openBrowser's host domain. The landing url's main domain arrives as
        // deeplink. The hide flag arrives as isZpaySignUp and becomes useGrabDomAssistant. The
        // matched shop id becomes the fallback.
        openSecurityCheck(source, url, deeplink, true) { restoredState ->
            openBrowser(url, title, deeplink, isZpaySignUp, restoredState)
        }
    }

    private fun openSale(url: String?) {
        startActivities(SaleActivity.createIntent(context, url))
    }

    private fun openProductPhotos(params: DeepLinkHandleActionParams) {
        val productId = getQueryParam(params.lastPathUri, DeepLinkParameter.PRODUCT_ID)

        if (!productId.isNullOrEmpty()) {
            openPhotoGallery(productId)
        } else {
            openTopActivity()
        }
    }

    /**
     * Product, item and preview room ids are all required; contents is optional.
     */
    private fun openPreviewRoom(params: DeepLinkHandleActionParams) {
        val productId = getQueryParam(params.lastPathUri, DeepLinkParameter.PRODUCT_ID)
        val productItemId = getQueryParam(params.lastPathUri, DeepLinkParameter.PRODUCT_ITEM_ID)
        val previewRoomId = getQueryParam(params.lastPathUri, DeepLinkParameter.PREVIEW_ROOM_ID)
        val contents = getQueryParam(params.lastPathUri, DeepLinkParameter.CONTENTS)

        if (!productId.isNullOrEmpty() && !productItemId.isNullOrEmpty() && !previewRoomId.isNullOrEmpty()) {
            openReviewWriting(previewRoomId, productId, productItemId, contents)
        } else {
            openTopActivity()
        }
    }

    /**
     * The FAQ opens through NavigationUtils rather than startActivities, so no main screen is put
     * under it.
     */
    private fun openFaq() {
        setPath("")
        NavigationUtils.openFaq(context)
    }

    private fun openCart() {
        setPath("")
        startActivities(ZpayBrowserActivity.createIntent(context, ZpayLaunchType.CartLaunch()))
    }

    private fun openZPayPoints() {
        setPath("")
        startActivities(ZpayBrowserActivity.createIntent(context, ZpayLaunchType.PointsLaunch()))
    }

    private fun openRecentGoods() {
        setPath("")
        startActivities(RecentBrowsedGoodsActivity.createIntent(context))
    }

    /** Logged out, the login screen opens first and comes back to the same tab. */
    private fun openAvailableReviews() {
        setPath("")
        if (accountManager.isLoggedIn) {
            startActivities(MyReviewActivity.createIntent(context, MyReviewActivity.ReviewTab.AVAILABLE))
            return
        }
        openLogin(
            context.getString(
                R.string.zigzag_deeplink_open_path_format,
                MyReviewActivity.ReviewTab.AVAILABLE.route
            )
        )
    }

    /** This app's page in the system settings. */
    private fun openAppSettings() {
        setPath("")
        startActivities(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }

    // Name of the method four frames up the current stack
    private fun callerMethodName(): String =
        Thread.currentThread().stackTrace[4].methodName

    /**
     * Scroll-to-reply and the product-browsing block default to false. "TRUE" also reads as true,
     * and anything else as false.
     */
    private fun handleReviewDetailLink(
        deepLinkParams: DeepLinkHandleActionParams,
        navigation: ReviewDetailActivity.ReviewDetailNavigation,
    ) {
        val reviewId = deepLinkParams.lastPathUri.getQueryParamValue(LogParam.REVIEW_ID)
        val scrollToReply =
            deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.SCROLL_TO_REPLY)?.toBoolean() ?: false
        val blockProductBrowsing =
            deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.BLOCK_PRODUCT_BROWSING)?.toBoolean() ?: false
        if (!reviewId.isNullOrEmpty()) {
            openReviewDetail(reviewId, scrollToReply, blockProductBrowsing, navigation)
            return
        }
        openTopActivity()
    }

    /**
     * clpType chooses the screen: lowest_price_clp, expandable, or the common landing page for
     * anything else, null included. A null input or page id opens the top activity.
     */
    private fun openCategoryLanding(
        uuid: String?,
        searchResultInput: SearchResultInput?,
        useDeepBlueLogEvent: Boolean,
        categoryIdInfo: CategoryIdInfo,
        from: String?,
        clpType: String?,
    ) {
        resetTitle(searchResultInput?.pageId)
        if (searchResultInput?.pageId != null) {
            startActivities(
                CategoryLandingPage.createIntent(
                    context,
                    when (clpType) {
                        "lowest_price_clp" -> LowestPriceCLPActivity::class.java
                        "expandable" -> ExpandableCLPActivity::class.java
                        else -> CLPActivity::class.java
                    },
                    CLPNavigator(uuid, searchResultInput, useDeepBlueLogEvent, categoryIdInfo, from, clpType),
                ),
            )
            return
        }
        openTopActivity()
    }

    /**
     * Searches the keyword on the default search page, with no product id.
     */
    private fun openIntegratedSearch(keyword: String) {
        resetTitle(title = keyword)
        startActivities(
            IntegratedSearchActivity.buildIntent(
                context = context,
                input = SearchResultInput(
                    query = keyword,
                    pageId = SearchPageId.default.id,
                ),
                initialProductId = null,
                type = SearchEntryType.LINK,
            ),
        )
    }

    /**
     * Without a reviewer id, the user's own completed reviews open instead, behind login.
     */
    private fun handleReviewerLink(deepLinkParams: DeepLinkHandleActionParams) {
        val reviewerId = deepLinkParams.lastPathUri.getQueryParamValue(LogParam.REVIEWER_ID)
        if (!reviewerId.isNullOrEmpty()) {
            openReviewerProfile(reviewerId)
            return
        }
        openMyReview()
    }

    /**
     * Logged out, login returns to the completed tab's route.
     */
    private fun openMyReview() {
        resetTitle("")
        if (accountManager.isLoggedIn()) {
            startActivities(MyReviewActivity.createIntent(context, MyReviewActivity.ReviewTab.COMPLETE))
            return
        }
        val path = context.getString(
            R.string.zigzag_deeplink_open_path_format,
            MyReviewActivity.ReviewTab.COMPLETE.route,
        )
        openLogin(path)
    }

    /**
     * Opens the bookmarks on the shops tab. The first flag becomes edit mode and the second
     * launches the collection; both are false when null.
     */
    private fun openBookmarkForLogin(
        showDesignThreeWidgetThumbnail: Boolean?,
        forceLoadWebView: Boolean?,
    ) {
        resetTitle("")
        openMain(
            navigator = MainTabNavigator.Shops(
                shopsTabNavigator = ShopsTabNavigator.Bookmark(
                    isEditMode = showDesignThreeWidgetThumbnail ?: false,
                    launchCollection = forceLoadWebView ?: false,
                ),
            ),
        )
    }

    /**
     * Reads a query value by the parameter's key. DeepLinkParameter, DeepLinkQuery,
     * DeepLinkQueryKey and IntentExtraKey are all imported as one and the same type, so any of
     * them works here.
     */
    private fun Uri.getQueryParam(parameter: DeepLinkParameter): String? =
        getQueryParameter(parameter.key)

    /**
     * The same lookup, open to callers outside this class.
     */
    internal fun getQueryParam(uri: Uri, parameter: DeepLinkParameter): String? = uri.getQueryParam(parameter)

    /** True while this app's process is the one in front of the user. */
    private fun isAppForeground(context: Context): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses?.any {
            it.pid == android.os.Process.myPid() &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } == true

    /** The path of the screen being opened, kept for logging; null becomes empty. */
    private fun setPath(path: String?) {
        currentPath = path.orEmpty()
    }

    /**
     * Brings the last live app screen (not the splash) back to the front; without one the main
     * screen opens on its default tab.
     */
    private fun openTopActivity() {
        // This calls context.startActivity directly, so no main screen is put under the screen
        // brought forward.
        val currentActivity = ActivityReferenceForDeeplink.activityRef?.get()
        if (currentActivity != null && currentActivity !is SplashActivity) {
            context.startActivity(
                Intent(context, currentActivity.javaClass).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            )
        } else {
            openMain(null)
        }
    }

    /**
     * An order item number is required. isQuickReview accepts exactly "true" or "false", and
     * anything else, "TRUE" included, becomes null.
     */
    private fun handleReviewWriteLink(deepLinkParams: DeepLinkHandleActionParams) {
        val reviewId = deepLinkParams.lastPathUri.getQueryParamValue(LogParam.REVIEW_ID)
        val orderItemNumber = deepLinkParams.lastPathUri.getQueryParamValue(LogParam.ORDER_ITEM_NUMBER)
        val isQuickReview =
            deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.IS_QUICK_REVIEW)?.toBooleanStrictOrNull()
        if (!orderItemNumber.isNullOrEmpty()) {
            openReviewWrite(orderItemNumber, reviewId, isQuickReview)
            return
        }
        openTopActivity()
    }

    /**
     * Only UNAVAILABLE_COUPONS has its own url. Every other route gets the coupons url, with
     * "?query" appended when a query is given.
     */
    private fun openCoupons(pageRoute: PageRoute, query: String? = null) {
        val couponUrl =
            when (pageRoute) {
                PageRoute.UNAVAILABLE_COUPONS -> AppConfig.UNAVAILABLE_COUPONS_URL
                else -> AppConfig.COUPONS_URL + (if (query.isNullOrEmpty()) "" else "?$query")
            }
        openZpayBrowser(ZpayLaunchType.CouponLaunch(couponUrl))
    }

    private fun openSavedShopList(bookmarkListType: BookmarkListType = BookmarkListType.LIST) {
        startActivities(SavedShopListDetailActivity.createIntent(context, bookmarkListType))
    }

    /**
     * A page type is required. A missing advertising id falls back to the one in the string
     * resources.
     */
    internal fun openAdPopcornRoute(deepLinkParams: DeepLinkHandleActionParams) {
        val params = deepLinkParams.lastPathUri
        val pageTypeQuery = params.getQueryParam(DeepLinkParameter.DISPLAY_PAGE_TYPE)
        val advertisingId =
            params.getQueryParam(DeepLinkParameter.ADVERTISING_ID)
                ?: context.getString(R.string.adpopcorn_reward_advertising_id)

        if (pageTypeQuery == null) {
            openTopActivity()
            return
        }
        startActivities(
            AdPopcornActivity.createIntent(context, pageTypeQuery, advertisingId),
        )
    }

    /**
     * TAB_ID, possibly null, goes to the sale screen as its url.
     */
    private fun handleSaleLink(deepLinkParams: DeepLinkHandleActionParams) {
        openSale(deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.TAB_ID))
    }

    /**
     * Ignores the link and asks AppRefresher to refresh.
     */
    private fun handleRefreshLink(deepLinkParams: DeepLinkHandleActionParams) {
        AppRefresher.getInstance().refresh()
    }

    /**
     * Needs a page id; the title and the re-search value may be missing.
     */
    internal fun handleStoreLink(deepLinkParams: DeepLinkHandleActionParams) {
        val title = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.TITLE)
        val pageId = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.PAGE_ID)
        val reSearch = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.RE_SEARCH)
        val reSearchInput =
            if (reSearch != null) {
                // reSearch is JSON with snake_case keys, which map to camelCase fields, so a key
                // some_field fills someField. Malformed JSON leaves the input null.
                runCatching {
                    GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()
                        .fromJson<SearchResultInput.ReSearchInput>(
                            reSearch,
                            object : TypeToken<SearchResultInput.ReSearchInput>() {}.type,
                        )
                }.getOrNull()
            } else {
                null
            }
        if (pageId != null) {
            startActivities(SearchedStoreListActivity.createIntent(context, pageId, title, reSearchInput))
            return
        }
        openTopActivity()
    }

    private fun openCategorizedProductList(
        title: String?,
        listId: String?,
        filterId: String?,
        sortId: String?,
        sourceId: String?,
        sourceName: String?,
    ) {
        resetTitle(title)
        startActivities(
            CategorizedProductListActivity.createIntent(
                context,
                CategorizedProductListActivity.LaunchData(
                    listId,
                    filterId,
                    sortId,
                    CategorizedProductListActivity.PageData.DDPPageData(title, sourceId, sourceName),
                ),
            ),
        )
    }

    /**
     * The id becomes the ranking's department id. A null filter flag means the filter stays
     * closed.
     */
    private fun openRanking(
        navigationId: String,
        showDesignThreeWidgetThumbnail: Boolean?,
    ) {
        resetTitle(navigationId)
        openMain(
            navigator = MainTabNavigator.Shops(
                shopsTabNavigator = ShopsTabNavigator.Ranking(
                    shopsRankingTabNavigator = ShopsRankingTabNavigator(
                        departmentId = navigationId,
                        launchShopFilter = showDesignThreeWidgetThumbnail ?: false,
                    ),
                ),
            ),
        )
    }

    /**
     * Logged in, the authorized-devices page opens in the simple browser under its resource title.
     * Logged out, login returns to the whole link.
     */
    private fun openAuthDevicesRoute(deepLinkParams: DeepLinkHandleActionParams) {
        if (accountManager.isLoggedIn()) {
            openSimpleBrowser(
                AppConfig.AUTH_DEVICES_URL,
                context.getString(R.string.zigzag_auth_devices_title),
                null,
                emptyList(),
                emptyMap(),
            )
            return
        }
        openLogin(deepLinkParams.urlString)
    }

    /**
     * The toolbar shows unless LOGO is exactly "false". A missing or other value, "False"
     * included, keeps it shown.
     */
    private fun handleSelectedLink(deepLinkParams: DeepLinkHandleActionParams) {
        val ddpId = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.DDP_ID)
        val categoryId = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.CATEGORY_ID)
        val categoryName = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.CATEGORY_NAME)
        val title = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.TITLE)
        val logo = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.LOGO)

        openSelected(
            ddpId,
            categoryId,
            categoryName,
            title,
            logo?.toBooleanStrictOrNull() ?: true,
        )
    }

    /**
     * Needs an id; the title and subtitle may be null.
     */
    private fun openSimpleDdp(ddpId: String?, title: String?, subTitle: String?) {
        resetTitle(ddpId)
        if (ddpId != null) {
            startActivities(SimpleDDPActivity.createIntent(context, ddpId, title, subTitle))
            return
        }
        openTopActivity()
    }

    /**
     * Opens the short-form detail of a DDP with its short-form ids and title.
     */
    private fun openShortFormDdp(ddpId: String, shortFormIds: List<String>, title: String?) {
        resetTitle("")
        startActivities(
            ShortFormDetailActivity.createIntent(
                context,
                ShortFormDetailType.DDP(ddpId, shortFormIds, title = title),
            ),
        )
    }

    /**
     * The raw encoded query is itself the link to open.
     */
    private fun handleQueryLink(deepLinkParams: DeepLinkHandleActionParams) {
        openWithQuery(deepLinkParams.lastPathUri.encodedQuery)
    }

    /** The query is a link of its own: a web link opens in the browser, anything else the top activity. */
    private fun openWithQuery(query: String?) {
        val link = query?.let { Uri.decode(it) }
        if (link != null && URLUtil.isNetworkUrl(link)) {
            handleSimpleBrowser(link)
            return
        }
        openTopActivity()
    }

    /**
     * The entry point, and its order matters: the uri is built, the origin logged and any open
     * checkout browser closed, all before routing. A raw http(s) link skips the tree, and any
     * other link is matched by its path segments.
     */
    suspend fun handleDeepLink(
        urlStr: String,
        source: DeepLinkSource,
        extraActions: Map<String, DeepLink.ExtraParameters>
    ) {
        // 스킴이 없는 경로도 path 로 파싱되도록 가짜 스킴을 붙임
        val targetUri = Uri.parse(FAKE_SCHEME + urlStr)
        // Example: "/shops/abc?x=1" gives the segments shops and abc, and the query stays readable
        // from targetUri.
        val paths = targetUri.pathSegments
        resetTitle("")
        logOrigin(targetUri, source, urlStr)
        prepareHandling()
        if (URLUtil.isNetworkUrl(urlStr)) {
            handleWebUrl(source, urlStr)
        } else {
            // A path the tree does not know, or a node with no action, reports an unknown route
            // and opens the top activity.
            val handler = deepLinkTree.parse(paths)?.pathNodeData?.action
            if (handler != null) {
                // Each action gets the source, the raw string, the last segment (empty when there
                // are none), the parsed uri and the extra parameters.
                handler(DeepLinkHandleActionParams(source, urlStr, paths.lastOrNull() ?: "", targetUri, extraActions))
            } else {
                logUnknownRoute(urlStr, source, paths)
                openTopActivity()
            }
        }
        withContext(Dispatchers.Main) {}
    }

    private fun openDdpCustom(title: String, extra: String?) {
        resetTitle(title)
        startActivities(DDPActivity.createIntent(context, UxDDPPagesType.Custom(title), extra))
    }

    /**
     * Always the UPCOMING list, with only the ID parameter.
     */
    private fun openUpcomingProducts(params: DeepLinkHandleActionParams) {
        val id = getQueryParam(params.lastPathUri, DeepLinkQueryKey.ID)
        openSelectedProducts(SelectedProductListType.UPCOMING, id, null, null, null)
    }

    private fun openShortFormList(title: String) {
        startActivities(ShortFormListActivity.createIntent(context, title))
    }

    /**
     * A missing url becomes empty and fails the http(s) check, which opens the top activity.
     */
    private fun openWebLink(params: DeepLinkHandleActionParams) {
        val url = getQueryParam(params.lastPathUri, DeepLinkQueryKey.URL).orEmpty()
        if (URLUtil.isNetworkUrl(url)) {
            openSecurityCheck(params.sourceType, url) { handleSimpleBrowser(url) }
            return
        }
        openTopActivity()
    }

    /**
     * TYPE is upper-cased and matched against SelectedProductListType. A missing or unknown type
     * reaches openSelectedProducts as null.
     */
    private fun openSelectedProductsFromLink(params: DeepLinkHandleActionParams) {
        val typeName = getQueryParam(params.lastPathUri, DeepLinkQueryKey.TYPE)?.uppercase()
        val type = typeName?.let {
            try {
                enumValueOf<SelectedProductListType>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        openSelectedProducts(
            type,
            getQueryParam(params.lastPathUri, DeepLinkQueryKey.ID),
            getQueryParam(params.lastPathUri, DeepLinkQueryKey.CATEGORY_ID),
            getQueryParam(params.lastPathUri, DeepLinkQueryKey.CATEGORY_NAME),
            getQueryParam(params.lastPathUri, DeepLinkQueryKey.TITLE)
        )
    }

    /**
     * The component id arrives here as the title.
     */
    private fun openRollingBanner(title: String, ratio: Float?) {
        resetTitle(title)
        startActivities(DDPRollingImageBannerListActivity.createIntent(context, title, ratio))
    }

    private fun openSelectedShortSlide(title: String) {
        startActivities(SelectedShortSlideActivity.createIntent(context, title))
    }

    /**
     * The first argument fills ShopIdentifier's first field, the one the other openStoreHome fills
     * with the shop id.
     */
    private fun openStoreHome(title: String, shopId: String) {
        resetTitle(title)
        startActivities(StoreHomeActivity.buildIntent(context, ShopIdentifier(title, shopId)))
    }

    private fun openSimilarReviewList(title: String, productId: String) {
        resetTitle(title)
        startActivities(SimilarReviewListActivity.createIntent(context, title, productId))
    }

    private fun openSimilarSearch(title: String, input: SearchResultInput?) {
        resetTitle(title)
        startActivities(SimilarSearchActivity.createIntent(context, title, input))
    }

    /**
     * Opens only when AppConfig has debug servers enabled; otherwise the top activity opens.
     */
    private fun openServerSettingsFromLink(params: DeepLinkHandleActionParams) {
        if (!AppConfig.isDebugServerEnabled()) {
            openTopActivity()
            return
        }

        openServerSettings(
            getQueryParam(params.lastPathUri, DeepLinkQueryKey.ENV_NAME),
            getQueryParam(params.lastPathUri, DeepLinkQueryKey.WEB_DOMAIN),
            getQueryParam(params.lastPathUri, DeepLinkQueryKey.PREFIX)
        )
    }

    /**
     * Needs a product id. The review id and the attachment position are optional, and a
     * non-numeric position becomes null.
     */
    private fun openReviewFromLink(params: DeepLinkHandleActionParams) {
        val productId = getQueryParam(params.lastPathUri, DeepLinkQueryKey.PRODUCT_ID)
        val reviewId = getQueryParam(params.lastPathUri, DeepLinkQueryKey.REVIEW_ID)
        val attachmentPosition = getQueryParam(params.lastPathUri, DeepLinkQueryKey.ATTACHMENT_POSITION)?.toIntOrNull()
        if (!productId.isNullOrEmpty()) {
            openReview(productId, reviewId, attachmentPosition)
            return
        }
        openTopActivity()
    }

    /**
     * Needs a shop id and at least one category: the custom id as text or the numeric id.
     */
    internal fun openStoreCategoryFromLink(params: DeepLinkHandleActionParams) {
        val shopId = getQueryParam(params.lastPathUri, DeepLinkQueryKey.SHOP_ID)
        val customCategoryId = getQueryParam(params.lastPathUri, DeepLinkQueryKey.CUSTOM_CATEGORY_ID)
        val categoryId = getQueryParam(params.lastPathUri, DeepLinkQueryKey.CATEGORY_ID)?.toIntOrNull()
        val sortingId = getQueryParam(params.lastPathUri, DeepLinkQueryKey.SORTING_ID)?.toIntOrNull()
        val title = getQueryParam(params.lastPathUri, DeepLinkQueryKey.TITLE)
        if (!shopId.isNullOrEmpty() && (customCategoryId != null || categoryId != null)) {
            openCategoryDetail(shopId, customCategoryId, categoryId, sortingId, title)
            return
        }
        openTopActivity()
    }

    /**
     * Logged out, the shops ranking opens with the title as its department id.
     */
    private fun openEPickUpload(title: String) {
        resetTitle("")
        if (accountManager.isLoggedIn()) {
            startActivities(EPickUploadActivity.createIntent(context, EPickUploadMode.EPickCreateMode))
            return
        }
        openShopsRanking(title)
    }

    /**
     * The whole encoded query, or an empty string, is carried into the coupon page.
     */
    private fun openAvailableCoupon(params: DeepLinkHandleActionParams) {
        openAvailableCoupons(params.lastPathUri.encodedQuery.orEmpty())
    }

    internal fun startEpickCreatePostLink(params: DeepLinkHandleActionParams) {
        openEPickUpload(getQueryParam(params.lastPathUri, DeepLinkParameter.TITLE).orEmpty())
    }

    /**
     * Needs a post id. The title is used only as a department id when the user is logged out.
     */
    internal fun startEpickUpdatePostLink(params: DeepLinkHandleActionParams) {
        val postId = getQueryParam(params.lastPathUri, DeepLinkParameter.POST_ID)
        if (!postId.isNullOrEmpty()) {
            handleEPickEdit(postId, getQueryParam(params.lastPathUri, DeepLinkParameter.TITLE).orEmpty())
            return
        }
        openTopActivity()
    }

    /** Logged out, login opens with the whole link as its target. */
    internal fun startTalkLoungeCreate(params: DeepLinkHandleActionParams) {
        openTalkLoungeUpload(
            params.urlString.orEmpty(),
            getQueryParam(params.lastPathUri, DeepLinkParameter.PRODUCT_ID),
            getQueryParam(params.lastPathUri, DeepLinkParameter.CATEGORY_ID),
            null,
        )
    }

    /**
     * The ID parameter, or an empty string, becomes the list's title.
     */
    internal fun handleShortFormList(params: DeepLinkHandleActionParams) {
        openShortFormList(getQueryParam(params.lastPathUri, DeepLinkParameter.ID).orEmpty())
    }

    internal fun handleStoreHomeNavigationPage(params: DeepLinkHandleActionParams) {
        val shopId = getQueryParam(params.lastPathUri, DeepLinkParameter.SHOP_ID)
        if (!shopId.isNullOrEmpty()) {
            openStoreNavigation(shopId)
            return
        }
        openTopActivity()
    }

    /**
     * Needs a slide id, which the short-slide screen takes as its only argument.
     */
    internal fun startShortSlideLink(params: DeepLinkHandleActionParams) {
        val slideId = getQueryParam(params.lastPathUri, DeepLinkParameter.ID)
        if (!slideId.isNullOrEmpty()) {
            openSelectedShortSlide(slideId)
            return
        }
        openTopActivity()
    }

    /**
     * Query values fill openHomeTab in order: page, title, tab as the sub-tab, then numeric
     * category, sorting and age filter, component, landing page type, the search query as keyword,
     * and the url.
     */
    private fun startHomeLink(params: DeepLinkHandleActionParams) {
        openHomeTab(
            getQueryParam(params.lastPathUri, DeepLinkParameter.PAGE_ID),
            getQueryParam(params.lastPathUri, DeepLinkParameter.TITLE),
            getQueryParam(params.lastPathUri, DeepLinkParameter.TAB_ID),
            getQueryParam(params.lastPathUri, DeepLinkParameter.CATEGORY_ID)?.toIntOrNull(),
            getQueryParam(params.lastPathUri, DeepLinkParameter.SORTING_ID)?.toIntOrNull(),
            getQueryParam(params.lastPathUri, DeepLinkParameter.AGE_FILTER_ID)?.toIntOrNull(),
            getQueryParam(params.lastPathUri, DeepLinkParameter.COMPONENT_ID),
            getQueryParam(params.lastPathUri, DeepLinkParameter.CLP_TYPE),
            params.lastPathUri.getQueryParamValue(LogParam.QUERY),
            getQueryParam(params.lastPathUri, DeepLinkParameter.URL),
        )
    }

    /** The type parameter names a [ZpayLaunchType.LaunchKind]; an unknown one opens a plain page. */
    private fun handleZPayBrowserLink(params: DeepLinkHandleActionParams) {
        val url = getQueryParam(params.lastPathUri, DeepLinkParameter.URL)
        if (!url.isNullOrEmpty() && URLUtil.isNetworkUrl(url)) {
            setPath(url)
            startActivities(
                ZpayBrowserActivity.createIntent(
                    context,
                    ZpayLaunchType.TypedUrlLaunch(getQueryParam(params.lastPathUri, DeepLinkParameter.TYPE), url = url),
                ),
            )
            return
        }
        openTopActivity()
    }

    /** This app's notification page in the system settings. */
    private fun openNotificationSettings() {
        setPath("")
        startActivities(NotificationManager2.createSettingsIntent(context))
    }

    /**
     * The link's parameters are reserved for the campaign before it opens. Without a running app
     * task the main screen opens with the campaign over it.
     */
    private fun openCampaignPage(campaignKey: String, parameters: Map<String, String>) {
        setPath(campaignKey)
        LiveCommerceService.reserveParameters(parameters)
        val currentActivity = ActivityReferenceForDeeplink.activityRef?.get()
        if (!isAppTaskRunning(context)) {
            context.openMainWithLiveCommerce(campaignKey)
            return
        }
        if (currentActivity != null) {
            openLiveCommerceCampaign(currentActivity, campaignKey)
            return
        }
        openTopActivity()
    }

    /** The shops tab; with a department or the filter flag it opens on the ranking. */
    private fun openShops(departmentId: String?, launchShopFilter: Boolean?) {
        if (departmentId == null && launchShopFilter == null) {
            setPath("")
            openMain(MainTabNavigator.Shops())
            return
        }
        openShopsRanking(departmentId, launchShopFilter)
    }

    /**
     * A null filter flag means the filter stays closed.
     */
    private fun openShopsRanking(departmentId: String?, launchShopFilter: Boolean? = null) {
        openMain(
            MainTabNavigator.Shops(
                ShopsTabNavigator.Ranking(ShopsRankingTabNavigator(departmentId, launchShopFilter ?: false)),
            ),
        )
    }

    /** A missing edit-mode flag opens the bookmarks as not editing. */
    private fun openShopsBookmark(isEditMode: Boolean?, launchCollection: Boolean) {
        openMain(MainTabNavigator.Shops(ShopsTabNavigator.Bookmark(isEditMode ?: false, launchCollection)))
    }

    /**
     * The second value is handed over as the shop's name; from handleShopDetail, that is the node
     * value from the link.
     */
    private fun openShopDetail(shopId: String, mainDomain: String) {
        openStoreHome(shopId, mainDomain, null, null)
    }

    private fun openShopHome(shopId: String) {
        openStoreHome(shopId, null, null, null)
    }

    /**
     * Opens the group with only the given ids included, tagged with the media referer.
     */
    private fun openShortFormDetail(groupId: String, includeShortFormIdList: List<String>, mediaReferer: String?) {
        resetTitle(groupId)
        startActivities(
            ShortFormDetailActivity.createIntent(
                context,
                ShortFormDetailType.DDP(groupId, includeShortFormIdList, mediaReferer = mediaReferer),
            ),
        )
    }

    /**
     * The pages type names a custom DDP page, and the page type rides along as its extra.
     */
    private fun openPages(pagesType: String, pageType: String?) {
        resetTitle(pagesType)
        startActivities(DDPActivity.createIntent(context, UxDDPPagesType.Custom(pagesType), pageType))
    }

    private fun openDailyDalmeLin(
        url: String,
        title: String,
        features: List<String>,
        actions: Map<String, DeepLink.ExtraParameters.SimpleBrowserActions>,
    ) {
        resetTitle(url)
        startActivities(DalmeLinBrowserActivity.createIntent(context, url, title, features = features, extraActions = actions))
    }

    /**
     * Hands title, url, dark mode and features to the full-screen browser, with the background
     * color passed by name.
     */
    private fun openFullScreenSimpleBrowser(
        url: String,
        title: String,
        darkMode: String?,
        features: List<String>,
        backgroundColor: String?,
    ) {
        resetTitle(url)
        startActivities(
            FullScreenSimpleBrowserActivity.createIntent(
                context,
                title,
                url,
                darkMode,
                features,
                backgroundColor = backgroundColor,
            ),
        )
    }

    /** A sheet needs a screen that is neither finishing nor past its saved state. */
    private fun canShowBottomSheet(activity: FragmentActivity): Boolean =
        !activity.isFinishing && !activity.supportFragmentManager.isStateSaved

    /**
     * Needs a product id. The review id and a numeric attachment position are optional.
     */
    private fun handleBestReview(params: DeepLinkHandleActionParams) {
        val productId = getQueryParam(params.lastPathUri, DeepLinkParameter.PRODUCT_ID)
        if (productId.isNullOrEmpty()) {
            openTopActivity()
            return
        }
        resetTitle(productId)
        startActivities(
            BestReviewListActivity.createIntent(
                context,
                productId,
                getQueryParam(params.lastPathUri, DeepLinkParameter.REVIEW_ID),
                getQueryParam(params.lastPathUri, DeepLinkParameter.ATTACHMENT_POSITION)?.toIntOrNull(),
            ),
        )
    }

    private fun openReviewerProfile(reviewerId: String) {
        resetTitle(reviewerId)
        startActivities(ReviewProfileActivity.createIntent(context, reviewerId))
    }

    /**
     * Only isQuickReview == true opens quick review. Logged out, login opens with the review
     * writing link and its parameters as the target.
     */
    private fun openReviewWrite(orderItemNumber: String, reviewId: String?, isQuickReview: Boolean?) {
        resetTitle(orderItemNumber)
        if (accountManager.isLoggedIn()) {
            if (isQuickReview == true) {
                startActivities(QuickReviewWriteActivity.createIntent(context, orderItemNumber))
                return
            }
            startActivities(
                ReviewWritingRenewalActivity.createIntent(
                    context,
                    ReviewWritingRenewalActivity.Companion.LaunchType.Write(reviewId, orderItemNumber),
                ),
            )
            return
        }
        val path = runCatching {
            Uri.parse(context.getString(R.string.zigzag_deeplink_open_path_format, PageName.REVIEW_WRITE.toString()))
                .buildUpon()
                .appendQueryParameter(LogParam.ORDER_ITEM_NUMBER.toString(), orderItemNumber)
                .apply { if (reviewId != null) appendQueryParameter(LogParam.REVIEW_ID.toString(), reviewId) }
                .appendQueryParameter(DeepLinkParameter.IS_QUICK_REVIEW.key, isQuickReview?.toString())
                .build()
                .toString()
        }.getOrNull()
        openLogin(path)
    }

    /** A missing or unknown type opens the top activity. */
    private fun openSelectedProducts(
        type: SelectedProductListType?,
        pageId: String?,
        categoryId: String?,
        categoryName: String?,
        title: String?,
    ) {
        resetTitle(type?.name)
        if (type == null) {
            openTopActivity()
            return
        }
        startActivities(SelectedProductListActivity.createIntent(context, type, pageId, categoryId, categoryName, title))
    }

    private fun openReview(productId: String, reviewId: String?, attachmentPosition: Int?) {
        resetTitle(productId)
        startActivities(
            PhotoReviewListActivity.createIntent(
                context,
                PhotoReviewListActivity.Companion.Parameters(productId, reviewId, attachmentPosition),
            ),
        )
    }

    /** Logged out, login opens with the link itself (else the profile route) as its target. */
    private fun openProfile(source: String?, link: String?) {
        resetTitle("")
        if (accountManager.isLoggedIn()) {
            startActivities(ProfileActivity.newIntent(context, source))
            return
        }
        openLogin(link ?: context.getString(R.string.zigzag_deeplink_open_path_format, PageName.MY_PROFILE.toString()))
    }


    /** A raw http(s) link: the in-app browser, behind the same security check as a url parameter. */
    private fun handleWebUrl(source: DeepLinkSource, url: String) {
        openSecurityCheck(source, url) {
            handleSimpleBrowser(url)
        }
    }

    /**
     * Runs before every link: a link that arrives while a checkout page is open (through the
     * LockedActivity that handles links) finishes that checkout browser first
     * (DeepLinkNavigator.closeZpayBrowser).
     */
    private fun prepareHandling() {
        DeepLinkNavigator(context).closeZpayBrowser()
    }

    /** The ad notification settings dialog, shown by the application over the current screen. */
    private fun handleNotificationAdDialog(params: DeepLinkHandleActionParams) {
        setPath("")
        (context.applicationContext as ZigZag).showAdNotiSettingDialog()
    }

    /** Sign-up starts at the e-mail sign-up form; a signed-in user stays where he is. */
    private fun openSignup(path: String?) {
        setPath(path)
        if (accountManager.isLoggedIn) {
            openTopActivity()
            return
        }
        EmailLoginActivity.startSignUp(context, isFromOnboarding = false)
    }

    /** A null id opens the main screen instead of the selected page. */
    private fun openSelected(id: String?, categoryId: String?, categoryName: String?, title: String?, isToolbarVisible: Boolean) {
        setPath(id)
        if (id != null) {
            startActivities(SelectedActivity.createIntent(context, id, categoryId, categoryName, title, isToolbarVisible))
            return
        }
        openMain(null)
    }

    private fun openReviewDetail(
        reviewId: String,
        scrollToReply: Boolean,
        blockProductBrowsing: Boolean,
        navigation: ReviewDetailActivity.ReviewDetailNavigation,
    ) {
        resetTitle(reviewId)
        startActivities(
            ReviewDetailActivity.createIntent(
                context,
                reviewId,
                scrollToReply = scrollToReply,
                blockProductBrowsing = blockProductBrowsing,
                navigation = navigation,
            ),
        )
    }

    /** The AdPopcorn offerwall, opened by its Koin-held manager. */
    private fun handleAdpopcornOfferwallAd(params: DeepLinkHandleActionParams) {
        setPath("")
        KoinJavaComponent.get<AdpopcornOfferwallManager>(AdpopcornOfferwallManager::class.java).openOfferwall()
    }

    /**
     * The offerwall's ad list; a numeric tab parameter opens that placement (the tab/tag query of
     * DeepLinkNavigator.openOfferwall, in the placement form OfferwallManager takes).
     */
    private fun handleOfferwallAd(params: DeepLinkHandleActionParams) {
        setPath("")
        val placementId = getQueryParam(params.lastPathUri, DeepLinkParameter.TAB)?.toIntOrNull()
        if (placementId != null) {
            KoinJavaComponent.get<OfferwallManager>(OfferwallManager::class.java).showOfferwall(placementId)
            return
        }
        Offerwall.show()
    }

    /** ads/<id>: a numeric last segment opens that placement, anything else the whole offerwall. */
    private fun handleOfferwallId(params: DeepLinkHandleActionParams) {
        setPath(params.pathNodeValue)
        val placementId = params.pathNodeValue.toIntOrNull()
        if (placementId != null) {
            KoinJavaComponent.get<OfferwallManager>(OfferwallManager::class.java).showOfferwall(placementId)
            return
        }
        Offerwall.show()
    }
}
