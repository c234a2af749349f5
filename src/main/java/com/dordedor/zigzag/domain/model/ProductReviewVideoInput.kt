/*
 * Wraps one media id as input for a product review video.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ProductReviewVideoInput(
    val mediaId: String,
)
