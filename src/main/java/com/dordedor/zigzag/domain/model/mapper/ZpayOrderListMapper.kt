/*
 * Turns an order-list response into a ZpayOrder page without totals, in the same way
 * ZpayClaimListMapper does but reading userOrderList.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.ZpayOrderListResponse
import com.dordedor.zigzag.domain.model.Pagination
import com.dordedor.zigzag.domain.model.ZpayOrder
import com.dordedor.zigzag.domain.model.ZpayOrderStatusFilterItem
import com.dordedor.zigzag.domain.exception.NoDataException

class ZpayOrderListMapper(
    private val orderStatus: ZpayOrderStatusFilterItem,
    private val oldLastId: String?,
) : GraphResponseMapper<ZpayOrderListResponse, ZpayOrder> {
    override fun dataToModel(data: ZpayOrderListResponse): ZpayOrder {
        return ZpayOrder(
            orderStatus = orderStatus,
            totalCountList = null,
            orderList = data.userOrderList.itemList,
            pagination = Pagination.LastId(
                data.userOrderList.hasNext,
                data.userOrderList.itemList.lastOrNull()?.id,
                isFirstPage = oldLastId == null
            )
        ).also {
            // A paged request whose response has no last id throws NoDataException. An empty first
            // page is returned as it is.
            if (oldLastId != null && data.userOrderList.itemList.lastOrNull()?.id == null) throw NoDataException()
        }
    }
}
