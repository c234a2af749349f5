/*
 * Carries the review-reward guide for one catalog product and implements Parcelable by hand.
 * writeToParcel writes fields in declaration order: enums by name, the nullable raffle behind a
 * 0/1 presence flag, and booleans as 0/1 ints. Creator.createFromParcel reads them back in that
 * same order, so the two must always change together. currentBenefit and maxBenefit pick the point
 * or the mileage values according to reviewBenefitType.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
data class ReviewPointGuide(
    val type: ReviewPointGuideType,
    val catalogProductId: String,
    val reviewBenefitType: ReviewBenefitType,
    val maxBonusMileage: Int,
    val currentMileage: Int,
    val maxBonusPoint: Int,
    val currentPoint: Int,
    val textBonusMinLength: Int,
    val raffleInfo: UxReviewRewardRaffle?,
    val canGetRaffleWithoutBonus: Boolean,
    val isRewardExpired: Boolean,
) : Parcelable {
    /**
     * Any benefit type other than POINT uses mileage: with currentPoint 300 and currentMileage 50,
     * POINT returns 300 and every other type returns 50.
     */
    val currentBenefit: Int
        get() = if (reviewBenefitType == ReviewBenefitType.POINT) {
            currentPoint
        } else {
            currentMileage
        }

    val maxBenefit: Int
        get() = if (reviewBenefitType == ReviewBenefitType.POINT) {
            maxBonusPoint
        } else {
            maxBonusMileage
        }

    val isRaffleValid: Boolean
        get() = raffleInfo != null

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(catalogProductId)
        dest.writeString(reviewBenefitType.name)
        dest.writeInt(maxBonusMileage)
        dest.writeInt(currentMileage)
        dest.writeInt(maxBonusPoint)
        dest.writeInt(currentPoint)
        dest.writeInt(textBonusMinLength)

        // The presence flag tells createFromParcel whether raffle bytes follow, since a null
        // raffle could not otherwise be told apart from a present one.
        if (raffleInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            raffleInfo.writeToParcel(dest, flags)
        }

        dest.writeInt(if (canGetRaffleWithoutBonus) 1 else 0)
        dest.writeInt(if (isRewardExpired) 1 else 0)
    }

    class Creator : Parcelable.Creator<ReviewPointGuide> {
        /**
         * valueOf throws on an unknown enum name, and each !! throws if a null string is read.
         */
        override fun createFromParcel(parcel: Parcel) = ReviewPointGuide(
            type = ReviewPointGuideType.valueOf(parcel.readString()!!),
            catalogProductId = parcel.readString()!!,
            reviewBenefitType = ReviewBenefitType.valueOf(parcel.readString()!!),
            maxBonusMileage = parcel.readInt(),
            currentMileage = parcel.readInt(),
            maxBonusPoint = parcel.readInt(),
            currentPoint = parcel.readInt(),
            textBonusMinLength = parcel.readInt(),
            raffleInfo = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<UxReviewRewardRaffle>().createFromParcel(parcel)
            },
            canGetRaffleWithoutBonus = parcel.readInt() != 0,
            isRewardExpired = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<ReviewPointGuide>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewPointGuide> = Creator()
    }
}
