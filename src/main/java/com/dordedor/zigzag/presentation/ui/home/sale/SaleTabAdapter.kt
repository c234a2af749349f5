/*
 * Adapter for sale page sections that ties a ViewLifecycleObserver to the given lifecycle,
 * starting it when the adapter attaches to a RecyclerView and releasing it on detach. Each holder
 * returned from onCreateViewHolder has its item view connected to the rendered listener and
 * tracking store, the SaleComponentLogger and raffle binding, depending on which interfaces the
 * view implements. Banner-visibility views are also registered with the observer.
 * Recommend-carousel rows whose holder is ViewTrackable are handed to the logger on each bind.
 */
package com.dordedor.zigzag.presentation.ui.home.sale

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.SaleRecommendCarouselBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.sale.SaleBaseItem
import com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardViewHolder
import com.dordedor.zigzag.presentation.ui.sale.SaleComponentLogger
import com.dordedor.zigzag.presentation.ui.sale.component.RaffleCarouselListener
import com.dordedor.zigzag.presentation.ui.sale.component.SaleBindableComponent
import com.dordedor.zigzag.presentation.util.ViewLifecycleObserver
import app.ui.style.BannerVisibility
import tracking2.ViewTrackable

class SaleTabAdapter(
    lifecycle: Lifecycle,
    val statsEvents: SaleComponentLogger,
    private val renderedListener: ResultCallback? = null,
    private val trackingIdDelegate: TrackingStore? = null,
) : DataBindingAdapter<SaleBaseItem>(null, ItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).getViewType()
    }


    /**
     * Collects the BannerVisibility views added in onCreateViewHolder; its start and release
     * follow the attach and detach calls below.
     */
    private val viewModelStats = ViewLifecycleObserver(lifecycle)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        viewModelStats.start()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        viewModelStats.release()
    }

    /**
     * Every view type uses SaleRaffleProductCardViewHolder, which gets only the rendered listener;
     * the tracking store reaches views through onEvent in onCreateViewHolder.
     */
    override fun createViewHolder(binding: ViewDataBinding) =
        SaleRaffleProductCardViewHolder(binding, eventHandler = renderedListener)

    override fun onBindViewHolder(holder: DataBindingViewHolder<SaleBaseItem>, position: Int) {
        super.onBindViewHolder(holder, position)

        when (holder.binding) {
            is SaleRecommendCarouselBinding -> {
                if (holder is ViewTrackable) {
                    // Logged on every bind, so a recycled carousel holder is reported again each
                    // time it is bound to new data.
                    statsEvents.trackView(holder)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<SaleBaseItem> {
        // Hookups are made once per created holder, not on each bind, so a recycled view keeps the
        // listeners and observer registration it got when it was created.
        return super.onCreateViewHolder(parent, viewType).apply {
            (itemView as? AtfEventListener)?.onEvent(renderedListener, trackingIdDelegate)
            (itemView as? SaleBindableComponent)?.bind(statsEvents)
            (itemView as? RaffleCarouselListener)?.bindRaffle()
            (itemView as? BannerVisibility)?.let { viewModelStats.addView(it) }
        }
    }
}
