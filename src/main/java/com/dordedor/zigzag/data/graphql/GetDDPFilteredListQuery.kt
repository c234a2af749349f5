package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SelroVanInput

/**
 * One page of a DDP filtered list (the stylings of a filter item); after is the end cursor of the
 * page before, null for the first page.
 */
data class GetDDPFilteredListQuery(
    val input: SelroVanInput,
    val after: String? = null,
) : GraphResGraphQueries(
    R.string.query_ddp_filtered_list
) {
    override val dependencies: Set<DDPStylingCardItemFragment>
        get() = setOf(
            DDPStylingCardItemFragment
        )
}
