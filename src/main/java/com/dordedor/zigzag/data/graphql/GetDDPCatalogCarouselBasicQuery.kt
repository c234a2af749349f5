/*
 * Pairs the basic carousel query resource with an id and a selectedId that may be null.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPCatalogCarouselBasicQuery(val id: String, val selectedId: String?) :
    GraphResGraphQueries(R.string.query_ddp_catalog_carousel_basic) {

    /**
     * Each read builds a new set of the three fragments.
     */
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            DDPProductCardItemFragment,
            DDPHeaderItemFragment,
            UxUBLFragment
        )
    }

}
