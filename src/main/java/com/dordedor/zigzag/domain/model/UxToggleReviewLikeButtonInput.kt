/*
 * Carries the ID of the product review whose like button is being toggled.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class UxToggleReviewLikeButtonInput(val productReviewId: String)
