/*
 * Hosts one web page in a fragment: it reads the URL, page id, navigation name, optional surface
 * color and log extras from its arguments, then loads the URL into the main WebView with extra
 * headers and exposes several JavaScript bridges to the page. MainWebViewClient follows page
 * starts and finishes to inject the doc-start and load-finish scripts and to record the current
 * URL and TTI state. WebChromeClient shows fullscreen custom views and opens popup windows as
 * extra WebViews inside loadingContainer. App events from EventHub and results from the activity
 * launchers are turned into JavaScript evaluated in the WebViews of that container. onCreate has
 * to run before onViewCreated, because initWebView uses jsInterface, the clients and the bridges
 * built there.
 */
package com.dordedor.zigzag.presentation.ui.tab_browser

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient.CustomViewCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import co.ab180.airbridge.Airbridge
import com.braze.support.getOptionalString
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.BaseFragment
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.BrowserFragmentBinding
import com.dordedor.zigzag.domain.manager.CookieManager2
import com.dordedor.zigzag.domain.model.JsSavedProductStatus
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.presentation.model.js.AdPopcornFrontCallbackData
import com.dordedor.zigzag.presentation.ui.main.MainPageContract
import com.dordedor.zigzag.presentation.ui.main.ScrollToTopCallback as ScrollToTop
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerFileHelper
import com.dordedor.zigzag.presentation.util.ViewModelOwner as ScreenLoggerProvider
import com.dordedor.zigzag.presentation.util.setWebError
import com.dordedor.zigzag.service.NotificationManager2 as NotificationService
import com.dordedor.zigzag.service.MyGoodsService as SavedProductService
import com.dordedor.zigzag.service.WebScriptService
import com.dordedor.zigzag.service.bookmark.model.SavedShopEvent
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingService
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.ui.widgets.nested.NestedWebView
import com.dordedor.zigzag.util.BackPressListener
import com.dordedor.zigzag.util.CookieHelper
import com.dordedor.zigzag.util.FragmentLaunchers
import com.dordedor.zigzag.util.ScreenLogger
import com.dordedor.zigzag.util.WebViewHelper
import com.dordedor.zigzag.util.WebViewMode
import com.dordedor.zigzag.util.WebViewScript
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.throwIfFailure
import com.dordedor.zigzag.util.ProductPickerHelper
import com.dordedor.zigzag.util.umd.UmdBridge
import com.dordedor.zigzag.util.umd.UmdCache
import com.dordedor.zigzag.util.umd.ZigzagUmdWebViewScript
import com.dordedor.zigzag.webkit.BrowserWebViewClient
import com.dordedor.zigzag.webkit.JsInterfaceImpl
import com.dordedor.zigzag.webkit.MarketingJSInterface
import com.dordedor.zigzag.webkit.WebNavigationHost
import com.dordedor.zigzag.webkit.ZigZagWebChromeClient
import com.dordedor.zigzag.webkit.ZpayWebBridge
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.StringNavigationName
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.ks_log.createParamMap
import com.pelribex.logger.tti.TtiLogType.TtiCategory
import com.pelribex.logger.tti.TtiLogType.TtiResult
import app.analytics.LogParam
import app.annotation.deprecation.DeprecatedApi
import animation.EasingInterpolator
import events.BridgeMessage
import events.EventHub
import events.SavedProductEvents
import events.TopicNotificationChangedEvent
import events.UserNotificationChangedEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import org.koin.android.ext.android.inject
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * Open so subclasses can set scrollThreshold or supply another webView; the implemented interfaces
 * let back handling, tab reselection, logging and the JS bridge callbacks drive this fragment.
 */
