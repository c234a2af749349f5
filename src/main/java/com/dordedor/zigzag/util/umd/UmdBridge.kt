package com.dordedor.zigzag.util.umd

import android.view.View
import android.webkit.JavascriptInterface
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.pelribex.logger.ks_log.AnalyticsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The "ksUmd" JavaScript interface of a full web page (the web banner has its own,
 * WebBannerUmdInterface): the page asks the app to save or remove a product or a shop. Products go
 * through SavedProductHelper (login gate and folder picker over [activity], snackbars on
 * [rootView]); shops through BookmarkService. A payload without a navigation of its own is logged
 * under the activity's.
 */
class UmdBridge(
    private val activity: ZigZagBaseActivity,
    private val rootView: View,
) : UmdCache, KoinComponent {

    /**
     * JavaScript bridge calls arrive off the main thread; each is handled on Main. SupervisorJob
     * keeps one failed call from cancelling later ones. Payloads that fail to parse are dropped.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    @JavascriptInterface
    override fun saveProduct(product: String) {
        scope.launch {
            val data = ZigzagUmdWebData.parse(product) ?: return@launch
            SavedProductHelper.saveProductIdentifiable(
                activity.supportFragmentManager,
                rootView,
                data.navigation ?: activity.navigation,
                data.productIdentifiable,
                data.logExtraData,
                data.logObject,
            )
        }
    }

    @JavascriptInterface
    override fun removeProduct(product: String) {
        scope.launch {
            val data = ZigzagUmdWebData.parse(product) ?: return@launch
            SavedProductHelper.launchSaveProductInScope(
                rootView,
                data.navigation ?: activity.navigation,
                data.productIdentifiable,
                data.logExtraData,
                data.logObject,
            )
        }
    }

    @JavascriptInterface
    override fun saveShop(shop: String) {
        scope.launch {
            val data = ZigzagUmdWebData.parse(shop) ?: return@launch
            data.shopId?.let { addShop(it, data, showToast = true) }
        }
    }

    /** Saves every shop of the list; one toast is shown, for the first. */
    @JavascriptInterface
    override fun saveShopList(shopList: String) {
        scope.launch {
            val data = ZigzagUmdWebData.parse(shopList) ?: return@launch
            data.shopIdList.forEachIndexed { index, shopId -> addShop(shopId, data, showToast = index == 0) }
        }
    }

    @JavascriptInterface
    override fun removeShop(shop: String) {
        scope.launch {
            val data = ZigzagUmdWebData.parse(shop) ?: return@launch
            val shopService = get<ShopService>()
            data.shopId?.let { shopId ->
                get<BookmarkService>().removeShopWithCallback(shopId = shopId, mainDomain = shopService.findShop(shopId)?.mainDomain) { result ->
                    if (result.isSuccess) {
                        AnalyticsLogger.logObjectClickWithData(data.navigation ?: activity.navigation, data.resolveLogObject(shopId), data.logExtraData)
                    }
                }
            }
        }
    }

    private fun addShop(shopId: String, data: ZigzagUmdWebData, showToast: Boolean) {
        get<BookmarkService>().addShopOrRequestLogin(shopId = shopId, showToast = showToast, scope = scope) { result ->
            if (result.isSuccess) {
                AnalyticsLogger.logObjectClickWithData(data.navigation ?: activity.navigation, data.resolveLogObject(shopId), data.logExtraData)
            }
        }
    }
}
