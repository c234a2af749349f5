/*
 * Models the seller-grade query for one shop. It passes a string resource id to
 * GraphResGraphQueries, and dependencies names the three fragment objects the query relies on.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.pelribex.network.core.graphql.GraphElements

data class GetSellerGradeInfoQuery(val shopId: String) : GraphResGraphQueries(R.string.query_seller_grade_info) {

    override val dependencies: Set<GraphElements> get() {
        return setOf(
            ShopUxCommonImageFragment,
            ShopUxCommonTextFragment,
            ShopUxCouponIconTextBadgeFragment
        )
    }
}
