/*
 * Resolves the shop opened in the in-app browser and tracks whether the user has saved it.
 * Property initializers run top to bottom before the init block, so the shop, its id, its domain
 * and the url are fixed first. Init then launches an async fetch of the saved status and, when no
 * url was passed, records a recent-shop visit. The saved flag starts false and changes only
 * through setSaved. toggleBookmark reads that flag to choose between removing and adding the shop,
 * and logs analytics only when the service reports success.
 */
package com.dordedor.zigzag.presentation.ui.browser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.analytics.LogObject

import com.dordedor.zigzag.R
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.service.shop.model.LegacyShop

import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation

import app.bookmark.SavedShopDataSource
import resource.getStringResource

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BrowserViewModel(
    shopId: String,
    url: String?,
    shopService: ShopService,
    private val bookmarkService: BookmarkService,
    resources: ResourceProvider,
    private val savedShopRepository: SavedShopDataSource,
) : DisposableViewModel() {

    /**
     * 상점 정보. 찾지 못하면 기본 웹 url로 만든 invalid 상점을 사용함.
     */
    val shop = shopService.findShop(shopId) ?: LegacyShop.getInvalid(resources.getStringResource(R.string.zigzag_web_url))

    /**
     * 상점 정보에 shopId가 없으면 전달받은 shopId를 사용함.
     */
    val shopId = shop.shopId.ifEmpty { shopId }

    val mainDomain = shop.mainDomain

    /**
     * 기본 접근 url. 전달받지 못하면 상점의 url을 사용함.
     */
    val url = url ?: shop.url

    private val _saved = MutableLiveData(false)
    /**
     * Exposed as nullable although the backing value is never set to null; toggleBookmark treats
     * null as not saved.
     */
    val saved: LiveData<Boolean?> = _saved

    init {
        // Runs after the shopId property above is initialized, so the fetch uses the resolved id.
        fetchSavedShopStatus()

        // url을 전달받지 않은 경우에만 기록함.
        if (url.isNullOrEmpty()) {
            recordRecentShop()
        }
    }

    /**
     * Failures are swallowed by runCatching, so saved keeps its previous value. Success runs on
     * viewModelScope's main dispatcher, where LiveData.value may be set.
     */
    private fun fetchSavedShopStatus(): Job {
        return viewModelScope.launch {
            runCatching {
                savedShopRepository.getSavedShopStatus(shopId)
            }.onSuccess {
                setSaved(it) // 성공하면 북마크 여부 업데이트.
            }
        }
    }

    private fun recordRecentShop() {
        bookmarkService.updateLastGoodsDate(shop)
    }

    fun toggleBookmark(navigation: LogNavigation) {
        // toggleBookmark never changes saved itself, so the flag stays stale until setSaved is
        // called again.
        val isUserSavedShop = saved.value ?: false
        if (isUserSavedShop) {
            bookmarkService.removeShopWithCallback(shopId, mainDomain) { result ->
                if (result.isSuccess) {
                    AnalyticsLogger.logObjectClickWithData(
                        navigation = navigation,
                        logObject = LogObject.Shop2(shopId).createEvent(),
                        null,
                    )
                }
            }
        } else {
            bookmarkService.addShopOrRequestLogin(shopId) { result ->
                if (result.isSuccess) {
                    AnalyticsLogger.logObjectViewWithData(
                        navigation = navigation,
                        logObject = LogObject.Shop2(shopId).createEvent(),
                        null,
                    )
                }
            }
        }
    }

    fun setSaved(saved: Boolean) {
        _saved.value = saved
    }
}
