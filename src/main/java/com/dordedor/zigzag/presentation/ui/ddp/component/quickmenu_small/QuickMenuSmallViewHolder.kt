/*
 * Binds either quick-menu item variant to a data binding layout and exposes an id for view
 * tracking. bindItem writes the item and the listener into binding variables. id() then reads the
 * bound item back through whichever generated binding class the holder wraps.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.DdpComponentQuickmenuSmallDefaultItemBinding
import com.dordedor.zigzag.databinding.QuickmenuSmallGridItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import tracking2.ViewTrackable

class QuickMenuSmallViewHolder(
    binding: ViewDataBinding,
    private val listener: ResultCallback? = null,
) : BindingItemViewHolder<QuickMenuSmallItem2>(binding), ViewTrackable {

    override fun bindItem(item: QuickMenuSmallItem2) {
        // raw data binding variable ids for the item and the listener
        binding.setVariable(49, item)
        // With no listener, the listener variable is not written at all.
        listener?.let {
            binding.setVariable(67, it)
        }
    }

    override fun getItemView(): View = binding.root

    override fun id(): Any? {
        // Gives null for any other binding class, or when no item has been bound yet.
        return when (binding) {
            is DdpComponentQuickmenuSmallDefaultItemBinding -> {
                (binding as DdpComponentQuickmenuSmallDefaultItemBinding).quickMenuItem?.parameter?.id
            }
            is QuickmenuSmallGridItemBinding -> {
                (binding as QuickmenuSmallGridItemBinding).quickMenuItem?.parameter?.id
            }
            else -> null
        }
    }
}
