/*
 * Holds a title and message pair; unlike ProductReviewCreateNotification, it is not Parcelable.
 */
package com.dordedor.zigzag.domain.model

data class ProductReviewCreateLimitInfo(
    val title: String,
    val message: String,
)
