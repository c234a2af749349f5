package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.presentation.model.productcard.IntegratedProductCardUIModel

/**
 * A list item that wraps a product card model; SimpleItemViewHolder binds the wrapped card
 * instead of the item itself.
 */
interface Clearable2 {
    fun getProductCard(): IntegratedProductCardUIModel
}
