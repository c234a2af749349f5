/*
 * A review list entry; of its members, only type may be null.
 */
package com.dordedor.zigzag.domain.model

interface ReviewItem {
    val id: String
    val createDateFormatted: String
    val hasAttachment: Boolean
    val type: ProductReviewType?
    val isAbuseReported: Boolean
}

