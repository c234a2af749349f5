/*
 * Review custom filter info query built from a filter input; unlike most queries beside it, it
 * declares two fragment dependencies.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReviewFilterInfoInput
import com.pelribex.network.core.graphql.GraphElements

@StabilityInferred(parameters = 0)
data class GetUxReviewCustomFilterInfoQuery(val input: UxReviewFilterInfoInput) : GraphResGraphQueries(resId = R.string.query_get_ux_review_custom_filter_info) {
    /**
     * setOf keeps insertion order, so the custom filter fragment comes before the product option
     * one, and a duplicate entry would collapse to one.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxReviewCustomFilterInfoFragment.INSTANCE,
            UxReviewProductOptionFilterInfoFragment.INSTANCE
        )
    }
}
