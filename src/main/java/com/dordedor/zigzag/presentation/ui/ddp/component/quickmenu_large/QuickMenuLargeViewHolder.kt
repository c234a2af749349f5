/*
 * View holder for a large quick-menu cell whose item view is the binding root. Its id is the bound
 * item's title text, or null when the binding is another type or holds no item.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_large

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.DdpComponentQuickmenuLargeItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

class QuickMenuLargeViewHolder(binding: ViewDataBinding) : BindingItemViewHolder<DDPQuickMenuLargeItemUIModel>(binding) {
    override fun getItemView(): View {
        return binding.root
    }

    override fun id(): Any? {
        return (binding as? DdpComponentQuickmenuLargeItemBinding)?.quickMenuItem?.item?.title?.text
    }
}
