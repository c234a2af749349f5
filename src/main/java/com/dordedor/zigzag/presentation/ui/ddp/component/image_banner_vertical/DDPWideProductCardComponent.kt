/*
 * Wide product card item that keeps the card it was created with and exposes a UI model through
 * itemLiveData for binding. Taps on the card and on its save control are forwarded to the
 * constructor callbacks. setSavedState republishes the model with a new saved flag when the parent
 * view model handles saved-product events, and subclasses can override isSaveVisible and
 * buildLogExtras.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical

import app.analytics.LogParam
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import com.dordedor.zigzag.util.tagKeyOfDdpItem
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap

open class DDPWideProductCardComponent(
    componentType: DDPComponentType,
    componentId: String,
    spanCount: Int,
    columnCount: Int,
    originalCard: DDPProductCard,
    val cardTapped: (cardItem: DDPProductCard) -> Unit,
    val saveTapped: (cardItem: DDPProductCard) -> Unit,
) : DDPBaseComponent(componentType, componentId, spanCount, columnCount),
    Trackable.TrackableItem {

    override val viewType: Int = R.layout.ddp_child_wide_product_card
    override val trackingId = tagKeyOfDdpItem()
    private val cardItem: DDPProductCard = originalCard
    val ubl: UxUbl? get() = cardItem.ubl

    /**
     * Read once while the initial UI model is built, where it becomes isSelectedCard; the base
     * class never marks the card as selected.
     */
    open fun isSaveVisible(): Boolean = false
    open fun buildLogExtras(): HashMap<LogExtraKey, Any>? {
        return createParamMap(
            LogParam.CATALOG_PRODUCT_ID to cardItem.product.catalogProductId,
        )
    }

    /**
     * The lambdas forward to the constructor callbacks, so the UI model calls whichever cardTapped
     * and saveTapped this item was built with.
     */
    private fun createItem(cardItem: DDPProductCard): DDPWideProductCardUIModel {
        return DDPWideProductCardUIModel(
            card = cardItem,
            isSelectedCard = isSaveVisible(),
            cardTapped = { item: DDPProductCard -> cardTapped(item) },
            saveTapped = { item: DDPProductCard -> saveTapped(item) },
        )
    }

    private val mutableItem: MutableLiveData<DDPWideProductCardUIModel> = MutableLiveData(createItem(originalCard))
    val itemLiveData: LiveData<DDPWideProductCardUIModel> = mutableItem

    /**
     * There is a special bookmark case for this component, that requires selected state of product cards to be manually
     * updated after handling product select / deselect events
     */
    fun setSavedState(isSaved: Boolean) {
        val uiModel = itemLiveData.value ?: return
        // The new model keeps the other fields of the current one and replaces the card with a
        // copy of the constructor's card that carries the given isSavedProduct.
        mutableItem.value = uiModel.copy(
            card = cardItem.copy(isSavedProduct = isSaved),
        )
    }
}
