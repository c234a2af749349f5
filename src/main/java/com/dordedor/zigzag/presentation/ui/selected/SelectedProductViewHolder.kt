/*
 * A recycler view holder for selected product cards, whose identity is the card's product read
 * through the data binding.
 */
package com.dordedor.zigzag.presentation.ui.selected

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.databinding.SelectedShortSlideAllProductCardItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

class SelectedProductViewHolder(binding: ViewDataBinding) : BindingItemViewHolder<SelectedShortSlideAllProductCardUIModel>(binding) {
    /**
     * Returns null if the binding is some other type, or if the view model, card or product is
     * null.
     */
    override fun id(): DDPProductCard.Product? =
        (binding as? SelectedShortSlideAllProductCardItemBinding)?.viewModel?.card?.product
}
