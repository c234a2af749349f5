package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.data.graphql.search.SearchedShopListQuery
import com.pelribex.network.core.graphql.GraphRequestBody

/**
 * Reusable arguments of the shop search (SearchedShopsRepositoryImpl sets them before each call);
 * [getRequest] builds the GetSearchedShopList request from the values set last, through the
 * tree's SearchedShopListQuery. The search needs a keyword, so a missing [query] fails there.
 */
class SearchedShopQuery {
    var query: String? = null
    var limitCount: Int? = null
    var cursor: String? = null

    fun getRequest(): GraphRequestBody = SearchedShopListQuery(
        titleQuery = requireNotNull(query) { "query == null" },
        limitCount = limitCount,
        after = cursor,
        pageId = null,
        reSearch = null,
    ).toRequestBody()
}
