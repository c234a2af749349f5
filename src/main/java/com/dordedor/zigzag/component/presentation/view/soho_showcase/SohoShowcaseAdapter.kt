/*
 * Turns a list of ShowcaseItem into square, center-cropped image thumbnails. Their side length
 * comes from VisibleItemCountCalculator, based on the parent and the design dimensions. Each
 * holder looks up its current item through a position lambda, so impression tracking through
 * ViewTrackable and ImpressionItemProvider sees the item at the holder's present adapter position,
 * or null when it has none. Thumbnail taps are reported with the binding position to whatever
 * listener is set when the tap happens.
 */
package com.dordedor.zigzag.component.presentation.view.soho_showcase

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.ShowcaseItem
import app.ui.util.VisibleItemCountCalculator
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemProvider
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.design.DesignResources
import tracking2.ViewTrackable

@StabilityInferred(parameters = 0)
internal class SohoShowcaseAdapter : ListAdapter<ShowcaseItem, SohoShowcaseAdapter.ShowcaseViewHolder>(
    object : DiffUtil.ItemCallback<ShowcaseItem>() {
        override fun areItemsTheSame(oldItem: ShowcaseItem, newItem: ShowcaseItem): Boolean {
            return oldItem.isSameItem(newItem)
        }

        override fun areContentsTheSame(oldItem: ShowcaseItem, newItem: ShowcaseItem): Boolean {
            // Only the image URL is compared, so a change to any other field of an otherwise same
            // item does not rebind its holder.
            return oldItem.imageUrl.url == newItem.imageUrl.url
        }
    }
) {
    @StabilityInferred(parameters = 0)
    internal class ShowcaseViewHolder(
        private val imageView: ImageView,
        private val getItem: (position: Int) -> ShowcaseItem?
    ) : RecyclerView.ViewHolder(imageView),
        ViewTrackable,
        ImpressionItemProvider {

        override fun trackingView(): View
            = itemView

        override fun id(): Any? {
            // The item is looked up on every call rather than cached at bind, so a holder moved by
            // a diff reports its new item, and NO_POSITION yields null through getItemAt.
            return getItem(absoluteAdapterPosition)
        }

        override val item: ImpressionData?
            get() = getItem(absoluteAdapterPosition) as? ImpressionData

        fun bind(item: ShowcaseItem) {
            imageView.setImageFoundation(item.imageUrl)
        }
    }

    companion object {
        private const val ASPECT_RATIO = 3.8f
        private const val SMALL_SIZE = 71
        private const val LARGE_SIZE = 141
    }

    // The listener is read on each tap rather than captured, so it may be set or replaced after
    // holders exist.
    var listener: SohoShowcaseView.Listener? = null

    private fun getItemAt(position: Int): ShowcaseItem? {
        return if (position != RecyclerView.NO_POSITION) {
            getItem(position)
        } else {
            null
        }
    }

    private fun onItemClick(holder: ShowcaseViewHolder, adapter: SohoShowcaseAdapter, view: View) {
        val position = holder.bindingAdapterPosition
        // Skips taps on a holder that is being removed or has not yet been laid out.
        if (position != RecyclerView.NO_POSITION) {
            adapter.listener?.onItemClick(view = view, position = position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowcaseViewHolder {
        // The returned value is used as both width and height in pixels, which makes the
        // thumbnails square; the padding argument doubles the page padding to cover both the left
        // and right edges.
        val size = VisibleItemCountCalculator.calculateVisibleItemCount(parent = parent,
            itemWidthRatio = ASPECT_RATIO,
            minItemWidthDp = SMALL_SIZE,
            maxItemWidthDp = LARGE_SIZE,
            horizontalPaddingPx = 2 * parent.resources.getDimensionPixelSize(DesignResources.Dimen.page_horizontal_padding),
            gapDp = parent.resources.getDimensionPixelSize(DesignResources.Dimen.item_spacing))
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(size, size)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ShowcaseViewHolder(imageView, getItem = { position ->
            getItemAt(position)
        }).also { holder ->
            holder.itemView.setOnClickListener {
                onItemClick(holder, this, it)
            }
        }
    }

    override fun onBindViewHolder(holder: ShowcaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
