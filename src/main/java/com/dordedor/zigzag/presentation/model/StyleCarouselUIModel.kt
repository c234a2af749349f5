/*
 * A list item model for a style carousel that holds a header, its items and a log index store, and
 * binds to the style layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

data class StyleCarouselUIModel(
    val header: HeaderUiModel,
    val itemList: List<ListItemUIModel>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : ListItemModel {

    override val layoutId: Int
        get() = R.layout.view_ux_item_style

    /**
     * Built once from the header's button when the model is created.
     */
    val buttonModel = HeaderModel.Integrated.TapText(
        header.element.button
    )

    companion object {
        const val SPACING: Float = 2.1f
    }
}
