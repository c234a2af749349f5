/*
 * Shows tag rows from a list of ShopTagItem values that the caller submits. ListAdapter diffs each
 * new list against the old one with DIFF and rebinds only the rows that changed. Each bind writes
 * the row's views from its item and installs a click listener that passes the row view and that
 * item to the ActionMediator.
 */
package com.dordedor.zigzag.presentation.ui.shop_tag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.R

/**
 * The tag rows: "#tag", its shop count and, in edit mode, the selection box. A click on a row
 * hands its item to the listener.
 */
class ShopTagListAdapter(
    private val listener: ActionMediator,
) : ListAdapter<ShopTagListItems.ShopTagItem, ShopTagListAdapter.ShopTagViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopTagViewHolder =
        ShopTagViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.shop_tag_list_item, parent, false))

    override fun onBindViewHolder(holder: ShopTagViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The listener is replaced on every bind, so a recycled row always reports the item it
        // shows now.
        holder.itemView.setOnClickListener { listener.onClick(it, item) }
    }

    class ShopTagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val cbSelect: CheckBox = view.findViewById(R.id.cbSelect)
        private val tvTagName: TextView = view.findViewById(R.id.tvTagName)
        private val tvCount: TextView = view.findViewById(R.id.tvCount)

        fun bind(item: ShopTagListItems.ShopTagItem) {
            tvTagName.text = "#${item.tagName}"
            tvCount.text = item.count.toString()
            // Outside edit mode the box is hidden, but its checked state is still set from
            // isSelected.
            cbSelect.visibility = if (item.isEdit) View.VISIBLE else View.GONE
            cbSelect.isChecked = item.isSelected
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ShopTagListItems.ShopTagItem>() {
            // Rows are matched by tag name. A change such as ("sale", 3, isSelected=false) to
            // ("sale", 3, isSelected=true) is the same row with new contents, so it is rebound in
            // place.
            override fun areItemsTheSame(oldItem: ShopTagListItems.ShopTagItem, newItem: ShopTagListItems.ShopTagItem) =
                oldItem.tagName == newItem.tagName

            // Data-class equality compares every field, including isEdit, isSelected and tap.
            override fun areContentsTheSame(oldItem: ShopTagListItems.ShopTagItem, newItem: ShopTagListItems.ShopTagItem) =
                oldItem == newItem
        }
    }
}
