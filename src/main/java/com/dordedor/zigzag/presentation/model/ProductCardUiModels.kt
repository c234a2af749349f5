package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.presentation.util.convertDdpCard
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.SellableStatus

/**
 * Builds the product model of a DDP product card: the card's product, shop, prices and logs, and
 * the card state converted from it. A DDP card carries no discount info and no column count.
 */
fun toProductCardUiModel(ddpProductCard: DDPProductCard): ProductUIModel = with(ddpProductCard) {
    ProductUIModel(
        product = product.toCommonProduct(),
        shop = shop,
        maxPrice = maxPrice,
        maxPriceWithCurrency = maxPriceWithCurrency,
        finalPrice = finalPrice,
        finalPriceWithCurrency = finalPriceWithCurrency,
        discountRate = discountRate,
        discountInfo = null,
        browsingType = browsingType,
        sellableStatus = when {
            isClosed() -> SellableStatus.CLOSED
            isSoldOut() -> SellableStatus.SOLD_OUT
            else -> SellableStatus.ON_SALE
        },
        isZpay = browsingType == BrowsingType.Z_BROWSER,
        isZonly = isZonly,
        log = log,
        ubl = ubl,
        isPriceAvailable = isPriceAvailable,
        productCard = convertDdpCard(),
    )
}
