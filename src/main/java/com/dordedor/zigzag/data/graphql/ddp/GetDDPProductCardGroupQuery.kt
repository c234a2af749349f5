/*
 * Holds the id, filter input and nullable after value for the query whose superclass receives the
 * resource R.string.query_ddp_product_card_group.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.DDPProductCardGroupFilterInput

data class GetDDPProductCardGroupQuery(
    val id: String,
    val input: DDPProductCardGroupFilterInput,
    val after: String?,
) : GraphResGraphQueries(R.string.query_ddp_product_card_group) {

    /**
     * The getter builds a new one-element set on every read.
     */
    override val dependencies: Set<DDPProductCardGroupFragment>
        get() = setOf(DDPProductCardGroupFragment.INSTANCE)
}
