package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common

import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.ProductCardGroupListener

/**
 * The product card group's request input (category, filters, shop filters, sorting, sub filters)
 * held apart from its view model, which delegates to an implementation.
 */
interface ProductCardGroupInputStateHolder : ProductCardGroupListener {
    /**
     * Clears the filter selection only; category, shop filters, sorting and sub filters stay.
     */
    fun resetFilterState()
}
