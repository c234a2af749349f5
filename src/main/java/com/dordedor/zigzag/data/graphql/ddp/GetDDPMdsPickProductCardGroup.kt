/*
 * Defines a query keyed by an id plus an optional category id, with its text in a string resource.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetDDPMdsPickProductCardGroup(
    val id: String,
    val categoryId: String?
) :
    GraphResGraphQueries(
        R.string.query_ddp_mds_pick_product_card_group
    ) {

    override val dependencies: Set<DDPProductCardGroupFragment> get() =
        setOf(DDPProductCardGroupFragment.INSTANCE)
}
