/*
 * Builds the GraphQL request for the automatic basic catalog carousel from an id, a keyword list
 * and an optional selected id. The result is read through the DDPCatalogCarouselBasic fragment.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

/**
 * keywordList is typed as a required list of non-null strings, so an empty list fits but null
 * entries do not.
 */
data class GetDDPBasicCatalogCarouselAutoQuery(
    private val id: String,
    private val keywordList: List<String>,
    private val selectedId: String?,
) : GraphQueries(
    "query GetDDPBasicCatalogCarouselAuto(${'$'}id: ID!, ${'$'}keyword_list: [String!]!, ${'$'}selected_id: String) { result : ddp_basic_catalog_carousel_auto(id: ${'$'}id, keyword_list: ${'$'}keyword_list, selected_id: ${'$'}selected_id) { ...DDPCatalogCarouselBasic } }"
) {
    override val dependencies: Set<GraphElements> get() = setOf(DDPCatalogCarouselBasicFragment.INSTANCE)
}
