/*
 * Models a text chip with an id, a name, a list position and optional UBL log data; selected is
 * mutable so selection can change in place, and the chip always uses the rounded chip layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore
import com.dordedor.zigzag.log.model.UxUbl

data class TextChipUiModel(
    override val id: String,
    override var selected: Boolean,
    override val name: String,
    override val ubl: UxUbl?,
    override val itemPosition: Int,
    override val logIndexProxy: LogIndexStore,
) : ListItemModel, ChipUIModel, ChipGroupUIModel.ChipContract {
    override val layoutId: Int
        get() = R.layout.view_ux_text_chip_rounded
}
