/*
 * Keys the beauty recommend group query resource by id and declares the product card and common
 * button fragments as dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPBeautyProductRecommendGroupQuery(
    val id: String,
) : GraphResGraphQueries(R.string.query_ddp_beauty_product_recommend_group) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            DDPProductCardItemFragment,
            UxCommonButtonFragment
        )
    }
}
