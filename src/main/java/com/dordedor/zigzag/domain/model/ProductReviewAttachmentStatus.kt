/*
 * Splits attachment statuses into an Image family and a Video family, so a status value also tells
 * which media type it belongs to.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ProductReviewAttachmentStatus : Parcelable {

    @Parcelize
    enum class Image : ProductReviewAttachmentStatus {
        NORMAL, EXCLUDED_BY_USER, DELETED_BY_ADMIN
    }

    @Parcelize
    enum class Video : ProductReviewAttachmentStatus {
        IN_PROGRESS, SUCCESS, FAIL
    }
}
