/*
 * Shows DDPBaseComponent items through data binding, picking each layout from the item's own
 * viewType and diffing updates with ItemDiffCallback. When a holder is created, its root view gets
 * the shared carousel pool if it is a RecyclerStateComponent, and the event listener if it is an
 * EventListenerComponent.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.common.component.RecyclerStateComponent
import tracking2.StatsEvents

class DdpCarouselAdapter(
    private val carouselPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool(),
    private val decoration: StatsEvents? = null
) : DataBindingAdapter<DDPBaseComponent>(null, ItemDiffCallback()) {

    /**
     * Items with different viewType values get separate holders, and only holders of the same type
     * are reused for each other.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<DDPBaseComponent> {
        val viewHolder = super.onCreateViewHolder(parent, viewType)

        // This setup runs once per created holder, not on every bind, so a recycled holder keeps
        // the pool and listener it was given here.
        if (viewHolder is DDPComponentViewHolder) {
            (viewHolder.itemView as? RecyclerStateComponent)?.setRecyclerState(carouselPool)
            // With a null decoration, no listener is set on any holder.
            decoration?.let {
                (viewHolder.itemView as? EventListenerComponent)?.setEventListener(it)
            }
        }

        return viewHolder
    }

    override fun createViewHolder(binding: ViewDataBinding): DDPComponentViewHolder = DDPComponentViewHolder(binding)
}
