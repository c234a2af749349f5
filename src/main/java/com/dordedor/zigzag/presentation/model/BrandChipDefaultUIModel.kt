/*
 * Holds one brand chip's icon, name, selection, log data, position and id, and derives its text
 * color and caption style from the mutable selected flag. Because selected is a constructor var of
 * a data class, it takes part in equality, so a toggled chip compares as changed content.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.service.Identifiable
import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import app.ui.BrandChip

data class BrandChipDefaultUIModel(
    override val icon: ImageFoundation?,
    override val name: String,
    override var selected: Boolean,
    override val ubl: UxUbl?,
    override val itemPosition: Int,
    override val id: String,
    val logIndexProxy: LogIndexContext2.LogIndexStore
) : ChipUIModel, Identifiable, BrandChip {
    /**
     * Declared in the body rather than the constructor, so it is left out of the data class
     * equality used by isSameContent.
     */
    val layoutId: Int = R.layout.brand_chip_item

    val logIndex: LogIndex
        get() = logIndexProxy.logIndex

    // Both styles follow the current selection state.
    val textColor: Int
        get() = if (selected) R.color.gray_50 else R.color.gray_700
    val captionStyle: Int
        get() = if (selected) R.style.Caption_12_SemiBold else R.style.Caption_12_Medium

    /**
     * Compares every constructor property, including selected and logIndexProxy, so any
     * difference, such as one chip selected and the other not, returns false.
     */
    override fun isSameContent(other: BrandChip): Boolean {
        return this == other
    }
}
