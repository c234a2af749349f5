/*
 * Holds optional category, sub-category and after values for the query built on
 * R.string.query_ddp_selected_product_recommend_list_group, and takes no id.
 */
package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetDDPSelectedProductRecommendListGroupQuery(
    val categoryId: String?,
    val subCategoryId: String?,
    val after: String?,
) : GraphResGraphQueries(R.string.query_ddp_selected_product_recommend_list_group) {

    /**
     * Only DDPProductRankingListGroupFragment is listed, and the set is rebuilt on each read.
     */
    override val dependencies: Set<DDPProductRankingListGroupFragment>
        get() = setOf(DDPProductRankingListGroupFragment.INSTANCE)
}
