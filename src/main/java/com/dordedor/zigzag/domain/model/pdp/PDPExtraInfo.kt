/*
 * Holds shop, product, price and coupon data for a product detail page. Gson fills the coupon
 * status from the snake_case key as a raw string, and getCouponAvailableStatus turns that string
 * into an enum value.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.component.domain.model.UxCatalogProductCategory
import com.dordedor.zigzag.log.model.CrJson
import com.google.gson.annotations.SerializedName

data class PDPExtraInfo(
    val shopId: String,
    val shopName: String,
    val trackingProductUrl: String?,
    val productId: String,
    val productName: String,
    val imageUrl: String?,
    @SerializedName("coupon_available_status")
    private val couponAvailableStatusRaw: String?,
    val managedCategoryList: List<UxCatalogProductCategory>?,
    val finalPriceInfo: PDPPriceGroup.PDPCatalogProductPriceInfo,
    val finalPriceExcludingCouponDiscount: PDPPriceGroup.PDPCatalogProductPriceInfo,
    val priceInput: CrJson,
    val fulfillmentType: String,
    val refetchInfo: PDPRefetchInfo?,
) {
    /**
     * enumValueOf needs the exact constant name. A null raw value, or one that names no constant
     * (for example a misspelled status), falls back to UNKNOWN, so callers never get null.
     */
    fun getCouponAvailableStatus(): PdpCouponAvailableStatus {
        return couponAvailableStatusRaw?.let {
            try {
                enumValueOf<PdpCouponAvailableStatus>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: PdpCouponAvailableStatus.UNKNOWN
    }
}
