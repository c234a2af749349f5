/*
 * Declares a singleton GraphQL query whose text is a string resource and whose only declared
 * dependency is one fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object GetProductReviewProfileImageList : GraphResGraphQueries(R.string.query_get_product_review_profile_image_list) {
    override val dependencies: Set<GraphElements>
        get() = setOf(
            ProductReviewProfileImageFragment
        )
}
