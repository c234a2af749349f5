/*
 * Pairs the external review list query, named by a string resource id, with its input and the one
 * fragment its text depends on.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.UxExternalReviewListInput

@StabilityInferred(parameters = 0)
data class GetUxExternalReviewList(
    val input: UxExternalReviewListInput,
) : GraphResGraphQueries(resId = R.string.query_ux_external_review_list) {
    /**
     * A new set is built on every read, typed by the fragment class itself rather than the wider
     * element type.
     */
    override val dependencies: Set<UxExternalReviewFragment> get() {
        return setOf(
            UxExternalReviewFragment.INSTANCE
        )
    }
}
