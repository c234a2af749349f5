/*
 * Requests the user's own review list from an input, a query string resource and the review
 * fragment it needs.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxMyReviewListInput

@StabilityInferred(parameters = 0)
data class GetUxMyReviewList(
    val input: UxMyReviewListInput,
) : GraphResGraphQueries(resId = R.string.query_ux_my_review_list) {
    /**
     * Data-class equality comes only from input, because this is a getter and not a constructor
     * property.
     */
    override val dependencies: Set<UxReviewFragment> get() {
        return setOf(
            UxReviewFragment.INSTANCE
        )
    }
}
