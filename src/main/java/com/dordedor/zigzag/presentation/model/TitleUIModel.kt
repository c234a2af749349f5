/*
 * A list item holding title text and a log index store, always drawn with the same title layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import app.ui.TextUIModel

data class TitleUIModel(
    val data: TextUIModel,

    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : ListItemModel {
    override val layoutId = R.layout.view_ux_item_title
}
