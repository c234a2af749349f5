/*
 * Wraps the toggleProductReviewLike JSON key, which holds the result of the like toggle.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class ToggleProductReviewLikeData(
    @SerializedName("toggleProductReviewLike")
    val toggleProductReviewLike: ToggleProductReviewLikeInfo,
)
