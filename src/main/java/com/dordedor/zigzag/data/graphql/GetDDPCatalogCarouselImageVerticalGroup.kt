/*
 * Pairs the vertical image group carousel query resource with one id argument.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPCatalogCarouselImageVerticalGroup(val id: String) :
    GraphResGraphQueries(R.string.query_ddp_catalog_carousel_image_vertical_group) {

    /**
     * Narrows the set's element type to its single fragment; Kotlin allows this because Set is
     * covariant.
     */
    override val dependencies: Set<DDPCatalogCarouselImageVerticalGroupFragment> get() {
        return setOf(
            DDPCatalogCarouselImageVerticalGroupFragment
        )
    }

}
