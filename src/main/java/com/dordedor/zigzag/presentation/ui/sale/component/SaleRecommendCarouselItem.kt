/*
 * A sale-tab component view model that loads a recommendation carousel for its component id and
 * exposes it as LiveData. carouselData holds the fetched response and goods holds one card UI
 * model per product. loadItems gives each card a log index, an optional UBL event and a log map,
 * and sends taps and bookmark toggles through the shared action channel as component actions.
 * Error, loading and empty state are the base class's LiveData under other names. onClick reloads,
 * and clearDisposables releases the cards' saved-state holders.
 */
package com.dordedor.zigzag.presentation.ui.sale.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.LogObject as UblEventFactory
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.domain.usecase.GetSaleRecommendCarouselUseCase
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.sale.SaleComponentViewModel
import com.dordedor.zigzag.presentation.ui.sale.SaleProductCardSavedStateHolder
import com.dordedor.zigzag.presentation.ui.sale.SaleProductCardUIModel
import com.dordedor.zigzag.util.saleComponentViewModelKey
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The recommendation carousel of the sale tab. Its title and products are fetched by the
 * component id; a carousel without products fails with EmptyDataException, which the sale list
 * takes as a cue to drop it.
 */
class SaleRecommendCarouselItem(
    parameters: SaleComponentViewModel.Parameters,
) : SaleComponentViewModel(parameters), KoinComponent, Trackable.AtfComponent {

    private val getSaleRecommendCarousel: GetSaleRecommendCarouselUseCase by inject()

    /**
     * ATF group id: "g_" followed by this component's view model key.
     */
    override val groupId: String = "g_${saleComponentViewModelKey()}"

    private val mutableCarouselData = MutableLiveData<SaleComponent.SaleRecommendCarouselData>()
    val carouselData: LiveData<SaleComponent.SaleRecommendCarouselData> = mutableCarouselData

    private val mutableGoods = MutableLiveData<List<SaleProductCardUIModel>>()
    val goods: LiveData<List<SaleProductCardUIModel>> = mutableGoods

    val error: LiveData<ErrorType?> = events
    val loading: LiveData<Boolean> = isLoadingVisible
    val empty: LiveData<Boolean> = isEmptyOrErrorVisible

    override fun getViewType(): Int = R.layout.sale_component_recommend_carousel

    override suspend fun loadItems() {
        val data = getSaleRecommendCarousel(id)
        val cards = data.item.itemList
        // The check runs before anything is posted, so an empty response leaves the earlier data
        // and cards in place.
        if (cards.isEmpty()) throw EmptyDataException()
        // The old cards' saved-state holders are cleared before the new list replaces them.
        mutableGoods.value?.forEach { it.viewModel.clear() }
        mutableCarouselData.postValue(data)
        mutableGoods.postValue(
            cards.mapIndexed { index, card ->
                val logIndex = LogIndex(itemPosition, index)
                // Built only when the card has a UBL object; otherwise logObject is null, and the
                // tap actions carry that null.
                val logObject = card.ubl?.ublObject?.let { UblEventFactory.createEvent(it, itemPosition) }
                val log = logIndex.toDataLog().apply {
                    // The server log, when present, goes into the same map as the index data, so
                    // taps and impressions log both.
                    card.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                }
                SaleProductCardUIModel(
                    viewModel = SaleProductCardSavedStateHolder(card),
                    columnCount = data.item.columnCount,
                    cardTapped = { action.attach(ComponentAction.BrowseAction.GoodsBrowser(it, logObject, log)) },
                    saveTapped = { action.attach(ComponentAction.ToggleGoodsBookmark(it, logObject, log)) },
                    logObject = logObject,
                    log = log,
                    logIndex = logIndex,
                )
            }
        )
    }

    /**
     * Retry from the error view: loads the carousel again.
     */
    fun onClick() {
        coroutineScope.launch { fetchItem() }
    }

    override fun clearDisposables() {
        super.clearDisposables()
        // Runs after the base cleanup; if no cards were ever loaded, the value is null and nothing
        // is cleared.
        mutableGoods.value?.forEach { it.viewModel.clear() }
    }
}
