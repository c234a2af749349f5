/*
 * Binds a query string resource to an id-only data class and reports three fragment dependencies,
 * building a fresh set on every read.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetCatalogStoreCollectionCarousel(
    val id: String,
) : GraphResGraphQueries(R.string.query_ddp_catalog_store_collection_carousel) {
    override val dependencies: Set<GraphElements> get() {
        return setOf(
            DDPProductCardItemFragment,
            DDPHeaderFragment,
            UxCommonButtonFragment
        )
    }
}
