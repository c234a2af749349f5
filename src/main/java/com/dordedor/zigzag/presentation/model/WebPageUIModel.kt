/*
 * Carries one URL and the log index store for a list item that is shown with the web page layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

data class WebPageUiModel(
    val url: String,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : GroupItemUiModel {
    override val layoutId: Int
        get() = R.layout.view_ux_item_web
}
