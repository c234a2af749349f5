/*
 * Singleton aligned promotion banner fragment whose dependency getter builds a new three-element
 * set on each read, including the item fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPAlignedPromotionBannerFragment : GraphResFragment(R.string.fragment_ddp_aligned_promotion_banner) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(UxCommonColorFragment, UxCommonBorderFragment.INSTANCE, DDPAlignedPromotionBannerItemFragment)
    }
}
