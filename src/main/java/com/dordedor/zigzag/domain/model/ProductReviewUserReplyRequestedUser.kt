/*
 * Parcelable flags telling whether a reply belongs to the current user and whether it was
 * reported, copied field for field into the Ux model.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewUserReplyRequestedUser(
    val isAbuseReported: Boolean,
    val isMine: Boolean,
) : Parcelable {
    fun toUxReviewUserReplyRequestedUser(): UxReviewUserReplyRequestedUser = UxReviewUserReplyRequestedUser(
        isMine = isMine,
        isAbuseReported = isAbuseReported,
    )
}
