/*
 * Wraps a GraphQL query that loads one category bottom sheet by id as result, spreading the
 * DDPBottomSheet fragment it declares as a dependency.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

internal data class GetDDPCategoryBottomSheetQuery(
    private val id: String,
) : GraphQueries(
    """query GetDDPBottomSheetItem($${"id"}: ID!) { result : ddp_category_bottom_sheet(id : $${"id"}) { ...DDPBottomSheet } }""",
) {
    /**
     * Because this is a custom getter, each read builds a new one-element set.
     */
    override val dependencies: Set<GraphElements> get() = setOf(DDPBottomSheetFragment.INSTANCE)
}
