/*
 * Vertical image catalog carousel fragment that declares DDPBannerFragment and
 * DDPProductCardItemFragment as its dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPCatalogCarouselImageVerticalFragment : GraphResFragment(R.string.fragment_ddp_catalog_carousel_image_vertical) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(DDPBannerFragment, DDPProductCardItemFragment)
    }
}
