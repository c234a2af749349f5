/*
 * Groups the data an onboarding flow needs: banner text elements, segment and birth-year info,
 * three optional bottom sheets and a flag controlling the skip option.
 */
package com.dordedor.zigzag.domain.model.onboarding

import com.dordedor.zigzag.domain.model.OnboardingBirthYearInfo
import com.dordedor.zigzag.domain.model.OnboardingBottomSheet
import com.dordedor.zigzag.domain.paris.element.TextElement

/**
 * Any of the three bottom sheets may be null, so consumers must handle each one being absent.
 */
data class OnboardingInfo(
    val bannerMessages: List<TextElement>,
    val userSegmentInfo: UserSegmentInfo,
    val birthYearInfo: OnboardingBirthYearInfo,
    val segmentBottomSheet: OnboardingBottomSheet?,
    val birthdayBottomSheet: OnboardingBottomSheet?,
    val loginBottomSheet: OnboardingBottomSheet?,
    val isShowSkip: Boolean
)
