/*
 * Wraps a single HighlightBanner so it can be handled as a UxItem.
 */
package com.dordedor.zigzag.component.domain.model

data class UxPromotionFloatingBanner(
    val promotionFloatingBanner: HighlightBanner,
) : UxItem
