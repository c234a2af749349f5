package com.dordedor.zigzag.presentation.ui.pdp.component.price_benefit_summary

/**
 * 베네핏 ui model에서 금액을 합하여 제공하기 위한 UIModel
 */
data class CalculatedBenefitInfo(
    val discountSum: Int,
    val paymentDiscountSum: Int,
    val benefitUIModelList: List<LowestPriceBenefitUIModel>,
)
