/*
 * Query taking an id with optional category id and after value, tied to a string resource and four
 * fragment dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPSelectedProductOperationListGroupQuery(
    val id: String,
    val categoryId: String?,
    val after: String?
) : GraphResGraphQueries(R.string.query_ddp_selected_product_operation_list_group) {
    /**
     * Recomputed on every access.
     */
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            DDPHeaderItemFragment,
            DDPCategoryFragment,
            DDPProductCardItemFragment,
            UxCommonButtonFragment
        )
}
