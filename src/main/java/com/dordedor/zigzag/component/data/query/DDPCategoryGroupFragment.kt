package com.dordedor.zigzag.component.data.query

import com.dordedor.zigzag.data.graphql.DDPHeaderFragment
import com.dordedor.zigzag.data.graphql.DDPIconCategoryFragment
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphFragment

/**
 * The fields of DDPCategoryGroup: id, type, the header and the icon categories of item_list.
 */
object DDPCategoryGroupFragment : GraphFragment(
    "fragment DDPCategoryGroup on DdpCategoryGroup { id type header { ...DDPHeader } item_list { ...DDPIconCategory } }"
) {
    override val dependencies: Set<GraphElements> get() = setOf(DDPHeaderFragment, DDPIconCategoryFragment)
}
