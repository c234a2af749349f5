package ca

import com.dordedor.zigzag.data.model.OrderStatus
import com.dordedor.zigzag.domain.model.ZpayOrder
import com.dordedor.zigzag.domain.model.ZpayOrderStatusFilterItem

interface ZpayOrderRepository {

    /** The first page of orders with the total counts of the status tabs. */
    suspend fun getZpayOrderListPageInfo(
        orderStatus: ZpayOrderStatusFilterItem,
        orderStatusList: List<OrderStatus>?,
        isFromNoneMemberOrderStatus: Boolean,
    ): ZpayOrder

    /** The next page of orders after [lastId] (null: the first page). */
    suspend fun getZpayOrderList(
        orderStatus: ZpayOrderStatusFilterItem,
        orderStatusList: List<OrderStatus>?,
        isFromNoneMemberOrderStatus: Boolean,
        lastId: String?,
    ): ZpayOrder

    /** The first page of claims with the total counts of the status tabs. */
    suspend fun getZpayClaimListPageInfo(): ZpayOrder

    /** The next page of claims after [lastId] (null: the first page). */
    suspend fun getZpayClaimList(orderStatus: ZpayOrderStatusFilterItem, lastId: String?): ZpayOrder
}
