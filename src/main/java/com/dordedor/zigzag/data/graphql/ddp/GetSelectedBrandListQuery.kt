/*
 * Describes the query for one group's selected brand list. Its only value is groupId, and its text
 * comes from the string resource passed to the base class.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.DDPHeaderItemFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.pelribex.network.core.graphql.GraphFragment
import fragment.DefaultGraphFragment

data class GetSelectedBrandListQuery(
    val groupId: String,
) : GraphResGraphQueries(R.string.query_selected_brand_list) {
    /**
     * The set is typed as GraphFragment so that two different fragment kinds fit. A new set is
     * built on every read.
     */
    override val dependencies: Set<GraphFragment>
        get() = setOf(DDPHeaderItemFragment, DefaultGraphFragment.INSTANCE)
}
