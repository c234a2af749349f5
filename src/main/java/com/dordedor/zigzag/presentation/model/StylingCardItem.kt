package com.dordedor.zigzag.presentation.model

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPComponent
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.component.StringResourceProvider
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.pelribex.logger.ks_log.createParamMap

/**
 * One product tagged on a styling, as a card of the styling detail (styling_detail_card_item):
 * image, shop, name, price and the save button. The save button sends the card's SaveProduct
 * through [dispatch].
 */
class StylingCardItem(
    val productCard: DDPComponent.DDPProductCard,
    val index: Int,
    private val dispatch: (DDPAction) -> Unit,
) : ItemDiffCallback.DiffItem, StringResourceProvider {

    override fun getStringRes(): Int = R.layout.styling_detail_card_item

    fun onSaveClick() {
        dispatch(
            DDPAction.SaveProduct(
                productCard = productCard,
                logExtraData = createParamMap(LogParam.ITEM_IDX to index),
                logObject = LogObject.Button(ButtonAction.SAVE).toLogData(),
            ),
        )
    }

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
        other is StylingCardItem && other.productCard.product == productCard.product

    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
        other is StylingCardItem && other.productCard == productCard && other.index == index
}
