/*
 * Binds the quick menu query's string resource to a page id and names the three fragments that
 * this query relies on.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetDDPHomeQuickMenuQuery(val id: String) : GraphResGraphQueries(R.string.query_ddp_home_quick_menu) {
    override val dependencies: Set<GraphElements>
        get() = setOf(
            DDPHomeQuickMenuItemFragment,
            UxUBLFragment,
            UxOneOffNotificationInfo
        )
}
