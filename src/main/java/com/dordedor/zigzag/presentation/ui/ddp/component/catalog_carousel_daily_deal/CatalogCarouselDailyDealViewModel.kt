package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_daily_deal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.LogParam
import app.component.remote.DdpComponentApi
import app.ui.DealItem
import app.ui.ProductItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPHeaderItem
import com.dordedor.zigzag.component.presentation.view.catalog_carousel_daily_deal.CatalogCarouselDailyDealView
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.ddpHeaderItemToHeaderElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * CATALOG_CAROUSEL_DAILY_DEAL: a header and a carousel of daily deal cards, bound by
 * ddp_catalog_carousel_daily_deal (variable item); the view model answers the carousel's taps.
 */
class CatalogCarouselDailyDealViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent, CatalogCarouselDailyDealView.OnItemClickListener {

    /**
     * The carousel as the daily deal view shows it.
     */
    class DailyDealItem(
        private val headerElement: HeaderElement?,
        private val cardColumnCount: Float?,
        private val cards: List<ProductItem>,
    ) : DealItem {
        override fun getHeader(): HeaderElement? = headerElement

        override fun getColumnCount(): Float? = cardColumnCount

        override fun getItems(): List<ProductItem> = cards
    }

    private val repository: DdpComponentApi by inject()

    override val viewType: Int = R.layout.ddp_catalog_carousel_daily_deal

    private var headerItem: DDPHeaderItem? = null

    private val mutableItem = MutableLiveData<DealItem>()
    val itemLiveData: LiveData<DealItem> = mutableItem

    /**
     * True while the carousel is being fetched: the skeleton shows in its place until then.
     */
    val loadingLiveData: LiveData<Boolean> = isIdle

    override suspend fun fetchData() {
        val carousel = repository.getCatalogCarouselDailyDeal(id) ?: throw NoDataException()
        val cards = carousel.item.itemList
        if (cards.isEmpty()) throw NoDataException()
        headerItem = carousel.header
        mutableItem.postValue(
            DailyDealItem(
                headerElement = carousel.header?.ddpHeaderItemToHeaderElement(),
                cardColumnCount = carousel.item.columnCount,
                cards = cards.mapIndexed { index, card -> CatalogCarouselDailyDealUiModel.create(card, componentIndex, index) },
            ),
        )
    }

    /**
     * The carousel's card list is laid out (the view's group-rendered callback): this component is
     * reported to the render listener as rendered.
     */
    fun onRecyclerViewAttached(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        // An empty list has nothing rendered to report.
        if ((recyclerView.adapter?.itemCount ?: 0) > 0) {
            renderedListener?.onResult(this)
        }
    }

    override fun onItemClick(item: ProductItem) {
        val deal = item as? CatalogCarouselDailyDealUiModel ?: return
        actionDispatcher.dispatch(DDPAction.CardTap(deal.card, deal.logObject, deal.log))
    }

    override fun onHeaderClick(header: HeaderElement) {
        val button = headerItem?.button ?: return
        actionDispatcher.dispatch(
            DDPAction.LandingAction(
                button.landingUrl,
                logExtraData = createParamMap(
                    LogParam.COMPONENT_IDX to componentIndex,
                    LogParam.SERVER_LOG to button.ubl?.serverLog,
                ),
            ),
        )
    }
}
