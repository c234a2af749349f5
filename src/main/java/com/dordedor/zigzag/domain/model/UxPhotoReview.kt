/*
 * Models one review with photo or video attachments and merges both lists into one ordered
 * attachment list.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class UxPhotoReview(
    val id: String,
    val imageList: List<UxReviewImage>?,
    val videoList: List<UxReviewVideo>?,
    val requestedUser: UxReviewRequestedUser?,
    val ubl: UxUbl?,
) {
    /**
     * A missing requestedUser counts as not reported.
     */
    fun isAbuseReported(): Boolean {
        return requestedUser?.isAbuseReported ?: false
    }

    // Videos come first, followed by images.
    val attachmentList: List<UxReviewAttachable>
        get() {
            // Null lists count as empty.
            return videoList.orEmpty() + imageList.orEmpty()
        }
}
