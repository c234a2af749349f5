/*
 * Bridges JavaScript calls from a WebView banner into the app. Each exposed method parses its JSON
 * payload into ZigzagUmdWebData and drops the call if that yields null. Product events go to the
 * UmdListener, and shop events go to BookmarkService, which is resolved through Koin. All work
 * runs in one main-dispatcher scope.
 */
package com.dordedor.zigzag.presentation.ui.common.web

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.util.umd.UmdCache
import com.dordedor.zigzag.util.umd.ZigzagUmdWebData
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class WebBannerUmdInterface(
    webView: WebView,
    private val navigation: LogNavigation,
    private val umdListener: UmdListener
) : UmdCache, KoinComponent {

    /**
     * Both callbacks have empty default bodies, so an implementer overrides only the events it
     * needs.
     */
    interface UmdListener {
        fun onProductSaved(data: ZigzagUmdWebData) {}
        fun onProductRemoved(data: ZigzagUmdWebData) {}
    }

    @JavascriptInterface
    override fun saveProduct(json: String) {
        // JavaScript interface methods are invoked on a WebView background thread, so launching
        // here moves parsing and the listener call onto the main thread.
        scope.launch {
            val data = ZigzagUmdWebData.parse(json) ?: return@launch
            umdListener.onProductSaved(data)
        }
    }

    @JavascriptInterface
    override fun removeProduct(json: String) {
        scope.launch {
            val data = ZigzagUmdWebData.parse(json) ?: return@launch
            umdListener.onProductRemoved(data)
        }
    }

    @JavascriptInterface
    override fun saveShopList(json: String) {
        // Web Banner 에서 사용하지 않습니다.
    }

    @JavascriptInterface
    override fun saveShop(json: String) {
        scope.launch {
            val data = ZigzagUmdWebData.parse(json) ?: return@launch
            val bookmarkService = get<BookmarkService>()

            // A payload without shopId is ignored. If the bookmark request fails, the shop's log
            // object is recorded as a view event with the payload's extra data.
            data.shopId?.let { requestrdShopId ->
                bookmarkService.addShopOrRequestLogin(shopId = requestrdShopId) { result ->
                    if (result.isFailure)
                        AnalyticsLogger.logObjectViewWithData(navigation, data.resolveLogObject(requestrdShopId), data.logExtraData)
                }
            }
        }
    }

    @JavascriptInterface
    override fun removeShop(json: String) {
        scope.launch {
            val data = ZigzagUmdWebData.parse(json) ?: return@launch
            val bookmarkService = get<BookmarkService>()
            val shopService = get<ShopService>()

            // The shop's mainDomain comes from ShopService and is null if the shop isn't found. A
            // failed removal is logged as a click event.
            data.shopId?.let { requestedShopId ->
                bookmarkService.removeShopWithCallback(shopId = requestedShopId, mainDomain = shopService.findShop(requestedShopId)?.mainDomain) { result ->
                    if (result.isFailure)
                        AnalyticsLogger.logObjectClickWithData(navigation, data.resolveLogObject(requestedShopId), data.logExtraData)
                }
            }
        }
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later bridge calls still
     * run.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
}
