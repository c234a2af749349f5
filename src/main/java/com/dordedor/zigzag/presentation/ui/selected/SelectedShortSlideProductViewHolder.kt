/*
 * Holds one selected short slide product card row and reports the row's identity as the product of
 * the card in its bound model.
 */
package com.dordedor.zigzag.presentation.ui.selected

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.databinding.SelectedShortSlideHorizontalProductCardItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

class SelectedShortSlideProductViewHolder(binding: ViewDataBinding) :
    BindingItemViewHolder<SelectedShortSlideProductCardUiModel>(binding) {
    override fun id(): DDPProductCard.Product? {
        // Null when the binding is another type or has no model, card or product.
        return (binding as? SelectedShortSlideHorizontalProductCardItemBinding)?.selectedModel?.card?.product
    }
}
