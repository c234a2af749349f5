/*
 * id and status are required, landingUrl may be null, and userAccountCouponList holds
 * LiveCommerceCouponResponse items.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.LiveCommerceCouponStatus

data class LiveCommerceCouponPackResultResponse(
    val id: String,
    val landingUrl: String?,
    val status: LiveCommerceCouponStatus,
    val userAccountCouponList: List<LiveCommerceCouponResponse>,
)
