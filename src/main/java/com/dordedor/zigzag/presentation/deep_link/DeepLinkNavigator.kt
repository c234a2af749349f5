/*
 * Turns parsed deep link parameters into screen launches: each public handle method reads values
 * from params.lastPathUri, picks a destination and either builds an activity intent here or passes
 * the work on to the lazily built DeepLinkHandler. Most routes end in one of a few shared exits
 * (startIntents, navigateToTab, openTopActivity or openFallbackPath), and each of these calls into
 * that same handler. Many routes first call resetTitle, so currentPath holds the label of the most
 * recent launch attempt. Web urls pass through openSecurityCheck first, and the browser opens only
 * from its success callback, so the order is label, check, then browser. Login-gated routes check
 * accountManager and, when logged out, send a return path to openFallbackPath instead of opening
 * the screen.
 */
package com.dordedor.zigzag.presentation.deep_link

import app.analytics.LogParam
import app.analytics.PageName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.webkit.URLUtil
import android.widget.Toast
import co.vellezo.offerwall.Offerwall
import com.braze.ui.support.getQueryParameters
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.home.sale.SaleActivity
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.main.MainTabNavigator
import com.dordedor.zigzag.presentation.ui.profile.ProfileActivity
import com.dordedor.zigzag.presentation.ui.recent_browsed_goods.RecentBrowsedGoodsActivity
import com.dordedor.zigzag.presentation.ui.review.best_review_list.BestReviewListActivity
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailActivity
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListActivity
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListContainerViewModel
import com.dordedor.zigzag.presentation.ui.review.photo_review_list.PhotoReviewListActivity
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewActivity
import com.dordedor.zigzag.presentation.ui.review.profile.ReviewProfileActivity
import com.dordedor.zigzag.presentation.ui.review.writing.quick.QuickReviewWriteActivity
import com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalActivity
import com.dordedor.zigzag.presentation.ui.selected.SelectedActivity
import com.dordedor.zigzag.presentation.ui.selected.SelectedProductListActivity
import com.dordedor.zigzag.presentation.ui.selected.SelectedProductListType
import com.dordedor.zigzag.presentation.ui.simple_browser.DalmeLinBrowserActivity
import com.dordedor.zigzag.presentation.ui.splash.SplashActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.presentation.util.openInBrowser
import com.dordedor.zigzag.presentation.util.openLiveCommerceCampaign
import com.dordedor.zigzag.presentation.util.openMainWithLiveCommerce
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.StorySellerService
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.service.UrlService
import com.dordedor.zigzag.service.live_commerce.LiveCommerceService
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.ui.zonly.TpoStylingActivity.Companion.startTpoStylingActivity
import com.dordedor.zigzag.util.StoryEmptyPageFragmentFactory as DeepLinkParameter
import com.dordedor.zigzag.util.DeepLinkSource
import com.dordedor.zigzag.util.KoinJavaUtils
import com.dordedor.zigzag.util.SingleToast
import org.koin.java.KoinJavaComponent

/*
 * Routes deep links to the matching screens.
 */
class DeepLinkNavigator(private val context: Context) {
    /**
     * Used both for the isLoggedIn checks in this class and as a constructor argument to the
     * handler, so both sides read the same login state.
     */
    private val accountManager = AccountManager
    /**
     * Resolved from Koin when the navigator is constructed, unlike ShopService, StorySellerService
     * and MetadataService, which are looked up only on first use of the handler.
     */
    private val appServiceAlt: UrlService = KoinJavaComponent.get(UrlService::class.java)
    /**
     * Written only through resetTitle and starts empty; each route that sets a label overwrites
     * the previous one.
     */
    private var currentPath: String = ""

    /** The navigator holding the route handlers, with its dependencies resolved from Koin. */
    private val handler: DeepLinkHandler by lazy {
        // The lazy block runs on the first call that reaches the handler, whether a delegating
        // route or one of the private helpers. The handler shares this navigator's context,
        // accountManager and appServiceAlt, so both classes work with the same instances.
        DeepLinkHandler(
            context,
            KoinJavaComponent.get(ShopService::class.java),
            KoinJavaComponent.get(StorySellerService::class.java),
            accountManager,
            appServiceAlt,
            KoinJavaComponent.get(MetadataService::class.java),
        )
    }

