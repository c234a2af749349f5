/*
 * Per-item data pairing a shop id with an optional image and coupon status.
 */
package app.pdp

import com.dordedor.zigzag.domain.model.pdp.PdpCouponAvailableStatus

data class RelatedItemInfo(
    val shopId: String,
    val imageUrl: String?,
    val couponAvailableStatus: PdpCouponAvailableStatus?,
)
