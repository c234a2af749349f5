/*
 * Holds one quick-menu grid row, giving its root view and using the bound item's title text as its
 * identity.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.GridQuickMenuItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

class GridQuickMenuItemViewHolder(binding: ViewDataBinding) :
    BindingItemViewHolder<DDPGridQuickMenuItemUIModel>(binding) {

    override fun id(): Any? {
        // Null for other binding types or a missing title; items with equal titles share one id.
        return (binding as? GridQuickMenuItemBinding)?.itemModel?.item?.title?.text?.value
    }

    override fun getItemView(): View {
        return binding.root
    }
}
