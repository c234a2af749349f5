/*
 * Binds similar-shop list items through a data-binding base adapter. Once a column count is set,
 * it sizes each item to an equal share of the screen width, with a height 1.25 times that width.
 */
package com.dordedor.zigzag.presentation.ui.similar_shop

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import actions.ActionMediator
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

class SimilarShopAdapter(
    private val context: Context,
    actionMediator: ActionMediator?,
    private val impressionTracker: ResultCallback?
) : DataBindingAdapter<SimilarShopListItem>(actionMediator, ItemDiffCallback()) {
    companion object {
        const val HEIGHT_RATIO = 1.25f
    }
    /**
     * This stays null until setColumnCount gets a non-null count. While it is null, bound items
     * keep their existing layout params.
     */
    private var itemWidth: Float? = null

    override fun getItemViewType(position: Int): Int {
        // The view type is the item's own itemId.
        return itemAt(position).itemId
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<SimilarShopListItem> {
        return SimilarShopViewHolder(binding, impressionTracker)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<SimilarShopListItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        itemWidth?.let { width ->
            val height = width * HEIGHT_RATIO
            holder.itemView.layoutParams =
                ViewGroup.LayoutParams(width.toInt(), height.toInt())
        }
    }

    fun setColumnCount(spanCount: Float?) {
        // A null spanCount returns early and leaves any earlier width in place.
        val itemSize = spanCount?.let { columnCount ->
            context.resources.displayMetrics.widthPixels.toFloat() / columnCount
        } ?: return
        itemWidth = itemSize
    }
}
