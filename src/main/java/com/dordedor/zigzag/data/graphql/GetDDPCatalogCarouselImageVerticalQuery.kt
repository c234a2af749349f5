/*
 * Pairs the vertical image carousel query resource with one id argument.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPCatalogCarouselImageVerticalQuery(val id: String) :
    GraphResGraphQueries(R.string.query_ddp_image_catalog_carousel_vertical) {

    /**
     * Each read builds a new set holding the product card and banner fragments.
     */
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            DDPProductCardItemFragment,
            DDPBannerFragment
        )
    }

}
