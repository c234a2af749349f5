/*
 * Pairs a coupon id with its domain-level LiveCommerceCouponStatus value.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.LiveCommerceCouponStatus

data class LiveCommerceCouponResponse(
    val id: String,
    val status: LiveCommerceCouponStatus
)
