/*
 * Holds a topic, product id and nullable afterKey alongside a string resource id.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R

@StabilityInferred(parameters = 0)
data class GeUxReviewSimilarProductReviewListQuery(val topic: String, val productId: String, val afterKey: String?) : GraphResGraphQueries(R.string.query_ux_review_similar_product_review_list){
    /**
     * The only dependency is UxReviewFragment.INSTANCE; overriding a read-only Set allows the
     * narrower element type.
     */
    override val dependencies: Set<UxReviewFragment>
        get() = setOf(UxReviewFragment.INSTANCE)
}
