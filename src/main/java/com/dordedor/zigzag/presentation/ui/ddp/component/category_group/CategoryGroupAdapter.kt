/*
 * Binds category group rows, stamping each row's root view with its log object id before the base
 * adapter binding runs.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.category_group

import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter

class CategoryGroupAdapter : ComponentAdapter<CategoryGroupItem, BindingItemViewHolder<CategoryGroupItem>>(null) {

    override fun onBindViewHolder(holder: DataBindingViewHolder<CategoryGroupItem>, position: Int) {
        // Tag the item view with its log object id
        holder.binding.root.tag = (itemAt(position) as? CategoryGroupItem.CategoryItemUIModel)?.logObject?.id
        super.onBindViewHolder(holder, position)
    }
}
