/*
 * Describes the review profile query by string resource id and one account info id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetReviewProfile(
    val productReviewUserAccountInfoId: String,
) : GraphResGraphQueries(
    resId = R.string.query_get_review_profile,
) {
    /**
     * The custom getter builds a new set on each read.
     */
    override val dependencies: Set<GraphElements> get() = setOf(
        ProductReviewProfileFragment,
    )
}
