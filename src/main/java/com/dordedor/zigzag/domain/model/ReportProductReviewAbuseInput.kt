/*
 * Carries a review id, a reason category and nullable detail text as one value.
 */
package com.dordedor.zigzag.domain.model

data class ReportProductReviewAbuseInput(
    val productReviewId: String,
    val reportedReasonCategory: ProductReviewAbuseReportReasonCategory,
    val reportedReasonDetail: String?
)
