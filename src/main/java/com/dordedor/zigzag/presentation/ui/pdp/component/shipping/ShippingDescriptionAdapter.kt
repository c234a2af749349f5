/*
 * Shows ShippingDescription rows for the shipping card with one data-binding layout, using
 * ItemDiffCallback for diffing.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.shipping

import androidx.databinding.ViewDataBinding

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

class ShippingDescriptionAdapter : DataBindingAdapter<ShippingGroup.ShippingDescription>(null, ItemDiffCallback()) {
    /**
     * Every row returns the same layout id, which serves as its view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.view_pdp_component_shipping_description

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<ShippingGroup.ShippingDescription> = BindingItemViewHolder(binding)
}
