/*
 * Describes a small error row in a grouped list: its ErrorType, top and bottom padding, and
 * whether the action button shows, drawn with view_ux_item_small_error.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.presentation.ErrorType

data class EmptyViewState(
    override val errorType: ErrorType,
    val topPadding: Int,
    val bottomPadding: Int,
    override val isVisibleActionButton: Boolean,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel, ActionItemContract {
    override val layoutId: Int = R.layout.view_ux_item_small_error
}
