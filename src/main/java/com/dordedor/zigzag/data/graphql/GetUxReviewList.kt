/*
 * Names the UX review list query resource, carries its input, and declares UxReviewFragment as its
 * only dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxReviewListInput

data class GetUxReviewList(val input: UxReviewListInput) : GraphResGraphQueries(R.string.query_ux_review_list) {
    override val dependencies: Set<UxReviewFragment> get() = setOf(UxReviewFragment.INSTANCE)
}
