/*
 * Shows product thumbnails as a strip of square cells, with at most four cells bound.
 * totalItemCount is set by the caller and is separate from the submitted list's size. When it
 * exceeds four, the cell at SHOW_MORE_INDEX gets a "+N" overlay, and clicks on it go to
 * onShowMoreClickListener instead of onItemClickListener. totalItemCount is read during binding
 * and clicks, so set it before submitting the list.
 */
package com.dordedor.zigzag.presentation.ui.short_form_list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.ProductCardState
import app.ui.util.VisibleItemCountCalculator

class ProductListAdapter : ListAdapter<ProductCardState, ProductListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<ProductCardState>() {
        override fun areItemsTheSame(
            oldItem: ProductCardState,
            newItem: ProductCardState,
        ): Boolean {
            // Items match by thumbnail request URL. Two products with the same URL, or with no
            // thumbnail at all, count as the same item.
            return oldItem.thumbnail?.getImageLoadableValue()?.requestUrl == newItem.thumbnail?.getImageLoadableValue()?.requestUrl
        }

        override fun areContentsTheSame(
            oldItem: ProductCardState,
            newItem: ProductCardState,
        ): Boolean {
            // Depends on ProductCardState's equals to decide when a cell rebinds.
            return oldItem == newItem
        }
    },
) {
    var onItemClickListener: ((Int) -> Unit)? = null
    var onShowMoreClickListener: ((Int) -> Unit)? = null
    // Full product count used for the overlay. For example, 7 products with 4 shown gives "+3" on
    // the fourth cell.
    var totalItemCount: Int = 0

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // Items past the fourth are never bound, even if the submitted list is longer.
        return if (count > MAX_VISIBLE_COUNT) MAX_VISIBLE_COUNT else count
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With totalItemCount 6, position 3 shows "+2". With totalItemCount 4, no cell shows the
        // overlay. moreCount is always passed but is used only when showMore is true.
        val showMore = position == SHOW_MORE_INDEX && totalItemCount > MAX_VISIBLE_COUNT
        holder.bind(getItem(position), showMore, totalItemCount - MAX_VISIBLE_COUNT)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The result sets both the width and the height of each cell, so every cell is square.
        val visibleItemCount = VisibleItemCountCalculator.calculateVisibleItemCount(
            parent = parent,
            itemWidthRatio = ITEM_SPACING,
            minItemWidthDp = ITEM_MIN_SIZE,
            maxItemWidthDp = ITEM_MAX_SIZE,
            gapDp = parent.resources.getDimensionPixelSize(R.dimen.spacing_4),
        )
        val view = ShortFormDetailProductItemView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(visibleItemCount, visibleItemCount)
        }
        val viewHolder = ViewHolder(view)
        // The listener is attached once per holder. The position is read at click time, so a
        // recycled holder reports its current position.
        view.setOnClickListener {
            it.handleItemClick(viewHolder, this@ProductListAdapter)
        }
        return viewHolder
    }

    private fun View.handleItemClick(holder: ViewHolder, adapter: ProductListAdapter) {
        val position = holder.bindingAdapterPosition
        // NO_POSITION occurs while the item is being removed or layout is pending, and the click
        // is dropped.
        if (position == RecyclerView.NO_POSITION) return
        // Uses the same test as onBindViewHolder, so the cell showing the overlay is exactly the
        // one that fires the show-more callback.
        if (position == SHOW_MORE_INDEX && adapter.totalItemCount > MAX_VISIBLE_COUNT) {
            adapter.onShowMoreClickListener?.invoke(position)
        } else {
            adapter.onItemClickListener?.invoke(position)
        }
    }

    class ViewHolder(
        private val view: ShortFormDetailProductItemView,
    ) : RecyclerView.ViewHolder(view) {

        fun bind(product: ProductCardState, showMore: Boolean, moreCount: Int) {
            val imageUrl = product.thumbnail?.getImageLoadableValue()?.requestUrl
            view.setImage(imageUrl)

            if (showMore) {
                view.setShowMoreState(moreCount)
            } else {
                view.hideShowMoreOverlay()
            }
        }
    }

    companion object {
        /**
         * This is the last visible index, one less than MAX_VISIBLE_COUNT, so the overlay lands on
         * the fourth cell.
         */
        const val SHOW_MORE_INDEX = 3
        private const val MAX_VISIBLE_COUNT = 4
        private const val ITEM_SPACING = 4f
        private const val ITEM_MIN_SIZE = 50
        private const val ITEM_MAX_SIZE = 65
    }
}
