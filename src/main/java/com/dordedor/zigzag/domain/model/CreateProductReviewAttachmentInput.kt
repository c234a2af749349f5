/*
 * Wraps one objectKey string as the input for a review attachment.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class CreateProductReviewAttachmentInput(
    val objectKey: String
)
