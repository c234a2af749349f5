/*
 * Adapts a list of ProductCardGroupComponent items into brand time deal product cards for a
 * RecyclerView. DiffUtil compares items through their own isItemTheSame and isContentTheSame
 * methods. Each view holder gets one card view whose clicks are wired when it is created. Binding
 * is handed to the holder together with impressionListener. The RecyclerView recycle, attach and
 * detach callbacks are forwarded to the holder, which starts and stops its like-state tracking at
 * those points. Both listeners are mutable and are read at click or bind time, so they can be set
 * after the adapter is built.
 */
package com.dordedor.zigzag.component.presentation.view.brand_time_deal

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.ProductCardGroupComponent
import com.dordedor.zigzag.atf.ResultCallback

@StabilityInferred(parameters = 0)
class BrandTimeDealAdapter(
    var clickListener: ProductCardListener? = null,
    var impressionListener: ResultCallback? = null,
) : ListAdapter<ProductCardGroupComponent, BrandTimeDealProductViewHolder>(
    object : DiffUtil.ItemCallback<ProductCardGroupComponent>() {
        /**
         * isItemTheSame decides identity for moves, and isContentTheSame decides whether a kept item is
         * rebound.
         */
        override fun areItemsTheSame(
            oldItem: ProductCardGroupComponent,
            newItem: ProductCardGroupComponent,
        ) = oldItem.isItemTheSame(newItem)

        override fun areContentsTheSame(
            oldItem: ProductCardGroupComponent,
            newItem: ProductCardGroupComponent,
        ) = oldItem.isContentTheSame(newItem)
    },
) {
    interface ProductCardListener {
        fun onProductClick(item: ProductCardGroupComponent)

        fun onLikeClick(item: ProductCardGroupComponent)
    }

    // Listeners are attached once per holder, and the item is looked up at click time, so a click
    // reaches whatever item the holder currently shows. If the holder is no longer bound,
    // absoluteAdapterPosition is NO_POSITION (-1) and getItem throws; runCatching swallows that
    // and drops the click, along with any exception thrown by the listener.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandTimeDealProductViewHolder {
        val cardView = BrandTimeDealProductCardView(parent.context)
        return BrandTimeDealProductViewHolder(cardView).apply {
            cardView.setOnClickListener {
                runCatching {
                    clickListener?.onProductClick(getItem(absoluteAdapterPosition))
                }
            }
            cardView.setOnLikeClickListener {
                runCatching {
                    clickListener?.onLikeClick(getItem(absoluteAdapterPosition))
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BrandTimeDealProductViewHolder, position: Int) {
        holder.bind(getItem(position), impressionListener)
    }

    override fun onViewRecycled(holder: BrandTimeDealProductViewHolder) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    // The attach and detach forwards come in pairs, letting the holder bind its tracker to the
    // view only while the view is on screen.
    override fun onViewAttachedToWindow(holder: BrandTimeDealProductViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onViewAttached()
    }

    override fun onViewDetachedFromWindow(holder: BrandTimeDealProductViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetached()
    }
}
