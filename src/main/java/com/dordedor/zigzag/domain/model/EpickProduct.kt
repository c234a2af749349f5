/*
 * Holds one product card's fields as an immutable data class and derives a sale status from the
 * price alone, separately from salesStatus.
 */
package com.dordedor.zigzag.domain.model

data class EpickProduct(
    val shopId: String,
    val shopProductNo: String?,
    val catalogProductId: String,
    val badgeList: List<UxDisplayBadge>? = null,
    val brandNameBadgeList: List<UxDisplayBadge>? = null,
    val browsingType: BrowsingType,
    val cardItemStyle: String? = null,
    val discountRate: Int?,
    val finalPrice: Int,
    val finalPriceWithCurrency: PriceWithCurrency?,
    val freeShipping: Boolean?,
    val hasCoupon: Boolean,
    val imageUrl: String?,
    val isBrand: Boolean,
    val isSavedProduct: Boolean?,
    val isZonly: Boolean,
    val isZpayDiscount: Boolean,
    val metadataEmblemBadgeList: List<UxDisplayBadge>? = null,
    val postProductType: EPickPostProductType?,
    val productUrl: String?,
    val salesStatus: SellableStatus?,
    val shopName: String?,
    val title: String?,
    val thumbnailEmblemBadgeList: List<UxDisplayBadge>? = null,
    val thumbnailNudgeBadgeList: List<UxDisplayBadge>? = null,
    val webpImageUrl: String?,
    val zpay: Boolean?,
    val zpayPrice: Int?
) {
    /**
     * Recomputed on every read and never consults salesStatus, so the two values can disagree.
     */
    val sellableStatusUsingPrice: SellableStatus
        get() {
            // The currency-aware price wins when present; finalPrice is used only when
            // finalPriceWithCurrency is null.
            val price = finalPriceWithCurrency?.priceWithoutDecimal ?: finalPrice
            // Zero or a negative price counts as sold out: with no currency price, finalPrice 0
            // gives SOLD_OUT and 12000 gives ON_SALE.
            return if (price > 0) SellableStatus.ON_SALE else SellableStatus.SOLD_OUT
        }
}
