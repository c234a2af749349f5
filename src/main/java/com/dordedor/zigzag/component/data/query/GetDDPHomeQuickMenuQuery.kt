/*
 * Defines the GraphQL query for a home quick menu, taking a required id and an optional page id,
 * and selecting result through the DDPHomeQuickMenu fragment.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

internal data class GetDDPHomeQuickMenuQuery(
    private val id: String,
    private val pageId: String?,
) : GraphQueries(
    """query GetDDPHomeQuickMenu($${"id"}: ID!, $${"page_id"}: ID){ result : ddp_home_quick_menu(id: $${"id"}, page_id: $${"page_id"}) { ...DDPHomeQuickMenu } }""",
) {
    override val dependencies: Set<GraphElements> get() = setOf(DDPHomeQuickMenuFragment)
}