    private fun openByLink(source: DeepLinkSource, host: String?) {
        // The main domain is looked up even when host is null; the web path needs both hp and host
        // to be non-null. For example, a null host or a host that yields no domain falls through
        // to the top activity.
        val hp = appServiceAlt.getMainDomain(host)

        when {
            hp != null && host != null -> openWebOrNative(source, null, hp, host, false)

            else -> openTopActivity()
        }
    }

    /**
     * With a null title the deeplink string becomes the label. The security check gets deeplink as
     * its domain with isShop set to true, and the value it hands back is passed to openBrowser as
     * the shop id.
     */
    private fun openWebOrNative(source: DeepLinkSource, title: String?, deeplink: String, url: String, isZpaySignUp: Boolean) {
        resetTitle(title ?: deeplink)

        openSecurityCheck(source, url, deeplink, true) { restoredState ->
            openBrowser(url, title, deeplink, isZpaySignUp, restoredState)
        }
    }

    /**
     * Clears the label and asks the application to show the ad notification settings dialog. The
     * application object must be a ZigZag, because the unchecked cast throws otherwise.
     */
    private fun restartApp() {
        resetTitle("")

        val applicationContext = context.applicationContext

        (applicationContext as ZigZag).showAdNotiSettingDialog()
    }

    private fun openRecentBrowsed() {
        resetTitle("")

        startIntents(RecentBrowsedGoodsActivity.createIntent(context))
    }

    private fun openLogin() {
        resetTitle("")

        startIntents(ZigZagAccountLoginActivity.createIntent(context))
    }

    private fun openAppSettings() {
        resetTitle("")

        openAppSettings2()
    }

    /**
     * Builds the system app-details settings intent for this app's own package through a package:
     * Uri. The list is converted to an array so it can be spread into the vararg of startIntents.
     */
    private fun openAppSettings2() {
        val intents = listOf(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", context.packageName, null)
            },
        ).toTypedArray()

