/*
 * Turns an EpickProduct into a SavedProduct by wrapping a shared GoodsModel in a UxGoodsCard.
 * mapToModel copies the product fields. It converts the domain enums, price and badge lists into
 * their shared and card counterparts through the private extension functions below. Column count
 * and image ratio are read from the lab configuration on every call, so cards mapped after a
 * configuration change pick up the new values. Every saved card gets ShopDeleteAction.NONE and
 * ShopState.NOT_DEFINED.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.domain.model.EpickProduct
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.shared_model.shop.ShopDeleteAction
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.domain.model.BrowsingType
import com.dordedor.zigzag.domain.model.PriceWithCurrency
import com.dordedor.zigzag.domain.model.SellableStatus
import com.dordedor.zigzag.domain.model.UxDisplayBadge
import com.dordedor.zigzag.shared_model.product.BrowsingType as SharedBrowsingType
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency as SharedPriceWithCurrency
import com.dordedor.zigzag.shared_model.product.SellableStatus as SharedSellableStatus
import com.dordedor.zigzag.component.domain.model.UxDisplayBadge as CardDisplayBadge

import com.dordedor.zigzag.extension.orZero

import sm.LabConfigHelper
import com.dordedor.zigzag.component.domain.model.UxGoodsCard

/**
 * Holds no state, so one instance can map any number of products.
 */
class EpickProductToSavedProductMapper : Mapper<EpickProduct, SavedProduct> {
    /**
     * A missing title or product URL becomes an empty string, and the discount rate goes through
     * orZero. Free shipping counts only when it is exactly true, and a null saved flag counts as
     * false. salesStatus is used when non-null and sellableStatusUsingPrice otherwise. A null
     * badge list stays null rather than becoming empty, and jpegImage and discountInfo are always
     * null.
     */
    override fun mapToModel(from: EpickProduct): SavedProduct {
        // The three unnamed nulls after columnCount bind by position (ranking, log, isNew), so
        // reordering UxGoodsCard parameters silently shifts them.
        return SavedProduct(
            productCardItem = UxGoodsCard(
                goods = GoodsModel(
                    browsingType = from.browsingType.toShared(),
                    shopId = from.shopId,
                    shopProductNo = from.shopProductNo,
                    catalogProductId = from.catalogProductId,
                    name = from.title.orEmpty(),
                    url = from.productUrl.orEmpty(),
                    image = from.imageUrl,
                    webpImage = from.webpImageUrl,
                    jpegImage = null,
                    finalPrice = from.finalPrice,
                    finalPriceWithCurrency = from.finalPriceWithCurrency?.toShared(),
                    discountRate = from.discountRate.orZero(),
                    isZonly = from.isZonly,
                    isBrand = from.isBrand,
                    discountInfo = null,
                    isFreeShipping = from.freeShipping == true,
                    similarSearch = false,
                    isSavedProduct = from.isSavedProduct ?: false,
                    shopName = from.shopName,
                    sellableStatus = (from.salesStatus ?: from.sellableStatusUsingPrice).toShared()
                ),
                columnCount = LabConfigHelper.getLabConfigurations().goodsImageColumnCount,
                null,
                null,
                null,
                imageRatio = LabConfigHelper.getLabConfigurations().goodsImageAspectRatio,
                deleteAction = ShopDeleteAction.NONE,
                badgeList = from.badgeList?.toCardBadges(),
                brandNameBadgeList = from.brandNameBadgeList?.toCardBadges(),
                metadataEmblemBadgeList = from.metadataEmblemBadgeList?.toCardBadges(),
                thumbnailEmblemBadgeList = from.thumbnailEmblemBadgeList?.toCardBadges(),
                thumbnailNudgeBadgeList = from.thumbnailNudgeBadgeList?.toCardBadges(),
                cardItemStyle = from.cardItemStyle
            ),
            shopStatus = ShopState.NOT_DEFINED
        )
    }
}

// EpickProduct carries the domain model's own enums, price and badge types; the saved-product card
// is built from the shared ones, which have the same constants and fields.
private fun BrowsingType.toShared(): SharedBrowsingType = SharedBrowsingType.valueOf(name)

/**
 * valueOf matches by constant name and throws IllegalArgumentException when the shared enum lacks
 * that name. This happens, for example, with a status that exists only in the domain enum.
 */
private fun SellableStatus.toShared(): SharedSellableStatus = SharedSellableStatus.valueOf(name)

/**
 * The arguments are positional, so they must follow the shared constructor's order: currency code,
 * fraction digits, price without decimal, display currency, then the currency-prefix flag.
 */
private fun PriceWithCurrency.toShared() = SharedPriceWithCurrency(
    currencyCode,
    fractionDigits,
    priceWithoutDecimal,
    displayCurrency,
    isCurrencyPrefix
)

/**
 * Copies only the four image URLs of each badge, keeping order and size, so an empty list maps to
 * an empty list.
 */
private fun List<UxDisplayBadge>.toCardBadges(): List<CardDisplayBadge> = map { badge ->
    CardDisplayBadge(
        imageUrl = badge.imageUrl,
        smallImageUrl = badge.smallImageUrl,
        darkImageUrl = badge.darkImageUrl,
        smallDarkImageUrl = badge.smallDarkImageUrl
    )
}
