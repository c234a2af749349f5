/*
 * Binds the saved product recommend list query resource to one product id. It declares the shared
 * text fragment and the goods card item fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphFragment

data class GetSavedProductRecommendListQuery(
    val productId: String,
) : GraphResGraphQueries(R.string.query_saved_product_recommend_list) {

    /**
     * Rebuilt on each read.
     */
    override val dependencies: Set<GraphFragment>
        get() = setOf(
            UxCommonTextFragment,
            UxGoodsCardItemFragment,
        )
}
