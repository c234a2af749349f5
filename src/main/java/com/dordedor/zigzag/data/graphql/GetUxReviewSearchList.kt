/*
 * Carries a UxReviewSearchListInput for the review search query and depends only on
 * ReviewUxComponentFragment, the one element of its set.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxReviewSearchListInput

data class GetUxReviewSearchList(
    val input: UxReviewSearchListInput,
) : GraphResGraphQueries(R.string.query_ux_review_search_list) {
    override val dependencies: Set<ReviewUxComponentFragment> get() = setOf(ReviewUxComponentFragment.INSTANCE)
}
