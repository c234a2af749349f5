/*
 * Declares a singleton product card fragment whose extra constructor argument depends on the app
 * environment, and which lists five fragment dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.AppConfig.AppEnvironment as NetworkEnv

object ShopUxProductCardItemFragment : GraphResFragment(
    R.string.fragment_shop_ux_product_card_item,
    if (NetworkEnv.current() == NetworkEnv.PRODUCTION) arrayOf("") else arrayOf("performance_measurement"),
) {
    /**
     * The set type is narrowed to GraphResFragment, and each read builds a new set.
     */
    override val dependencies: Set<GraphResFragment> get() = setOf(
        ShopUxProductFragment,
        ShopUxBadgeFragment,
        ShopUxGoodsCardFomoFragment,
        ShopUxCouponIconTextBadgeFragment,
        ShopUxCouponImageBadgeFragment,
    )
}
