package com.dordedor.zigzag.domain.model.gauge

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.paris.element.ButtonElement
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

/**
 * 쿠폰 프로모션 게이지 표기에 필요한 UX 객체
 */
data class UxPromotionGaugeBarInfo(
    val promotionId: String,
    val stepList: List<UxPromotionGaugeStep>,
    val bonusStepList: List<UxPromotionGaugeStep>,
    val actionButton: ButtonElement?
) {
    private fun getAllStepList(): List<UxPromotionGaugeStep> {
        // Main steps always come before bonus steps, and the indexes above rely on this order.
        return stepList + bonusStepList
    }

    /**
     * Priority is the last PROGRESS, then the last COMPLETE, then the first READY. Returns null
     * when every step is TERMINATED or DONE, or there are none.
     */
    fun findActiveStep(): UxPromotionGaugeStep? {
        return getAllStepList().lastOrNull { it.status == GaugeStatus.PROGRESS }
            ?: getAllStepList().lastOrNull { it.status == GaugeStatus.COMPLETE }
            ?: getAllStepList().firstOrNull { it.status == GaugeStatus.READY }
    }

    val allStepSize: Int
        get() {
            return stepList.size + bonusStepList.size
        }

    val firstStepItem: UxPromotionGaugeStep?
        get() {
            return stepList.firstOrNull() ?: bonusStepList.firstOrNull()
        }

    /**
     * Returns calculated starting value from the [previousGaugeBarInfo].
     * if the current step progress is same with the previous one, returns null to stop animating.
     */
    fun getStartProgressValueFromPrevious(previousGaugeBarInfo: UxPromotionGaugeBarInfo?): Float? {
        if (previousGaugeBarInfo == null) return 0F

        return if (this.promotionId != previousGaugeBarInfo.promotionId) {
            0f
        } else {
            // Any change in either list's size means the steps differ, so animation restarts from
            // 0 instead of comparing sums.
            if (this.stepList.size == previousGaugeBarInfo.stepList.size &&
                this.bonusStepList.size == previousGaugeBarInfo.bonusStepList.size) {
                if (this.sumStepListProgress() == previousGaugeBarInfo.sumStepListProgress() &&
                    this.sumBonusStepListProgress() == previousGaugeBarInfo.sumBonusStepListProgress()) {
                    null //이전 게이지와 비교했을 때 값이 같다면 null로 애니메이션 중지
                } else {
                    // Starts from the previous total of both lists, e.g. previous 0.5 + 0.25 gives
                    // 0.75.
                    previousGaugeBarInfo.sumStepListProgress() + previousGaugeBarInfo.sumBonusStepListProgress()
                }
            } else (0F)
        }
    }

    fun indexOfLastCompleteStep(): Int {
        // The index runs over main steps then bonus steps, and is -1 when no step is COMPLETE.
        return getAllStepList().indexOfLast { it.status == GaugeStatus.COMPLETE }
    }

    fun isValid(): Boolean {
        return allStepSize > 0
    }

    /**
     * Summed as Double and converted back to Float, so equal lists give equal sums for the
     * comparison above.
     */
    fun sumBonusStepListProgress() = bonusStepList.sumOf { it.progress.toDouble() }.toFloat()
    fun sumStepListProgress() = stepList.sumOf { it.progress.toDouble() }.toFloat()

    /**
     * 게이지의 상태를 나타냅니다.
     */
    enum class GaugeStatus {
        /**
         * 도달 전
         */
        READY,

        /**
         * 도달 중
         */
        PROGRESS,

        /**
         * 도달 완료
         */
        COMPLETE,

        /* BM 진행 정책에 따라 중간에 도달 여부와 상관 없이 종료
         * PROGRESS 상태의 다음 step 에서 혜택을 받아야하지만 종료되면서 받지 못한 step 상태를 나타냄
         */
        TERMINATED,

        /* 프로모션 종료
         */
        DONE
    }

    data class UxPromotionGaugeStep(
        val title: TextElement,
        val couponDiscountRateTitle: TextElement,
        val targetPriceText: TextElement,
        val couponButton: ButtonElement,
        val description: TextElement?,
        val progress: Float,
        val status: GaugeStatus,
        val bonusStepButton: ButtonElement?,
        val gaugeColor: UxGaugeColor,
        val ubl: UxUbl?
    )

    data class UxGaugeColor(
        val backgroundColor: ColorFoundation,
        val startColor: ColorFoundation,
        val endColor: ColorFoundation
    )
}
