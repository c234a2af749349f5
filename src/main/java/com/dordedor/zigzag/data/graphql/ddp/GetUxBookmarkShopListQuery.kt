/*
 * Describes a bookmark shop list query whose filter and endCursor may each be null. Its text comes
 * from R.string.query_ux_bookmark_shop_list.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.domain.model.UxBookmarkShopFilter

/**
 * As a data class, two queries with equal filter and cursor compare equal.
 */
data class GetUxBookmarkShopListQuery(
    val filter: UxBookmarkShopFilter?,
    val endCursor: String?,
) : GraphResGraphQueries(R.string.query_ux_bookmark_shop_list) {
    override val dependencies: Set<UxBookmarkShopListFragment>
        get() = setOf(UxBookmarkShopListFragment.INSTANCE)
}
