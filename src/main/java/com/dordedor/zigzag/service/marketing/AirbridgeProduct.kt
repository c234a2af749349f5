package com.dordedor.zigzag.service.marketing

import com.dordedor.zigzag.domain.model.SavedProduct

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
