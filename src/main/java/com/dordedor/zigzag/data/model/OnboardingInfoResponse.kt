/*
 * Gson-mapped onboarding data: banner messages, segment and birth-year selection info, an optional
 * benefit, optional bottom sheets and a segment-skip flag.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.OnboardingBenefitInfo
import com.dordedor.zigzag.domain.model.OnboardingBirthYearInfo
import com.dordedor.zigzag.domain.model.OnboardingBottomSheet
import com.dordedor.zigzag.domain.model.onboarding.UserSegmentInfo
import com.google.gson.annotations.SerializedName

data class OnboardingInfoResponse(
    val bannerMessages: List<OnboardingMessageInfoResponse>,
    @SerializedName("user_segment_select_info") val userSegmentInfo: UserSegmentInfo,
    val birthYearInfo: OnboardingBirthYearInfo,
    val benefitInfo: OnboardingBenefitInfo?,
    @SerializedName("segment_escape_bottom_sheet") val segmentBottomSheet: OnboardingBottomSheet?,
    @SerializedName("birthday_escape_bottom_sheet") val birthdayBottomSheet: OnboardingBottomSheet?,
    @SerializedName("login_escape_bottom_sheet") val loginBottomSheet: OnboardingBottomSheet?,
    val enableSegmentSkip: Boolean,
)
