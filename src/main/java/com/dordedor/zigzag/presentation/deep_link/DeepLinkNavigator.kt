package com.dordedor.zigzag.presentation.deep_link

import app.analytics.LogParam
import analytics.ProductCarouselItem
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.webkit.URLUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.home.sale.SaleActivity
import com.dordedor.zigzag.presentation.ui.profile.ProfileActivity
import com.dordedor.zigzag.presentation.ui.recent_browsed_goods.RecentBrowsedGoodsActivity
import com.dordedor.zigzag.presentation.ui.review.best_review_list.BestReviewListActivity
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailActivity
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListActivity
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListContainerViewModel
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
import com.dordedor.zigzag.presentation.util.openLiveCommerceCampaign
import com.dordedor.zigzag.presentation.util.openMainWithLiveCommerce
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.UrlService
import com.dordedor.zigzag.service.live_commerce.LiveCommerceService
import com.dordedor.zigzag.util.StoryEmptyPageFragmentFactory as DeepLinkParameter
import com.dordedor.zigzag.util.DeepLinkSource
import com.dordedor.zigzag.util.KoinJavaUtils

/*
 * Routes deep links to the matching screens.
 */
class DeepLinkNavigator(private val context: Context) {
    private val accountManager = AccountManager()
    private val appServiceAlt: UrlService = KoinJavaUtils.urlServiceX
    private var currentPath: String = ""

    /**
     * Both the deep link found for the host and the host itself must be non-null. The host goes on
     * as the url and the found value as the deeplink. Any other case lands on the top activity.
     */
    private fun openByLink(source: DeepLinkSource, host: String?) {
        val hp = appServiceAlt.findDeepLink(host)

        when {
            hp != null && host != null -> openWebOrNative(source, null, hp, host, false)

            else -> openTopActivity()
        }
    }

    /**
     * A null title falls back to the deeplink for the title reset. The browser opens inside the
     * security check's callback and receives the state that callback hands back.
     */
    private fun openWebOrNative(source: DeepLinkSource, title: String?, deeplink: String, url: String, isZpaySignUp: Boolean) {
        resetTitle(title ?: deeplink)

        openSecurityCheck(source, url, deeplink, true) { restoredState ->
            openBrowser(url, title, deeplink, isZpaySignUp, restoredState)
        }
    }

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

