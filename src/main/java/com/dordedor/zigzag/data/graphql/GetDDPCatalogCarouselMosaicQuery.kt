/*
 * Pairs the mosaic carousel query resource with one id argument.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPCatalogCarouselMosaicQuery(val id: String) :
    GraphResGraphQueries(R.string.query_ddp_catalog_carousel_mosaic) {

    /**
     * Each read builds a new set holding the product card and header fragments.
     */
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            DDPProductCardItemFragment,
            DDPHeaderItemFragment
        )
    }

}
