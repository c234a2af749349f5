/*
 * Holds the data for one grid group of product list items: a title, an optional background colour,
 * a row limit and rolling timing, plus the log store and group id its interfaces require.
 */
package com.dordedor.zigzag.presentation.model

import app.ui.TextUIModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class ProductListGridGroupUIModel(
    val title: TextUIModel,
    val backgroundColor: ColorFoundation?,
    val isShowIndicator: Boolean,
    val maxRows: Int?,
    val updateIntervalMillis: Long?,
    val isAutoRolling: Boolean?,
    val itemList: List<ProductListItemUIModel>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    override val groupId: String,
) : GroupItemUiModel, Trackable.AtfComponent {
    /**
     * Every instance uses this one layout, whatever its field values.
     */
    override val layoutId: Int get() = R.layout.view_ux_item_product_list_grid_group
}
