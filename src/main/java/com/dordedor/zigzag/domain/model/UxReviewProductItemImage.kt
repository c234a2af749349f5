/*
 * Carries a product thumbnail's image URL and whether it renders dimmed.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewProductItemImage(
    val imageUrl: String,
    val isDimmed: Boolean
)
