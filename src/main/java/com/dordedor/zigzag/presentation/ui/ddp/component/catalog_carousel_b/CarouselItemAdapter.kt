/*
 * Data-binding adapter for catalog carousel B items, with a single view type; every view holder it
 * creates receives the same item action callback.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

@StabilityInferred(parameters = 0)
class CarouselItemAdapter(
    private val itemActionListener: ResultCallback?,
) : DataBindingAdapter<CatalogCarouselBUiModel>(
    null,
    ItemDiffCallback(),
) {

    /**
     * Every position returns the same layout id as its view type, so one kind of holder serves the
     * whole list.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.ddp_component_catalog_carousel_b_type_item
    }

    /**
     * Each holder gets the same itemActionListener, which may be null.
     */
    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<CatalogCarouselBUiModel> =
        CatalogCarouselBViewHolder(binding, itemActionListener)
}
