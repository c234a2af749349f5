/*
 * A data-binding list adapter that uses each item's stringRes as its view type. It builds holders
 * by reflection from a supplied holder class, or as a plain BindingItemViewHolder when no class is
 * given.
 */
package com.dordedor.zigzag.presentation.ui.component

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

open class ComponentAdapter<T, VH>(
    private val listener: ActionMediator?,
    private val viewHolderClass: Class<VH>? = null,
) : DataBindingAdapter<T>(listener, ItemDiffCallback<T>()) where
  T : ItemDiffCallback.DiffItem,
  T : StringResourceProvider,
  VH : DataBindingViewHolder<T>
{
    // Items with the same stringRes get the same view type, so they share recycled holders.
    override fun getItemViewType(position: Int): Int =
        getItem(position).stringRes

    // The supplied class must declare a constructor that takes exactly a ViewDataBinding.
    // Otherwise reflection throws instead of falling back; the fallback applies only when
    // viewHolderClass is null.
    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<T> {
        @Suppress("UNCHECKED_CAST")
        return viewHolderClass
            ?.getDeclaredConstructor(ViewDataBinding::class.java)
            ?.newInstance(binding)
            ?: BindingItemViewHolder(binding)
    }

    override val bindingHandler: ActionMediator? get() = listener
}
