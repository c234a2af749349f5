/*
 * Carries the values shown for one lowest-price benefit entry, with the sub-content lines nested
 * under it.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.price_benefit_summary

import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary
import com.dordedor.zigzag.paris.element.TextElement

/**
 * LowestPriceBenefitUIModel compares amount against the notification trigger amount to decide
 * whether the entry is selectable.
 */
data class PDPEstimatedLowestPriceBenefitContentUIModel(
    val itemTitle: TextElement,
    val amount: Int,
    val conditionalPrice: Int?,
    val orderedType: PDPPriceBenefitSummary.PDPPriceBenefitOrderedType,
    val paymentMethod: String?,
    val subContentList: List<PDPEstimatedLowestPriceBenefitSubContentUIModel>,
)
