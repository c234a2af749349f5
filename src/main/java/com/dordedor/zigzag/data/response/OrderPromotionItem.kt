/*
 * Pairs an order promotion with an optional item group id, which may be null.
 */
package com.dordedor.zigzag.data.response

data class OrderPromotionItem(
    val orderPromotion: OrderPromotion,
    val orderPromotionItemGroupId: String?,
)
