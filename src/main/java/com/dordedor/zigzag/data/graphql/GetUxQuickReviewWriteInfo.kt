/*
 * Quick review write info query made of its input, the query string resource and the quick write
 * info fragment it depends on.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxQuickReviewWriteInfoInput
import com.pelribex.network.core.graphql.GraphElements

@StabilityInferred(parameters = 0)
data class GetUxQuickReviewWriteInfo(val input: UxQuickReviewWriteInfoInput) : GraphResGraphQueries(resId = R.string.query_ux_quick_review_write_info) {
    /**
     * A fresh set on each read, so two reads give equal but distinct instances.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            UxQuickReviewWriteInfoFragment.INSTANCE
        )
    }
}
