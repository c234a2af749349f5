/*
 * Runs a configurable in-app browser around one main web view. An intent built by newIntent
 * carries the URL, title, dark-mode flag and feature codes. onCreate reads them, and
 * setupWebViewAndObservers attaches the JavaScript bridges and subscribes to app events that are
 * pushed back into the page as scripts. MainWebViewClient tracks each main-frame load (script
 * injection, load timing, error view, navigation stack), WebChromeClient2 adds progress,
 * full-screen views and popup windows stacked in contentFrame, and JsInterface receives calls from
 * page JavaScript. Back handling closes a popup first, then walks web history, then asks the page
 * before finishing.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import annotations.KeepTemporarily
import co.ab180.airbridge.Airbridge
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.SimpleBrowserBinding
import com.dordedor.zigzag.db.models.OrderType
import com.dordedor.zigzag.domain.manager.CookieManager2
import com.dordedor.zigzag.domain.model.JsSavedProductStatus
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.domain.model.ZigzagTheme
import com.dordedor.zigzag.domain.repository.OrderRepository
import com.dordedor.zigzag.extension.getQueryParamValue
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.model.js.AdPopcornFrontCallbackData
import com.dordedor.zigzag.presentation.model.js.JSShareSocialContentDeserializer
import com.dordedor.zigzag.presentation.model.js.ShareContent
import com.dordedor.zigzag.presentation.model.js.ShareContentData
import com.dordedor.zigzag.presentation.ui.browser_share.BrowserShareDialog
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerFileHelper
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.NavigationUtil
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.setWebError
import com.dordedor.zigzag.presentation.util.getStatusBarHeight
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.service.CurrentTime
import com.dordedor.zigzag.service.NotificationManager2 as NotificationService
import com.dordedor.zigzag.service.MyGoodsService as SavedProductService
import com.dordedor.zigzag.service.InjectScriptService
import com.dordedor.zigzag.service.UrlService
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.bookmark.model.SavedShopEvent
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.service.log.parseWebLogData
import com.dordedor.zigzag.service.marketing.MarketingService
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.shared_model.GoodsColumnType
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.ui.browser.BrowserWebView
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.BookmarkUtils
import com.dordedor.zigzag.util.ContactsLoader
import com.dordedor.zigzag.util.CookieHelper
import com.dordedor.zigzag.util.OfferwallHelper
import com.dordedor.zigzag.util.PerformanceLogHelper
import com.dordedor.zigzag.util.PermissionHelper
import com.dordedor.zigzag.util.ProductPickerHelper
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.VibrationHelper
import com.dordedor.zigzag.util.WebViewHelper
import com.dordedor.zigzag.util.WebViewMode
import com.dordedor.zigzag.util.WebViewScript
import com.dordedor.zigzag.util.applyIconTheme
import com.dordedor.zigzag.util.handleResult
import com.pelribex.design.extensions.pxToDp
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.dordedor.zigzag.util.createPermissionLauncher
import com.dordedor.zigzag.util.createMultiplePermissionLauncher
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.showIconBadge
import com.dordedor.zigzag.util.umd.UmdBridge
import com.dordedor.zigzag.util.umd.ZigzagUmdWebViewScript
import com.dordedor.zigzag.webkit.BrowserWebViewClient
import com.dordedor.zigzag.webkit.MarketingJSInterface
import com.dordedor.zigzag.webkit.WebBridge
import com.dordedor.zigzag.webkit.WebNavigationHost
import com.dordedor.zigzag.webkit.ZigZagWebChromeClient
import com.dordedor.zigzag.webkit.ZpayWebBridge
import com.google.gson.GsonBuilder
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.navigationSubOf
import com.pelribex.logger.tti.TtiLogType
import com.pelribex.logger.tti.TtiTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Stack
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.analytics.LogParam as LogDataKey
import app.analytics.LogObject
import app.analytics.PageName as NavigationName
import org.json.JSONObject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import events.EventHub
import events.SavedProductEvents.AddSavedProductEvent
import events.SavedProductEvents.RemoveSavedProductEvent
import events.TopicNotificationChangedEvent
import events.UserNotificationChangedEvent
import app.bookmark.SavedShopDataSource
import performance.trace.TraceHandle as StartupTrace
import performance.trace.StartupTraceType
import performance.trace.StartupTraces

/**
 * Is open, with open hooks for the bridge object, the progress and error views and the setup step,
 * so a subclass can change them. Implementing CoroutineScope lets the plain launch calls below run
 * on the main thread until onDestroy cancels job.
 */
open class SimpleBrowserActivity : BaseActivity(), WebNavigationHost, CoroutineScope {

    /**
     * Assigned in onCreate by setContentView. Callbacks that can run earlier, such as
     * onTrimMemory, check isInitialized before touching it.
     */
    internal lateinit var binding: SimpleBrowserBinding

    /**
     * Created in onCreate before setupWebViewAndObservers attaches them. Only the main web view
     * gets MainWebViewClient, so load timing, script injection and the navigation stack follow the
     * main view alone.
     */
    private lateinit var mainWebViewClient: MainWebViewClient
    /**
     * Given to every popup web view made in onCreateWindow.
     */
    private lateinit var windowWebViewClient: BrowserWebViewClient
    /**
     * One instance serves the main web view and every popup, so progress and full-screen callbacks
     * from either reach the same code.
     */
    private lateinit var webChromeClient: WebChromeClient2

    /**
     * Parent of every coroutine started with this activity's launch. onDestroy cancels it after
     * super.onDestroy, which stops pending page updates.
     */
    private val job: CompletableJob = Job()

    private val preference: ZigZagPreference by inject()
    private val marketingService: MarketingService by inject()
    private val scriptService: InjectScriptService by inject()
    private val shopDomainResolver: UrlService by inject()
    private val cartService: CartService by inject()
    private val savedShopRepository: SavedShopDataSource by inject()
    private val notificationService: NotificationService by inject()
    private val savedProductService: SavedProductService by inject()
    private val orderRepository: OrderRepository by inject()

    /**
     * Read by onPrepareOptionsMenu to tint the cart icon. It is set from the page by
     * JsInterface.setTheme or from Kotlin by applyTheme.
     */
    private var lastRequestedTheme: ZigzagTheme = ZigzagTheme.NORMAL
    /**
     * The URL first requested. It falls back to the app's web URL string when the intent has none,
     * and it stays fixed after onCreate.
     */
    private lateinit var url: String
    private lateinit var features: List<String>
    /**
     * URL of the most recent page start. Empty until setupWebViewAndObservers sets it to url right
     * after the first load request.
     */
    private var currentUrl: String = ""

    // -1 until the first resource loads, 0 while a new page starts
    private var loadStartTime: Long = -1L
    /**
     * Sent back to the page unchanged when the page calls rprf. Empty when the intent has no
     * value.
     */
    private var reviewFilterInfo: String = ""
    /**
     * True when the screen was opened as a slide-up or with FEATURE_CLOSE. It only switches the up
     * icon and its description to a close button.
     */
    private var closeFlag: Boolean = false

    private val defaultJsInterface = JsInterface()
    private val zpayBridge = ZpayWebBridge(this)
    private val marketingJsInterface: MarketingJSInterface by inject()
    /**
     * Lazy because binding.root does not exist until onCreate inflates the layout. It is first
     * read when the bridge is registered in setupWebViewAndObservers.
     */
    private val umdBridge: UmdBridge by lazy { UmdBridge(this, binding.root) }

    /**
     * Holds URLs of finished main-frame pages, used only when shouldGoBackWithNavigateStack is
     * set. onPageFinished skips pushing a URL equal to the top entry, so a reload does not add a
     * duplicate.
     */
    private val navigateStack = Stack<String?>()
    private var shouldGoBackWithNavigateStack: Boolean = false
    /**
     * Outcome reported to ttiTracker at document end. Null means onDocumentEnd reports a 200
     * status result.
     */
    private var ttiResult: TtiLogType.TtiResult? = null
    /**
     * Created in onCreate before super.onCreate and started in onAttachedToWindow.
     */
    private var traceHandle: StartupTrace? = null

