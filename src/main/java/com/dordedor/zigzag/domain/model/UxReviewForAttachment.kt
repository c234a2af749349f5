/*
 * Groups a review's attachments with its optional requesting user. A missing user counts as not
 * abuse-reported.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewForAttachment(
    val id: String,
    val requestedUser: UxReviewRequestedUser?,
    val attachmentList: List<UxReviewAttachment>
) {
    val isAbuseReported get() = requestedUser?.isAbuseReported ?: false
}
