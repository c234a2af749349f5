/*
 * Carries only the product review ID that a dislike toggle targets.
 */
package com.dordedor.zigzag.domain.model

data class ToggleProductReviewDislikeInput(
    val productReviewId: String
)
