/*
 * Carries a nullable name, a nullable endCursor and a limit for the string resource
 * query_search_my_product.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.DDPProductCardItemFragment
import com.pelribex.network.core.graphql.GraphElements

data class SearchMyProduct(
    val name: String?,
    val endCursor: String?,
    val limit: Int
) : GraphResGraphQueries(
    R.string.query_search_my_product
) {
    /**
     * Declares DDPProductCardItemFragment as the only GraphElements entry this query depends on.
     */
    override val dependencies: Set<GraphElements>
        get() = setOf(DDPProductCardItemFragment)
}
