/*
 * Groups a reply id, a flag for including the user account, and a reason category and detail that
 * may both be null.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.ProductReviewReplyAbuseReportReasonCategory

@StabilityInferred(parameters = 1)
data class ReportProductReviewUserReplyInput(
    val includeUserAccount: Boolean,
    val productReviewUserReplyId: String,
    val reportedReasonCategory: ProductReviewReplyAbuseReportReasonCategory?,
    val reportedReasonDetail: String?,
)
