package com.dordedor.zigzag.component.data.query

import com.dordedor.zigzag.data.graphql.DDPCategoryFragment
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphFragment

/**
 * The fields of DDPCategory (the grid category component): id, type and its category items.
 */
object DDPGridCategoryFragment : GraphFragment(
    "fragment DDPGridCategory on DdpGridCategory { id type item_list { ...DDPCategory } }"
) {
    override val dependencies: Set<GraphElements> get() = setOf(DDPCategoryFragment)
}
