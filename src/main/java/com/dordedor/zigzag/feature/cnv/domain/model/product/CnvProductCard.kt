/*
 * Gathers what a product card shows, such as badges, price, review, shipping, shop and UI policy,
 * keyed by productId.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.product

data class CnvProductCard(
    val badge: CnvProductCardBadge,
    val engagement: CnvProductCardEngagement,
    val meta: CnvProductCardMeta,
    val price: CnvProductCardPrice,
    val product: CnvProductCardProduct,
    val productId: String,
    val review: CnvProductCardReview,
    val shipping: CnvProductCardShipping,
    val shop: CnvProductCardShop,
    val tracking: CnvProductCardTracking?,
    val uiPolicy: CnvProductCardUiPolicy,
) {
    fun isPriceAvailable(): Boolean {
        // Zero or negative counts as unavailable: a finalPrice of 0 gives false, 1 gives true.
        return price.finalPrice > 0
    }
}
