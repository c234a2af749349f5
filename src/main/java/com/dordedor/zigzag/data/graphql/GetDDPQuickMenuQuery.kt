/*
 * Binds the quick menu query's string resource to an id and depends on two fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPQuickMenuQuery(
    val id: String
) : GraphResGraphQueries(R.string.query_quick_menu) {
    override val dependencies: Set<GraphResFragment>
        get() = setOf(DDPHeaderItemFragment, UxUBLFragment)
}
