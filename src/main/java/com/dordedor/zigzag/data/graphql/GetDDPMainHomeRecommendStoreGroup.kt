/*
 * Binds the recommend store group query resource to an id and lists the five fragments it depends
 * on; a new set is built on each read of dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

data class GetDDPMainHomeRecommendStoreGroup(val id: String) : GraphResGraphQueries(R.string.query_ddp_main_home_recommend_store_group) {
    override val dependencies: Set<GraphElements>
        get() = setOf(
            UxCommonTextFragment,
            DDPProductCardItemFragment,
            UxCommonColorFragment,
            UxUBLFragment,
            DDPHeaderFragment
        )
}
