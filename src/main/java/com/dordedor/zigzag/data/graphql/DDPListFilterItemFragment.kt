/*
 * Singleton GraphQL fragment from a string resource id that depends on UxCommonTextFragment and
 * UxUBLFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPListFilterItemFragment  : GraphResFragment(R.string.fragment_ddp_list_filter_item) {
    
    override val dependencies = setOf(
        UxCommonTextFragment,
        UxUBLFragment
    )
}
