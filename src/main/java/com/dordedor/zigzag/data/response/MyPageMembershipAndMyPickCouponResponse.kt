/*
 * Carries the combined my-page payload of membership status and details, the current pick-coupon
 * set and the user account, with Gson mapping each annotated JSON key.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.MyPickCouponSetInfo
import com.google.gson.annotations.SerializedName

data class MyPageMembershipAndMyPickCouponResponse(
    @SerializedName("getMembershipOperationStatus") val isEnabledMembership: Boolean,
    @SerializedName("my_page_membership") val membershipInfo: MyPageMembershipInfoResponse,
    @SerializedName("current_my_pick_coupon_set_info") val myPickCouponSetInfo: MyPickCouponSetInfo?,
    val userAccount: UserAccount?,
) {
    data class UserAccount(val uuid: String)
}
