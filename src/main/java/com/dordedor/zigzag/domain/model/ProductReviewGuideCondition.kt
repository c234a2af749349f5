/*
 * Stores a string key with two timestamps, and checks that key and the end time against a given
 * enum constant and time.
 */
package com.dordedor.zigzag.domain.model

data class ProductReviewGuideCondition(
    val dateExpired: Long,
    val dateEnded: Long,
    val key: String,
) {
    /**
     * Needs key to equal findKey.name exactly (case-sensitive) and dateEnded to be strictly after
     * time; for example, dateEnded 100 and time 100 give false.
     */
    fun isNotEnded(findKey: ProductReviewGuideConditionKey, time: Long): Boolean {
        return key == findKey.name && dateEnded > time
    }

    enum class ProductReviewGuideConditionKey {
        REVIEWABLE_LIST_BOTTOM_SHEET_RANKING,
        REVIEW_LIST_TOOLTIP_RANKING,
    }
}
