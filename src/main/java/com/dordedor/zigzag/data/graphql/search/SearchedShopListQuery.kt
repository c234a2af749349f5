/*
 * Holds the inputs for a shop search as an immutable value and hands a string resource id to the
 * base query class. The title text is required, while the limit, cursor, page id and re-search
 * input may each be null.
 */
package com.dordedor.zigzag.data.graphql.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.UxSearchedShopFragment
import com.dordedor.zigzag.data.model.SearchResultInput

@StabilityInferred(parameters = 0)
data class SearchedShopListQuery(
    val titleQuery: String,
    val limitCount: Int?,
    val after: String?,
    val pageId: String?,
    val reSearch: SearchResultInput.ReSearchInput?,
) : GraphResGraphQueries(resId = R.string.query_ux_search_shop_list) {
    /**
     * A getter, so each read builds a new one-element set naming the shop fragment this query
     * depends on.
     */
    override val dependencies: Set<UxSearchedShopFragment>
        get() = setOf(
            UxSearchedShopFragment.INSTANCE,
        )
}
