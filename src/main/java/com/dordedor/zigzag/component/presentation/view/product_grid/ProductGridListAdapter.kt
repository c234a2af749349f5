/*
 * Turns a list of ComponentItem into a grid of vertical product cards that all share one view
 * type. Each holder gets a ZProductCardVertical built in code. Its click, long-click and like
 * listeners are set once, look up holder.boundItem when clicked, and pass that item to the mutable
 * listener. Binding hands the item and a fixed ratio to the holder, then stretches the card to its
 * parent's width. Attach and recycle callbacks pass lifecycle events on to the holder.
 */
package com.dordedor.zigzag.component.presentation.view.product_grid

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.component.presentation.view.common.ProductCardVerticalViewHolder
import com.pelribex.design.DesignResources
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical

class ProductGridListAdapter(
    var listener: ItemClickListener?,
    var renderedListener: ResultCallback? = null,
) : ListAdapter<ComponentItem, ProductCardVerticalViewHolder<ComponentItem>>(
    object : DiffUtil.ItemCallback<ComponentItem>() {
        override fun areItemsTheSame(
            oldItem: ComponentItem,
            newItem: ComponentItem
        ): Boolean = false
        override fun areContentsTheSame(
            oldItem: ComponentItem,
            newItem: ComponentItem
        ): Boolean = oldItem == newItem
    }
) {

    // Tells the holder to detach before RecyclerView returns it to the pool.
    override fun onViewRecycled(holder: ProductCardVerticalViewHolder<ComponentItem>) {
        holder.onDetach()
        super.onViewRecycled(holder)
    }

    // Tracking is bound each time the card enters the window, after the superclass step, so a
    // recycled holder binds tracking again when it is shown.
    override fun onViewAttachedToWindow(holder: ProductCardVerticalViewHolder<ComponentItem>) {
        super.onViewAttachedToWindow(holder)
        holder.bindTracking()
    }

    override fun onViewDetachedFromWindow(holder: ProductCardVerticalViewHolder<ComponentItem>) {
        holder.onAttach()
        super.onViewDetachedFromWindow(holder)
    }

    // Every position returns the same layout id, so RecyclerView keeps a single pool of holders
    // for the whole grid.
    override fun getItemViewType(position: Int): Int {
        return DesignResources.Layout.productCardVertical
    }

    // The card is built in code rather than inflated from viewType; viewType goes unused because
    // only one type exists.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductCardVerticalViewHolder<ComponentItem> {
        val context = parent.context
        val card = ZProductCardVertical(context)
        val holder = ProductCardVerticalViewHolder<ComponentItem>(card)

        // Listeners are set once per holder and read holder.boundItem when clicked, so they follow
        // rebinding. A holder with no item yet ignores the click.
        card.setOnClickListener { handleClick(holder, it) }

        // The long-click handler returns a Boolean, so the system treats the press as unhandled
        // whenever handleLongClick returns false.
        card.setOnLongClickListener { handleLongClick(holder, it) }

        card.setLikeButtonClickListener { handleLikeClick(holder, it) }

        return holder
    }

    override fun onBindViewHolder(
        holder: ProductCardVerticalViewHolder<ComponentItem>,
        position: Int
    ) {
        val item = getItem(position)
        // Passes the item together with the fixed RATIO to the holder, which applies it.
        holder.bindItem(item, RATIO)
        // Width is forced to MATCH_PARENT after every bind, so the card fills the cell the grid
        // gives it whatever layout params it had before.
        holder.itemView.updateLayoutParams<ViewGroup.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    // Returns early when the holder has no item yet; with a null listener the click is dropped
    // silently.
    private fun handleClick(holder: ProductCardVerticalViewHolder<ComponentItem>, view: View) {
        val item = (holder.boundItem ?: return)
        listener?.onItemClick(view, item)
    }

    // The `== true` check turns a null listener (null result) into false.
    private fun handleLongClick(holder: ProductCardVerticalViewHolder<ComponentItem>, view: View): Boolean {
        val item = (holder.boundItem ?: return false)
        return listener?.onItemLongClick(view, item) == true
    }

    private fun handleLikeClick(holder: ProductCardVerticalViewHolder<ComponentItem>, view: View) {
        val item = (holder.boundItem ?: return)
        listener?.onLikeClick(view, item)
    }

    // Each callback receives the clicked view and the item bound to that holder at click time.
    interface ItemClickListener {
        fun onItemClick(view: View, data: ComponentItem)
        fun onItemLongClick(view: View, data: ComponentItem): Boolean
        fun onLikeClick(view: View, data: ComponentItem)
    }

    companion object {
        private const val RATIO = 3f
    }
}
