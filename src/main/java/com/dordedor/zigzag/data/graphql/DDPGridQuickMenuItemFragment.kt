/*
 * Grid quick menu item fragment whose dependencies are image URL, text and UxUBLFragment
 * fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPGridQuickMenuItemFragment : GraphResFragment(R.string.fragment_ddp_grid_quick_menu_item) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(UxCommonImageUrlFragment, UxCommonTextFragment, UxUBLFragment)
    }
}
