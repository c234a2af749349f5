package com.dordedor.zigzag.presentation.ui.home.sale

import android.view.View
import com.dordedor.zigzag.databinding.ItemClickHandler
import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.presentation.model.SaleListItem
import com.pelribex.design.z_components.button.text.ZTextButtonSmall

/**
 * Binding adapters of the sale list's header that hand the page sale list items.
 */
object SaleBindingAdapters {

    /**
     * The header's sorting button: the name of the selected sorting (the first one when none is
     * selected). A tap sends the sortings to [handler] as a SaleSortingItem.ViewHolderItem, which the
     * sale page answers with its sorting sheet. No sortings: no text and no tap.
     */
    @JvmStatic
    fun bindSaleSortingItems(view: ZTextButtonSmall, handler: ItemClickHandler?, items: List<SaleComponent.SaleSortingItem>?) {
        val sortings = items.orEmpty()
        view.text = (sortings.firstOrNull { it.selected } ?: sortings.firstOrNull())?.name
        view.setOnClickListener(
            if (handler == null || sortings.isEmpty()) null
            else View.OnClickListener { clicked -> handler.onClick(clicked, SaleListItem.SaleSortingItem.ViewHolderItem(sortings)) }
        )
    }
}
