package com.dordedor.zigzag.presentation.ui.ddp.component.recommended_card_list

import app.analytics.LogObject
import app.state.AsyncState
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DdpRecommendShopList
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.ToggleShopBookmarkRequest
import com.dordedor.zigzag.presentation.ui.ddp.child.item.recommended_card.DDPRecommendedShopCardItemLogInfo
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.pelribex.logger.ks_log.AnalyticsLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * RECOMMEND_SHOP_LIST: the cards of recommended shops (DDPRecommendedShopListComponent draws it).
 * The bookmark page hands the list over with the follow group it loaded (initState); alone, the
 * view model takes it from the follow group itself.
 */
class DDPRecommendedShopListViewModel(
    val params: DDPComponentViewModel.Parameters,
) : DDPComposableComponentViewModel<DdpRecommendShopList>(params), KoinComponent {

    private val repository: DdpRepository by inject()
    private val bookmarkService: BookmarkService by inject()

    /**
     * Request ids of the bookmark toggles still waiting for their result.
     */
    private val pendingBookmarkRequests = mutableSetOf<String>()

    /**
     * The page's tracking store, where the cards record their tracking ids.
     */
    val cardTracking: TrackingStore? = trackingIdDelegate

    override val componentLiveData: StateLiveData<DdpRecommendShopList> = StateLiveData { loadList() }

    private suspend fun loadList(): DdpRecommendShopList {
        return repository.fetchFollowBookmarkGroup(emptyList(), null, null)
            .filterIsInstance<DdpRecommendShopList>()
            .firstOrNull { it.id == id } ?: throw NoDataException()
    }

    override suspend fun fetchData() {
        publishComponent(loadList())
    }

    /**
     * Saves ([isSaved] = true) or unsaves one card's shop and hands the result to [onResult]. A
     * toggle whose [requestId] is still pending is dropped, so a repeated tap sends one request.
     * A success is logged as the shop's event with the card's log index and handed on to the page.
     */
    fun toggleBookmark(
        shopId: String,
        isSaved: Boolean,
        logInfo: DDPRecommendedShopCardItemLogInfo,
        requestId: String?,
        onResult: (Result<Unit>) -> Unit,
    ) {
        if (requestId != null && !pendingBookmarkRequests.add(requestId)) return
        val callback: (Result<Unit>) -> Unit = { result ->
            requestId?.let { pendingBookmarkRequests.remove(it) }
            if (result.isSuccess) {
                val extra = logInfo.logIndex.toDataLog()
                AnalyticsLogger.logObjectEventWithData(
                    logInfo.navigation,
                    LogObject.Shop(shopId).fromAttributes(extra),
                    extra,
                )
                // The page takes it from here (the bookmark tab opens the similar-shops sheet after a save).
                actionDispatcher.dispatch(ToggleShopBookmarkRequest(shopId, isSaved, requestId))
            }
            onResult(result)
        }
        if (isSaved) {
            bookmarkService.addShopOrRequestLogin(shopId, showToast = false, scope = componentScope, callback = callback)
        } else {
            val mainDomain = (componentLiveData.value as? AsyncState.Success)?.value?.itemList
                ?.firstOrNull { it.shop.id == shopId }?.shop?.mainDomain
            bookmarkService.removeShopWithCallback(shopId, mainDomain, callback)
        }
    }
}
