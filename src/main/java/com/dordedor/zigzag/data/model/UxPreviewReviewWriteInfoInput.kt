/*
 * Carries a product id and a product item id, both non-null strings.
 */
package com.dordedor.zigzag.data.model

data class UxPreviewReviewWriteInfoInput(
    val productId: String,
    val productItemId: String,
)
