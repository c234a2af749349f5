/*
 * Shows BrandShowCaseItem thumbnails as full-width ImageViews through a ListAdapter. Each created
 * holder gets a click listener that reports its current adapter position to listener. The holder
 * also serves impression tracking by looking up its item through getItem.
 */
package com.dordedor.zigzag.component.presentation.view.brand_show_case

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.BrandShowCaseItem
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemProvider
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import tracking2.ViewTrackable

internal class BrandShowCaseAdapter :
    ListAdapter<BrandShowCaseItem, BrandShowCaseAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<BrandShowCaseItem>() {
            override fun areContentsTheSame(oldItem: BrandShowCaseItem, newItem: BrandShowCaseItem) =
                oldItem.isSameItem(newItem)

            /**
             * Items are matched by the url string inside imageUrl, not by the imageUrl object
             * itself.
             */
            override fun areItemsTheSame(oldItem: BrandShowCaseItem, newItem: BrandShowCaseItem) =
                oldItem.imageUrl.url == newItem.imageUrl.url
        }
    ) {
    var listener: BrandShowCaseView.Listener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // With WRAP_CONTENT height, adjustViewBounds lets the image's aspect ratio set the
            // cell height.
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return ViewHolder(imageView) { position ->
            if (position != RecyclerView.NO_POSITION) getItem(position) else null
        }.also { holder ->
            holder.itemView.setOnClickListener { clickedView ->
                val position = holder.bindingAdapterPosition
                // The position is read at click time, so a holder with NO_POSITION ignores the
                // click.
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onThumbnailClick(clickedView, position)
                }
            }
        }
    }

    internal class ViewHolder(
        private val imageView: ImageView,
        private val itemGetter: (Int) -> BrandShowCaseItem?,
    ) : RecyclerView.ViewHolder(imageView), ImpressionItemProvider, ViewTrackable {
        override fun getItemView(): View = itemView
        /**
         * Resolves the item by absoluteAdapterPosition on every call and returns null when the
         * holder has no position.
         */
        override fun id(): Any? = itemGetter(absoluteAdapterPosition)
        /**
         * Null unless that item also implements ImpressionData.
         */
        override val item: ImpressionData? get() = id() as? ImpressionData

        fun bind(item: BrandShowCaseItem) {
            imageView.setImageFoundation(item.imageUrl)
        }
    }
}
