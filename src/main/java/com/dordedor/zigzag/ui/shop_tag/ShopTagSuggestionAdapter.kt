/*
 * Shows a flat list of group titles and tags as two kinds of rows. getItemViewType chooses the
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row in.
 * Both casts in onBindViewHolder depend on the item type and the holder type agreeing. DIFF lets a
 * newly submitted list update existing rows in place instead of recreating them.
 */
package com.dordedor.zigzag.ui.shop_tag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.ShopTagSuggestion

/**
 * The tag editor's suggestions: group titles and tags; a tag the shop carries is highlighted. A
 * click on a tag hands its item to the listener.
 */
class ShopTagSuggestionAdapter(
    private val listener: ActionMediator,
) : ListAdapter<ShopTagSuggestion.Item, RecyclerView.ViewHolder>(DIFF) {

    /**
     * The view type returned here picks the holder class in onCreateViewHolder, so the casts in
     * onBindViewHolder hold only while these two mappings agree.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ShopTagSuggestion.Item.Title -> TYPE_TITLE
        is ShopTagSuggestion.Item.ShopTagSuggestionItem -> TYPE_TAG
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_TITLE) {
            TitleViewHolder(inflater.inflate(R.layout.shop_tag_suggestion_title_item, parent, false))
        } else {
            // The cast only works while the root view of tagged_shop_edit_tag_view is a
            // TaggedShopEditTagView.
            TagViewHolder(inflater.inflate(R.layout.tagged_shop_edit_tag_view, parent, false) as TaggedShopEditTagView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ShopTagSuggestion.Item.Title -> (holder as TitleViewHolder).title.text = item.title
            is ShopTagSuggestion.Item.ShopTagSuggestionItem -> {
                val view = (holder as TagViewHolder).view
                view.setTagName(item.tag)
                view.setHighlightMode(
                    if (item.isSelect) TaggedShopEditTagView.HighlightMode.TEXT else TaggedShopEditTagView.HighlightMode.NONE
                )
                // The listener is set again on every bind, so a recycled view reports the item it
                // shows now rather than one it showed before.
                view.setOnClickListener { listener.onClick(it, item) }
            }
        }
    }

    private class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvTitle)
    }

    private class TagViewHolder(val view: TaggedShopEditTagView) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_TAG = 1

        private val DIFF = object : DiffUtil.ItemCallback<ShopTagSuggestion.Item>() {
            override fun areItemsTheSame(oldItem: ShopTagSuggestion.Item, newItem: ShopTagSuggestion.Item) = when {
                // Two tags count as the same row when their names match, such as "knit" before and
                // after its selection changes. Whether that row is then rebound is decided by
                // areContentsTheSame with ==. Titles, and a title against a tag, are compared with
                // == directly.
                oldItem is ShopTagSuggestion.Item.ShopTagSuggestionItem && newItem is ShopTagSuggestion.Item.ShopTagSuggestionItem ->
                    oldItem.tag == newItem.tag
                else -> oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ShopTagSuggestion.Item, newItem: ShopTagSuggestion.Item) = oldItem == newItem
        }
    }
}
