/*
 * Shows a web page as an overlay view placed on the host activity's content frame, not in a window
 * of its own. Construction attaches JavaScript bridges when the activity is a ZigZagBaseActivity
 * and installs a web client. That client inserts the view into the content frame only after the
 * first page finishes, and it dismisses the view after a main-frame HTTP error. While attached,
 * the view listens to app-wide event streams and turns saved shop, saved product, login, cookie
 * and notification events into scripts run in the container's web views; detaching drops those
 * subscriptions and the lifecycle observer. Dismissal always goes through close(), which the back
 * key, several bridge calls and the file chooser also reach.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import app.analytics.LogParam
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.domain.manager.CookieManager2
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.service.InjectScriptService
import com.dordedor.zigzag.service.MyGoodsService
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.bookmark.model.SavedShopEvent
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.WebViewHelper
import com.dordedor.zigzag.util.WebViewScript
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.umd.UmdBridge
import com.dordedor.zigzag.util.umd.ZigzagUmdWebViewScript
import com.dordedor.zigzag.webkit.BrowserWebViewClient
import com.dordedor.zigzag.webkit.JsInterfaceImpl as JsInterface
import com.dordedor.zigzag.webkit.MarketingJSInterface
import com.dordedor.zigzag.webkit.WebNavigationHost
import com.dordedor.zigzag.webkit.ZigZagWebChromeClient
import com.dordedor.zigzag.webkit.ZpayWebBridge
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2

import events.EventHub
import events.SavedProductEvents
import events.TopicNotificationChangedEvent
import events.UserNotificationChangedEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * WebView 를 Modal 형태로 띄우기 위한 WebView 클래스
 * - 뷰 형태의 모달이기 때문에 Activity 의 window 전체를 덮는 형태가 아닌 현재 Activity 의 content 뷰 위쪽에 뷰를 붙이는 형태
 */
class ModalBrowserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr), NavigationLoggable, KoinComponent, DefaultLifecycleObserver, JsInterface.JsInterfaceCallback, WebNavigationHost {

    /**
     * Taken from the context when it is a LifecycleOwner and cleared by unobserveLifecycle. Bridge
     * callbacks, file-chooser handling and status scripts all launch in its lifecycleScope, so
     * they do nothing while this is null.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private val marketingJsInterface: MarketingJSInterface by inject()
    private val myGoodsService: MyGoodsService by inject()
    private val cartService: CartService by inject()
    private val notificationManager: NotificationManager2 by inject()
    /**
     * Last url seen starting to load. onPageStarted compares against it so a page-view log goes
     * out only on a real url change.
     */
    private var loadedUrl: String = ""

    private val disposables = CompositeDisposable()
    /**
     * Set only by a main-frame response of 400 or above and never reset here. After that, every
     * later onPageFinished closes the modal.
     */
    private var httpErrorReceived = false

    /**
     * Null when the context is not an Activity; init then finds no container and closes the view
     * immediately.
     */
    private val activity = context as? Activity
    private val injectScriptService: InjectScriptService by inject()

