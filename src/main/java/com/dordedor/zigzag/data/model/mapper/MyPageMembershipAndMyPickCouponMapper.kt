/*
 * Converts the combined membership and my-pick coupon response into its domain model, translating
 * the nested membership info through a private extension and wrapping the optional user account.
 */
package com.dordedor.zigzag.data.model.mapper

import com.dordedor.zigzag.data.response.model.MyPageMembershipAndMyPickCouponResponse
import com.dordedor.zigzag.data.response.model.MyPageMembershipInfoResponse
import com.dordedor.zigzag.domain.model.mypage.MyPageMembershipAndMyPickCoupon
import com.dordedor.zigzag.domain.model.mypage.MyPageMembershipInfo
import com.dordedor.zigzag.extension.uxCommonTextToTextElement

class MyPageMembershipAndMyPickCouponMapper : ResponseMapper<MyPageMembershipAndMyPickCouponResponse, MyPageMembershipAndMyPickCoupon> {

    /**
     * Copies membership fields one to one; only the two guidance texts are converted to text
     * elements, and each stays null when absent.
     */
    private fun MyPageMembershipInfoResponse.toMembershipInfo(): MyPageMembershipInfo {
        return MyPageMembershipInfo(
            existsBenefit = existsBenefit,
            calculationLevel = calculationLevel,
            receivedBenefit = receivedBenefit,
            levelCode = levelCode,
            levelIconUrl = levelIconUrl,
            levelGuidanceText = levelGuidanceText?.uxCommonTextToTextElement(),
            mileageGuidanceText = mileageGuidanceText?.uxCommonTextToTextElement()
        )
    }

    override fun mapResponse(data: MyPageMembershipAndMyPickCouponResponse): MyPageMembershipAndMyPickCoupon {
        // myPickCouponSetInfo passes through unchanged; a null userAccount stays null, otherwise
        // only its uuid is kept in the nested UserAccount.
        return MyPageMembershipAndMyPickCoupon(
            isEnabledMembership = data.isEnabledMembership,
            myPageMembershipInfo = data.membershipInfo.toMembershipInfo(),
            myPickCouponSetInfo = data.myPickCouponSetInfo,
            userAccount = data.userAccount?.let {
                MyPageMembershipAndMyPickCoupon.UserAccount(
                    uuid = it.uuid
                )
            }
        )
    }
}
