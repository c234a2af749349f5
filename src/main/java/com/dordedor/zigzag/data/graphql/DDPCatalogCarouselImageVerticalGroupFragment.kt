/*
 * Group fragment for vertical image catalog carousels, depending on the header item fragment and
 * the single-carousel fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPCatalogCarouselImageVerticalGroupFragment : GraphResFragment(R.string.fragment_ddp_catalog_carousel_image_vertical_group) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(DDPHeaderItemFragment, DDPCatalogCarouselImageVerticalFragment)
    }
}
