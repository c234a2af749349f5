/*
 * Holds a store category row's name, image URL, optional link URL and optional log string, and
 * shows it with the category list item layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

data class StoreCategoryListTypeUiModel(
    val name: String,
    val imageUrl: String,
    val linkUrl: String?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    val log: String?
) : ListItemModel {
    override val layoutId: Int
        get() = R.layout.view_ux_item_store_home_category_list_type
}
