/*
 * Image carousel fragment that depends on DDPHeaderFragment and on the image carousel item
 * fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPImageCarouselFragment : GraphResFragment(R.string.fragment_ddp_image_carousel) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(DDPHeaderFragment, DDPImageCarouselItemFragment)
    }
}
