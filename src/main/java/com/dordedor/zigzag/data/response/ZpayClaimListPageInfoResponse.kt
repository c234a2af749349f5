/*
 * Bundles three separate status counts with a claim group page.
 */
package com.dordedor.zigzag.data.response

data class ZpayClaimListPageInfoResponse(
    val shippingStatusTotalCount: OrderListCount,
    val afterShipmentStatusTotalCount: OrderListCount,
    val claimStatusTotalCount: OrderListCount,
    val userClaimGroupList: UserClaimGroupList
)
