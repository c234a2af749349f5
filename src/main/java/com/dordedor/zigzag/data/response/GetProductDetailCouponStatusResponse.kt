/*
 * Models a product-detail coupon status reply. Gson fills the raw snake_case string, and the
 * nested getter turns it into a PdpCouponAvailableStatus each time it is read.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.pdp.PdpCouponAvailableStatus
import com.google.gson.annotations.SerializedName

data class GetProductDetailCouponStatusResponse(
    val pdpBaseInfo: BaseInfo?
) {
    data class BaseInfo(
        val catalogProduct: CatalogProduct
    ) {
        data class CatalogProduct(
            @SerializedName("coupon_available_status")
            private val couponAvailableStatusRaw: String
        ) {
            // Unrecognised raw values fall back to UNKNOWN
            val couponAvailableStatus: PdpCouponAvailableStatus
                get() = try {
                    // Enum valueOf needs an exact, case-sensitive match with a constant name, so a
                    // lowercase spelling of a valid name still ends up as UNKNOWN.
                    PdpCouponAvailableStatus.valueOf(couponAvailableStatusRaw)
                } catch (ignore: IllegalArgumentException) {
                    null
                } ?: PdpCouponAvailableStatus.UNKNOWN
        }
    }
}
