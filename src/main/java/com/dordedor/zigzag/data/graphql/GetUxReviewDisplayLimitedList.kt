/*
 * Limited review display list query that shares the review fragment used by the my-review list
 * query, keyed by its own input type.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxReviewDisplayLimitedListInput
import com.pelribex.network.core.graphql.GraphElements

@StabilityInferred(parameters = 0)
data class GetUxReviewDisplayLimitedList(
    val input: UxReviewDisplayLimitedListInput,
) : GraphResGraphQueries(resId = R.string.query_ux_review_display_limited_list) {
    /**
     * Built anew each time the property is read.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxReviewFragment.INSTANCE
        )
    }
}
