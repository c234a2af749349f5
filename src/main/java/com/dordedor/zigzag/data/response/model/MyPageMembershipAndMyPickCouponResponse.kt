/*
 * Gathers membership and My Pick coupon data from one reply, using @SerializedName so the property
 * names differ from the JSON keys they are read from.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.MyPickCouponSetInfo
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class MyPageMembershipAndMyPickCouponResponse(
    @SerializedName("getMembershipOperationStatus")
    val isEnabledMembership: Boolean,
    @SerializedName("my_page_membership")
    val membershipInfo: MyPageMembershipInfoResponse,
    @SerializedName("current_my_pick_coupon_set_info")
    val myPickCouponSetInfo: MyPickCouponSetInfo?,
    val userAccount: UserAccount?,
) {
    /**
     * This nested UserAccount is separate from the login domain UserAccount, and only its uuid is
     * read here.
     */
    @StabilityInferred(parameters = 1)
    data class UserAccount(
        val uuid: String,
    )
}
