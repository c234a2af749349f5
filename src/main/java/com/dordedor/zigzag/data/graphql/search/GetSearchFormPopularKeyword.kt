/*
 * Request object for the popular keyword string resource, carrying a page id, an optional shop id
 * and an age filter string.
 */
package com.dordedor.zigzag.data.graphql.search

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetSearchFormPopularKeyword(
    val pageId: String,
    val shopId: String?,
    val ageFilter: String
) : GraphResGraphQueries(R.string.query_search_form_popular_keyword) {
    /**
     * The element type is the narrower UxSearchPopularKeywordFragment, which Set's covariance
     * permits in an override.
     */
    override val dependencies: Set<UxSearchPopularKeywordFragment>
        get() = setOf(UxSearchPopularKeywordFragment.INSTANCE)
}