    init {
        // Must run before the bridges below, because the "zigzag" bridge reads lifecycleOwner's
        // scope.
        observeLifecycleOwner()

        // Focus lets onKeyDown receive the back key once onAttachedToWindow requests it.
        isFocusable = true
        isFocusableInTouchMode = true

        // Null when there is no activity, no window or no content frame, which sends init to the
        // close branch.
        val container = activity?.let { findContentLayout(it) }

        // With no background of its own, the view leaves whatever lies under it in the content
        // frame visible where the page itself is transparent.
        setBackgroundColor(Color.TRANSPARENT)

        WebViewHelper.setupWebView(this)

        // ZigZagBaseActivity 를 가지고 있을때만 Javascript 인터페이스를 붙임
        (activity as? ZigZagBaseActivity)?.let {
            addJavascriptInterface(ZpayWebBridge(it), "zpay")
            addJavascriptInterface(marketingJsInterface, "pelribex-mkt")
            // Skipped when the context is not a LifecycleOwner, so such a host gets three bridges
            // instead of four.
            lifecycleOwner?.lifecycleScope?.also { lifecycleScope -> addJavascriptInterface(JavascriptBridge(it, lifecycleScope), "zigzag") }
            addJavascriptInterface(UmdBridge(it, this), "ksUmd")
        }

        // The view is not added to the container here; ModalWebViewClient.onPageFinished does
        // that, so nothing appears until a page has loaded.
        if (container != null && activity != null) {
            webViewClient = ModalWebViewClient(activity, container)
            webChromeClient = FileChooserChromeClient(activity)
        } else {
            // Destroys the view right away; it has no parent yet, so the removal step in close
            // does nothing.
            close()
        }
    }

    /**
     * Used on detach and in close. A second call finds lifecycleOwner already null and does
     * nothing.
     */
    private fun unobserveLifecycle() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    private fun findContentLayout(activity: Activity): FrameLayout? {
        val decorView = activity.window?.decorView ?: return null
        // android.R.id.content is the frame that holds the activity's content view, so the modal
        // sits above that content.
        return decorView.findViewById<FrameLayout>(android.R.id.content)
    }

    /**
     * Runs in init and again on every attach. A view that was detached and attached again
     * re-registers, because unobserveLifecycle cleared the field, while the inequality check stops
     * the same owner being added twice.
     */
    private fun observeLifecycleOwner() {
        val owner = (context as? LifecycleOwner) ?: return
        if (lifecycleOwner != owner) {
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner = owner
            owner.lifecycle.addObserver(this)
        }
    }

    /**
     * Each of the three overrides below dismisses the modal instead of running the base action.
     * The lifecycleOwner is read when the bridge is built. JavaScript interface methods are called
     * off the main thread, so close is launched in lifecycleScope, whose dispatcher is the main
     * thread.
     */
    inner class JavascriptBridge(
        activity: Activity, lifecycleScope: LifecycleCoroutineScope
    ) : JsInterface(
        activity as? FragmentActivity, lifecycleScope, this@ModalBrowserView.lifecycleOwner, this@ModalBrowserView,
        null, null, null, null
    ) {

        @JavascriptInterface
        override fun back() {
            lifecycleOwner?.lifecycleScope?.launch { this@ModalBrowserView.close() }
        }

        @JavascriptInterface
        override fun ran() {
            lifecycleOwner?.lifecycleScope?.launch { this@ModalBrowserView.close() }
        }

        @JavascriptInterface
        override fun requestContactList() {
            lifecycleOwner?.lifecycleScope?.launch { this@ModalBrowserView.close() }
        }
    }

