package com.dordedor.zigzag.presentation.binding

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs list items through [DiffItem]: an item that is a [DiffItem] decides itself whether it is the
 * same item and has the same content; any other item is compared by equality.
 */
open class ItemDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        if (oldItem is DiffItem && newItem is DiffItem) oldItem.areItemsTheSame(newItem) else oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        if (oldItem is DiffItem && newItem is DiffItem) oldItem.areContentsTheSame(newItem) else oldItem == newItem

    interface DiffItem {

        /**
         * By default an item is only the same item as an equal one; models with an id override this.
         */
        fun areItemsTheSame(other: DiffItem): Boolean = this == other

        fun areContentsTheSame(other: DiffItem): Boolean = this == other
    }
}
