/*
 * Wraps a single non-null promotionType value of type PromotionType.
 */
package com.dordedor.zigzag.data.response

data class OrderPromotion(
    val promotionType: PromotionType,
)
