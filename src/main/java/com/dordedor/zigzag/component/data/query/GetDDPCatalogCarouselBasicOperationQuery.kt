/*
 * Builds the GraphQL request for the operation basic catalog carousel from an id and an optional
 * selected id. It spreads the same DDPCatalogCarouselBasic fragment as the auto query.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

/**
 * selectedId is nullable to match the optional String variable.
 */
data class GetDDPCatalogCarouselBasicOperationQuery(
    private val id: String,
    private val selectedId: String?,
): GraphQueries(
    "query GetDDPBasicCatalogCarouselOperation(${'$'}id: ID!, ${'$'}selected_id: String) { result : ddp_basic_catalog_carousel_operation(id: ${'$'}id, selected_id: ${'$'}selected_id) { ...DDPCatalogCarouselBasic } }"
) {
    override val dependencies: Set<GraphElements> get() {
        return setOf(DDPCatalogCarouselBasicFragment.INSTANCE)
    }
}
