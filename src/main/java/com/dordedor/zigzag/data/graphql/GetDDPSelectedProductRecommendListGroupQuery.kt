/*
 * Query without an id; category, subcategory and after values may all be null.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPSelectedProductRecommendListGroupQuery(
    val categoryId: String?,
    val subCategoryId: String?,
    val after: String?
) : GraphResGraphQueries(R.string.query_ddp_selected_product_recommend_list_group) {
    /**
     * Same four fragments as the operation list query, in another order.
     */
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            DDPHeaderItemFragment,
            DDPCategoryFragment,
            DDPProductCardItemFragment,
            UxCommonButtonFragment,
        )
}
