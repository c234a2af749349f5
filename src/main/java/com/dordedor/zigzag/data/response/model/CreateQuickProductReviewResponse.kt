/*
 * Gson fills the domain CreatedQuickProductReview directly from the createQuickProductReview JSON
 * key, with no mapping step.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.CreatedQuickProductReview
import com.google.gson.annotations.SerializedName

data class CreateQuickProductReviewResponse(
    @SerializedName("createQuickProductReview") val createQuickProductReview: CreatedQuickProductReview
)
