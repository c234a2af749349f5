/*
 * Queries a vertical image catalog carousel by id, selecting its fields inline rather than through
 * one top-level fragment, so dependencies lists each of the three fragments spread inside it.
 */
package com.dordedor.zigzag.component.data.query

import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries

data class GetDDPImageCatalogCarouselVerticalQuery(
    private val id: String
) : GraphQueries(
    """query GetDDPImageCatalogCarouselVertical(${'$'}id: ID!) { result : ddp_image_catalog_carousel_vertical(id: ${'$'}id){ id type aspect_ratio banner { ...DDPBanner } item { more_button { ...UxCommonButton } column_count item_list { ...DDPProductCardItem } } } }"""
) {
    /**
     * One entry per spread: the banner, the more button and each element of item_list.
     */
    override val dependencies: Set<GraphElements> get() = setOf(
        DDPBannerFragment.INSTANCE,
        UxCommonButtonFragment.INSTANCE,
        DDPProductCardItemFragment.INSTANCE,
    )
}
