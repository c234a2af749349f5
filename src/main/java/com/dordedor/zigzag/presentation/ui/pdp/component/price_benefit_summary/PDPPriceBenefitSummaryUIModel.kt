/*
 * Holds the display state for a product page price-benefit summary: an optional
 * estimated-lowest-price block, an optional maximum-reward block and a collapsed flag. The
 * emptiness and error checks depend only on which blocks are non-null, so a model with both blocks
 * null counts as both empty and an error.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.price_benefit_summary

import com.dordedor.zigzag.domain.model.pdp.PDPCommonTextBadge
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

data class PriceBenefitSummaryUiModel constructor(
    val estimatedLowestPriceUiModel: EstimatedLowestPriceUiModel?,
    val maxRewardBenefitUIModel: MaxRewardBenefitUiModel?,
    val isCollapsed: Boolean
) {

    /**
     * True only when both blocks are null; a present block whose benefitList or contentList is
     * empty still makes this false.
     */
    fun isEmpty(): Boolean {
        return !(hasEstimatedLowestPriceUIModel() || hasMaxRewardBenefitUIModel())
    }

    /**
     * True when there is nothing to show (see isEmpty); the summary view then collapses as for an
     * error.
     */
    fun isError(): Boolean = isEmpty()

    fun hasEstimatedLowestPriceUIModel(): Boolean {
        return estimatedLowestPriceUiModel != null
    }

    fun hasMaxRewardBenefitUIModel(): Boolean {
        return maxRewardBenefitUIModel != null
    }

    data class EstimatedLowestPriceUiModel constructor(
        val displayCurrency: String,
        val isCurrencyPrefix: Boolean,
        val originalPrice: Int,
        val itemTitle: TextElement,
        val descriptionBadge: PDPCommonTextBadge?,
        val infoButton: ButtonElement?,
        val discountRateColor: ColorFoundation,
        val discountPriceColor: ColorFoundation,
        val benefitList: List<LowestPriceBenefitUIModel>,
        val paymentBenefit: PaymentBenefitUiModel?,
        val discountRate: Int,
        val discountPrice: Int,
        val discountPriceExcludePaymentDiscount: Int,
        val logObject: LogObject?,
        val logExtraData: HashMap<LogExtraKey, Any>?
    )

    data class PaymentBenefitUiModel constructor(
        val itemTitle: TextElement,
        val contentList: List<LowestPriceBenefitUIModel>
    )

    /**
     * Unlike PaymentBenefitUiModel, whose contentList holds LowestPriceBenefitUIModel entries,
     * this contentList holds the domain PDPMaxRewardBenefitContent items as they are.
     */
    data class MaxRewardBenefitUiModel(
        val itemTitle: TextElement,
        val benefitText: TextElement,
        val contentList: List<PDPPriceBenefitSummary.PDPMaxRewardBenefitContent>
    )
}
