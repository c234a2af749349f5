/*
 * Carries a write-info input for its query resource and declares one fragment, the same one
 * GetReviewEditInfo lists.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxReviewWriteInfoInput
import com.pelribex.network.core.graphql.GraphElements

data class GetReviewWriteInfo(
    val input: UxReviewWriteInfoInput
) : GraphResGraphQueries(R.string.query_get_review_write_info) {

    override val dependencies: Set<GraphElements> get() {
        return setOf(UxReviewWriteInfoFragment.INSTANCE)
    }
}
