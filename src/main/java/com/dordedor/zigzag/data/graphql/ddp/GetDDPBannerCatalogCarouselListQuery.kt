/*
 * Fetches a banner catalog carousel list by id, optionally narrowed by categoryId and paged from
 * the after cursor, and declares the two fragments its query text needs.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetDDPBannerCatalogCarouselListQuery(
    val id: String,
    val categoryId: String?,
    val after: String?,
) : GraphResGraphQueries(R.string.query_ddp_banner_catalog_carousel_list) {
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            DDPBannerCatalogListGroupFragment.INSTANCE,
            DDPCatalogCarouselFragment.INSTANCE,
        )
}
