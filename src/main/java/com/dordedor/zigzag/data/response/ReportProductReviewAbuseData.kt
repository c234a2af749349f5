/*
 * Carries the Boolean outcome read from the reportProductReviewAbuse JSON key.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class ReportProductReviewAbuseData(
    @SerializedName("reportProductReviewAbuse") val reportProductReviewAbuse: Boolean
)
