/*
 * Grid quick menu fragment depending on its own item fragment and on DDPHeaderFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPGridQuickMenuFragment : GraphResFragment(R.string.fragment_ddp_grid_quick_menu) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(DDPGridQuickMenuItemFragment, DDPHeaderFragment)
    }
}
