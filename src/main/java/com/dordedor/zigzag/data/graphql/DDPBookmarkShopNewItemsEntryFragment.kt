/*
 * Entry fragment for bookmarked shops' new items, depending on DDPHeaderFragment and
 * DDPBookmarkNewItemShopFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPBookmarkShopNewItemsEntryFragment : GraphResFragment(R.string.fragment_ddp_bookmark_shop_new_items_entry) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(DDPHeaderFragment, DDPBookmarkNewItemShopFragment)
    }
}
