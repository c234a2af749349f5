/*
 * Category fragment that depends only on UxUBLFragment, with its set type narrowed to match.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPCategoryFragment : GraphResFragment(R.string.fragment_ddp_category) {
    override val dependencies: Set<UxUBLFragment> get() {
        return setOf(UxUBLFragment)
    }
}
