/*
 * Immutable data that the title view binds in one setUiModel call; hasReview alone decides whether
 * the review group shows, whatever reviewRating holds.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.product_summary

import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation

data class PDPTitleWithProductSummaryUiModel(
    val storeName: TextElement?,
    val topBadgeList: List<ProductSummaryContent>,
    val productName: TextElement,
    val hasReview: Boolean,
    val reviewRating: String,
    val reviewCount: TextElement?,
    val rewardText: HtmlFoundation?,
    val hasSizeTab: Boolean,
)
