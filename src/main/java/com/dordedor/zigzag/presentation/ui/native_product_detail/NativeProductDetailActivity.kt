/*
 * Shows a product detail screen that combines native views (image carousel, colour chips, price
 * and coupon rows, event and bottom banners, bottom bar) with a main WebView, fed by a product
 * view model and a related-goods view model. onCreate reads the intent extras, builds the web
 * clients and adapter, then initViews wires views and JavaScript bridges, observeViewModel
 * subscribes to LiveData and app bus events, and productViewModel.fetch starts loading. The page
 * calls back through JavaScript interfaces registered under fixed names, and native events such as
 * saved products, saved shops and login changes are pushed into the page by evaluating scripts.
 * Promotion countdown timers run between onStart and onStop, and onDestroy tears down the WebView,
 * the off-screen log views and the binding.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import auth.AuthRepository
import com.dordedor.zigzag.BaseActivity
import bottomsheet.ColorChipBottomSheet
import browser.BrowserPresenter
import browser.WebMessageBridge
import colorchip.ColorChipItem
import com.dordedor.zigzag.domain.model.pdp.PdpCouponAvailableStatus
import com.dordedor.zigzag.domain.model.pdp.PdpProductReliability
import com.dordedor.zigzag.service.log.CouponAvailability
import com.dordedor.zigzag.service.log.LogButton
import app.analytics.LogParam as LogKey
import app.analytics.LogObject as LogObjectFactory
import com.dordedor.zigzag.service.log.LogPage
import databinding.NativeProductDetailBinding
import kotlinx.coroutines.launch
import listener.ClickListenerBase
import logging.LogExtraDataFactory
import logging.Navigation
import logging.NavigationLogger
import org.koin.android.ext.android.inject
import repository.CartRepository
import repository.ProductRepository
import webmessage.WebMessageEvent
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dordedor.zigzag.util.saved.SavedProductHelper
import bridge.SavedItemScripts
import bridge.UmdBridge
import bridge.UmdJavascriptBridge
import cart.CartViewModel
import co.ab180.airbridge.Airbridge
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.BrowsingType
import com.dordedor.zigzag.domain.model.GoodsModel
import com.dordedor.zigzag.domain.model.JsSavedProductStatus
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.presentation.model.RelatedGoodsRequest
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListActivity
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserPage
import com.dordedor.zigzag.service.log.LogBannerName
import com.dordedor.zigzag.service.log.LogButtonName
import app.analytics.LogParam as LogExtraDataKey
import com.dordedor.zigzag.service.log.LogObjectSection
import app.analytics.LogObject as LogObjectType
import com.dordedor.zigzag.service.log.LogSection
import com.dordedor.zigzag.service.log.LogStatus
import com.dordedor.zigzag.ui.browser.ZpayOptionView
import com.dordedor.zigzag.util.PerformanceLogHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import common.EventHelper
import cookie.WebCookieSync
import core.ItemImpressionTracker
import core.JsSavedProductStatusMapper
import core.LoginState
import core.ProductEntryCounter
import core.TimeProvider
import core.ZigzagScriptProvider
import databinding.NativeProductDetailActivityBinding
import decoration.SpacingItemDecoration
import dialog.WebViewDialogFragment
import drawable.MenuIconDrawable
import event.AppEventBus
import event.BrowsedProductEvent
import event.ZpayBrowserMessage
import extensions.ActivityTransitionType
import com.dordedor.zigzag.presentation.util.collectCartCount
import extensions.getDimen
import extensions.openUrl
import com.dordedor.zigzag.presentation.util.setWebError
import extensions.startMainOnClearTop
import extensions.whenRendered
import impression.OnItemViewedListener
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import ktx.orZero
import ktx.toColorIntOrNull
import marketing.MarketingPropertiesOwner
import marketing.MarketingTracker
import marketing.toAirbridgeProduct
import navigation.NavigationName
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pdp.BeautyColorChipAdapter
import pdp.ImageCarouselAdapter
import pdp.NativeProductDetailViewModel
import com.dordedor.zigzag.presentation.util.toColorStateList
import performance.ContentLoadTracker
import product.SaveProductHandler
import related.RelatedGoodsDialog
import related.RelatedGoodsViewModel
import result.UiResult
import scroll.ScrollablePage
import share.ShareBottomSheet
import snackbar.ZSnackbar
import trackable.TrackingItem
import com.pelribex.logger.ks_log.ExtraKey as CommonLogDataKey
import app.analytics.LogParam as LogDataKey
import ubl.UblLogger
import ubl.UblNavigation
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.navigationSubOf
import util.CookieHelper
import util.MailLinkHandler
import util.PageObserver
import util.Toaster
import util.UserPreferences
import util.WebSettingsType
import com.dordedor.zigzag.util.WebViewHelper
import util.WebViewScripts
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.dordedor.zigzag.util.createMultiplePermissionLauncher
import com.dordedor.zigzag.util.createPermissionLauncher
import util.hideNow
import util.setBadgeColor
import util.setBadgeCount
import util.showNow
import com.dordedor.zigzag.webkit.ExternalLogWebView
import webview.MarketingJavascriptInterface
import webview.WebPageLoader
import webview.ZigzagJavascriptInterface
import webview.ZigzagWebChromeClient
import webview.ZigzagWebViewClient
import webview.ZpayJavascriptInterface
import com.dordedor.zigzag.domain.model.UxAction
import com.dordedor.zigzag.domain.model.UxScene

/**
 * The activity also serves as page loader, related-goods listener, JavaScript bridge delegate,
 * marketing owner, scrollable page and saved-product handler, so the bridges and helpers it hands
 * itself to call back into the override methods at the end of the class.
 */
