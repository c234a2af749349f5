/*
 * Lists review sort orders, each pairing a string resource for its display title with a logParam
 * string; default resolves to the first declared constant, BEST_SCORE_DESC.
 */
package com.dordedor.zigzag.domain.model

import android.content.Context

import androidx.annotation.StringRes

import com.dordedor.zigzag.R

enum class ProductReviewListOrderType(
    @StringRes private val resourceId: Int,
    val logParam: String
) {
    BEST_SCORE_DESC(R.string.review_list_sort_best_desc, "-bestScore"),
    DATE_CREATED_DESC(R.string.review_list_sort_newest, "-date"),
    RATING_DESC(R.string.review_list_sort_rating_desc, "-rating"),
    RATING_ASC(R.string.review_list_sort_rating_asc, "rating");

    fun getTitle(context: Context) = context.getString(resourceId)

    companion object {
        val default: ProductReviewListOrderType get() = default_

        // Reordering the constants changes which one is the default.
        private val default_ = values().first()
    }
}
