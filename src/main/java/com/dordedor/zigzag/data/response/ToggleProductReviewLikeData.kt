/*
 * Holds the toggleProductReviewLike payload, which Gson reads from the JSON key of that name.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class ToggleProductReviewLikeData(
    @SerializedName("toggleProductReviewLike")
    val toggleProductReviewLike: ToggleProductReviewLikeInfo,
)
