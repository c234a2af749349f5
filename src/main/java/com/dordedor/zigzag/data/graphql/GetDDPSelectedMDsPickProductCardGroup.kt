/*
 * Takes an id and a nullable categoryId for the selected MDs pick product card group query, and
 * depends on the header, category and product card item fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPSelectedMDsPickProductCardGroup(
    val id: String,
    val categoryId: String?
) : GraphResGraphQueries(R.string.query_ddp_selected_mds_pick_product_card_group) {
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            DDPHeaderItemFragment,
            DDPCategoryFragment,
            DDPProductCardItemFragment
        )
}
