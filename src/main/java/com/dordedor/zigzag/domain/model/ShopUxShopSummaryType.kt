/*
 * Lists the three kinds of entry a ShopSummary can carry.
 */
package com.dordedor.zigzag.domain.model

enum class ShopUxShopSummaryType {
    REVIEW_COUNT,
    REVIEW_RATING,
    SHIPPING_INFO
}
