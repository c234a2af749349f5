/*
 * Answers a hosted web page's bridge calls: each call either changes app state, opens a screen
 * from the activity, or builds a script with WebViewScript and hands it to the current callback to
 * run on the page. Several calls parse their arguments before launching, so a bad payload ends the
 * call on the bridge thread and nothing is launched. The callback is the one piece of mutable
 * state: setCallback swaps it, and each later read sees the new one, including reads in coroutines
 * that were launched earlier but have not run yet. The two notify methods push contact and post
 * answers onto the page from outside a bridge call.
 */
package com.dordedor.zigzag.webkit

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import app.analytics.LogObject
import app.analytics.LogParam as LogDataKey
import app.bookmark.SavedShopDataSource
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.db.models.OrderType
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.domain.repository.OrderRepository
import com.dordedor.zigzag.extension.getQueryParamValue
import com.dordedor.zigzag.presentation.model.js.JSShareSocialContentDeserializer
import com.dordedor.zigzag.presentation.model.js.ShareContent
import com.dordedor.zigzag.presentation.model.js.ShareContentData
import com.dordedor.zigzag.presentation.ui.browser_share.BrowserShareDialog
import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerFileHelper
import com.dordedor.zigzag.presentation.util.NavigationUtil
import com.dordedor.zigzag.presentation.util.getStatusBarHeight
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.UrlService
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.log.parseWebLogData
import com.dordedor.zigzag.service.marketing.MarketingService
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.shared_model.GoodsColumnType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.util.BookmarkUtils
import com.dordedor.zigzag.util.CertificationHelper
import com.dordedor.zigzag.util.ContactsLoader
import com.dordedor.zigzag.util.CookieHelper
import com.dordedor.zigzag.util.OfferwallHelper
import com.dordedor.zigzag.util.PermissionHelper
import com.dordedor.zigzag.util.ProductPickerHelper
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.VibrationHelper
import com.dordedor.zigzag.util.WebViewScript
import com.dordedor.zigzag.util.handleResult
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.umd.ZigzagUmdWebViewScript
import com.google.gson.GsonBuilder
import com.pelribex.design.extensions.pxToDp
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import java.util.HashMap
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * The "zigzag" bridge of a web page hosted in a screen part (the tab browser pages): the page's
 * calls are answered on the page through [jsInterfaceCallback], and screens open from [activity].
 * Bridge calls arrive on the WebView's bridge thread, so anything touching views or screens runs in
 * [lifecycleScope]. A launcher that is null leaves its call without effect; subclasses replace the
 * calls their host handles itself (page state, page selection, back).
 */
