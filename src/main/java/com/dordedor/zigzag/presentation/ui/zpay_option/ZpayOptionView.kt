/*
 * Embeds a web page in a fixed-height sheet and keeps the page and the app in step in both
 * directions. Construction prepares the WebView, registers the bridges that need no activity, and
 * subscribes to app-wide events. setActivity then adds the cart-aware bridge and the page clients,
 * and loadPage starts the load. Calls from page script arrive on JsInterface, and most are moved
 * onto the main thread through the shared coroutine scope before they touch the WebView, the
 * listener or services, while app events flow the other way as scripts run through
 * evaluateJavascript. currentUrl and catalogProductId decide whether a load is repeated and feed
 * page-view logs, and release cancels the scope and drops the subscriptions and listeners.
 */
package com.dordedor.zigzag.presentation.ui.zpay_option

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import annotations.KeepTemporarily
import co.ab180.airbridge.Airbridge
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.ZpayOptionViewBinding
import com.dordedor.zigzag.domain.manager.CookieManager2
import com.dordedor.zigzag.domain.model.JsSavedProductStatus
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.presentation.util.openInBrowser
import com.dordedor.zigzag.presentation.util.setWebError
import com.dordedor.zigzag.service.MyGoodsService
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.log.parseWebLogData
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.shared_model.GoodsColumnType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.util.BookmarkUtils
import com.dordedor.zigzag.util.OfferwallHelper
import com.dordedor.zigzag.util.PermissionHelper
import com.dordedor.zigzag.util.VibrationHelper
import com.dordedor.zigzag.util.WebViewMode
import com.dordedor.zigzag.util.WebViewScript
import com.dordedor.zigzag.util.WebViewHelper.destroyWebView
import com.dordedor.zigzag.util.CookieHelper.enableThirdPartyCookies
import com.dordedor.zigzag.util.logFailure
import com.dordedor.zigzag.util.WebViewHelper.setupWebView
import com.dordedor.zigzag.util.umd.UmdBridge
import com.dordedor.zigzag.util.umd.ZigzagUmdWebViewScript
import com.dordedor.zigzag.webkit.BrowserWebViewClient
import com.dordedor.zigzag.webkit.MarketingJSInterface
import com.dordedor.zigzag.webkit.WebBridge
import com.dordedor.zigzag.webkit.ZigZagWebChromeClient
import com.dordedor.zigzag.webkit.ZpayWebBridge
import com.google.gson.Gson
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.createParamMap
import events.BridgeMessage
import events.EventHub
import events.TopicNotificationChangedEvent
import events.UserNotificationChangedEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.analytics.ContentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.lang.reflect.Type

/**
 * Bottom-sheet view that hosts the option web page in a WebView and connects it to the app through
 * the "zigzag", "pelribex-mkt", "ksUmd" and "zpay" JavaScript interfaces. Call release() when
 * done; after that the view cannot be reused.
 */
class ZpayOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Injected through Koin on first access. It is read in init for the autofill flag, by loadPage
     * for the client UUID header, and by the column-count, image-ratio and GIF script helpers.
     */
    private val pref: ZigZagPreference by inject()

    private val marketingEvents: MarketingEvents by inject()
    /**
     * Supplies the app notification status and the permission request. Every emission of its
     * status subject reloads the page.
     */
    private val notificationManager: NotificationManager2 by inject()
    /**
     * Used here only to turn a shop main domain into the shopId that the bookmark calls need.
     */
    private val shopService: ShopService by inject()
    /**
     * Converts saved-product events into the legacy status list that is pushed to the page.
     */
    private val myGoodsService: MyGoodsService by inject()
    private val bookmarkService: BookmarkService by inject()
    /**
     * Registered on the WebView in init as the "pelribex-mkt" object.
     */
    private val marketingJSInterface: MarketingJSInterface by inject()

    /**
     * Inflated on first access and attached to this view. init touches it first, so every later
     * access reuses the same binding and WebView.
     */
    private val binding: ZpayOptionViewBinding by lazy {
        DataBindingUtil.inflate<ZpayOptionViewBinding>(LayoutInflater.from(context), R.layout.zpay_option_view, this, true)
    }

    /**
     * Holds every EventHub and notification subscription. Its size is the guard in
     * subscribeEvents, and release clears it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Receives dismiss, saved-product removal and notification-permission requests. It is null
     * until set and again after release, so every call site uses a safe call.
     */
    private var listener: ZpayOptionViewListener? = null
    /**
     * Target for the add and delete notifications from the zpay bridge. Updates are not forwarded
     * to it.
     */
    private var cartItemsUpdateListener: ZpayWebBridge.CartListener? = null
    /**
     * Last URL loaded or started. loadPage sets it before loading, and onPageStarted overwrites it
     * whenever a different URL starts, so it follows redirects and navigation inside the page.
     */
    private var currentUrl: String? = null
    /**
     * Set only when the context is a ZigZagBaseActivity, otherwise it stays null.
     */
    private var umdBridge: UmdBridge? = null

    /**
     * Main-dispatcher scope used to move bridge calls off the WebView's JavaScript thread. release
     * cancels it, and launches made after that do not run.
     */
    private val scope = CoroutineScope(Job().plus(Dispatchers.Main))
    /**
     * Product the current page belongs to. It is part of the loadPage duplicate check and is sent
     * as an extra with page-view logs.
     */
    private var catalogProductId: String? = null

    init {
        // Width fills the parent and height comes from the zpay_option_height dimension, so the
        // sheet's size never depends on the page content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(R.dimen.zpay_option_height))
        background = ContextCompat.getDrawable(context, R.drawable.general_bottom_sheet_dialog_bg)
        clipChildren = false
        // Only the top padding changes: it is set to the dialog corner radius dimension so content
        // starts below the rounded top of the background, and the other sides keep their padding.
        setPadding(paddingLeft, context.resources.getDimensionPixelSize(R.dimen.dialog_corner_radius), paddingRight, paddingBottom)

        val webView = binding.web
        // Third-party cookies are enabled before any page is loaded.
        enableThirdPartyCookies(webView)
        setupWebView(webView, WebViewMode.SIMPLE)
        // Autofill is switched off for the WebView and all its descendants unless the stored
        // preference turns it on.
        if (!pref.getWebViewAutoFill2()) {
            webView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
        // Interfaces added here exist from the first page load. Their methods are called on the
        // WebView's JavaScript thread, not the main thread.
        webView.addJavascriptInterface(JsInterface(), "zigzag")
        webView.addJavascriptInterface(marketingJSInterface, "pelribex-mkt")

        (context as? ZigZagBaseActivity)?.let { activity ->
            val bridge = UmdBridge(activity, binding.root)
            // Added only when the host context is a ZigZagBaseActivity. In any other context the
            // page has no ksUmd object.
            webView.addJavascriptInterface(bridge, "ksUmd")
            umdBridge = bridge
        }
        // Connects the page's web SDK to the native Airbridge SDK, using the web token from string
        // resources.
        Airbridge.Interface.setWebInterface(webView, context.getString(R.string.airbridge_web_token))

        // Runs once per construction, and the guard inside keeps a repeated call from subscribing
        // twice.
        subscribeEvents()
    }

    /**
     * Supplies the activity that the zpay bridge and both clients need, so it belongs before
     * loadPage. Without it, page starts, finishes and errors are not handled by this view.
     * Removing "zpay" first lets a second call replace the bridge rather than keep the old one. An
     * object added after a page has loaded is only seen by that page after the next load or
     * reload.
     */
    fun setActivity(activity: ZigZagBaseActivity) {
        val webView = binding.web
        webView.removeJavascriptInterface("zpay")
        val zpayInterface = ZpayWebBridge(activity).apply {
            // Returning true reports the close as handled, and the actual dismissal is left to the
            // listener.
            setCloseListener {
                listener?.onDismiss()
                true
            }
            // Delegates to cartItemsUpdateListener at call time, so the listener can be set or
            // replaced after this call. While that listener is null, the callbacks do nothing.
            setCartListener(object : ZpayWebBridge.CartListener {
                override fun onAdd() {
                    cartItemsUpdateListener?.onAdd()
                }

                override fun onDelete() {
                    cartItemsUpdateListener?.onDelete()
                }

                override fun onUpdate() {
                    // ignore
                }
            })
        }
        webView.addJavascriptInterface(zpayInterface, "zpay")
        // The inner client lets page events update currentUrl, log page views and switch the
        // loading and error views.
        webView.webViewClient = WebViewClient(activity)
        webView.webChromeClient = ZigZagWebChromeClient(activity)
    }

    /**
     * Replaces any earlier listener. release sets it back to null.
     */
    fun setOnCartItemsUpdateListener(listener: ZpayWebBridge.CartListener) {
        this.cartItemsUpdateListener = listener
    }

    /**
     * Replaces any earlier listener. release sets it back to null.
     */
    fun setZpayOptionViewListener(listener: ZpayOptionViewListener) {
        this.listener = listener
    }

    /**
     * The size check makes this idempotent: while subscriptions are held, a second call adds
     * nothing, so each event reaches the page once.
     */
    private fun subscribeEvents() {
        if (disposables.size() == 0) {
            // Cookies are synced before the reload so the request carries the current cookies.
            // Delivery is moved to the main thread because WebView calls need the UI thread.
            disposables.add(EventHub.reloadRequested.observeOn(AndroidSchedulers.mainThread()).subscribe {
                CookieManager2.syncCookies(binding.web.url)
                binding.web.reload()
            })
            // Syncs cookies for the current page without reloading it.
            disposables.add(EventHub.cookieSyncRequested.observeOn(AndroidSchedulers.mainThread()).subscribe {
                CookieManager2.syncCookies(binding.web.url)
            })
            // Same cookie sync and reload as a reload request, done through reloadWebView.
            disposables.add(EventHub.stateChanged.subscribe { reloadWebView() })
            // A shop save is pushed to the page twice: as the legacy bookmark map keyed by main
            // domain, and as a ksUmd save script keyed by shopId.
            disposables.add(EventHub.savedShopAdded.subscribe { add ->
                notifySavedShop(add.shopMainDomain, saved = true)
                updateSavedShopInWeb(add.shopId, saved = true)
            })
            disposables.add(EventHub.savedShopRemoved.subscribe { remove ->
                notifySavedShop(remove.shopMainDomain, saved = false)
                updateSavedShopInWeb(remove.shopId, saved = false)
            })
            // The new product is sent as a single-element list, first as legacy saved status and
            // then as a ksUmd save script.
            disposables.add(EventHub.savedProductAdded.subscribe { event ->
                onSavedProductStatus(myGoodsService.toJsSavedProductStatus(listOf(event.savedProduct.product), true))
                notifySavedProducts(listOf(event.savedProduct.product), saved = true)
            })
            // Removal events carry only ids, so the whole id list is marked unsaved in a single
            // call to each path.
            disposables.add(EventHub.savedProductRemoved.subscribe { event ->
                onSavedProductStatus(myGoodsService.toJsSavedProductStatus(event.productIdList, false))
                notifySavedProducts(event.productIdList, saved = false)
            })
            disposables.add(notificationManager.notiStatusSubject.subscribe { reloadWebView() })
            // User and topic notification changes are pushed to the page as scripts instead of
            // causing a reload.
            disposables.add(EventHub.userNotificationChanged.subscribe { onUserNotificationStatusChanged(it) })
            disposables.add(EventHub.topicNotificationChanged.subscribe { onTopicNotificationStatusChanged(it) })
        }
    }

    /**
     * Skips the load when both the product id and the URL match the last call. For example,
     * loadPage("7", u) twice loads once, but loadPage("8", u) loads the same URL again. Because
     * onPageStarted overwrites currentUrl, a redirect from u to v makes a later loadPage("7", u)
     * load again.
     */
    fun loadPage(catalogProductId: String?, url: String) {
        if (this.catalogProductId == catalogProductId && currentUrl == url) return
        this.catalogProductId = catalogProductId
        this.currentUrl = url
        // Cookies for the target URL are synced before the request, so the first load already
        // carries them.
        CookieManager2.syncCookies(url)
        // The extra headers on this request carry the stored login UUID and this view's page name
        // as a string.
        binding.web.loadUrl(
            url, mapOf(
                "Dordedor-Client-UUID" to pref.getZigzagLoginUuid(), "Dordedor-Client-Navigation" to navigationName.toString()
            )
        )
    }

    /**
     * The page URL falls back from the argument to the WebView's current URL and then to an empty
     * string, so the log always has PAGE_URL. onPageStarted logs only URLs that differ from
     * currentUrl, and loadPage sets currentUrl before loading, so the first page of a loadPage
     * call is normally logged only by a direct call here.
     */
    fun logPageView(url: String? = null) {
        val params = hashMapOf<LogExtraKey, Any>(LogParam.PAGE_URL to (url ?: binding.web.url ?: ""))
        // The catalog product id may be null. The sender is always the APP content type.
        val extra = createParamMap(LogParam.CATALOG_PRODUCT_ID to catalogProductId, LogParam.SENDER to ContentType.APP.toString())
        AnalyticsLogger.logPageViewWithData(createLogEvent(params), extra)
    }

    /**
     * Destroys the WebView, then unbinds. Cancelling the scope stops queued bridge work from
     * reaching the destroyed WebView. Clearing the subscriptions and nulling the listeners stops
     * events and callbacks from reaching this view.
     */
    fun release() {
        val webView = binding.web
        destroyWebView(webView)
        binding.unbind()
        scope.cancel()
        disposables.clear()
        listener = null
        cartItemsUpdateListener = null
        umdBridge = null
    }

    /**
     * Ties page events to this view's state. Navigation logs from the base client use this view's
     * page name.
     */
    private inner class WebViewClient(activity: AppCompatActivity) : BrowserWebViewClient(activity) {
        override fun getNavigation(view: WebView?): LogNavigation = createLogEvent()

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // A null URL leaves currentUrl, the logs and the loading and error views unchanged.
            url ?: return

            // Only a URL different from currentUrl counts as a new page. It is logged only while
            // the window has focus, so navigation in an unfocused sheet updates currentUrl without
            // logging.
            if (url != currentUrl) {
                currentUrl = url
                if (this@ZpayOptionView.hasWindowFocus()) {
                    logPageView(url)
                }
            }

            // Each start clears any earlier error: the WebView is shown, the error view hidden,
            // and the spinner shown until onPageFinished.
            with(binding) {
                web.visibility = View.VISIBLE
                errorView.visibility = View.GONE
                loading.visibility = View.VISIBLE
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Hides the spinner after every finish, including one that follows an error.
            binding.loading.visibility = View.GONE
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Failures of subresources are ignored. Only a main-frame failure stops loading and
            // replaces the page with the error view.
            if (request?.isForMainFrame == true) {
                binding.apply {
                    web.stopLoading()
                    web.visibility = View.GONE
                    errorView.visibility = View.VISIBLE

                    // The retry action reloads the WebView. The next onPageStarted then hides the
                    // error view again.
                    errorView.setWebError(error) {
                        web.reload()
                    }
                }
            }
        }
    }

    @Deprecated(message = "onSavedShopStatusChanged 로 전환 : APP-5466 웹 작업에서 변경될 예정")
    private fun notifySavedShop(mainDomain: String?, saved: Boolean) {
        // A shop without a main domain is left out of the legacy map.
        mainDomain ?: return
        onBookmarkStatus(mapOf(mainDomain to saved))
    }

    private fun kakaoBankSignatureBody(activity: FragmentActivity) {

    }

    /**
     * Calls the listener on the main thread, and does nothing when no listener is set.
     */
    private fun requestAppNotiPermissionOrSetting(): Job {
        return scope.launch {
            listener?.onRequestAppNotiPermissionOrSetting()
        }
    }

    private fun nativeShareBody(json: String?) {

    }

    private fun showPopupBody(msg: String, activity: FragmentActivity) {

    }

    private fun deleteAccountBody() {

    }

    private fun kakaoBankInstalledBody(activity: FragmentActivity) {

    }

    private fun restartAppBody() {

    }

    private fun goToHomeBody(activity: Activity, json: String) {

    }

    private fun postMessageBody(message: String, targetOrigin: String) {

    }

    private fun onboardingCompletedBody() {

    }

    private suspend fun sendSmsBody(activity: Activity, phone: String, body: String) {

    }

    private fun saveProduct(
        shopMainDomain: String,
        productUrl: String,
        catalogId: String?,
        productId: String,
        imageUrl: String,
        title: String,
        shopName: String,
        price: Int,
        discountRate: Int,
        zpay: Boolean,
        logData: String?,
    ): Job {
        // Moves the save onto the main-thread scope. Arguments are passed in saveProductBody's own
        // order, with price second.
        return scope.launch {
            saveProductBody(shopMainDomain, price, productUrl, productId, imageUrl, title, shopName, discountRate, zpay, logData)
        }
    }

    private fun saveProductBody(
        shopMainDomain: String,
        price: Int,
        productUrl: String,
        productId: String,
        imageUrl: String,
        title: String,
        shopName: String,
        discountRate: Int,
        zpay: Boolean,
        logData: String?,
    ) {

    }

    /**
     * Returns the launched Job. The JsInterface caller does not use it.
     */
    private fun handleFual(): Job {
        return scope.launch { fualBody() }
    }

    private fun fualBody() {

    }

    private fun getUserAccount(): Job {
        return scope.launch { userAccountBody() }
    }

    private suspend fun userAccountBody() {

    }

    private fun onBridgeMessage(message: BridgeMessage): Job {
        return scope.launch { navigationEventBody(message) }
    }

    private fun navigationEventBody(event: BridgeMessage) {

    }

    private fun openSubPage(path: String): Job {
        return scope.launch { openSubPageBody(path) }
    }

    private fun openSubPageBody(path: String) {

    }

    /**
     * Public so the host can force a refresh. Cookies for the current URL are synced first, so the
     * reload sends them.
     */
    fun reloadWebView() {
        CookieManager2.syncCookies(binding.web.url)
        binding.web.reload()
    }

    /**
     * Runs the ksUmd save or remove script for one shop id. The result callback is null, so the
     * script's return value is ignored.
     */
    private fun updateSavedShopInWeb(shopId: String, saved: Boolean) {
        val script = if (saved) {
            ZigzagUmdWebViewScript.buildSaveShopScript(shopId)
        } else {
            ZigzagUmdWebViewScript.buildRemoveShopScript(shopId)
        }
        binding.web.evaluateJavascript(script, null)
    }

    /**
     * Fixed page name shared by the load headers, page-view logs and bookmark logs.
     */
    private val navigationName: PageName
        get() = PageName.ZPAY_OPTION

    /**
     * A null params gives a navigation with no extra data, which is what the WebViewClient and the
     * bookmark logs use.
     */
    private fun createLogEvent(params: HashMap<LogExtraKey, Any>? = null) = LogNavigation(navigationName, params)

    /**
     * Resolves the shopId from the main domain, then adds the bookmark or lets the service ask for
     * login. The save is logged only when the result is a success, with extras built from the
     * page's logData.
     */
    private fun addBookmark(mainDomain: String, logData: String?): Job {
        return scope.launch {
            val shopId = shopService.get(mainDomain).shopId
            bookmarkService.addShopOrRequestLogin(shopId) { result ->
                if (result.isSuccess) {
                    with(BookmarkUtils.createBookmarkLog(createLogEvent(), logData)) {
                        AnalyticsLogger.logObjectSaveWithData(navigation, LogObject.Shop(shopId).fromAttributes(logExtraData), logExtraData)
                    }
                }
            }
        }
    }

    /**
     * Mirror of addBookmark. Removal is logged as saved-content removal, and only on success.
     */
    private fun removeBookmark(mainDomain: String, logData: String?): Job {
        return scope.launch {
            val shopId = shopService.get(mainDomain).shopId
            bookmarkService.removeShopWithCallback(shopId, mainDomain) { result ->
                if (result.isSuccess) {
                    with(BookmarkUtils.createBookmarkLog(createLogEvent(), logData)) {
                        AnalyticsLogger.logSavedContentRemoveWithData(navigation, LogObject.Shop(shopId).fromAttributes(logExtraData), logExtraData)
                    }
                }
            }
        }
    }

    /**
     * The removal itself is left to the listener. logData is parsed from the page's web log format
     * when present, otherwise null is passed.
     */
    private fun removeSavedProduct(productIdentifier: ProductIdentifier, logData: String?): Job {
        return scope.launch {
            listener?.onRemoveSavedProduct(
                createLogEvent(),
                productIdentifier,
                logData?.parseWebLogData()
            )
        }
    }

    /**
     * Opens the URL outside the app through the WebView's context.
     */
    private fun onOpenExternalBrowser(url: String): Job {
        return scope.launch { binding.web.context.openInBrowser(url) }
    }

    /**
     * Asks OfferwallHelper for the available reward for this WebView. reloadBackStackPage is
     * passed on unchanged and may be null.
     */
    private fun getOfferwallAvailableReward(reloadBackStackPage: String?): Job {
        return scope.launch {
            OfferwallHelper.requestAvailableReward(binding.web, reloadBackStackPage)
        }
    }

    /**
     * Page script calls these methods on the WebView's JavaScript thread, so methods that touch
     * views or the listener hand their work to scope.launch or post. Overloads with and without
     * logData share one path, and several entry points return Unit and do nothing.
     */
    inner class JsInterface : WebBridge {

        @JavascriptInterface
        override fun aan() {
            // Passes this view's context to the permission request, with true as the second
            // argument.
            notificationManager.requestPermission(context, true)
        }

        @JavascriptInterface
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun abg(
            shopMainDomain: String?,
            productUrl: String?,
            catalogId: String?,
            productId: String?,
            imageUrl: String?,
            title: String?,
            shopName: String?,
            price: Int,
            discountRate: Int,
            freeShipping: Boolean,
            zpay: Boolean,
        ) {
        }

        @JavascriptInterface
        override fun abk(mainDomain: String?) {
            // A null domain from the page is dropped without a reply.
            mainDomain ?: return
            addBookmark(mainDomain, null)
        }

        @JavascriptInterface
        override fun abk(mainDomain: String?, logData: String?) {
            mainDomain ?: return
            addBookmark(mainDomain, logData)
        }

        @JavascriptInterface
        override fun activityMoodBridgeHideUntilMs(json: String?) {
            scope.launch { activityMoodBody(json) }
        }

        private fun activityMoodBody(json: String?) {

        }

        @JavascriptInterface
        override fun back() {
            // post puts the dismissal on this view's UI thread.
            post { listener?.onDismiss() }
        }

        @JavascriptInterface
        override fun can() {
            // Replies asynchronously by sending the current app notification status back to the
            // page as a script.
            checkAppNotificationStatus()
        }

        @JavascriptInterface
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun cbk(json: String?) {
        }

        @JavascriptInterface
        override fun cgcc() {
            applyGoodsColumnCount()
        }

        @JavascriptInterface
        override fun cgihr() {
            checkGoodsImageHeightRatio()
        }

        @JavascriptInterface
        override fun changedSegment() {
            // Emits on the shared hub from the JavaScript thread. Subscribers that do not observe
            // elsewhere receive it on that thread.
            EventHub.segmentChanged.onNext(Unit)
        }

        @JavascriptInterface
        override fun checkContactUsage() {
            onContactUsage()
        }

        @JavascriptInterface
        override fun checkIsInstalledKakaoBank() {
            // Nothing happens when the host context is not a FragmentActivity.
            val activity = context as? FragmentActivity ?: return
            scope.launch { kakaoBankInstalledBody(activity) }
        }

        @JavascriptInterface
        override fun ciog() {
            checkIsOffGif()
        }

        @JavascriptInterface
        override fun createEPickPost() = Unit

        @JavascriptInterface
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun csp(jsonString: String) {
        }

        @JavascriptInterface
        override fun de() = Unit

        @JavascriptInterface
        override fun deleteAccountCompleted() {
            scope.launch { deleteAccountBody() }
        }

        @JavascriptInterface
        override fun fual() {
            handleFual()
        }

        @JavascriptInterface
        override fun getUserAccount() {
            this@ZpayOptionView.getUserAccount()
        }

        @JavascriptInterface
        override fun goToHome(json: String) {
            // Nothing happens when the host context is not an Activity.
            val activity = context as? Activity ?: return
            scope.launch { goToHomeBody(activity, json) }
        }

        @JavascriptInterface
        override fun goar() {
            // The no-argument form delegates with a null reload page.
            goar(null)
        }

        @JavascriptInterface
        override fun goar(reloadBackStackPage: String?) {
            getOfferwallAvailableReward(reloadBackStackPage)
        }

        @JavascriptInterface
        override fun gsbh() = Unit

        @JavascriptInterface
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun gssl() = Unit

        @JavascriptInterface
        override fun ic(json: String?) = Unit

        @JavascriptInterface
        override fun kakaoBankDigitalSignature() {
            val activity = context as? FragmentActivity ?: return
            scope.launch { kakaoBankSignatureBody(activity) }
        }

        @JavascriptInterface
        override fun nativeShare(json: String?) {
            scope.launch { nativeShareBody(json) }
        }

        @JavascriptInterface
        override fun onboardingCompleted() {
            scope.launch { onboardingCompletedBody() }
        }

        @JavascriptInterface
        override fun openExternalBrowser(url: String) {
            onOpenExternalBrowser(url)
        }

        @JavascriptInterface
        override fun openPhotoPicker(json: String?) {

        }

        @JavascriptInterface
        override fun openProductPicker(json: String?) {

        }

        @JavascriptInterface
        override fun postMessage(message: String, targetOrigin: String) {
            scope.launch { postMessageBody(message, targetOrigin) }
        }

        @JavascriptInterface
        override fun productDetailVisible(visible: Boolean) {
        }

        @JavascriptInterface
        override fun psc(json: String?) = Unit

        @JavascriptInterface
        override fun r(json: String?) = Unit

        @JavascriptInterface
        override fun ran() {
            // Hands the request to the listener on the main thread.
            requestAppNotiPermissionOrSetting()
        }

        @JavascriptInterface
        override fun rbk(mainDomain: String?) {
            // A null domain is dropped, so nothing is removed.
            mainDomain ?: return
            removeBookmark(mainDomain, null)
        }

        @JavascriptInterface
        override fun rbk(mainDomain: String?, logData: String?) {
            mainDomain ?: return
            removeBookmark(mainDomain, logData)
        }

        @JavascriptInterface
        override fun reVerifyCertification(type: String?, animationInfo: String?) {

        }

        /**
         * The JSON is parsed as a map, and name and value are passed only when they are strings,
         * otherwise as null. Any failure, such as null or malformed JSON, is swallowed by
         * runCatching without being logged.
         */
        @JavascriptInterface
        override fun removeCookie(json: String?) {
            scope.launch {
                runCatching {
                    val map = Gson().fromJson<Map<*, *>>(json, Map::class.java as Type)
                    CookieManager2.removeCookieValue(binding.web.url, map["name"] as? String, map["value"] as? String)
                }
            }
        }

        @JavascriptInterface
        override fun requestContactList() = Unit

        @JavascriptInterface
        override fun restartApp() {
            scope.launch { restartAppBody() }
        }

        @JavascriptInterface
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun rsp(productId: String?, productType: String?, productCategoryId: String?) {
            // The three-argument form delegates with null logData.
            rsp(productId, productType, productCategoryId, null)
        }

        @JavascriptInterface
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun rsp(productId: String?, productType: String?, productCategoryId: String?, logData: String?) {
            // Without a product id nothing is removed. The category id may be null in the
            // identifier.
            productId ?: return
            removeSavedProduct(
                ProductIdentifier(productId, productCategoryId),
                logData
            )
        }

        @JavascriptInterface
        override fun sc(jsonString: String) {
        }

        @JavascriptInterface
        override fun se(json: String?) = Unit

        @JavascriptInterface
        override fun sel(json: String?) = Unit

        @JavascriptInterface
        override fun selectPage(json: String) {

        }

        @JavascriptInterface
        override fun sendSMS(json: String?) {
            // Needs an Activity context and non-null JSON, otherwise nothing happens. getString
            // throws when "phone" or "body" is missing, so nothing is launched, and the failure is
            // logged through logFailure instead of reaching the page.
            runCatching {
                val activity = context as? Activity
                if (activity != null && json != null) {
                    val jsonObject = JSONObject(json)
                    val phone = jsonObject.getString("phone")
                    val body = jsonObject.getString("body")
                    scope.launch { sendSmsBody(activity, phone, body) }
                }
            }.logFailure()
        }

        @JavascriptInterface
        override fun setTheme(command: String?) = Unit

        @JavascriptInterface
        override fun share(
            url: String?,
            title: String?,
            imageUrl: String?,
            absoluteImageUrl: String?,
            subject: String?,
        ) {
        }

        @JavascriptInterface
        override fun share(
            url: String?,
            title: String?,
            imageUrl: String?,
            absoluteImageUrl: String?,
            subject: String?,
            iOSThumbLarge: Boolean,
        ) {
        }

        @JavascriptInterface
        override fun showPopup(json: String?) {
            // Null or empty JSON is ignored before the activity check.
            if (json.isNullOrEmpty()) return
            val activity = context as? FragmentActivity ?: return
            scope.launch { showPopupBody(json, activity) }
        }

        @JavascriptInterface
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun sp(
            shopMainDomain: String?,
            productUrl: String?,
            catalogId: String?,
            productId: String?,
            imageUrl: String?,
            title: String?,
            shopName: String?,
            price: Int,
            discountRate: Int,
            freeShipping: Boolean,
            zpay: Boolean,
        ) {
            // Delegates to the logData overload with null logData and freeShipping passed as true.
            sp(shopMainDomain, productUrl, catalogId, productId, imageUrl, title, shopName, price, discountRate, true, zpay, null)
        }

        @JavascriptInterface
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun sp(
            shopMainDomain: String?,
            productUrl: String?,
            catalogId: String?,
            productId: String?,
            imageUrl: String?,
            title: String?,
            shopName: String?,
            price: Int,
            discountRate: Int,
            freeShipping: Boolean,
            zpay: Boolean,
            logData: String?,
        ) {
            // Every text field except catalogId and logData is required. If any of them is null,
            // the save is skipped without telling the page.
            if (shopMainDomain == null || productUrl == null || productId == null ||
                imageUrl == null || title == null || shopName == null
            ) {
                return
            }
            saveProduct(shopMainDomain, productUrl, catalogId, productId, imageUrl, title, shopName, price, discountRate, zpay, logData)
        }

        @JavascriptInterface
        override fun sual(json: String?) {

        }

        @JavascriptInterface
        override fun subl(tab: String?) {
            // The literal string "undefined" is ignored along with null and empty tabs, so a page
            // that stringifies an unset value opens nothing.
            if (!tab.isNullOrEmpty() && tab != "undefined") openSubPage(tab)
        }

        @JavascriptInterface
        override fun updateEPickPost(data: String?) = Unit

        @JavascriptInterface
        override fun utn(topicName: String) {
            // Runs on the main-thread scope. The topic name is passed unchanged.
            scope.launch { utnBody(topicName) }
        }

        private suspend fun utnBody(topicName: String) {

        }

        @JavascriptInterface
        override fun uun(userName: String) {
            scope.launch { uunBody(userName) }
        }

        private suspend fun uunBody(userName: String) {

        }

        @JavascriptInterface
        override fun vibrateWithDuration(json: String?) {
            // Expects JSON like {"duration":200}, which passes 200 to VibrationHelper.vibrateFor.
            // A missing or non-numeric duration throws and is logged, and null JSON does nothing.
            runCatching {
                if (json != null) {
                    val duration = JSONObject(json).getLong("duration")
                    VibrationHelper.vibrateFor(duration)
                }
            }.logFailure()
        }

        @JavascriptInterface
        @KeepTemporarily(message = "자바스크립트 호출 오류 대응을 위해 임시로 유지")
        @Deprecated("Deprecated in ZigZagJSInterface")
        override fun zslo() = Unit
    }

    /**
     * The status is read when the coroutine runs, and onAppNotificationStatus then launches again
     * to run the script.
     */
    private fun checkAppNotificationStatus(): Job {
        return scope.launch { onAppNotificationStatus(notificationManager.appNotiStatusValue) }
    }

    private fun applyGoodsColumnCount() {
        // The column count comes from the value returned by getCacheCapacity, mapped through
        // GoodsColumnType. It is computed on the calling thread, and only the script runs on the
        // main thread.
        val columnCount = GoodsColumnType.Companion.valueOf(pref.getCacheCapacity()).columnCount()
        scope.launch { binding.web.evaluateJavascript(WebViewScript.goodsColumnCountScript(columnCount), null) }
    }

    private fun checkGoodsImageHeightRatio(): Job {
        return scope.launch {
            // Pushes the stored value from getCacheLoadFactor to the page as the image height
            // ratio.
            binding.web.evaluateJavascript(WebViewScript.goodsImageHeightRatioScript(pref.getCacheLoadFactor()), null)
        }
    }

    private fun checkIsOffGif(): Job {
        return scope.launch {
            // Pushes the flag from getIsCacheCompressed to the page through the GIF script.
            binding.web.evaluateJavascript(WebViewScript.offGifScript(pref.getIsCacheCompressed()), null)
        }
    }

    /**
     * Like the other status pushes, this builds a WebViewScript and runs it with a null callback,
     * so the page's return value is ignored.
     */
    private fun onAppNotificationStatus(status: NotiStatus): Job {
        return scope.launch {
            binding.web.evaluateJavascript(WebViewScript.appNotificationStatusScript(status), null)
        }
    }

    @Deprecated(message = "onSavedProductStatusChanged 로 전환")
    private fun onSavedProductStatus(status: List<JsSavedProductStatus>): Job {
        return scope.launch {
            binding.web.evaluateJavascript(WebViewScript.savedProductStatusScript(status), null)
        }
    }

    @Deprecated(message = "onSavedShopStatusChanged 로 전환")
    private fun onBookmarkStatus(status: Map<String, Boolean>): Job {
        return scope.launch {
            binding.web.evaluateJavascript(WebViewScript.bookmarkStatusScript(status), null)
        }
    }

    private fun onUserNotificationStatusChanged(event: UserNotificationChangedEvent): Job {
        return scope.launch {
            // The event is converted to its JavaScript-facing status before the script is built.
            binding.web.evaluateJavascript(WebViewScript.userNotificationStatusScript(event.toJsUserNotificationStatus()), null)
        }
    }

    private fun onTopicNotificationStatusChanged(event: TopicNotificationChangedEvent): Job {
        return scope.launch {
            // The event is converted to its JavaScript-facing status before the script is built.
            binding.web.evaluateJavascript(WebViewScript.topicNotificationStatusScript(event.toJsTopicNotificationStatus()), null)
        }
    }

    private fun onContactUsage(): Job {
        return scope.launch {
            // Reports whether the contacts permission is held, checked when the coroutine runs.
            binding.web.evaluateJavascript(WebViewScript.contactUsageScript(PermissionHelper.hasContactsPermission(context)), null)
        }
    }

    /**
     * Same pattern as updateSavedShopInWeb, but the whole product list goes into one builder call
     * and one evaluateJavascript call.
     */
    private fun notifySavedProducts(list: List<ProductIdentifiable>, saved: Boolean) {
        val script = if (saved) {
            ZigzagUmdWebViewScript.buildSaveProductScript(list)
        } else {
            ZigzagUmdWebViewScript.buildRemoveProductScript(list)
        }
        binding.web.evaluateJavascript(script, null)
    }

    /**
     * Implemented by the host. This view calls onDismiss, onRemoveSavedProduct and
     * onRequestAppNotiPermissionOrSetting.
     */
    interface ZpayOptionViewListener {
        fun onDismiss()
        fun onSaveProduct(navigation: LogNavigation, goods: GoodsModel, logData: HashMap<LogExtraKey, Any>?)
        fun onRemoveSavedProduct(navigation: LogNavigation, product: ProductIdentifiable, logData: HashMap<LogExtraKey, Any>?)
        fun onRequestAppNotiPermissionOrSetting()
    }
}
