/*
 * Holds the display data for a promotion gauge bar made of regular steps and bonus steps. From
 * that data it picks which step to feature and where a refreshed bar should start. Regular and
 * bonus steps are read as one list with regular steps first, so that order decides which step wins
 * in the active-step search. The starting point compares this model with the one shown before,
 * using the summed progress of each list.
 */
package com.dordedor.zigzag.service.gauge_bar.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonNotificationInfo

interface GaugeBarInfoUIModel {

    val promotionId: String
    val firstStep: GaugeStepUIModel?
    val stepList: List<GaugeStepUIModel>
    val bonusStepList: List<GaugeStepUIModel>
    val tooltip: UxCommonNotificationInfo?
    val actionButton: ButtonElement?

    private val allStepList: List<GaugeStepUIModel> get() = stepList + bonusStepList

    interface GaugeStepUIModel {
        val status: UxPromotionGaugeBarInfo.GaugeStatus
        val ubl: UxUbl?
        val title: TextElement
        val image: ImageFoundation?
        val description: TextElement?
        val couponButton: ButtonElement
        val arrowIcon: ImageFoundation?
        val progress: Float
        val prefixTitle: TextElement?
        val couponDiscountRateTitle: TextElement
        val targetPriceText: TextElement
        val gaugeColor: GaugeColorUIModel
        val bonusStep: ImageFoundation?
        val bonusStepButton: ButtonElement?
    }

    interface GaugeColorUIModel {
        val startColor: Int
        val backgroundColor: Int
        val endColor: Int
    }
    /**
     * Returns 0 when there is no previous model, the promotion differs or either list changed
     * size, and returns null when both sums are unchanged. Otherwise it returns the previous
     * combined total: previous sums of 0.5 and 0.25 with a changed current sum give 0.75.
     */
    fun getStartProgressValueFromPrevious(previousModel: GaugeBarInfoUIModel?): Float? {
        if (previousModel == null) {
            return 0.0F
        }

        if (this.promotionId != previousModel.promotionId) {
            return 0.0F
        }

        if (this.stepList.size != previousModel.stepList.size || this.bonusStepList.size != previousModel.bonusStepList.size) {
            return 0.0F
        }

        // Sums are compared with exact Float equality.
        if (this.sumStepListProgress() != previousModel.sumStepListProgress() || this.sumBonusStepListProgress() != previousModel.sumBonusStepListProgress()) {
            return previousModel.sumStepListProgress() + previousModel.sumBonusStepListProgress()
        } else {
            return null
        }
    }

    /**
     * Falls back from PROGRESS to COMPLETE to READY: for statuses COMPLETE, PROGRESS, READY the
     * PROGRESS step is returned, and null when no step matches.
     */
    fun findActiveStep(): GaugeStepUIModel? {
        // progress 상태인 step 중에서 가장 마지막 것을 우선적으로 보여주기 위해 findLast를 사용합니다.
        return allStepList.findLast { it.status == UxPromotionGaugeBarInfo.GaugeStatus.PROGRESS }
            ?: allStepList.findLast { it.status == UxPromotionGaugeBarInfo.GaugeStatus.COMPLETE }
            ?: allStepList.find { it.status == UxPromotionGaugeBarInfo.GaugeStatus.READY }
    }
    /**
     * Adds in Double before converting to Float, and an empty list yields 0.
     */
    fun sumStepListProgress(): Float {
        return stepList.fold(0.0) { acc, step -> acc + step.progress }.toFloat()
    }

    fun sumBonusStepListProgress(): Float {
        return bonusStepList.fold(0.0) { acc, step -> acc + step.progress }.toFloat()
    }

    /**
     * 첫번째 step이 있는지 여부
     */
    val hasFirstStep: Boolean
        get() = firstStep != null

    /**
     * stepList가 있고, 보너스를 제공하는(bonusStep) step이 1개 있는 경우 true를 반환
     */
    val hasStepsWithSingleBonus: Boolean
        get() = stepList.isNotEmpty() && bonusStepList.size == 1
}
