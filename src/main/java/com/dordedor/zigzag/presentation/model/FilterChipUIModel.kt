package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxFilterChip
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

data class FilterChipUIModel(
    val data: UxFilterChip,
    val cornerRadius: Float,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : ListItemModel {

    /**
     * Every chip uses this one layout, regardless of data or cornerRadius.
     */
    override val layoutId: Int = R.layout.view_ux_filter_chip

    /**
     * The tap on the chip row's retry action, after its load failed; the screen reloads the list.
     */
    object RetryTap
}
