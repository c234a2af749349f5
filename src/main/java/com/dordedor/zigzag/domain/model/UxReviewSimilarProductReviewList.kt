/*
 * Pairs a list of reviews with an afterKey value, which may be null.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class UxReviewSimilarProductReviewList(
    val afterKey: String?,
    val itemList: List<UxReview>,
)
