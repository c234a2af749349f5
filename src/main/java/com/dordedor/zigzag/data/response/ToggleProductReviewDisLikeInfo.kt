/*
 * Holds the Boolean disLikedResult, nested inside ToggleProductReviewDisLikeData and read by
 * property name.
 */
package com.dordedor.zigzag.data.response

data class ToggleProductReviewDisLikeInfo(
    val disLikedResult: Boolean,
)
