/*
 * Gson reads the issueUserAccountCouponByPolicyIdList key into couponInfo, whatever the property
 * is named.
 */
package com.dordedor.zigzag.data.response

import com.google.gson.annotations.SerializedName

data class IssueCouponByPolicyListDataResponse(
    @SerializedName("issueUserAccountCouponByPolicyIdList")
    val couponInfo: CouponCountCouponBox,
)
