/*
 * Declares the global navigation page GraphQL query, whose text comes from a string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object GetGNPQuery : GraphResGraphQueries(
    resId = R.string.query_ux_global_navigation_page
) {
    /**
     * Four fragments this query relies on.
     */
    override val dependencies: Set<GraphResFragment> = setOf(
        UxCommonTextFragment,
        UxCommonImageFragment,
        GNPVerticalCategoryFragment,
        UxUBLFragment,
    )
}
