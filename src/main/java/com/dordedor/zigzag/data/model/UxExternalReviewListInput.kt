/*
 * Holds a product id and optional pagination; data-class equality compares both fields.
 */
package com.dordedor.zigzag.data.model

data class UxExternalReviewListInput(
    val productId: String,
    val pagination: UxReviewPaginationInput?,
)
