/*
 * Immutable record of a created quick product review, whose type and action link may be null.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class CreatedQuickProductReview(
    val id: String,
    val pointIssued: Int,
    val isFirstReview: Boolean,
    val type: ProductReviewType?,
    val actionLink: String?,
)
