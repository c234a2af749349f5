/*
 * Hosts a product page in a WebView and connects it to native app features. onCreate reads the
 * url, ids and browsing type from the intent, builds the web clients, inflates the layout and
 * loads the url. It then subscribes to app-wide events, whose changes are pushed into the
 * container's web views as JavaScript. Pages call back through JavaScript interfaces, mainly
 * JsInterface, whose handlers hop onto lifecycleScope before touching views or services. Popup
 * windows that a page opens become extra web views stacked in the same container, and back
 * navigation and picker results go to the top popup first. The activity and MainWebViewClient
 * share url, lastLoadedUrl, pageStartedAt and ttiTracker for logging.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import annotations.KeepTemporarily
import co.ab180.airbridge.Airbridge
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.ProductDetailActivityBinding
import com.dordedor.zigzag.domain.manager.CookieManager2
import com.dordedor.zigzag.domain.model.JsSavedProductStatus
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.domain.model.pdp.PDPHeader
import com.dordedor.zigzag.domain.model.pdp.PdpKeyColor
import com.dordedor.zigzag.extension.parseColorOrNull
import com.dordedor.zigzag.presentation.model.RelatedItemListParamModel
import com.dordedor.zigzag.presentation.ui.browser_share.BrowserGoodsShareDialog
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.ui.pdp.PDPToolbarHelper
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerFileHelper
import com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopDialogManager
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.clearWebViewCache
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.openInBrowser
import com.dordedor.zigzag.presentation.util.openMainSingleTop
import com.dordedor.zigzag.presentation.util.openUrlWithParams
import com.dordedor.zigzag.presentation.util.setWebError
import com.dordedor.zigzag.service.CurrentTime
import com.dordedor.zigzag.service.InjectScriptService
import com.dordedor.zigzag.service.MyGoodsService
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.bookmark.model.SavedShopEvent
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.service.log.parseWebLogData
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.service.scrollmision.ScrollGestureApi.GestureListenerHolder
import com.dordedor.zigzag.service.scrollmision.ScrollGestureApi.GestureListenerHolder.GestureListener
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.shared_model.GoodsColumnType
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.ui.browser.BrowserWebView
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.ActivityResultLaunchers
import com.dordedor.zigzag.util.BookmarkUtils
import com.dordedor.zigzag.util.OfferwallHelper
import com.dordedor.zigzag.util.ContactHelper
import com.dordedor.zigzag.util.ContactsLoader
import com.dordedor.zigzag.util.CookieHelper
import com.dordedor.zigzag.util.PerformanceLogHelper
import com.dordedor.zigzag.util.PermissionHelper
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.VibrationHelper
import com.dordedor.zigzag.util.VisibilityTracker
import com.dordedor.zigzag.util.WebViewHelper
import com.dordedor.zigzag.util.WebViewMode
import com.dordedor.zigzag.util.WebViewScript
import com.dordedor.zigzag.util.applyIconTint
import com.dordedor.zigzag.util.intentFlagsToString
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.setGone
import com.dordedor.zigzag.util.setIconColor
import com.dordedor.zigzag.util.setVisible
import com.dordedor.zigzag.util.showIconBadge
import com.dordedor.zigzag.util.throwIfFailure
import com.dordedor.zigzag.util.ProductPickerHelper
import com.dordedor.zigzag.util.umd.UmdBridge
import com.dordedor.zigzag.util.umd.ZigzagUmdWebViewScript
import com.dordedor.zigzag.webkit.BrowserWebViewClient
import com.dordedor.zigzag.webkit.ExternalLogWebView
import com.dordedor.zigzag.webkit.MarketingJSInterface
import com.dordedor.zigzag.webkit.WebBridge
import com.dordedor.zigzag.webkit.WebNavigationHost
import com.dordedor.zigzag.webkit.ZigZagWebChromeClient
import com.dordedor.zigzag.webkit.ZpayWebBridge
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import com.pelribex.logger.tti.TtiLogType
import com.pelribex.logger.tti.TtiLogger
import events.BrowseEvents
import events.BrowserEvent
import events.EventHub
import events.SavedProductEvents
import events.TopicNotificationChangedEvent
import events.UserNotificationChangedEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.RelatedItemListModel
import org.json.JSONObject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import snackbar.ZSnackBar
import com.pelribex.design.z_components.common.SizeToken
import performance.trace.StartupTraceType
import performance.trace.StartupTraces
import performance.trace.TraceHandle

/**
 * Each implemented interface is served by this class. Back presses from any route end in
 * handleBackNavigation, the gesture listener set through GestureListenerHolder is fed from
 * dispatchTouchEvent, and the zpay bridge calls onRelatedItems.
 */
