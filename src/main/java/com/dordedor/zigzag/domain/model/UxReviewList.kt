package com.dordedor.zigzag.domain.model

/**
 * The checks below look only at itemList and never at totalCount.
 */
data class UxReviewList(
    val totalCount: Int,
    val itemList: List<UxReview>,
) {
    fun hasMine(): Boolean = itemList.any { it.isMine }

    fun hasReportedItem(): Boolean = itemList.any { it.isAbuseReported }

    // An empty list does not count as all reported
    fun isAllAbuseReportedItem(): Boolean =
        itemList.isNotEmpty() && itemList.all { it.isAbuseReported }
}
