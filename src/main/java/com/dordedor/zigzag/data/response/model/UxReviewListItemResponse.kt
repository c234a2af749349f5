/*
 * Carries one positioned review component from a response and maps it to a domain list item.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewListItem
import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType

data class UxReviewListItemResponse(
    override val type: ReviewUxComponentType,
    override val position: Int,
    val review: UxReview,
) : ReviewUxComponentResponse {
    /**
     * Only position and review reach the domain item, so type is dropped.
     */
    fun toDomain(): UxReviewListItem =
        UxReviewListItem(
            position = position,
            review = review,
        )
}