    private val ttiTracker by lazy { TtiTracker(this) }

    /**
     * Shared by the main web view and every popup. The app bar shows as lifted whenever the
     * scrolled view is below its top (scrollY > 0).
     */
    private val scrollListener = object : BrowserWebView.OnScrollListener {

        override fun onScrolled(scrollY: Int, oldScrollY: Int) {
            binding.appBar.setLifted(scrollY > 0)
        }

        override fun onScrollSettled(y: Int) {}
    }

    /**
     * Permission results requested by the shared chrome client are passed back to it.
     */
    private val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        createMultiplePermissionLauncher { result ->
            webChromeClient.onPermissionResult(result)
        }

    /**
     * File-chooser results are passed to the shared chrome client, which started the request.
     */
    private val fileChooserLauncher: ActivityResultLauncher<Intent> =
        createActivityResultLauncher { result ->
            webChromeClient.onActivityResult(result)
        }

    /**
     * Sends the picked products to a popup web view when WebViewHelper returns one, otherwise to
     * the main web view. When ProductPickerHelper yields no JSON (for example a cancelled picker),
     * nothing is sent.
     */
    internal val productPickerLauncher: ActivityResultLauncher<Intent> =
        createActivityResultLauncher { result ->
            val json = ProductPickerHelper.toSelectedProductsJson(result)
            if (json != null) {
                val webView = WebViewHelper.findOtherWebView(binding.contentFrame, binding.webView) ?: binding.webView
                webView.evaluateJavascript(WebViewScript.productPickerListScript(json), null)
            }
        }

