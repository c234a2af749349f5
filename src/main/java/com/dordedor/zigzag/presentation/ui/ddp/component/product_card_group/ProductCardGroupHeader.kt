/*
 * Holds the display title of the sorting header shown above a product card group.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group

data class ProductCardGroupHeader(
    val title: String,
) {
    override fun toString(): String {
        return "DDPProductCardGroupSortingUIModel(title=$title)"
    }
}
