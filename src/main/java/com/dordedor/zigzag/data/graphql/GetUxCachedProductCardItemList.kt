/*
 * Cached product card list query, where all three inputs, including the id list, are nullable.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment
import com.pelribex.network.core.graphql.GraphElements

data class GetUxCachedProductCardItemList(
    val catalogProductIdList: List<String>?,
    val useCaching: Boolean?,
    val onlySellable: Boolean?,
) : GraphResGraphQueries(R.string.query_ux_cached_product_card_item_list) {
    /**
     * Only UxGoodsCardItemFragment is declared, and it goes into a new set on each read.
     */
    override val dependencies: Set<GraphElements> get() = setOf(
        UxGoodsCardItemFragment,
    )
}
