/*
 * Wraps the toggle-like result, which Gson reads from the uxToggleReviewLikeButton field of a
 * response.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.ToggleReviewLikeButtonResult
import com.google.gson.annotations.SerializedName

data class UxToggleReviewLikeButtonResult(
    @SerializedName("uxToggleReviewLikeButton") val uxToggleReviewLikeButton: ToggleReviewLikeButtonResult,
)
