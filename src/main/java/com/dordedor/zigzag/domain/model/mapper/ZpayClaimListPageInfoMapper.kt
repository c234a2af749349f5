/*
 * Maps a claim-list response that also carries three status totals into a ZpayOrder. The totals
 * become OrderTotalCount entries keyed by filter, the items become the order list, and the cursor
 * comes from the last item.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.ZpayClaimListPageInfoResponse
import com.dordedor.zigzag.domain.model.Pagination
import com.dordedor.zigzag.domain.model.ZpayOrder
import com.dordedor.zigzag.domain.model.ZpayOrderStatusFilterItem

class ZpayClaimListPageInfoMapper(private val orderStatus: ZpayOrderStatusFilterItem) :
    GraphResponseMapper<ZpayClaimListPageInfoResponse, ZpayOrder> {
    override fun dataToModel(data: ZpayClaimListPageInfoResponse): ZpayOrder = ZpayOrder(
        orderStatus = orderStatus,
        totalCountList = listOf(
            ZpayOrder.OrderTotalCount(
                status = ZpayOrderStatusFilterItem.BeforeShipment,
                totalCount = data.shippingStatusTotalCount.totalCount
            ),
            ZpayOrder.OrderTotalCount(
                status = ZpayOrderStatusFilterItem.AfterShipment,
                totalCount = data.afterShipmentStatusTotalCount.totalCount
            ),
            ZpayOrder.OrderTotalCount(
                status = ZpayOrderStatusFilterItem.Claim,
                totalCount = data.claimStatusTotalCount.totalCount
            )
        ),
        orderList = data.userClaimGroupList.itemList,
        pagination = Pagination.LastId(
            hasNext = data.userClaimGroupList.hasNext,
            lastId = data.userClaimGroupList.itemList.lastOrNull()?.id,
            isFirstPage = true,
        )
    )
}
