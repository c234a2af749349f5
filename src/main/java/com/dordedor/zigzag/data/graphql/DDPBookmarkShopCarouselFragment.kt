/*
 * Bookmark shop carousel fragment that depends on the header, SelroVanItemFragment and button
 * fragments and on DDPBookmarkShopItemFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPBookmarkShopCarouselFragment : GraphResFragment(R.string.fragment_ddp_bookmark_shop_carousel) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            DDPHeaderFragment, SelroVanItemFragment,
            DDPBookmarkShopItemFragment, UxCommonButtonFragment
        )
    }
}
