/*
 * Groups a store's custom category items into one row bound to the category list layout, and
 * carries the store log index.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

internal data class StoreCustomCategoryGroupUIModel(
    val itemList: List<StoreCustomCategoryUiModel>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel {
    override val layoutId: Int = R.layout.view_ux_store_custom_category_list
}
