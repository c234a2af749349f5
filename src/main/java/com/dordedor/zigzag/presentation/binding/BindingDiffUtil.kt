package com.dordedor.zigzag.presentation.binding

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs binding list items through [BindingDiffItem]: an item that is a [BindingDiffItem] decides
 * itself whether it is the same item and has the same content; any other item is compared by
 * equality.
 */
open class BindingDiffUtil<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        if (oldItem is BindingDiffItem && newItem is BindingDiffItem) oldItem.areItemsTheSame(newItem) else oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        if (oldItem is BindingDiffItem && newItem is BindingDiffItem) oldItem.areContentsTheSame(newItem) else oldItem == newItem

    interface BindingDiffItem {

        /**
         * By default an item is only the same item as an equal one; models with an id override this.
         */
        fun areItemsTheSame(other: BindingDiffItem): Boolean = this == other

        fun areContentsTheSame(other: BindingDiffItem): Boolean = this == other
    }
}
