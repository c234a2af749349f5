/*
 * Item fragment listed by DDPAlignedPromotionBannerFragment; it declares image URL, text and
 * UxUBLFragment as its dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPAlignedPromotionBannerItemFragment : GraphResFragment(R.string.fragment_ddp_aligned_promotion_banner_item) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(UxCommonImageUrlFragment, UxCommonTextFragment, UxUBLFragment)
    }
}
