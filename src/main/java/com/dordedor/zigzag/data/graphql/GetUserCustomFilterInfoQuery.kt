/*
 * Describes the custom filter info query by resource id, with one filter input and one fragment
 * dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.ReviewCustomFilterQueryInput
import com.pelribex.network.core.graphql.GraphElements

data class GetUserCustomFilterInfoQuery(
    val customFilterQueryInput: ReviewCustomFilterQueryInput,
) : GraphResGraphQueries(
    resId = R.string.query_get_user_custom_filter_info
) {
    /**
     * Rebuilt on every read through its getter.
     */
    override val dependencies: Set<GraphElements> get() = setOf(
        CustomFilterTitleInfoFragment,
    )
}
