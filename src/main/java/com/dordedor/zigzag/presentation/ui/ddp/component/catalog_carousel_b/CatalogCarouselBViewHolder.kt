/*
 * Binds a CatalogCarouselBUiModel into a data-binding view and gives view tracking an identity for
 * it. bindItem pushes the item and, when one exists, the result callback into the binding. id
 * reads back the bound item's catalog product id.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.CatalogCarouselTypeItemBinding
import com.dordedor.zigzag.presentation.ui.ddp.base.LifeCycleDataBindingViewHolder
import tracking2.ViewTrackable

@StabilityInferred(parameters = 0)
class CatalogCarouselBViewHolder(
    binding: ViewDataBinding,
    private val resultCallback: ResultCallback?,
) : LifeCycleDataBindingViewHolder<CatalogCarouselBUiModel>(binding), ViewTrackable {
    override fun bindItem(item: CatalogCarouselBUiModel) {
        // Binding variable ids of the item and the result callback
        binding.setVariable(49, item)
        resultCallback?.let { binding.setVariable(67, it) }
    }

    override fun getItemView(): View = binding.root

    /**
     * Returns null when the binding is not a CatalogCarouselTypeItemBinding or when no item has
     * been bound yet.
     */
    override fun id(): Any? {
        return (binding as? CatalogCarouselTypeItemBinding)?.carouselItem?.card?.product?.catalogProductId
    }
}
