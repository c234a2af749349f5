/*
 * Requests a bookmark new-items entry by id.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetDDPBookmarkNewItemsEntryQuery(
    val id: String,
) : GraphResGraphQueries(R.string.query_ddp_bookmark_new_items_entry) {
    /**
     * Set is covariant in Kotlin, so this override may narrow the element type to its single
     * fragment.
     */
    override val dependencies: Set<DDPBookmarkShopNewItemsEntryFragment>
        get() = setOf(
            DDPBookmarkShopNewItemsEntryFragment.INSTANCE,
        )
}
