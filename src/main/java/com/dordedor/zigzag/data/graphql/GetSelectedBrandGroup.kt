/*
 * Query keyed by a brand group id and bound to its string resource, depending on the DDP header
 * item and UBL fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetSelectedBrandGroup(
    val groupId: String
) :
    GraphResGraphQueries(R.string.query_selected_brand_group) {

    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            DDPHeaderItemFragment,
            UxUBLFragment
        )

}
