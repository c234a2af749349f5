/*
 * Gson reads the createQuickProductReview key straight into the domain model, with no mapping
 * step.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.CreatedQuickProductReview
import com.google.gson.annotations.SerializedName

data class CreateQuickProductReviewResponse(
    @SerializedName("createQuickProductReview") val createQuickProductReview: CreatedQuickProductReview
)
