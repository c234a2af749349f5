/*
 * Binds the multiline carousel query resource to an id and declares five fragment dependencies,
 * typed as a set of GraphResFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPMultilineCarouselQuery(val id: String) : GraphResGraphQueries(R.string.query_ddp_ranking_catalog_carousel) {
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            DDPHeaderItemFragment,
            DDPProductCardItemFragment,
            SelroVanItemFragment,
            DDPCategoryFragment,
            UxUBLFragment
        )
}
