package com.dordedor.zigzag.domain.model

/**
 * 리뷰 작성 시 받는 적립금 / 마일리지 정보
 */
data class ReviewBonusPointGroup(
    val maxBonusPoint: Int,
    val maxBonusMileage: Int,
    val bonusPointConditions: List<ReviewBonusPointCondition>
) {
    /**
     * This is true when either maximum is positive. Zero or negative counts as no benefit.
     */
    val hasBenefit: Boolean get() = this.maxBonusPoint > 0 || this.maxBonusMileage > 0
}
