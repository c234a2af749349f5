/*
 * Wraps one source's reviews with a total count; hasReportedItem is false for an empty list.
 */
package com.dordedor.zigzag.domain.model

data class ExternalProductReviewList(
        val source: String,
        val totalCount: Int,
        val itemList: List<ExternalProductReview>
) {
    fun hasReportedItem(): Boolean {
        return itemList.any { it.isAbuseReported }
    }
}
