/*
 * Holds the shop name for the store search trigger row, plus its log index, as a list item.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

data class StoreSearchTriggerUiModel(
    val shopName: String,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : ListItemModel {
    override val layoutId: Int = R.layout.view_ux_item_store_search_trigger
}
