/*
 * Builds the body input page info query for a productId that may be null, and depends on both
 * body-input info fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetUxUserBodyInputPageInfoQuery(
    val productId: String?,
) : GraphResGraphQueries(R.string.query_get_ux_user_body_input_page_info) {
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            UxUserBodyOptionListInputInfoFragment.INSTANCE,
            UxUserBodySelectionInputInfoFragment.INSTANCE,
        )
}
