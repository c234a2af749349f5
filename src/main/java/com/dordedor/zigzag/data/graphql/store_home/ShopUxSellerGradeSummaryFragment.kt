/*
 * Singleton GraphQL fragment that depends on five image, badge, text, button and UBL fragments.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.pelribex.network.core.graphql.GraphElements

/**
 * The resource name lacks the shop_ux prefix that the object name carries.
 */
object ShopUxSellerGradeSummaryFragment : GraphResFragment(R.string.fragment_seller_grade_summary) {
    override val dependencies: Set<GraphElements> get() {
        // The trailing comma is valid Kotlin and adds no element.
        return setOf(
            ShopUxCommonImageFragment,
            ShopUxCouponIconTextBadgeFragment,
            ShopUxCommonTextFragment,
            ShopUxCommonButtonFragment,
            ShopUxUBLFragment,
        )
    }
}
