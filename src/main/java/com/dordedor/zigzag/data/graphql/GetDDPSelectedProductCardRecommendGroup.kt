/*
 * Query taking an id and optional category id, tied to a string resource and four fragment
 * dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPSelectedProductCardRecommendGroup(
    val id: String,
    val categoryId: String?,
) : GraphResGraphQueries(R.string.query_ddp_selected_product_card_recommend_group) {
    /**
     * Rebuilt on every read, so no set instance is shared between reads.
     */
    override val dependencies: Set<GraphResFragment>
        get() = setOf(
            DDPHeaderItemFragment,
            DDPProductCardItemFragment,
            DDPCategoryFragment,
            UxCommonButtonFragment
        )
}
