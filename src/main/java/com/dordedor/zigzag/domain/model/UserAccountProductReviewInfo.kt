/*
 * Holds the optional warning and restriction limits on creating product reviews.
 */
package com.dordedor.zigzag.domain.model

data class UserAccountProductReviewInfo(
    val warning: ProductReviewCreateLimitInfo?,
    val restriction: ProductReviewCreateLimitInfo?
)
