/*
 * Singleton GraphQL fragment built on a string resource id that depends only on UxUBLFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPImageCarouselItemFragment : GraphResFragment(R.string.fragment_ddp_image_carousel_item) {
    
    override val dependencies = setOf(
        UxUBLFragment
    )
}
