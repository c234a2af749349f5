/*
 * Wraps one total count; ZpayClaimListPageInfoResponse holds three of these.
 */
package com.dordedor.zigzag.data.response

data class OrderListCount(
    val totalCount: Int
)
