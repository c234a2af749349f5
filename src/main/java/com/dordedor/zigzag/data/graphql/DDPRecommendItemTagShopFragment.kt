/*
 * Singleton GraphQL fragment from a string resource id that pairs DDPHeaderFragment with
 * DDPListFilterItemFragment, which in turn pulls in the text and UBL fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object DDPRecommendItemTagShopFragment  : GraphResFragment(R.string.fragment_ddp_recommend_item_tag_shop) {
    
    override val dependencies: Set<GraphElements> = setOf(
        DDPHeaderFragment,
        DDPListFilterItemFragment
    )
}
