/*
 * Converts a paged review search response to its domain list, passing paging fields through
 * unchanged.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxReviewSearchList

data class ReviewSearchListResponse(
    val totalCount: Int,
    val hasNext: Boolean,
    val endCursor: String?,
    val hasReportedReviews: Boolean,
    val componentList: List<ReviewUxComponentResponse>
) {

    fun toDomain(): UxReviewSearchList {
        return UxReviewSearchList(
            totalCount,
            hasNext,
            endCursor,
            hasReportedReviews,
            componentList.mapNotNull {
                // Only review list items and body-type banners survive; other components become
                // null and mapNotNull drops them, keeping the rest in order.
                when (it) {
                    is UxReviewListItemResponse -> it.toDomain()
                    is UxReviewBodyTypeBannerResponse -> it.toDomain()
                    else -> null
                }
            }
        )
    }
}
