/*
 * Adapter whose view type for each item is that item's getStringRes() value. It creates view
 * holders by reflection from an optional class, or uses SimpleItemViewHolder when no class is
 * given.
 */
package com.dordedor.zigzag.presentation.ui.component

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback as BindingDiffUtil
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.BaseBindingModel

open class BindingListAdapter<T, VH : DataBindingViewHolder<T>>(
    private val itemProvider: ActionMediator?,
    private val viewHolderClass: Class<VH>? = null,
) : DataBindingAdapter<T>(itemProvider, BindingDiffUtil<T>()) where T : BaseBindingModel, T : BindingDiffUtil.DiffItem {
    /**
     * Items that return the same getStringRes() value share a view type.
     */
    override fun getItemViewType(position: Int) = getItem(position).getStringRes()

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<T> {
        // viewHolderClass must declare a constructor that takes exactly a ViewDataBinding, because
        // getDeclaredConstructor throws NoSuchMethodException otherwise instead of falling back.
        viewHolderClass?.getDeclaredConstructor(ViewDataBinding::class.java)?.let { constructor ->
            constructor.newInstance(binding)?.let { viewHolder ->
                return viewHolder
            }
        }
        // Reached only when viewHolderClass is null.
        return SimpleItemViewHolder(binding)
    }

    fun getItemProvider(): ActionMediator? = itemProvider
}
