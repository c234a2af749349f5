/*
 * Wraps one review input for the review-detail query resource and declares the single fragment it
 * depends on.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxReviewInput
import com.pelribex.network.core.graphql.GraphElements

data class GetReviewDetail(
    val input: UxReviewInput,
) : GraphResGraphQueries(R.string.query_review_detail) {

    override val dependencies: Set<GraphElements> get() {
        return setOf(UxReviewFragment.INSTANCE)
    }
}
