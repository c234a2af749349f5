/*
 * Holds a product id; pagination defaults to null when it is omitted.
 */
package com.dordedor.zigzag.data.model

data class UxPhotoReviewListInput(
    val productId: String,
    val pagination: UxReviewPaginationInput? = null,
)
