/*
 * Wraps one goods card for display in a horizontal group, along with its tap and save callbacks
 * and its log data. From the card it builds the models the layout binds to. It also provides a
 * screen-reader description from the goods name and a tracking id taken from logIndex. Its string
 * resource names the layout used for each card.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.horizontal_card_group

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback as BindingDiffUtil
import com.dordedor.zigzag.presentation.model.ProductCardUxItemStateHolder
import com.dordedor.zigzag.presentation.model.StringResourceItem
import com.dordedor.zigzag.presentation.util.convertGoodsCard
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

data class HorizontalProductCardUiModel(
    val card: UxGoodsCard,
    val cardTapped: (UxGoodsCard) -> Unit,
    val saveTapped: (UxGoodsCard) -> Unit,
    val logObject: LogObject?,
    val logData: HashMap<LogExtraKey, Any>? = null,
    val logIndex: LogIndex
) : StringResourceItem(R.layout.horizontal_card_group_horizontal_product_card_item), Trackable.TrackableItem,
    BindingDiffUtil.DiffItem, ScreenReadable {
    /**
     * Values declared in the class body are left out of the generated equals, hashCode and copy. A
     * copy rebuilds them from the card and logIndex it is given.
     */
    val goodsCardModel = card.convertGoodsCard()

    val cardViewModel: ProductCardUxItemStateHolder = ProductCardUxItemStateHolder(card)

    override val contentDescription: String = card.goods.name

    /**
     * This is the per-item key the impression tracker uses, taken from logIndex.
     */
    override val trackingId: String = logIndex.tagKeyOfLogIndex()

    override fun toString(): String =
        "PDPHorizontalProductCardUIModel(card=$card, cardTapped=$cardTapped, saveTapped=$saveTapped, logObject=$logObject, logData=$logData, logIndex=$logIndex)"
}
