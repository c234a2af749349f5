/*
 * Wraps one ButtonElement with its log index store as a group item that always renders through the
 * single-button layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.paris.element.ButtonElement

/**
 * UI model of a single button item.
 */
data class SingleButtonUIModel(
    val button: ButtonElement,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel {

    override val layoutId: Int
        get() = R.layout.view_ux_item_single_button
}
