/*
 * Singleton product-card GraphQL fragment whose second constructor argument depends on the running
 * environment, and which depends on six other fragments.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.dordedor.zigzag.AppConfig.AppEnvironment

object ShopUxProductCardItemFragment : GraphResFragment(
    R.string.fragment_shop_ux_product_card_item,
    if (AppEnvironment.current() == AppEnvironment.PRODUCTION) {
        arrayOf("")
    } else {
        arrayOf("performance_measurement")
    }
) {
    // The set is typed as GraphResFragment rather than the GraphElements used by the other
    // fragments, so only GraphResFragment entries fit.
    override val dependencies: Set<GraphResFragment> get() = setOf(
        ShopUxProductFragment,
        ShopUxBadgeFragment,
        ShopUxGoodsCardFomoFragment,
        ShopUxCouponIconTextBadgeFragment,
        ShopUxCouponImageBadgeFragment,
        ShopUxUBLFragment
    )
}
