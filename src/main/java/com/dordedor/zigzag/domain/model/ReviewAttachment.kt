/*
 * Groups a review's attachments under an id, with an optional requesting user.
 */
package com.dordedor.zigzag.domain.model

data class ReviewAttachment(
    val id: String,
    val requestedUser: ProductReviewRequestedUser?,
    val attachmentList: List<ProductReviewAttachment>,
) {

    /**
     * True only when requestedUser is present and its flag equals true; a null user gives false.
     */
    val isAbuseReported: Boolean
        get() = requestedUser?.isAbuseReported == true

}
