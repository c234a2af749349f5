/*
 * Holds a shop id and an optional catalog product id, both private, built from any
 * ProductIdentifiable through create.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.ProductIdentifiable

data class UmdProductIdentifiersInput(
    private val shopId: String,
    private val catalogProductId: String?,
) {
    companion object {
        /**
         * Copies both ids unchanged, so a null catalogProductId stays null.
         */
        fun create(productId: ProductIdentifiable): UmdProductIdentifiersInput {
            return UmdProductIdentifiersInput(
                shopId = productId.shopId,
                catalogProductId = productId.catalogProductId,
            )
        }
    }
}
