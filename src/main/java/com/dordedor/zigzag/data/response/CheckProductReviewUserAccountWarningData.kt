/*
 * Carries one Boolean flag, read by Gson from the checkProductReviewUserAccountWarning key.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class CheckProductReviewUserAccountWarningData(
    @SerializedName("checkProductReviewUserAccountWarning")
    val checkProductReviewUserAccountWarning: Boolean,
)
