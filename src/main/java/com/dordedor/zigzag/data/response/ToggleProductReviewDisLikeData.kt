/*
 * Reads the "toggleProductReviewDislike" JSON object into ToggleProductReviewDisLikeInfo, despite
 * the differently capitalised property name.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class ToggleProductReviewDisLikeData(
    @SerializedName("toggleProductReviewDislike") val toggleProductReviewDisLike: ToggleProductReviewDisLikeInfo,
)
