/*
 * Shows CategoryChipItem lists as CategoryChipTabItemView rows, diffing by name, and reports row
 * taps to listener as adapter positions. Each click handler is set once per holder and reads the
 * position at tap time. Recycled views are unbound so they drop their item.
 */
package com.dordedor.zigzag.component.presentation.view.category_chip_tab

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.CategoryChipItem

class CategoryChipTabAdapter : ListAdapter<CategoryChipItem, CategoryChipTabAdapter.ItemViewHolder>(
    object : DiffUtil.ItemCallback<CategoryChipItem>() {
        override fun areItemsTheSame(oldItem: CategoryChipItem, newItem: CategoryChipItem): Boolean {
            // Identity is the name alone, so renaming a chip makes DiffUtil remove and re-insert
            // it rather than update it in place.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: CategoryChipItem, newItem: CategoryChipItem): Boolean {
            return oldItem.isSameItem(newItem)
        }
    }
) {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    // Taps are dropped while this is null.
    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val holder = ItemViewHolder(CategoryChipTabItemView(parent.context))
        // Exceptions thrown while handling a click are swallowed.
        holder.itemView.setOnClickListener { runCatching { onItemClick(holder) } }
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
        super.onViewRecycled(holder)
        holder.unbind()
    }

    private fun onItemClick(holder: ItemViewHolder) {
        // Read at tap time, not captured at bind, because diffs can move the holder; NO_POSITION
        // means it is not in the adapter's data at that moment.
        val position = holder.absoluteAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            listener?.onItemClick(position)
        }
    }

    class ItemViewHolder(private val view: CategoryChipTabItemView) : RecyclerView.ViewHolder(view) {
        fun bind(item: CategoryChipItem) {
            view.bind(item)
        }

        fun unbind() {
            view.unbind()
        }
    }
}
