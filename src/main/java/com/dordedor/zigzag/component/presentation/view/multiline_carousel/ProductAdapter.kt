/*
 * Shows a list of ProductItem as ZProductCardHorizontal cards and sends card events back to the
 * owner. ListAdapter diffs each submitted list using the items' own identity and content checks.
 * Each holder's listeners are set once in onCreateViewHolder and look up the current item when an
 * event fires, so a recycled card always reports the item it shows now.
 */
package com.dordedor.zigzag.component.presentation.view.multiline_carousel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.ResultCallback
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal
import app.ui.ProductItem

/**
 * The products of a [MultilineCarouselView] as horizontal product cards. Every card takes
 * [CARD_WIDTH_RATIO] of [screenWidth], so the next column peeks in at the end.
 */
class ProductAdapter(
    private val screenWidth: Int,
) : ListAdapter<ProductItem, ProductAdapter.ProductViewHolder>(
    object : DiffUtil.ItemCallback<ProductItem>() {
        override fun areItemsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean {
            return oldItem.isSameItem(newItem)
        }

        override fun areContentsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean {
            return oldItem.hasSameContent(newItem)
        }
    },
) {
    interface ProductListener {
        fun onProductClick(view: View, data: ProductItem)
        fun onProductBookmarkClick(view: View, data: ProductItem)
    }

    // Read when an event arrives, so it may be set or replaced after holders exist.
    var listener: ProductListener? = null

    /**
     * Gets each item once its thumbnail has been rendered.
     */
    var renderedListener: ResultCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val card = ZProductCardHorizontal(parent.context).apply {
            // The width is fixed by the ratio: on a 1080 px screen, (1080 * 0.85).toInt() gives
            // 918 px cards. The height follows the content.
            layoutParams = RecyclerView.LayoutParams(
                (screenWidth * CARD_WIDTH_RATIO).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        val holder = ProductViewHolder(card)
        // Clicks that arrive while the row is being removed are ignored.
        card.setOnClickListener { view ->
            holder.itemOrNull()?.let { listener?.onProductClick(view, it) }
        }
        card.setLikeButtonClickListener { view ->
            holder.itemOrNull()?.let { listener?.onProductBookmarkClick(view, it) }
        }
        card.setImageRenderedListener {
            holder.itemOrNull()?.let { renderedListener?.onResult(it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ProductViewHolder(
        private val card: ZProductCardHorizontal,
    ) : RecyclerView.ViewHolder(card) {
        /**
         * bindingAdapterPosition is NO_POSITION once the row is removed, so null is returned
         * instead of calling getItem with an invalid index.
         */
        fun itemOrNull(): ProductItem? =
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }

        /**
         * Only the card data and its like state are set here; the click handlers stay as set in
         * onCreateViewHolder.
         */
        fun bind(item: ProductItem) {
            card.setProductCard(item.info)
            card.setLike(item.info.like)
        }
    }

    private companion object {
        const val CARD_WIDTH_RATIO = 0.85f
    }
}
