/*
 * Wraps a single id for the query built on R.string.query_quick_menu, whose only dependency is
 * DDPQuickMenuFragment.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetDDPQuickMenuQuery(
    val id: String,
) : GraphResGraphQueries(R.string.query_quick_menu) {

    override val dependencies: Set<DDPQuickMenuFragment>
        get() = setOf(DDPQuickMenuFragment.INSTANCE)
}
