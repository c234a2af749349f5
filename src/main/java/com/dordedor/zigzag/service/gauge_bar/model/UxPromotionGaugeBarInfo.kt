/*
 * Holds display data for one promotion's gauge bar: a promotion id, an optional first step, a
 * regular step list, a bonus step list, and an optional action button and tooltip. Each step
 * bundles its texts, coupon button, progress, status and gauge colors. isValid decides whether
 * there is any step to show.
 */
package com.dordedor.zigzag.service.gauge_bar.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonNotificationInfo
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxPromotionGaugeBarInfo(
    val promotionId: String,
    val firstStep: UxPromotionGaugeStep?,
    val stepList: List<UxPromotionGaugeStep>,
    val bonusStepList: List<UxPromotionGaugeStep>,
    val actionButton: UxCommonButton?,
    val tooltip: UxCommonNotificationInfo?
) {
    enum class GaugeStatus {
        READY,
        PROGRESS,
        COMPLETE,
        TERMINATED,
        DONE
    }

    /**
     * One stage of the gauge; progress is a plain Float with no range enforced here.
     */
    data class UxPromotionGaugeStep(
        val title: UxCommonText,
        val couponDiscountRateTitle: UxCommonText,
        val targetPriceText: UxCommonText,
        val couponButton: UxCommonButton,
        val description: UxCommonText?,
        val progress: Float,
        val status: GaugeStatus,
        val bonusStepButton: UxCommonButton?,
        val gaugeColor: UxGaugeColor,
        val image: UxCommonImage?,
        val prefixTitle: UxCommonText?,
        val bonusStep: UxCommonImage?,
        val arrowIcon: UxCommonImage?,
        val ubl: UxUbl?
    )

    /**
     * Colors for one step's gauge: a background plus a start and an end color.
     */
    data class UxGaugeColor(
        val backgroundColor: UxCommonColor,
        val startColor: UxCommonColor,
        val endColor: UxCommonColor
    )

    /**
     * True when either list has an entry; firstStep is not counted, so a bar with firstStep set
     * but both lists empty is invalid.
     */
    val isValid: Boolean
        get() = stepList.isNotEmpty() || bonusStepList.isNotEmpty()
}
