/*
 * Defines the GraphQL query for one grid category by id, selecting result through the
 * DDPGridCategory fragment it lists as a dependency.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

/**
 * The query declares id as ID!, so the non-null String here matches a required variable.
 */
internal data class GetDDPGridCategoryQuery(
    private val id: String,
): GraphQueries(
    """query GetDDPGridCategory($${"id"}: ID!) { result : ddp_grid_category(id: $${"id"}) { ...DDPGridCategory } }"""
) {
    override val dependencies: Set<GraphElements> get() = setOf(DDPGridCategoryFragment)
}
