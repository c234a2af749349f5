package com.dordedor.zigzag.presentation.deep_link

import app.analytics.LogObject
import app.analytics.LogParam
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import com.braze.ui.support.getQueryParameters
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.extension.getQueryParamValue
import com.dordedor.zigzag.log.ews.EwsException
import com.dordedor.zigzag.log.ews.EwsLogger
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.presentation.model.SavedFolderType
import com.dordedor.zigzag.presentation.ui.browser.SecurityUrlInfoActivity
import com.dordedor.zigzag.presentation.ui.lens.LensResultActivity
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.ui.order.OrderListActivity
import com.dordedor.zigzag.presentation.ui.pdp.ModalBrowserView
import com.dordedor.zigzag.presentation.ui.pdp.PDPActivity
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailActivity
import com.dordedor.zigzag.presentation.ui.review.photo_review_gallery.PhotoReviewGalleryActivity
import com.dordedor.zigzag.presentation.ui.review.photo_review_list.PhotoReviewListActivity
import com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.service.UrlService
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.util.DeepLinkSource
import com.dordedor.zigzag.util.IntentExtraKey
import com.dordedor.zigzag.util.PageRoute
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.createMap

class DeepLinkHandler(
    private val context: Context,
    private val shopService: ShopService,
    private val accountManager: AccountManager,
    private val appServiceAlt: UrlService,
    private val accountService: MetadataService,
) {

    private fun openSearchResult(
        n: DeepLinkHandleActionParams,
        isSearch: Boolean,
    ) {
        // The whole last URI is parsed into the search input under the default page id, and tag
        // and tag color are read from it separately.
        openSearchResultPage(
            SearchResultInput.valueOf(
                n.lastPathUri, SearchPageId.default.id
            ), isSearch, getQueryParam(n.lastPathUri, IntentExtraKey.TAG),
            getQueryParam(n.lastPathUri, IntentExtraKey.TAG_COLOR)
        )
    }

    private fun openWebLink2(n: DeepLinkHandleActionParams) {
        val url = getQueryParam(n.lastPathUri, IntentExtraKey.URL)
        val title = getQueryParam(n.lastPathUri, IntentExtraKey.TITLE) ?: ""
        // Only http or https URLs are opened. Other schemes take the invalid-link path.
        if (!url.isNullOrEmpty() && URLUtil.isNetworkUrl(url)) {
            openSecurityCheck(n.sourceType, url) { shopId ->
                openBrowserPage(url, title, shopId)
            }
        } else {
            this.handleInvalidLink()
        }
    }

    private fun openPath(path: String) {
        this.resetTitle("")
        // When logged out, the given path is handed to login. When logged in, the inquiry history
        // opens and the path is not used.
        if (this.accountManager.isLoggedIn()) {
            this.openZpayBrowser(
                ZpayLaunchType.OneOnOneInquiryHistoryLaunch()
            )
        } else {
            this.openLogin(path)
        }
    }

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

    private fun openCategoryList(n: DeepLinkHandleActionParams) {
        // Page type and page id are read by their log parameter names, while the other values use
        // intent extra keys.
        val originPageType = getQueryParamValue(n.lastPathUri, LogParam.PAGE_TYPE)
        this.openCategoryPage(
            originPageType,
            getQueryParam(n.lastPathUri, IntentExtraKey.ZZAD),
            getQueryParam(n.lastPathUri, IntentExtraKey.DEPARTMENT_ID),
            getQueryParam(n.lastPathUri, IntentExtraKey.CATEGORY_ID)?.toIntOrNull(),
            getQueryParam(n.lastPathUri, IntentExtraKey.SORTING_ID)?.toIntOrNull(),
            getQueryParam(n.lastPathUri, IntentExtraKey.AGE_FILTER_ID)?.toIntOrNull(),
            getQueryParam(n.lastPathUri, IntentExtraKey.TAB),
            getQueryParamValue(n.lastPathUri, LogParam.PAGE_ID),
            getQueryParam(n.lastPathUri, IntentExtraKey.TEMPLATE_TYPE),
            n.lastPathUri.toString()
        )
    }

    private fun openBrowserPage(path: String, title: String, shopId: String?) {
        this.resetTitle(path)
        this.openZpayBrowser(
            ZpayLaunchType.TypedUrlLaunch(
                navbarTitle = title,
                targetUrl = path
            )
        )
    }

    private fun openOrderList() {
        this.resetTitle("")
        if (this.accountManager.isLoggedIn()) {
            this.startIntents(OrderListActivity.createIntent(this.context))
            return
        }
        // Login gets the orders deep link as its target, so the order list can open after the user
        // signs in.
        val path = this.context.getString(
            R.string.zigzag_deeplink_open_path_format,
            PageRoute.ORDERS.path
        )
        this.openLogin(path)
    }

    private fun openHomeTab() {
        this.resetTitle("")
        this.openZpayBrowser(ZpayLaunchType.PointsLaunch())
    }

    private fun openLensResult(n: DeepLinkHandleActionParams) {
        // A missing image URL ends handling with no invalid-link handling and nothing opened.
        val imageUrl = getQueryParam(n.lastPathUri, IntentExtraKey.IMAGE_URL) ?: return
        val pageId = getQueryParam(n.lastPathUri, IntentExtraKey.PAGE_ID)
        // Without a page id, the lens result is reported under the "share" extract id.
        val extractId = pageId ?: "share"
        this.startIntents(
            LensResultActivity.createIntent(
                context, imageUrl, extractId,
                supportSoundSearch = false, path = n.urlString
            )
        )
    }

    private fun isMainActivityIntent(vararg intents: Intent): Boolean {
        if (intents.isEmpty()) {
            return false
        }
        // Only the first intent decides. An empty list is never treated as a MainActivity launch.
        return intents.first().component?.className == MainActivity::class.java.name
    }

    private fun openProductDetail(
        browsingType: BrowsingType,
        catalogProductId: String?,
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
            // A title is also required, so an external-style title on the same open product still
            // counts only when it is non-empty. A null catalogProductId matches an open PDP whose
            // id is also null.
            isPdpActivity && !title.isNullOrEmpty()
        } else true

        this.startIntents(
            PDPActivity.createIntent(
                context = this.context,
                browsingType = browsingType,
                catalogProductId = catalogProductId,
                catalogPropertyId = catalogPropertyId,
                hasTitle = isInclude,
                path = title,
                csAttr = csAttr
            )
        )
    }

    // Intentionally does nothing.
    private fun resetTitle(title: String) {
    }

    private fun openCampaign(n: DeepLinkHandleActionParams) {
        val slug = getQueryParam(n.lastPathUri, IntentExtraKey.CAMPAIGN_KEY)
        // An absent or empty campaign key is rejected before any page opens.
        if (slug.isNullOrEmpty()) {
            this.handleInvalidLink()
        } else {
            // Every query parameter of the link is forwarded to the campaign page, the campaign
            // key included.
            this.openCampaignPage(slug, n.lastPathUri.getQueryParameters())
        }
    }

    private fun logOrigin(path: Uri, source: DeepLinkSource, query: String?) {
        val zzOrigin = getQueryParam(path, IntentExtraKey.ZZ_ORIGIN)
        AnalyticsLogger.logSourceWithData(
            pageName = source.name,
            logMap = zzOrigin?.let { value -> createMap(LogParam.ZZ_ORIGIN to value) },
            action = LogObject.Link2.buildEvent(
                name = query.orEmpty(),
            )
        )
    }

    private fun openRedirect(n: DeepLinkHandleActionParams) {
        if (this.accountManager.isLoggedIn()) {
            // A logged-in user with the app in the foreground gets no action here. Only the
            // background case is treated as an invalid link.
            if (isAppForeground(context = context).not()) {
                this.handleInvalidLink()
            }
        } else {
            // Only a value equal to "true", ignoring case, turns on onboarding. A missing or other
            // value means false.
            val isOnboarding = getQueryParamValue(n.lastPathUri, LogParam.IS_ONBOARDING).toBoolean()
            this.openLoginWithRedirect(
                getQueryParamValue(n.lastPathUri, LogParam.REDIRECT_URL),
                isOnboarding
            )
        }
    }

    private fun logUnknownRoute(url: String, source: DeepLinkSource, path: List<String>) {
        // Missing segments are logged as empty strings. For the path ["a"] the primary is "a", the
        // secondary is "" and the merged path is "a".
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

    private fun openPhotoGallery(path: String) {
        this.startIntents(
            PhotoReviewGalleryActivity.Launcher.createIntent(
                context = this.context,
                previewPath = path,
                cropImage = true
            )
        )
    }

    private fun openWebInApp(n: DeepLinkHandleActionParams) {
        val url = getQueryParam(n.lastPathUri, IntentExtraKey.URL)
        if (url.isNullOrEmpty() || !URLUtil.isNetworkUrl(url)) {
            this.handleInvalidLink()
        } else {
            // The activity is held weakly. If it is gone or destroyed, the link is dropped
            // silently, without the invalid-link handling used for a bad URL.
            ActivityReferenceForDeeplink.activityRef?.get()?.let { activity ->
                if (!activity.isDestroyed) {
                    openSecurityCheck(n.sourceType, url) { shopId ->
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
        try {
            this.startIntents(
                PhotoReviewListActivity.createIntent(
                    context,
                    PhotoReviewListActivity.Parameters.Product(
                        productId = productId,
                        beautyId = beautyId,
                        skuGroupId = skuGroupId,
                        previewRoomId = path
                    )
                )
            )
        } catch (e: Throwable) {
            CrashLogger.logError(
                "Failed to start photo review from deeplink. isFinishing:${(context as? Activity)?.isFinishing ?: false} isDestroyed:${(context as? Activity)?.isDestroyed ?: false}",
                e
            )
        }
    }

    private fun openInAppBrowser(activity: Activity, url: String, shopId: String?) {
        // In the background the URL goes to MainActivity instead, because no visible activity can
        // host the modal browser.
        if (!isAppForeground(context = activity)) {
            MainActivity.startWithTransition(this.context, url)
        } else {
            // Posting to the main looper builds the ModalBrowserView on the UI thread, after the
            // current work finishes.
            Handler(Looper.getMainLooper()).post {
                this.showPdp(activity, url)
            }
        }
    }

    // In-app links pass straight through; other links need a whitelisted URL or a known shop,
    // otherwise the security notice screen is shown instead.
    private fun openSecurityCheck(
        sourceType: DeepLinkSource,
        url: String,
        domain: String? = null,
        isShop: Boolean = false,
        onSuccess: (String?) -> Unit
    ) {
        // Links from inside the app, or any link when the whitelist-off feature is on, skip every
        // check, and the callback then gets a null shop id.
        if (sourceType == DeepLinkSource.IN_APP || accountService.hasBlockWhiteListOffFeature()) {
            onSuccess.invoke(null)
        } else {
            var matchedShopId: String? = null
            // For shop links a known shop is enough even if the URL is not whitelisted.
            // matchedShopId is passed on as looked up, so a whitelisted URL with no matching shop
            // reaches onSuccess with an empty string, not null.
            val isCheckedUrl = if (isShop) {
                // With no domain given, the shop is looked up by the main domain taken from the
                // URL itself.
                val mainDomain = domain ?: appServiceAlt.getMainDomain(url)
                val shopId = shopService.get2(mainDomain).shopId
                matchedShopId = shopId
                shopId.isNotEmpty() || this.appServiceAlt.isWhiteListed(url)
            } else {
                this.appServiceAlt.isWhiteListed(url)
            }
            if (isCheckedUrl) {
                onSuccess.invoke(matchedShopId)
            } else {
                this.startIntents(
                    SecurityUrlInfoActivity.createIntent(
                        context = this.context,
                        url = url
                    )
                )
            }
        }
    }

    private fun openReviewWriting(roomId: String, productId: String, itemId: String, path: String?) {
        this.resetTitle(roomId)
        if (this.accountManager.isLoggedIn()) {
            this.startIntents(
                ReviewWritingRenewalActivity.createIntent(
                    context = this.context,
                    launchType = ReviewWritingRenewalActivity.Companion.LaunchType.PreviewWrite(
                        previewRoomId = roomId,
                        productId = productId,
                        skuGroupId = itemId,
                        coordinates = path
                    )
                )
            )
        } else {
            // If the return URI cannot be built, login opens with a null target instead of
            // failing.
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
                // The contents parameter is added only when a path exists, so the return URI never
                // carries an empty value for it.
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

    private fun openProductDetailPage(
        browsingType: BrowsingType,
        catalogProductId: String,
        catalogPropertyId: String,
        title: String
    ) {
        this.resetTitle(browsingType.name)
        this.startIntents(
            ProductDetailActivity.createIntent(
                context = this.context,
                browsingType = browsingType,
                catalogProductId = catalogProductId,
                path = title,
                catalogPropertyId = catalogPropertyId
            )
        )
    }

    private fun openSavedFolder(n: DeepLinkHandleActionParams) {
        val isEditMode =
            getQueryParam(n.lastPathUri, IntentExtraKey.EDIT_MODE)?.toBoolean()
        val folderType =
            getQueryParam(n.lastPathUri, IntentExtraKey.FOLDER_TYPE)?.uppercase()?.let {
                try {
                    SavedFolderType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        this.openSavedFolderPage(
            isEditMode = isEditMode,
            folderType = folderType
        )
    }


}
