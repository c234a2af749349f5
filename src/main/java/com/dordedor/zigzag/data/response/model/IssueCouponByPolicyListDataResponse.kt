/*
 * Maps the JSON key issueUserAccountCouponByPolicyIdList onto a CouponCountCouponBox field named
 * couponInfo.
 */
package com.dordedor.zigzag.data.response.model

import com.google.gson.annotations.SerializedName

data class IssueCouponByPolicyListDataResponse(
    @SerializedName("issueUserAccountCouponByPolicyIdList")
    val couponInfo: CouponCountCouponBox
)
