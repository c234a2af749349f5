/*
 * Carries the single Boolean result of toggling a product review like.
 */
package com.dordedor.zigzag.data.response

data class ToggleProductReviewLikeInfo(
    val likedResult: Boolean
)
