/*
 * Takes the same UxReviewSearchListInput type as GetUxReviewSearchList but a separate count query
 * resource, and depends only on UxReviewSearchListCountFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxReviewSearchListInput
import com.pelribex.network.core.graphql.GraphElements

data class GetUxReviewSearchListCount(
    val input: UxReviewSearchListInput,
) : GraphResGraphQueries(R.string.query_get_ux_review_search_list_count) {
    override val dependencies: Set<GraphElements> get() = setOf(UxReviewSearchListCountFragment.INSTANCE)
}
