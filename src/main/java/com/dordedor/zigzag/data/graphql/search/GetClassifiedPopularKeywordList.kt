/*
 * Query for classified popular keywords. It takes three ids, all nullable, so any of them may be
 * absent.
 */
package com.dordedor.zigzag.data.graphql.search

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.graphql.UxCommonTextFragment
import com.dordedor.zigzag.data.graphql.UxUBLFragment

data class GetClassifiedPopularKeywordList(
    val pageId: String?,
    val shopId: String?,
    val classifiedPopularKeywordId: String?
) : GraphResGraphQueries(R.string.query_classified_keyword_list) {

    /**
     * Narrows the declared type to Set<GraphResFragment>. Kotlin allows this because Set is
     * covariant in its element type.
     */
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            UxUBLFragment,
            UxCommonTextFragment
        )
    }
}
