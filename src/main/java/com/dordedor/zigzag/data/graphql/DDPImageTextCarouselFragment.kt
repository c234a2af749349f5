/*
 * Singleton GraphQL fragment, set by a string resource id, that depends on DDPHeaderFragment and
 * DDPImageTextCarouselItemFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPImageTextCarouselFragment  : GraphResFragment(R.string.fragment_ddp_image_text_carousel) {
    
    override val dependencies = setOf(
        DDPHeaderFragment,
        DDPImageTextCarouselItemFragment
    )
}
