/*
 * Wraps the product review creation result, which Gson reads from the createProductReview key.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.CreateProductReviewResult
import com.google.gson.annotations.SerializedName

data class CreateProductReviewData(
    @SerializedName("createProductReview")
    val createProductReview: CreateProductReviewResult,
)
