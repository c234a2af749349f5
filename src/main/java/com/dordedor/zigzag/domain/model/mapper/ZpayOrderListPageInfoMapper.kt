/*
 * Builds an order-list page together with three status totals, in the same shape that
 * ZpayClaimListPageInfoMapper produces from claim data.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.ZpayOrderListPageInfoResponse
import com.dordedor.zigzag.domain.model.Pagination
import com.dordedor.zigzag.domain.model.ZpayOrder
import com.dordedor.zigzag.domain.model.ZpayOrderStatusFilterItem

class ZpayOrderListPageInfoMapper(private val orderStatus: ZpayOrderStatusFilterItem) :
    GraphResponseMapper<ZpayOrderListPageInfoResponse, ZpayOrder> {
    override fun dataToModel(data: ZpayOrderListPageInfoResponse): ZpayOrder = ZpayOrder(
        orderStatus = orderStatus,
        totalCountList = listOf(
            ZpayOrder.OrderTotalCount(
                status = ZpayOrderStatusFilterItem.BeforeShipment,
                data.shippingStatusTotalCount.totalCount
            ),
            ZpayOrder.OrderTotalCount(
                status = ZpayOrderStatusFilterItem.AfterShipment,
                data.afterShipmentStatusTotalCount.totalCount
            ),
            ZpayOrder.OrderTotalCount(
                status = ZpayOrderStatusFilterItem.Claim,
                data.claimStatusTotalCount.totalCount
            )
        ),
        orderList = data.userOrderList.itemList,
        pagination = Pagination.LastId(
            hasNext = data.userOrderList.hasNext,
            lastId = data.userOrderList.itemList.lastOrNull()?.id,
            isFirstPage = true,
        )
    )
}
