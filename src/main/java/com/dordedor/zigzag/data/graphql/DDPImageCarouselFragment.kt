package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPImageCarouselFragment : GraphResFragment(R.string.fragment_ddp_image_carousel) {
    override fun getDependencies(): Set<GraphResFragment> {
        // DDPImageCarouselItemFragment is separate; the header brings text, image and button
        // fragments.
        return setOf(DDPHeaderFragment, DDPImageCarouselItemFragment)
    }
}
