/*
 * Carries a product review id and an optional like type, null by default.
 */
package com.dordedor.zigzag.domain.model

data class ToggleProductReviewLikeInput(
    val productReviewId: String,
    val likeType: String? = null
)
