/*
 * A ListAdapter of store cards: DiffUtil uses the model's own isSameItem and isSameContent checks.
 * Each bind hands the adapter's listener to the card and sets its width from the current item
 * count.
 */
package com.dordedor.zigzag.component.presentation.view.recommend_store_group

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.ComparableUiModel

@StabilityInferred(parameters = 0)
class RecommendStoreListAdapter(private val itemWidth: Int) : ListAdapter<ComparableUiModel, RecommendStoreViewHolder>(
    object : DiffUtil.ItemCallback<ComparableUiModel>() {
        override fun areItemsTheSame(oldItem: ComparableUiModel, newItem: ComparableUiModel): Boolean {
            return oldItem.isSameItem(newItem)
        }

        override fun areContentsTheSame(oldItem: ComparableUiModel, newItem: ComparableUiModel): Boolean {
            return oldItem.isSameContent(newItem)
        }
    }
) {
    // absoluteAdapterPosition is NO_POSITION when a holder is not bound to a position, so the
    // holders' item lookups get null then instead of an invalid index.
    private fun getItemOrNull(pos: Int): ComparableUiModel? = if (pos != RecyclerView.NO_POSITION) getItem(pos) else null
    var listener: RecommendStoreItemView.ItemClickListener? = null

    override fun onBindViewHolder(holder: RecommendStoreViewHolder, position: Int) {
        (holder.itemView as? RecommendStoreItemView)?.listener = listener

        // A single item fills the row; several items use the fixed item width.
        if (itemCount == 1 && holder.itemView.layoutParams.width == itemWidth) {
            // For example, when a 3-item list shrinks to 1, a card still at itemWidth is widened
            // to fill the row; updateLayoutParams re-applies the params to the view.
            holder.itemView.updateLayoutParams { width = ViewGroup.LayoutParams.MATCH_PARENT }
        } else if (itemCount > 1 && holder.itemView.layoutParams.width != itemWidth) {
            // When the list grows again, a MATCH_PARENT card no longer equals itemWidth and is
            // reset; the params are changed in place without calling setLayoutParams.
            holder.itemView.layoutParams.width = itemWidth
        }

        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendStoreViewHolder {
        // Each holder gets a new card and looks up its item through getItemOrNull only when it
        // needs it.
        return RecommendStoreViewHolder(RecommendStoreItemView(parent.context), ::getItemOrNull)
    }
}
