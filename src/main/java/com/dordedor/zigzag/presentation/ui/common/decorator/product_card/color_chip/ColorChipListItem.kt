/*
 * Models the two kinds of rows in a color-chip list: a color chip with an optional border color,
 * and a trailing counter of chips that did not fit. Each kind passes its own layout resource to
 * the binding base class.
 */
package com.dordedor.zigzag.presentation.ui.common.decorator.product_card.color_chip

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel

sealed class ColorChipListItem(@LayoutRes private val layoutRes: Int) : BaseBindingModel(layoutRes),
    ItemDiffCallback.DiffItem {
    /**
     * Returns the layout id given at construction, so each subtype reports its own layout through
     * this override.
     */
    override fun getStringRes(): Int {
        return layoutRes
    }

    data class ColorChipUIModel(
        val colorCode: String,
        val borderColorCode: String?,
    ) : ColorChipListItem(R.layout.color_chip_list_item)

    data class MoreUIModel(
        val count: Int,
    ) : ColorChipListItem(R.layout.color_chip_more_list_item)
}
