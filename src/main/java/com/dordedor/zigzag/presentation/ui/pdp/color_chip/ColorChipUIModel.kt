/*
 * Wraps one beauty color chip of a product detail page as a list row for the color chip layout. It
 * carries the chip's position, a selection flag and optional log data, so a diffing list can match
 * chips and a tracker can tell them apart.
 */
package com.dordedor.zigzag.presentation.ui.pdp.color_chip

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.pdp.PDPColorChip
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

data class ColorChipUiModel(
    val colorChip: PDPColorChip.BeautyColorChip,
    val itemIdx: Int,
    val isSelected: Boolean = false,
    val logObject: LogObject? = null,
    val logExtraData: HashMap<LogExtraKey, Any>? = null,
) : StringResourceItem(R.layout.product_detail_color_chip_item), ItemDiffCallback.DiffItem, Trackable.TrackableItem {
    /**
     * The ID joins the chip name and its index. For example, chip "Rose" at index 2 gives
     * "t_Rose_2".
     */
    override val trackingId: String
        get() = "t_" + colorChip.name + "_" + itemIdx

    /**
     * Chips match by option value id alone, so a change in index or selection is not a new item.
     * Any other type falls back to the inherited rule.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when (other) {
            is ColorChipUiModel -> colorChip.optionValueId == other.colorChip.optionValueId
            else -> super.areItemsTheSame(other)
        }
    }
}
