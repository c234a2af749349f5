package com.dordedor.zigzag.service.marketing

import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.domain.model.pdp.PDPExtraInfo

/**
 * A product as Airbridge's e-commerce events take it: [productMap] is one entry of the event's
 * "products" list (keys productID, name, price, currency, brandID, brandName) and [categoryLabel]
 * is the event's "label".
 */
data class AirbridgeProduct(
    val categoryLabel: String?,
    val productMap: Map<String, Any?>,
)

/**
 * The saved product's goods, priced at their final price in KRW and branded by their shop. A
 * saved product carries no category, so the label is null.
 */
fun savedProductToAirbridgeProduct(savedProduct: SavedProduct): AirbridgeProduct {
    val product = savedProduct.product
    return AirbridgeProduct(
        categoryLabel = null,
        productMap = mapOf(
            "productID" to product.catalogProductId,
            "name" to product.name,
            "price" to product.finalPrice,
            "currency" to "KRW",
            "brandID" to product.shopId,
            "brandName" to product.shopName,
        ),
    )
}

/**
 * The product a PDP shows, priced as its marketing log (final price without coupon discount) in KRW
 * and branded by its shop; the label is its first depth-1 managed category, if any.
 */
fun PDPExtraInfo.pdpInfoToAirbridgeProduct(): AirbridgeProduct =
    AirbridgeProduct(
        categoryLabel = managedCategoryList?.firstOrNull { it.depth == 1 }?.value,
        productMap = mapOf(
            "productID" to productId,
            "name" to productName,
            "price" to finalPriceExcludingCouponDiscount.price,
            "currency" to "KRW",
            "brandID" to shopId,
            "brandName" to shopName,
        ),
    )
