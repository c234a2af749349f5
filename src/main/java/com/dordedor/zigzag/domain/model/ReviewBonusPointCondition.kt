package com.dordedor.zigzag.domain.model

/**
 * 리뷰 작성 시 받는 적립금 / 마일리지 조건
 */
data class ReviewBonusPointCondition(
    val minLength: Int,
    val maxLength: Int,
    val bonusPoint: Int,
    val photoBonusPoint: Int,
    val bonusMileage: Int,
    val photoBonusMileage: Int
) {
    /**
     * This is true if either photo bonus, points or mileage, is positive.
     */
    val hasPhotoBonus: Boolean
        get() = photoBonusMileage > 0 || photoBonusPoint > 0
}
