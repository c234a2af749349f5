/*
 * Singleton GraphQL fragment from a string resource id whose only direct dependency,
 * DDPItemTagRecommendShopFragment, brings in its own two dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object DDPItemTagRecommendShopListFragment  : GraphResFragment(R.string.fragment_ddp_item_tag_recommend_shop_list) {
    
    override val dependencies: Set<GraphElements> = setOf(
        DDPItemTagRecommendShopFragment
    )
}
