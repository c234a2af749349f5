/*
 * Carries parcelable onboarding benefit texts: a mileage line and a coupon's percent and count.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingBenefitInfo(
    val mileageInfo: String?,
    val couponInfo: OnboardingCouponInfo?,
) : Parcelable {
    @Parcelize
    data class OnboardingCouponInfo(
        val percent: String,
        val count: String,
    ) : Parcelable

    /**
     * True only when both parts are present; either null makes it false.
     */
    fun isValid() = mileageInfo != null && couponInfo != null
}
