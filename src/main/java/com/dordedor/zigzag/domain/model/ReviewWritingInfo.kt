/*
 * Holds the photo blur guide, reviewable order item and body input info as one immutable value.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ReviewWritingInfo(
    val photoBlurGuide: ProductReviewPhotoBlurInfo,
    val uxReviewableInfo: UxReviewableOrderItem,
    val userBodyInputInfo: UxUserBodyInputInfo,
)