class NativeProductDetailActivity : BaseActivity(), WebPageLoader, ZpayJavascriptInterface.OnRelatedGoodsFetchListener,
    ZigzagJavascriptInterface.Delegate, MarketingPropertiesOwner, ScrollablePage, SaveProductHandler {
    /**
     * Assigned in initViews; reading it earlier throws an uninitialized-property error, which is
     * why isScrollable and logBackPressedTiming check isInitialized first.
     */
    private lateinit var binding: NativeProductDetailBinding

    /**
     * Set from the intent in onCreate and left as an empty string when the extra is missing. The
     * lazy members below capture whatever value it holds on first access, so they must not be
     * touched before onCreate assigns it.
     */
    private var catalogProductId: String = ""

    private val authRepository by inject<AuthRepository>()

    /**
     * Built on first access with the current catalogProductId. That first access is the vm
     * assignment in initViews, which runs after onCreate has read the id from the intent.
     */
    internal val productViewModel by lazy {
        ProductViewModelFactory(this, catalogProductId, authRepository, productRepository).create(ProductViewModel::class.java)
    }

    private val browserPresenter by inject<BrowserPresenter>()
    private val cartRepository by inject<CartRepository>()

    val productRepository by inject<ProductRepository>()

    private val pageObserver by lazy {
        PageObserver(scrollChange, viewObject, navigationModel, productViewModel)
    }

    /**
     * Logging navigation fixed to the product detail page and to the product id captured on first
     * access.
     */
    val navigation by lazy {
        Navigation(resources, RobustLogPage.PRODUCT_DETAIL, catalogProductId)
    }
    /**
     * Built once, so every access returns the same map instance holding the original product id.
     */
    val logExtraData by lazy {
        LogExtraDataFactory.logExtraDataOf(
            LogKey.ORIGINAL_PRODUCT_ID to catalogProductId
        )
    }

    /**
     * Switches three views between two states inside lifecycleScope. true moves the bottom banner
     * group to its discount banner, hides the floating promotion banner and gives the CTA its
     * promotion label; false reverses all three.
     */
    fun onProductDetailVisible(isLeft: Boolean) {
        lifecycleScope.launch {
            if (isLeft) {
                binding.layoutBottomBannerGroup.slideToDiscount()

                binding.layoutPromotionFloatBanner.vgRoot.hideBanner()

                binding.layoutBottom.ibCTA.slideToPromotionLabel()
            } else {
                binding.layoutBottomBannerGroup.slideToRemain()

                binding.layoutPromotionFloatBanner.vgRoot.showBanner()

                binding.layoutBottom.ibCTA.slideToSimpleLabel()
            }
        }
    }

    /**
     * Builds the delivery script from the message and target origin, then runs it in the main
     * WebView only when the origin is the wildcard or matches the loaded page's scheme, host and
     * port. Because Uri.getPort returns -1 when no port is written, an origin with an explicit
     * port 443 does not match a page URL that omits the port.
     */
    fun onZpayBrowserMessage(event: WebMessageEvent) {
        lifecycleScope.launch {
            val any = TextUtils.equals(event.targetOrigin, "*")
            val origin = Uri.parse(event.targetOrigin)
            val script = WebMessageBridge.onMessage(event.message, event.targetOrigin)
            with(binding.wvMain) {
                // Nothing has been loaded yet, so there is no origin to compare against and the
                // message is dropped.
                if (url.isNullOrEmpty()) {
                    return@with
                }
                val targetUri = Uri.parse(url)
                // Only deliver the message to a page whose origin matches the requested target origin
                if (
                    any ||
                    (TextUtils.equals(origin.scheme, targetUri.scheme) &&
                        TextUtils.equals(origin.host, targetUri.host) &&
                        origin.port == targetUri.port)
                ) {
                    evaluateJavascript(script, null)
                }
            }
        }
    }

    private class CouponImpressionLogger(private val activity: NativeProductDetailActivity) : (() -> Unit) {
        override fun invoke() {
            if (activity.binding.layoutPriceInfo.btCoupon.visibility == View.GONE) {
                return
            }
            val navigation = activity.navigation
            val logObject = LogObjectFactory.Button(LogButton.SELLER_COUPON).get()
            val logExtraData = activity.logExtraData
            activity.productViewModel.product.value?.run {
                val availability = if (couponAvailableStatus == PdpCouponAvailableStatus.COUPON_AVAILABLE) {
                    CouponAvailability.AVAILABLE
                } else {
                    CouponAvailability.UNAVAILABLE
                }
                logExtraData[LogKey.STATUS] = availability
            }
            NavigationLogger.logImpression(navigation, logObject, logExtraData)
        }
    }

    private class ColorChipClickListener(private val activity: NativeProductDetailActivity) : ClickListenerBase() {
        override fun onClick(view: View, item: Any) {
            when (item) {
                is ColorChipItem -> {
                    with(activity) {
                        val colorChipList = productViewModel.colorChipList ?: return
                        ColorChipBottomSheet.newInstance(catalogProductId, colorChipList, item.itemIdx).show(supportFragmentManager, ColorChipBottomSheet.TAG)
                        NavigationLogger.logClick(
                            navigation,
                            LogObjectFactory.Custom(item.colorChip.optionValueId).get(LogPage.COLOR_CHIP, item.itemIdx),
                            LogExtraDataFactory.logExtraDataOf(LogKey.ORIGINAL_PRODUCT_ID to catalogProductId)
                        )
                    }
                }
            }
        }
    }

    private class SocialProofImpressionLogger(
        private val activity: NativeProductDetailActivity,
        private val reliability: PdpProductReliability
    ) : () -> Unit {
        override fun invoke() {
            if (activity.binding.layoutSocialProof.root.visibility == View.GONE) {
                return
            }
            val navigation = activity.navigation
            val logObject = LogObjectFactory.Custom("SOCIAL_PROOF".lowercase()).get()
            val logExtraData = activity.logExtraData
            logExtraData[LogKey.VALUE] = reliability.value
            NavigationLogger.logImpression(navigation, logObject, logExtraData)
        }
    }

    private class SendEventAction(private val activity: NativeProductDetailActivity) : (() -> Unit) {
        override fun invoke() {
            activity.pageObserver.sendEvent(activity)
        }
    }

    /**
     * Registered under the name zigzag in initWebView. JavaScript interface methods are called on
     * a WebView background thread, so each method here hands its work to lifecycleScope or to
     * openExternalWebView, which switches to the UI thread.
     */
    private inner class ZigzagJsBridge : ZigzagJavascriptInterface(
        this@NativeProductDetailActivity,
        this@NativeProductDetailActivity.lifecycleScope,
        this@NativeProductDetailActivity,
        this@NativeProductDetailActivity,
        null,
        this@NativeProductDetailActivity.contactPermissionLauncher
    ) {
        /**
         * A null or empty URL is ignored. The one-argument JavaScript overload leaves closeButton
         * at its default of true.
         */
        private fun showPopupInternal(url: String?, closeButton: Boolean = true) {
            if (url.isNullOrEmpty()) return

            lifecycleScope.launch {
                productViewModel.showPopup(url, closeButton)
            }
        }

        /**
         * Two-argument overload exposed to the page next to the inherited one-argument showPopup,
         * so the page can choose whether the popup has a close button.
         */
        @JavascriptInterface
        fun showPopup(url: String?, closeButton: Boolean) {
            showPopupInternal(url, closeButton)
        }

        @JavascriptInterface
        override fun showPopup(url: String?) {
            showPopupInternal(url)
        }

        /**
         * Loads the given URL in an off-screen log WebView kept in externalWebViews; a null or
         * empty URL is ignored.
         */
        @JavascriptInterface
        override fun sel(url: String?) {
            if (url.isNullOrEmpty()) return
            openExternalWebView(url)
        }

        /**
         * The page reports its own state strings; onPageStateChanged turns them into synthetic
         * page start and finish calls.
         */
        @JavascriptInterface
        override fun psc(pageState: String) {
            onPageStateChanged(pageState)
        }

        @JavascriptInterface
        override fun productDetailVisible(isVisible: Boolean) {
            notifyProductDetailVisible(isVisible)
        }
    }

    /**
     * Tracks which URL is loading and whether the document-start script has been injected for it,
     * so that script runs once per load: at the first resource load while the WebView reports that
     * URL, or at page finish as a fallback.
     */
    private inner class MainWebViewClient : ZigzagWebViewClient(this@NativeProductDetailActivity) {

        /**
         * URL passed to the latest onPageStarted; cleared in onPageFinished so later resource
         * loads no longer trigger injection.
         */
        private var loadingUrl: String? = null
        /**
         * True once the document-start script has run for the current load; reset on every page
         * start.
         */
        private var docStartInjected = false

        /**
         * mailto links are handed to MailLinkHandler and true is returned, so the WebView does not
         * navigate; every other URL goes to the base client.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (request?.url?.scheme == "mailto") {
                MailLinkHandler.startMailLink(this@NativeProductDetailActivity, request.url.toString())
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Resets the per-load state, including pageStartTime back to -1 so the next resource load
         * records a fresh start time, and shows the WebView and spinner while hiding the error
         * view. A page view is sent only when the URL differs from lastLoadedUrl and the activity
         * is resuming, so a reload of the same URL sends none.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            httpStatusCode = null
            loadingUrl = url
            docStartInjected = false
            pageStartTime = -1L

            binding.run {
                wvMain.showNow()
                webviewErrorView.hideNow()
                webViewLoading.showNow()
            }

            if (lastLoadedUrl != url) {
                lastLoadedUrl = url
                if (isResuming()) sendPageView()
            }
        }

        /**
         * Injection waits until the WebView's own URL equals the URL being loaded. The first
         * resource seen after a page start stamps pageStartTime, which logBackPressedTiming
         * measures from.
         */
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            if (view != null && !docStartInjected && TextUtils.equals(view.url, loadingUrl)) {
                runDocStartScript()
            }
            if (pageStartTime == -1L) {
                pageStartTime = TimeProvider.currentTime()
            }
        }

        /**
         * Runs the document-start script first if no resource triggered it, so that script always
         * precedes the load-finish script for the same page.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            if (!docStartInjected) runDocStartScript()
            loadingUrl = null

            evaluateScript(scriptProvider.zigzagAtLoadFinishScript)

            binding.webViewLoading.hideNow()
        }

        /**
         * Only main-frame failures replace the page with the error view; failing sub-resources
         * leave the page as it is.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true) showWebViewError(error)
        }

        /**
         * Keeps the status code of the latest HTTP error response; onPageStarted clears it for
         * each new load.
         */
        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            httpStatusCode = errorResponse?.statusCode
        }

        /**
         * Sets the flag before evaluating, so no other path injects the same script a second time
         * for this load.
         */
        private fun runDocStartScript() {
            docStartInjected = true
            evaluateScript(scriptProvider.zigzagAtDocStartScript)
        }
    }

    /**
     * Receives the file permission and chooser launchers, which are property initializers and
     * therefore exist before onCreate constructs this client.
     */
    private inner class MainWebChromeClient : ZigzagWebChromeClient(
        this@NativeProductDetailActivity,
        this@NativeProductDetailActivity.filePermissionLauncher,
        this@NativeProductDetailActivity.fileChooserLauncher
    ) {
        /**
         * The spinner is hidden once progress reaches 75, before onPageFinished. For example,
         * progress 80 hides it and progress 60 keeps it.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            with(binding.webViewLoading) { if (isVisible && newProgress >= 75) hideNow() }
        }
    }

    companion object {

        private const val EXTRA_BROWSING_TYPE = "EXTRA_BROWSING_TYPE"
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_CATALOG_PRODUCT_ID = "EXTRA_SHOP_CATALOG_PRODUCT_ID"
        private const val EXTRA_WEB_UUID = "WEB_UUID"
        private const val EXTRA_ENTRY_SOURCE_TYPE = "ENTRY_SOURCE_TYPE"

        /**
         * catalogProductId, webUuid and entrySourceType may be null; onCreate turns each missing
         * value into an empty string. The transition type is stored under its own literal key
         * rather than one of the constants above.
         */
        fun newIntent(
            context: Context,
            browsingType: BrowsingType,
            catalogProductId: String?,
            url: String,
            transitionType: ActivityTransitionType = ActivityTransitionType.EnterSlideUpExitFadeOut,
            webUuid: String? = null,
            entrySourceType: String? = null
        ): Intent {
            return Intent(context, NativeProductDetailActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(EXTRA_BROWSING_TYPE, browsingType)
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_CATALOG_PRODUCT_ID, catalogProductId)
                putExtra(EXTRA_WEB_UUID, webUuid)
                putExtra(EXTRA_ENTRY_SOURCE_TYPE, entrySourceType)
            }
        }

        /**
         * Passes no webUuid or entrySourceType, so the started screen reads both as empty.
         */
        fun start(
            activity: Activity,
            browsingType: BrowsingType,
            catalogProductId: String?,
            url: String,
            transitionType: ActivityTransitionType = ActivityTransitionType.EnterSlideUpExitFadeOut
        ) {
            activity.startActivity(newIntent(activity, browsingType, catalogProductId, url, transitionType))
        }
    }

    private val relatedGoodsViewModel: RelatedGoodsViewModel by viewModel()

    private val cartViewModel: CartViewModel by inject()

    private val userPreferences: UserPreferences by inject()

    private val scriptProvider: ZigzagScriptProvider by inject()

    private val jsSavedProductMapper: JsSavedProductStatusMapper by inject()

    private val marketingTracker: MarketingTracker by inject()

    private val entryCounter: ProductEntryCounter by inject()

    private val eventHelper: EventHelper by inject()

    /**
     * The listener overrides nothing; events are fed to the detector from dispatchTouchEvent only
     * while the page is scrollable.
     */
    private val gestureDetector by lazy {
        GestureDetectorCompat(this, object : GestureDetector.SimpleOnGestureListener() {})
    }

    /**
     * onCreate overwrites this with the intent value, or with DETAIL_BROWSER when the extra is
     * missing.
     */
    private var browsingType = BrowsingType.Z_BROWSER

    /**
     * Replaced in onCreate by the intent URL, or by the app's web URL string when none was given.
     */
    private var url = ""

    /**
     * Added to log extras only when non-empty.
     */
    private var webUuid = ""

    private var entrySourceType = ""

    /**
     * Last URL treated as a new page. onPageStarted and onPageStateChanged compare against it, and
     * getNavigationSub reports it as the page URL.
     */
    private var lastLoadedUrl: String = ""

    /**
     * -1 means no resource has loaded since the last page start; logBackPressedTiming skips
     * logging for any value of zero or below.
     */
    private var pageStartTime: Long = -1L

    // Created on first use, after the contact permission launcher has been initialised
    private val jsBridge by lazy { ZigzagJsBridge() }

    /**
     * Exposed to the page as zpay; onCreate registers the activity as its related-goods listener
     * and onDestroy clears it.
     */
    private val relatedGoodsFetcher = ZpayJavascriptInterface(this)

    private val pelribexMktBridge: MarketingJavascriptInterface by inject()

    private var httpStatusCode: Int? = null

    /**
     * Started in onCreate and cancelled in onDestroy. Its end is reported when the first carousel
     * image is viewed, when an empty image list arrives, or when the root renders after page info
     * is received.
     */
    private val contentLoadTracker = ContentLoadTracker(this)

    /**
     * The callback reads webChromeClient only when a result arrives, by which time onCreate has
     * assigned it.
     */
    private val filePermissionLauncher: ActivityResultLauncher<Array<String>> =
        createMultiplePermissionLauncher { grantResults -> webChromeClient.handleFileChooserPermissionResult(grantResults) }

    private val fileChooserLauncher: ActivityResultLauncher<Intent> =
        createActivityResultLauncher { activityResult -> webChromeClient.handleFileChooserResult(activityResult) }

    /**
     * Once the contact permission result comes back, the bridge is asked to deliver the contact
     * list to the page.
     */
    private val contactPermissionLauncher: ActivityResultLauncher<String> =
        createPermissionLauncher { jsBridge.onContactList() }

    /**
     * When the coupon page returns, coupon status is refetched whatever the result code.
     */
    private val couponLauncher: ActivityResultLauncher<Intent> =
        createActivityResultLauncher { productViewModel.fetchCouponStatus() }

    /**
     * Views remove themselves from their expiry callback while onDestroy may be iterating;
     * copy-on-write iteration works on a snapshot and does not throw on concurrent changes.
     */
    private val externalWebViews = CopyOnWriteArrayList<ExternalLogWebView>()

    /**
     * Tracking ids whose first view ends the content-load measurement. Only the first image of
     * each list is added.
     */
    private var pendingTrackingIds = mutableListOf<Any>()

    /**
     * When false, each new image list clears the pending ids instead of adding one.
     */
    private var trackImpressions = true

    private val itemTrackingListener = OnItemViewedListener { item -> onImageItemViewed(item) }

    /**
     * Positions are 0-based while the pagination view counts from 1, so page 0 is shown as 1. The
     * image impression is skipped when there is no image list or the position is outside it.
     */
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            productViewModel.selectImage(position)
            binding.layoutImageCarousel.vPaginationView.currentPosition = position + 1
            val imageList = productViewModel.imageList.value ?: return
            val image = imageList.getOrNull(position) ?: return
            UblLogger.logImpression(
                navigation,
                LogObjectType.Image(image.imageId).get(section = LogObjectSection.MAIN_IMAGE, index = position),
                getLogExtraData()
            )
        }
    }

    /**
     * Colour chip taps select that chip in the view model.
     */
    private val colorChipClickListener by lazy {
        BeautyColorChipAdapter.OnItemClickListener { item -> productViewModel.selectBeautyColorChip(item) }
    }

    private val colorChipAdapter by lazy { BeautyColorChipAdapter(colorChipClickListener) }

    /**
     * Reports each colour chip position seen on screen to the view model.
     */
    private val colorChipListener by lazy {
        ItemImpressionTracker.OnImpressionListener { position -> productViewModel.onBeautyColorChipImpression(position) }
    }

    /**
     * Lazy because it needs binding.root; its first access is in initWebView, after the binding
     * exists.
     */
    private val ksUmdBridge: UmdBridge by lazy { UmdJavascriptBridge(this, binding.root) }

    // Joins the event once login has finished
    private val loginLauncher: ActivityResultLauncher<Intent> = createActivityResultLauncher { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // Joining happens 600 ms after the result, posted through the banner view; a cancelled
            // login leaves the event unjoined.
            binding.layoutEventBanner.root.postDelayed({ onClickEventBannerButton() }, 600L)
        }
    }

    /**
     * The three clients are created in onCreate before initViews installs them on the WebView.
     */
    private lateinit var mainWebViewClient: MainWebViewClient

    private lateinit var defaultWebViewClient: ZigzagWebViewClient

    private lateinit var webChromeClient: MainWebChromeClient

    /**
     * Created in initZpayOptionView and reused for every option dialog.
     */
    private lateinit var zpayOptionView: ZpayOptionView

    /**
     * Non-null only while the option dialog is showing; showZpayOptionDialog uses it to refuse a
     * second dialog and the dismiss listener clears it.
     */
    private var zpayOptionDialog: Dialog? = null

    private lateinit var imageCarouselAdapter: ImageCarouselAdapter

    /**
     * Both timers are cancelled and nulled in onStop and restarted from current view model values
     * in onStart.
     */
    private var remainEndTimer: CountDownTimer? = null

    private var promotionTimer: CountDownTimer? = null

    /**
     * Created in initColorChipList; cleared before each new chip list and told when the list has
     * changed.
     */
    private var colorChipPresenter: ItemImpressionTracker? = null

    /**
     * Receives touch events from dispatchTouchEvent while the page is scrollable.
     */
    private var listener: ScrollablePage.TouchListener? = null

    /**
     * The order matters. Extras are read first because lazy members capture catalogProductId, the
     * clients and carousel adapter must exist before initViews installs them, and observers are
     * attached before fetch starts loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or non-BrowsingType extra yields null, which falls back to DETAIL_BROWSER.
        val browsingType = intent?.getSerializableExtra(EXTRA_BROWSING_TYPE) as? BrowsingType
        this.browsingType = browsingType ?: BrowsingType.DETAIL_BROWSER

        url = intent?.getStringExtra(EXTRA_URL) ?: getString(R.string.zigzag_web_url)
        catalogProductId = intent?.getStringExtra(EXTRA_CATALOG_PRODUCT_ID) ?: ""
        webUuid = intent?.getStringExtra(EXTRA_WEB_UUID) ?: ""
        entrySourceType = intent?.getStringExtra(EXTRA_ENTRY_SOURCE_TYPE) ?: ""

        contentLoadTracker.start()

        mainWebViewClient = MainWebViewClient()
        defaultWebViewClient = ZigzagWebViewClient(this)
        webChromeClient = MainWebChromeClient()
        imageCarouselAdapter = ImageCarouselAdapter(this, itemTrackingListener)

        initViews()
        observeViewModel()

        productViewModel.fetch()

        relatedGoodsFetcher.setOnRelatedGoodsFetchListener(this)

        // Announces on the app event bus that this product was browsed.
        AppEventBus.browsedProduct.onNext(BrowsedProductEvent(catalogProductId))
    }

    override fun onResume() {
        super.onResume()

        // The page observer runs only between onResume and onPause.
        pageObserver.startObserving(this)
    }

    override fun onPause() {
        super.onPause()

        CookieHelper.onPause()

        pageObserver.stopObserving(this)
    }

    /**
     * Refreshes the badge and restarts the countdown timers that onStop cancelled, using the end
     * times the view model currently holds.
     */
    override fun onStart() {
        super.onStart()

        productViewModel.fetchBadge()
        checkPromotionTimers()
    }

    override fun onStop() {
        super.onStop()

        stopTimers()
    }

    /**
     * Order of teardown: detach the related-goods listener, destroy the option view and main
     * WebView, cancel load tracking, log how many off-screen log views are still alive with the
     * first one's URL, remove and forget them, then unbind the binding before super.
     */
    override fun onDestroy() {
        relatedGoodsFetcher.setOnRelatedGoodsFetchListener(null)
        zpayOptionView.onDestroy()

        WebViewHelper.destroyWebView(binding.wvMain)

        contentLoadTracker.cancel()

        if (externalWebViews.isNotEmpty()) {
            PerformanceLogHelper.logExternalLogWebLoading(
                externalWebViews.size,
                externalWebViews.firstOrNull()?.url.orEmpty(),
                navigation
            )
        }

        externalWebViews.forEach { it.removeMyself() }
        externalWebViews.clear()
        binding.lifecycleOwner = null
        binding.unbind()
        super.onDestroy()
    }

    /**
     * Item ids 0, 1 and 2 are the ones handled in onOptionsItemSelected; id 2 is also looked up in
     * onPrepareOptionsMenu for its badge.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, 0, 0, R.string.product_detail_menu_home_title)
            .setIcon(R.drawable.icon_home_pdp_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        menu.add(0, 1, 1, R.string.product_detail_menu_search_title)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        menu.add(0, 2, 2, R.string.zpay_cart)
            .setIcon(MenuIconDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs after invalidateOptionsMenu, which the cart count and key colour observers call. The
     * badge colour changes only when the key colour string parses to a colour.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(2)?.let { menuItem ->
            menuItem.setBadgeCount(cartViewModel.cartItemsCount.value.toInt())

            val keyColor = productViewModel.keyColor.value
            keyColor?.cartButtonOfNavigationBar?.toColorIntOrNull()?.let { menuItem.setBadgeColor(it.toInt()) }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The home arrow finishes the screen directly and does not walk WebView history, unlike
     * onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            0 -> {
                startMainOnClearTop()
                UblLogger.logClick(
                    navigation,
                    LogObjectType.Button(LogButtonName.ZIGZAG_HOME).get(section = LogObjectSection.TOP_BAR),
                    getLogExtraData()
                )
                true
            }

            1 -> {
                IntegratedSearchActivity.start(this)
                true
            }

            2 -> {
                ZpayBrowserActivity.start(this, ZpayBrowserPage.Cart(false))
                true
            }

            android.R.id.home -> {
                finish()
                logBackPressedTiming()

                UblLogger.logClick(
                    navigation,
                    LogObjectType.Button(LogButtonName.BACK).get(section = LogObjectSection.TOP_BAR),
                    getLogExtraData()
                )
                marketingTracker.pageBack(this)

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initViews() {
        // The binding must exist before every other init step. Assigning vm here is the first
        // access of productViewModel.
        binding = DataBindingUtil.setContentView<NativeProductDetailActivityBinding>(this, R.layout.native_product_detail_activity).apply {
            lifecycleOwner = this@NativeProductDetailActivity
            vm = productViewModel
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setDisplayHomeAsUpEnabled(true)
        }

        initWebView()
        initImageCarousel()
        initColorChipList()
        initProductInfo()
        initPriceInfoClicks()
        initBottomBanner()
        initBottomButtons()
        initZpayOptionView()
        initEventBanner()

        binding.btScrollToTop.setOnClickListener { onScrollToTopClick() }
        binding.btScrollToBottom.setOnClickListener { onScrollToBottomClick() }
        binding.logoSelected.setOnClickListener { onLogoClick() }

        // Scroll listeners are attached last because they read the app bar and layout views set up
        // above.
        initScrollListeners()
    }

    private fun initImageCarousel() {
        with(binding.layoutImageCarousel) {
            vpImageCarousel.adapter = imageCarouselAdapter
            vpImageCarousel.addOnPageChangeListener(pageChangeListener)
            // Toggles GIF playback for the page currently shown in the carousel.
            btGifOnOff.setOnClickListener { productViewModel.toggleGifAnimation(vpImageCarousel.currentItem) }
        }
    }

    private fun initColorChipList(): RecyclerView {
        return binding.layoutColorChip.rvColorChipList.apply {
            // Item animations are off. The impression tracker attaches to this list so chip
            // impressions reach colorChipListener.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = colorChipAdapter
            addItemDecoration(SpacingItemDecoration(this@NativeProductDetailActivity.getDimen(R.dimen.spacing_10)))
            colorChipPresenter = ItemImpressionTracker(this, colorChipListener)
        }
    }

    private fun initProductInfo() {
        with(binding.layoutProductInfo) {
            // Adds underline to the review count text while keeping its other paint flags.
            btReviewCount.paintFlags = btReviewCount.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            btStoreName.setOnClickListener { onStoreNameClick() }
            btShare.setOnClickListener { onShareClick() }
            btReviewCount.setOnClickListener { openReviewList(LogObjectSection.REVIEW_TOP) }
        }
    }

    private fun initPriceInfoClicks() {
        binding.layoutPriceInfo.btCoupon.setOnClickListener { onCouponClick() }
        binding.layoutPriceInfo.btDiscountInfo.setOnClickListener { onDiscountInfoClick() }
    }

    /**
     * The event banner impression is logged only when the banner model, its ubl, the ubl object
     * and a mappable log object all exist. Its extras drop the catalog product id and carry the
     * server log instead.
     */
    private fun initEventBanner() {
        with(binding.layoutEventBanner) {
            llEventBanner.setEventBannerViewed {
                val eventBannerModel = productViewModel.eventBanner.value ?: return@setEventBannerViewed
                val ubl = eventBannerModel.ubl ?: return@setEventBannerViewed
                val ublObject = ubl.ublObject ?: return@setEventBannerViewed
                val eventLogObject = LogObjectType.toLogObject(ublObject) ?: return@setEventBannerViewed

                UblLogger.logImpression(navigation, eventLogObject, getLogExtraData().apply {
                    remove(LogExtraDataKey.CATALOG_PRODUCT_ID)
                    put(LogExtraDataKey.SERVER_LOG, ubl.serverLog)
                })
            }
            btnApplyEvent.setOnClickListener { onEventApplyClick() }
        }
    }

    /**
     * Each viewed callback unregisters itself after running, so each bottom banner impression is
     * logged once per registration.
     */
    private fun initBottomBanner() {
        with(binding.layoutBottomBannerGroup) {
            setRemainBannerViewed { _ ->
                UblLogger.logImpression(
                    navigation,
                    LogObjectType.Banner(LogBannerName.LIMITED_PROMOTION.toString()).get(section = LogObjectSection.BOTTOM_SECTION),
                    getLogExtraData()
                )

                setRemainBannerViewed(null)
            }
            setDiscountBannerViewed { discountBanner ->
                UblLogger.logImpression(
                    navigation,
                    LogObjectType.Banner(LogBannerName.ZIGZIN_CPLP.toString())
                        .get(section = LogObjectSection.BOTTOM_SECTION, url = discountBanner.landingUrl),
                    getLogExtraData().apply { put(LogExtraDataKey.BANNER_TEXT, discountBanner.text) }
                )

                setDiscountBannerViewed(null)
            }
            btDiscountBannerAction.setOnClickListener { onBannerActionClick() }
        }
    }

    private fun initBottomButtons() {
        with(binding.layoutBottom) {
            vgReview.setOnClickListener { openReviewList(LogObjectSection.BOTTOM_BAR) }
            ibSave.setOnClickListener { onSaveButtonClick() }
            ibCTA.setOnClickListener { onCheckoutClick() }
        }
    }

    /**
     * A cart add closes the dialog and requests related goods for the CART action; a delete only
     * closes it.
     */
    private fun initZpayOptionView() {
        zpayOptionView = ZpayOptionView(this).apply {
            setActivity(this@NativeProductDetailActivity)
            setOnCartItemsUpdateListener(object : ZpayJavascriptInterface.OnCartItemsUpdateListener {
                override fun onAdd() {
                    zpayOptionDialog?.dismiss()
                    requestRelatedGoods(UxAction.CART)
                }

                override fun onDelete() {
                    zpayOptionDialog?.dismiss()
                }

                override fun onUpdate() {}
            })
            setZpayOptionViewListener(object : ZpayOptionView.Listener {
                override fun onDismiss() {
                    zpayOptionDialog?.dismiss()
                }

                override fun removeSavedProduct(
                    navigation: UblNavigation,
                    id: ProductIdentifiable,
                    logExtraData: HashMap<LogDataKey, Any?>?
                ) {}

                override fun saveProduct(
                    navigation: UblNavigation,
                    goodsModel: GoodsModel,
                    logExtraData: HashMap<LogDataKey, Any?>?
                ) {}
            })
        }
    }

    /**
     * Bridges and clients are installed before the first load so the page can use them. The
     * current user UUID goes out as a header, and cookies are pushed for that URL beforehand.
     */
    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        setUpWebView(binding.wvMain)

        with(binding.wvMain) {
            addJavascriptInterface(jsBridge, "zigzag")
            addJavascriptInterface(relatedGoodsFetcher, "zpay")
            addJavascriptInterface(pelribexMktBridge, "pelribex-mkt")
            addJavascriptInterface(ksUmdBridge, "ksUmd")

            webViewClient = mainWebViewClient
            webChromeClient = this@NativeProductDetailActivity.webChromeClient
        }

        WebCookieSync.pushCookiesInWebKit(url)

        loadPage(binding.wvMain, url, mutableMapOf("Dordedor-Client-UUID" to userPreferences.userUuid().get()))
        // Marks the initial URL as already seen, so the client's onPageStarted for that same URL
        // does not send a second page view.
        lastLoadedUrl = url
    }

    /**
     * Third-party cookies, zoomable settings, autofill and the Airbridge web interface are applied
     * before any page loads.
     */
    private fun setUpWebView(webView: WebView) {
        CookieHelper.acceptThirdPartyCookies(webView)
        WebViewHelper.setUpSettings(webView, WebSettingsType.ZOOMABLE)
        WebViewHelper.setAutoFill(webView, userPreferences)
        Airbridge.setJavascriptInterface(webView, getString(R.string.airbridge_web_token))
    }

    private fun observeViewModel() {
        // Each cart count change redraws the menu so its badge updates.
        cartViewModel.collectCartCount(lifecycle) { invalidateOptionsMenu() }

        // After a login change, cookies are pushed for the current page and it is reloaded so it
        // reflects the new login state.
        subscribeWithLifecycle(AppEventBus.loginStatusChanged) {
            WebCookieSync.pushCookiesInWebKit(binding.wvMain.url)
            binding.wvMain.reload()
        }

        // The view model hears about the saved shop only when it is this product's store and the
        // screen is resuming. The page is always told, both through bookmark status and the
        // saved-shop script.
        subscribeWithLifecycle(AppEventBus.savedShopAdded) { event ->
            val storeId = productViewModel.storeId
            if (storeId == event.shopId && isResuming()) {
                lifecycleScope.launch { productViewModel.onShopSaved(storeId) }
            }
            onSavedShopAdded(event.shopMainDomain, isSaved = true)
            sendSavedShopState(event.shopId, isSaved = true)
        }
        subscribeWithLifecycle(AppEventBus.savedShopRemoved) { event ->
            onSavedShopAdded(event.shopMainDomain, isSaved = false)
            sendSavedShopState(event.shopId, isSaved = false)
        }
        // Debounced by 300 ms, so bursts collapse to the last event; three saves 100 ms apart are
        // handled once. Related goods are requested only when this product was saved while the
        // screen is resuming.
        subscribeWithLifecycle(
            AppEventBus.savedProductAdded.debounce(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        ) { event ->
            if (event.savedProduct.product.catalogProductId == catalogProductId && isResuming()) {
                requestRelatedGoods(UxAction.LIKE)
            }

            val savedStatus = jsSavedProductMapper.getJsSavedProductStatus(listOf(event.savedProduct.product), true)
            onSavedProductStatus(savedStatus)
            notifySavedProducts(listOf(event.savedProduct.product), isSaved = true)
        }
        subscribeWithLifecycle(
            AppEventBus.savedProductRemoved.debounce(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        ) { event ->
            val savedStatus = jsSavedProductMapper.getJsSavedProductStatus(event.productIdList, false)
            onSavedProductStatus(savedStatus)
            notifySavedProducts(event.productIdList, isSaved = false)
        }
        subscribeWithLifecycle(AppEventBus.zpayBrowserMessage) { message -> handleZpayBrowserMessage(message) }

        // Each command from the related-goods view model is run as JavaScript in the main WebView.
        relatedGoodsViewModel.onWebViewEvent.observe(this, Observer { command ->
            binding.wvMain.evaluateJavascript(command, null)
        })

        // A successful fetch shows the related goods dialog. A failed fetch that came from a cart
        // add shows a snackbar with a shortcut to the cart; other failures show nothing.
        relatedGoodsViewModel.itemList.observe(this, Observer { result ->
            when {
                result.isSuccess -> RelatedGoodsDialog.show(this)
                relatedGoodsViewModel.isFromCart -> {
                    val root = binding.root
                    val msg = getString(R.string.related_item_list_zpay_cart_added)
                    ZSnackbar.make(root, msg, BaseTransientBottomBar.LENGTH_SHORT)
                        .setAction(R.string.go_to_see_cart) { ZpayBrowserActivity.start(this, ZpayBrowserPage.Cart(false)) }
                        .show()
                }
            }
        })

        // Ignored once the load tracker has expired. Otherwise load end is reported when the root
        // renders, and the total and per-shop entry counters are incremented before their new
        // values go into the marketing view event, so each non-null emission counts as one entry.
        productViewModel.pageInfo.observe(this, Observer { pdpPageInfo ->
            val pageInfo = pdpPageInfo ?: return@Observer
            if (contentLoadTracker.isExpired) return@Observer

            val navigationLoadEnd = { contentLoadTracker.contentLoadEnd() }
            binding.root.whenRendered(navigationLoadEnd)

            val shopName = pageInfo.baseInfo.shop.name
            entryCounter.incrementEntryCount()
            entryCounter.incrementEntryCount(shopName)

            marketingTracker.viewProduct(
                pageInfo.toAirbridgeProduct(),
                entryCounter.getEntryCount(),
                entryCounter.getEntryCount(shopName),
                shopName
            )
        })

        // A null URL loads about:blank into the option view.
        productViewModel.selectOptionUrl.observe(this, Observer { url ->
            zpayOptionView.load(catalogProductId, url ?: "about:blank")
        })

        // A non-empty list queues its first image's tracking id so the first view of that image
        // ends content-load timing; an empty list ends it at once. Page 0 is then selected
        // directly so the first image's impression and pagination are set when the list arrives.
        productViewModel.imageList.observe(this, Observer { list ->
            list?.let {
                if (trackImpressions) {
                    val first = it.firstOrNull()
                    if (first == null) {
                        contentLoadTracker.contentLoadEnd()
                    } else {
                        pendingTrackingIds.add(first.trackingId)
                    }
                } else {
                    pendingTrackingIds.clear()
                }
            }

            imageCarouselAdapter.setItems(list)
            val imageCount = list?.size.orZero()
            binding.layoutImageCarousel.vPaginationView.totalCount = imageCount
            if (imageCount > 0) pageChangeListener.onPageSelected(0)
        })

        // distinctUntilChanged keeps an identical model from logging the coupon impression again;
        // the log waits until the button has rendered.
        productViewModel.couponButtonUIModel
            .distinctUntilChanged()
            .observe(this, Observer { model ->
                if (model == null) return@Observer
                binding.layoutPriceInfo.btCoupon.whenRendered({
                    UblLogger.logImpression(
                        navigation,
                        LogObjectType.Button(LogButtonName.SELLER_COUPON).get(),
                        getLogExtraData()
                    )
                })
            })

        productViewModel.socialProof.observe(this, Observer { socialProofMetadata ->
            socialProofMetadata ?: return@Observer

            // The model is bound only after the social proof layout has rendered.
            binding.layoutSocialProof.root.whenRendered({
                binding.layoutSocialProof.setModel(socialProofMetadata)
            })
        })

        // Any new distinct end time cancels the running timer; null leaves no timer.
        productViewModel.remainEndTime.distinctUntilChanged().observe(this, Observer { endTime ->
            cancelRemainTimer()
            if (endTime != null) startRemainTimer(endTime)
        })

        // Whole days are truncated. An end time 2.5 days away shows a static 2-day text with no
        // timer, while one 20 hours away gives 0 days and starts a one-second countdown.
        productViewModel.promotionFloatBannerEndTime.distinctUntilChanged().observe(this, Observer { endTime ->
            cancelPromotionFloatTimer()
            if (endTime != null) {
                val remainTime = endTime - TimeProvider.currentTime()
                val remainDays = TimeUnit.MILLISECONDS.toDays(remainTime).toInt()
                if (remainDays <= 0) {
                    startPromotionFloatTimer(endTime)
                } else {
                    binding.layoutPromotionFloatBanner.tvRemainingTime.text =
                        getString(R.string.product_detail_promotion_float_banner_remaining_days, remainDays)
                }
            }
        })

        // The impression tracker is cleared before the new list is submitted and told after the
        // adapter has applied it.
        productViewModel.beautyColorChipUIList.observe(this, Observer { uiList ->
            colorChipPresenter?.clear()
            colorChipAdapter.submitList(uiList) {
                colorChipPresenter?.willChangeDataSet()
            }
        })

        productViewModel.openUrl.observe(this, Observer { url ->
            url?.let { openUrl(navigation, url) }
        })

        productViewModel.keyColor.observe(this, Observer { keyColor ->
            keyColor ?: return@Observer

            // Redraws the menu so the cart badge picks up the cart colour. Each colour below is
            // applied only if its string parses.
            invalidateOptionsMenu()
            keyColor.buyButton.text.toColorStateList()?.let { binding.layoutBottom.tvCtaText.setTextColor(it) }
            keyColor.buyButton.background.toColorStateList()?.let { binding.layoutBottom.ibCTA.backgroundTintList = it }
            keyColor.couponButtonOfAtf.toColorIntOrNull()?.let { colors ->
                val color = colors.toInt()
                val colorList = ColorStateList.valueOf(color)
                binding.layoutPriceInfo.btCoupon.run {
                    strokeColor = colorList
                    setTextColor(color)
                    TextViewCompat.setCompoundDrawableTintList(this, colorList)
                }
            }
        })

        productViewModel.isAllPriceVisible.observe(this, Observer { isAllPriceVisible ->
            val btCoupon = binding.layoutPriceInfo.btCoupon
            val layout = (btCoupon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The coupon button gets a 10-spacing top margin when all prices are visible and
                // no margin otherwise.
                topMargin = if (isAllPriceVisible!!) getDimen(R.dimen.spacing_10) else 0
            }
            btCoupon.layoutParams = layout
        })

        productViewModel.participateEventResult.observe(this, Observer { event ->
            when (event) {
                is UiResult.Success -> {
                    // On success a message shows a toast, and the server-provided impression is
                    // logged when the ubl and its object map to a log object. An error shows the
                    // cause's message.
                    event.item?.resultMessage?.run {
                        Toaster.showText(this, Toast.LENGTH_SHORT)

                        val ubl = event.item.ubl ?: return@run
                        val ublObject = ubl.ublObject ?: return@run
                        LogObjectType.toLogObject(ublObject)?.let {
                            UblLogger.logImpression(
                                navigation,
                                it,
                                getLogExtraData().apply { put(LogExtraDataKey.SERVER_LOG, ubl.serverLog) }
                            )
                        }
                    }
                }

                is UiResult.Error -> Toaster.showText(event.cause.message.toString(), Toast.LENGTH_SHORT)

                else -> Unit
            }
        })
    }

    private fun initScrollListeners() {
        val binding = binding
        // A negative offset means the app bar is collapsing, which can move the banner relative to
        // the web layout.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset: Int ->
            if (verticalOffset < 0) updateEventBannerVisibility()
        })

        binding.getRoot().viewTreeObserver.addOnScrollChangedListener {
            updateEventBannerVisibility()
        }
    }

    /**
     * Hides the event banner once its bottom reaches the top of the web layout and shows it again
     * when it is back above. For example, bottom 500 against top 480 hides it. With no banner
     * model nothing changes.
     */
    private fun updateEventBannerVisibility() {
        val eventBannerModel = productViewModel.eventBanner.value ?: return

        val bannerView = binding.layoutEventBanner.root
        val itemColorView = binding.layoutWeb

        if (bannerView.isVisible && bannerView.bottom >= itemColorView.top) {
            bannerView.visibility = View.GONE
        } else if (bannerView.isGone && bannerView.bottom < itemColorView.top) {
            bannerView.visibility = View.VISIBLE
        }
    }

    private fun onScrollToTopClick() {
        // Expands the app bar without animation and moves the WebView to its top.
        binding.appBarLayout.setExpanded(true, false)
        binding.wvMain.scrollTo(0, 0)
        UblLogger.logClick(navigation, LogObjectType.Button(LogButtonName.TO_TOP).get(), getLogExtraData())
    }

    private fun onScrollToBottomClick() {
        // Collapses the app bar and pageDown(true) jumps the WebView to its bottom.
        binding.appBarLayout.setExpanded(false, false)
        binding.wvMain.pageDown(true)
        UblLogger.logClick(navigation, LogObjectType.Button(LogButtonName.TO_BOTTOM).get(), getLogExtraData())
    }

    private fun onLogoClick() {
        productViewModel.onClickSelectedLogo()
        UblLogger.logClick(
            navigation,
            LogObjectType.Button(LogButtonName.SELECTED_HOME).get(section = LogObjectSection.TOP_BAR),
            getLogExtraData()
        )
    }

    private fun onStoreNameClick() {
        openStoreHome()
        UblLogger.logClick(
            navigation,
            LogObjectType.Button(LogButtonName.SHOP_HOME).get(section = LogObjectSection.TOP_SECTION),
            getLogExtraData().apply { put(LogExtraDataKey.SHOP_ID, productViewModel.storeId) }
        )
    }

    /**
     * Without a loaded product nothing is shared and no click is logged. A missing store id is
     * passed as an empty string.
     */
    private fun onShareClick() {
        val product = productViewModel.product.value ?: return
        val storeId = productViewModel.storeId ?: ""
        ShareBottomSheet.show(
            supportFragmentManager,
            storeId,
            catalogProductId,
            null,
            product.name,
            product.typicalImageUrl,
            productViewModel.deeplink,
            product.managedCategoryList
        )
        UblLogger.logClick(navigation, LogObjectType.Button(LogButtonName.SHARE).get(), getLogExtraData())
    }

    private fun openStoreHome() {
        // Without a store id nothing opens, though onStoreNameClick still logs the click.
        val storeId = productViewModel.storeId ?: return
        StoreHomeActivity.start(this, ShopIdentifier(storeId, ""))
    }

    private fun openReviewList(section: LogSection) {
        ReviewListActivity.start(this, catalogProductId)
        val logObject = LogObjectType.Button(LogButtonName.REVIEW_ALL).get(section = section)
        val logExtraData = getLogExtraData()
        // The review-prediction flag is added only for the bottom bar entry point, and false when
        // unknown.
        if (section == LogObjectSection.BOTTOM_BAR) {
            val isVisible = productViewModel.isVisibleReviewPrediction.value ?: false
            logExtraData[LogExtraDataKey.REVIEW_PREDICT_SUMMARY] = isVisible
        }
        UblLogger.logClick(navigation, logObject, logExtraData)
    }

    /**
     * Toggles on isSavedProduct. Removing needs only identifiers; saving needs the loaded product
     * and returns silently without it. Both pass the bottom bar as object section.
     */
    private fun onSaveButtonClick() {
        val storeId = productViewModel.storeId ?: ""
        val logExtraData = getLogExtraData().apply { put(CommonLogDataKey.OBJECT_SECTION, LogObjectSection.BOTTOM_BAR) }
        if (productViewModel.isSavedProduct.value == true) {
            val identifier = ProductIdentifier(storeId, null, catalogProductId)
            SavedProductHelper.removeSavedProduct(binding.root, navigation, identifier, logExtraData)
        } else {
            val product = productViewModel.product.value ?: return
            val storeName = productViewModel.storeName.value ?: ""
            SavedProductHelper.saveProduct(
                supportFragmentManager,
                binding.root,
                navigation,
                storeId,
                storeName,
                browsingType,
                product,
                logExtraData
            )
        }
    }

    /**
     * The option dialog opens even before the product loads; only the click log needs the product
     * URL.
     */
    private fun onCheckoutClick() {
        showZpayOptionDialog()
        val product = productViewModel.product.value ?: return
        UblLogger.logClick(
            navigation,
            LogObjectType.Button(LogButtonName.CHECKOUT).get(section = LogObjectSection.BOTTOM_BAR, url = product.productUrl),
            getLogExtraData()
        )
    }

    private fun onCouponClick() {
        val couponListUrl = productViewModel.couponListUrl ?: return
        // Opened through couponLauncher so coupon status is refetched when the coupon page closes.
        ZpayBrowserActivity.start(this, ZpayBrowserPage.Url(url = couponListUrl, isSetExtraHeader = false), couponLauncher)
        val logExtraData = getLogExtraData()
        productViewModel.product.value?.let { product ->
            val status = if (product.couponAvailableStatus == PdpCouponAvailableStatus.COUPON_AVAILABLE) {
                LogStatus.AVAILABLE
            } else {
                LogStatus.UNAVAILABLE
            }
            logExtraData[LogExtraDataKey.STATUS] = status
        }
        UblLogger.logClick(navigation, LogObjectType.Button(LogButtonName.SELLER_COUPON).get(), logExtraData)
    }

    private fun onDiscountInfoClick() {
        val discountInfoUrl = productViewModel.discountInfoUrl ?: return
        WebViewDialogFragment.newInstance(discountInfoUrl).show(supportFragmentManager, WebViewDialogFragment.TAG)
    }

    /**
     * Needs both a discount banner and its deeplink; the click is logged only after the link
     * opens.
     */
    private fun onBannerActionClick() {
        val discountBanner = productViewModel.discountBanner.value ?: return
        val deeplinkUrl = discountBanner.deeplinkUrl ?: return
        openUrl(navigation, deeplinkUrl, scope = productViewModel.viewModelScope)
        UblLogger.logClick(
            navigation,
            LogObjectType.Banner(LogBannerName.ZIGZIN_CPLP.toString())
                .get(section = LogObjectSection.BOTTOM_SECTION, url = discountBanner.landingUrl),
            getLogExtraData().apply { put(LogExtraDataKey.BANNER_TEXT, discountBanner.text) }
        )
    }

    /**
     * Logged-in users join at once. Others go to login, and loginLauncher joins after a successful
     * result. The click is logged in both cases when the button carries a mappable ubl object.
     */
    private fun onEventApplyClick() {
        if (LoginState.isLoggedIn()) {
            onClickEventBannerButton()
        } else {
            ZigZagAccountLoginActivity.start(this, launcher = loginLauncher)
        }
        val ubl = productViewModel.eventBanner.value?.button?.button?.ubl ?: return
        val ublObject = ubl.ublObject ?: return
        val logObject = LogObjectType.toLogObject(ublObject) ?: return
        UblLogger.logClick(navigation, logObject, getLogExtraData().apply {
            remove(LogExtraDataKey.CATALOG_PRODUCT_ID)
            put(LogExtraDataKey.SERVER_LOG, ubl.serverLog)
        })
    }

    private fun onClickEventBannerButton() {
        productViewModel.onClickEventBannerButton()
    }

    /**
     * Only one dialog at a time. The option view is reused, so it is detached from any previous
     * parent first, since a view can have only one parent. On dismiss it reloads and the reference
     * is cleared so the next checkout can open a new dialog.
     */
    private fun showZpayOptionDialog() {
        if (zpayOptionDialog != null) return

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setOnDismissListener {
            zpayOptionView.reload()
            zpayOptionDialog = null
        }
        (zpayOptionView.parent as? ViewGroup)?.removeAllViews()
        dialog.setContentView(zpayOptionView)
        dialog.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.zpay_option_height))
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            attributes?.windowAnimations = R.style.AlertDialogAnimation
        }
        dialog.setOnShowListener { zpayOptionView.logPageView() }
        dialog.show()
        zpayOptionDialog = dialog
    }

    /**
     * Stops the failed load and swaps the WebView for the error view, whose retry reloads the
     * WebView.
     */
    private fun showWebViewError(error: WebResourceError?) {
        with(binding) {
            wvMain.stopLoading()
            wvMain.hideNow()
            webviewErrorView.setWebError(error) { binding.wvMain.reload() }
            webviewErrorView.showNow()
        }
    }

    /**
     * remove returns false for unknown or already-seen ids, so only the view that empties the
     * pending list ends content-load timing, and only once for it.
     */
    private fun onImageItemViewed(item: Any) {
        if (item !is TrackingItem) return
        if (pendingTrackingIds.remove(item.trackingId) && pendingTrackingIds.isEmpty()) {
            contentLoadTracker.contentLoadEnd()
        }
    }

    private fun openExternalWebView(url: String) {
        // Called from the JavaScript bridge thread, so the WebView is created on the UI thread.
        // Each view removes itself from the list when it expires, and the rest are removed in
        // onDestroy.
        runOnUiThread {
            val webView = ExternalLogWebView(this)
            webView.setOnExpire { expiredView -> externalWebViews.remove(expiredView) }
            webView.loadUrl(url, mutableMapOf("Referer" to "https://shop.example"))
            externalWebViews.add(webView)
        }
    }

    /**
     * lifecycleScope runs on the main thread, which WebView calls require when the caller is a
     * bridge thread.
     */
    private fun onBookmarkStatus(bookmarkStatus: Map<String, Boolean>): Job = lifecycleScope.launch {
        binding.wvMain.evaluateJavascript(WebViewScripts.onBookmarkStatus(bookmarkStatus), null)
    }

    private fun onSavedProductStatus(statusList: List<JsSavedProductStatus>): Job = lifecycleScope.launch {
        binding.wvMain.evaluateJavascript(WebViewScripts.onSavedProductStatus(statusList), null)
    }

    /**
     * Turns page-reported states into client callbacks for navigations the WebView itself may not
     * report. started fires onPageStarted only for a URL other than lastLoadedUrl, and finished
     * fires onPageFinished only when progress is 100; a started report for the same URL does
     * nothing.
     */
    private fun onPageStateChanged(state: String): Job = lifecycleScope.launch {
        val currentUrl = getCurrentUrl() ?: ""
        val isStarted = TextUtils.equals(state, "started")
        val isSameUrl = TextUtils.equals(currentUrl, lastLoadedUrl)
        if (isStarted and !isSameUrl) {
            mainWebViewClient.onPageStarted(binding.wvMain, currentUrl, null)
        } else if (TextUtils.equals(state, "finished") and (binding.wvMain.progress >= 100)) {
            mainWebViewClient.onPageFinished(binding.wvMain, currentUrl)
        }
    }

    private fun notifyProductDetailVisible(isVisible: Boolean): Job = lifecycleScope.launch {
        productViewModel.setProductDetailVisible(isVisible)
    }

    private fun handleZpayBrowserMessage(message: ZpayBrowserMessage): Job = lifecycleScope.launch {
        productViewModel.onZpayBrowserMessage(message)
    }

    /**
     * Tells the page which products were saved or removed, using the matching script.
     */
    private fun notifySavedProducts(productList: List<ProductIdentifiable>, isSaved: Boolean) {
        val script = if (isSaved) SavedItemScripts.onSaveProduct(productList) else SavedItemScripts.onRemoveProduct(productList)
        binding.wvMain.evaluateJavascript(script, null)
    }

    /**
     * Shops without a main domain are not reported as bookmark status.
     */
    private fun onSavedShopAdded(shopMainDomain: String?, isSaved: Boolean) {
        if (shopMainDomain == null) return
        onBookmarkStatus(mapOf(shopMainDomain to isSaved))
    }

    private fun sendSavedShopState(shopId: String, isSaved: Boolean) {
        val script = if (isSaved) SavedItemScripts.onSaveShop(shopId) else SavedItemScripts.onRemoveShop(shopId)
        binding.wvMain.evaluateJavascript(script, null)
    }

    /**
     * Needs a loaded product; the shop id may be null when page info has not arrived.
     */
    private fun requestRelatedGoods(action: UxAction) {
        val product = productViewModel.product.value ?: return

        val ltfUserItemRequest = RelatedGoodsRequest(
            UxScene.PRODUCT_DETAIL,
            action,
            product.id,
            product.typicalImageUrl,
            null,
            product.couponAvailableStatus,
            productViewModel.pageInfo.value?.baseInfo?.shop?.id
        )

        relatedGoodsViewModel.fetch(ltfUserItemRequest)
    }

    /**
     * Restarts timers on onStart using the same whole-day rule as the observer, but does not
     * rewrite the remaining-days text.
     */
    private fun checkPromotionTimers() {
        productViewModel.remainEndTime.value?.let { startRemainTimer(it) }
        productViewModel.promotionFloatBannerEndTime.value?.let { endTime ->
            val remainTime = endTime - TimeProvider.currentTime()
            if (TimeUnit.MILLISECONDS.toDays(remainTime).toInt() <= 0) {
                startPromotionFloatTimer(endTime)
            }
        }
    }

    /**
     * Ticks every second and pushes the remaining milliseconds to the view model; finishing sends
     * 0. An end time 90 s away gives about 90 ticks.
     */
    private fun startPromotionFloatTimer(endTime: Long) {
        val remainTime = endTime - TimeProvider.currentTime()
        val interval = TimeUnit.SECONDS.toMillis(1L)
        promotionTimer = object : CountDownTimer(remainTime, interval) {
            override fun onTick(millisUntilFinished: Long) {
                productViewModel.updatePromotionFloatBannerRemainTime(millisUntilFinished)
            }

            override fun onFinish() {
                productViewModel.updatePromotionFloatBannerRemainTime(0L)
            }
        }.start()
    }

    /**
     * Same one-second countdown for the remaining-time banner, ending with 0.
     */
    private fun startRemainTimer(endTime: Long) {
        val remainTime = endTime - TimeProvider.currentTime()
        val interval = TimeUnit.SECONDS.toMillis(1L)
        remainEndTimer = object : CountDownTimer(remainTime, interval) {
            override fun onTick(millisUntilFinished: Long) {
                productViewModel.updateRemainTime(millisUntilFinished)
            }

            override fun onFinish() {
                productViewModel.updateRemainTime(0L)
            }
        }.start()
    }

    private fun stopTimers() {
        cancelRemainTimer()
        cancelPromotionFloatTimer()
    }

    private fun cancelPromotionFloatTimer() {
        promotionTimer?.cancel()
        promotionTimer = null
    }

    private fun cancelRemainTimer() {
        remainEndTimer?.cancel()
        remainEndTimer = null
    }

    /**
     * Logs only after a resource has stamped pageStartTime. Elapsed time is now minus that stamp,
     * and progress is 0 when the binding is not yet set.
     */
    private fun logBackPressedTiming() {
        if (pageStartTime <= 0L) return
        val progress = if (::binding.isInitialized) binding.wvMain.progress else 0
        PerformanceLogHelper.logBackPressedWhenNotLoading(progress, TimeProvider.currentTime() - pageStartTime, navigation)
    }

    override fun sendPageView() {
        super.sendPageView()
        // Flushes queued UBL logs right after each page view.
        UblLogger.flush()
    }

    /**
     * Timing is logged on every back press. WebView history is used first, and the screen finishes
     * only when there is none left.
     */
    override fun onBackPressed() {
        logBackPressedTiming()

        if (binding.wvMain.canGoBack()) {
            binding.wvMain.goBack()
        } else {
            finish()
            marketingTracker.pageBack(this)
        }
    }

    override fun onDocumentEnd() {
        // Runs the document-end script in the main WebView.
        evaluateScript(scriptProvider.zigzagAtDocEndScript)
    }

    override fun onRelatedGoodsRequest(model: RelatedGoodsRequest) {
        relatedGoodsViewModel.fetch(model)
    }

    override fun getCurrentUrl(): String? {
        return binding.wvMain.url
    }

    override fun getNavigationName() = NavigationName.PRODUCT_DETAIL

    /**
     * Scrollable only when no loading or error view is visible, and never before the binding
     * exists.
     */
    override fun isScrollable(): Boolean {
        if (!::binding.isInitialized) return false
        return !binding.avLoading.isVisible && !binding.errorView.isVisible &&
            !binding.webViewLoading.isVisible && !binding.webviewErrorView.isVisible
    }

    override fun getListener() = listener

    override fun setListener(listener: ScrollablePage.TouchListener?) {
        this.listener = listener
    }

    override fun setScrollListener(listener: ScrollablePage.TouchListener) {
        // Same as setListener; the listener gets touch events from dispatchTouchEvent.
        setListener(listener)
    }

    override fun removeSavedProduct(id: ProductIdentifiable, logExtraData: HashMap<LogDataKey, Any?>?) {
        SavedProductHelper.removeSavedProduct(binding.root, navigation, id, logExtraData)
    }

    override fun saveProduct(goodsModel: GoodsModel, logExtraData: HashMap<LogDataKey, Any?>?) {
        SavedProductHelper.saveProduct(supportFragmentManager, binding.root, navigation, goodsModel, logExtraData)
    }

    override fun getMarketingProperties(): HashMap<LogDataKey, Any?> = productViewModel.getMarketingProperties()

    /**
     * Returns a new map on each call, so callers may add or remove keys without affecting others.
     * The browsing type is its lowercased name, so DETAIL_BROWSER becomes detail_browser.
     */
    override fun getLogExtraData(): HashMap<LogDataKey, Any?> {
        return logExtraDataOf(
            LogExtraDataKey.CATALOG_PRODUCT_ID to catalogProductId,
            LogExtraDataKey.BROWSING_TYPE to browsingType.name.lowercase()
        ).apply {
            if (webUuid.isNotEmpty()) put(LogExtraDataKey.WEB_UUID, webUuid)
        }
    }

    override fun getNavigationSub(): HashMap<LogDataKey, Any?> {
        // Falls back to the initial URL until a page has been recorded in lastLoadedUrl.
        return navigationSubOf(LogExtraDataKey.PAGE_URL to lastLoadedUrl.ifEmpty { url })
    }

    override fun evaluateScript(script: String) {
        binding.wvMain.evaluateJavascript(script, null)
    }

    /**
     * Touches go to the scroll listener and gesture detector only while the page is scrollable.
     * Every event is still dispatched normally afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && isScrollable()) {
            getListener()?.onTouchEvent(ev)
            gestureDetector.onTouchEvent(ev)
        }

        return super.dispatchTouchEvent(ev)
    }
}
