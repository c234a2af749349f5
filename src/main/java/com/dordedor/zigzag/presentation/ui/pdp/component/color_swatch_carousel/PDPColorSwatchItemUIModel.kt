/*
 * Holds what one swatch card shows and where it leads. It also builds the click log data from its
 * ubl up front, so the view model can forward that data unchanged. It binds through
 * view_pdp_color_swatch_card. List diffing treats cards with the same catalogProductId as the same
 * item.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.color_swatch_carousel

import app.analytics.LogParam
import app.analytics.LogObject as UblLogObjectFactory
import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap

data class PDPColorSwatchItemUIModel(
    val imageUrl: String,
    val isSelected: Boolean,
    val isDimmed: Boolean,
    val statusText: TextElement?,
    val browsingType: BrowsingType,
    val shopId: String,
    val catalogProductId: String?,
    val url: String,
    val ubl: UxUbl?,
    val logIndex: LogIndex,
) : BaseBindingModel(R.layout.view_pdp_color_swatch_card), ItemDiffCallback.DiffItem {

    /**
     * Null when ubl or its ublObject is null; otherwise the event uses the component index taken
     * from logIndex.
     */
    val componentLog: LogObject? = ubl?.ublObject?.let {
        UblLogObjectFactory.createEventFromUbl(it, logIndex.componentIndex)
    }

    /**
     * Null when there is no server log; otherwise a map holding it under SERVER_LOG.
     */
    val logExtraData = ubl?.serverLog?.let {
        createParamMap(
            LogParam.SERVER_LOG to it,
        )
    }

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when (other) {
            is PDPColorSwatchItemUIModel -> {
                // Two cards whose catalogProductId is null also count as the same item.
                this.catalogProductId == other.catalogProductId
            }

            else -> super<ItemDiffCallback.DiffItem>.areItemsTheSame(other)
        }
    }
}
