/*
 * An image-only coupon badge fragment. Of the four shared UX fragments the icon-text badge uses,
 * it needs only the image URL fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxCouponImageBadgeFragment : GraphResFragment(R.string.fragment_ux_coupon_image_badge) {
    override val dependencies: Set<UxCommonImageUrlFragment> get() {
        return setOf(UxCommonImageUrlFragment)
    }
}
