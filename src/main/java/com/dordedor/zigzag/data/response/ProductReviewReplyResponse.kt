/*
 * Holds a product review reply as it is received and converts it into the domain
 * ProductReviewReply.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductReviewBadge
import com.dordedor.zigzag.domain.model.ProductReviewReply

data class ProductReviewReplyResponse(
    val id: String,
    val dateCreated: Long,
    val dateUpdated: Long,
    val contents: String,
    val badge: ProductReviewBadge?,
) {
    /**
     * A null badge gives a null badgeElement; every other field is copied unchanged.
     */
    fun toDomain() = ProductReviewReply(
        id = id,
        dateCreated = dateCreated,
        dateUpdated = dateUpdated,
        contents = contents,
        badgeElement = badge?.toBadgeElement(),
    )
}
