/*
 * Wraps only a list of ProductReviewOption entries and holds no other product data.
 */
package com.dordedor.zigzag.domain.model

data class ReviewProduct(
    val optionList: List<ProductReviewOption>,
)
