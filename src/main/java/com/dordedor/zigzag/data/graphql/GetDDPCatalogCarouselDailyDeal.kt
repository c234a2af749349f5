/*
 * Pairs the daily deal carousel query resource with one id argument.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPCatalogCarouselDailyDeal(val id: String) :
    GraphResGraphQueries(R.string.query_ddp_catalog_carousel_daily_deal) {

    /**
     * Each read builds a new set holding the header and product card fragments.
     */
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            DDPHeaderItemFragment,
            DDPProductCardItemFragment
        )
    }

}
