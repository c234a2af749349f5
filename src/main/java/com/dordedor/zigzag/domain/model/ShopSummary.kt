/*
 * Pairs a summary type with a display name and string value.
 */
package com.dordedor.zigzag.domain.model

data class ShopSummary(
    val type: ShopUxShopSummaryType,
    val name: String,
    val value: String,
) {
    /**
     * True only for a REVIEW_RATING entry whose value is not the literal "-".
     */
    val isShowStar: Boolean
        get() = type == ShopUxShopSummaryType.REVIEW_RATING && value != "-"
}
