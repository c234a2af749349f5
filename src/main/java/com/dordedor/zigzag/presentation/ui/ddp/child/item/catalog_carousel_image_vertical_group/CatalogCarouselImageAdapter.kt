package com.dordedor.zigzag.presentation.ui.ddp.child.item.catalog_carousel_image_vertical_group

import binding.BindingViewHolder

import model.ItemUIModel

import recycler.BaseListAdapter
import recycler.CardViewHolder

class CatalogCarouselImageAdapter(
    private val view: DDPCatalogCarouselImageVerticalGroupItemView
) : BaseListAdapter<ItemUIModel, CardViewHolder<ItemUIModel>>(null) {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemUIModel>, position: Int) {
        // This is set before super binds, so the item binds with the listener present.
        view.itemModel?.let {
            // 71 is the data binding variable id that receives the listener
            holder.binding.setVariable(71, it)
        }
        super.onBindViewHolder(holder, position)
    }
}
