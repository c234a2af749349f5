/*
 * Wraps a reply-list input with the user reply list query resource; its dependencies are typed as
 * Set<GraphElements> but hold only UxReviewUserReplyFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxReviewUserReplyListInput
import com.pelribex.network.core.graphql.GraphElements

data class GetUxReviewUserReplyList(
    val input: UxReviewUserReplyListInput,
) : GraphResGraphQueries(R.string.query_get_ux_review_user_reply_list) {
    override val dependencies: Set<GraphElements> get() = setOf(UxReviewUserReplyFragment.INSTANCE)
}
