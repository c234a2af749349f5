/*
 * Takes the same topic, product id and nullable afterKey as the list query, but uses a different
 * resource id and three fragment dependencies.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphFragment

@StabilityInferred(parameters = 0)
data class GeUxReviewSimilarProductReviewPageInfoQuery(val topic: String, val productId: String, val afterKey: String?) : GraphResGraphQueries(R.string.query_ux_review_similar_product_review_page_info){
    /**
     * UxCommonTextFragment goes in as an object itself, while the other two use INSTANCE.
     */
    override val dependencies: Set<GraphFragment>
        get() = setOf(UxCommonTextFragment, UxReviewTopicFragment.INSTANCE, UxReviewFragment.INSTANCE)
}
