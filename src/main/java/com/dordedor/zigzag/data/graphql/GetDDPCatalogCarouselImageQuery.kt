/*
 * Pairs the image carousel query resource with one id argument.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPCatalogCarouselImageQuery(val id: String) :
    GraphResGraphQueries(R.string.query_ddp_image_catalog_carousel) {

    /**
     * Each read builds a new set of three fragments, one of them a common button fragment.
     */
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            DDPProductCardItemFragment,
            DDPBannerFragment,
            UxCommonButtonFragment
        )
    }

}
