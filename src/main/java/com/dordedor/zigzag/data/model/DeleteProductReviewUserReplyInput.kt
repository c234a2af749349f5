/*
 * Carries only the non-null id of the product review user reply to delete.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class DeleteProductReviewUserReplyInput(
    val id: String
)