    inner class FileChooserChromeClient(
        activity: Activity
    ) : ZigZagWebChromeClient(activity) {
        /**
         * Any file-chooser request from the page dismisses the modal. Returning true tells the
         * WebView the request has been taken over.
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            lifecycleOwner?.lifecycleScope?.launch { this@ModalBrowserView.close() }
            return true
        }
    }

    inner class ModalWebViewClient(
        activity: Activity, private val container: ViewGroup
    ) : BrowserWebViewClient(activity) {
        override fun getNavigation(view: WebView?): LogNavigation {
            return navigation
        }

        /**
         * The first successful finish moves the view out of any other parent and into the
         * container. Later finishes leave it in place because the parent check fails. If an HTTP
         * error was flagged, the view is closed instead.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (httpErrorReceived) {
                close()
            } else if (view?.parent != container) {
                (view?.parent as? ViewGroup)?.removeView(view)
                container.addView(view)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Example: while resumed, a start for url B after A logs once and records B, and a
            // second start for B logs nothing. While not resumed, B is still recorded, so no log
            // is sent for it until onResume.
            if (url != null && this@ModalBrowserView.loadedUrl != url) {
                this@ModalBrowserView.loadedUrl = url
                if (this@ModalBrowserView.isLifecycleResumed() == true) {
                    // 초기 로드는 onResume 에서 로그를 보내주고 이후로는 url 이 변경될 때마다 보내줌
                    sendPageViewLog()
                }
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // A missing response maps to -1, which is below the threshold and is ignored.
            val statusCode = errorResponse?.statusCode ?: -1
            // Example: a 404 for the page itself shows the toast and sets the flag, while a 404
            // for an image on that page is ignored.
            if (statusCode >= 400 && request?.isForMainFrame == true) {
                SingleToast.showToast(this@ModalBrowserView.context.getString(R.string.server_error))
                httpErrorReceived = true
            }
        }
    }

    /**
     * Needs a parent, so it only does work when called from onAttachedToWindow. Every handler
     * captures the container present at attach time, and each Rx subscription goes into
     * disposables so detaching ends it.
     */
    private fun subscribeToStatusEvents() {
        val container = parent as? ViewGroup ?: return
        val hub = EventHub

        // A user-state change syncs cookies and then reloads every web view in the container.
        disposables.add(
            hub.userStateChanged.observeOn(AndroidSchedulers.mainThread())
                .subscribe { onMainDomainChanged(container, it) }
        )

        disposables.add(
            hub.cookieChanged.observeOn(AndroidSchedulers.mainThread())
                .subscribe { onShopStatusRefreshed(container, it) }
        )

        // The handlers capture this view, because the companion handlers are static and take the
        // view explicitly. The dispatch functions cast the untyped stream item to the handler's
        // event type.
        val savedAddedHandler: (SavedShopEvent.Add) -> Unit = { event ->
            onShopAdded(this, container, event)
        }
        disposables.add(
            hub.savedAdded.observeOn(AndroidSchedulers.mainThread())
                .subscribe { dispatchShopAdded(savedAddedHandler, it) }
        )

        val savedRemovedHandler: (SavedShopEvent.Remove) -> Unit = { event ->
            onShopRemoved(this, container, event)
        }
        disposables.add(
            hub.savedRemoved.observeOn(AndroidSchedulers.mainThread())
                .subscribe { dispatchShopRemoved(savedRemovedHandler, it) }
        )

        val addGoodsHandler: (SavedProductEvents.AddSavedProductEvent) -> Unit = { event ->
            onGoodsSaved(this, container, event)
        }
        disposables.add(
            hub.savedProductAdded.observeOn(AndroidSchedulers.mainThread())
                .subscribe { dispatchGoodsSaved(addGoodsHandler, it) }
        )

        val removeGoodsHandler: (SavedProductEvents.RemoveSavedProductEvent) -> Unit = { event ->
            onGoodsUnsaved(this, container, event)
        }
        disposables.add(
            hub.savedProductRemoved.observeOn(AndroidSchedulers.mainThread())
                .subscribe { dispatchGoodsUnsaved(removeGoodsHandler, it) }
        )
        // Bound to the lifecycle passed in rather than to disposables, so clearDisposables does
        // not stop it. Each count update invalidates the activity's options menu.
        lifecycleOwner?.lifecycle?.let { lifecycle ->
            cartService.collectCartCount(lifecycle) { invalidateMenu(this) }
        }
        disposables.add(
            notificationManager.notiStatusSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { onNotificationsChanged(container, it) }
        )

        val userStatusHandler: (UserNotificationChangedEvent) -> Unit = { event ->
            onUserNotificationStatus(this, event)
        }
        // These two streams are not moved to the main thread here; their handlers launch work into
        // lifecycleScope instead.
        disposables.add(
            hub.userNotificationChanged.subscribe { dispatchUserNotification(userStatusHandler, it) }
        )

        val topicStatusHandler: (TopicNotificationChangedEvent) -> Unit = { event ->
            onTopicNotificationStatus(this, event)
        }
        disposables.add(
            hub.topicNotificationChanged.subscribe { dispatchTopicNotification(topicStatusHandler, it) }
        )
    }

    @Deprecated("onSavedShopStatusChanged \ub85c \uc804\ud658")
    private fun launchSavedShopStatusUpdate(updates: Map<String, Boolean>, container: ViewGroup): Job? {
        // Returns null and runs nothing when there is no lifecycle owner. Otherwise it returns the
        // launched job that evaluates the bookmark script across the container.
        val scope: LifecycleCoroutineScope = lifecycleOwner?.lifecycleScope ?: return null
        return scope.launch {
            WebViewHelper.evaluateJavascript(container, WebViewScript.bookmarkStatusScript(updates))
        }
    }

    private fun sendGoodsUmdScript(products: List<ProductIdentifiable>, saved: Boolean, container: ViewGroup) {
        // The saved flag picks the save or remove builder, and the resulting script is sent to the
        // container's web views through the helper.
        val script = if (saved) ZigzagUmdWebViewScript.buildSaveProductScript(products) else ZigzagUmdWebViewScript.buildRemoveProductScript(products)
        WebViewHelper.evaluateJavascript(container, script)
    }

    @Deprecated("onSavedShopStatusChanged \ub85c \uc804\ud658 : APP-5466 \uc6f9 \uc791\uc5c5\uc5d0\uc11c \ubcc0\uacbd\ub420 \uc608\uc815")
    private fun updateShopSavedStatus(shopId: String?, saved: Boolean, container: ViewGroup) {
        // A null main domain skips the bookmark script, but onShopAdded and onShopRemoved still
        // send the UMD script keyed by shopId.
        shopId ?: return
        // Example: domain "d" with saved = true becomes the single-entry map {"d": true}.
        launchSavedShopStatusUpdate(mapOf(shopId to saved), container)
    }

    private fun sendShopUmdScript(shopId: String, saved: Boolean, container: ViewGroup) {
        // Same pattern as sendGoodsUmdScript, keyed by a single shop id.
        val script = if (saved) ZigzagUmdWebViewScript.buildSaveShopScript(shopId) else ZigzagUmdWebViewScript.buildRemoveShopScript(shopId)
        WebViewHelper.evaluateJavascript(container, script)
    }

    private fun onTopicNotificationStatusChanged(event: TopicNotificationChangedEvent): Job? {
        val scope: LifecycleCoroutineScope = lifecycleOwner?.lifecycleScope ?: return null
        // The event is converted inside the coroutine. evaluateScript then drops the script if the
        // view has lost its parent by the time it runs.
        return scope.launch {
            val status = event.toJsTopicNotificationStatus()
            evaluateScript(WebViewScript.topicNotificationStatusScript(status))
        }
    }

    private fun onUserNotificationStatusChanged(event: UserNotificationChangedEvent): Job? {
        val scope: LifecycleCoroutineScope = lifecycleOwner?.lifecycleScope ?: return null
        return scope.launch {
            val status = event.toJsUserNotificationStatus()
            evaluateScript(WebViewScript.userNotificationStatusScript(status))
        }
    }

    /**
     * Returns null when the context is not a LifecycleOwner; callers compare with true, so null
     * counts as not resumed. It reads the context directly rather than lifecycleOwner, so it still
     * answers after unobserveLifecycle.
     */
    private fun isLifecycleResumed(): Boolean? {
        val owner = context as? LifecycleOwner
        return owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED)
    }

