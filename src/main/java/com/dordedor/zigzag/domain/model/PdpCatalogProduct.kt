/*
 * Holds one catalog product for the product detail page, with several status fields kept as raw
 * strings under snake_case serialized names and exposed as enums through computed getters. Each
 * getter parses its raw string again on every access and falls back to a fixed default when no
 * constant matches. The preorder and trait flags are likewise derived on each read, so
 * preorderEnded can change as CurrentTime advances.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.service.CurrentTime
import com.google.gson.annotations.SerializedName

data class PdpCatalogProduct(
    val isSavedProduct: Boolean,
    val id: String,
    val name: String,
    val productUrl: String,
    val imageList: List<PdpCatalogProductImage>,
    val imageRatio: Float,
    @SerializedName("shipping_fee_type")
    private val shippingFeeTypeRaw: String,
    val price: PdpCatalogProductPrice,
    val isBrand: Boolean,
    @SerializedName("product_type")
    private val productTypeRaw: String,
    @SerializedName("sales_status")
    private val salesStatusRaw: String,
    @SerializedName("display_status")
    private val displayStatusRaw: String,
    val preorder: PdpProductPreorder?,
    val traitList: List<PdpCatalogProductTrait>?,
    @SerializedName("coupon_available_status")
    private val couponAvailableStatusRaw: String,
    val badge: PdpBadge,
    val reliability: PdpProductReliability?,
    val promotionInfo: PdpPromotionInfo?,
    val eventMetaList: PdpEventMetadataList?,
    val managedCategoryList: List<UxCatalogProductCategory>? = null,
    val beautyInfo: PdpBeautyInfo?
) {
    val couponAvailableStatus: PdpCouponAvailableStatus
        get() = try {
            // valueOf matches the exact constant name, case-sensitive; any other string throws
            // IllegalArgumentException, which maps to UNKNOWN below.
            PdpCouponAvailableStatus.valueOf(couponAvailableStatusRaw)
        } catch (e: IllegalArgumentException) {
            PdpCouponAvailableStatus.UNKNOWN
        }

    val displayStatus: PdpCatalogDisplayStatus
        get() = try {
            PdpCatalogDisplayStatus.valueOf(displayStatusRaw)
        } catch (e: IllegalArgumentException) {
            PdpCatalogDisplayStatus.UNKNOWN
        }

    // A missing preorder counts as already ended.
    val preorderEnded: Boolean
        get() {
            // With endAt of 0 the difference is negative for any positive current time; for
            // example, endAt 1000 with now 1000 gives 0, which also counts as ended.
            val endAt = this.preorder?.endAt ?: 0L
            return endAt - CurrentTime.now() <= 0L
        }

    val productType: PdpCatalogProductType
        get() = try {
            PdpCatalogProductType.valueOf(productTypeRaw)
        } catch (e: IllegalArgumentException) {
            PdpCatalogProductType.UNKNOWN
        }

    val salesStatus: SalesStatus
        get() = try {
            SalesStatus.valueOf(salesStatusRaw)
        } catch (e: IllegalArgumentException) {
            // Unlike the other getters, an unrecognized sales status falls back to ON_SALE, not to
            // an UNKNOWN constant.
            SalesStatus.ON_SALE
        }

    val shippingFeeType: ShippingFeeType
        get() = try {
            ShippingFeeType.valueOf(shippingFeeTypeRaw)
        } catch (e: IllegalArgumentException) {
            // An unrecognized shipping fee type is treated as SHOP_POLICY.
            ShippingFeeType.SHOP_POLICY
        }

    fun getTypicalImageUrl(): String? {
        // Gives null for an empty list or a first image without a static URL; later images are not
        // tried.
        return imageList.firstOrNull()?.staticImageUrl
    }

    val isRaffle: Boolean
        get() = traitList.orEmpty().any { it.type == PdpCatalogProductTraitType.RAFFLE }

    val isSample: Boolean
        get() = traitList.orEmpty().any { it.type == PdpCatalogProductTraitType.SAMPLE }

    /**
     * An unrecognized raw product type becomes UNKNOWN, so this is false.
     */
    val isZonly: Boolean
        get() = productType == PdpCatalogProductType.ZONLY
}
