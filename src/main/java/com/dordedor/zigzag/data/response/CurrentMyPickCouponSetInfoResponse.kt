/*
 * Gson fills myPickCouponInfo from the current_my_pick_coupon_set_info key, which differs from the
 * property's own name.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.MyPickCouponSetInfo
import com.google.gson.annotations.SerializedName

data class CurrentMyPickCouponSetInfoResponse(
    @SerializedName("current_my_pick_coupon_set_info")
    val myPickCouponInfo: MyPickCouponSetInfo,
)
