/*
 * Lists the carousel's time-deal items and gives each bound row the carousel view's card listener.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_time_deal

import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder as BindingViewHolder
import kd.TimeDealItem
import kd.TimeDealItemView
import com.dordedor.zigzag.presentation.ui.component.BindingListAdapter as BaseListAdapter

class TimeDealAdapter(
    private val carouselView: DDPCatalogCarouselTimeDealView,
    itemViewClass: Class<TimeDealItemView>,
) : BaseListAdapter<TimeDealItem, TimeDealItemView>(null, itemViewClass) {

    override fun onBindViewHolder(holder: BindingViewHolder<TimeDealItem>, position: Int) {
        // The listener is read on every bind, so one set by a later onEvent reaches rows bound
        // afterwards. When it is null, the binding variable keeps its old value.
        carouselView.cardListener?.let { holder.binding.setVariable(71, it) }
        super.onBindViewHolder(holder, position)
    }

}
