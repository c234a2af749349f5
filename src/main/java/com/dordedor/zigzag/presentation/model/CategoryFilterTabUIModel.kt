/*
 * Carries the item list and optional UxUbl for one category tab row in a grouped list, which shows
 * it with view_ux_item_category_tab.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl

data class CategoryFilterTabUIModel(
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    val itemList: List<CategoryFilterTabItemUIModel>,
    val ubl: UxUbl?,
) : GroupItemUiModel {
    override val layoutId: Int = R.layout.view_ux_item_category_tab
}
