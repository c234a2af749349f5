/*
 * Maps the updateProductReview JSON field to a plain success Boolean.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class UpdateProductReviewData(
    @SerializedName("updateProductReview")
    val updateProductReview: Boolean
)
