/*
 * Pairs the product card group query's string resource with an id, a filter input and a nullable
 * after value, and names the fragments it depends on.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.DDPProductCardGroupFilterInput

data class GetDDPProductCardGroupQuery(
    val id: String,
    val input: DDPProductCardGroupFilterInput,
    val after: String?
) : GraphResGraphQueries(R.string.query_ddp_product_card_group) {
    /**
     * This is a getter, so every read builds a new set.
     */
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            DDPProductCardItemFragment,
            UxUBLFragment,
            DDPCategoryFragment,
            SelroVanItemFragment,
            DDPHeaderItemFragment,
            UxCommonTextFragment
        )
}
