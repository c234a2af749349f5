/*
 * Defines the GraphQL query for one grid quick menu by id, aliased to result and shaped by the
 * DDPGridQuickMenu fragment imported from the shared graphql package.
 */
package com.dordedor.zigzag.component.data.query

import com.dordedor.zigzag.data.graphql.DDPGridQuickMenuFragment
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

internal data class GetDDPGridQuickMenuQuery(
    private val id: String
): GraphQueries(
    """query GetDDPGridQuickMenu($${"id"}: ID!) { result: ddp_grid_quick_menu(id: $${"id"}) { ...DDPGridQuickMenu } }"""
) {
    override val dependencies: Set<GraphElements> get() = setOf(DDPGridQuickMenuFragment)
}
