/*
 * Holds an id, a keyword list and an optional selected id for the auto catalog carousel query,
 * depending on three fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPCatalogCarouselAutoQuery(
    val id: String,
    val keywordList: List<String>,
    val selectedId: String?,
) : GraphResGraphQueries(R.string.query_ddp_catalog_carousel_auto) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            DDPHeaderItemFragment,
            DDPProductCardItemFragment,
            UxUBLFragment,
        )
    }
}
