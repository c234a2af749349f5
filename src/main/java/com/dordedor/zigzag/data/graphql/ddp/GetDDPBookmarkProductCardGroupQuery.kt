/*
 * Pages through a bookmark product card group by id; input and after may both be null, and the
 * single fragment dependency is rebuilt as a new set on each read.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.domain.model.DdpProductCardGroupFilterInput

data class GetDDPBookmarkProductCardGroupQuery(
    val id: String,
    val input: DdpProductCardGroupFilterInput?,
    val after: String?,
) : GraphResGraphQueries(R.string.ddp_bookmark_product_card_group) {
    override val dependencies: Set<DDPBookmarkProductCardGroupFragment>
        get() = setOf(DDPBookmarkProductCardGroupFragment.INSTANCE)
}
