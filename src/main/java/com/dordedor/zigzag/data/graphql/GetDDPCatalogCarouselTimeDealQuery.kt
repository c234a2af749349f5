/*
 * Pairs the time deal carousel query resource with one id argument.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPCatalogCarouselTimeDealQuery(val id: String) :
    GraphResGraphQueries(R.string.query_ddp_catalog_carousel_time_deal) {

    /**
     * Each read builds a new set holding the same two fragments as the mosaic query.
     */
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            DDPProductCardItemFragment,
            DDPHeaderItemFragment
        )
    }

}