class ProductDetailActivity : ZigZagBaseActivity(),
    WebNavigationHost,
    ZpayWebBridge.RelatedItemListener,
    MarketingAware,
    GestureListenerHolder,
    BackPressHandler {

    /**
     * Runs the related-item lookup that the zpay bridge asks for. Its actions arrive as scripts
     * run in the main web view, and its itemList drives onRelatedCartResult.
     */
    private val relatedItemListViewModel: RelatedItemListViewModel by viewModel()
    private val cartService: CartService by inject()
    internal val zigzagPreference: ZigZagPreference by inject()
    internal val navigator = ProductDetailResultNavigator(this)
    private val injectScriptService: InjectScriptService by inject()
    private val bookmarkService: BookmarkService by inject()
    private val myGoodsService: MyGoodsService by inject()
    private val marketingEvents: MarketingEvents by inject()
    internal val similarShopDialogManager: SimilarShopDialogManager by inject()
    private val marketingJSInterface: MarketingJSInterface by inject()
    private val notificationManager: NotificationManager2 by inject()
    private val shopService: ShopService by inject()

    /**
     * The callback reads visibilityTracker itself, which works because the lazy value is already
     * stored by the time the handler runs the callback. onResume starts tracking and onPause stops
     * it, on the main looper.
     */
    private val visibilityTracker: VisibilityTracker by lazy {
        VisibilityTracker(Handler(Looper.getMainLooper())) { visibilityTracker.track(this) }
    }
    private val gestureDetector: GestureDetectorCompat by lazy {
        GestureDetectorCompat(this, object : GestureDetector.SimpleOnGestureListener() {})
    }
    /**
     * The factory reads catalogProductId when the view model is first requested, not when the
     * activity is built. setupBinding is the first access and runs after onCreate has filled
     * catalogProductId, so moving any use of this property earlier would create the view model
     * with an empty id.
     */
    private val productDetailViewModel: ProductDetailViewModel by viewModel {
        parametersOf(catalogProductId)
    }
    /**
     * Assigned in setupBinding. Callers that can run before that, such as touch dispatch, memory
     * trimming and back-press logging, check isInitialized first.
     */
    internal lateinit var binding: ProductDetailActivityBinding
    /**
     * Only the main web view uses this client; popups share windowWebViewClient instead.
     */
    private lateinit var mainWebViewClient: MainWebViewClient
    private var gestureListener: GestureListener? = null
    /**
     * The load result that onDocumentEnd reports. Null means no HTTP error was seen, which is
     * reported as status 200. It is cleared whenever a page starts on a url other than the initial
     * one.
     */
    private var ttiTracker: TtiLogType.TtiResult? = null
    /**
     * Started at the very top of onCreate and stopped in onAttachedToWindow, so it covers setup up
     * to the window attach.
     */
    private var traceHandle: TraceHandle? = null
    /**
     * Read from the intent in onCreate. A missing or mistyped extra keeps this default.
     */
    private var browsingType: BrowsingType = BrowsingType.Z_BROWSER
    /**
     * The url passed in by the intent, or the string resource when none is given. It is loaded
     * once in setupWebView.
     */
    private var url: String = ""
    /**
     * Starts from the intent and is replaced by any non-empty value from the view model in
     * onShopId. onAddedBookmark compares against it, and marketing data includes it.
     */
    internal var shopId: String = ""
    private var catalogProductId: String = ""
    /**
     * The last url seen starting in the main web view. onPageStarted uses it so that a page view
     * is logged only when the url changes, and onPageStateChanged uses it to ignore start reports
     * for the same url.
     */
    private var lastLoadedUrl: String = ""
    /**
     * -1 means no resource has loaded yet for the current page. onLoadResource stamps the first
     * load time, and onPageStarted resets the value. logBackPress reports only when the value is
     * positive.
     */
    private var pageStartedAt: Long = -1L

    /**
     * Exposed to pages as the object named zigzag on the main web view only.
     */
    private val jsInterface = JsInterface()
    /**
     * Exposed as zpay on the main web view and on every popup, so pages in both can reach the
     * related-item listener.
     */
    private val zpayWebBridge = ZpayWebBridge(this)
    private val ttiLogger = TtiLogger(this)

    /**
     * One instance is shared by all popup web views created in onCreateWindow.
     */
    private lateinit var windowWebViewClient: BrowserWebViewClient
    /**
     * One instance is shared by the main and popup web views. Permission and file-chooser results
     * are routed back into it.
     */
    private lateinit var webChromeClient: WebChromeClient

    /**
     * Lifts the app bar as soon as the content scrolls down. For example, scrollY 0 clears the
     * lift and scrollY 1 sets it. Popups reuse this listener, so they drive the same app bar.
     */
    private val scrollListener = object : BrowserWebView.OnScrollListener {
        override fun onScrolled(
            scrollY: Int,
            oldScrollY: Int,
        ) {
            binding.appBarLayout.setLifted(scrollY > 0)
        }

        override fun onScrollSettled(scrollY: Int) {
        }
    }

    /**
     * All launchers are registered in field initializers, which run before the activity starts, as
     * the Activity Result API requires. Each one only forwards its result to a handler below.
     */
    private val multiplePermissionLauncher: ActivityResultLauncher<Array<String>> =
        ActivityResultLaunchers.createMultiplePermissionLauncher(this) { onPermissionResult(it) }
    private val chooserLauncher: ActivityResultLauncher<Intent> =
        ActivityResultLaunchers.createActivityResultLauncher(this) { onChooserResult(it) }
    /**
     * Its result is turned into selected-product JSON and sent to the top popup, or to the main
     * web view when there is none.
     */
    internal val productPickerLauncher: ActivityResultLauncher<Intent> =
        ActivityResultLaunchers.createActivityResultLauncher(this) { result ->
            onProductPickerResult(result)
        }
    /**
     * Whether or not access is granted, onContactList then pushes the contact list to the pages.
     */
    private val contactPermissionLauncher: ActivityResultLauncher<String> =
        ActivityResultLaunchers.createPermissionLauncher(this) { isGranted ->
            onContactPermissionResult(isGranted)
        }
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        ActivityResultLaunchers.createPermissionLauncher(this) { isGranted ->
            onNotificationPermissionResult(isGranted)
        }

    /**
     * Off-screen web views started by sel, kept until they expire. Iteration over this list works
     * on a snapshot, so removals made from an onExpire callback during the forEach in onDestroy do
     * not disturb the loop.
     */
    private val activeWebViews = CopyOnWriteArrayList<ExternalLogWebView>()

    /**
     * Called by zpayWebBridge after onCreate registers this activity as its listener. onDestroy
     * unregisters it.
     */
    override fun onRelatedItems(model: RelatedItemListParamModel) {
        relatedItemListViewModel.fetch(model)
    }

    override fun getNavigationName(): NavigationName2 = PageName.PRODUCT_DETAIL

    override fun getGestureListener(): GestureListener? = gestureListener

    override fun setDefaultGestureListener(listener: GestureListener) {
        setGestureListener(listener)
    }

    /**
     * The extra listeners see touches only while the page is showing, meaning no loader and no
     * error view. The event always continues to super, so normal view handling is unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && isScrollable()) {
            getGestureListener()?.onTouchEvent(event)
            gestureDetector.onTouchEvent(event)
        }
        return super.dispatchTouchEvent(event)
    }

    override fun setGestureListener(listener: GestureListener?) {
        gestureListener = listener
    }

    /**
     * Returns false before the layout exists, and while either the loader or the empty view is
     * visible.
     */
    fun isScrollable(): Boolean {
        if (!this::binding.isInitialized) return false
        return !binding.loaderView.isVisible && !binding.emptyView.isVisible
    }

    /**
     * Builds a fresh map on every call, so callers may add entries without affecting later calls.
     * The browsing type is lowercased with Locale.ROOT so the result does not depend on the device
     * language; for example, Z_BROWSER becomes z_browser.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = createParamMap(
            LogParam.CATALOG_PRODUCT_ID to catalogProductId,
            LogParam.BROWSING_TYPE to browsingType.name.lowercase(Locale.ROOT),
        )

    /**
     * Before any page start has been recorded, lastLoadedUrl is empty and the initial intent url
     * is logged instead.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> = createParamMap(
            LogParam.PAGE_URL to lastLoadedUrl.ifEmpty { url },
        )

    /**
     * Delegates to the WebNavigationHost implementation, which setupWebView uses for the first
     * load.
     */
    override fun loadUrlWithHeaders(view: WebView, url: String, headers: Map<String, String>?) {
        super<WebNavigationHost>.loadUrlWithHeaders(view, url, headers)
    }

    /**
     * The callback passed in is not invoked; every back press goes to handleBackNavigation.
     */
    override fun getBackPressedHandler(): ((() -> Unit) -> Unit)? = { _ -> handleBackNavigation() }

    /**
     * Always reports the back press as consumed, because handleBackNavigation either steps back
     * inside the web content or finishes the activity.
     */
    override fun handleBackPressed(): Boolean {
        handleBackNavigation()
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        traceHandle?.stop()
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace starts before super.onCreate, so base-class setup is included in the measured
        // time.
        traceHandle = StartupTraces.startTrace(StartupTraceType.PRODUCT_DETAIL)
        super.onCreate(savedInstanceState)
        // getSerializableExtra is deprecated on newer APIs, which is why the deprecation warning
        // is suppressed. The safe cast falls back to Z_BROWSER when the extra is missing or of
        // another type.
        browsingType = intent?.getSerializableExtra(EXTRA_BROWSING_TYPE_KEY) as? BrowsingType
            ?: BrowsingType.Z_BROWSER
        url = intent?.getStringExtra(EXTRA_URL_KEY) ?: getString(R.string.zigzag_web_url)
        shopId = intent?.getStringExtra(EXTRA_SHOP_ID_KEY).orEmpty()
        // Must be set before productDetailViewModel is first touched, because that view model's
        // factory reads it.
        catalogProductId = intent?.getStringExtra(EXTRA_SHOP_CATALOG_PRODUCT_ID_KEY).orEmpty()
        ttiLogger.start()

        // The clients are built before setupBinding, because setupWebView and onCreateWindow read
        // these lateinit fields; reading one before assignment would throw.
        mainWebViewClient = MainWebViewClient()
        windowWebViewClient = BrowserWebViewClient(this)
        webChromeClient = WebChromeClient()

        // setupBinding also loads the initial url. observeEvents runs after it because its
        // handlers use binding.
        setupBinding()
        observeEvents()
        setupPhotoPickerResultListener()

        zpayWebBridge.setRelatedItemListener(this)

        // Announces the browsed product. The id may be empty when the intent carried none.
        EventHub.browseEvents.onNext(BrowseEvents.Browsed(catalogProductId))

        // The flag is tested with a bitwise and, so it is reported whenever FLAG_ACTIVITY_NEW_TASK
        // is among the intent flags, whatever the other bits are.
        runCatching {
            if ((intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                CrashLogger.logNonFatalMessage("Unexpected intent flags: ${intent.intentFlagsToString()}")
            }
        }.throwIfFailure()
    }

    /**
     * The item ids also serve as the order values 0, 1 and 2, so the items appear as home, search
     * and cart. The cart icon is a CountBadgeDrawable so that onPrepareOptionsMenu can draw the
     * item count on it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, MENU_HOME_ID, 0, R.string.product_detail_menu_home_title)
            .setIcon(R.drawable.icon_home_pdp_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(0, MENU_SEARCH_ID, 1, R.string.product_detail_menu_search_title)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(0, MENU_CART_ID, 2, R.string.zpay_cart)
            .setIcon(CountBadgeDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The bridge listener is dropped first, then the popup web views are removed. If any
     * off-screen log web views are still alive, their count and the last one's url are reported
     * before each is expired. The binding is unbound last, just before super.
     */
    override fun onDestroy() {
        zpayWebBridge.setRelatedItemListener(null)
        WebViewHelper.removeWebViews(binding.contentContainer)
        ttiLogger.cancel()
        if (activeWebViews.isNotEmpty()) {
            val activeWebViewCount = activeWebViews.size
            val url = activeWebViews.lastOrNull()?.url ?: ""
            PerformanceLogHelper.reportExternalLogWebLoading(activeWebViewCount, url, navigation)
        }
        activeWebViews.forEach { it.expire() }
        activeWebViews.clear()
        binding.lifecycleOwner = null
        binding.unbind()
        super.onDestroy()
    }

    /**
     * Only checks the flags of the new intent. Its extras are not read, so the page keeps its
     * current url and ids.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        runCatching {
            if ((intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                CrashLogger.logNonFatalMessage("Unexpected intent flags: ${intent.intentFlagsToString()}")
            }
        }.throwIfFailure()
    }

    /**
     * The toolbar home item opens the main screen, search opens integrated search, and the cart
     * item opens the cart browser. The up arrow finishes first and logs afterwards; navigation and
     * logExtraData are still readable while the activity is finishing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_HOME_ID -> {
                openMainSingleTop()
                AnalyticsLogger.logObjectClickWithData(
                    navigation,
                    LogObject.Button2(ButtonAction.ZIGZAG_HOME).createEvent(ComponentType.TOP_BAR),
                    logExtraData,
                )
                return true
            }

            MENU_SEARCH_ID -> {
                IntegratedSearchActivity.start(this)
                return true
            }

            MENU_CART_ID -> {
                ZpayBrowserActivity.start(this, ZpayLaunchType.CartLaunch(false))
                return true
            }

            android.R.id.home -> {
                finishAndLogMarketing()
                logBackPress()
                AnalyticsLogger.logObjectClickWithData(
                    navigation,
                    LogObject.Button2(ButtonAction.BACK).createEvent(ComponentType.TOP_BAR),
                    logExtraData,
                )
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Finishes before sending the marketing back event, so every exit path logs the same way.
     */
    private fun finishAndLogMarketing() {
        finish()
        marketingEvents.logBack(this)
    }

    /**
     * Cookies are flushed on every pause so the web session is stored even if the process is later
     * killed.
     */
    override fun onPause() {
        super.onPause()
        CookieHelper.flushCookies()
        visibilityTracker.stop(this)
    }

    /**
     * Runs again after each invalidateOptionsMenu, which the cart-count and key-color observers
     * trigger. The badge shows the current cart count. The tint and white icon are applied only
     * when the key color has a cart button color that parses; otherwise the default icon stays.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(MENU_CART_ID)?.let { cartMenuItem ->
            cartMenuItem.showIconBadge(cartService.getItemCountFlow().value)

            productDetailViewModel.getKeyColor().value?.cartButtonOfNavigationBar?.parseColorOrNull()?.let { color ->
                cartMenuItem.applyIconTint(color)
                cartMenuItem.setIconColor(getColor(R.color.color_semantic_static_white))
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        visibilityTracker.start(this)
    }

    @Suppress("DEPRECATION")
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only the exact TRIM_MEMORY_BACKGROUND level clears the web view cache; other levels,
        // higher or lower, leave it alone.
        if (this::binding.isInitialized && level == ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            (binding.root as? ViewGroup)?.let { viewGroup ->
                clearWebViewCache(viewGroup.context)
            }
        }
    }

    /**
     * Includes the current shopId, which may have been replaced from the view model after the
     * intent value.
     */
    override fun getMarketingExtraData(): HashMap<LogExtraKey, Any> {
        return createParamMap(
            LogParam.SHOP_ID to shopId,
            LogParam.CATALOG_PRODUCT_ID to catalogProductId,
            LogParam.BROWSING_TYPE to browsingType.name.lowercase(Locale.ROOT),
        )
    }

    /**
     * Also called from MainWebViewClient.onPageStarted when the url changes while the activity is
     * resumed.
     */
    override fun sendPageViewLog() {
        super<ZigZagBaseActivity>.sendPageViewLog()
        AnalyticsLogger.onPageViewLogged()
    }

    /**
     * The back press is logged before deciding what to do. The top popup, if any, is asked to
     * close itself through window.close(), which leads to onCloseWindow destroying it. Otherwise
     * the main web view's history is used, and the activity finishes only when that history is
     * empty.
     */
    private fun handleBackNavigation() {
        logBackPress()
        val webView = WebViewHelper.findOtherWebView(binding.contentContainer, binding.webView)
        if (webView != null) {
            webView.evaluateJavascript("window.close()", null)
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finishAndLogMarketing()
        }
    }

    /**
     * Reports only after a resource has loaded on the current page. It sends the main web view's
     * progress and the time since that first load; for example, a stamp of 1000 and a current time
     * of 3500 give 2500.
     */
    private fun logBackPress() {
        if (pageStartedAt > 0L) {
            val progress = if (this::binding.isInitialized) binding.webView.progress else 0
            PerformanceLogHelper.reportBrowserBackWhenNotLoading(progress, CurrentTime.now() - pageStartedAt, navigation)
        }
    }

    /**
     * Binding to the view model creates it at this point. Setting the lifecycle owner lets the
     * layout's bindings follow the view model's live values.
     */
    private fun setupBinding() {
        binding = DataBindingUtil.setContentView<ProductDetailActivityBinding>(
            this,
            R.layout.product_detail_activity,
        ).apply {
            lifecycleOwner = this@ProductDetailActivity
            viewModel = productDetailViewModel
        }

        binding.root.applyEdgeToEdgeInsets()
        setupViews()
    }

    /**
     * The toolbar must become the support action bar before the home-as-up settings apply.
     * setupWebView then triggers the first page load.
     */
    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
            setDisplayHomeAsUpEnabled(true)
        }
        setupWebView()

        // The landing url opens before any logging. Each missing piece of the header's log data
        // ends the handler early, so a click can navigate without being logged.
        binding.actionButton.setOnClickListener {
            val navigation = navigation
            val landingUrl = productDetailViewModel.getHeader().value?.title?.landingUrl ?: return@setOnClickListener
            openUrlWithParams(navigation, landingUrl)

            val ubl = productDetailViewModel.getHeader().value?.ubl ?: return@setOnClickListener
            val ublObject = ubl.ublObject ?: return@setOnClickListener
            val logObject = with(LogObject) { ublObject.fromUxObject() } ?: return@setOnClickListener
            // logExtraData returns a new map on each read, so adding the server log here changes
            // only this click's data.
            val extraData = logExtraData.apply {
                ubl.serverLog?.let { put(LogParam.SERVER_LOG, it) }
            }
            AnalyticsLogger.logObjectClickWithData(navigation, logObject, extraData)
        }
    }

    /**
     * Receives the list that the photo picker dialog posts under its TAG. On API 34 and above the
     * typed getter is used, and any failure there yields null, so nothing is sent.
     */
    private fun setupPhotoPickerResultListener() {
        supportFragmentManager.setFragmentResultListener(
            PhotoPickerBottomSheetDialog.TAG,
            this,
        ) { _, bundle ->
            val list: List<PhotoPickerResult>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    bundle.getParcelableArrayList("RESULT_LIST", PhotoPickerResult::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList("RESULT_LIST")
            }
            if (list != null) {
                // The photos are Base64-encoded and the script goes to the top popup, or to the
                // main web view when there is none, so the page that opened the picker gets the
                // result.
                PhotoPickerFileHelper.obtainResultWithBase64(this, list) { encodedList ->
                    val webView = WebViewHelper.findOtherWebView(binding.contentContainer, binding.webView)
                        ?: binding.webView
                    webView.evaluateJavascript(WebViewScript.photoPickerListScript(encodedList), null)
                }
            }
        }
    }

    /**
     * Every observer is tied to this activity: the managed subscriptions and LiveData observers
     * end with it, and the cart count is collected through the lifecycle. User, cookie and bridge
     * events are delivered on the main thread because their handlers touch web views.
     */
    private fun observeEvents() {
        cartService.collectCartCount(lifecycle) { invalidateOptionsMenu() }
        subscribeManagedOn(EventHub.userStateChanged, AndroidSchedulers.mainThread()) { onUserStateChanged() }
        subscribeManagedOn(EventHub.cookieChanged, AndroidSchedulers.mainThread()) { onCookieChanged() }
        subscribeManaged(EventHub.savedShopAdded) { onAddedBookmark(it) }
        subscribeManaged(EventHub.savedShopRemoved) { onSavedShopRemoved(it) }
        // Debounce delivers only the last event of a burst. For example, three saves 100 ms apart
        // produce one callback 300 ms after the third, carrying only that save's product.
        subscribeManaged(
            EventHub.savedProductAdded
                .debounce(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()),
        ) { onSavedProductAdded(it) }
        subscribeManaged(
            EventHub.savedProductRemoved
                .debounce(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()),
        ) { onRemoveSavedProduct(it) }
        subscribeManaged(EventHub.browserEvents) { onBrowserEvent(it) }
        // Any change in notification status reloads every web view in the container so pages show
        // the new state.
        subscribeManaged(notificationManager.notiStatusSubject) {
            WebViewHelper.reloadWebViews(binding.contentContainer)
        }
        subscribeManaged(EventHub.userNotificationChanged) { onUserNotificationStatusChanged(it) }
        subscribeManaged(EventHub.topicNotificationChanged) { onTopicNotificationStatusChanged(it) }
        // A page's zpay.postMessage reaches the matching web views of this screen.
        subscribeManagedOn(EventHub.bridgeMessages, AndroidSchedulers.mainThread()) {
            lifecycleScope.launch { evaluateZpayMessage(it) }
        }
        relatedItemListViewModel.actions.observe(this) { script ->
            binding.webView.evaluateJavascript(script, null)
        }
        relatedItemListViewModel.itemList.observe(this) { onRelatedCartResult(it) }
        productDetailViewModel.getSelectedUrl().observe(this) { onSelectedUrl(it) }
        productDetailViewModel.getKeyColor().observe(this) { onKeyColor(it) }
        productDetailViewModel.getShopId().observe(this) { onShopId(it) }
        productDetailViewModel.getHeader().observe(this) { onHeader(it) }
    }

    /**
     * Cookies are synced for the top popup's url, or with a null url when there is none. After
     * that every web view reloads under the new user.
     */
    private fun onUserStateChanged() {
        CookieManager2.syncCookies(WebViewHelper.findOtherWebView(binding.contentContainer)?.url)
        WebViewHelper.reloadWebViews(binding.contentContainer)
    }

    private fun onCookieChanged() {
        CookieManager2.syncCookies(WebViewHelper.findOtherWebView(binding.contentContainer)?.url)
    }

    /**
     * A successful lookup opens the related-item sheet. Otherwise, when the view model marks the
     * request as a cart action, a snackbar with a shortcut to the cart is shown.
     */
    private fun onRelatedCartResult(result: AsyncState<RelatedItemListModel>) {
        if (result.isSuccess) {
            RelatedItemListBottomSheetDialog.show(this)
        } else if (relatedItemListViewModel.isCartAction()) {
            ZSnackBar.makeText(binding.root, getString(R.string.related_item_list_zpay_cart_added), SizeToken.CustomSize(-1))
                ?.setActionRes(R.string.go_to_see_cart) {
                    ZpayBrowserActivity.start(this@ProductDetailActivity, ZpayLaunchType.CartLaunch())
                }
                ?.show()
        }
    }

    /**
     * Null means nothing is selected and is ignored. Any other url opens with the current
     * navigation parameters.
     */
    private fun onSelectedUrl(selectedUrl: String?) {
        val navigation = navigation
        if (selectedUrl == null) return
        openUrlWithParams(navigation, selectedUrl)
    }

    /**
     * Recording the tooltip id makes onHeader pass false for that tooltip from then on, so it is
     * not offered again.
     */
    private fun onTooltipDismissed(header: PDPHeader) {
        val tooltipId = header.tooltipId
        productDetailViewModel.addSelectedItem(tooltipId)
    }

    /**
     * Rebuilding the menu lets onPrepareOptionsMenu apply the new cart tint.
     */
    private fun onKeyColor(pdpKeyColor: PdpKeyColor?) {
        if (pdpKeyColor == null) return
        invalidateOptionsMenu()
    }

    /**
     * Null or empty values are ignored, so the intent's shop id survives until the view model
     * provides a real one.
     */
    private fun onShopId(value: String?) {
        if (!value.isNullOrEmpty()) {
            shopId = value
        }
    }

    /**
     * The last flag is true only while this header's tooltip id has not been recorded as
     * dismissed.
     */
    private fun onHeader(header: PDPHeader?) {
        if (header == null) return
        PDPToolbarHelper.applyToolbar(
            header,
            binding.actionButton,
            this,
            !productDetailViewModel.getSelectedItems().contains(header.tooltipId),
            this,
        ) {
            onTooltipDismissed(header)
        }
    }

    /**
     * Each of these pushes runs its script in every web view of the container. The launch puts the
     * work on the main dispatcher, which matters when the call comes from a JavaScript thread.
     */
    private fun onTopicNotificationStatusChanged(event: TopicNotificationChangedEvent) = lifecycleScope.launch {
        WebViewHelper.evaluateJavascript(
            binding.contentContainer,
            WebViewScript.topicNotificationStatusScript(event.toJsTopicNotificationStatus()),
        )
    }

    private fun onUserNotificationStatusChanged(event: UserNotificationChangedEvent) = lifecycleScope.launch {
        WebViewHelper.evaluateJavascript(
            binding.contentContainer,
            WebViewScript.userNotificationStatusScript(event.toJsUserNotificationStatus()),
        )
    }

    @Deprecated(message = "onSavedShopStatusChanged 로 전환")
    private fun onBookmarkStatus(shops: Map<String, Boolean>) = lifecycleScope.launch {
        WebViewHelper.evaluateJavascript(
            binding.contentContainer,
            WebViewScript.bookmarkStatusScript(shops),
        )
    }

    private fun onAppNotificationStatus(status: NotiStatus) = lifecycleScope.launch {
        WebViewHelper.evaluateJavascript(
            binding.contentContainer,
            WebViewScript.appNotificationStatusScript(status),
        )
    }

    /**
     * Both the status script and the UMD save script are sent, so pages using either interface
     * learn of the saved product.
     */
    private fun onSavedProductAdded(event: SavedProductEvents.AddSavedProductEvent) {
        onSavedProductStatus(myGoodsService.toJsSavedProductStatus(listOf(event.savedProduct.product), true))
        updateSavedProductScript(listOf(event.savedProduct.product), true)
    }

    private fun onRemoveSavedProduct(event: SavedProductEvents.RemoveSavedProductEvent) {
        onSavedProductStatus(myGoodsService.toJsSavedProductStatus(event.productIdList, false))
        updateSavedProductScript(event.productIdList, false)
    }

    private fun onBrowserEvent(event: BrowserEvent) = lifecycleScope.launch {
        handleBrowserEventCoroutine(event, this@ProductDetailActivity)
    }

    @Deprecated(message = "onSavedProductStatusChanged 로 전환")
    private fun onSavedProductStatus(list: List<JsSavedProductStatus>) = lifecycleScope.launch {
        WebViewHelper.evaluateJavascript(
            binding.contentContainer,
            WebViewScript.savedProductStatusScript(list),
        )
    }

    /**
     * Picks the save or remove script for the given products and sends it to every web view in the
     * container.
     */
    private fun updateSavedProductScript(productList: List<ProductIdentifiable>, isSaved: Boolean) {
        val script = if (isSaved) {
            ZigzagUmdWebViewScript.buildSaveProductScript(productList)
        } else {
            ZigzagUmdWebViewScript.buildRemoveProductScript(productList)
        }

        WebViewHelper.evaluateJavascript(binding.contentContainer, script)
    }

    /**
     * Same as the product script, but for one shop id.
     */
    private fun updateSavedShopScript(shopId: String, isSaved: Boolean) {
        val script = if (isSaved) {
            ZigzagUmdWebViewScript.buildSaveShopScript(shopId)
        } else {
            ZigzagUmdWebViewScript.buildRemoveShopScript(shopId)
        }
        WebViewHelper.evaluateJavascript(binding.contentContainer, script)
    }

    @Deprecated(message = "onSavedShopStatusChanged 로 전환 : APP-5466 웹 작업에서 변경될 예정")
    private fun updateSavedShopStatus(shopMainDomain: String?, isSaved: Boolean) {
        if (shopMainDomain == null) return

        onBookmarkStatus(mapOf(shopMainDomain to isSaved))
    }

    /**
     * The similar-shop dialog is considered only when the bookmarked shop is this page's shop.
     * Pages are updated in both cases.
     */
    private fun onAddedBookmark(event: SavedShopEvent.Add) {
        if (shopId == event.shopId) {
            lifecycleScope.launch { similarShopDialogManager.showIfNeeded(supportFragmentManager, shopId) }
        }
        updateSavedShopStatus(event.shopMainDomain, true)
        updateSavedShopScript(event.shopId, true)
    }

    private fun onSavedShopRemoved(event: SavedShopEvent.Remove) {
        updateSavedShopStatus(event.shopMainDomain, false)
        updateSavedShopScript(event.shopId, false)
    }

    /**
     * Replays page start and finish reports from the page into MainWebViewClient for navigations
     * the web view does not report itself. A "started" report for a new url runs onPageStarted. A
     * "finished" report runs onPageFinished only when progress has reached 100; for example,
     * "finished" at progress 90 does nothing.
     */
    private fun onPageStateChanged(state: String) = lifecycleScope.launch {
        val currentUrl = binding.webView.url ?: ""
        val isStarted = TextUtils.equals(state, "started")
        val isSameUrl = TextUtils.equals(currentUrl, lastLoadedUrl)
        if (isStarted and !isSameUrl) {
            mainWebViewClient.onPageStarted(binding.webView, currentUrl, null)
        } else {
            val isFinished = TextUtils.equals(state, "finished")
            if (isFinished and (binding.webView.progress >= 100)) {
                mainWebViewClient.onPageFinished(binding.webView, currentUrl)
            }
        }
    }

    /**
     * Called from a JavaScript thread, so the web view is created on the UI thread. It is never
     * attached to the layout. It stays in activeWebViews until its onExpire callback removes it,
     * or until onDestroy expires it.
     */
    private fun runOnMainThreadLoad(loadUrl: String) {
        runOnUiThread {
            val webView = ExternalLogWebView(this)
            webView.onExpire = { activeWebViews.remove(it) }
            webView.loadUrl(loadUrl, mapOf("Referer" to "https://shop.example"))
            activeWebViews.add(webView)
        }
    }

    /**
     * When the result yields no product JSON, nothing is sent.
     */
    private fun onProductPickerResult(result: ActivityResult) {
        ProductPickerHelper.toSelectedProductsJson(result)?.let { productsJson ->
            val webView = WebViewHelper.findOtherWebView(binding.contentContainer, binding.webView)
                ?: binding.webView
            webView.evaluateJavascript(WebViewScript.productPickerListScript(productsJson), null)
        }
    }

    /**
     * The grant flag is not checked; the list is pushed either way.
     */
    private fun onContactPermissionResult(isGranted: Boolean) {
        onContactList()
    }

    /**
     * Passes the grant result on so the stored notification status can be refreshed.
     */
    private fun onNotificationPermissionResult(isGranted: Boolean) {
        notificationManager.refreshSavedNotiStatus(this, isGranted)
    }

    /**
     * The web chrome client started the permission request, so it receives the result to answer
     * the page.
     */
    private fun onPermissionResult(permissionResultMap: Map<String, Boolean>) {
        webChromeClient.onPermissionResult(permissionResultMap)
    }

    private fun onChooserResult(result: ActivityResult) {
        webChromeClient.onActivityResult(result)
    }

    private fun checkIsOffGif() = lifecycleScope.launch {
        WebViewHelper.evaluateJavascript(
            binding.contentContainer,
            WebViewScript.offGifScript(zigzagPreference.isOffGif),
        )
    }

    private fun checkGoodsColumnCount() = lifecycleScope.launch {
        // The stored preference holds the column type's name, which is turned into a column count
        // before it is sent to the pages.
        val columnCount = GoodsColumnType.Companion.valueOf(zigzagPreference.goodsColumnType).columnCount()
        WebViewHelper.evaluateJavascript(
            binding.contentContainer,
            WebViewScript.goodsColumnCountScript(columnCount),
        )
    }

    private fun checkGoodsImageHeightRatio() = lifecycleScope.launch {
        WebViewHelper.evaluateJavascript(
            binding.contentContainer,
            WebViewScript.goodsImageHeightRatioScript(zigzagPreference.goodsImageHeightRatio),
        )
    }

    private fun checkAppNotificationStatus() = lifecycleScope.launch {
        // The status is read from a NotificationManager2 resolved at call time and then pushed to
        // all pages.
        val status = get<NotificationManager2>().appNotiStatusValue
        onAppNotificationStatus(status)
    }

    private fun onContactList() = lifecycleScope.launch {
        WebViewHelper.evaluateJavascript(
            binding.contentContainer,
            WebViewScript.contactListScript(ContactsLoader.loadContacts(this@ProductDetailActivity)),
        )
    }

    private fun onContactUsage() = lifecycleScope.launch {
        WebViewHelper.evaluateJavascript(
            binding.contentContainer,
            WebViewScript.contactUsageScript(PermissionHelper.hasContactsPermission(this@ProductDetailActivity)),
        )
    }

    /**
     * The document-end script is injected first. Load time is then closed with the recorded HTTP
     * error if there was one; for example, a 404 gives StatusCodeResult(404), and no error gives
     * StatusCodeResult(200).
     */
    private fun onDocumentEnd() = lifecycleScope.launch {
        binding.webView.evaluateJavascript(injectScriptService.documentEndScript, null)
        ttiLogger.finish(ttiTracker ?: TtiLogType.TtiResult.StatusCodeResult(200))
    }

    private fun onOpenExternalBrowser(externalUrl: String) = lifecycleScope.launch {
        openInBrowser(externalUrl)
    }

    private fun getOfferwallAvailableReward(rewardUrl: String?) = lifecycleScope.launch {
        OfferwallHelper.requestAvailableReward(binding.contentContainer, rewardUrl)
    }

    private fun flushUserActivityLog() = lifecycleScope.launch {
        AnalyticsLogger.flushProviders()
    }

    private fun onErrorMessage(message: String) = lifecycleScope.launch {
        SingleToast.showToast(message)
    }

    private fun requestAppNotiPermissionOrSetting() = lifecycleScope.launch {
        notificationManager.requestAppNotiPermissionOrSetting(
            this@ProductDetailActivity,
            notificationPermissionLauncher,
        )
    }

    /**
     * The shop id comes from the shop service for the given domain; this local shopId hides the
     * field of the same name. A save log is sent only when the add succeeds. The service decides
     * between adding and asking for login.
     */
    private fun addBookmark(shopMainDomain: String, actionBy: String? = null): Job = lifecycleScope.launch {
        val shopId = shopService.get(shopMainDomain).shopId
        bookmarkService.addShopOrRequestLogin(shopId) { result ->
            if (result.isSuccess) {
                val log = BookmarkUtils.createBookmarkLog(navigation, actionBy)
                AnalyticsLogger.logObjectSaveWithData(
                    log.navigation,
                    LogObject.Shop2(shopId).fromAttributes(log.logExtraData),
                    log.logExtraData,
                )
            }
        }
    }

    /**
     * Mirrors addBookmark, with a removal log that is sent only on success.
     */
    private fun removeBookmark(shopMainDomain: String, actionBy: String? = null): Job = lifecycleScope.launch {
        val shopId = shopService.get(shopMainDomain).shopId
        bookmarkService.removeShopWithCallback(shopId, shopMainDomain) { result ->
            if (result.isSuccess) {
                val log = BookmarkUtils.createBookmarkLog(navigation, actionBy)
                AnalyticsLogger.logSavedContentRemoveWithData(
                    log.navigation,
                    LogObject.Shop2(shopId).fromAttributes(log.logExtraData),
                    log.logExtraData,
                )
            }
        }
    }

    private fun removeSavedProduct(identifier: ProductIdentifier, actionBy: String?) = lifecycleScope.launch {
        SavedProductHelper.launchSaveProductInScope(
            binding.root,
            navigation,
            identifier,
            actionBy?.let { it.parseWebLogData() },
        )
    }

    /**
     * Runs the shared save routine in lifecycleScope, with this activity as the host, and returns
     * the Job.
     */
    private fun saveProduct(
        productId: String,
        shopId: String,
        productName: String?,
        imageUrl: String?,
        productUrl: String?,
        actionBy: String?,
        logData: String?,
        position: Int,
        columnIndex: Int,
        isZpay: Boolean,
        serverLog: String? = null,
    ): Job = lifecycleScope.launch {
        saveProductCoroutine(
            actionBy,
            productId,
            shopId,
            imageUrl,
            productUrl,
            logData,
            position,
            columnIndex,
            isZpay,
            this@ProductDetailActivity,
            serverLog,
        )
    }

    /**
     * The main web view gets four JavaScript objects, which are not given to popups except zpay.
     * Cookies are synced for the url before the first request so the request carries them.
     */
    @SuppressLint("JavascriptInterface")
    private fun setupWebView() {
        configureWebView(binding.webView)
        binding.webView.run {
            addJavascriptInterface(jsInterface, "zigzag")
            addJavascriptInterface(zpayWebBridge, "zpay")
            addJavascriptInterface(marketingJSInterface, "pelribex-mkt")
            addJavascriptInterface(UmdBridge(this@ProductDetailActivity, rootView), "ksUmd")
            webViewClient = mainWebViewClient
            webChromeClient = this@ProductDetailActivity.webChromeClient
            setOnScrollListener(scrollListener)
        }

        CookieManager2.syncCookies(url)
        loadUrlWithHeaders(
            binding.webView,
            url,
            mapOf(
                "Dordedor-Client-UUID" to zigzagPreference.clientUuid,
                "Dordedor-Client-Navigation" to navigationName.toString(),
            ),
        )
        // Set right after the load call, so the first onPageStarted for the same url finds it
        // equal and does not send a second page view. A redirect to another url still sends one.
        lastLoadedUrl = url
    }

    /**
     * Shared by the main web view and every popup, so all of them get the same cookie, zoom,
     * multi-window, autofill and attribution settings.
     */
    private fun configureWebView(webView: WebView) {
        CookieHelper.enableThirdPartyCookies(webView)
        WebViewHelper.setupWebView(webView, WebViewMode.ZOOMABLE_AND_MULTI_WINDOWS)
        WebViewHelper.applyAutofillPreference(webView, zigzagPreference)
        Airbridge.Interface.setWebInterface(webView, getString(R.string.airbridge_web_token))
    }

    /**
     * Injects the page-load script once per page. scriptEvaluated is cleared at each page start,
     * set at the first injection, and checked on resource loads and at page finish.
     */
    private inner class MainWebViewClient : BrowserWebViewClient(this@ProductDetailActivity) {
        private var loadingUrl: String? = null
        private var scriptEvaluated: Boolean = false

        private fun injectLoadScript(view: WebView?) {
            scriptEvaluated = true
            view?.evaluateJavascript(injectScriptService.pageLoadScript, null)
        }

        /**
         * The script is injected as early as a resource load on the page that is loading, meaning
         * the view's url equals loadingUrl. The first resource of a page also stamps
         * pageStartedAt.
         */
        override fun onLoadResource(view: WebView?, resourceUrl: String?) {
            super.onLoadResource(view, resourceUrl)

            if (view != null && !scriptEvaluated && TextUtils.equals(view.url, loadingUrl)) {
                injectLoadScript(view)
            }
            if (pageStartedAt == -1L) {
                pageStartedAt = CurrentTime.now()
            }
        }

        /**
         * When no resource load injected the script, it is injected here, so every finished page
         * gets it before the finish script. The loader is hidden whether or not an error occurred.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (!scriptEvaluated) injectLoadScript(view)

            loadingUrl = null

            view?.evaluateJavascript(injectScriptService.zigzagAtLoadFinishScript, null)

            binding.loaderView.setGone()
        }

        /**
         * A null url changes nothing. Otherwise the per-page state resets, the web view becomes
         * visible and the error view is hidden, which is how a retry after showLoadError shows the
         * page again.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (url != null) {
                loadingUrl = url
                scriptEvaluated = false
                pageStartedAt = -1L
                binding.webView.setVisible()
                binding.emptyView.setGone()
                binding.loaderView.setVisible()

                if (lastLoadedUrl != url) {
                    lastLoadedUrl = url
                    if (isResumed2()) sendPageViewLog()
                }
                // Load-time results belong to the initial url only, so any error recorded for it
                // is dropped once another url starts.
                if (this@ProductDetailActivity.url != url) ttiTracker = null
            }
        }

        /**
         * mailto links are opened as email instead of being loaded. Every other scheme follows the
         * base client.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean = if (request?.url?.scheme == "mailto") {
            ContactHelper.openEmail(this@ProductDetailActivity, request.url.toString())
            true
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)

            // Errors from subresources are ignored; only a main-frame failure replaces the page
            // with the error view.
            if (request == null || !request.isForMainFrame) return

            showLoadError(error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Every HTTP error, from any frame, overwrites the recorded result. The last one
            // before onDocumentEnd is the one reported. A null response is recorded as a network
            // failure.
            ttiTracker = if (errorResponse != null) {
                TtiLogType.TtiResult.StatusCodeResult(errorResponse.statusCode)
            } else {
                TtiLogType.TtiResult.FailureResult(TtiLogType.TtiCategory.NetworkCategory)
            }
        }
    }

    /**
     * The main web view is stopped and hidden behind the error view. The retry action reloads
     * every web view in the container.
     */
    private fun showLoadError(error: WebResourceError?) {
        binding.run {
            webView.stopLoading()
            webView.setGone()
            emptyView.setWebError(error) {
                WebViewHelper.reloadWebViews(contentContainer)
            }
        }
    }

    private inner class WebChromeClient :
        ZigZagWebChromeClient(this@ProductDetailActivity, multiplePermissionLauncher, chooserLauncher) {
        /**
         * The new window is a full-size BrowserWebView placed on top of the main one in the
         * container. Handing it back through WebViewTransport and sending the message lets WebView
         * load the requested page into it. Returning true tells WebView that the window was
         * created.
         */
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message,
        ): Boolean {
            val newWebView = BrowserWebView(view.context).apply {
                configureWebView(this)
                addJavascriptInterface(zpayWebBridge, "zpay")
                webViewClient = windowWebViewClient
                webChromeClient = this@ProductDetailActivity.webChromeClient
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
                setBackgroundColor(ContextCompat.getColor(view.context, R.color.surface))
                setOnScrollListener(scrollListener)
            }
            binding.contentContainer.addView(newWebView)

            (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
            resultMsg.sendToTarget()
            return true
        }

        /**
         * Runs after a page calls window.close(), including the call made by handleBackNavigation.
         */
        override fun onCloseWindow(window: WebView) {
            super.onCloseWindow(window)
            WebViewHelper.destroyWebView(window)
        }

        /**
         * The loader is hidden early once progress reaches 75; for example, 80 hides it and 60
         * leaves it shown.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (binding.loaderView.isVisible && newProgress >= 75) binding.loaderView.setGone()
        }
    }

    /**
     * Pages call these methods through the object named zigzag. WebView runs them on its own
     * background thread, not the main thread, so most handlers move their work into
     * lifecycleScope.
     */
    inner class JsInterface : WebBridge {
        @JavascriptInterface
        override fun aan() {
            // Requests notification permission through NotificationManager2, with this activity as
            // host.
            get<NotificationManager2>().requestPermission(this@ProductDetailActivity, true)
        }

        @Deprecated(message = "Deprecated in ZigZagJSInterface")
        @JavascriptInterface
        override fun abg(
            productId: String?,
            shopId: String?,
            productName: String?,
            imageUrl: String?,
            productUrl: String?,
            actionBy: String?,
            logData: String?,
            position: Int,
            columnIndex: Int,
            isSaved: Boolean,
            isZpay: Boolean,
        ) {
        }

        /**
         * A null domain is ignored; otherwise the shop is bookmarked with no actionBy.
         */
        @JavascriptInterface
        override fun abk(shopMainDomain: String?) {
            if (shopMainDomain == null) return
            addBookmark(shopMainDomain)
        }

        @JavascriptInterface
        override fun activityMoodBridgeHideUntilMs(jsonString: String?) {
            // Parses and applies the JSON on the main dispatcher.
            lifecycleScope.launch { moodBridgeHideUntilMsCoroutine(jsonString) }
        }

        @JavascriptInterface
        override fun back() {
            lifecycleScope.launch {
                backCoroutine(this@ProductDetailActivity)
            }
        }

        @JavascriptInterface
        override fun can() {
            // Answers with the current app notification status script.
            checkAppNotificationStatus()
        }

        @Deprecated(message = "Deprecated in ZigZagJSInterface")
        @JavascriptInterface
        override fun cbk(shopMainDomain: String?) {
        }

        @JavascriptInterface
        override fun cgcc() {
            // Answers with the stored goods column count.
            checkGoodsColumnCount()
        }

        @JavascriptInterface
        override fun cgihr() {
            // Answers with the stored goods image height ratio.
            checkGoodsImageHeightRatio()
        }

        @JavascriptInterface
        override fun changedSegment() {
            lifecycleScope.launch { changedSegmentCoroutine() }
        }

        @JavascriptInterface
        override fun checkContactUsage() {
            // Answers with whether contacts permission is granted, without asking for it.
            onContactUsage()
        }

        @JavascriptInterface
        override fun checkIsInstalledKakaoBank() {
            lifecycleScope.launch { checkKakaoBankInstalledCoroutine(this@ProductDetailActivity) }
        }

        @JavascriptInterface
        override fun ciog() {
            // Answers with the stored GIF setting.
            checkIsOffGif()
        }

        @JavascriptInterface
        override fun createEPickPost() {
        }

        @Deprecated(message = "Deprecated in ZigZagJSInterface")
        @JavascriptInterface
        override fun csp(jsonString: String) {
        }

        @JavascriptInterface
        override fun de() {
            // Runs onDocumentEnd, which injects the document-end script and closes the load-time
            // measurement.
            onDocumentEnd()
        }

        @JavascriptInterface
        override fun deleteAccountCompleted() {
            lifecycleScope.launch { deleteAccountCompletedCoroutine(this@ProductDetailActivity) }
        }

        @JavascriptInterface
        override fun fual() {
            // Flushes analytics providers from the main dispatcher.
            flushUserActivityLog()
        }

        @JavascriptInterface
        override fun getUserAccount() {
            lifecycleScope.launch { getUserAccountCoroutine(this@ProductDetailActivity) }
        }

        @JavascriptInterface
        override fun goToHome(jsonString: String) {
            lifecycleScope.launch { goToHomeCoroutine(this@ProductDetailActivity, jsonString) }
        }

        @JavascriptInterface
        override fun goar() {
            // Same as goar with a null reward url.
            goar(null)
        }

        @JavascriptInterface
        override fun gsbh() {
        }

        @Deprecated(message = "Deprecated in ZigZagJSInterface")
        @JavascriptInterface
        override fun gssl() {
        }

        @JavascriptInterface
        override fun ic(jsonString: String?) {
        }

        @JavascriptInterface
        override fun kakaoBankDigitalSignature() {
            lifecycleScope.launch { kakaoBankDigitalSignatureCoroutine(this@ProductDetailActivity) }
        }

        @JavascriptInterface
        override fun nativeShare(jsonString: String?) {
            // A null payload ends the launched block without sharing.
            lifecycleScope.launch { nativeShareCoroutine(this@ProductDetailActivity, jsonString ?: return@launch) }
        }

        @JavascriptInterface
        override fun onboardingCompleted() {
            lifecycleScope.launch { onboardingCompletedCoroutine(this@ProductDetailActivity) }
        }

        @JavascriptInterface
        override fun openExternalBrowser(url: String) {
            onOpenExternalBrowser(url)
        }

        @JavascriptInterface
        override fun openPhotoPicker(jsParams: String?) {
            // The continuation is built with the activity and invoked with the launch scope. A
            // null payload ends the block before it is built.
            lifecycleScope.launch { OpenPhotoPickerContinuation(this@ProductDetailActivity, jsParams ?: return@launch)(this) }
        }

        @JavascriptInterface
        override fun openProductPicker(jsonString: String?) {
            lifecycleScope.launch { OpenProductPickerContinuation(this@ProductDetailActivity, jsonString ?: return@launch)(this) }
        }

        @JavascriptInterface
        override fun postMessage(message: String, targetOrigin: String) {
            // Runs the message through PostMessageContinuation in the launch scope.
            lifecycleScope.launch { PostMessageContinuation(message, targetOrigin)(this) }
        }

        @JavascriptInterface
        override fun productDetailVisible(visible: Boolean) {
        }

        @JavascriptInterface
        override fun psc(state: String?) {
            if (state == null) return
            // Null states are ignored; others go to onPageStateChanged.
            onPageStateChanged(state)
        }

        @JavascriptInterface
        override fun r(path: String?) {
        }

        @JavascriptInterface
        override fun ran() {
            requestAppNotiPermissionOrSetting()
        }

        @JavascriptInterface
        override fun rbk(shopMainDomain: String?) {
            if (shopMainDomain == null) return
            // A null domain is ignored; otherwise the bookmark is removed with no actionBy.
            removeBookmark(shopMainDomain)
        }

        @JavascriptInterface
        override fun reVerifyCertification(certificationId: String?, ghostReferer: String?) {
            // Both values are required; when either is null, nothing happens.
            if (certificationId == null || ghostReferer == null) return
            lifecycleScope.launch {
                ReVerifyCertificationContinuation(
                    this@ProductDetailActivity,
                    certificationId,
                    ghostReferer,
                )(this)
            }
        }

        @JavascriptInterface
        override fun removeCookie(jsonString: String?) {
            lifecycleScope.launch { RemoveCookieContinuation(jsonString ?: return@launch, this@ProductDetailActivity)(this) }
        }

        /**
         * With permission already held, the list is pushed at once. Otherwise the system prompt is
         * shown and onContactPermissionResult pushes the list afterwards.
         */
        @JavascriptInterface
        override fun requestContactList() {
            if (PermissionHelper.hasContactsPermission(this@ProductDetailActivity)) {
                onContactList()
                return
            }
            contactPermissionLauncher.launch("android.permission.READ_CONTACTS")
        }

        @JavascriptInterface
        override fun restartApp() {
            lifecycleScope.launch {
                RestartAppContinuation(this@ProductDetailActivity)(this)
            }
        }

        @Deprecated(message = "Deprecated in ZigZagJSInterface")
        @JavascriptInterface
        override fun rsp(productId: String?, shopMainDomain: String?, shopId: String?) {
            // Forwards to the four-argument form with a null actionBy.
            rsp(productId, shopMainDomain, shopId, null)
        }

        @JavascriptInterface
        override fun sc(jsonString: String) {
        }

        @JavascriptInterface
        override fun se(jsonString: String?) {
        }

        @JavascriptInterface
        override fun sel(loadUrl: String?) {
            // Null or empty urls are ignored.
            if (!loadUrl.isNullOrEmpty()) {
                runOnMainThreadLoad(loadUrl)
            }
        }

        @JavascriptInterface
        override fun selectPage(jsonString: String) {
        }

        @JavascriptInterface
        override fun sendSMS(jsonString: String?) {
            // Both phone and body must be present as strings in the JSON. A missing key or invalid
            // JSON throws inside runCatching, and that failure is passed to throwIfFailure.
            runCatching {
                if (jsonString != null) {
                    val json = JSONObject(jsonString)
                    val phone = json.getString("phone")
                    val body = json.getString("body")
                    lifecycleScope.launch {
                        SendSmsContinuation(this@ProductDetailActivity, phone, body)(this)
                    }
                }
            }.throwIfFailure()
        }

        @JavascriptInterface
        override fun setTheme(jsonString: String?) {
        }

        @JavascriptInterface
        override fun share(
            title: String?,
            description: String?,
            imageUrl: String?,
            shareUrl: String?,
            buttonTitle: String?,
        ) {
            // A null title is shown as an empty string; the other fields are passed on as given.
            BrowserGoodsShareDialog.showDialog(
                supportFragmentManager,
                title ?: "",
                description,
                imageUrl,
                shareUrl,
                buttonTitle,
            )
        }

        @JavascriptInterface
        override fun showPopup(jsonString: String?) {
            // Only a non-empty JSON string starts the popup continuation.
            if (!jsonString.isNullOrEmpty()) {
                lifecycleScope.launch { ShowPopupContinuation(jsonString, this@ProductDetailActivity)(this) }
            }
        }

        @Deprecated(message = "Deprecated in ZigZagJSInterface")
        @JavascriptInterface
        override fun sp(
            productId: String?,
            shopId: String?,
            productName: String?,
            imageUrl: String?,
            productUrl: String?,
            actionBy: String?,
            logData: String?,
            position: Int,
            columnIndex: Int,
            isSaved: Boolean,
            isZpay: Boolean,
        ) {
            // Forwards to the twelve-argument form with isSaved set to true and no server log.
            sp(
                productId,
                shopId,
                productName,
                imageUrl,
                productUrl,
                actionBy,
                logData,
                position,
                columnIndex,
                true,
                isZpay,
                null,
            )
        }

        @JavascriptInterface
        override fun sual(jsonString: String?) {
        }

        @JavascriptInterface
        override fun subl(url: String?) {
            // Null, empty and the literal text "undefined" are ignored; any other value subscribes
            // topics through the notification manager.
            if (!url.isNullOrEmpty()) {
                if (url == "undefined") return
                lifecycleScope.launch { notificationManager.subscribeTopics(url) }
            }
        }

        @JavascriptInterface
        fun tt(message: String) {
            // Shows the message as a single toast through onErrorMessage.
            onErrorMessage(message)
        }

        @JavascriptInterface
        override fun updateEPickPost(jsonString: String?) {
        }

        @JavascriptInterface
        override fun utn(jsonString: String) {
            // The topic and user notification updates both pass the raw JSON to the notification
            // manager in lifecycleScope.
            lifecycleScope.launch { notificationManager.updateTopicNotification(jsonString) }
        }

        @JavascriptInterface
        override fun uun(jsonString: String) {
            lifecycleScope.launch { notificationManager.updateUserNotification(jsonString) }
        }

        @JavascriptInterface
        override fun vibrateWithDuration(jsonString: String?) {
            // Reads duration as a long from the JSON; for example, {"duration":50} vibrates for
            // that duration. A missing key or invalid JSON is handled as in sendSMS.
            runCatching {
                if (jsonString != null) {
                    val duration = JSONObject(jsonString).getLong("duration")
                    VibrationHelper.vibrateFor(duration)
                }
            }.throwIfFailure()
        }

        @KeepTemporarily(message = "자바스크립트 호출 오류 대응을 위해 임시로 유지")
        @Deprecated(message = "Deprecated in ZigZagJSInterface")
        @JavascriptInterface
        override fun zslo() {
        }

        @JavascriptInterface
        override fun abk(shopMainDomain: String?, actionBy: String?) {
            if (shopMainDomain == null) return
            // Same as the single-argument form, but the page's actionBy is passed on to the
            // bookmark log.
            addBookmark(shopMainDomain, actionBy)
        }

        @JavascriptInterface
        override fun goar(rewardUrl: String?) {
            // The reward request goes to the container's web views with the given url, which may
            // be null.
            getOfferwallAvailableReward(rewardUrl)
        }

        @JavascriptInterface
        override fun rbk(shopMainDomain: String?, actionBy: String?) {
            if (shopMainDomain == null) return
            removeBookmark(shopMainDomain, actionBy)
        }

        @Deprecated(message = "Deprecated in ZigZagJSInterface")
        @JavascriptInterface
        override fun rsp(productId: String?, shopMainDomain: String?, shopId: String?, actionBy: String?) {
            if (productId == null) return
            // Only productId is required; shopId may be null in the identifier.
            removeSavedProduct(ProductIdentifier(productId, shopId), actionBy)
        }

        @Deprecated(message = "Deprecated in ZigZagJSInterface")
        @JavascriptInterface
        override fun sp(
            productId: String?,
            shopId: String?,
            productName: String?,
            imageUrl: String?,
            productUrl: String?,
            actionBy: String?,
            logData: String?,
            position: Int,
            columnIndex: Int,
            isSaved: Boolean,
            isZpay: Boolean,
            serverLog: String?,
        ) {
            // Both ids are required. The remaining values, nullable or not, are handed to
            // saveProduct, which launches the save in lifecycleScope.
            if (productId == null || shopId == null) return
            saveProduct(
                productId,
                shopId,
                productName,
                imageUrl,
                productUrl,
                actionBy,
                logData,
                position,
                columnIndex,
                isZpay,
                serverLog,
            )
        }

        @JavascriptInterface
        override fun share(
            title: String?,
            description: String?,
            imageUrl: String?,
            shareUrl: String?,
            buttonTitle: String?,
            isShareable: Boolean,
        ) {
            // Opens the same dialog as the five-argument form, with the same handling of a null
            // title.
            BrowserGoodsShareDialog.showDialog(
                supportFragmentManager,
                title ?: "",
                description,
                imageUrl,
                shareUrl,
                buttonTitle,
            )
        }
    }

    companion object {

        /**
         * Packs every value into intent extras under the keys that onCreate reads. Null ids are
         * stored as null and read back as empty strings.
         */
        fun buildIntent(
            context: Context,
            browsingType: BrowsingType,
            shopId: String?,
            shopCatalogProductId: String?,
            url: String,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ): Intent = Intent(context, ProductDetailActivity::class.java)
            .putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            .putExtra(EXTRA_BROWSING_TYPE_KEY, browsingType)
            .putExtra(EXTRA_URL_KEY, url)
            .putExtra(EXTRA_SHOP_ID_KEY, shopId)
            .putExtra(EXTRA_SHOP_CATALOG_PRODUCT_ID_KEY, shopCatalogProductId)

        /**
         * Builds the intent with buildIntent and starts it from the given activity, with the same
         * defaults.
         */
        fun start(
            activity: Activity,
            browsingType: BrowsingType,
            shopId: String?,
            shopCatalogProductId: String?,
            url: String,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ) {
            activity.startActivity(
                buildIntent(
                    activity,
                    browsingType,
                    shopId,
                    shopCatalogProductId,
                    url,
                    transitionType,
                )
            )
        }

        /**
         * These keys must match between buildIntent and the reads in onCreate.
         */
        private const val EXTRA_BROWSING_TYPE_KEY = "EXTRA_BROWSING_TYPE"
        private const val EXTRA_URL_KEY = "EXTRA_URL"
        private const val EXTRA_SHOP_ID_KEY = "EXTRA_SHOP_ID"
        private const val EXTRA_SHOP_CATALOG_PRODUCT_ID_KEY = "EXTRA_SHOP_CATALOG_PRODUCT_ID"

        /**
         * Used both as menu item ids and as order values in onCreateOptionsMenu.
         */
        private const val MENU_HOME_ID = 0
        private const val MENU_SEARCH_ID = 1
        private const val MENU_CART_ID = 2
    }
}
