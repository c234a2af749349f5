/*
 * Carousel item fragment declaring image, text and UxUBLFragment dependencies, with its dependency
 * set typed as Set<GraphElements>.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object DDPImageAndTitleDescCarouselItemFragment : GraphResFragment(R.string.fragment_ddp_image_and_title_desc_carousel_item) {
    override val dependencies: Set<GraphElements> get() {
        return setOf(UxCommonImageFragment, UxCommonTextFragment, UxUBLFragment)
    }
}
