/*
 * Pairs the category group query resource with an id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetDDPCategoryGroup(val id: String) :
    GraphResGraphQueries(R.string.query_ddp_category_group) {

    /**
     * Each read builds a new set holding the header and icon category fragments, typed as
     * GraphElements.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            DDPHeaderFragment,
            DDPIconCategoryFragment
        )
    }
}
