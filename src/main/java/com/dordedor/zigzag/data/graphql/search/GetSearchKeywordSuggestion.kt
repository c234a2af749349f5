/*
 * Query for search keyword suggestions. Its three nullable ids match
 * GetClassifiedPopularKeywordList field for field, but it is bound to its own string resource.
 */
package com.dordedor.zigzag.data.graphql.search

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.SearchImageKeywordFragment
import com.dordedor.zigzag.data.graphql.SearchTextKeywordFragment
import com.dordedor.zigzag.data.graphql.UxCommonTextFragment
import com.dordedor.zigzag.data.graphql.UxUBLFragment

data class GetSearchKeywordSuggestion(
    val pageId: String?,
    val shopId: String?,
    val classifiedPopularKeywordId: String?
) : GraphResGraphQueries(R.string.query_search_keyword_suggestion) {

    /**
     * Adds the image and text keyword fragments to the same UBL and common-text pair that the
     * classified keyword query lists.
     */
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            SearchImageKeywordFragment,
            SearchTextKeywordFragment,
            UxUBLFragment,
            UxCommonTextFragment
        )
    }
}
