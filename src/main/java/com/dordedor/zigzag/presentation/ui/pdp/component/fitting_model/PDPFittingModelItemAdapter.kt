/*
 * Feeds fitting-model review items from the component view model into a data-binding RecyclerView
 * adapter. The adapter subscribes in init to the view model's items LiveData with the given
 * lifecycle owner, so each emission is submitted while that owner is active. Every view type is
 * served by one holder class.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.fitting_model

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.ui.pdp.PDPComponentViewHolder

class PDPFittingModelItemAdapter(
    viewLifecycleOwner: LifecycleOwner,
    componentViewModel: PDPFittingModelComponentViewModel,
) : DataBindingAdapter<ReviewListItem2>(null, diffCallback = ItemDiffCallback()) {

    init {
        componentViewModel.items.observe(viewLifecycleOwner) {
            submitList(it)
        }
    }

    /**
     * The item's layout resource id is its view type, so two items with the same layout share
     * recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.layoutRes
    }

    /**
     * The same holder class serves every layout; only the binding differs.
     */
    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<ReviewListItem2> {
        return PDPComponentViewHolder(binding)
    }
}
