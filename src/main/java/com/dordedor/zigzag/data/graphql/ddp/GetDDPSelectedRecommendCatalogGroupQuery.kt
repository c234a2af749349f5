/*
 * Carries one id for the query built on R.string.query_ddp_selected_recommend_catalog_group and
 * shares its dependency, DDPCatalogCarouselSelectedFragment, with
 * GetDDPSelectedCatalogCarouselQuery.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetDDPSelectedRecommendCatalogGroupQuery(
    val id: String,
) : GraphResGraphQueries(R.string.query_ddp_selected_recommend_catalog_group) {

    override val dependencies: Set<DDPCatalogCarouselSelectedFragment>
        get() = setOf(DDPCatalogCarouselSelectedFragment.INSTANCE)
}
