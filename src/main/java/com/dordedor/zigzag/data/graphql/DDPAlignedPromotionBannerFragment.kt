package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPAlignedPromotionBannerFragment : GraphResFragment(R.string.fragment_ddp_aligned_promotion_banner) {
    override fun getDependencies(): Set<GraphResFragment> {
        // The item fragment has its own dependencies, including UxUBLFragment.
        return setOf(UxCommonColorFragment, UxCommonBorderFragment, DDPAlignedPromotionBannerItemFragment)
    }
}