    fun loadPage(url: String) {
        // loadedUrl is set to the requested url, so the start of this same url reports no change
        // and sends no log. The first page-view log comes from onResume instead.
        loadUrl(this, url, null)
        loadedUrl = url
    }

    override fun onSavedProductSheet(id: ProductIdentifiable, logExtraData: HashMap<LogExtraKey, Any>?) {
        SavedProductHelper.launchSaveProductInScope(this, navigation, id, logExtraData)
    }

    override fun showSavedGoodsSheet(goodsModel: GoodsModel, logExtraData: HashMap<LogExtraKey, Any>?) {
        (activity as? AppCompatActivity)?.let {
            // Needs an AppCompatActivity for the fragment manager; with any other host the call
            // does nothing.
            SavedProductHelper.saveGoodsModel(it.supportFragmentManager, this, navigation, goodsModel, logExtraData)
        }
    }

    override fun onWebReady() {
        // Runs on this view directly, unlike evaluateScript, which targets the container.
        evaluateJavascript(injectScriptService.getInjectScript(), null)
    }

    override fun evaluateScript(script: String) {
        // Scripts go to the parent container through the helper. With no parent they are dropped.
        val container = parent as? ViewGroup ?: return
        WebViewHelper.evaluateJavascript(container, script)
    }

