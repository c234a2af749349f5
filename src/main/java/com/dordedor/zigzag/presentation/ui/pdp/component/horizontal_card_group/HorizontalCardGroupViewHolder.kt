/*
 * A view holder for product cards that reaches the card's root view and its catalog product id
 * through the generated item binding.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.horizontal_card_group

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.HorizontalProductCardItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

class HorizontalCardGroupViewHolder(binding: ViewDataBinding) : BindingItemViewHolder<HorizontalProductCardUiModel>(binding) {
    override fun getItemView(): View? = (binding as? HorizontalProductCardItemBinding)?.root
    /**
     * Returns null if the binding is of another type, or if any value along the path from
     * itemState to the id is null.
     */
    override fun id(): String? = (binding as? HorizontalProductCardItemBinding)?.itemState?.card?.goods?.catalogProductId
}
