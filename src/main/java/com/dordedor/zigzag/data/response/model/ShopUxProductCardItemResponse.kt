package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.SalesStatus
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import com.dordedor.zigzag.component.domain.model.UxBadgeComponentType
import com.dordedor.zigzag.component.domain.model.UxDisplayBadge
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxGoodsCardFomo
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.shared_model.product.ShippingFeeType
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * Properties with a null default may be left out by callers. Several others are nullable and are
 * replaced with fallback values during conversion instead of being passed through.
 */
data class ShopUxProductCardItemResponse(
    override val type: ShopUxComponentType,
    val shopName: String?,
    val product: ShopUxProduct,
    val isNew: Boolean,
    val browsingType: BrowsingType?,
    val isZonly: Boolean,
    val finalPrice: Int,
    val finalPriceWithCurrency: PriceWithCurrency?,
    val log: String?,
    val ranking: Int?,
    val isBrand: Boolean,
    val columnCount: Int?,
    val reviewCount: String?,
    val reviewScore: Float?,
    val isSavedProduct: Boolean?,
    val performanceMeasurement: String?,
    val brandNameBadgeList: List<UxDisplayBadge>? = null,
    val metadataEmblemBadgeList: List<UxDisplayBadge>?,
    val thumbnailEmblemBadgeList: List<UxDisplayBadge>?,
    val thumbnailNudgeBadgeList: List<UxDisplayBadge>?,
    val productNameMaxLine: Int,
    val badgeList: List<UxDisplayBadge>? = null,
    val couponBadgeComponentList: List<ShopUxBadgeComponent>? = null,
    val oneDayDelivery: UxCommonText?,
    val cardItemStyle: String? = null,
    val showRecommendItem: Boolean,
    val fomo: UxGoodsCardFomo? = null,
    val hasRecommendItem: Boolean?,
    val ubl: UxUbl? = null
) : ShopUxComponentResponse {
    /**
     * Passes no shop-name override, so the card always shows this response's own shopName.
     */
    override fun toDomain(): UxItem {
        return convertToUxGoodsCard()
    }

    /**
     * Keeps only coupon badges whose type string equals the IconText or Image type name.
     * mapNotNull silently drops any other type, so the result can be shorter than the input. A
     * null list stays null and an empty list stays empty.
     */
    private fun transformCouponBadgeList(couponBadgeComponentList: List<ShopUxBadgeComponent>?): List<UxBadgeComponent>? {
        return couponBadgeComponentList?.mapNotNull { component ->
            when (component.type) {
                // Icon-text badges carry the text, background color and border, and ignore the
                // image fields.
                UxBadgeComponentType.IconText.typeName -> UxBadgeComponent.UxIconTextBadge(
                    component.type,
                    component.text,
                    component.backgroundColor,
                    component.border
                )
                // Image badges carry both normal and small image URLs and sizes, and ignore the
                // text fields.
                UxBadgeComponentType.Image.typeName -> UxBadgeComponent.UxImageBadge(
                    component.type,
                    component.imageUrl,
                    component.smallImageUrl,
                    component.imageSize,
                    component.smallImageSize
                )
                else -> null
            }
        }
    }

    /**
     * A non-null buyTogetherShopName replaces shopName. A null browsingType becomes NORMAL, and a
     * missing discountRate becomes 0. isFreeShipping is true only for FREE_SHIPPING, and a null
     * isSavedProduct counts as false. discountInfo and imageRatio are always null, and
     * similarSearch is always false. productNameMaxLine is passed on as titleLineNumber.
     */
    fun convertToUxGoodsCard(buyTogetherShopName: String? = null): UxGoodsCard {
        // sellableStatus prefers the product's converted sales status and only falls back to the
        // price check when salesStatus is null.
        return UxGoodsCard(
            goods = GoodsModel(
                browsingType = browsingType ?: BrowsingType.NORMAL,
                shopId = product.shopId,
                catalogProductId = product.catalogProductId,
                name = product.name,
                url = product.url,
                image = product.imageUrl,
                webpImage = product.webpImageUrl,
                jpegImage = product.jpegImageUrl,
                finalPrice = finalPrice,
                finalPriceWithCurrency = finalPriceWithCurrency,
                discountRate = product.discountRate?.toInt() ?: 0,
                isZonly = isZonly,
                isBrand = isBrand,
                discountInfo = null,
                isFreeShipping = product.shippingFeeType == ShippingFeeType.FREE_SHIPPING,
                similarSearch = false,
                isSavedProduct = isSavedProduct ?: false,
                shopName = buyTogetherShopName ?: shopName,
                sellableStatus = product.salesStatus?.toSellableStatus() ?: getSellableStatusUsingPrice()
            ),
            columnCount = columnCount,
            ranking = ranking,
            log = log,
            isNew = isNew,
            imageRatio = null,
            reviewCount = reviewCount,
            reviewScore = reviewScore,
            oneDayDelivery = oneDayDelivery,
            fomo = fomo,
            brandNameBadgeList = brandNameBadgeList,
            metadataEmblemBadgeList = metadataEmblemBadgeList,
            thumbnailEmblemBadgeList = thumbnailEmblemBadgeList,
            thumbnailNudgeBadgeList = thumbnailNudgeBadgeList,
            badgeList = badgeList,
            couponBadgeComponentList = transformCouponBadgeList(couponBadgeComponentList),
            ubl = ubl,
            titleLineNumber = productNameMaxLine,
            cardItemStyle = cardItemStyle,
            hasRecommendItem = hasRecommendItem,
            showRecommendItem = showRecommendItem,
        )
    }

    /**
     * Uses priceWithoutDecimal when a currency price exists, otherwise finalPrice. A value above
     * zero means ON_SALE, and zero or below means SOLD_OUT. For example, finalPrice 0 with no
     * currency price gives SOLD_OUT, while a currency price of 15000 gives ON_SALE even when
     * finalPrice is 0.
     */
    fun getSellableStatusUsingPrice(): SellableStatus = if ((finalPriceWithCurrency?.priceWithoutDecimal ?: finalPrice) > 0) SellableStatus.ON_SALE else SellableStatus.SOLD_OUT
}
