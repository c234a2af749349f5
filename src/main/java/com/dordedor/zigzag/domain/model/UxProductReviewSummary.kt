/*
 * Pairs one goods card with its review tag summary as a single UxItem.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxItem

data class UxProductReviewSummary(
    val item: UxGoodsCard,
    val reviewSummary: UxReviewTagSummaryList,
) : UxItem
