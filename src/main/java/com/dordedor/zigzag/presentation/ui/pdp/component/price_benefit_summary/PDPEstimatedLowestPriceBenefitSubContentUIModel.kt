/*
 * Describes one sub-content line listed under a benefit entry: its text, an optional button, and
 * an optional log object with extra log data, matching LowestPriceBenefitUIModel's logging fields.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.price_benefit_summary

import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary
import com.dordedor.zigzag.paris.element.TextElement
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import java.util.HashMap

data class PDPEstimatedLowestPriceBenefitSubContentUIModel(
    val content: TextElement,
    val button: PDPPriceBenefitSummary.PDPEstimatedLowestPriceBenefitSubContentButton?,
    val logObject: LogObject?,
    val logExtraData: HashMap<LogExtraKey, Any>?,
)
