/*
 * Models the three kinds of cell in the category grid, each passing its own layout resource id as
 * viewType: a blank EmptyItem used as padding, a More cell holding a callback, and a menu entry
 * with id, title and landing URL.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.category

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPText
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

sealed class CategoryItem(val viewType: Int) : ItemDiffCallback.DiffItem {

    object EmptyItem : CategoryItem(R.layout.ddp_component_category_empty_item)

    data class MoreUIModel(
        val onClick: () -> Unit
    ) :
        CategoryItem(R.layout.ddp_component_category_more_item)

    data class MenuUiModel(
        val categoryId: String?,
        val title: DDPText,
        val landingUrl: String?,
        val onClick: (String?) -> Unit
    ) :
        CategoryItem(R.layout.ddp_component_category_item)
}