        startIntents(NotificationManager2.createLoginIntent(context))
    }

    private fun openAppSettings() {
        resetTitle("")

        openAppSettings2()
    }

    private fun openAppSettings2() {
        // The "package" scheme with this app's package name targets this app's own details screen.
        // The single intent is spread to fit the vararg of startIntents.
        val intents = listOf(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", context.packageName, null)
            },
        ).toTypedArray()

        startIntents(*intents)
    }

    /**
     * A live activity that is not SplashActivity is brought back to the front by class with
     * REORDER_TO_FRONT. A splash screen, a missing reference or a collected reference all go to
     * navigateToTab(null) instead.
     */
    private fun openTopActivity() {
        val currentActivity = ActivityReferenceForDeeplink.activityRef?.get()

        when {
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

    /**
     * A running app only gets restartApp(), which shows the ad notification settings dialog.
     * Otherwise the formatted link from the last path is reported before the top activity opens.
     */
    private fun handleRestart(params: DeepLinkHandleActionParams) {
        if (isAppRunning(context)) {
            restartApp()
            return
        }

        val link = context.getString(R.string.zigzag_deeplink_format, params.lastPathUri.path)

        DeepLinkReporter.report(link)
        openTopActivity()
    }

    private fun openLiveCommerce(url: String?, parameters: Map<String, String>) {
        resetTitle(url)

        // Parameters are reserved before any branch, so all three outcomes below see them.
        LiveCommerceService.reserveParameters(parameters)

        // The activity reference is read before the running check but used only in the second
        // branch.
        val currentActivity = ActivityReferenceForDeeplink.activityRef?.get()

        // Without a running app the main screen is opened along with the live commerce page.
        if (!isAppRunning(context)) {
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
        KoinJavaUtils.offerwallManager.open(
            getQueryParam(params.lastPathUri, DeepLinkParameter.TAB),
            getQueryParam(params.lastPathUri, DeepLinkParameter.TAG),
        )
    }

    private fun openOfferwallCampaign(params: DeepLinkHandleActionParams) {
        // A last segment such as "42" opens campaign 42. A non-numeric or empty segment falls back
        // to the plain offerwall with no tab or tag.
        val campaignId = params.lastSegment.toIntOrNull()
        val offerwallManager = KoinJavaUtils.offerwallManager

        if (campaignId != null) {
            offerwallManager.openCampaign(campaignId)
            return
        }

        offerwallManager.open(null, null)
    }

    /**
     * Only isQuickReview == true opens quick review. Null and false both open the renewal writing
     * screen with reviewId and orderItemNumber.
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
            Uri.parse(context.getString(R.string.zigzag_deeplink_open_path_format, ProductCarouselItem.REVIEW_WRITE))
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
        // A non-numeric position becomes null rather than failing. Only productId is required.
        val position = getQueryParam(params.lastPathUri, DeepLinkParameter.ATTACHMENT_POSITION)?.toIntOrNull()
        val order = getQueryParam(params.lastPathUri, DeepLinkParameter.ORDER)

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

        // All three ids must be non-empty. Contents is optional.
        if (!productId.isNullOrEmpty() && !productItemId.isNullOrEmpty() && !previewRoomId.isNullOrEmpty()) {
            openReviewWriting(previewRoomId, productId, productItemId, contents)
        } else {
            openTopActivity()
        }
    }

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

    private fun openSale(url: String) {
        startIntents(SaleActivity.createIntent(context, url))
    }

    private fun openMainWebUrl(params: DeepLinkHandleActionParams) {
        // Both a missing url and a url rejected by URLUtil.isNetworkUrl (only http/https pass) go
        // to the tab screen in a new task.
        val activityFlags = Intent.FLAG_ACTIVITY_NEW_TASK
        val url = getQueryParam(params.lastPathUri, DeepLinkParameter.URL)

        if (!url.isNullOrEmpty()) {
            // A missing title becomes an empty string.
            val title = getQueryParam(params.lastPathUri, DeepLinkParameter.TITLE).orEmpty()

            if (URLUtil.isNetworkUrl(url)) {
                openSecurityCheck(params.sourceType, url) {
                    openMainAndBrowser(url, title)
                }
            } else navigateToTab(null, activityFlags)
        } else navigateToTab(null, activityFlags)
    }

    private fun closeZpayBrowser() {
        val currentActivity = CurrentActivity.createdActivity?.get()

        // The previous ZpayBrowserActivity is finished only when the created activity is
        // LockedActivity and the saved one was launched for CHECKOUT. Every other case leaves both
        // alone.
        if (currentActivity is LockedActivity) {
            val prevActivity = ActivityReferenceForDeeplink.savedActivityRef?.get()

            if (prevActivity is ZpayBrowserActivity) {
                if (prevActivity.launchKind == ZpayLaunchType.LaunchKind.CHECKOUT) {
                    prevActivity.finish()
                }
            }
        }
    }

    private fun openProfile(path: String, name: String?) {
        resetTitle("")

        // An empty login id counts as logged out. The given name, when present, wins over the
        // formatted profile path.
        if (getPreferences().zigzagLoginId2.isEmpty()) {
            openFallbackPath(name ?: context.getString(R.string.zigzag_deeplink_open_path_format,
                ProductCarouselItem.MY_PROFILE))
        } else {
            startIntents(ProfileActivity.createIntent(context, path))
        }
    }

    private fun openBestReviews(path: String, name: String?, position: Int?) {
        resetTitle(path)

        startIntents(BestReviewListActivity.createIntent(context, path, name, position))
    }

    private fun openReviewList(path: String?, tab: ReviewListContainerViewModel.Tab?, openWidgetFolder: Boolean) {
        resetTitle(path)

        startIntents(ReviewListActivity.createIntent(context, path, tab, openWidgetFolder))
    }

    private fun openReviewDetail(path: String, back2Top: Boolean, openBecomeZzbang: Boolean, reviewDetailNavigation: ReviewDetailActivity.ReviewDetailNavigation?) {
        resetTitle(path)

        startIntents(
            ReviewDetailActivity.createIntent(context, path, scrollToReply = back2Top, blockProductBrowsing = openBecomeZzbang,
                navigation = reviewDetailNavigation))
    }

    private fun openDalmeLin(url: String, missionTitle: String?, images: List<String>, simpleBrowserEvents: Map<String, DeepLink.ExtraParameters.SimpleBrowserActions>) {
        resetTitle(url)

        startIntents(DalmeLinBrowserActivity.createIntent(context, url, missionTitle.orEmpty(), images = images,
            simpleBrowserEvents = simpleBrowserEvents))
    }

    private fun openSelectedProductList(type: SelectedProductListType?, id: String?, order: String?, filter: String?, title: String?) {
        // A null type reaches resetTitle as the text "null" and then takes the else branch.
        resetTitle(type.toString())

        when (type) {
            SelectedProductListType.ALL -> {
                // ALL ignores id.
                startIntents(SelectedProductListActivity.createIntent(context, type, order = order, filter = filter,
                    title = title))
            }

            SelectedProductListType.CATEGORY -> {
                if (id != null) {
                    // CATEGORY without an id goes to the tab screen, unlike COLLECTION.
                    startIntents(SelectedProductListActivity.createIntent(context, type, id, order, filter, title))
                } else {
                    navigateToTab(null)
                }
            }

            SelectedProductListType.COLLECTION -> {
                if (id != null) {
                    // COLLECTION passes only the id, so order, filter and title are dropped.
                    // Without an id it opens the top activity.
                    startIntents(SelectedProductListActivity.createIntent(context, type, id))
                } else {
                    openTopActivity()
                }
            }

            else -> openTopActivity()
        }
    }

    private fun openSelected(id: String?, order: String?, filter: String?, title: String?, expanded: Boolean) {
        resetTitle(id)

        // A null id opens the tab screen instead of the selected screen.
        if (id != null) {
            startIntents(SelectedActivity.createIntent(context, id, order, filter, title, expanded))
        } else {
            navigateToTab(null)
        }
    }

    private fun openReviewProfile(path: String) {
        startIntents(ReviewProfileActivity.createIntent(context, path))
    }

    companion object {
        const val SOURCE = "source"
        const val SOURCE_APPBOY = "Appboy"
    }
}
