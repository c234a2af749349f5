/*
 * Declares a query by string resource id that holds a search keyword, a nullable after value and a
 * limit, and depends on one fragment.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R

@StabilityInferred(parameters = 0)
data class GetProductListByKeywordForPost(
    val searchKeyword: String,
    val after: String?,
    val limit: Int,
) : GraphResGraphQueries(R.string.query_epick_product_list_by_keyword_for_post) {
    /**
     * Returns a one-element set typed to that fragment class.
     */
    override val dependencies: Set<ProductListForEpickResponseFragment> get() {
        return setOf(ProductListForEpickResponseFragment.INSTANCE)
    }
}
