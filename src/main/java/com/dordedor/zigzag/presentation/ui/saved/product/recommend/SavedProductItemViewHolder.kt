/*
 * Binds a recommended saved-product card to a list row and reports that row's identity and root
 * view through the BindingItemViewHolder contract, so row-level code can key and locate each card.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.recommend

import android.view.View

import androidx.databinding.ViewDataBinding

import com.dordedor.zigzag.databinding.SavedProductRecommendCardItemBinding
import com.dordedor.zigzag.presentation.model.SavedProductRecommendItemModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder

internal class SavedProductItemViewHolder(binding: ViewDataBinding) :
    BindingItemViewHolder<SavedProductRecommendItemModel>(binding) {

    /**
     * Null when the binding is not a card binding, or when any step from product to
     * catalogProductId is null.
     */
    override fun id(): String? {
        return (binding as? SavedProductRecommendCardItemBinding)?.product?.goodsCard?.goods?.catalogProductId
    }

    override fun getItemView(): View? {
        return (binding as? SavedProductRecommendCardItemBinding)?.root
    }
}
