/*
 * Bundles an external review id, a required domain reason category and an optional free-text
 * detail into one value.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.ProductReviewAbuseReportReasonCategory

@StabilityInferred(parameters = 1)
data class ReportExternalProductReviewAbuseInput(
    val externalProductReviewId: String,
    val reportedReasonCategory: ProductReviewAbuseReportReasonCategory,
    val reportedReasonDetail: String?,
)
