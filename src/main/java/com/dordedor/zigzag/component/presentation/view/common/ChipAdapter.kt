/*
 * Shows a list of SelectableNamedItem values as chips in a RecyclerView and reports chip clicks to
 * an optional listener. DiffUtil matches rows by isSameItem and treats them as unchanged only when
 * the whole item is equal. Each holder gets one click handler when it is created, and that handler
 * looks up the item at the holder's current position on each click.
 */
package com.dordedor.zigzag.component.presentation.view.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pelribex.design.DesignResources
import app.ui.SelectableNamedItem

class ChipAdapter(var listener: OnItemClickListener? = null) : ListAdapter<SelectableNamedItem, ChipViewHolder>(
    object : DiffUtil.ItemCallback<SelectableNamedItem>() {
        /**
         * Identity comes from isSameItem. Contents compare the whole item, so a change in the
         * checked state also rebinds the chip.
         */
        override fun areItemsTheSame(
            oldItem: SelectableNamedItem,
            newItem: SelectableNamedItem
        ) = oldItem.isSameItem(newItem)

        override fun areContentsTheSame(
            oldItem: SelectableNamedItem,
            newItem: SelectableNamedItem
        ) = oldItem == newItem
    }
) {
    interface OnItemClickListener {
        fun onItemClick(itemView: View, item: SelectableNamedItem)
    }

    // The same value is returned for every position, so all rows share one view type and any
    // holder can be reused for any item.
    override fun getItemViewType(position: Int): Int {
        return DesignResources.Layout.chip
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        holder.bindChip(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val context: Context = parent.context
        return ChipViewHolder(context).apply {
            // The handler is attached once per holder, not on each bind, and it reads the position
            // only at click time, so it follows the item after moves.
            itemView.setOnClickListener { onChipClicked(it) }
        }
    }

    private fun ChipViewHolder.onChipClicked(view: View) {
        // When the holder is no longer bound, absoluteAdapterPosition is NO_POSITION (-1), and
        // getItem(-1) throws; runCatching swallows that exception, so such a click is simply
        // ignored.
        runCatching {
            listener?.onItemClick(view, getItem(absoluteAdapterPosition))
        }
    }
}
