/*
 * Presents one horizontal sale product card. It holds the card state converted from the domain
 * item, tracks whether the product is saved, and builds the actions sent when the card is opened
 * or bookmarked. The saved flag starts from the product's isSavedProduct value and is then updated
 * by EventHub add and remove events, so toCardModel reflects toggles made elsewhere. logEvent and
 * logExtras are recomputed on each read and attached to both actions.
 */
package com.dordedor.zigzag.presentation.ui.sale

import app.analytics.LogParam
import app.analytics.LogObject as UblLogMapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ProductCardState
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.util.convertGoodsCard
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import events.EventHub
import events.SavedProductEvents
import org.koin.core.component.KoinComponent

class SaleHorizontalProductCardViewModel(
    parameters: SaleComponentViewModel.Parameters,
    private val item: SaleComponent.SaleHorizontalProductCard,
) : SaleBaseItem(), KoinComponent, Trackable.TrackableItem {

    val action by parameters::action
    val itemPosition by parameters::itemPosition

    private val savedStateFlow = MutableLiveData(item.product.goods.isSavedProduct)

    /**
     * Computed once at construction from the component position; for example, position 3 gives
     * c_t_product_3.
     */
    override val trackingId: String = "c_t_product_$itemPosition"

    fun isTrackable(): Boolean {
        return true
    }
    override fun getViewType(): Int =
        R.layout.sale_horizontal_product_card_ui

    val savedStateLiveData: LiveData<Boolean> = savedStateFlow
    /**
     * Converted once, so later saved-state changes are not reflected here, only in
     * savedStateLiveData.
     */
    val productModel: ProductCardState = item.product.convertGoodsCard()

    // Keep the saved state in sync with saved-product events.
    init {
        EventHub.savedProductAdded.subscribe(::onGoodsSaved).addDisposable()
        EventHub.savedProductRemoved.subscribe(::onProductListChanged).addDisposable()
    }

    val productCard get() = item

    fun toCardModel(): ComponentAction.ToggleGoodsBookmark {
        // A value not yet set falls back to false. The copied product carries the current flag
        // instead of the one from construction, leaving item itself unchanged.
        val isSavedProduct = savedStateFlow.value ?: false
        return ComponentAction.ToggleGoodsBookmark(
            productCard = item.product.copy(goods = item.product.goods.copy(isSavedProduct = isSavedProduct)),
            logObject = logEvent,
            logData = logExtras,
        )
    }

    fun toGoodsCardItem(): ComponentAction.BrowseAction.GoodsBrowser {
        return ComponentAction.BrowseAction.GoodsBrowser(
            productCard = item.product,
            logObject = logEvent,
            logData = logExtras,
        )
    }

    private fun setSaved(isSaved: Boolean) {
        // postValue lets event callbacks run on any thread; observers get the value later on the
        // main thread, and rapid posts may collapse to the last one.
        savedStateFlow.postValue(isSaved)
    }

    private fun onGoodsSaved(event: SavedProductEvents.AddSavedProductEvent) {
        // Only an event for this card's goods flips the flag; events for other products are
        // ignored.
        if (event.savedProduct.product.isSameId(item.product.goods))
            setSaved(true)
    }

    private fun onProductListChanged(event: SavedProductEvents.RemoveSavedProductEvent) {
        // The removal event carries a list of ids, and if none matches this card the method
        // returns without changing state.
        event.productIdList.find {
            it.isSameId(item.product.goods)
        } ?: return
        setSaved(false)
    }

    val logEvent: LogObject?
        get() {
            // Returns null when the product has no ubl data or no ublObject. Otherwise the object
            // is copied with idx set to itemPosition, so position 2 logs idx 2, and is mapped
            // through UblLogMapper's toLogObject extension.
            val ubl = item.product.ubl ?: return null
            val uxObject = ubl.ublObject?.copy(idx = itemPosition) ?: return null
            return with(UblLogMapper) { uxObject.toLogObject() }
        }
    /**
     * Built fresh on every read. ITEM_IDX is always 0, and SERVER_LOG gets a null value when ubl
     * is missing.
     */
    val logExtras: HashMap<LogExtraKey, Any>
        get() = createParamMap(
            LogParam.SERVER_LOG to item.product.ubl?.serverLog,
            LogParam.COMPONENT_IDX to itemPosition,
            LogParam.ITEM_IDX to 0
        )

    /**
     * Cards of this type compare by item id; any other item type defers to the base rule.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when (other) {
            is SaleHorizontalProductCardViewModel -> item.id == other.item.id
            else -> super.areItemsTheSame(other)
        }
    }
}
