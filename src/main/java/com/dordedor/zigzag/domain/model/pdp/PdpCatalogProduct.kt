/*
 * Carries one catalog product as Gson deserializes it, turning the raw coupon status string into
 * PdpCouponAvailableStatus each time it is read and taking a representative image URL from the
 * first image.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.component.domain.model.UxCatalogProductCategory
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.google.gson.annotations.SerializedName

data class PdpCatalogProduct(
    val id: String,
    val name: String,
    val productUrl: String,
    val imageList: List<PdpCatalogProductImage>,
    val imageRatio: Float,
    val price: PdpCatalogProductPrice,
    val isBrand: Boolean,
    val fulfillmentType: String,
    @SerializedName("coupon_available_status")
    private val couponAvailableStatusRaw: String,
    val badge: PdpBadge,
    val reliability: PdpProductReliability?,
    val promotionInfo: PdpPromotionInfo?,
    val eventMetaList: PdpEventMetadataList?,
    val managedCategoryList: List<UxCatalogProductCategory>? = null,
    val beautyInfo: PDPColorChip?,
    val oneDayDelivery: UxCommonText? = null,
) {

    // Falls back to UNKNOWN when the raw value matches no enum constant
    val couponAvailableStatus: PdpCouponAvailableStatus
        get() = try {
            // The name must match a constant exactly, including case, and it is parsed again on
            // every access.
            PdpCouponAvailableStatus.valueOf(couponAvailableStatusRaw)
        } catch (e: IllegalArgumentException) {
            PdpCouponAvailableStatus.UNKNOWN
        } catch (e: NullPointerException) {
            // Gson can leave this non-null Kotlin field null when the key is missing.
            PdpCouponAvailableStatus.UNKNOWN
        }

    /**
     * This is null when imageList is empty or when the first image lacks staticImageUrl; later
     * images are never consulted.
     */
    val typicalImageUrl: String?
        get() = imageList.firstOrNull()?.staticImageUrl
}
