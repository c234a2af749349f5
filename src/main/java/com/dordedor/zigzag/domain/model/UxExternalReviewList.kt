/*
 * Bundles one source's external reviews with their total count.
 */
package com.dordedor.zigzag.domain.model

data class UxExternalReviewList(
    val source: String,
    val totalCount: Int,
    val itemList: List<UxExternalReview>,
) {
    fun hasReportedItem(): Boolean {
        // Returns at the first reported review, and an empty list gives false.
        itemList.forEach { if (it.isAbuseReported) return true }
        return false
    }
}
