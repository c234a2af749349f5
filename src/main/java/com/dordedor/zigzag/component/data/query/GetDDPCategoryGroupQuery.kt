/*
 * Defines the GraphQL query for one category group by id, selected through the DDPCategoryGroup
 * fragment it lists as a dependency.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

/**
 * As a data class, two instances with the same id are equal and share a hash code.
 */
internal data class GetDDPCategoryGroupQuery(
    private val id: String,
) : GraphQueries(
    """query GetDDPCategoryGroup($${"id"}: ID!) { result : ddp_category_group(id : $${"id"}) { ...DDPCategoryGroup } }""",
) {
    override val dependencies: Set<GraphElements> get() = setOf(DDPCategoryGroupFragment)
}
