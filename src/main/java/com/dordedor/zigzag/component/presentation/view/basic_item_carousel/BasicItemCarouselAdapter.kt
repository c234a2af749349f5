/*
 * Shows CarouselItem values as fixed-size BasicItemCarouselItemView cells, with ListAdapter
 * diffing each update. onCreateViewHolder sizes a cell once and wires a click listener that
 * reports the current adapter position to listener. Each ViewHolder also feeds impression tracking
 * by looking up its item through a lambda over getItem.
 */
package com.dordedor.zigzag.component.presentation.view.basic_item_carousel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.CarouselItem
import app.ui.util.VisibleItemCountCalculator
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemProvider
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.design.DesignResources
import kotlin.math.roundToInt
import tracking2.ViewTrackable

internal class BasicItemCarouselAdapter :
    ListAdapter<CarouselItem, BasicItemCarouselAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<CarouselItem>() {
            /**
             * Only called for pairs already matched by imageUrl; a pair that fails isSameItem is
             * rebound in place.
             */
            override fun areContentsTheSame(oldItem: CarouselItem, newItem: CarouselItem): Boolean {
                return oldItem.isSameItem(newItem)
            }

            /**
             * A changed imageUrl counts as a removal plus an insertion, not an update.
             */
            override fun areItemsTheSame(oldItem: CarouselItem, newItem: CarouselItem): Boolean {
                return oldItem.imageUrl == newItem.imageUrl
            }
        },
    ) {
    var listener: BasicItemCarouselSection.Listener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = BasicItemCarouselItemView(parent.context)
        // The result is used as the cell width in pixels; padding is doubled to cover both sides.
        val width = VisibleItemCountCalculator.calculateVisibleItemCount(
            parent = parent,
            itemWidthRatio = ASPECT_RATIO,
            minItemWidthDp = MIN_WIDTH,
            maxItemWidthDp = MAX_WIDTH,
            horizontalPaddingPx = parent.resources.getDimensionPixelSize(DesignResources.Dimen.carouselHorizontalPadding) * 2,
            gapDp = parent.resources.getDimensionPixelSize(DesignResources.Dimen.carouselItemSpacing),
        )
        // Height follows a 3:4 width-to-height ratio
        val height = (width * HEIGHT_RATIO / WIDTH_RATIO).roundToInt()
        // A width of 250 px gives 250 * 4 / 3 = 333.33, rounded to 333 px; these params are set
        // once per created view, not on each bind.
        view.layoutParams = ViewGroup.LayoutParams(width, height)
        return ViewHolder(view) { position ->
            if (position != RecyclerView.NO_POSITION) getItem(position) else null
        }.also { holder ->
            view.setOnClickListener { clickedView ->
                val position = holder.bindingAdapterPosition
                // Read at click time, so it follows list changes; NO_POSITION means the holder has
                // no item and the click is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onBasicItemCarouselItemClick(clickedView, position)
                }
            }
        }
    }

    internal class ViewHolder(
        view: BasicItemCarouselItemView,
        private val itemGetter: (Int) -> CarouselItem?,
    ) : RecyclerView.ViewHolder(view), ImpressionItemProvider, ViewTrackable {
        override fun trackingView(): View = itemView
        /**
         * Looks the item up again on each call, so it follows rebinding and is null while the
         * holder has no position.
         */
        override fun id(): Any? = itemGetter(absoluteAdapterPosition)
        /**
         * Null unless the current item also implements ImpressionData.
         */
        override val item: ImpressionData? get() = id() as? ImpressionData

        fun bind(item: CarouselItem) {
            (itemView as BasicItemCarouselItemView).setItem(item)
        }
    }

    companion object {
        private const val ASPECT_RATIO = 2.16f
        private const val MIN_WIDTH = 138
        private const val MAX_WIDTH = 220
        private const val WIDTH_RATIO = 3f
        private const val HEIGHT_RATIO = 4f
    }
}
