/*
 * Adapter for the vertical catalog carousel that puts the owning view's current listener into each
 * row's binding before the base adapter binds the item.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.catalog_carousel_image_vertical_group

import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder as BindingViewHolder

import model.ItemUIModel

import com.dordedor.zigzag.presentation.ui.component.BindingListAdapter as BaseListAdapter
import com.dordedor.zigzag.presentation.ui.component.SimpleItemViewHolder as CardViewHolder

/**
 * Passes null to the base adapter; the listener reaches rows per bind through itemModel instead.
 */
class CatalogCarouselImageAdapter(
    private val view: DDPCatalogCarouselImageVerticalGroupItemView
) : BaseListAdapter<ItemUIModel, CardViewHolder<ItemUIModel>>(null) {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemUIModel>, position: Int) {
        view.itemModel?.let {
            // 71 is the data binding variable id that receives the listener
            holder.binding.setVariable(71, it)
        }
        // Runs after the variable is set, so the base bind already sees the listener.
        super.onBindViewHolder(holder, position)
    }
}
