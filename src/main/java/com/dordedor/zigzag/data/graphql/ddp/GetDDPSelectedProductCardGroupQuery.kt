/*
 * Holds a nullable selection input and a nullable after value for the query built on
 * R.string.query_ddp_selected_product_card_group; unlike GetDDPProductCardGroupQuery, it takes no
 * id.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.domain.model.DdpSelectedProductCardGroupInput

data class GetDDPSelectedProductCardGroupQuery(
    val input: DdpSelectedProductCardGroupInput?,
    val after: String?
) : GraphResGraphQueries(R.string.query_ddp_selected_product_card_group) {

    override val dependencies: Set<DDPSelectedProductCardGroupFragment>
        get() = setOf(DDPSelectedProductCardGroupFragment.INSTANCE)
}
