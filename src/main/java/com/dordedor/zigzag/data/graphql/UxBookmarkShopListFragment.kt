/*
 * Fragment from a string resource that depends on SelroVanItemFragment and
 * DDPBookmarkShopItemFragment, returned as a new set on each read.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxBookmarkShopListFragment : GraphResFragment(
    R.string.fragment_ux_bookmark_shop_list
) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            SelroVanItemFragment,
            DDPBookmarkShopItemFragment,
        )
    }
}
