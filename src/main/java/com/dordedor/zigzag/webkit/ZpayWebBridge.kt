/*
 * Exposes native actions to JavaScript in a WebView: each @JavascriptInterface method is called by
 * page script, and its work either runs directly or is posted to the main thread through
 * mainHandler, because WebView calls these methods on a background thread. The posted work goes
 * through the private helpers at the bottom, which take the bridge as a parameter and re-read the
 * weakly held activity each time, since it may already be gone. Screens hook in by setting the
 * listener fields; close, back and title requests go through those listeners first. Cart and order
 * changes are also published on EventHub streams so that other screens can react.
 */
package com.dordedor.zigzag.webkit

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.UxAction
import com.dordedor.zigzag.domain.model.UxScene
import com.dordedor.zigzag.domain.model.pdp.PdpCouponAvailableStatus
import com.dordedor.zigzag.presentation.model.RelatedFooterUIModel
import com.dordedor.zigzag.presentation.model.RelatedItemListParamModel
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.util.KoinJavaUtils
import com.dordedor.zigzag.util.SingleToast
import events.BridgeMessage
import events.ChangeType
import events.EventHub
import events.ZpayBrowserReloadRequestEvent
import java.lang.ref.WeakReference

class ZpayWebBridge @JvmOverloads constructor(
    activity: ZigZagBaseActivity,
    private val resultLauncher: ActivityResultLauncher<Intent>? = null
) {
    companion object {
        const val ZPAY_NAME = "zpay"
    }

    /**
     * The activity is held weakly so that a bridge kept by a WebView does not keep a destroyed
     * activity alive; every use must handle get() returning null.
     */
    private val activityRef: WeakReference<ZigZagBaseActivity> = WeakReference(activity)
    private val userAccountService: AccountService = KoinJavaUtils.accountService
    private val marketingTracker: MarketingEvents = KoinJavaUtils.marketingService
    /**
     * Handler on the main looper; posts run in FIFO order, so several bridge calls made in a row
     * take effect on the UI in the order they were made.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Listener fields are written through the setters and read only inside posted main-thread
     * work; a null listener means the default behaviour (usually finishing the activity) applies.
     */
    private var closeListener: OnCloseListener? = null
    fun setCloseListener(listener: OnCloseListener?) {
        closeListener = listener
    }

    private var relatedItemListener: RelatedItemListener? = null
    fun setRelatedItemListener(listener: RelatedItemListener?) {
        relatedItemListener = listener
    }

    private var titleListener: TitleListener? = null
    fun setTitleListener(listener: TitleListener?) {
        titleListener = listener
    }

    private var backListener: OnBackListener? = null
    fun setBackListener(listener: OnBackListener?) {
        backListener = listener
    }

    private var cartListener: CartListener? = null
    fun setCartListener(listener: CartListener?) {
        cartListener = listener
    }

    @JavascriptInterface
    fun toast(message: String) {
        mainHandler.post {
            showToast(message)
        }
    }

    /**
     * Runs on the JavaScript bridge thread and passes the JSON string through unparsed.
     */
    @JavascriptInterface
    fun sendMarketingEvent(jsonString: String) {
        marketingTracker.logZpayEvent(jsonString)
    }

    @JavascriptInterface
    fun login() {
        mainHandler.post {
            return@post openLogin(this)
        }
    }

    @JavascriptInterface
    fun loginWithRedirectUrl(redirectUrl: String?) {
        mainHandler.post {
            return@post openLoginWithRedirect(this, redirectUrl)
        }
    }

    /**
     * Runs without posting; a null error in the callback is treated as success by
     * handleLogoutError.
     */
    @JavascriptInterface
    fun logout() {
        userAccountService.logout { handleLogoutError(it) }
    }

    /**
     * Forwards the message and target origin unchanged to every EventHub.bridgeMessages
     * subscriber; no origin check is made here.
     */
    @JavascriptInterface
    fun postMessage(message: String, targetOrigin: String) {
        EventHub.bridgeMessages.onNext(BridgeMessage(message, targetOrigin))
    }

    @JavascriptInterface
    fun close() {
        mainHandler.post {
            return@post handleClose(this)
        }
    }

    /**
     * open and close each post to mainHandler, so the browser launch is queued before the close
     * and runs first; reversing the calls would finish the activity before launching.
     */
    @JavascriptInterface
    fun createOrderSheet(titleRes: String?, url: String?, type: String?) {
        open(titleRes, url, type)
        close()
    }

    @JavascriptInterface
    fun back() {
        mainHandler.post {
            return@post handleBack(this)
        }
    }

    @JavascriptInterface
    fun oss(isSecure: Boolean) {
        mainHandler.post {
            return@post setSecureFlag(this, isSecure)
        }
    }

    /**
     * Overload for pages that omit removeHistory; it defaults to false, so the current activity
     * stays open.
     */
    @JavascriptInterface
    fun open(titleRes: String?, url: String?, type: String?) {
        open(titleRes, url, type, false)
    }

    @JavascriptInterface
    fun open(titleRes: String?, url: String?, type: String?, removeHistory: Boolean) {
        mainHandler.post {
            return@post openZpayBrowser(this, type, url, titleRes, removeHistory)
        }
    }

    @JavascriptInterface
    fun relatedItemList(
        scene: String,
        action: String,
        productId: String?,
        catalogProductId: String?,
        imageUrl: String?,
        buttonName: String?,
        buttonAction: String?
    ) {
        // Seven-argument overload for pages that send no shop id or coupon status; both become
        // null.
        relatedItemList(
            scene,
            action,
            productId,
            catalogProductId,
            imageUrl,
            buttonName,
            buttonAction,
            null,
            null
        )
    }

    @JavascriptInterface
    fun relatedItemList(
        scene: String,
        action: String,
        productId: String?,
        catalogProductId: String?,
        imageUrl: String?,
        buttonName: String?,
        buttonAction: String?,
        shopid: String?,
        couponStatus: String?
    ) {
        mainHandler.post {
            return@post openRelatedItems(
                scene,
                action,
                buttonName,
                buttonAction,
                catalogProductId,
                imageUrl,
                couponStatus,
                shopid,
                this
            )
        }
    }

    @JavascriptInterface
    fun setTitle(title: String?) {
        mainHandler.post {
            return@post applyTitle(this, title)
        }
    }

    @JavascriptInterface
    fun updateCart() {
        mainHandler.post {
            return@post notifyCartUpdated(this)
        }
    }

    @JavascriptInterface
    fun addCart() {
        mainHandler.post {
            return@post notifyCartAdded(this)
        }
    }

    @JavascriptInterface
    fun deleteCart() {
        mainHandler.post {
            return@post notifyCartDeleted(this)
        }
    }

    /**
     * The order-change signal is emitted immediately on the calling thread; only the browser
     * reload request is posted to the main thread.
     */
    @JavascriptInterface
    fun updateOrder(orderNumber: String?) {
        EventHub.orderChanges().onNext(ZigZag.SIGNAL)
        mainHandler.post {
            return@post notifyOrderUpdated(this)
        }
    }

    /**
     * Like deleteOrder, this only emits the order-change signal; no reload request is sent.
     */
    @JavascriptInterface
    fun addOrder(order_number: String) {
        EventHub.orderChanges().onNext(ZigZag.SIGNAL)
    }

    @JavascriptInterface
    fun deleteOrder(orderNumber: String?) {
        EventHub.orderChanges().onNext(ZigZag.SIGNAL)
    }

    /**
     * Runs off the main thread and marks the activity's result as RESULT_OK if it is still alive,
     * so the screen that opened it can see that account data changed.
     */
    @JavascriptInterface
    fun updateUserAccount() {
        userAccountService.fetchFullName()
        activityRef.get()?.setResult(Activity.RESULT_OK)
    }

    /**
     * A fun interface, so a Kotlin lambda can be passed; returning true means the listener handled
     * the close and the activity is not finished.
     */
    fun interface OnCloseListener {
        fun onClose(): Boolean
    }

    /**
     * Returning true consumes the back request; false or no listener lets handleBack finish the
     * activity.
     */
    interface OnBackListener {
        fun onBackPressed(): Boolean
    }
    interface CartListener {
        fun onAdd()
        fun onUpdate()
        fun onDelete()
    }
    interface TitleListener {
        fun onTitleChanged(title: String?)
    }
    interface RelatedItemListener {
        fun onRelatedItems(data: RelatedItemListParamModel)
    }

    private fun applyTitle(bridge: ZpayWebBridge, title: String?) {
        bridge.titleListener?.onTitleChanged(title) ?: return
    }

    private fun showToast(message: String) = SingleToast.showToast(message, Toast.LENGTH_SHORT)

    /**
     * A null error means logout succeeded and nothing is shown. A ServerException with a message
     * shows that message; any other error, or one without a message, shows the generic
     * server_error string.
     */
    private fun handleLogoutError(error: Throwable?) {
        if (error == null) return
        if (error is ServerException && error.localizedMessage != null) {
            SingleToast.showToast(error.localizedMessage!!, Toast.LENGTH_SHORT)
        } else {
            SingleToast.showToastResId(R.string.server_error, 0)
        }
    }

    /**
     * Chooses how to open the browser from type. For example, "checkout" is launched through
     * resultLauncher with a title bar. "pay" uses the same launcher without a title bar, and
     * "points" is a plain start without a title bar. Any other value, including null, starts with
     * a null type and no title bar.
     */
    private fun openZpayBrowser(
        bridge: ZpayWebBridge,
        type: String?,
        url: String?,
        titleRes: String?,
        finishAfter: Boolean
    ) {
        // Returns early when the activity has been collected; the second get() below is null-safe
        // as well.
        bridge.activityRef.get() ?: return
        bridge.activityRef.get()?.also {
            try {
                // String?.equals is null-safe here, so a null type falls through to the final else
                // branch.
                if (type.equals("checkout")) {
                    ZpayBrowserActivity.launch(
                        it,
                        ZpayLaunchType.TypedUrlLaunch(type, url = url, title = titleRes, showTitleBar = true),
                        bridge.resultLauncher
                    )
                } else if (type.equals("pay")) {
                    ZpayBrowserActivity.launch(
                        it,
                        ZpayLaunchType.TypedUrlLaunch(type, url = url, title = titleRes, showTitleBar = false),
                        bridge.resultLauncher
                    )
                } else if (type.equals("order_completed")) {
                    // Marks success and finishes the current screen before starting the
                    // completed-order page; because the activity is then finishing, the
                    // finishAfter check below does not finish it again.
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                    ZpayBrowserActivity.start(
                        it,
                        ZpayLaunchType.TypedUrlLaunch(type, url = url, title = titleRes, showTitleBar = true)
                    )
                } else if (type.equals("points")) {
                    ZpayBrowserActivity.start(
                        it,
                        ZpayLaunchType.TypedUrlLaunch(type, url = url, title = titleRes, showTitleBar = false)
                    )
                } else {
                    ZpayBrowserActivity.start(
                        it,
                        ZpayLaunchType.TypedUrlLaunch(null, url = url, title = titleRes, showTitleBar = false)
                    )
                }
            } catch (e: IllegalStateException) {
                return@also
            }
            // finishAfter comes from removeHistory: it drops the current screen from the back
            // stack once the new browser has started.
            if (finishAfter && !it.isFinishing) it.finish()
        }
    }

    /**
     * Toggles FLAG_SECURE on the activity window and changes the window only when the requested
     * state differs from the current flags.
     */
    private fun setSecureFlag(bridge: ZpayWebBridge, isSecure: Boolean) {
        bridge.activityRef.get()?.window ?: return
        bridge.activityRef.get()?.also {
            // Infix 'and' binds tighter than '!=', so this reads (flags and FLAG_SECURE) != 0,
            // which is true when the flag is already set.
            val secure =
                it.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
            if (!secure && isSecure) {
                it.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else if (secure && !isSecure) {
                it.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    /**
     * Turns the string arguments from the page into a RelatedItemListParamModel and hands it to
     * the related-item listener; nothing happens if no listener is set.
     */
    private fun openRelatedItems(
        sourceType: String,
        action: String,
        buttonName: String?,
        buttonAction: String?,
        catalogProductId: String?,
        imageUrl: String?,
        couponStatus: String?,
        shopId: String?,
        bridge: ZpayWebBridge
    ) {
        val uxType = UxScene.valueOf(sourceType) ?: return
        val uxAction = UxAction.valueOf(action) ?: return
        // A footer button is built only when both name and action are present; if either is
        // missing, the model gets no button.
        val button = if (buttonName == null || buttonAction == null) null
        else RelatedFooterUIModel.ButtonUIModel(buttonName, buttonAction)
        val model = RelatedItemListParamModel(
            scene = uxType,
            action = uxAction,
            catalogProductId = catalogProductId,
            imageUrl = imageUrl,
            buttonUIModel = button,
            couponAvailableStatus = PdpCouponAvailableStatus.safeValueOf(couponStatus),
            shopId = shopId
        )
        bridge.relatedItemListener?.onRelatedItems(model)
    }

    /**
     * The order is: refresh the cart count, notify this screen's listener, ask browsers to reload
     * (tagged with this activity), then publish ADD on cartChanges. The update and delete helpers
     * below follow the same steps.
     */
    private fun notifyCartAdded(bridge: ZpayWebBridge) {
        KoinJavaUtils.cartService.updateCartItemsCount()
        bridge.cartListener?.onAdd()
        bridge.activityRef.get()?.also {
            // The reload request carries this activity as its source, which lets subscribers tell
            // which browser screen sent it.
            EventHub.zpayBrowserReloadRequests.onNext(ZpayBrowserReloadRequestEvent(it))
        }
        EventHub.cartChanges.onNext(ChangeType.ADD)
    }

    /**
     * Only sends a reload request and does not touch the cart; it does nothing if the activity is
     * gone.
     */
    private fun notifyOrderUpdated(bridge: ZpayWebBridge) {
        bridge.activityRef.get()?.also {
            EventHub.zpayBrowserReloadRequests.onNext(ZpayBrowserReloadRequestEvent(it))
        }
    }

    private fun openLogin(bridge: ZpayWebBridge) {
        bridge.activityRef.get() ?: return
        bridge.activityRef.get()?.also {
            ZigZagAccountLoginActivity.start(it)
        }
    }

    private fun openLoginWithRedirect(bridge: ZpayWebBridge, redirectUrl: String?) {
        bridge.activityRef.get() ?: return
        bridge.activityRef.get()?.also {
            // The redirect URL is passed through unchanged, and may be null.
            ZigZagAccountLoginActivity.startWithRedirectUrl(it, redirectUrl)
        }
    }

    private fun notifyCartUpdated(bridge: ZpayWebBridge) {
        KoinJavaUtils.cartService.updateCartItemsCount()
        bridge.cartListener?.onUpdate()
        bridge.activityRef.get()?.also {
            EventHub.zpayBrowserReloadRequests.onNext(ZpayBrowserReloadRequestEvent(it))
        }
        EventHub.cartChanges.onNext(ChangeType.UPDATE)
    }

    private fun notifyCartDeleted(bridge: ZpayWebBridge) {
        KoinJavaUtils.cartService.updateCartItemsCount()
        bridge.cartListener?.onDelete()
        bridge.activityRef.get()?.also {
            EventHub.zpayBrowserReloadRequests.onNext(ZpayBrowserReloadRequestEvent(it))
        }
        EventHub.cartChanges.onNext(ChangeType.DELETE)
    }

    /**
     * A listener returning true keeps the activity open; no listener, or false, finishes the
     * activity if it still exists.
     */
    private fun handleClose(bridge: ZpayWebBridge) {
        if (bridge.closeListener?.onClose() == true) return
        bridge.activityRef.get()?.finish()
    }

    /**
     * Same rule as handleClose, applied to the back listener.
     */
    private fun handleBack(bridge: ZpayWebBridge) {
        if (bridge.backListener?.onBackPressed() == true) return
        bridge.activityRef.get()?.finish()
    }
}