    /**
     * Only an OK result that carries EXTRA_POST_ID updates the page. The script goes to the main
     * web view alone, even when a popup is open.
     */
    private val ePickPostLauncher: ActivityResultLauncher<Intent> =
        createActivityResultLauncher { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.getStringExtra("EXTRA_POST_ID")?.let { postId ->
                    binding.webView.evaluateJavascript(WebViewScript.epickUpdatedScript(postId), null)
                }
            }
        }

    /**
     * The grant flag is ignored, so onContactList runs whether the user allowed contacts or not.
     */
    private val contactPermissionLauncher: ActivityResultLauncher<String> =
        createPermissionLauncher { _ ->
            onContactList()
        }

    /**
     * Passes the grant result to the notification service together with this activity.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        createPermissionLauncher { granted ->
            notificationService.onPermissionResult(this, granted)
        }

    /**
     * Every launch from this activity is confined to the main thread, so coroutines started from
     * bridge calls can touch views.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Registered as the "zigzag" bridge. A subclass can return a JsInterface subtype to add or
     * change bridge methods.
     */
    protected open fun getJsInterface(): JsInterface = defaultJsInterface

    override fun getNavigationName(): NavigationName = NavigationName.SIMPLE_BROWSER

    /**
     * Logs currentUrl, or the launch url before any page has started.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? =
        navigationSubOf(LogDataKey.PAGE_URL to currentUrl.ifEmpty { url })

    /**
     * Called for every progress change of the main web view and of popups, since they share the
     * chrome client.
     */
    protected open fun updateProgress(progress: Int) {
        binding.progressBar.progress = progress
    }

    protected open fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Leaves the bar hidden when FEATURE_HP was requested.
     */
    protected open fun showProgressOrHide() {
        binding.progressBar.isVisible = isProgressBarEnabled()
    }

    /**
     * Runs on every main-frame page start, so a new load clears a previous error view.
     */
    protected open fun showContent() {
        showProgressOrHide()
        binding.contentFrame.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
    }

    /**
     * Uses INVISIBLE rather than GONE for contentFrame, which keeps the web views laid out behind
     * the error view. The retry action reloads the main web view only.
     */
    protected open fun showError(error: WebResourceError?) {
        with(binding) {
            webView.stopLoading()
            contentFrame.visibility = View.INVISIBLE
            emptyView.visibility = View.VISIBLE
            emptyView.setWebError(error) { _ -> webView.reload() }
        }
    }

    /**
     * FEATURE_HP ("hp") in the intent's feature list turns the progress bar off.
     */
    private fun isProgressBarEnabled(): Boolean = !features.contains(FEATURE_HP)

    /**
     * Applied to both the main web view and popup windows, so cookie, zoom, multi-window, autofill
     * and attribution settings match between them.
     */
    private fun setupWebView(webView: WebView) {
        CookieHelper.enableThirdPartyCookies(webView)
        WebViewHelper.setupWebView(webView, WebViewMode.ZOOMABLE_AND_MULTI_WINDOWS)
        WebViewHelper.applyAutofillPreference(webView, preference)

        Airbridge.Interface.setWebInterface(webView, getString(R.string.airbridge_web_token))
    }

    /**
     * Explicitly uses the WebNavigationHost default implementation for loading with headers.
     */
    override fun loadUrlWithHeaders(webView: WebView, url: String, headers: Map<String, String>?) {
        super<WebNavigationHost>.loadUrlWithHeaders(webView, url, headers)
    }

    /**
     * The finish transition is applied after super.finish.
     */
    override fun finish() {
        super.finish()
        NavigationUtil.applyFinishTransition(this)
    }

    /**
     * Order matters: the theme must be set before super.onCreate and before the layout is
     * inflated, and the clients must exist before setupWebViewAndObservers attaches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // toBooleanStrictOrNull accepts only the exact strings "true" and "false". Any other
        // value, such as "TRUE" or "1", yields null, and the manifest theme stays in place.
        val targetDarkMode = intent?.getStringExtra(EXTRA_DARK_MODE)?.toBooleanStrictOrNull()
        if (targetDarkMode != null) {
            setTheme(if (targetDarkMode) R.style.Theme_ZigZag_Dark else R.style.Theme_ZigZag)
        }

        // The trace is created before super.onCreate and started later in onAttachedToWindow.
        traceHandle = StartupTraces.createTrace(StartupTraceType.SIMPLE_BROWSER)

        super.onCreate(savedInstanceState)

        title = intent?.getStringExtra(EXTRA_TITLE) ?: ""
        url = intent?.getStringExtra(EXTRA_URL) ?: getString(R.string.zigzag_web_url)
        features = intent?.getStringArrayExtra(EXTRA_FEATURES)?.toList() ?: emptyList()
        reviewFilterInfo = intent?.getStringExtra(EXTRA_REVIEW_FILTER_INFO) ?: ""
        // Defaults to false when the extra is missing, which turns navigateStack tracking off.
        shouldGoBackWithNavigateStack = intent?.getBooleanExtra(EXTRA_SHOULD_GO_BACK_WITH_NAVIGATE_STACK, false) ?: false
        // Either the slide-up extra or the "close" feature selects the close icon. For example,
        // features ["close"] with the extra false still shows a close button.
        closeFlag = intent?.getBooleanExtra(EXTRA_IS_PRESENT_SLIDE_UP, false) == true ||
            features.contains(FEATURE_CLOSE)

        // Starts timing here. onDocumentEnd finishes the tracker and onDestroy cancels it.
        ttiTracker.start()

        mainWebViewClient = MainWebViewClient()
        windowWebViewClient = BrowserWebViewClient(this)
        webChromeClient = WebChromeClient2()

        // The binding's lifecycle owner is cleared again in onDestroy before unbind.
        binding = DataBindingUtil.setContentView<SimpleBrowserBinding>(this, R.layout.simple_browser).apply {
            lifecycleOwner = this@SimpleBrowserActivity
        }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {
            setHomeAsUpIndicator(if (closeFlag) R.drawable.icon_close_bold_32 else R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(if (closeFlag) R.string.navigation_close else R.string.navigation_back)
            setDisplayHomeAsUpEnabled(true)
        }

        // Web view setup and subscriptions come first. Popcorn and photo-picker listeners are
        // attached after it, and both write into the web views.
        setupWebViewAndObservers()
        observeAdPopcornFrontCallback()
        setupResultListener()
    }

    /**
     * Registers four bridge objects on the main web view, loads url with client headers, and
     * subscribes to app events that are turned into page scripts. Popups created later get only
     * the "zpay" bridge.
     */
    @SuppressLint("JavascriptInterface")
    protected open fun setupWebViewAndObservers() {
        binding.root.applyEdgeToEdgeInsets()

        setupWebView(binding.webView)
        binding.webView.apply {
            // These names are the JavaScript globals pages call into. The "zigzag" object comes
            // from getJsInterface, so a subclass's bridge replaces the default.
            addJavascriptInterface(getJsInterface(), "zigzag")
            addJavascriptInterface(zpayBridge, "zpay")
            addJavascriptInterface(marketingJsInterface, "pelribex-mkt")
            addJavascriptInterface(umdBridge, "ksUmd")
            webViewClient = mainWebViewClient
            webChromeClient = this@SimpleBrowserActivity.webChromeClient
            setOnScrollListener(scrollListener)
        }

        // Cookies for the target URL are synced before the first request, so that request carries
        // them.
        CookieManager2.syncCookies(url)

        // The full-screen subclass reports its own page name in the navigation header; every other
        // case uses getNavigationName.
        val navigationName = if (this is FullScreenSimpleBrowserActivity) {
            NavigationName.FULL_SCREEN_SIMPLE_BROWSER.toString()
        } else {
            getNavigationName().toString()
        }

        // Only this first load sends the Referer, client UUID and navigation headers. Later
        // navigations inside the page do not go through this call.
        loadUrlWithHeaders(
            binding.webView,
            url,
            mapOf(
                "Referer" to getString(R.string.zigzag_web_url),
                "Dordedor-Client-UUID" to preference.uuid,
                "Dordedor-Client-Navigation" to navigationName,
            ),
        )

        // Setting currentUrl right after the request means a first onPageStarted for the same URL
        // does not count as a change and sends no page-view log. A redirect to a different URL
        // does.
        currentUrl = url

        // On login changes, cookies are synced for the web view URL WebViewHelper returns, and
        // then the web views under contentFrame are reloaded so pages see the new session.
        subscribeManagedOn(EventHub.loginStateChanged, AndroidSchedulers.mainThread()) { _ ->
            val webView = WebViewHelper.findOtherWebView(binding.contentFrame)
            CookieManager2.syncCookies(webView?.url)
            WebViewHelper.reloadWebViews(binding.contentFrame)
        }
        subscribeManagedOn(EventHub.cookieChanged, AndroidSchedulers.mainThread()) { _ ->
            val webView = WebViewHelper.findOtherWebView(binding.contentFrame)
            CookieManager2.syncCookies(webView?.url)
        }
        // Each shop save or removal is sent twice: once through the older domain-keyed bookmark
        // script (skipped when the domain is null) and once through the shop-id script.
        subscribeManaged(EventHub.savedShopAdded) { event: SavedShopEvent.Add ->
            onSavedShopStatus(event.shopMainDomain, true)
            onSavedShopStatusChanged(event.shopId, true)
        }
        subscribeManaged(EventHub.savedShopRemoved) { event: SavedShopEvent.Remove ->
            onSavedShopStatus(event.shopMainDomain, false)
            onSavedShopStatusChanged(event.shopId, false)
        }
        // The 300 ms debounce delivers only the last saved-product event of a burst, so earlier
        // products in the burst are not reported to the page. The same holds for removals below.
        subscribeManaged(
            EventHub.savedProductAdded.debounce(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()),
        ) { event: AddSavedProductEvent ->
            onSavedProductStatus(savedProductService.toJsSavedProductStatus(listOf(event.savedProduct.product), true))
            onSavedProductStatusChanged(listOf(event.savedProduct.product), true)
        }
        subscribeManaged(
            EventHub.savedProductRemoved.debounce(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()),
        ) { event: RemoveSavedProductEvent ->
            onSavedProductStatus(savedProductService.toJsSavedProductStatus(event.productIdList, false))
            onSavedProductStatusChanged(event.productIdList, false)
        }
        // Each cart-count emission rebuilds the menu, and onPrepareOptionsMenu then reads the
        // current count for the badge.
        cartService.collectCartCount(lifecycle) {
            invalidateOptionsMenu()
        }
        // Any notification-status emission reloads the web views under contentFrame.
        subscribeManaged(notificationService.notiStatusSubject) { _ ->
            WebViewHelper.reloadWebViews(binding.contentFrame)
        }
        subscribeManaged(EventHub.userNotificationChanged) { event: UserNotificationChangedEvent ->
            onUserNotificationStatusChanged(event)
        }
        subscribeManaged(EventHub.topicNotificationChanged) { event: TopicNotificationChangedEvent ->
            onTopicNotificationStatusChanged(event)
        }

        showProgressOrHide()
        invalidateOptionsMenu()
    }

    /**
     * Popcorn callback data is observed on the main thread and turned into a reward-video
     * completion script for contentFrame.
     */
    protected open fun observeAdPopcornFrontCallback() {
        subscribeManaged(EventHub.popcornData.observeOn(AndroidSchedulers.mainThread())) {
                data: AdPopcornFrontCallbackData ->
            WebViewHelper.evaluateJavascript(binding.contentFrame, WebViewScript.completeRewardVideoScript(data))
        }
    }

    /**
     * Photo-picker results come back as a fragment result under the dialog's TAG. They are
     * converted to base64 JSON and sent to the popup web view when one is returned, otherwise to
     * the main web view.
     */
    private fun setupResultListener() {
        supportFragmentManager.setFragmentResultListener(PhotoPickerBottomSheetDialog.TAG, this) { _, bundle ->
            val resultList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    bundle.getParcelableArrayList("RESULT_LIST", PhotoPickerResult::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<PhotoPickerResult>("RESULT_LIST")
            }
            // A missing list sends nothing to the page.
            if (resultList != null) {
                PhotoPickerFileHelper.obtainResultWithBase64(this, resultList) { json ->
                    val webView = WebViewHelper.findOtherWebView(binding.contentFrame, binding.webView) ?: binding.webView
                    webView.evaluateJavascript(WebViewScript.photoPickerListScript(json), null)
                }
            }
        }
    }

    /**
     * Items appear only for the feature codes present in the intent. The cart item uses a badge
     * drawable whose count is filled in by onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (features.contains(FEATURE_HOME)) {
            menu.add(Menu.NONE, MENU_HOME, Menu.NONE, R.string.product_detail_menu_home_title)
                ?.setIcon(R.drawable.icon_home_pdp_bold_32)
                ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        if (features.contains(FEATURE_SEARCH)) {
            menu.add(Menu.NONE, MENU_SEARCH, Menu.NONE, R.string.search_talkback)
                ?.setIcon(R.drawable.icon_search_bold_32)
                ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        if (features.contains(FEATURE_CART)) {
            menu.add(Menu.NONE, MENU_CART, Menu.NONE, R.string.zpay_cart)
                ?.setIcon(CountBadgeDrawable(this, R.drawable.icon_shoppingbag_bold_32))
                ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Web views are removed while binding still holds contentFrame, so this runs before unbind.
     * job is cancelled last, after super.onDestroy.
     */
    override fun onDestroy() {
        WebViewHelper.removeWebViews(binding.contentFrame)
        ttiTracker.cancel()
        binding.lifecycleOwner = null
        binding.unbind()
        super.onDestroy()
        job.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_HOME -> {
                NavigationUtil.goHome(this)
                return true
            }
            MENU_SEARCH -> {
                IntegratedSearchActivity.start(this)
                return true
            }
            MENU_CART -> {
                ZpayBrowserActivity.open(this, ZpayLaunchType.CartLaunch(false))
                return true
            }
            // The toolbar up button sends the back log and then asks the page through handleBack.
            // Unlike the system back press, it never walks web history or closes popups.
            android.R.id.home -> {
                sendBackPerformanceLog()
                handleBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Cookies are flushed to storage every time the screen pauses.
     */
    override fun onPause() {
        super.onPause()
        CookieHelper.flushCookies()
    }

    /**
     * Runs after every invalidateOptionsMenu. The badge shows the cart flow's current value, and
     * the icon is tinted for lastRequestedTheme.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(MENU_CART)?.let { item ->
            item.showIconBadge(cartService.getItemCountFlow().value)
            item.applyIconTheme(lastRequestedTheme)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /** Sets the theme the options menu icons follow; the caller rebuilds the menu. */
    internal fun applyTheme(theme: ZigzagTheme) {
        lastRequestedTheme = theme
    }

    /**
     * Clears only the main web view's memory cache (false keeps disk files), and only at the
     * background trim level.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        if (::binding.isInitialized && level == ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            binding.webView.clearCache(false)
        }
    }

    /**
     * Starts the trace created in onCreate. It does nothing if no handle was made.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        traceHandle?.start()
    }

    /**
     * System back order: close a popup window if there is one; otherwise go back in main web
     * history when allowed; otherwise let the page decide through handleBack.
     */
    override fun getBackPressedHandler(): ((() -> Unit) -> Unit)? = { _ ->
        sendBackPerformanceLog()
        val popup = WebViewHelper.findOtherWebView(binding.contentFrame, binding.webView)
        if (popup != null) {
            // When the page closes the popup, WebView calls onCloseWindow on the shared chrome
            // client, which destroys that window.
            popup.evaluateJavascript("window.close()", null)
        } else if (binding.webView.canGoBack() && canGoBackWithNavigateStack()) {
            binding.webView.goBack()
        } else {
            handleBack()
        }
    }

    /**
     * Runs the page's handleBackClick if it defines one, on the popup web view when one is
     * returned, otherwise on the main web view. The activity finishes unless the script result
     * parses as true.
     */
    private fun handleBack() {
        val webView = WebViewHelper.findOtherWebView(binding.contentFrame, binding.webView) ?: binding.webView
        webView.evaluateJavascript(
            "\n        if (window.zigzagHandler && typeof window.zigzagHandler.handleBackClick == 'function') { \n            window.zigzagHandler.handleBackClick(); \n        }\n    ",
        ) { result ->
            // the page returns true when it handled the back click itself
            if (!result.toBoolean()) {
                finish()
            }
        }
    }

    /**
     * Blocks history back when tracking is on and at most one page is recorded. For example, stack
     * [A, B] gives true and pops to [A]; the next press sees size 1, returns false, and the caller
     * falls through to handleBack. With tracking off it always returns true.
     */
    private fun canGoBackWithNavigateStack(): Boolean {
        val canGoBack = !(shouldGoBackWithNavigateStack && navigateStack.size <= 1)
        if (canGoBack && shouldGoBackWithNavigateStack && navigateStack.isNotEmpty()) {
            navigateStack.pop()
        }
        return canGoBack
    }

    /**
     * Reports only when a resource has loaded since the last page start (loadStartTime > 0),
     * sending the current progress and the elapsed milliseconds.
     */
    private fun sendBackPerformanceLog() {
        if (loadStartTime > 0L) {
            PerformanceLogHelper.reportBrowserBackWhenNotLoading(
                if (::binding.isInitialized) binding.webView.progress else 0,
                CurrentTime.now() - loadStartTime,
                navigation,
            )
        }
    }

    /**
     * This and the following check/fetch helpers read a preference or service value and evaluate a
     * script through WebViewHelper on contentFrame. Running them in launch moves bridge-thread
     * callers onto the main thread.
     */
    private fun checkIsOffGif() = launch {
        WebViewHelper.evaluateJavascript(binding.contentFrame, WebViewScript.offGifScript(preference.isOffGif))
    }

    /**
     * The notification service is fetched from Koin at call time rather than through the injected
     * field.
     */
    private fun checkAppNotificationStatus() = launch {
        val status = get<NotificationService>().appNotiStatusValue
        onAppNotificationStatus(status)
    }

    /**
     * Nested under checkAppNotificationStatus's coroutine, this starts another main-thread
     * coroutine for the script.
     */
    private fun onAppNotificationStatus(status: NotiStatus) = launch {
        WebViewHelper.evaluateJavascript(binding.contentFrame, WebViewScript.appNotificationStatusScript(status))
    }

    /**
     * goodsColumnType is parsed with valueOf, so a stored name that matches no GoodsColumnType
     * throws inside the coroutine.
     */
    private fun checkGoodsColumnCount() = launch {
        val columnCount = GoodsColumnType.valueOf(preference.goodsColumnType).columnCount()
        WebViewHelper.evaluateJavascript(binding.contentFrame, WebViewScript.goodsColumnCountScript(columnCount))
    }

    private fun checkGoodsImageHeightRatio() = launch {
        WebViewHelper.evaluateJavascript(
            binding.contentFrame,
            WebViewScript.goodsImageHeightRatioScript(preference.goodsImageHeightRatio),
        )
    }

    private fun fetchUserAccountList() = launch {
        WebViewHelper.evaluateJavascript(
            binding.contentFrame,
            WebViewScript.userAccountListScript(preference.userAccountList),
        )
    }

    /**
     * Newer shop-id list script, sent next to the older savedShopListScript in getSavedShopList.
     */
    private fun onBookmarkListStatusSaved(shopIdList: List<String>) {
        WebViewHelper.evaluateJavascript(binding.contentFrame, ZigzagUmdWebViewScript.buildSavedShopListScript(shopIdList))
    }

    /**
     * Older domain-to-status map script. It is still fed by onSavedShopStatus with a single-entry
     * map.
     */
    @Deprecated(message = "onSavedShopStatusChanged 로 전환")
    private fun onBookmarkStatus(statusMap: Map<String, Boolean>) = launch {
        WebViewHelper.evaluateJavascript(binding.contentFrame, WebViewScript.bookmarkStatusScript(statusMap))
    }

    /**
     * Loads the contacts inside the coroutine and passes the result to the page.
     */
    private fun onContactList() = launch {
        WebViewHelper.evaluateJavascript(
            binding.contentFrame,
            WebViewScript.contactListScript(ContactsLoader.loadContacts(this@SimpleBrowserActivity)),
        )
    }

    /**
     * Tells the page only whether contacts permission is currently held.
     */
    private fun onContactUsage() = launch {
        WebViewHelper.evaluateJavascript(
            binding.contentFrame,
            WebViewScript.contactUsageScript(PermissionHelper.hasContactsPermission(this@SimpleBrowserActivity)),
        )
    }

    /**
     * Runs the document-end script on the main web view, then finishes TTI with the recorded
     * result or a 200 status when no HTTP error was seen.
     */
    private fun onDocumentEnd() = launch {
        binding.webView.evaluateJavascript(scriptService.documentEndScript(), null)
        ttiTracker.finish(ttiResult ?: TtiLogType.TtiResult.StatusCodeResult(200))
    }

    /**
     * A missing handler app produces a toast instead of a crash.
     */
    private fun onOpenExternalBrowser(url: String) = launch {
        try {
            NavigationUtil.openExternalBrowser(this@SimpleBrowserActivity, url)
        } catch (e: ActivityNotFoundException) {
            SingleToast.showToastResId(R.string.the_app_is_not_installed, 0)
        }
    }

    /**
     * Replays client callbacks from a state the page reports. "started" triggers onPageStarted
     * only when the web view URL differs from currentUrl; "finished" triggers onPageFinished only
     * when progress has reached 100. For example, "finished" at progress 80 does nothing.
     */
    private fun onPageStateChanged(state: String) = launch {
        val pageUrl = binding.webView.url ?: ""
        if (TextUtils.equals(state, "started") and !TextUtils.equals(pageUrl, currentUrl)) {
            mainWebViewClient.onPageStarted(binding.webView, pageUrl, null)
        } else if (TextUtils.equals(state, "finished") and (binding.webView.progress >= 100)) {
            mainWebViewClient.onPageFinished(binding.webView, pageUrl)
        }
    }

    private fun onProductReviewListFilter() = launch {
        WebViewHelper.evaluateJavascript(binding.contentFrame, WebViewScript.productReviewFilterScript(reviewFilterInfo))
    }

    @Deprecated(message = "onSavedProductStatusChanged 로 전환")
    private fun onSavedProductStatus(statusList: List<JsSavedProductStatus>) = launch {
        WebViewHelper.evaluateJavascript(binding.contentFrame, WebViewScript.savedProductStatusScript(statusList))
    }

    /**
     * Chooses the save or remove script for the list and sends it through WebViewHelper on
     * contentFrame.
     */
    private fun onSavedProductStatusChanged(products: List<ProductIdentifiable>, isSaved: Boolean) {
        val script = if (isSaved) ZigzagUmdWebViewScript.buildSaveProductScript(products) else ZigzagUmdWebViewScript.buildRemoveProductScript(products)
        WebViewHelper.evaluateJavascript(binding.contentFrame, script)
    }

    /**
     * The raw body is passed to OfferwallHelper together with contentFrame.
     */
    private fun getOfferwallAvailableReward(body: String?) = launch {
        OfferwallHelper.requestAvailableReward(binding.contentFrame, body)
    }

    @Deprecated(message = "onSavedShopStatusChanged 로 전환 : APP-5466 웹 작업에서 변경될 예정")
    private fun onSavedShopStatus(shopMainDomain: String?, isSaved: Boolean) {
        if (shopMainDomain == null) return
        onBookmarkStatus(mapOf(shopMainDomain to isSaved))
    }

    @Deprecated(message = "onBookmarkListStatusSaved 로 전환")
    private fun onSavedShopList(shopIdList: List<String>) = launch {
        WebViewHelper.evaluateJavascript(binding.contentFrame, WebViewScript.savedShopListScript(shopIdList))
    }

    /**
     * Shop-id counterpart of onSavedShopStatus, sent with it on every shop event.
     */
    private fun onSavedShopStatusChanged(shopId: String, isSaved: Boolean) {
        val script = if (isSaved) ZigzagUmdWebViewScript.buildSaveShopScript(shopId) else ZigzagUmdWebViewScript.buildRemoveShopScript(shopId)
        WebViewHelper.evaluateJavascript(binding.contentFrame, script)
    }

    /**
     * A failing fetch is reported as an empty list rather than an error, and both the older and
     * the newer list scripts are sent.
     */
    private fun getSavedShopList() = launch {
        val shopIdList = runCatching {
            savedShopRepository.fetchSavedShopIdList()
        }.getOrElse { emptyList() }
        onSavedShopList(shopIdList)
        onBookmarkListStatusSaved(shopIdList)
    }

    private fun onTopicNotificationStatusChanged(event: TopicNotificationChangedEvent) = launch {
        WebViewHelper.evaluateJavascript(binding.contentFrame, WebViewScript.topicNotificationStatusScript(event.toJsTopicNotificationStatus()))
    }

    private fun onUserNotificationStatusChanged(event: UserNotificationChangedEvent) = launch {
        WebViewHelper.evaluateJavascript(binding.contentFrame, WebViewScript.userNotificationStatusScript(event.toJsUserNotificationStatus()))
    }

    /**
     * Converts the status-bar height from pixels to dp and truncates it to an int before sending.
     */
    private fun getStatusBarHeightToDp() = launch {
        val statusBarHeight = getStatusBarHeight().pxToDp().toInt()
        WebViewHelper.evaluateJavascript(binding.contentFrame, WebViewScript.statusbarHeightScript(statusBarHeight))
    }

    /**
     * Resolves the shop id from the domain, then adds the shop or sends the user to login. The
     * save analytics event is logged only when the result succeeds, with the log payload from the
     * page.
     */
    private fun addBookmark(shopMainDomain: String, log: String? = null) = launch {
        val bookmarkService: BookmarkService = get()
        val shopId = get<ShopService>().get(shopMainDomain).shopId
        bookmarkService.addShopOrRequestLogin(shopId, callback = { result ->
            if (result.isSuccess) {
                val bookmarkLog = BookmarkUtils.createBookmarkLog(navigation, log)
                AnalyticsLogger.logObjectSaveWithData(
                    bookmarkLog.navigation,
                    LogObject.Shop2(shopId).fromAttributes(bookmarkLog.logExtraData),
                    bookmarkLog.logExtraData,
                )
            }
        })
    }

    /**
     * Mirror of addBookmark for removal. It passes both id and domain to the service and logs the
     * removal only on success.
     */
    private fun removeBookmark(shopMainDomain: String, log: String? = null) = launch {
        val bookmarkService: BookmarkService = get()
        val shopId = get<ShopService>().get(shopMainDomain).shopId
        bookmarkService.removeShopWithCallback(shopId, shopMainDomain) { result ->
            if (result.isSuccess) {
                val bookmarkLog = BookmarkUtils.createBookmarkLog(navigation, log)
                AnalyticsLogger.logSavedContentRemoveWithData(
                    bookmarkLog.navigation,
                    LogObject.Shop2(shopId).fromAttributes(bookmarkLog.logExtraData),
                    bookmarkLog.logExtraData,
                )
            }
        }
    }

    /**
     * Hands the product fields and the parsed page log to SavedProductHelper, with binding.root
     * given as the view.
     */
    private fun saveProduct(
        shopMainDomain: String,
        productUrl: String,
        productName: String?,
        imageUrl: String?,
        shopName: String?,
        productId: String?,
        catalogProductId: String?,
        price: Int,
        discountRate: Int,
        isZpay: Boolean,
        log: String? = null,
    ) = launch {
        SavedProductHelper.saveProduct(
            binding.root,
            navigation,
            productId,
            shopMainDomain,
            productUrl,
            imageUrl,
            shopName,
            catalogProductId,
            price,
            discountRate,
            isZpay,
            log?.parseWebLogData(),
        )
    }

    /**
     * Builds no script itself. SavedProductHelper gets the identifier and the parsed log.
     */
    private fun removeSavedProduct(identifier: ProductIdentifier, log: String?) = launch {
        SavedProductHelper.launchSaveProductInScope(
            binding.root,
            navigation,
            identifier,
            log?.parseWebLogData(),
        )
    }

    /**
     * Passes notificationPermissionLauncher so the service can use it for the permission request.
     */
    private fun requestAppNotiPermissionOrSetting() = launch {
        notificationService.requestAppNotiPermissionOrSetting(this@SimpleBrowserActivity, notificationPermissionLauncher)
    }

    /**
     * Ends silently when the current URL has no shop main domain. The event name may carry a query
     * string, which is parsed through a synthetic zigzag URI. For example,
     * "order_done_npay?…&amount=5000" with a non-empty order id records an N_PAY order of 5000.
     * Plain "order_done…" records SHOP, and a missing or non-numeric amount records -1.
     */
    private fun sendEvent(eventName: String) = launch {
        val shopMainDomain = shopDomainResolver.getMainDomain(binding.webView.url) ?: return@launch
        val uri = Uri.parse("zigzag://event/$shopMainDomain/$eventName")
        val orderId = uri.getQueryParamValue(LogDataKey.ORDER_ID)
        if (eventName.startsWith("order_done") && !orderId.isNullOrEmpty()) {
            val orderType = if (eventName.startsWith("order_done_npay")) OrderType.N_PAY else OrderType.SHOP
            val amount = uri.getQueryParameter("amount")?.toIntOrNull() ?: -1
            orderRepository.add(orderType, shopMainDomain, orderId, amount)
        }
    }

    /**
     * Title changes go through launch because the bridge call arrives off the main thread.
     */
    private fun setToolbarTitle(toolbarTitle: String) = launch {
        title = toolbarTitle
    }

    private fun showToast(message: String) = launch {
        SingleToast.showToast(message)
    }

    /**
     * Tracks each main-frame load: it injects the app script once per page as early as possible,
     * times the load, shows content or the error view, logs page views, and feeds navigateStack
     * and the TTI result.
     */
    private inner class MainWebViewClient : BrowserWebViewClient(this@SimpleBrowserActivity) {

        /**
         * URL from the latest onPageStarted, cleared on finish. Resources loaded while the web
         * view reports this URL trigger early injection.
         */
        private var pendingUrl: String? = null
        /**
         * Reset to false on each page start, so the injection script runs at most once per page in
         * onLoadResource or onPageFinished.
         */
        private var scriptInjected = false

        private fun injectScript(view: WebView?) {
            scriptInjected = true
            view?.evaluateJavascript(scriptService.injectionScript(), null)
        }

        /**
         * Injects on the first resource seen after the web view's URL equals pendingUrl, which is
         * before the page finishes.
         */
        override fun onLoadResource(view: WebView?, resourceUrl: String?) {
            super.onLoadResource(view, resourceUrl)
            if (view != null && !scriptInjected && TextUtils.equals(view.url, pendingUrl)) {
                injectScript(view)
            }
            // The first resource after a page start (value 0) or after creation (-1) stamps the
            // start time that the back log measures against.
            if (loadStartTime <= 0L) {
                loadStartTime = CurrentTime.now()
            }
        }

        /**
         * Injection falls back to page finish if no resource matched. The load-finish script
         * always runs afterwards.
         */
        override fun onPageFinished(view: WebView?, pageUrl: String?) {
            super.onPageFinished(view, pageUrl)

            if (!scriptInjected) {
                injectScript(view)
            }
            pendingUrl = null
            view?.evaluateJavascript(scriptService.getZigzagAtLoadFinishScript(), null)

            hideProgressBar()

            // Pushes only when tracking is on and the URL differs from the top, so A, A, B gives
            // [A, B].
            if (shouldGoBackWithNavigateStack && (navigateStack.isEmpty() || navigateStack.peek() != pageUrl)) {
                navigateStack.push(pageUrl)
            }
        }

        /**
         * A null URL leaves all state untouched. Otherwise the per-page state is reset and any
         * error view is replaced by content.
         */
        override fun onPageStarted(view: WebView?, pageUrl: String?, favicon: Bitmap?) {
            super.onPageStarted(view, pageUrl, favicon)

            if (pageUrl == null) return
            pendingUrl = pageUrl
            scriptInjected = false
            loadStartTime = 0L
            showContent()
            // The page-view log fires only on a URL change and only when the activity is resumed,
            // but currentUrl updates either way.
            if (currentUrl != pageUrl) {
                currentUrl = pageUrl
                if (isResumed2()) {
                    sendPageViewLog()
                }
            }
            // A start on any URL other than the launch url clears an HTTP error recorded earlier,
            // so TTI reports a later page on its own result.
            if (url != pageUrl) {
                ttiResult = null
            }
        }

        /**
         * Subresource errors are ignored. Only a failing main-frame request swaps in the error
         * view.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            if (request != null && request.isForMainFrame) {
                showError(error)
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            super.onReceivedHttpError(view, request, errorResponse)

            // Records the status code of any request, main frame or not. The last one before
            // onDocumentEnd is what TTI reports. A null response counts as a network failure.
            ttiResult = if (errorResponse != null) {
                TtiLogType.TtiResult.StatusCodeResult(errorResponse.statusCode)
            } else {
                TtiLogType.TtiResult.FailureResult(TtiLogType.TtiCategory.NetworkCategory)
            }
        }
    }

    /**
     * Shared chrome client for the main web view and popups, built with the permission and
     * file-chooser launchers that route results back to it.
     */
    private inner class WebChromeClient2 :
        ZigZagWebChromeClient(this@SimpleBrowserActivity, permissionsLauncher, fileChooserLauncher) {

        /**
         * Progress from any web view that uses this client drives the same progress bar.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            updateProgress(newProgress)
        }

        /**
         * Shows the custom view in overlayFrame and hides the web content. The callback is not
         * kept, so dismissal relies on onHideCustomView.
         */
        override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
            binding.overlayFrame.apply {
                addView(view)
                isVisible = true
            }
            binding.contentFrame.visibility = View.INVISIBLE
        }

        /**
         * Empties overlayFrame, hides it and shows the web content again.
         */
        override fun onHideCustomView() {
            binding.overlayFrame.apply {
                removeAllViews()
                isVisible = false
            }
            binding.contentFrame.visibility = View.VISIBLE
        }

        /**
         * Creates the popup web view with the shared settings but only the "zpay" bridge. It is
         * added to contentFrame after the main view, so it draws above it at full size with an
         * opaque surface background.
         */
        override fun onCreateWindow(view: WebView, dialog: Boolean, userGesture: Boolean, resultMsg: Message): Boolean {
            val webView = BrowserWebView(view.context)
            setupWebView(webView)
            webView.addJavascriptInterface(zpayBridge, "zpay")
            webView.webViewClient = windowWebViewClient
            webView.webChromeClient = webChromeClient
            webView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            webView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.surface))
            webView.setOnScrollListener(scrollListener)
            binding.contentFrame.addView(webView)
            (resultMsg.obj as WebView.WebViewTransport).webView = webView
            resultMsg.sendToTarget()
            return true
        }

        /**
         * Destroys the closed popup window through WebViewHelper after the default handling.
         */
        override fun onCloseWindow(window: WebView) {
            super.onCloseWindow(window)
            WebViewHelper.destroyWebView(window)
        }
    }

    /**
     * Bridge object exposed to page JavaScript as "zigzag". Calls arrive on a WebView background
     * thread, so most methods move their work onto the main thread with launch (job) or
     * lifecycleScope before touching views or starting activities.
     */
    open inner class JsInterface : WebBridge {

        /**
         * Asks the notification service for permission, passing true.
         */
        @JavascriptInterface
        override fun aan() {
            get<NotificationService>().requestPermission(this@SimpleBrowserActivity, true)
        }

        @JavascriptInterface
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun abg(
            shopMainDomain: String?,
            productUrl: String?,
            productName: String?,
            imageUrl: String?,
            shopName: String?,
            productId: String?,
            catalogProductId: String?,
            price: Int,
            discountRate: Int,
            isSaved: Boolean,
            isZpay: Boolean,
        ) {}

        /**
         * Both overloads drop a null domain and forward to addBookmark. The second also carries
         * the page's log payload.
         */
        @JavascriptInterface
        override fun abk(shopMainDomain: String?) {
            if (shopMainDomain == null) return
            addBookmark(shopMainDomain)
        }

        @JavascriptInterface
        override fun abk(shopMainDomain: String?, log: String?) {
            if (shopMainDomain == null) return
            addBookmark(shopMainDomain, log)
        }

        /**
         * A missing or non-numeric value stores 0.
         */
        @JavascriptInterface
        override fun activityMoodBridgeHideUntilMs(value: String?) {
            lifecycleScope.launch {
                preference.activityMoodBridgeHideUntilMs = value?.toLongOrNull() ?: 0L
            }
        }

        /**
         * Routes through the back dispatcher, so the page gets the same popup, history and handler
         * handling as the system back press.
         */
        @JavascriptInterface
        override fun back() {
            launch {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        @JavascriptInterface
        fun backToLogin() {
            launch {
                finish()
            }
        }

        /**
         * Finishes with RESULT_OK when completed, otherwise RESULT_CANCELED, so the caller can
         * tell the outcome.
         */
        @JavascriptInterface
        fun backToLogin(isCompleted: Boolean) {
            launch {
                setResult(if (isCompleted) RESULT_OK else RESULT_CANCELED)
                finish()
            }
        }

        /**
         * Always finishes with RESULT_OK.
         */
        @JavascriptInterface
        fun backToLoginWithEmail() {
            launch {
                setResult(RESULT_OK)
                finish()
            }
        }

        /**
         * Answers through checkAppNotificationStatus, which sends the app notification status to
         * the page.
         */
        @JavascriptInterface
        override fun can() {
            checkAppNotificationStatus()
        }

        @JavascriptInterface
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun cbk(shopMainDomain: String?) {}

        @JavascriptInterface
        override fun cgcc() {
            checkGoodsColumnCount()
        }

        @JavascriptInterface
        override fun cgihr() {
            checkGoodsImageHeightRatio()
        }

        @JavascriptInterface
        override fun changedSegment() {
            launch {
                marketingService.onSegmentChanged()
            }
        }

        @JavascriptInterface
        override fun checkContactUsage() {
            onContactUsage()
        }

        /**
         * Replies to the page with whether the bank app is installed.
         */
        @JavascriptInterface
        override fun checkIsInstalledKakaoBank() {
            launch {
                WebViewHelper.evaluateJavascript(
                    binding.contentFrame,
                    WebViewScript.kakaoBankInstalledScript(NavigationUtil.isKakaoBankInstalled(this@SimpleBrowserActivity)),
                )
            }
        }

        @JavascriptInterface
        override fun ciog() {
            checkIsOffGif()
        }

        /**
         * Opens the editor with no post id. Its OK result sends the new post id back to the main
         * web view.
         */
        @JavascriptInterface
        override fun createEPickPost() {
            launch {
                ePickPostLauncher.launch(NavigationUtil.ePickPostEditorIntent(this@SimpleBrowserActivity, null))
            }
        }

        @JavascriptInterface
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun csp(jsonString: String) {}

        @JavascriptInterface
        override fun de() {
            onDocumentEnd()
        }

        /**
         * Opens home and then closes this screen.
         */
        @JavascriptInterface
        override fun deleteAccountCompleted() {
            launch {
                NavigationUtil.goHome(this@SimpleBrowserActivity)
                finish()
            }
        }

        @JavascriptInterface
        override fun fual() {
            fetchUserAccountList()
        }

        @JavascriptInterface
        override fun getUserAccount() {
            launch {
                WebViewHelper.evaluateJavascript(
                    binding.contentFrame,
                    WebViewScript.userAccountScript(preference.userAccount, preference.thirdProvideAgree),
                )
            }
        }

        /**
         * The page's JSON is passed to goHome unchanged.
         */
        @JavascriptInterface
        override fun goToHome(jsonString: String) {
            lifecycleScope.launch {
                NavigationUtil.goHome(this@SimpleBrowserActivity, jsonString)
            }
        }

        /**
         * Delegates to the body overload with null.
         */
        @JavascriptInterface
        override fun goar() {
            goar(null)
        }

        @JavascriptInterface
        override fun goar(body: String?) {
            getOfferwallAvailableReward(body)
        }

        @JavascriptInterface
        override fun gsbh() {
            getStatusBarHeightToDp()
        }

        @JavascriptInterface
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun gssl() {
            getSavedShopList()
        }

        @JavascriptInterface
        override fun ic(body: String?) {}

        @JavascriptInterface
        override fun kakaoBankDigitalSignature() {
            launch {
                NavigationUtil.openKakaoBankDigitalSignature(this@SimpleBrowserActivity)
            }
        }

        /**
         * Sends the body as plain text through the system chooser.
         */
        @JavascriptInterface
        override fun nativeShare(body: String?) {
            lifecycleScope.launch {
                val shareIntent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, body)
                startActivity(Intent.createChooser(shareIntent, null))
            }
        }

        /**
         * Finishes with RESULT_OK so the caller can react.
         */
        @JavascriptInterface
        override fun onboardingCompleted() {
            lifecycleScope.launch {
                setResult(RESULT_OK)
                finish()
            }
        }

        @JavascriptInterface
        override fun openExternalBrowser(url: String) {
            onOpenExternalBrowser(url)
        }

        @JavascriptInterface
        override fun openPhotoPicker(body: String?) {
            launch {
                PhotoPickerFileHelper.showPhotoPicker(this@SimpleBrowserActivity, body)
            }
        }

        @JavascriptInterface
        override fun openProductPicker(body: String?) {
            launch {
                ProductPickerHelper.launchSelectingProduct(this@SimpleBrowserActivity, productPickerLauncher, body)
            }
        }

        /**
         * Sends the message and target origin back into the web views under contentFrame as a
         * script.
         */
        @JavascriptInterface
        override fun postMessage(message: String, targetOrigin: String) {
            lifecycleScope.launch {
                WebViewHelper.evaluateJavascript(
                    binding.contentFrame,
                    WebViewScript.zigzagMessageScript(message, targetOrigin),
                )
            }
        }

        @JavascriptInterface
        override fun productDetailVisible(isVisible: Boolean) {}

        /**
         * A null state is dropped. Other values go through onPageStateChanged.
         */
        @JavascriptInterface
        override fun psc(state: String?) {
            if (state == null) return
            onPageStateChanged(state)
        }

        @JavascriptInterface
        override fun r(body: String?) {}

        @JavascriptInterface
        override fun ran() {
            requestAppNotiPermissionOrSetting()
        }

        @JavascriptInterface
        override fun rbk(shopMainDomain: String?) {
            if (shopMainDomain == null) return
            removeBookmark(shopMainDomain)
        }

        @JavascriptInterface
        override fun rbk(shopMainDomain: String?, log: String?) {
            if (shopMainDomain == null) return
            removeBookmark(shopMainDomain, log)
        }

        /**
         * Both arguments are required; a null in either drops the call.
         */
        @JavascriptInterface
        override fun reVerifyCertification(certificationType: String?, redirectUrl: String?) {
            if (certificationType == null || redirectUrl == null) return
            lifecycleScope.launch {
                ReVerifyCertificationBlock(this@SimpleBrowserActivity, certificationType, redirectUrl).invoke()
            }
        }

        @JavascriptInterface
        override fun removeCookie(name: String?) {
            lifecycleScope.launch {
                CookieHelper.removeCookie(name)
            }
        }

        /**
         * With permission already held, the list is sent at once. Otherwise the permission request
         * runs, and its callback sends the list regardless of the answer.
         */
        @JavascriptInterface
        override fun requestContactList() {
            if (PermissionHelper.hasContactsPermission(this@SimpleBrowserActivity)) {
                onContactList()
                return
            }
            contactPermissionLauncher.launch("android.permission.READ_CONTACTS")
        }

        @JavascriptInterface
        override fun restartApp() {
            lifecycleScope.launch {
                NavigationUtil.restartApp(this@SimpleBrowserActivity)
            }
        }

        @JavascriptInterface
        fun rprf() {
            onProductReviewListFilter()
        }

        /**
         * A null productId drops the call; otherwise it forwards with a null log.
         */
        @JavascriptInterface
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun rsp(productId: String?, shopMainDomain: String?, catalogProductId: String?) {
            if (productId == null) return
            rsp(productId, shopMainDomain, catalogProductId, null)
        }

        @JavascriptInterface
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun rsp(productId: String?, shopMainDomain: String?, catalogProductId: String?, log: String?) {
            if (productId == null) return
            removeSavedProduct(ProductIdentifier(productId, catalogProductId), log)
        }

        @JavascriptInterface
        open fun ruae() {
            launch {
                preference.refreshUserAccount()
            }
        }

        /**
         * Parses the share JSON with a custom deserializer for share actions. Malformed JSON is
         * caught by runCatching and shows no dialog.
         */
        @JavascriptInterface
        override fun sc(jsonString: String) {
            val result = runCatching {
                GsonBuilder()
                    .registerTypeAdapter(
                        ShareContent.ShareAction::class.java,
                        JSShareSocialContentDeserializer<ShareContent.ShareAction>(),
                    )
                    .create()
                    .fromJson(jsonString, ShareContentData::class.java)
            }
            result.onSuccess { data ->
                BrowserShareDialog.show(
                    supportFragmentManager,
                    ShareContent.from(data),
                    data.log,
                )
            }
        }

        /**
         * A null event name is dropped. Otherwise sendEvent may record an order.
         */
        @JavascriptInterface
        override fun se(eventName: String?) {
            if (eventName == null) return
            sendEvent(eventName)
        }

        @JavascriptInterface
        override fun sel(body: String?) {}

        @JavascriptInterface
        override fun selectPage(jsonString: String) {}

        /**
         * Expects JSON with "phone" and "body". A missing key throws inside runCatching and the
         * failure goes to handleResult. A null body succeeds without opening anything.
         */
        @JavascriptInterface
        override fun sendSMS(body: String?) {
            handleResult(
                runCatching {
                    if (body != null) {
                        val bodyJson = JSONObject(body)
                        val phone = bodyJson.getString("phone")
                        val message = bodyJson.getString("body")
                        launch {
                            val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone"))
                                .putExtra("sms_body", message)
                            startActivity(sendIntent)
                        }
                    }
                    Unit
                },
            )
        }

        /**
         * Stores the parsed theme and rebuilds the menu so the cart icon follows it.
         */
        @JavascriptInterface
        override fun setTheme(theme: String?) {
            launch {
                lastRequestedTheme = ZigzagTheme.from(theme)
                invalidateOptionsMenu()
            }
        }

        @JavascriptInterface
        override fun share(
            title: String?,
            description: String?,
            imageUrl: String?,
            url: String?,
            buttonTitle: String?,
        ) {}

        @JavascriptInterface
        override fun share(
            title: String?,
            description: String?,
            imageUrl: String?,
            url: String?,
            buttonTitle: String?,
            isLinkOnly: Boolean,
        ) {}

        /**
         * Null or empty bodies are ignored.
         */
        @JavascriptInterface
        override fun showPopup(body: String?) {
            if (!body.isNullOrEmpty()) {
                launch {
                    NavigationUtil.showPopup(this@SimpleBrowserActivity, body)
                }
            }
        }

        /**
         * Forwards to the logging overload with isSaved fixed to true and a null log.
         */
        @JavascriptInterface
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun sp(
            shopMainDomain: String?,
            productUrl: String?,
            productName: String?,
            imageUrl: String?,
            shopName: String?,
            productId: String?,
            catalogProductId: String?,
            price: Int,
            discountRate: Int,
            isSaved: Boolean,
            isZpay: Boolean,
        ) {
            sp(
                shopMainDomain,
                productUrl,
                productName,
                imageUrl,
                shopName,
                productId,
                catalogProductId,
                price,
                discountRate,
                true,
                isZpay,
                null,
            )
        }

        @JavascriptInterface
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun sp(
            shopMainDomain: String?,
            productUrl: String?,
            productName: String?,
            imageUrl: String?,
            shopName: String?,
            productId: String?,
            catalogProductId: String?,
            price: Int,
            discountRate: Int,
            isSaved: Boolean,
            isZpay: Boolean,
            log: String?,
        ) {
            // Both shop domain and product URL are required; the call is dropped when either is
            // null.
            if (shopMainDomain == null || productUrl == null) return
            saveProduct(
                shopMainDomain,
                productUrl,
                productName,
                imageUrl,
                shopName,
                productId,
                catalogProductId,
                price,
                discountRate,
                isZpay,
                log,
            )
        }

        @JavascriptInterface
        fun st(title: String) {
            setToolbarTitle(title)
        }

        @JavascriptInterface
        open fun suab() {
            launch {
                notificationService.updateAppBadge(this@SimpleBrowserActivity)
            }
        }

        @JavascriptInterface
        override fun sual(body: String?) {}

        /**
         * Null, empty or the literal string "undefined" are ignored; any other string is passed to
         * subscribeTopics as is.
         */
        @JavascriptInterface
        override fun subl(topics: String?) {
            if (!topics.isNullOrEmpty()) {
                if (topics == "undefined") return
                launch {
                    notificationService.subscribeTopics(topics)
                }
            }
        }

        @JavascriptInterface
        fun tt(message: String) {
            showToast(message)
        }

        @JavascriptInterface
        override fun updateEPickPost(postId: String?) {
            if (postId == null) return
            launch {
                ePickPostLauncher.launch(NavigationUtil.ePickPostEditorIntent(this@SimpleBrowserActivity, postId))
            }
        }

        @JavascriptInterface
        override fun utn(jsonString: String) {
            launch {
                notificationService.updateTopicNotification(jsonString)
            }
        }

        @JavascriptInterface
        override fun uun(jsonString: String) {
            launch {
                notificationService.updateUserNotification(jsonString)
            }
        }

        /**
         * Reads "duration" from the JSON body and passes it to VibrationHelper; parse errors go to
         * handleResult. A null body does nothing.
         */
        @JavascriptInterface
        override fun vibrateWithDuration(body: String?) {
            handleResult(
                runCatching {
                    if (body != null) {
                        val duration = JSONObject(body).getLong("duration")
                        VibrationHelper.vibrateFor(duration)
                    }
                    Unit
                },
            )
        }

        @JavascriptInterface
        @KeepTemporarily(message = "자바스크립트 호출 오류 대응을 위해 임시로 유지")
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun zslo() {}
    }

    /**
     * Intent extra keys, feature codes and menu ids shared by newIntent, onCreate and the options
     * menu.
     */
    companion object {
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_DARK_MODE = "EXTRA_DARK_MODE"
        const val EXTRA_FEATURES = "EXTRA_FEATURES"
        const val EXTRA_REVIEW_FILTER_INFO = "EXTRA_REVIEW_FILTER_INFO"
        const val EXTRA_SHOULD_GO_BACK_WITH_NAVIGATE_STACK = "EXTRA_SHOULD_GO_BACK_WITH_NAVIGATE_STACK"
        private const val EXTRA_IS_PRESENT_SLIDE_UP = "EXTRA_IS_PRESENT_SLIDE_UP"

        /**
         * Codes that may appear in EXTRA_FEATURES: ct adds the cart item, sr the search item, home
         * the home item, close the close icon and slide-up transition, hp hides the progress bar.
         */
        const val FEATURE_CART = "ct"
        const val FEATURE_SEARCH = "sr"
        const val FEATURE_HOME = "home"
        const val FEATURE_CLOSE = "close"
        const val FEATURE_HP = "hp"

        /**
         * Menu item ids checked in onOptionsItemSelected and onPrepareOptionsMenu.
         */
        private const val MENU_HOME = 0
        private const val MENU_SEARCH = 1
        private const val MENU_CART = 2

        /**
         * Builds the launch intent. The dark-mode extra is written only when given, so onCreate
         * keeps the default theme otherwise. Each extraActions entry becomes its own extra under
         * its key.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            url: String,
            title: String = "",
            darkMode: String? = null,
            shouldGoBackWithNavigateStack: Boolean = false,
            isPresentSlideUp: Boolean = false,
            features: List<String> = emptyList(),
            extraActions: Map<String, DeepLink.ExtraParameters.SimpleBrowserActions> = emptyMap(),
        ): Intent {
            val intent = Intent(context, SimpleBrowserActivity::class.java)
            // A "close" feature forces the slide-up transition and the slide-up extra, even when
            // isPresentSlideUp is false.
            val slideUp = isPresentSlideUp || features.contains(FEATURE_CLOSE)
            intent.putExtra(
                "EXTRA_ACTIVITY_TRANSITION",
                if (slideUp) ScreenTransition.EnterSlideUpExitFadeOut else ScreenTransition.EnterSlideLeftExitSlideLeft,
            )
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            if (darkMode != null) {
                intent.putExtra(EXTRA_DARK_MODE, darkMode)
            }
            intent.putExtra(EXTRA_SHOULD_GO_BACK_WITH_NAVIGATE_STACK, shouldGoBackWithNavigateStack)
            intent.putExtra(EXTRA_IS_PRESENT_SLIDE_UP, slideUp)
            intent.putExtra(EXTRA_FEATURES, features.toTypedArray())
            for ((key, value) in extraActions) {
                intent.putExtra(key, value)
            }
            return intent
        }

        /**
         * Starts the activity with the intent from newIntent, using the same defaults.
         */
        @JvmStatic
        fun start(
            context: Context,
            url: String,
            title: String = "",
            darkMode: String? = null,
            shouldGoBackWithNavigateStack: Boolean = false,
            isPresentSlideUp: Boolean = false,
            features: List<String> = emptyList(),
            extraActions: Map<String, DeepLink.ExtraParameters.SimpleBrowserActions> = emptyMap(),
        ) {
            context.startActivity(
                newIntent(
                    context,
                    url,
                    title,
                    darkMode,
                    shouldGoBackWithNavigateStack,
                    isPresentSlideUp,
                    features,
                    extraActions,
                ),
            )
        }
    }
}
