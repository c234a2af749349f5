/*
 * Converts the shared goods card model into the domain's GoodsModel field by field. Plain values
 * are copied, and the nested price and discount types are rebuilt. Enums cross by name: browsing
 * type goes through safeValueOf, while sellable status uses valueOf, which throws
 * IllegalArgumentException for a name the domain enum lacks. Null price or discount info stays
 * null. Badges map one to one and keep their list order.
 */
package com.dordedor.zigzag.presentation.ui.similar_goods

import com.dordedor.zigzag.component.domain.model.UxDisplayBadge
import com.dordedor.zigzag.domain.model.BrowsingType as ActionsBrowsingType
import com.dordedor.zigzag.domain.model.DiscountInfo as ActionsDiscountInfo
import com.dordedor.zigzag.domain.model.GoodsModel as ActionsGoodsModel
import com.dordedor.zigzag.domain.model.PriceWithCurrency as ActionsPriceWithCurrency
import com.dordedor.zigzag.domain.model.SellableStatus as ActionsSellableStatus
import com.dordedor.zigzag.domain.model.UxDisplayBadge as ActionsDisplayBadge
import com.dordedor.zigzag.shared_model.product.GoodsModel

/**
 * A goods card's product in the form the goods actions (GoodsActionsItem) take it: the same
 * values in the domain's own goods model.
 */
@Suppress("DEPRECATION")
internal fun GoodsModel.toActionsGoods(): ActionsGoodsModel = ActionsGoodsModel(
    browsingType = ActionsBrowsingType.safeValueOf(browsingType.name),
    shopId = shopId,
    shopProductNo = shopProductNo,
    catalogProductId = catalogProductId,
    name = name,
    url = url,
    image = image,
    webpImage = webpImage,
    jpegImage = jpegImage,
    finalPrice = finalPrice,
    finalPriceWithCurrency = finalPriceWithCurrency?.let {
        // These arguments are positional, so they must follow the ActionsPriceWithCurrency
        // constructor's parameter order.
        ActionsPriceWithCurrency(it.currencyCode, it.fractionDigits, it.priceWithoutDecimal, it.displayCurrency, it.isCurrencyPrefix)
    },
    discountRate = discountRate,
    isZonly = isZonly,
    isBrand = isBrand,
    discountInfo = discountInfo?.let { ActionsDiscountInfo(it.title, it.color, it.imageUrl) },
    isFreeShipping = isFreeShipping,
    similarSearch = similarSearch,
    isSavedProduct = isSavedProduct,
    shopName = shopName,
    sellableStatus = ActionsSellableStatus.valueOf(sellableStatus.name),
)

/** A goods card's badges in the form the goods actions take them. */
internal fun List<UxDisplayBadge>.toActionsBadges(): List<ActionsDisplayBadge> =
    map { ActionsDisplayBadge(it.imageUrl, it.smallImageUrl, it.darkImageUrl, it.smallDarkImageUrl) }
