package com.dordedor.zigzag.presentation.ui.common.web

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.util.umd.ZigzagUmdWebData
import com.google.gson.Gson
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation

/**
 * The "zigzag" JavaScript interface of a web view. Calls arrive on the JavaBridge thread, so each
 * one is posted to the web view's (main) thread before it reaches [listener]; payloads that fail to
 * parse are dropped. [navigation] is the page the web view stands in, as for [WebBannerUmdInterface].
 */
class JsBridge(
    private val webView: WebView,
    val navigation: LogNavigation,
    private val listener: JsListener?,
) {

    /**
     * What a page asks the app to do. Every member has an empty default, so a host overrides only
     * what it handles.
     */
    interface JsListener {
        /** Saves the product when it is not saved, else removes it. */
        fun onToggleSaveProduct(id: ProductIdentifiable, logExtra: HashMap<LogExtraKey, Any>?) {}

        /** Saves the goods, showing the folder choice. */
        fun onSaveProduct(goodsModel: GoodsModel, logExtra: HashMap<LogExtraKey, Any>?) {}

        fun onRequestNotificationPermission() {}

        fun requestPermission(permission: String) {}

        /** The page has drawn its content. */
        fun onContentLoaded() {}
    }

    /**
     * The callback of a web bottom sheet that saves products for its host page.
     */
    interface WebBottomSheetCallback {
        fun onActivityAction()

        fun onRefresh() {}

        fun saveGoodsNavigation(goodsModel: GoodsModel, extraData: HashMap<LogExtraKey, Any>?)

        fun saveProductNavigation(product: ProductIdentifiable, extraData: HashMap<LogExtraKey, Any>?)
    }

    /** [json]: catalogProductId, shopId and the log data read by [ZigzagUmdWebData.parse]. */
    @JavascriptInterface
    fun toggleSavedProduct(json: String) {
        val data = ZigzagUmdWebData.parse(json) ?: return
        post { onToggleSaveProduct(data.productIdentifiable, data.logExtraData) }
    }

    /** [json]: the goods model itself, plus the log data read by [ZigzagUmdWebData.parse]. */
    @JavascriptInterface
    fun saveProduct(json: String) {
        val goodsModel = runCatching { Gson().fromJson(json, GoodsModel::class.java) }.getOrNull() ?: return
        val logExtra = ZigzagUmdWebData.parse(json)?.logExtraData
        post { onSaveProduct(goodsModel, logExtra) }
    }

    @JavascriptInterface
    fun requestNotificationPermission() {
        post { onRequestNotificationPermission() }
    }

    @JavascriptInterface
    fun requestPermission(permission: String) {
        post { requestPermission(permission) }
    }

    @JavascriptInterface
    fun contentLoaded() {
        post { onContentLoaded() }
    }

    private fun post(action: JsListener.() -> Unit) {
        val listener = listener ?: return
        webView.post { listener.action() }
    }
}
