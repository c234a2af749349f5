/*
 * Adapts QuickMenuSmallItem2 lists onto data-bound view holders using diffing. Each holder gets
 * the listener current at creation, and each new binding is handed to the optional bindCallback.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

@StabilityInferred(parameters = 0)
class QuickMenuAdapter(
    var listener: ResultCallback?,
    private val bindCallback: ((ViewDataBinding) -> Unit)? = null
) : DataBindingAdapter<QuickMenuSmallItem2>(null, ItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // The item's stringRes value serves as the view type the base adapter receives.
        return itemAt(position).stringRes
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<QuickMenuSmallItem2> {
        // The listener is read here, so a later change to listener reaches only holders created
        // after it. bindCallback runs once per created holder.
        return QuickMenuSmallViewHolder(
            binding = binding,
            listener = listener
        ).also {
            bindCallback?.invoke(binding)
        }
    }
}
