package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPGridQuickMenuItemFragment : GraphResFragment(R.string.fragment_ddp_grid_quick_menu_item) {
    override fun getDependencies(): Set<GraphResFragment> {
        // Same dependency set as DDPAlignedPromotionBannerItemFragment, in the same order.
        return setOf(UxCommonImageUrlFragment, UxCommonTextFragment, UxUBLFragment)
    }
}
