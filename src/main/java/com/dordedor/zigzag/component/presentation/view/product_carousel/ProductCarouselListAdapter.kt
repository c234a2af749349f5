/*
 * Feeds a product carousel with two kinds of rows: product cards for ProductCarouselItem entries
 * and a "more" button for any other item, chosen in getItemViewType and built in
 * onCreateViewHolder. On bind, each card's click, long click, like button and image-rendered
 * events go through the private handlers to the public clickListener and imageListener, and
 * nothing is reported while those are null. The width of the last bound card is cached in
 * measuredWidth so the more button can copy it. Until a card has a real width, the button width is
 * computed from ratio and the screen metrics. Attach, detach and recycle events are forwarded to
 * holders that implement TrackableViewHolder.
 */
package com.dordedor.zigzag.component.presentation.view.product_carousel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.component.presentation.view.common.ProductCardVerticalViewHolder
import com.dordedor.zigzag.component.presentation.view.common.TrackableViewHolder
import com.pelribex.design.DesignResources
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical
import kotlin.math.floor
import kotlin.math.roundToInt
import app.ui.CnvCarouselItem
import app.ui.CnvMoreButtonItem
import app.ui.ProductCarouselItem
import resources.AppResources

@StabilityInferred(parameters = 0)
class ProductCarouselListAdapter(
    ratio: Float
) : ListAdapter<CnvCarouselItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<CnvCarouselItem>() {
        /**
         * Contents match when isSameItem says so, while identity below is decided by class alone,
         * so any two items of the same subclass count as the same item and DiffUtil then compares
         * them here.
         */
        override fun areContentsTheSame(oldItem: CnvCarouselItem, newItem: CnvCarouselItem): Boolean {
            return oldItem.isSameItem(newItem)
        }

        override fun areItemsTheSame(oldItem: CnvCarouselItem, newItem: CnvCarouselItem): Boolean {
            return oldItem::class == newItem::class
        }
    }
) {
    // Items per screen, which may be fractional such as 2.5; it is passed to card binding and used
    // to size the more button.
    private var ratio: Float = ratio

    // Width of the last card seen in onBindViewHolder; null until a card is bound, and 0 while
    // that card has not yet been laid out.
    private var measuredWidth: Int? = null

    var clickListener: ProductCarouselView.ItemListener? = null

    var imageListener: ResultCallback? = null

    fun updateRatio(ratio: Float) {
        // Only stores the value; rows already bound keep their old size until they are bound
        // again.
        if (this.ratio == ratio) return
        this.ratio = ratio
    }

    private fun onItemClick(item: CnvCarouselItem, adapter: ProductCarouselListAdapter, view: View) {
        (item as? ProductCarouselItem)?.let { adapter.clickListener?.onItemClick(view, it) }
    }

    private fun onItemLongClick(item: CnvCarouselItem, adapter: ProductCarouselListAdapter, view: View): Boolean {
        return (item as? ProductCarouselItem)?.let { adapter.clickListener?.onItemLongClick(view, it) } ?: false
    }

    private fun onLikeClick(item: CnvCarouselItem, adapter: ProductCarouselListAdapter, view: View) {
        (item as? ProductCarouselItem)?.let { adapter.clickListener?.onItemImpression(view, it) }
    }

    private fun onImageRendered(adapter: ProductCarouselListAdapter, item: CnvCarouselItem) {
        adapter.imageListener?.onResult(item)
    }

    private fun onMoreClick(adapter: ProductCarouselListAdapter, holder: RecyclerView.ViewHolder, view: View) {
        // The position is read at click time, so the item now sitting there is used; runCatching
        // absorbs a failed cast or a getItem call with NO_POSITION (-1) after the row was removed,
        // and the click then does nothing.
        runCatching {
            val adapterPosition = (holder as ProductCarouselMoreViewHolder).absoluteAdapterPosition
            val item = adapter.getItem(adapterPosition) as? CnvMoreButtonItem ?: return@runCatching
            adapter.clickListener?.onHeaderClick(view, item)
        }
    }

    // Width of one item when `ratio` items share the screen between the outer paddings.
    private fun calculateItemWidth(view: View, ratio: Float): Int {
        val totalWidth = view.resources.displayMetrics.widthPixels
        val totalLeft = getOuterPadding(view.context) * 2
        // Only floor(ratio) - 1 gaps are subtracted, so a partly visible item adds no gap, and a
        // ratio of 1 subtracts no spacing at all.
        val totalSpace = getItemSpacing(view.context, ratio) * (floor(ratio) - 1)
        // Example: a 1080 px screen with 16 px padding, ratio 2.5 and 8 px spacing gives (1080 -
        // 32 - 8 * 1) / 2.5 = 1040 / 2.5 = 416.
        val newWidth = (totalWidth - totalLeft - totalSpace) / ratio
        return newWidth.roundToInt()
    }

    private fun getOuterPadding(context: Context): Int {
        return context.resources.getDimensionPixelSize(DesignResources.Dimen.productCarouselOuterPadding)
    }

    private fun getItemSpacing(context: Context, ratio: Float): Int {
        return when {
            // Ratios below 3, such as 2.5, use the few-columns spacing; 3 and above use the
            // many-columns spacing.
            ratio < 3 -> context.resources.getDimensionPixelSize(DesignResources.Dimen.productCarouselItemSpacingFewColumns)
            else -> context.resources.getDimensionPixelSize(DesignResources.Dimen.productCarouselItemSpacingManyColumns)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Resource ids serve as view-type values, so the two types are distinct ints;
        // onCreateViewHolder maps them back, and every item that is not a product becomes the more
        // button.
        return when (getItem(position)) {
            is ProductCarouselItem -> DesignResources.Id.productCardVertical
            else -> AppResources.Id.productCarouselMore
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductCardVerticalViewHolder<*> -> {
                // Read before binding, so this is the width from this recycled view's last layout,
                // or 0 for a view that has not been laid out.
                measuredWidth = holder.itemView.measuredWidth

                val item = getItem(position)

                (holder.itemView as? ZProductCardVertical)?.apply {
                    // The listeners capture this position's item and are replaced on every bind,
                    // so a recycled view never reports its previous item.
                    setOnClickListener { view -> onItemClick(item, this@ProductCarouselListAdapter, view) }
                    setOnLongClickListener { view -> onItemLongClick(item, this@ProductCarouselListAdapter, view) }
                    setLikeButtonClickListener { view -> onLikeClick(item, this@ProductCarouselListAdapter, view) }
                    setImageRenderedListener { onImageRendered(this@ProductCarouselListAdapter, item) }
                }

                (item as? ProductCarouselItem)?.let { item ->
                    @Suppress("UNCHECKED_CAST")
                    val viewHolder = holder as ProductCardVerticalViewHolder<ProductCarouselItem>
                    viewHolder.bindItem(item, ratio)
                }
            }
            is ProductCarouselMoreViewHolder -> {
                // Match the product cards' width; before any card is measured, compute it from the ratio.
                val targetWidth = measuredWidth ?: 0

                if (targetWidth <= 0) {
                    // layoutParams is non-null here because ProductCarouselMoreViewHolder sets it
                    // at construction.
                    holder.itemView.layoutParams.width = calculateItemWidth(holder.itemView, ratio)
                } else {
                    holder.itemView.layoutParams.width = targetWidth
                }

                holder.itemView.setOnClickListener { view -> onMoreClick(this@ProductCarouselListAdapter, holder, view) }

                (getItem(position) as? CnvMoreButtonItem)?.let { item ->
                    holder.bind(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DesignResources.Id.productCardVertical -> ProductCardVerticalViewHolder<ProductCarouselItem>(ZProductCardVertical(parent.context))
            else -> ProductCarouselMoreViewHolder(ProductCarouselMoreView(parent.context))
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Only holders implementing TrackableViewHolder get these lifecycle calls;
        // ProductCarouselMoreViewHolder does not, so the safe cast skips it.
        super.onViewAttachedToWindow(holder)
        (holder as? TrackableViewHolder<*>)?.bindTracking()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? TrackableViewHolder<*>)?.onAttach()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? TrackableViewHolder<*>)?.onDetach()
    }
}