        startIntents(*intents)
    }

    private fun openTopActivity() {
        // The reference may be empty or already cleared, and in either case the code falls back to
        // the main screen.
        val currentActivity = ActivityReferenceForDeeplink.activityRef?.get()

        when {
            // A splash screen is skipped so that the link does not bring the splash back. Any
            // other activity has its class relaunched with FLAG_ACTIVITY_REORDER_TO_FRONT, which
            // brings an existing instance forward instead of stacking a new one.
            currentActivity != null && currentActivity !is SplashActivity -> {
                context.startActivity(
                    Intent(
                        context,
                        currentActivity.javaClass
                    ).also { it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) }
                )
            }

            else -> navigateToTab(null)
        }
    }

    private fun handleRestart(params: DeepLinkHandleActionParams) {
        // With a running app task, only the settings dialog is shown and nothing is stored as
        // pending.
        if (DeepLinkHandler.isAppTaskRunning(context)) {
            restartApp()
            return
        }

        // The link is rebuilt from the last path of the incoming Uri through the app's deep link
        // format string.
        val link = context.getString(R.string.zigzag_deeplink_format, params.lastPathUri.path)

        // The pending link is stored before openTopActivity launches anything, so it is already
        // set when the top activity or main screen starts.
        DeepLinkHandler2.setPendingDeepLink(link)
        openTopActivity()
    }

    private fun openLiveCommerce(url: String?, parameters: Map<String, String>) {
        resetTitle(url)

        // The link's parameters are reserved before any branch runs, so all three outcomes below
        // start with them already set.
        LiveCommerceService.reserveParameters(parameters)

        val currentActivity = ActivityReferenceForDeeplink.activityRef?.get()

        // Without a running app the main screen is opened along with the live commerce page.
        if (!DeepLinkHandler.isAppTaskRunning(context)) {
            context.openMainWithLiveCommerce(url)
            return
        }

        if (currentActivity != null && url != null) {
            openLiveCommerceCampaign(currentActivity, url)
            return
        }

        openTopActivity()
    }

    private fun openOfferwall(params: DeepLinkHandleActionParams) {
        // A numeric tab opens that placement; anything else opens the whole offerwall.
        val placementId = getQueryParam(params.lastPathUri, DeepLinkParameter.TAB)?.toIntOrNull()

        if (placementId != null) {
            KoinJavaUtils.offerwallManager.showOfferwall(placementId)
            return
        }

        Offerwall.show()
    }

    private fun openOfferwallCampaign(params: DeepLinkHandleActionParams) {
        // The path node must parse as an Int. For example, "12" opens showOfferwall(12), while
        // "abc" or an empty node opens the full Offerwall.show().
        val campaignId = params.pathNodeValue.toIntOrNull()
        val offerwallManager = KoinJavaUtils.offerwallManager

        if (campaignId != null) {
            offerwallManager.showOfferwall(campaignId)
            return
        }

        Offerwall.show()
    }

    /**
     * Logged in, isQuickReview decides the screen: only true opens the quick review, while null
     * and false open the renewal writer with reviewId. Logged out, the review-write path is
     * rebuilt with the order item number, review id and quick flag, and sent to the login
     * fallback.
     */
    private fun openReviewWrite(orderItemNumber: String, reviewId: String?, isQuickReview: Boolean? = null) {
        resetTitle(orderItemNumber)

        if (accountManager.isLoggedIn()) {
            if (isQuickReview == true) {
                startIntents(QuickReviewWriteActivity.createIntent(context, orderItemNumber))
                return
            }

            startIntents(
                ReviewWritingRenewalActivity.createIntent(
                    context,
                    ReviewWritingRenewalActivity.Companion.LaunchType.Write(reviewId, orderItemNumber),
                )
            )
            return
        }

        // Logged out: hand the review writing path with its parameters to the fallback.
        val path = runCatching {
            // runCatching turns any failure while building the Uri into a null path, and
            // openFallbackPath is still called with that null.
            Uri.parse(context.getString(R.string.zigzag_deeplink_open_path_format, PageName.REVIEW_WRITE))
                .buildUpon()
                .appendQueryParameter(LogParam.ORDER_ITEM_NUMBER.toString(), orderItemNumber)
                .appendQueryParameter(LogParam.REVIEW_ID.toString(), reviewId)
                .appendQueryParameter(DeepLinkParameter.IS_QUICK_REVIEW.toString(), isQuickReview?.toString())
                .build()
                .toString()
        }.getOrNull()

        openFallbackPath(path)
    }

    private fun openPhotoReview(params: DeepLinkHandleActionParams) {
        val productId = getQueryParam(params.lastPathUri, DeepLinkParameter.PRODUCT_ID)
        val reviewId = getQueryParam(params.lastPathUri, DeepLinkParameter.REVIEW_ID)
        // A non-numeric position becomes null rather than rejecting the link; only the product id
        // decides whether the list opens.
        val position = getQueryParam(params.lastPathUri, DeepLinkParameter.ATTACHMENT_POSITION)?.toIntOrNull()
        val order = getQueryParam(params.lastPathUri, DeepLinkParameter.ORDER)

        // isNullOrEmpty treats a missing parameter and an empty one alike, so both fall back to
        // the top activity.
        if (!productId.isNullOrEmpty()) {
            openPhotoReviewList(productId, reviewId, position, order)
        } else {
            openTopActivity()
        }
    }

    private fun openProductPhotos(params: DeepLinkHandleActionParams) {
        val productId = getQueryParam(params.lastPathUri, DeepLinkParameter.PRODUCT_ID)

        if (!productId.isNullOrEmpty()) {
            openPhotoGallery(productId)
        } else {
            openTopActivity()
        }
    }

    private fun openPreviewRoom(params: DeepLinkHandleActionParams) {
        val productId = getQueryParam(params.lastPathUri, DeepLinkParameter.PRODUCT_ID)
        val productItemId = getQueryParam(params.lastPathUri, DeepLinkParameter.PRODUCT_ITEM_ID)
        val previewRoomId = getQueryParam(params.lastPathUri, DeepLinkParameter.PREVIEW_ROOM_ID)
        val contents = getQueryParam(params.lastPathUri, DeepLinkParameter.CONTENTS)

        // All three ids must be present and non-empty; contents is optional and passed as it is,
        // possibly null.
        if (!productId.isNullOrEmpty() && !productItemId.isNullOrEmpty() && !previewRoomId.isNullOrEmpty()) {
            openReviewWriting(previewRoomId, productId, productItemId, contents)
        } else {
            openTopActivity()
        }
    }

    /**
     * Opens the AVAILABLE tab of the user's reviews when logged in. Logged out, that tab's route
     * is put into the open-path format and sent as the return path.
     */
    private fun openMyReviews2() {
        resetTitle("")

        when {
            accountManager.isLoggedIn() -> {
                startIntents(MyReviewActivity.createIntent(context, MyReviewActivity.ReviewTab.AVAILABLE))
            }

            else -> openFallbackPath(context.getString(R.string.zigzag_deeplink_open_path_format,
                MyReviewActivity.ReviewTab.AVAILABLE.route))
        }
    }

    /**
     * Sets no label, so currentPath keeps the value left by the previous route.
     */
    private fun openSale(url: String?) {
        startIntents(SaleActivity.createIntent(context, url))
    }

    private fun openMainWebUrl(params: DeepLinkHandleActionParams) {
        // The NEW_TASK flag is applied only on the two fallback branches that open the main
        // screen.
        val activityFlags = Intent.FLAG_ACTIVITY_NEW_TASK
        val url = getQueryParam(params.lastPathUri, DeepLinkParameter.URL)

        if (!url.isNullOrEmpty()) {
            val title = getQueryParam(params.lastPathUri, DeepLinkParameter.TITLE).orEmpty()

            if (URLUtil.isNetworkUrl(url)) {
                openSecurityCheck(params.sourceType, url) {
                    openMainAndBrowser(url, title)
                }
            } else navigateToTab(null, activityFlags)
        } else navigateToTab(null, activityFlags)
    }

    /**
     * Acts only in one exact case: the created activity is a LockedActivity and the saved previous
     * activity is a ZpayBrowserActivity launched for CHECKOUT. That browser is then finished, and
     * every other combination leaves things untouched.
     */
    fun closeZpayBrowser() {
        val currentActivity = CurrentActivity.createdActivity?.get()

        if (currentActivity is LockedActivity) {
            val prevActivity = ActivityReferenceForDeeplink.savedActivityRef?.get()

            if (prevActivity is ZpayBrowserActivity) {
                if (prevActivity.launchKind == ZpayLaunchType.LaunchKind.CHECKOUT) {
                    prevActivity.finish()
                }
            }
        }
    }

    /**
     * The logged-out fallback uses name as the return path when given; otherwise it formats the
     * MY_PROFILE page name. Logged in, path is passed on to ProfileActivity.
     */
    private fun openProfile(path: String, name: String?) {
        resetTitle("")

        if (!accountManager.isLoggedIn()) {
            openFallbackPath(name ?: context.getString(R.string.zigzag_deeplink_open_path_format,
                PageName.MY_PROFILE))
        } else {
            startIntents(ProfileActivity.newIntent(context, path))
        }
    }

    private fun openBestReviews(path: String, name: String?, position: Int?) {
        resetTitle(path)

        startIntents(BestReviewListActivity.createIntent(context, path, name, position))
    }

    /**
     * path, tab and the widget-folder flag are passed through unchanged, and each may be null or
     * false.
     */
    private fun openReviewList(path: String?, tab: ReviewListContainerViewModel.Tab?, openWidgetFolder: Boolean) {
        resetTitle(path)

        startIntents(ReviewListActivity.createIntent(context, path, tab, openWidgetFolder))
    }

    /**
     * The parameter names differ from the intent's: back2Top becomes scrollToReply and
     * openBecomeZzbang becomes blockProductBrowsing.
     */
    private fun openReviewDetail(path: String, back2Top: Boolean, openBecomeZzbang: Boolean, reviewDetailNavigation: ReviewDetailActivity.ReviewDetailNavigation?) {
        resetTitle(path)

        startIntents(
            ReviewDetailActivity.createIntent(context, path, scrollToReply = back2Top, blockProductBrowsing = openBecomeZzbang,
                navigation = reviewDetailNavigation))
    }

    private fun openDalmeLin(url: String, missionTitle: String?, images: List<String>, simpleBrowserEvents: Map<String, DeepLink.ExtraParameters.SimpleBrowserActions>) {
        resetTitle(url)

        // A null missionTitle becomes an empty string; the images list and the action map are
        // passed through unchanged.
        startIntents(DalmeLinBrowserActivity.createIntent(context, url, missionTitle.orEmpty(), features = images,
            extraActions = simpleBrowserEvents))
    }

    private fun openSelectedProductList(type: SelectedProductListType?, id: String?, order: String?, filter: String?, title: String?) {
        // A null type gives the label "null" (not an empty string) through toString, and it then
        // reaches the else branch and opens the top activity.
        resetTitle(type.toString())

        when (type) {
            // order is passed as categoryId and filter as categoryName, so RANKING links reuse
            // those two query values for the category.
            SelectedProductListType.RANKING -> {
                // RANKING ignores id.
                startIntents(SelectedProductListActivity.createIntent(context, type, categoryId = order, categoryName = filter,
                    title = title))
            }

            SelectedProductListType.OPERATION -> {
                if (id != null) {
                    // OPERATION without an id goes to the tab screen, unlike UPCOMING.
                    startIntents(SelectedProductListActivity.createIntent(context, type, id, order, filter, title))
                } else {
                    navigateToTab(null)
                }
            }

            SelectedProductListType.UPCOMING -> {
                if (id != null) {
                    // UPCOMING passes only the id, so order, filter and title are dropped.
                    // Without an id it opens the top activity.
                    startIntents(SelectedProductListActivity.createIntent(context, type, id))
                } else {
                    openTopActivity()
                }
            }

            else -> openTopActivity()
        }
    }

    /**
     * The label is set from id before the null check, so an empty label results when id is missing
     * and the main screen opens.
     */
    private fun openSelected(id: String?, order: String?, filter: String?, title: String?, expanded: Boolean) {
        resetTitle(id)

        if (id != null) {
            startIntents(SelectedActivity.createIntent(context, id, order, filter, title, expanded))
        } else {
            navigateToTab(null)
        }
    }

    private fun openReviewProfile(path: String) {
        // Sets no label, so currentPath keeps the previous value.
        startIntents(ReviewProfileActivity.createIntent(context, path))
    }

    /** The sale screen on the tab the link names. */
    fun handleSale(params: DeepLinkHandleActionParams) {
        // The tab id may be null and is passed to the sale screen as it is.
        openSale(getQueryParam(params.lastPathUri, DeepLinkParameter.TAB_ID))
    }

    /** A reviewer's profile; without a reviewer id the top activity comes back. */
    fun handleReviewProfile(params: DeepLinkHandleActionParams) {
        // Reads the reviewer id with the platform's Uri.getQueryParameter under a LogParam key,
        // not through getQueryParam and a DeepLinkParameter key.
        val reviewerId = params.lastPathUri.getQueryParameter(LogParam.REVIEWER_ID.toString())

        if (!reviewerId.isNullOrEmpty()) {
            openReviewProfile(reviewerId)
        } else {
            openTopActivity()
        }
    }

    /** The campaign key names the live commerce page; every query parameter of the link goes along. */
    fun handleLiveCommerce(params: DeepLinkHandleActionParams) {
        // The campaign key may be null; openLiveCommerce then still reserves the parameter map and
        // ends at the main screen or the top activity.
        openLiveCommerce(
            getQueryParam(params.lastPathUri, DeepLinkParameter.CAMPAIGN_KEY),
            params.lastPathUri.getQueryParameters(),
        )
    }

    /** The AdPopcorn offerwall, opened by its manager. */
    fun handleAdpopcornOfferwallAd(params: DeepLinkHandleActionParams) {
        resetTitle("")

        KoinJavaUtils.adpopcornOfferwallManager.openOfferwall()
    }

    /** The url in an outside app; when no app can take it, a toast tells so. */
    fun handleExternal(params: DeepLinkHandleActionParams) {
        // A missing or empty url brings the top activity forward, and nothing is tried outside the
        // app.
        val url = getQueryParam(params.lastPathUri, DeepLinkParameter.URL)

        if (url.isNullOrEmpty()) {
            openTopActivity()
            return
        }

        // runCatching catches any failure from openInBrowser. The toast is posted to the main
        // looper so that it is shown on the main thread whichever thread this runs on.
        runCatching { context.openInBrowser(url) }.onFailure {
            Handler(context.mainLooper).post {
                SingleToast.showToastResId(R.string.the_app_is_not_installed, Toast.LENGTH_SHORT)
            }
        }
    }

    /** The styling page of the tpo the link names, sorted by its sorting id when numeric. */
    fun handleZonly(params: DeepLinkHandleActionParams) {
        resetTitle("")

        // Both values may be null: the id when absent, and the sorting id when absent or not
        // numeric (for example "abc" gives null).
        context.startTpoStylingActivity(
            getQueryParam(params.lastPathUri, DeepLinkParameter.ID),
            getQueryParam(params.lastPathUri, DeepLinkParameter.SORTING_ID)?.toIntOrNull(),
        )
    }

    /**
     * A thin wrapper; the tab parameter picks between a placement and the full offerwall.
     */
    fun handleOfferwallAd(params: DeepLinkHandleActionParams) {
        openOfferwall(params)
    }

    /**
     * A thin wrapper; the id is taken from the path node rather than from a query parameter.
     */
    fun handleOfferwallAddWithId(params: DeepLinkHandleActionParams) {
        openOfferwallCampaign(params)
    }

    /** The ad notification settings dialog, shown by the application over the current screen. */
    fun handleNotificationAdDialog(params: DeepLinkHandleActionParams) {
        // The link's parameters play no part; this always shows the same settings dialog through
        // restartApp.
        restartApp()
    }

    /*
     * The handlers below stand on DeepLinkHandler, which holds the parsing tree; they hand on to
     * the handler that its tree registers for the same route.
     */

    fun handleAdPopcornRewardVideoAd(params: DeepLinkHandleActionParams) {
        handler.openAdPopcornRoute(params)
    }

    fun handleBrowser(params: DeepLinkHandleActionParams) {
        // The plain browser route and the product-review browser route below share the same
        // handler method.
        handler.openWebLink2(params)
    }

    fun handleBrowserProductReview(params: DeepLinkHandleActionParams) {
        handler.openWebLink2(params)
    }

    fun handleBannerDetail(params: DeepLinkHandleActionParams) {
        handler.handleSimpleBrowserLink(params)
    }

    fun handleBookmarkList(params: DeepLinkHandleActionParams) {
        handler.handleSavedShopList(params)
    }

    fun handleBottomSheetBrowser(params: DeepLinkHandleActionParams) {
        handler.handleWebUrl(params)
    }

    fun handleCategorizedProductList(params: DeepLinkHandleActionParams) {
        handler.openCategorizedList(params)
    }

    fun handleCategoryBottomSheet(params: DeepLinkHandleActionParams) {
        handler.openCategoryBottomSheet(params)
    }

    fun handleEPickCreatePost(params: DeepLinkHandleActionParams) {
        handler.startEpickCreatePostLink(params)
    }

    fun handleEPickUpdatePost(params: DeepLinkHandleActionParams) {
        handler.startEpickUpdatePostLink(params)
    }

    fun handleLens(params: DeepLinkHandleActionParams) {
        handler.openLensResult(params)
    }

    fun handleSearchedStoreList(params: DeepLinkHandleActionParams) {
        handler.handleStoreLink(params)
    }

    fun handleShortFormList(params: DeepLinkHandleActionParams) {
        handler.handleShortFormList(params)
    }

    fun handleShortForm(params: DeepLinkHandleActionParams) {
        handler.handleShortFormDetail(params)
    }

    fun handleShortSlide(params: DeepLinkHandleActionParams) {
        handler.startShortSlideLink(params)
    }

    fun handleStoreHomeNavigationPage(params: DeepLinkHandleActionParams) {
        handler.handleStoreHomeNavigationPage(params)
    }

    fun handleStory(params: DeepLinkHandleActionParams) {
        handler.handleStoryLink(params)
    }

    fun handleTalkLoungeCreate(params: DeepLinkHandleActionParams) {
        handler.startTalkLoungeCreate(params)
    }

    fun handleUxPage(params: DeepLinkHandleActionParams) {
        handler.handleSimpleUxPage(params)
    }

    fun handleZigzinSavedShopItems(params: DeepLinkHandleActionParams) {
        handler.handleZigzinSavedShop(params)
    }

    fun handleShopCategoryDetail(params: DeepLinkHandleActionParams) {
        handler.openStoreCategoryFromLink(params)
    }

    fun handleSimilarSearch(params: DeepLinkHandleActionParams) {
        handler.handleSearchPage(params)
    }

    /** The path of the screen being opened, kept for logging; null becomes empty. */
    private fun resetTitle(title: String?) {
        // A null title becomes "", so currentPath is never null.
        currentPath = title.orEmpty()
    }

    // The helpers below hand on to the handler's own (DeepLinkHandler holds the one copy).
    private fun getQueryParam(uri: Uri, parameter: DeepLinkParameter): String? = handler.getQueryParam(uri, parameter)

    /** Starts the intents in order (the handler puts the main screen underneath when the app is not running). */
    private fun startIntents(vararg intents: Intent) = handler.startActivities(*intents)

    /** The main screen on the given tab (its default tab for null); flags go on only when given. */
    private fun navigateToTab(navigator: MainTabNavigator?, flags: Int? = null) = handler.openMain(navigator, flags)

    /** Logged out: the login screen opens with the path to come back to. */
    private fun openFallbackPath(path: String?) = handler.openLogin(path)

    /**
     * domain and isShop default to null and false, which is how openMainWebUrl calls it;
     * openWebOrNative passes a domain and true.
     */
    private fun openSecurityCheck(
        source: DeepLinkSource,
        url: String,
        domain: String? = null,
        isShop: Boolean = false,
        onSuccess: (String?) -> Unit,
    ) = handler.openSecurityCheck(source, url, domain, isShop, onSuccess)

    /** The in-app browser; without a shop id from the security check the domain's shop is looked up. */
    private fun openBrowser(url: String, title: String?, domain: String, isZpaySignUp: Boolean, shopId: String?) {
        resetTitle(title ?: url)
        // An empty shop id is turned into null, so "" and null reach the handler alike; the zpay
        // sign-up flag is passed as useGrabDomAssistant.
        handler.openBrowser(url, shopId?.takeIf { it.isNotEmpty() }, domain, useGrabDomAssistant = isZpaySignUp)
    }

    /** The main screen in a new task with the browser over it. */
    private fun openMainAndBrowser(url: String, title: String) = handler.openBrowserOverMain(url, title)

    /** A launch failure is logged, not thrown. */
    private fun openPhotoReviewList(productId: String, reviewId: String?, position: Int?, order: String?) {
        resetTitle(productId)

        // The catch covers building the intent as well as launching it, and it catches any
        // Throwable, so a failure here is logged and not rethrown.
        try {
            startIntents(
                PhotoReviewListActivity.createIntent(
                    context,
                    PhotoReviewListActivity.Companion.Parameters(productId, reviewId, position, order),
                )
            )
        } catch (e: Throwable) {
            CrashLogger.logError("Failed to start photo review from deeplink.", e)
        }
    }

    /**
     * Unlike the other routes, this sets no label before passing the product id to the handler.
     */
    private fun openPhotoGallery(productId: String) = handler.openPhotoGallery(productId)

    /** Logged out, login opens with the preview review path and its parameters to come back to. */
    private fun openReviewWriting(previewRoomId: String, productId: String, productItemId: String, contents: String?) =
        handler.openReviewWriting(previewRoomId, productId, productItemId, contents)

    /**
     * Public string constants on the companion, so other code can use them without an instance of
     * the navigator.
     */
    companion object {
        const val SOURCE = "source"
        const val SOURCE_APPBOY = "Appboy"
    }
}
