/*
 * Binds the selected catalog carousel query's string resource to an id, with
 * DDPCatalogCarouselSelectedFragment as its only dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPSelectedCatalogCarousel(
    val id: String
) : GraphResGraphQueries(R.string.query_ddp_selected_catalog_carousel) {
    override val dependencies: Set<DDPCatalogCarouselSelectedFragment>
        get() = setOf(
            DDPCatalogCarouselSelectedFragment
        )
}
