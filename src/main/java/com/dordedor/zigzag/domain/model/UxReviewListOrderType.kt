/*
 * Lists the review sort orders, each with a title string resource and a logParam value, where a
 * leading minus marks the descending orders.
 */
package com.dordedor.zigzag.domain.model

import android.content.Context
import androidx.annotation.StringRes
import com.dordedor.zigzag.R

/**
 * Entries are displayed by default, and only the experience-group order passes false.
 */
enum class UxReviewListOrderType(@StringRes private val resourceId: Int, val logParam: String, val isDisplay: Boolean = true) {
    SCORE_DESC(R.string.review_list_sort_best_desc, "-bestScore"),
    DATE_CREATED_DESC(R.string.review_list_sort_newest, "-date"),
    RATING_DESC(R.string.review_list_sort_rating_desc, "-rating"),
    RATING_ASC(R.string.review_list_sort_rating_asc, "rating"),
    EXPERIENCE_GROUP_BEST_SCORE_DESC(R.string.review_list_sort_experience_group, "-experienceGroup", false),
    ;

    companion object {
        /**
         * The first declared entry is SCORE_DESC, so reordering the entries changes the default.
         */
        val default: UxReviewListOrderType = entries.first()
    }

    fun getTitle(context: Context): String {
        return context.getString(resourceId)
    }
}
