/*
 * Loads a product recommend group from the beauty or the general endpoint, according to component
 * type. Each product card becomes a CarouselIconItem that dispatches its own clicks, and the cards
 * are split into pages of six. One Item holding the header, pages, style flag and footer button is
 * then posted. The view calls back through the Listener methods: card and like taps go to the
 * callbacks stored on each CarouselIconItem, and a footer tap sends a log request prepared during
 * fetchData.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.LogObject
import app.analytics.LogParam
import app.component.remote.DdpComponentApi
import app.ui.ProductRecommendGroup
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPProductRecommendGroup
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.component.presentation.view.product_recommend_group.ProductRecommendGroupView
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.ddpHeaderToHeaderElement
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.ui.ddp.RequestSendLog
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * PRODUCT_RECOMMEND_GROUP and BEAUTY_PRODUCT_RECOMMEND_GROUP: a header over pages of product cards
 * (three columns, two rows a page, as the skeleton grid) with a footer button that turns the page,
 * bound by ddp_component_product_recommend_group_empty (variable groupState). The item is also the
 * group view's listener.
 */
class ProductRecommendGroupState(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), ProductRecommendGroupView.Listener, KoinComponent {

    /**
     * Koin resolves the component API lazily, on the first fetch.
     */
    private val componentApi: DdpComponentApi by inject()

    override val viewType: Int = R.layout.ddp_component_product_recommend_group_empty

    /**
     * The group as ProductRecommendGroupView draws it. [isLoading] is true for the pagination style:
     * the view then shows the page indicator, hides the button and lets the pager scroll.
     */
    data class Item(
        private val header: HeaderElement,
        private val rows: List<List<ComponentItem>>,
        private val isLoading: Boolean,
        private val footerButton: ButtonElement?,
    ) : ProductRecommendGroup {
        override fun getHeader(): HeaderElement = header

        override fun getRows(): List<List<ComponentItem>> = rows

        override fun isLoading(): Boolean = isLoading

        override fun getFooterButton(): ButtonElement? = footerButton
    }

    /**
     * The group is shown once the products are loaded.
     */
    val visibility: LiveData<Boolean> = isLoading

    private val mutableItem = MutableLiveData<Item>()
    val item: LiveData<Item> = mutableItem

    /**
     * Null until a fetch finds a refresh button that has ubl data; while it is null, a footer tap
     * logs nothing.
     */
    private var footerLog: RequestSendLog? = null

    override suspend fun fetchData() {
        val group = if (itemType == DDPComponentType.BEAUTY_PRODUCT_RECOMMEND_GROUP) {
            componentApi.getBeautyProductRecommendGroup(id)
        } else {
            componentApi.getProductRecommendGroup(id)
        } ?: throw NoDataException()
        // A group with an empty card list also throws, so the header and footer never show without
        // products.
        if (group.item.itemList.isEmpty()) throw NoDataException()
        // The index is the card's position in the whole group, not within its page. Both callbacks
        // pass whatever action the item produces straight to the dispatcher.
        val cards = group.item.itemList.mapIndexed { index, card ->
            CarouselIconItem.create(
                card,
                null,
                componentIndex,
                index,
                itemType,
                { actionDispatcher.dispatch(it) },
                { actionDispatcher.dispatch(it) },
            )
        }
        // The request is built only when the button has ubl. Its event is null when ubl has no
        // ublObject, but the server log is still included.
        footerLog = group.refreshButton?.ubl?.let { ubl ->
            RequestSendLog(
                ubl.ublObject?.let { LogObject.createEvent(it, componentIndex) },
                createParamMap(LogParam.COMPONENT_IDX to componentIndex, LogParam.SERVER_LOG to ubl.serverLog),
            )
        }
        mutableItem.postValue(
            Item(
                header = group.header.ddpHeaderToHeaderElement(),
                rows = cards.chunked(PAGE_SIZE),
                isLoading = group.ddpProductRecommendGroupStyle == DDPProductRecommendGroup.DDPProductRecommendGroupStyle.PAGINATION,
                footerButton = group.refreshButton?.uxCommonButtonToButtonElement(),
            ),
        )
    }

    /**
     * Data of any other type is ignored, and a null onCardClick makes the tap a no-op.
     */
    override fun onItemClick(view: View, data: ComponentItem) {
        (data as? CarouselIconItem)?.let { it.onCardClick?.invoke(it.savedState.product) }
    }

    /**
     * Returning false leaves a long press unconsumed.
     */
    override fun onItemLongClick(view: View, data: ComponentItem): Boolean = false

    /**
     * Like taps follow the same path as card taps, through the item's onSaveClick.
     */
    override fun onLikeClick(view: View, data: ComponentItem) {
        (data as? CarouselIconItem)?.let { it.onSaveClick?.invoke(it.savedState.product) }
    }

    /**
     * The view turns the page itself; the tap is only logged.
     */
    override fun onButtonClick(view: View, item: ButtonElement) {
        // The prepared request is dispatched unchanged on every tap.
        footerLog?.let { actionDispatcher.dispatch(it) }
    }

    companion object {
        private const val PAGE_SIZE = 6
    }
}
