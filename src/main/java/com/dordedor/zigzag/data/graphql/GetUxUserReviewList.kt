/*
 * Describes a user's review list through its own query resource, yet reuses UxReviewFragment, the
 * same dependency GetUxReviewList declares.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxUserReviewListInput
import com.pelribex.network.core.graphql.GraphElements

data class GetUxUserReviewList(
    val input: UxUserReviewListInput,
) : GraphResGraphQueries(R.string.query_get_ux_user_review_list) {
    override val dependencies: Set<GraphElements> get() = setOf(UxReviewFragment.INSTANCE)
}
