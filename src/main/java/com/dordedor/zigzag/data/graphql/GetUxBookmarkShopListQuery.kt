/*
 * Bookmark shop list query taking a filter and an endCursor, both nullable, with
 * UxBookmarkShopListFragment as the only fragment in its dependencies set.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxBookmarkShopFilter

data class GetUxBookmarkShopListQuery(
    val filter: UxBookmarkShopFilter?,
    val endCursor: String?
) : GraphResGraphQueries(
    R.string.query_ux_bookmark_shop_list
) {
    override val dependencies: Set<UxBookmarkShopListFragment>
        get() = setOf(
            UxBookmarkShopListFragment
        )
}
