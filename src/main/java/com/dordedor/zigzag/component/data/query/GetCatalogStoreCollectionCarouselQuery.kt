/*
 * Builds the GraphQL request for a catalog store collection carousel by id. It aliases the field
 * as result and asks for the header, each store's item list and the store's more button.
 */
package com.dordedor.zigzag.component.data.query

import com.dordedor.zigzag.data.graphql.DDPHeaderFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class GetCatalogStoreCollectionCarouselQuery(
    private val id: String
) : GraphQueries(
    "query GetCatalogStoreCollectionCarousel(${'$'}id: ID!) { result: ddp_catalog_store_collection_carousel(id: ${'$'}id) { id type header { ...DDPHeader } store_list { item_list { ...DDPProductCardItem } more_button { ...UxCommonButton } } } }"
) {
    /**
     * There is one fragment object for each spread in the query text. Keep this set in step when a
     * spread is added or removed.
     */
    override val dependencies: Set<GraphElements> get() = setOf(
        DDPHeaderFragment,
        DDPProductCardItemFragment.INSTANCE,
        UxCommonButtonFragment.INSTANCE
    )
}
