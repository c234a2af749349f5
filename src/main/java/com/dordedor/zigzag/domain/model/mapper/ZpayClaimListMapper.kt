/*
 * Turns a claim-list response into a ZpayOrder page without totals. It tags the page with the
 * requested filter and takes the next cursor from the last item's id.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.ZpayClaimListResponse
import com.dordedor.zigzag.domain.model.Pagination
import com.dordedor.zigzag.domain.model.ZpayOrder
import com.dordedor.zigzag.domain.model.ZpayOrderStatusFilterItem
import com.dordedor.zigzag.domain.exception.NoDataException

class ZpayClaimListMapper(
    private val orderStatus: ZpayOrderStatusFilterItem,
    private val oldLastId: String?
) : GraphResponseMapper<ZpayClaimListResponse, ZpayOrder> {
    override fun dataToModel(data: ZpayClaimListResponse): ZpayOrder =
        ZpayOrder(
            orderStatus = orderStatus,
            totalCountList = null,
            orderList = data.userClaimGroupList.itemList,
            pagination = Pagination.LastId(
                hasNext = data.userClaimGroupList.hasNext,
                lastId = data.userClaimGroupList.itemList.lastOrNull()?.id,
                isFirstPage = oldLastId == null
            )
        ).also {
            // On a follow-up page (oldLastId set), a response with no last id throws
            // NoDataException after the model is built. For example, oldLastId "x" with zero items
            // throws, while a first page with zero items returns normally.
            if (oldLastId != null && data.userClaimGroupList.itemList.lastOrNull()?.id == null) throw NoDataException()
        }
}
