package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPGridQuickMenuFragment : GraphResFragment(R.string.fragment_ddp_grid_quick_menu) {
    override fun getDependencies(): Set<GraphResFragment> {
        // setOf keeps insertion order, so the item fragment iterates before the header.
        return setOf(DDPGridQuickMenuItemFragment, DDPHeaderFragment)
    }
}