    override fun emptyResult(): Nothing? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Must come before subscribeToStatusEvents, which needs lifecycleOwner for the cart-count
        // collection.
        observeLifecycleOwner()
        subscribeToStatusEvents()
        requestFocus()  // To get onKeyDown event.
    }

    private fun clearDisposables() {
        disposables.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear, unlike dispose, leaves the CompositeDisposable usable, so the next attach can
        // subscribe again.
        clearDisposables()
        unobserveLifecycle()
    }

    fun close() {
        (parent as? ViewGroup)?.removeView(this)
        unobserveLifecycle()
        destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // The back key is consumed and always dismisses the modal instead of moving back in
            // the page history.
            KeyEvent.KEYCODE_BACK -> {
                close()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun getNavigation(): LogNavigation =
        LogNavigation(navigationName, navigationSub)

    override fun getNavigationName(): NavigationName2 =
        PageName.MODAL_BROWSER

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        // A null url parses as an empty string. The map then holds an empty PAGE_URL and no page
        // type.
        val uri = Uri.parse(url ?: "")

        val pageType = uri.getQueryParameter(LogParam.PAGE_TYPE.toString())

        return createMap(LogParam.PAGE_URL to (url ?: "")).apply {
            // The page type is added only when the url carries that query parameter with a
            // non-empty value; if the parameter is missing or empty, the map holds PAGE_URL alone.
            if (pageType?.isNotEmpty() == true) {
                put(LogParam.PAGE_TYPE, pageType)
            }
        }
    }

    override val currentUrl: String?
        get() = url

    /**
     * Read and written only through the two overrides below within this class.
     */
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(value: Boolean) {
        pageViewLogSent = value
    }

    /**
     * Every resume sends a page-view log, including the first one for the page loaded through
     * loadPage.
     */
    override fun onResume(owner: LifecycleOwner) {
        sendPageViewLog()
    }

    /**
     * Handlers are static and receive the view and container explicitly from the lambdas built in
     * subscribeToStatusEvents.
     */
    companion object {
        // region: RxBus subscriptions
        private fun onMainDomainChanged(container: ViewGroup, @Suppress("UNUSED_PARAMETER") event: Any) {
            // Cookies are synced for the url of the web view that findOtherWebView returns, or for
            // null if it finds none; every web view in the container is then reloaded.
            val firstWebView = WebViewHelper.findOtherWebView(container)
            CookieManager2.syncCookies(firstWebView?.url)
            WebViewHelper.reloadWebViews(container)
        }

        private fun onShopStatusRefreshed(container: ViewGroup, @Suppress("UNUSED_PARAMETER") event: Any) {
            // Cookie sync only, with no reload, unlike onMainDomainChanged.
            val firstWebView = WebViewHelper.findOtherWebView(container)
            CookieManager2.syncCookies(firstWebView?.url)
        }

        private fun onShopAdded(
            view: ModalBrowserView,
            container: ViewGroup,
            event: SavedShopEvent.Add
        ) {
            // Two scripts go out for one event: the bookmark status keyed by main domain and the
            // UMD script keyed by shop id.
            view.updateShopSavedStatus(event.shopMainDomain, saved = true, container = container)
            view.sendShopUmdScript(event.shopId, saved = true, container = container)
        }

        private fun onShopRemoved(
            view: ModalBrowserView,
            container: ViewGroup,
            event: SavedShopEvent.Remove
        ) {
            view.updateShopSavedStatus(event.shopMainDomain, saved = false, container = container)
            view.sendShopUmdScript(event.shopId, saved = false, container = container)
        }

        private fun onGoodsSaved(
            view: ModalBrowserView,
            container: ViewGroup,
            event: SavedProductEvents.AddSavedProductEvent
        ) {
            // A single saved product is wrapped in a one-item list, so adds and removals share the
            // same script builders.
            val status = view.myGoodsService.toJsSavedProductStatus(
                productIdList = listOf(event.savedProduct.product),
                saved = true
            )
            WebViewHelper.evaluateJavascript(container, WebViewScript.savedProductStatusScript(status))
            view.sendGoodsUmdScript(listOf(event.savedProduct.product), saved = true, container = container)
        }

        private fun onGoodsUnsaved(
            view: ModalBrowserView,
            container: ViewGroup,
            event: SavedProductEvents.RemoveSavedProductEvent
        ) {
            // Example: removing three products produces one status script and one UMD script, each
            // covering all three ids.
            val status = view.myGoodsService.toJsSavedProductStatus(
                productIdList = event.productIdList,
                saved = false
            )
            WebViewHelper.evaluateJavascript(container, WebViewScript.savedProductStatusScript(status))
            view.sendGoodsUmdScript(event.productIdList, saved = false, container = container)
        }

        private fun onNotificationsChanged(container: ViewGroup, @Suppress("UNUSED_PARAMETER") event: Any) {
            // Any notification status change reloads every web view in the container.
            WebViewHelper.reloadWebViews(container)
        }

        private fun onUserNotificationStatus(view: ModalBrowserView, event: UserNotificationChangedEvent) {
            view.onUserNotificationStatusChanged(event)
        }

        private fun dispatchUserNotification(
            handler: (UserNotificationChangedEvent) -> Unit,
            event: Any
        ) {
            // The cast throws if the stream emits anything other than the expected event type; the
            // same holds for every dispatch function below.
            handler.invoke(event as UserNotificationChangedEvent)
        }

        private fun onTopicNotificationStatus(view: ModalBrowserView, event: TopicNotificationChangedEvent) {
            view.onTopicNotificationStatusChanged(event)
        }

        private fun dispatchTopicNotification(
            handler: (TopicNotificationChangedEvent) -> Unit,
            event: Any
        ) {
            handler.invoke(event as TopicNotificationChangedEvent)
        }

        private fun dispatchShopAdded(handler: (SavedShopEvent.Add) -> Unit, event: Any) {
            handler.invoke(event as SavedShopEvent.Add)
        }

        private fun dispatchShopRemoved(handler: (SavedShopEvent.Remove) -> Unit, event: Any) {
            handler.invoke(event as SavedShopEvent.Remove)
        }

        private fun dispatchGoodsSaved(handler: (SavedProductEvents.AddSavedProductEvent) -> Unit, event: Any) {
            handler.invoke(event as SavedProductEvents.AddSavedProductEvent)
        }

        private fun dispatchGoodsUnsaved(handler: (SavedProductEvents.RemoveSavedProductEvent) -> Unit, event: Any) {
            handler.invoke(event as SavedProductEvents.RemoveSavedProductEvent)
        }

        private fun invalidateMenu(view: ModalBrowserView) {
            // With a null activity this does nothing.
            view.activity?.invalidateOptionsMenu()
        }
        // endregion
    }
}