open class BrowserFragment :
    BaseFragment(),
    BackPressListener,
    WebNavigationHost,
    JsInterfaceImpl.JsInterfaceCallback,
    ScreenLoggerProvider,
    MainPageContract,
    ScrollToTop,
    MarketingAware {

    companion object {

        /**
         * Argument keys. The navigation name, extra data and URL keys are public so other code can
         * read or fill the same bundle, while page id and surface color are only written by
         * newInstance.
         */
        const val NAVIGATION_NAME_KEY = "ARGS_NAVIGATION_NAME"
        const val NAVIGATION_EXTRA_DATA_KEY = "ARGS_NAVIGATION_EXTRA_DATA"
        private const val PAGE_ID_KEY = "ARGS_PAGE_ID"
        const val URL_KEY = "ARGS_KEY_URL"
        private const val SURFACE_COLOR_KEY = "ARGS_SURFACE_COLOR"

        /**
         * BrowserFragment를 번들로 전달받고 싶을 때 사용하는 newInstance() 메서드입니다.
         *
         * @param navigationName 네비게이션 이름
         * @param pageId 페이지 아이디
         * @param url 페이지 주소
         * @param backgroundColor 배경 색상값
         * @param navigationExtraData 네비게이션 관련 로그에 사용되는 데이터
         */
        fun newInstance(
            navigationName: String,
            pageId: String,
            url: String,
            @ColorInt backgroundColor: Int? = null,
            navigationExtraData: CrJson? = null,
        ): BrowserFragment {
            return BrowserFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(NAVIGATION_NAME_KEY, navigationName)
                        putString(PAGE_ID_KEY, pageId)
                        putString(URL_KEY, url)
                        // The color is stored only when given, so onCreate can use containsKey to
                        // tell an absent color from any int value.
                        if (backgroundColor != null) {
                            putInt(SURFACE_COLOR_KEY, backgroundColor)
                        }
                        // A null extra is still stored under the key, and navigationExtra then
                        // reads it back as null.
                        putParcelable(NAVIGATION_EXTRA_DATA_KEY, navigationExtraData)
                    }
                }
        }
    }

    /**
     * Called from onWebReady with this page id and the recorded TTI result, which falls back to
     * status 200.
     */
    interface PageTtiListener {
        fun onPageTtiReady(pageId: String, ttiResult: TtiResult)
    }

    /**
     * selectPage calls this on lifecycleScope and passes the page_id value parsed from the page's
     * JSON.
     */
    fun interface UrlListener {
        fun onUrlChanged(url: String)
    }

    /** 서비스 resolve */
    private val preferences by inject<ZigZagPreference>()
    private val notificationService by inject<NotificationService>()
    private val savedProductService by inject<SavedProductService>()
    private val marketingService by inject<MarketingService>()
    private val marketingJsInterface by inject<MarketingJSInterface>()
    /**
     * Supplies the doc-start, doc-end and load-finish scripts that MainWebViewClient and
     * onWebReady evaluate.
     */
    private val webScripts by inject<WebScriptService>()

    /**
     * Set in onCreateView, so any access before that point throws.
     */
    internal lateinit var binding: BrowserFragmentBinding
    private lateinit var mainWebViewClient: MainWebViewClient
    private lateinit var windowWebViewClient: BrowserWebViewClient
    /**
     * Null when there was no activity in onCreate; the permission and file chooser results are
     * then dropped.
     */
    private var webChromeClient: WebChromeClient? = null

    /**
     * Null turns off scroll tracking. A subclass sets a pixel offset: with 200, scrolledPastState
     * turns true once scrollY reaches 201.
     */
    protected open val scrollThreshold: Int? = null
    /**
     * Holds the running scroll-to-top animation so a new reselect can cancel it first.
     */
    private var scrollAnimator: ValueAnimator? = null
    /**
     * Bound to the layout as its loading variable and written only when the threshold comparison
     * flips.
     */
    private val scrolledPastState = MutableLiveData(false)

    @ColorInt
    private var backgroundColor: Int? = null

    /**
     * HTTP outcome recorded for the current page. Null means no HTTP error was seen, and
     * onWebReady reports that as status 200.
     */
    private var ttiState: TtiResult? = null
    internal var urlListener: UrlListener? = null
    private var pageTtiListener: PageTtiListener? = null

    /**
     * Created in onCreate and registered in initWebView under the name zigzag.
     */
    private lateinit var jsInterface: JsInterface
    /**
     * Built only when the host activity is a BaseActivity; otherwise no WebView gets the zpay
     * bridge.
     */
    private var payInterface: ZpayWebBridge? = null
    /**
     * Holds the ksUmd bridge that initWebView adds.
     */
    private var umdBridge: UmdCache? = null

    /**
     * Passed to the chrome client's constructor; the permission results it gets are handed back to
     * that client.
     */
    private val permissionLauncher = FragmentLaunchers.createMultiplePermissionLauncher(this) {
        onPermissionResult(it)
    }

    /**
     * Also passed to the chrome client, which receives the file chooser result.
     */
    private val fileChooserLauncher = FragmentLaunchers.createActivityResultLauncher(this) {
        onFileChooserResult(it)
    }

    /**
     * Given to JsInterface. onJsResult turns the result into selected-product JSON for the page.
     */
    private val jsResultLauncher = FragmentLaunchers.createActivityResultLauncher(this) {
        onJsResult(it)
    }

    /**
     * Given to JsInterface as postLauncher. onPostResult forwards the id of a created post.
     */
    private val postResultLauncher = FragmentLaunchers.createActivityResultLauncher(this) {
        onPostResult(it)
    }

    private val jsRefreshLauncher = FragmentLaunchers.createPermissionLauncher(this) {
        onJsRefreshRequested(it)
    }

    private val notificationLauncher = FragmentLaunchers.createPermissionLauncher(this) {
        onNotificationPermission(it)
    }

    /**
     * Lazy because pageIdArg reads the arguments, which exist only after newInstance has set them.
     * The tracker name includes the page id.
     */
    private val pageTracker by lazy {
        ScreenLogger(activity, "Browser-pageID:$pageIdArg")
    }

    /**
     * URL of the last page start. It is used in the log params and to skip a page start that
     * repeats the same URL.
     */
    private var lastUrl: String = ""

    /**
     * Each access re-reads the arguments, and a missing value becomes an empty string.
     */
    private val navigationNameArg: String
        get() = arguments?.getString(NAVIGATION_NAME_KEY) ?: ""
    private val pageIdArg: String
        get() = arguments?.getString(PAGE_ID_KEY) ?: ""
    private val urlArgument: String
        get() = arguments?.getString(URL_KEY) ?: ""
    private val navigationExtra: CrJson?
        get() = arguments?.let {
            // On API 34 and above the typed lookup is used and any exception becomes null; older
            // versions use the deprecated untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    it.getParcelable(NAVIGATION_EXTRA_DATA_KEY, CrJson::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<CrJson>(NAVIGATION_EXTRA_DATA_KEY)
            }
        }
    override fun getViewModel(): ScreenLogger = pageTracker
    /**
     * Goes through the overridable webView, so a subclass's replacement view is the one reported.
     */
    override val currentUrl: String?
        get() = webView.url

    /**
     * Null when no extra data was passed; otherwise the extra is wrapped as the server log
     * parameter.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? =
        navigationExtra?.let {
            createParamMap(
                LogParam.SERVER_LOG to it,
            )
        }

    override fun getNavigationName(): NavigationName2 =
        StringNavigationName(navigationNameArg)

    /**
     * Reports the page id together with the latest started URL, so the values follow navigation
     * inside the page.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> =
        createMap(
            LogParam.PAGE_ID to pageIdArg,
            LogParam.PAGE_URL to lastUrl,
        )

    override fun emptyResult(): Nothing? = null

    override fun onSavedProductSheet(id: ProductIdentifiable, extra: HashMap<LogExtraKey, Any>?) {
        SavedProductHelper.launchSaveProductInScope(binding.root, navigation, id, extra)
    }

    override fun showSavedGoodsSheet(goodsModel: GoodsModel, extra: HashMap<LogExtraKey, Any>?) {
        SavedProductHelper.saveGoodsModel(childFragmentManager, binding.root, navigation, goodsModel, extra)
    }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        webChromeClient?.onPermissionResult(permissions)
    }

    private fun onFileChooserResult(result: ActivityResult) {
        webChromeClient?.onActivityResult(result)
    }

    /**
     * Skipped when the fragment is no longer attached to an activity.
     */
    private fun onNotificationPermission(isGranted: Boolean) {
        activity?.let {
            notificationService.onPermissionResult(it, isGranted)
        }
    }

    /**
     * Sets up the main WebView with its settings, JS bridges, clients and scroll tracking, then
     * syncs cookies and loads the argument URL. It is called from onViewCreated, after onCreate
     * has built jsInterface and the clients.
     */
    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        // WebView 헬퍼 함수로 기본 세팅 진행
        setupWebView(webView)
        webView.apply {
            // Each bridge name is the global object name the page uses to call that interface.
            addJavascriptInterface(jsInterface, "zigzag")
            payInterface?.let { addJavascriptInterface(it, "zpay") }
            addJavascriptInterface(marketingJsInterface, "pelribex-mkt")
            (activity as? BaseActivity)?.let {
                UmdBridge(it, binding.root).also { bridge ->
                    addJavascriptInterface(bridge, "ksUmd")
                    umdBridge = bridge
                }
            }

            // MainWebViewClient를 붙여서 페이지의 시작, 종료를 감지한다.
            val webViewClient = mainWebViewClient
            this.webViewClient = webViewClient
            // Installs the fragment's chrome client, which can be null.
            webChromeClient = this@BrowserFragment.webChromeClient
            // 기본적으로 백그라운드에서 웹뷰 멈춤
            onPause()

            setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val threshold = scrollThreshold

                // threshold 설정이 있는 브라우저 페이지에 한해 동작.
                if (threshold != null) {
                    // With a threshold of 100, scrollY 100 gives false and scrollY 101 gives true.
                    val scrolledPast = scrollY > threshold
                    // 값이 바뀌었을 경우에만 업데이트
                    if (scrolledPastState.value != scrolledPast) {
                        scrolledPastState.value = scrolledPast
                    }
                }
            }
        }

        // 웹뷰 쿠키를 최신상태로 한번 동기화함
        CookieManager2.syncCookies(urlArgument)

        // The initial request sends the web referer, the client UUID and the navigation name as
        // headers.
        loadWithHeaders(
            webView,
            urlArgument,
            mapOf(
                "Referer" to getString(R.string.zigzag_web_url),
                "Dordedor-Client-UUID" to preferences.getClientUuid(),
                "Dordedor-Client-Navigation" to navigationName.toString(),
            )
        )
        // Seeding lastUrl means a first onPageStarted for this same URL does not call
        // postVisibleRefresh on top of the call made by onResume.
        lastUrl = urlArgument

        // The back button runs the same animated scroll-to-top as reselecting the tab.
        binding.backButton.setOnClickListener {
            onScrollTopClick(it)
        }
    }

    private fun onScrollTopClick(view: View) {
        onTabReselected()
    }

    /**
     * Stops any fling, cancels a running animation, then animates scrollY to 0 over 300 ms. It
     * uses binding.webView even when a subclass overrides webView.
     */
    override fun onTabReselected() {
        binding.webView.apply {
            // 진행 중인 스크롤을 중지
            flingScroll(0, 0)

            scrollAnimator?.cancel()
            // NestedWebView 는 scrollTo() 를 사용하여 스크롤할 수 있음
            val animator = ValueAnimator.ofInt(scrollY, 0).apply {
                duration = 300
                interpolator = EasingInterpolator.EaseInOut
                addUpdateListener(::onScrollAnimationUpdate)
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) = Unit
                        override fun onAnimationRepeat(animation: Animator) = Unit
                        override fun onAnimationCancel(animation: Animator) = Unit
                        override fun onAnimationEnd(animation: Animator) {
                            // ValueAnimator.cancel also calls onAnimationEnd, so a cancelled
                            // animation clears the field before the new one is stored.
                            scrollAnimator = null
                        }
                    }
                )
            }
            scrollAnimator = animator
            animator.start()
        }
    }

    private fun onScrollAnimationUpdate(animator: ValueAnimator) {
        binding.webView.scrollTo(0, animator.animatedValue as Int)
    }

    /**
     * Runs the doc-end script, then reports TTI for this page id.
     */
    override fun onWebReady() {
        webView.evaluateJavascript(webScripts.getZigzagAtDocEndScript(), null)
        pageTtiListener?.onPageTtiReady(pageIdArg, ttiState ?: TtiResult.StatusCodeResult(200))
    }

    /**
     * An open popup is closed first by running window.close in it, which leads to onCloseWindow.
     * Otherwise the main history goes back one step. False lets the host handle back.
     */
    override fun onBackPressed(): Boolean {
        val otherWebView = WebViewHelper.findOtherWebView(binding.loadingContainer, webView)
        if (otherWebView != null) {
            otherWebView.evaluateJavascript("window.close()", null)
            return true
        } else if (webView.canGoBack()) {
            webView.goBack()
            return true
        }

        return false
    }

    /**
     * True only when the main WebView is at the very top and can no longer scroll up.
     */
    override fun canNavigateBack(): Boolean {
        return !binding.webView.canScrollVertically(-1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the key is absent the color stays null, and setupWebView falls back to
        // R.color.surface.
        backgroundColor = arguments?.takeIf { it.containsKey(SURFACE_COLOR_KEY) }?.getInt(SURFACE_COLOR_KEY)

        // Created here rather than at construction, because JsInterface reads activity and the
        // launchers in its constructor.
        jsInterface = JsInterface()
        (activity as? BaseActivity)?.let {
            payInterface = ZpayWebBridge(it)
        }

        mainWebViewClient = MainWebViewClient()
        windowWebViewClient = BrowserWebViewClient(activity)
        webChromeClient = activity?.let { WebChromeClient(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BrowserFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            // scrolledPastState is bound as the layout's loading variable.
            it.loading = scrolledPastState
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Runs before super, while binding still refers to the live view.
        WebViewHelper.removeWebViews(binding.loadingContainer)
        super.onDestroyView()
    }

    override fun onPause() {
        // Cookies are flushed before the WebViews in loadingContainer are paused.
        CookieHelper.flushCookies()

        WebViewHelper.onPauseWebViews(binding.loadingContainer)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        WebViewHelper.onResumeWebViews(binding.loadingContainer)
        // Resumes the WebViews after super, then defers the visible refresh through view.post.
        postVisibleRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView is set up and loading before event subscriptions can push scripts into it.
        initWebView()
        observeEvents()

        registerPhotoPickerListener()
    }

    /**
     * 포토피커 프래그먼트 리스너
     */
    private fun registerPhotoPickerListener() {
        // Listens on the activity's fragment manager with this fragment as the lifecycle owner, so
        // results are only delivered while this fragment is at least started.
        requireActivity().supportFragmentManager
            .setFragmentResultListener(PhotoPickerBottomSheetDialog.TAG, this) { _, bundle ->
                val pickerResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching {
                        bundle.getParcelableArrayList("RESULT_LIST", PhotoPickerResult::class.java)
                    }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelableArrayList<PhotoPickerResult>("RESULT_LIST")
                }

                // A missing or unreadable list, or a missing context, drops the result without
                // notice.
                if (pickerResult != null) {
                    val context = context
                    if (context != null) {
                        PhotoPickerFileHelper.obtainResultWithBase64(context, pickerResult) {
                            sendPhotoPickerResult(it)
                        }
                    }
                }
            }
    }

    /**
     * Prefers an open popup WebView over the main one.
     */
    private fun sendPhotoPickerResult(result: List<String>) {
        val otherWebView = WebViewHelper.findOtherWebView(binding.loadingContainer, webView)

        val loadingWebView = otherWebView ?: webView
        loadingWebView.evaluateJavascript(WebViewScript.photoPickerListScript(result), null)
    }

    override fun evaluateScript(js: String) {
        WebViewHelper.evaluateJavascript(binding.loadingContainer, js)
    }

    private fun observeEvents() {
        val uiScheduler = AndroidSchedulers.mainThread()

        // Page sync events are moved to the main thread explicitly; the other handlers go through
        // subscribeWithErrorHandler.
        subscribeObserveOn(EventHub.pageSyncRequestSubject(), uiScheduler) { onPageSyncRequested() }
        subscribeObserveOn(EventHub.pageSyncUpdateSubject(), uiScheduler) { onPageSyncUpdated() }

        subscribeWithErrorHandler(EventHub.bridgeMessageSubject) {
            onUserStatusChanged(it as BridgeMessage)
        }
        subscribeWithErrorHandler(EventHub.savedAdded) { onSavedShopAdded(it as SavedShopEvent.Add) }
        subscribeWithErrorHandler(EventHub.savedRemoved) { onSavedShopRemoved(it as SavedShopEvent.Remove) }
        subscribeWithErrorHandler(EventHub.savedProductAddedSubject()) {
            onProductBookmarked(it as SavedProductEvents.AddSavedProductEvent)
        }
        subscribeWithErrorHandler(EventHub.productRemovedSubject()) {
            onProductSaveChanged(it as SavedProductEvents.RemoveSavedProductEvent)
        }
        // Any emission reloads every WebView in the container, and the emitted value is ignored.
        subscribeWithErrorHandler(notificationService.notiStatusSubject) {
            onWebCacheCleared()
        }
        subscribeWithErrorHandler(EventHub.userNotificationChangedSubject()) {
            onUserNotificationStatusChanged(it as UserNotificationChangedEvent)
        }
        subscribeWithErrorHandler(EventHub.topicNotificationChangedSubject()) {
            onTopicNotificationStatusChanged(it as TopicNotificationChangedEvent)
        }

        // popcornData is moved to the main thread before subscribing.
        EventHub.popcornData
            .observeOn(uiScheduler)
            .run {
                subscribeWithErrorHandler(this) {
                    onAdPopcornData(it as AdPopcornFrontCallbackData)
                }
            }
    }

    /**
     * Each product save reaches the page twice: once as saved-product status and once as a
     * tracking script.
     */
    private fun onProductBookmarked(event: SavedProductEvents.AddSavedProductEvent) {
        onSavedProductStatus(savedProductService.toJsSavedProductStatus(
            listOf(event.savedProduct.product),
            true,
        ))
        updateProductTracking(listOf(event.savedProduct.product), true)
    }

    private fun onProductSaveChanged(event: SavedProductEvents.RemoveSavedProductEvent) {
        onSavedProductStatus(savedProductService.toJsSavedProductStatus(
            event.productIdList,
            false,
        ))
        updateProductTracking(event.productIdList, false)
    }

    /**
     * Picks the save or remove script for the ids and runs it in every WebView in the container.
     */
    private fun updateProductTracking(productIdList: List<ProductIdentifiable>, isAdding: Boolean) {
        val script = if (isAdding) {
            ZigzagUmdWebViewScript.buildSaveProductScript(productIdList)
        } else {
            ZigzagUmdWebViewScript.buildRemoveProductScript(productIdList)
        }

        WebViewHelper.evaluateJavascript(binding.loadingContainer, script)
    }

    /**
     * A null shop domain skips the status script, but the tracking script still runs with the shop
     * id.
     */
    private fun onSavedShopAdded(event: SavedShopEvent.Add) {
        onSavedShopStatusChanged(event.shopMainDomain, true)
        updateShopTracking(shopId = event.shopId, isAdding = true)
    }

    private fun onSavedShopRemoved(event: SavedShopEvent.Remove) {
        onSavedShopStatusChanged(event.shopMainDomain, false)
        updateShopTracking(shopId = event.shopId, isAdding = false)
    }

    private fun onWebCacheCleared() {
        WebViewHelper.reloadWebViews(binding.loadingContainer)
    }

    /**
     * Syncs cookies for the URL of the WebView found by the helper, or null when none is found,
     * then reloads every WebView.
     */
    private fun onPageSyncRequested() {
        val targetWebView = WebViewHelper.findOtherWebView(binding.loadingContainer)
        CookieManager2.syncCookies(targetWebView?.url)
        WebViewHelper.reloadWebViews(binding.loadingContainer)
    }

    /**
     * Does the same cookie sync as onPageSyncRequested without reloading.
     */
    private fun onPageSyncUpdated() {
        val targetWebView = WebViewHelper.findOtherWebView(binding.loadingContainer)
        CookieManager2.syncCookies(targetWebView?.url)
    }

    private fun updateShopTracking(shopId: String, isAdding: Boolean) {
        val script = if (isAdding) {
            ZigzagUmdWebViewScript.buildSaveShopScript(shopId)
        } else {
            ZigzagUmdWebViewScript.buildRemoveShopScript(shopId)
        }
        WebViewHelper.evaluateJavascript(binding.loadingContainer, script)
    }

    /**
     * Shared by the main WebView and by popups from onCreateWindow, so each window gets
     * third-party cookies, zoom with multi-window mode, the background color, the autofill
     * preference and the SDK web interface.
     */
    private fun setupWebView(webView: WebView) {
        CookieHelper.enableThirdPartyCookies(webView)

        WebViewHelper.setupWebView(webView, WebViewMode.ZOOMABLE_AND_MULTI_WINDOWS)
        webView.setBackgroundColor(backgroundColor ?: ContextCompat.getColor(webView.context, R.color.surface))

        // Makes the WebView raster its content even while offscreen, so it is ready when it
        // becomes visible.
        webView.settings.offscreenPreRaster = true

        // Nested 웹뷰는 수평/수직 스크롤 인터셉트를 막는다.
        if (webView is NestedWebView) {
            webView.setDisallowHorizontalScrollIntercept(true)
            webView.setDisallowVerticalScrollIntercept(true)
        }

        WebViewHelper.applyAutofillPreference(webView, preferences)

        // Web에서 Airbridge SDK를 사용하기 위한 Interface 설정
        Airbridge.Interface.setWebInterface(webView, getString(R.string.airbridge_web_token))
    }

    @DeprecatedApi(message = "onSavedShopStatusChanged 로 전환 : APP-5466 웹 작업에서 변경될 예정")
    private fun onBookmarkStatus(result: Map<String, Boolean>) = lifecycleScope.launch {
        WebViewHelper.evaluateJavascript(binding.loadingContainer, WebViewScript.bookmarkStatusScript(result))
    }

    /**
     * 상품 상태를 추가/삭제 시기에 가져오기 위해서 사용
     */
    @DeprecatedApi(message = "onSavedProductStatusChanged 로 전환 : APP-5466 웹 작업에서 변경될 예정")
    private fun onSavedProductStatus(result: List<JsSavedProductStatus>) = lifecycleScope.launch {
        WebViewHelper.evaluateJavascript(binding.loadingContainer, WebViewScript.savedProductStatusScript(result))
    }

    /**
     * 셀렉트샵 상태를 추가/삭제 시기에 가져오기 위해서 사용
     */
    @DeprecatedApi(message = "onSavedShopStatusChanged 로 전환 : APP-5466 웹 작업에서 변경될 예정")
    private fun onSavedShopStatusChanged(shopDomain: String?, isSaved: Boolean) {
        // Nothing is sent when the domain is null.
        shopDomain ?: return
        onBookmarkStatus(mapOf(shopDomain to isSaved))
    }

    /**
     * Runs ZpayMessageCoroutine with the bridge message on lifecycleScope.
     */
    private fun onUserStatusChanged(message: BridgeMessage) = lifecycleScope.launch {
        ZpayMessageCoroutine(message)
    }

    private fun onUserNotificationStatusChanged(event: UserNotificationChangedEvent) = lifecycleScope.launch {
        evaluateScript(WebViewScript.userNotificationStatusScript(event.toJsUserNotificationStatus()))
    }

    private fun onTopicNotificationStatusChanged(event: TopicNotificationChangedEvent) = lifecycleScope.launch {
        evaluateScript(WebViewScript.topicNotificationStatusScript(event.toJsTopicNotificationStatus()))
    }

    private fun onAdPopcornData(event: AdPopcornFrontCallbackData) {
        WebViewHelper.evaluateJavascript(binding.loadingContainer, WebViewScript.completeRewardVideoScript(event))
    }

    /**
     * The page calls this through psc to report its own start and finish to MainWebViewClient. A
     * start is replayed only when the current URL differs from lastUrl, and a finish only once
     * progress is at least 100. For example, "started" while the URL still equals lastUrl does
     * nothing.
     */
    private fun onPageStateChanged(pageState: String) = lifecycleScope.launch {
        val url = currentUrl ?: ""
        val isStarted = TextUtils.equals(pageState, "started")
        val isSameUrl = TextUtils.equals(url, lastUrl)
        if (isStarted and !isSameUrl) {
            mainWebViewClient.onPageStarted(binding.webView, url, null)
        } else if (TextUtils.equals(pageState, "finished") and (binding.webView.progress >= 100)) {
            mainWebViewClient.onPageFinished(binding.webView, url)
        }
    }

    private fun onJsResult(result: ActivityResult) {
        // Returns without action when the result yields no selected-product JSON.
        val data = ProductPickerHelper.toSelectedProductsJson(result) ?: return

        val otherWebView = WebViewHelper.findOtherWebView(binding.loadingContainer, webView)

        val loadingWebView = otherWebView ?: webView
        loadingWebView.evaluateJavascript(WebViewScript.productPickerListScript(data), null)
    }

    /**
     * The page is notified whatever the permission outcome.
     */
    private fun onJsRefreshRequested(isGranted: Boolean) {
        jsInterface.notifyRefreshRequested()
    }

    private fun onPostResult(result: ActivityResult) {
        // Only an OK result that carries a post id reaches the page.
        if (result.resultCode == Activity.RESULT_OK) {
            val postId = result.data?.getStringExtra("EXTRA_POST_ID")
            if (postId != null) {
                jsInterface.notifyPostCreated(postId)
            }
        }
    }

    override fun refresh() {
        binding.webView.reload()
    }

    fun setPageTtiListener(pageTtiListener: PageTtiListener?) {
        this.pageTtiListener = pageTtiListener
    }

    fun setUrlListener(urlListener: UrlListener?) {
        this.urlListener = urlListener
    }

    override fun onPageUrlChanged(url: String) {
        super<JsInterfaceImpl.JsInterfaceCallback>.onPageUrlChanged(url)
    }

    /**
     * Removes the binding's WebView from loadingContainer and adds the current webView, which a
     * subclass may replace, at full size.
     */
    protected fun rebuildWebViewLayout() {
        val parent = binding.loadingContainer
        parent.removeView(binding.webView)
        parent.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Does no scrolling. When the empty error view is visible, it reloads the page instead.
     */
    override fun scrollToTop() {
        val isEmptyViewVisible = binding.emptyView.visibility == View.VISIBLE

        if (isEmptyViewVisible) {
            refresh()
        }
    }

    /**
     * Stops loading and hides the container so the empty view's error state shows; retry reloads
     * the webView.
     */
    private fun showWebError(error: WebResourceError?) {
        webView.stopLoading()
        binding.loadingContainer.visibility = View.INVISIBLE
        binding.emptyView.setWebError(error) { onErrorRetry(it) }
    }

    private fun onErrorRetry(view: View) {
        webView.reload()
    }

    /**
     * Subclasses may return another view. onTabReselected, refresh, canNavigateBack and
     * onPageStateChanged use binding.webView directly, not this property.
     */
    protected open val webView: WebView
        get() = binding.webView

    /**
     * Deferred with view.post so it runs after the current work on the main thread. Nothing
     * happens when there is no view.
     */
    override fun postVisibleRefresh() {
        view?.post {
            onResumeDeferred()
        }
    }

    /**
     * Rechecks isResumed because the fragment may have paused between posting and running. Only
     * then does it call the parent refresh and log the screen to the marketing service.
     */
    private fun onResumeDeferred() {
        if (isResumed) {
            super.postVisibleRefresh()
            marketingService.logScreen(this)
        }
    }

    override fun loadWithHeaders(webView: WebView, url: String, headers: Map<String, String>?) {
        super<WebNavigationHost>.loadWithHeaders(webView, url, headers)
    }

    private inner class JsInterface : JsInterfaceImpl(
        activity = this@BrowserFragment.activity ,
        lifecycleScope = this@BrowserFragment.lifecycleScope,
        lifecycleOwner = this@BrowserFragment ,
        jsInterfaceCallback = this@BrowserFragment,
        postLauncher = postResultLauncher ,
        jsRefreshLauncher = jsRefreshLauncher,
        notificationLauncher = notificationLauncher,
        jsResultLauncher = jsResultLauncher,
    ) {

        @JavascriptInterface
        override fun psc(pageState: String?) {
            pageState?.let {
                onPageStateChanged(it)
            }
        }

        @JavascriptInterface
        override fun selectPage(jsonString: String) {
            runCatching {
                // A missing page_id does nothing. Invalid JSON fails inside runCatching and is
                // passed to throwIfFailure.
                val pageId = JSONObject(jsonString).getOptionalString("page_id")
                if (pageId != null) {
                    this@BrowserFragment.lifecycleScope.launch {
                        urlListener?.onUrlChanged(pageId)
                    }
                }
            }.throwIfFailure()
        }
    }

    /**
     * Records the URL of each page start so the doc-start script is injected once per page, at the
     * first resource load for that URL or at the finish at the latest.
     */
    private inner class MainWebViewClient : BrowserWebViewClient(activity) {

        private var lastStartedUrl: String? = null
        private var scriptInjected: Boolean = false

        override fun getNavigation(view: WebView?): LogNavigation =
            this@BrowserFragment.navigation

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // After onPageStarted("a"), the first resource loaded while view.url equals "a"
            // injects the script; later loads skip because scriptInjected is true.
            if (view != null && scriptInjected.not() && TextUtils.equals(view.url, lastStartedUrl)) {
                injectScript(view)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            if (scriptInjected.not()) injectScript(view)
            // Clearing lastStartedUrl stops onLoadResource from injecting after the finish.
            lastStartedUrl = null

            // 응답 이후 수행될 스크립트 삽입
            view?.evaluateJavascript(webScripts.getZigzagAtLoadFinishScript(), null)
            binding.loader.isGone = true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            // A null URL leaves the injection state and the views unchanged.
            if (url != null ) {
                lastStartedUrl = url
                scriptInjected = false
                binding.loadingContainer.isVisible = true
                binding.emptyView.isGone = true
                binding.loader.isVisible = true

                // A new URL updates the logged URL and, if the fragment is resumed, triggers the
                // visible refresh.
                if (lastUrl != url) {
                    lastUrl = url
                    if (isResumed) {
                        postVisibleRefresh()
                    }
                }
                // Moving away from the argument URL clears any HTTP error recorded for the page.
                if (urlArgument != url) {
                    ttiState = null
                }
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures switch to the error view; subresource failures are ignored
            // here.
            if (request?.isForMainFrame == true) showWebError(error)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Any HTTP error overwrites ttiState: a 404 gives StatusCodeResult(404), and a null
            // response gives a network failure.
            ttiState = errorResponse?.let {
                TtiResult.StatusCodeResult(it.statusCode)
            } ?: TtiResult.FailureResult(TtiCategory.NetworkCategory)
        }

        /**
         * Marks the script as injected before evaluating it, so a second trigger on the same page
         * skips.
         */
        private fun injectScript(view: WebView?) {
            scriptInjected = true
            view?.evaluateJavascript(webScripts.getZigzagAtDocStartScript(), null)
        }
    }

    /**
     * Hides the loader early, shows fullscreen custom views over the page, and creates popup
     * windows as NestedWebViews in loadingContainer.
     */
    private inner class WebChromeClient(activity: Activity) : ZigZagWebChromeClient(activity, permissionLauncher, fileChooserLauncher) {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // At progress 80 with the loader visible, the loader is hidden. onPageFinished hides
            // it anyway if progress never reaches 75.
            if (binding.loader.isVisible && newProgress >= 75) {
                binding.loader.isGone = true
            }
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            binding.webContainer.addView(view)
            binding.webContainer.isVisible = true

            // The container is made invisible, not gone, so its WebViews keep their layout while
            // the custom view shows.
            binding.loadingContainer.isInvisible = true
        }

        override fun onHideCustomView() {
            binding.webContainer.removeAllViews()
            binding.webContainer.isGone = true
            binding.loadingContainer.isVisible = true
        }

        @SuppressLint("JavascriptInterface")
        override fun onCreateWindow(webView: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            val newWebView = NestedWebView(webView.context).apply {
                setupWebView(this)
                payInterface?.let {
                    addJavascriptInterface(it, "zpay")
                }
                setWebViewClient(windowWebViewClient)
                setWebChromeClient(this@BrowserFragment.webChromeClient)
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            binding.loadingContainer.addView(newWebView)

            // Filling the transport and sending the message hands the new WebView to the opener.
            // Returning true tells WebView that a window was created.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = newWebView
            resultMsg.sendToTarget()
            return true
        }

        override fun onCloseWindow(window: WebView) {
            super.onCloseWindow(window)
            // The popup is destroyed after the base handling.
            WebViewHelper.destroyWebView(window)
        }

    }
}
