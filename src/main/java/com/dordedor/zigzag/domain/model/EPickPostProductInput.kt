/*
 * Names a product by product id and shop id; type and pin may be null.
 */
package com.dordedor.zigzag.domain.model

data class EPickPostProductInput(
    val productId: String,
    val shopId: String,

    val postProductType: EPickPostProductType?,
    val productPin: EPickProductPinInput?,
)