open class JsInterfaceImpl(
    protected val activity: FragmentActivity?,
    protected val lifecycleScope: LifecycleCoroutineScope,
    protected val lifecycleOwner: LifecycleOwner?,
    private var jsInterfaceCallback: JsInterfaceCallback,
    private val postLauncher: ActivityResultLauncher<Intent>?,
    private val jsRefreshLauncher: ActivityResultLauncher<String>?,
    private val notificationLauncher: ActivityResultLauncher<String>?,
    private val jsResultLauncher: ActivityResultLauncher<Intent>?,
) : WebBridge, KoinComponent {

    /** The page's host: where answers are evaluated and saved products go. */
    interface JsInterfaceCallback : NavigationLoggable {
        /**
         * se reads this to find the shop main domain that an order event belongs to.
         */
        val currentUrl: String?

        /** The answer of a bridge call the host gives nothing for. */
        fun emptyResult(): Nothing?

        /** The page removes a saved product. */
        fun onSavedProductSheet(id: ProductIdentifiable, extra: HashMap<LogExtraKey, Any>?)

        /** The page saves a product. */
        fun showSavedGoodsSheet(goodsModel: GoodsModel, extra: HashMap<LogExtraKey, Any>?)

        /** The page's document has ended (the "de" call). */
        fun onWebReady()

        /** Runs [js] on the page (or its open popup window). */
        fun evaluateScript(js: String)

        /** The page reports its own url; the host may follow it. */
        fun onPageUrlChanged(url: String) {}
    }

    /**
     * Koin resolves these lazily on first access, so a service is looked up only when a call first
     * needs it, and a missing definition throws at that point, on whichever thread reads it.
     */
    private val preference: ZigZagPreference by inject()
    private val notificationService: NotificationManager2 by inject()
    private val marketingService: MarketingService by inject()

    /**
     * A host that registers the bridge on its WebView (JsInterfaceWrapper) hands its callback here;
     * null keeps the current one.
     */
    fun setCallback(callback: JsInterfaceCallback?) {
        // The elvis returns before the assignment, so a null callback leaves the current one in
        // place rather than clearing it.
        jsInterfaceCallback = callback ?: return
    }

    /** The page learns the contact list once the contact permission was answered. */
    fun notifyRefreshRequested() {
        // This reuses the bridge path, so without an activity the page gets no contact list here
        // either.
        onContactList()
    }

    /** The post editor opened by the page created or updated [postId]. */
    fun notifyPostCreated(postId: String) {
        // Launched like the bridge answers, so the script runs in lifecycleScope and through
        // whichever callback is current when the coroutine runs.
        lifecycleScope.launch { jsInterfaceCallback.evaluateScript(WebViewScript.epickUpdatedScript(postId)) }
    }

    /**
     * The lambda is called inside the coroutine, so the script and everything it reads
     * (preferences, contacts, permission state) is computed when the coroutine runs in
     * lifecycleScope, not on the bridge thread; if the scope is cancelled first, the page gets no
     * answer.
     */
    private fun evaluate(script: () -> String) {
        lifecycleScope.launch { jsInterfaceCallback.evaluateScript(script()) }
    }

    private fun onContactList() {
        val context = activity ?: return
        // The contacts are loaded inside the script lambda, so the load happens in lifecycleScope
        // rather than on the bridge thread.
        evaluate { WebViewScript.contactListScript(ContactsLoader.loadContacts(context)) }
    }

    /**
     * Looks up the shop id from its main domain, then adds the bookmark; BookmarkService decides
     * between adding and asking for login. The save is logged only when the result is a success.
     */
    private fun addBookmark(shopMainDomain: String, log: String?) = lifecycleScope.launch {
        val shopId = get<ShopService>().get(shopMainDomain).shopId
        get<BookmarkService>().addShopOrRequestLogin(shopId, callback = { result ->
            if (result.isSuccess) {
                // The navigation is read when the result arrives, so a callback swapped in after
                // the call is the one the save is logged under; a null log string comes from the
                // one-argument abk.
                val bookmarkLog = BookmarkUtils.createBookmarkLog(jsInterfaceCallback.navigation, log)
                AnalyticsLogger.logObjectSaveWithData(
                    bookmarkLog.navigation,
                    LogObject.Shop2(shopId).fromAttributes(bookmarkLog.logExtraData),
                    bookmarkLog.logExtraData,
                )
            }
        })
    }

    /**
     * This mirrors addBookmark, but passes the main domain on to BookmarkService as the page gave
     * it and logs a saved-content removal instead of a save.
     */
    private fun removeBookmark(shopMainDomain: String, log: String?) = lifecycleScope.launch {
        val shopId = get<ShopService>().get(shopMainDomain).shopId
        get<BookmarkService>().removeShopWithCallback(shopId, shopMainDomain) { result ->
            if (result.isSuccess) {
                val bookmarkLog = BookmarkUtils.createBookmarkLog(jsInterfaceCallback.navigation, log)
                AnalyticsLogger.logSavedContentRemoveWithData(
                    bookmarkLog.navigation,
                    LogObject.Shop2(shopId).fromAttributes(bookmarkLog.logExtraData),
                    bookmarkLog.logExtraData,
                )
            }
        }
    }

    @JavascriptInterface
    override fun getUserAccount() {
        // The account and the third-party consent flag are read when the coroutine runs, not when
        // the page calls.
        evaluate { WebViewScript.userAccountScript(preference.userAccount, preference.thirdProvideAgree) }
    }

    @JavascriptInterface
    override fun removeCookie(name: String?) {
        // This runs directly on the bridge thread, not in lifecycleScope, and a null name is
        // passed through unchanged.
        CookieHelper.removeCookie(name)
    }

    /** The theme is for a browser toolbar; a hosted page has none. */
    @JavascriptInterface
    override fun setTheme(theme: String?) {
        jsInterfaceCallback.emptyResult()
    }

    @JavascriptInterface
    override fun sc(jsonString: String) {
        val activity = activity ?: return
        // A Gson built for each call reads the payload, with ShareContent.ShareAction fields going
        // through JSShareSocialContentDeserializer; malformed JSON is swallowed by runCatching, so
        // the page gets no dialog, no answer and no log.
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
            lifecycleScope.launch {
                // The log carried in the payload goes to the dialog apart from the converted share
                // content.
                BrowserShareDialog.show(activity.supportFragmentManager, ShareContent.from(data), data.log)
            }
        }
    }

    /** Onboarding ends a full-screen onboarding browser; a hosted page is none. */
    @JavascriptInterface
    override fun onboardingCompleted() {
        jsInterfaceCallback.emptyResult()
    }

    @JavascriptInterface
    override fun restartApp() {
        val activity = activity ?: return
        // Both the null check and the restart need the activity; the restart itself runs in
        // lifecycleScope.
        lifecycleScope.launch { NavigationUtil.restartApp(activity) }
    }

    @JavascriptInterface
    override fun fual() {
        // The account list is read from preferences when the script is built.
        evaluate { WebViewScript.userAccountListScript(preference.userAccountList) }
    }

    /**
     * The page's account list is accepted and not stored.
     */
    @JavascriptInterface
    override fun sual(body: String?) {}

    @JavascriptInterface
    override fun subl(topics: String?) {
        // A null or empty string, or the literal text "undefined", counts as no topics, so nothing
        // is subscribed.
        if (topics.isNullOrEmpty() || topics == "undefined") return
        lifecycleScope.launch { notificationService.subscribeTopics(topics) }
    }

    /**
     * Both share overloads accept the call and do nothing for a hosted page.
     */
    @JavascriptInterface
    override fun share(title: String?, description: String?, imageUrl: String?, url: String?, buttonTitle: String?) {}

    @JavascriptInterface
    override fun share(
        title: String?,
        description: String?,
        imageUrl: String?,
        url: String?,
        buttonTitle: String?,
        isLinkOnly: Boolean,
    ) {}

    @JavascriptInterface
    override fun uun(jsonString: String) {
        // The JSON string is handed on unparsed; NotificationManager2 reads it.
        lifecycleScope.launch { notificationService.updateUserNotification(jsonString) }
    }

    @JavascriptInterface
    override fun gsbh() {
        val activity = activity ?: return
        // The status bar height is measured when the script is built, converted with pxToDp and
        // cut to a whole number by toInt, which truncates rather than rounds.
        evaluate { WebViewScript.statusbarHeightScript(activity.getStatusBarHeight().pxToDp().toInt()) }
    }

    @JavascriptInterface
    @Deprecated("Deprecated in ZigZagJSInterface")
    override fun gssl() {
        lifecycleScope.launch {
            // A failed fetch yields an empty list, so the page still gets an answer, just with no
            // shops.
            val shopIdList = runCatching { get<SavedShopDataSource>().fetchSavedShopIdList() }.getOrElse { emptyList() }
            // The same list is sent twice in order, once in the older script form and once in the
            // umd form, so pages listening for either get it.
            jsInterfaceCallback.evaluateScript(WebViewScript.savedShopListScript(shopIdList))
            jsInterfaceCallback.evaluateScript(ZigzagUmdWebViewScript.buildSavedShopListScript(shopIdList))
        }
    }

    @JavascriptInterface
    @Deprecated("Deprecated in ZigZagJSInterface")
    override fun zslo() {}

    /** The page's load state; hosts that follow it override this. */
    @JavascriptInterface
    override fun psc(pageState: String?) {}

    @JavascriptInterface
    override fun createEPickPost() {
        val activity = activity ?: return
        // A null post id opens the editor for a new post; updateEPickPost passes an id to edit an
        // existing one.
        lifecycleScope.launch { postLauncher?.launch(NavigationUtil.ePickPostEditorIntent(activity, null)) }
    }

    @JavascriptInterface
    override fun openExternalBrowser(url: String) {
        val activity = activity ?: return
        lifecycleScope.launch {
            // An ActivityNotFoundException, thrown when no installed app can open the url, becomes
            // a toast; a duration of 0 is Toast.LENGTH_SHORT.
            try {
                NavigationUtil.openExternalBrowser(activity, url)
            } catch (e: ActivityNotFoundException) {
                SingleToast.showToastResId(R.string.the_app_is_not_installed, 0)
            }
        }
    }

    @JavascriptInterface
    override fun utn(jsonString: String) {
        // Like uun, the JSON string is handed on unparsed.
        lifecycleScope.launch { notificationService.updateTopicNotification(jsonString) }
    }

    @JavascriptInterface
    override fun can() {
        evaluate { WebViewScript.appNotificationStatusScript(notificationService.appNotiStatusValue) }
    }

    @JavascriptInterface
    override fun back() {
        val activity = activity ?: return
        // Going through the dispatcher gives the host's registered back callbacks the first chance
        // to handle the back press.
        lifecycleScope.launch { activity.onBackPressedDispatcher.onBackPressed() }
    }

    @JavascriptInterface
    override fun sendSMS(body: String?) {
        val activity = activity ?: return
        // Only the parsing is covered by runCatching; the activity start runs later in
        // lifecycleScope. A bad JSON or a missing "phone" or "body" key is logged by handleResult.
        // For example {"phone":"123","body":"hi"} opens smsto:123 with "hi" as sms_body, and a
        // null body does nothing.
        handleResult(
            runCatching {
                if (body != null) {
                    val bodyJson = JSONObject(body)
                    val phone = bodyJson.getString("phone")
                    val message = bodyJson.getString("body")
                    lifecycleScope.launch {
                        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone")).putExtra("sms_body", message))
                    }
                }
                // The explicit Unit gives the runCatching block a Unit result whichever branch
                // ran.
                Unit
            },
        )
    }

    /** An order event of a shop page: a completed order is recorded for the shop. */
    @JavascriptInterface
    override fun se(eventName: String?) {
        // The event name may carry a query, for example "order_done?amount=15000" with the order
        // id under the LogDataKey.ORDER_ID key.
        if (eventName == null) return
        lifecycleScope.launch {
            // When no main domain is found for the current url, the event is dropped.
            val shopMainDomain = get<UrlService>().getMainDomain(jsInterfaceCallback.currentUrl) ?: return@launch
            val uri = Uri.parse("zigzag://event/$shopMainDomain/$eventName")
            val orderId = uri.getQueryParamValue(LogDataKey.ORDER_ID)
            // Events that do not start with "order_done", or that carry no order id, are parsed
            // and then dropped.
            if (eventName.startsWith("order_done") && !orderId.isNullOrEmpty()) {
                // "order_done_npay..." also starts with "order_done", so it passes the check above
                // and is typed N_PAY here; any other "order_done..." is typed SHOP.
                val orderType = if (eventName.startsWith("order_done_npay")) OrderType.N_PAY else OrderType.SHOP
                // "amount=15000" gives 15000; a missing or non-numeric amount is recorded as -1.
                val amount = uri.getQueryParameter("amount")?.toIntOrNull() ?: -1
                get<OrderRepository>().add(orderType, shopMainDomain, orderId, amount)
            }
        }
    }

    @JavascriptInterface
    override fun sel(body: String?) {}

    @JavascriptInterface
    override fun checkContactUsage() {
        val activity = activity ?: return
        // The permission is checked when the script is built, in lifecycleScope.
        evaluate { WebViewScript.contactUsageScript(PermissionHelper.hasContactsPermission(activity)) }
    }

    @JavascriptInterface
    override fun requestContactList() {
        val activity = activity ?: return
        // With permission the page is answered at once; otherwise the launcher asks for it, and
        // the list reaches the page only through notifyRefreshRequested.
        if (PermissionHelper.hasContactsPermission(activity)) {
            onContactList()
            return
        }
        // The string is the value of the platform's READ_CONTACTS permission constant.
        jsRefreshLauncher?.launch("android.permission.READ_CONTACTS")
    }

    @JavascriptInterface
    override fun updateEPickPost(postId: String?) {
        val activity = activity ?: return
        // Unlike createEPickPost, a null id is dropped here instead of opening an empty editor.
        if (postId == null) return
        lifecycleScope.launch { postLauncher?.launch(NavigationUtil.ePickPostEditorIntent(activity, postId)) }
    }

    @JavascriptInterface
    override fun checkIsInstalledKakaoBank() {
        val activity = activity ?: return
        // The install check runs when the script is built, so it reflects the device at that
        // moment.
        evaluate { WebViewScript.kakaoBankInstalledScript(NavigationUtil.isKakaoBankInstalled(activity)) }
    }

    @JavascriptInterface
    override fun rbk(shopMainDomain: String?) {
        if (shopMainDomain == null) return
        // The one-argument forms pass a null log, so the bookmark is logged with the callback's
        // navigation alone.
        removeBookmark(shopMainDomain, null)
    }

    @JavascriptInterface
    override fun abk(shopMainDomain: String?) {
        if (shopMainDomain == null) return
        addBookmark(shopMainDomain, null)
    }

    @JavascriptInterface
    override fun ic(body: String?) {}

    @JavascriptInterface
    override fun ciog() {
        // The GIF setting is read from preferences when the coroutine runs.
        evaluate { WebViewScript.offGifScript(preference.isOffGif) }
    }

    @JavascriptInterface
    override fun goar() {
        // The body is not read, so both forms answer with the same reward script.
        goar(null)
    }

    @JavascriptInterface
    override fun goar(body: String?) {
        lifecycleScope.launch { jsInterfaceCallback.evaluateScript(OfferwallHelper.availableRewardScript()) }
    }

    @JavascriptInterface
    override fun productDetailVisible(isVisible: Boolean) {}

    @JavascriptInterface
    override fun deleteAccountCompleted() {
        val activity = activity ?: return
        // The same home navigation as goToHome, without a payload.
        lifecycleScope.launch { NavigationUtil.goHome(activity) }
    }

    @JavascriptInterface
    override fun vibrateWithDuration(body: String?) {
        // The payload is parsed on the bridge thread, and the vibration starts there too:
        // {"duration":300} calls vibrateFor(300). Bad JSON or a missing "duration" key is logged
        // by handleResult, and a null body does nothing.
        handleResult(
            runCatching {
                if (body != null) {
                    VibrationHelper.vibrateFor(JSONObject(body).getLong("duration"))
                }
                Unit
            },
        )
    }

    @JavascriptInterface
    override fun kakaoBankDigitalSignature() {
        val activity = activity ?: return
        lifecycleScope.launch { NavigationUtil.openKakaoBankDigitalSignature(activity) }
    }

    @JavascriptInterface
    override fun openPhotoPicker(body: String?) {
        val activity = activity ?: return
        // The body is passed to PhotoPickerFileHelper unparsed.
        lifecycleScope.launch { PhotoPickerFileHelper.showPhotoPicker(activity, body) }
    }

    @JavascriptInterface
    override fun openProductPicker(body: String?) {
        val activity = activity ?: return
        val launcher = jsResultLauncher ?: return
        // Both the activity and the result launcher are checked before anything is launched.
        lifecycleScope.launch { ProductPickerHelper.launchSelectingProduct(activity, launcher, body) }
    }

    @JavascriptInterface
    override fun changedSegment() {
        // This needs no activity, so it also runs for a bridge without one.
        lifecycleScope.launch { marketingService.onSegmentChanged() }
    }

    @JavascriptInterface
    override fun nativeShare(body: String?) {
        val activity = activity ?: return
        lifecycleScope.launch {
            // The body becomes the plain-text share payload, and the chooser is created with no
            // title; a null body sends an intent with no text.
            val shareIntent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, body)
            activity.startActivity(Intent.createChooser(shareIntent, null))
        }
    }

    /** Opens the self-certification screen; unlike the browser screens, the hosting screen stays. */
    @JavascriptInterface
    override fun reVerifyCertification(certificationType: String?, redirectUrl: String?) {
        val activity = activity ?: return
        // Both arguments are required; a missing one drops the call.
        if (certificationType == null || redirectUrl == null) return
        lifecycleScope.launch { CertificationHelper.reVerifyCertification(activity, certificationType, redirectUrl) }
    }

    @JavascriptInterface
    override fun activityMoodBridgeHideUntilMs(value: String?) {
        // A non-numeric or null value stores 0: "5000" is stored as 5000, "abc" as 0.
        lifecycleScope.launch { preference.activityMoodBridgeHideUntilMs = value?.toLongOrNull() ?: 0L }
    }

    @JavascriptInterface
    override fun aan() {
        val activity = activity ?: return
        // Unlike ran, this runs directly on the bridge thread rather than in lifecycleScope and
        // needs no launcher.
        notificationService.requestPermission(activity, true)
    }

    @JavascriptInterface
    override fun cgcc() {
        // The stored column type must be a constant name of GoodsColumnType, because valueOf
        // throws for any other string.
        evaluate { WebViewScript.goodsColumnCountScript(GoodsColumnType.valueOf(preference.goodsColumnType).columnCount()) }
    }

    @JavascriptInterface
    override fun cgihr() {
        // The height ratio is read from preferences when the coroutine runs.
        evaluate { WebViewScript.goodsImageHeightRatioScript(preference.goodsImageHeightRatio) }
    }

    @JavascriptInterface
    override fun de() {
        // The host's onWebReady always runs in lifecycleScope, never on the bridge thread.
        lifecycleScope.launch { jsInterfaceCallback.onWebReady() }
    }

    @JavascriptInterface
    override fun ran() {
        val activity = activity ?: return
        val launcher = notificationLauncher ?: return
        // Both the activity and the notification launcher must be present, otherwise the call is
        // dropped.
        lifecycleScope.launch { notificationService.requestAppNotiPermissionOrSetting(activity, launcher) }
    }

    @JavascriptInterface
    override fun showPopup(body: String?) {
        val activity = activity ?: return
        // A null or empty body opens no popup.
        if (body.isNullOrEmpty()) return
        lifecycleScope.launch { NavigationUtil.showPopup(activity, body) }
    }

    @JavascriptInterface
    override fun postMessage(message: String, targetOrigin: String) {
        // The message and origin are passed back into a script for the page to receive as a
        // message.
        evaluate { WebViewScript.zigzagMessageScript(message, targetOrigin) }
    }

    @JavascriptInterface
    @Deprecated("Deprecated in ZigZagJSInterface")
    override fun cbk(shopMainDomain: String?) {}

    @JavascriptInterface
    @Deprecated("Deprecated in ZigZagJSInterface")
    override fun csp(jsonString: String) {}

    @JavascriptInterface
    override fun goToHome(jsonString: String) {
        val activity = activity ?: return
        // The payload is passed to NavigationUtil.goHome unparsed.
        lifecycleScope.launch { NavigationUtil.goHome(activity, jsonString) }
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

    @JavascriptInterface
    override fun rbk(shopMainDomain: String?, log: String?) {
        if (shopMainDomain == null) return
        // The two-argument forms keep the page's log string for BookmarkUtils.createBookmarkLog.
        removeBookmark(shopMainDomain, log)
    }

    @JavascriptInterface
    override fun abk(shopMainDomain: String?, log: String?) {
        if (shopMainDomain == null) return
        addBookmark(shopMainDomain, log)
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
    ) {
        // Forwards to the full form with a null log.
        sp(shopMainDomain, productUrl, productName, imageUrl, shopName, productId, catalogProductId, price, discountRate, true, isZpay, null)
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
        // Only the shop main domain and the product url are required; the other product fields may
        // be null.
        if (shopMainDomain == null || productUrl == null) return
        val goodsModel = SavedProductHelper.webGoodsModel(
            productId, shopMainDomain, productUrl, imageUrl, shopName, catalogProductId, price, discountRate, isZpay, productName,
        )
        // The goods model is built on the bridge thread, and the sheet is shown in lifecycleScope;
        // a null log gives null extras.
        lifecycleScope.launch { jsInterfaceCallback.showSavedGoodsSheet(goodsModel, log?.parseWebLogData()) }
    }

    @JavascriptInterface
    @Deprecated("Deprecated in ZigZagJSInterface")
    override fun rsp(productId: String?, shopMainDomain: String?, catalogProductId: String?) {
        // Forwards with a null log.
        rsp(productId, shopMainDomain, catalogProductId, null)
    }

    @JavascriptInterface
    @Deprecated("Deprecated in ZigZagJSInterface")
    override fun rsp(productId: String?, shopMainDomain: String?, catalogProductId: String?, log: String?) {
        // Only the product id is required; a null catalog product id is passed on in the
        // identifier.
        if (productId == null) return
        lifecycleScope.launch {
            jsInterfaceCallback.onSavedProductSheet(ProductIdentifier(productId, catalogProductId), log?.parseWebLogData())
        }
    }

    @JavascriptInterface
    override fun r(body: String?) {}

    /** A page of the host's pager is selected; hosts with pages override this. */
    @JavascriptInterface
    override fun selectPage(jsonString: String) {}
}
