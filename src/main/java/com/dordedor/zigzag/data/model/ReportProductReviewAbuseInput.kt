/*
 * Pairs a product review id with a required domain reason category and a detail that may be null.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.ProductReviewAbuseReportReasonCategory

@StabilityInferred(parameters = 1)
data class ReportProductReviewAbuseInput(
    val productReviewId: String,
    val reportedReasonCategory: ProductReviewAbuseReportReasonCategory,
    val reportedReasonDetail: String?,
)
