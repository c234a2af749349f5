/*
 * Models a review reward: the top-level maximums decide whether any benefit exists, the bonus
 * group holds per-condition bonus amounts, and the optional info block carries display text that
 * can be written to a Parcel.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import kotlinx.parcelize.Parcelize

data class UxReviewReward(
    val maximumMileage: Int,
    val maximumPoint: Int,
    val reviewBonusRewardGroup: UxReviewBonusRewardGroup,
    val reviewRewardInfo: UxReviewRewardInfo?
) {

    /**
     * True if either maximum is positive, so maximumPoint 0 with maximumMileage 500 still counts;
     * zero or negative values in both mean no benefit.
     */
    val hasBenefit: Boolean get() = maximumPoint > 0 || maximumMileage > 0

    data class UxReviewBonusRewardGroup(
        val bonusRewardConditions: List<UxReviewBonusRewardCondition>,
        val maxBonusMileage: Int,
        val maxBonusPoint: Int
    ) {
        data class UxReviewBonusRewardCondition(
            val bonusMileage: Int,
            val bonusPoint: Int,
            val maxLength: Int,
            val minLength: Int,
            val photoBonusMileage: Int,
            val photoBonusPoint: Int
        ) {
            /**
             * Either positive photo amount is enough, as in photoBonusPoint 0 with
             * photoBonusMileage 100.
             */
            val hasPhotoBonus: Boolean get() = photoBonusMileage > 0 || photoBonusPoint > 0
        }
    }

    @ClassRetainedMarker
    @Parcelize
    data class UxReviewRewardInfo(
        val title: String,
        val baseRewardDescription: UxReviewRewardDescription,
        val bonusRewardDescription: List<UxReviewRewardDescription>,
        val exceptionalRewardDescription: List<UxReviewRewardDescription>,
        val raffleRewardInfo: UxReviewRewardRaffle?
    ): Parcelable {
        @ClassRetainedMarker
        @Parcelize
        data class UxReviewRewardDescription(
            val condition: String,
            val description: String
        ): Parcelable
    }
}
