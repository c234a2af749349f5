/*
 * Wraps the bookmark new items entry query resource with an id; its only dependency is the entry
 * fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPNewProductCollectionQuery(val id: String) : GraphResGraphQueries(R.string.query_ddp_bookmark_new_items_entry) {
    override val dependencies: Set<DDPBookmarkShopNewItemsEntryFragment>
        get() = setOf(
            DDPBookmarkShopNewItemsEntryFragment
        )
}
