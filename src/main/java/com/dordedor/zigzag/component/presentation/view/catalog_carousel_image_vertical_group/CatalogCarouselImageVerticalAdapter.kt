/*
 * Shows a list of ComponentItem entries as full-width HorizontalProductCardView rows, using
 * ListAdapter so that list updates are diffed on a background-computed basis. Each holder gets its
 * click, like-click and image-rendered handlers once, in onCreateViewHolder. Those handlers look
 * up the holder's current boundItem when they fire, then forward to listener or actionListener,
 * both of which can be swapped at any time. Attach, detach and recycle callbacks of RecyclerView
 * are passed on to the holder.
 */
package com.dordedor.zigzag.component.presentation.view.catalog_carousel_image_vertical_group

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.component.presentation.view.HorizontalProductCardView
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.R as R2

class CatalogCarouselImageVerticalAdapter(
    var listener: CatalogCarouselItemListener? = null,
    var actionListener: ResultCallback? = null,
) : ListAdapter<ComponentItem, HorizontalProductCardViewHolder>(object : DiffUtil.ItemCallback<ComponentItem>() {
    /**
     * Only productCard is compared, so an update where only other fields of the item differ is
     * treated as unchanged and the row is not rebound.
     */
    override fun areContentsTheSame(
        oldItem: ComponentItem,
        newItem: ComponentItem,
    ): Boolean {
        return oldItem.productCard == newItem.productCard
    }

    /**
     * Decides identity through isSameItem; when this is false, the row is treated as removed and
     * inserted rather than changed.
     */
    override fun areItemsTheSame(
        oldItem: ComponentItem,
        newItem: ComponentItem,
    ): Boolean = oldItem.isSameItem(newItem)
}) {
    // Every position returns the same resource id, so all rows share one view type and one pool of
    // holders.
    override fun getItemViewType(position: Int): Int = R2.id.horizontal_product_card

    override fun onViewAttachedToWindow(holder: HorizontalProductCardViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Tracking is bound each time a holder's view comes on screen, not once at creation, since
        // holders are reused for other items.
        holder.bindTracking()
    }

    override fun onViewDetachedFromWindow(holder: HorizontalProductCardViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onAttach()
    }

    override fun onViewRecycled(holder: HorizontalProductCardViewHolder) {
        super.onViewRecycled(holder)
        holder.onDetach()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HorizontalProductCardViewHolder {
        val context = parent.context
        val cardView = HorizontalProductCardView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val viewHolder = HorizontalProductCardViewHolder(cardView)

        // Each listener is set once per holder and reads viewHolder.boundItem when it fires, so a
        // reused card reports the item it shows now. An event before any bind, with a null item,
        // is dropped.
        cardView.setOnClickListener { view ->
            val item = viewHolder.boundItem ?: return@setOnClickListener
            listener?.onItemClick(view, item)
        }
        cardView.setOnLikeClickListener { view ->
            val item = viewHolder.boundItem ?: return@setOnLikeClickListener
            listener?.onLikeClick(view, item)
        }
        cardView.setImageRenderedListener {
            val item = viewHolder.boundItem ?: return@setImageRenderedListener
            actionListener?.onResult(item)
        }
        return viewHolder
    }

    override fun onBindViewHolder(
        holder: HorizontalProductCardViewHolder,
        position: Int,
    ) {
        // Each bind passes the item at this position from the current list, so a reused holder
        // always receives the item now at that slot.
        holder.bindItem(getItem(position), 1F)
    }

    // Callbacks receive the clicked view and the item bound to that card when the click happened.
    interface CatalogCarouselItemListener {
        fun onItemClick(
            view: View,
            item: ComponentItem,
        )

        fun onLikeClick(
            view: View,
            item: ComponentItem,
        )
    }
}
