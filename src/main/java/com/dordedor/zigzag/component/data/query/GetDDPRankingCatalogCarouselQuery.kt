/*
 * Queries a ranking catalog carousel by required id with optional category and age filter ids;
 * these are nullable Kotlin strings and GraphQL String variables without a non-null marker.
 */
package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

/**
 * As a data class, equality compares all four constructor values.
 */
data class GetDDPRankingCatalogCarouselQuery(
    private val id: String,
    private val categoryId: String?,
    private val ageFilterId: String?,
    private val includeCategory: Boolean,
) : GraphQueries(
    """query GetDDPRankingCatalogCarousel(${'$'}id: ID!, ${'$'}category_id: String, ${'$'}age_filter_id: String, ${'$'}include_category: Boolean!) { result: ddp_ranking_catalog_carousel(id: ${'$'}id, category_id: ${'$'}category_id, age_filter_id: ${'$'}age_filter_id){ ...DDPCatalogCarouselRanking } }"""
) {
    override val dependencies: Set<GraphElements> get() = setOf(
        DDPCatalogCarouselRankingFragment
    )
}
