/*
 * Holds a titled list of chip button models with an optional maximum row count, bound through the
 * chip button grid group layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import app.ui.TextUIModel

data class ChipButtonGridGroupUIModel(
    val title: TextUIModel,
    val itemList: List<ChipButtonUiModel>,
    val maxRows: Int?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel {
    override val layoutId: Int = R.layout.view_ux_item_chip_button_grid_group
}
