/*
 * Item fragment bound to the filter item string resource, depending only on UxUBLFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object SelroVanItemFragment : GraphResFragment(R.string.fragment_ddp_filter_item) {
    override val dependencies: Set<UxUBLFragment> get() {
        return setOf(UxUBLFragment)
    }
}
