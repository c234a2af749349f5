/*
 * Keeps a string key with two timestamps; isNotEnded matches the key against an enum constant's
 * name and needs dateEnded strictly after now.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewGuideCondition(
    val dateExpired: Long,
    val dateEnded: Long,
    val key: String,
) {
    fun isNotEnded(findKey: UxReviewGuideConditionKey, now: Long): Boolean = key == findKey.name && dateEnded > now

    enum class UxReviewGuideConditionKey {
        REVIEWABLE_LIST_BOTTOM_SHEET_RANKING,
        REVIEW_LIST_TOOLTIP_RANKING,
    }
}
