package com.dordedor.zigzag.component.data.query

import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphFragment

/**
 * The fields of DDPCatalogCarouselImage: the banner, its aspect ratio and the carousel under it.
 */
object DDPCatalogCarouselImageFragment : GraphFragment(
    "fragment DDPCatalogCarouselImage on DdpCatalogCarouselImage { id type aspect_ratio banner { ...DDPBanner } item { ...DDPCatalogCarousel } }"
) {
    override val dependencies: Set<GraphElements> get() = setOf(
        DDPBannerFragment.INSTANCE,
        DDPCatalogCarouselFragment.INSTANCE,
    )
}
