/*
 * Singleton GraphQL fragment loaded from a string resource that declares the image-URL and
 * image-size fragments as its dependencies.
 */
package com.dordedor.zigzag.data.graphql.store_home

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResFragment
import com.pelribex.network.core.graphql.GraphElements

object ShopUxCouponImageBadgeFragment : GraphResFragment(R.string.fragment_shop_ux_coupon_image_badge) {
    override val dependencies: Set<GraphElements> get() {
        // The set has exactly two entries.
        return setOf(ShopUxCommonImageUrlFragment, ShopUxImageSizeFragment)
    }
}
