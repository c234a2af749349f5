/*
 * Models a divider line with margins for a grouped list, pairing the domain line data, a margin
 * and a log index proxy with one fixed layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxLineWithMargin
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore as LIndexProxy
import app.ui.Margin2

data class LineWithMarginUIModel(
    val data: UxLineWithMargin,
    val margin: Margin2,
    override val logIndexProxy: LIndexProxy,
) : GroupItemUiModel {
    override val layoutId: Int
        get() = R.layout.view_ux_item_line_with_margin
}
