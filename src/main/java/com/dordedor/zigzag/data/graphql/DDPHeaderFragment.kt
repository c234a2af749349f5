package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPHeaderFragment : GraphResFragment(R.string.fragment_ddp_header) {
    override fun getDependencies(): Set<GraphResFragment> {
        // Several fragments here list this header, for example DDPImageCarouselFragment and
        // DDPGridQuickMenuFragment.
        return setOf(UxCommonTextFragment, UxCommonImageFragment, UxCommonButtonFragment)
    }
}
