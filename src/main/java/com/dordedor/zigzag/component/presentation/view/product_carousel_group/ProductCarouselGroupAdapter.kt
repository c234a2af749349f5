/*
 * Lists selectable named items as chips and reports chip clicks to an optional ItemClickListener.
 * Items are matched by identity through isSameItem and compared for content by full equality.
 */
package com.dordedor.zigzag.component.presentation.view.product_carousel_group

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dordedor.zigzag.component.presentation.view.common.ChipViewHolder
import com.pelribex.design.DesignResources
import app.ui.SelectableNamedItem

class ProductCarouselGroupAdapter(
    private val listener: ItemClickListener? = null,
) : ListAdapter<SelectableNamedItem, ChipViewHolder>(object : DiffUtil.ItemCallback<SelectableNamedItem>() {
    override fun areItemsTheSame(oldItem: SelectableNamedItem, newItem: SelectableNamedItem): Boolean {
        return oldItem.isSameItem(newItem)
    }

    override fun areContentsTheSame(oldItem: SelectableNamedItem, newItem: SelectableNamedItem): Boolean {
        // The whole item is compared, so a change in any field of an item with the same identity
        // rebinds its chip.
        return oldItem == newItem
    }
}) {

    // Every position uses the chip view type, so onCreateViewHolder ignores viewType.
    override fun getItemViewType(position: Int): Int {
        return DesignResources.ViewType.chip
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val context = parent.context
        return ChipViewHolder(context)
    }

    // The item is captured at bind time, and each bind replaces the holder's click listener. A
    // click therefore reports the item last bound to that holder, and without a listener it does
    // nothing.
    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val item = getItem(position)

        holder.bindChip(getItem(position))
        holder.setClickListener { view ->
            listener?.onItemClick(view, item)
        }
    }

    interface ItemClickListener {
        fun onItemClick(view: View, item: SelectableNamedItem)
    }
}
