/*
 * Singleton GraphQL fragment, set by a string resource id, that builds on the product card
 * fragment and a button fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object DDPItemTagRecommendShopFragment  : GraphResFragment(R.string.fragment_ddp_item_tag_recommend_shop) {
    
    /**
     * The set is typed explicitly as Set<GraphElements> instead of being inferred from its
     * elements.
     */
    override val dependencies: Set<GraphElements> = setOf(
        DDPProductCardItemFragment,
        UxCommonButtonFragment
    )
}
