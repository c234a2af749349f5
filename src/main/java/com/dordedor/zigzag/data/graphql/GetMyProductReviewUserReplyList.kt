/*
 * Pairs a UxMyReviewUserReplyListInput value with the string resource id passed to
 * GraphResGraphQueries, and names MyReviewUserReplyFragment as its only dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxMyReviewUserReplyListInput
import com.pelribex.network.core.graphql.GraphElements

data class GetMyProductReviewUserReplyList (
    val input: UxMyReviewUserReplyListInput,
) : GraphResGraphQueries(R.string.query_get_my_review_user_reply_list) {
    override val dependencies: Set<GraphElements> get() = setOf(MyReviewUserReplyFragment.INSTANCE)
}
