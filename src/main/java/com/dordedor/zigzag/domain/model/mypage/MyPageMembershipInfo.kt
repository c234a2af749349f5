/*
 * Carries membership level display data and derives one MembershipStatus from three boolean flags.
 */
package com.dordedor.zigzag.domain.model.mypage

import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ui.my_page.MembershipStatus

data class MyPageMembershipInfo(
    val existsBenefit: Boolean,
    val calculationLevel: Boolean,
    val receivedBenefit: Boolean,
    val levelCode: String,
    val levelIconUrl: String,
    val levelGuidanceText: TextElement?,
    val mileageGuidanceText: TextElement?
) {
    /**
     * Checks run in order, so calculationLevel overrides both benefit flags; existsBenefit true
     * with receivedBenefit false gives EXISTS, while receivedBenefit alone gives NONE.
     */
    val status: MembershipStatus =
        if (calculationLevel) MembershipStatus.CALCULATION
        else if (existsBenefit && receivedBenefit) MembershipStatus.RECEIVED
        else if (existsBenefit) MembershipStatus.EXISTS
        else MembershipStatus.NONE
}
