/*
 * Adapter for sale list items that takes each row's view type from the item and builds every row
 * with the same SaleProductCardBinding holder, which carries the rendered callback and the
 * tracking store. When statsEvents is supplied, each new holder's item view is also connected to
 * whichever of the ATF listener, bindable-component and raffle-carousel interfaces it implements.
 * On binding, SaleTabItemBinding rows also receive the adapter's item count.
 */
package com.dordedor.zigzag.presentation.ui.home.sale

import actions.ActionMediator
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.SaleTabItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.SaleListItem
import com.dordedor.zigzag.presentation.ui.sale.SaleProductCardBinding
import com.dordedor.zigzag.presentation.ui.sale.component.RaffleCarouselListener
import com.dordedor.zigzag.presentation.ui.sale.component.SaleBindableComponent
import tracking2.StatsEvents

class SaleFilterAdapter(
    actionMediator: ActionMediator? = null,
    private val statsEvents: StatsEvents? = null,
    private val renderedListener: ResultCallback? = null,
    private val trackingIdDelegate: TrackingStore? = null,
) : DataBindingAdapter<SaleListItem>(actionMediator, ItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<SaleListItem> {
        val saleProductCardViewHolder = SaleProductCardBinding(
            binding = binding,
            atfTracker = renderedListener,
            atfItemTracker = trackingIdDelegate
        )

        // Without statsEvents none of the three hookups run, not even onEvent and bindRaffle,
        // which do not use statsEvents themselves. A view that implements none of the interfaces
        // makes every as? cast yield null and is left as it is.
        if(statsEvents != null) {
            (saleProductCardViewHolder.itemView as? AtfEventListener)?.onEvent(
                renderedListener,
                trackingIdDelegate
            )
            (saleProductCardViewHolder.itemView as? SaleBindableComponent)?.bind(statsEvents)
            (saleProductCardViewHolder.itemView as? RaffleCarouselListener)?.bindRaffle()
        }
        return saleProductCardViewHolder
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<SaleListItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        when (val binding = holder.binding) {
            is SaleTabItemBinding -> {
                // Passes the current item count into binding variable 50 on every bind, so a row
                // shows the count from its latest bind, not from when it was created.
                binding.setVariable(50, itemCount)
            }
        }
    }
}
