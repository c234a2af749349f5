/*
 * Fetches Zpay order and claim data over GraphQL and turns it into the ZpayOrder domain model.
 * Each method builds a query object, turns it into a request body, sends it through the shared
 * GraphRemoteDataSource and hands the typed GraphResponse to a matching mapper. The two page-info
 * calls request total counts for the first screen, and the two list calls fetch further pages
 * keyed by lastId. No state is kept between calls apart from the data source.
 */
package com.dordedor.zigzag.data.repository

import ca.ZpayOrderRepository
import com.dordedor.zigzag.data.graphql.GetZpayClaimListQuery
import com.dordedor.zigzag.data.graphql.GetZpayClaimListWithTotalCountQuery
import com.dordedor.zigzag.data.graphql.GetZpayOderListWithTotalCountQuery
import com.dordedor.zigzag.data.graphql.GetZpayOrderListQuery
import com.dordedor.zigzag.data.model.OrderStatus
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.ZpayClaimListPageInfoResponse
import com.dordedor.zigzag.data.response.ZpayClaimListResponse
import com.dordedor.zigzag.data.response.ZpayOrderListPageInfoResponse
import com.dordedor.zigzag.data.response.ZpayOrderListResponse
import com.dordedor.zigzag.domain.model.ZpayOrder
import com.dordedor.zigzag.domain.model.ZpayOrderStatusFilterItem
import com.dordedor.zigzag.domain.model.mapper.ZpayClaimListMapper
import com.dordedor.zigzag.domain.model.mapper.ZpayClaimListPageInfoMapper
import com.dordedor.zigzag.domain.model.mapper.ZpayOrderListMapper
import com.dordedor.zigzag.domain.model.mapper.ZpayOrderListPageInfoMapper
import com.pelribex.network.core.graphql.GraphResponse

class ZpayOrderRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : ZpayOrderRepository {
    override suspend fun getZpayOrderListPageInfo(
        orderStatus: ZpayOrderStatusFilterItem,
        orderStatusList: List<OrderStatus>?,
        isFromNoneMemberOrderStatus: Boolean,
    ): ZpayOrder {
        // Beside the caller's status list, which may be null and is passed on unchanged, the fixed
        // status lists of BeforeShipment, AfterShipment and Claim are always sent, whichever
        // filter is selected.
        val requestBody = GetZpayOderListWithTotalCountQuery(
            orderStatusList,
            ZpayOrderStatusFilterItem.BeforeShipment.statusList,
            ZpayOrderStatusFilterItem.AfterShipment.statusList,
            ZpayOrderStatusFilterItem.Claim.statusList,
            isFromNoneMemberOrderStatus
        ).toRequestBody()

        // The mapper throws the first GraphQL error, and NoDataException when data is missing. The
        // same holds for the other three calls.
        val response: GraphResponse<ZpayOrderListPageInfoResponse> =
            remoteDataSource.getZpayOrderListPageInfo(requestBody)

        // The mapper is given the selected filter, so the returned model is tied to the tab that
        // asked for it rather than to what the response contains.
        return ZpayOrderListPageInfoMapper(orderStatus).mapToModel(response)
    }

    override suspend fun getZpayOrderList(
        orderStatus: ZpayOrderStatusFilterItem,
        orderStatusList: List<OrderStatus>?,
        isFromNoneMemberOrderStatus: Boolean,
        lastId: String?,
    ): ZpayOrder {
        // The same lastId goes into the query and into the mapper at 62, so a change to how the
        // page cursor is passed must keep both in step.
        val requestBody = GetZpayOrderListQuery(
            orderStatusList,
            isFromNoneMemberOrderStatus,
            lastId
        ).toRequestBody()

        val response: GraphResponse<ZpayOrderListResponse> =
            remoteDataSource.getZpayOrderList(requestBody)

        return ZpayOrderListMapper(orderStatus, lastId).mapToModel(response)
    }

    /**
     * Takes no arguments; the three tab status lists are fixed, and the result is always mapped
     * under the Claim filter at 75.
     */
    override suspend fun getZpayClaimListPageInfo(): ZpayOrder {
        val requestBody = GetZpayClaimListWithTotalCountQuery(
            ZpayOrderStatusFilterItem.BeforeShipment.statusList,
            ZpayOrderStatusFilterItem.AfterShipment.statusList,
            ZpayOrderStatusFilterItem.Claim.statusList
        ).toRequestBody()

        val response: GraphResponse<ZpayClaimListPageInfoResponse> =
            remoteDataSource.getZpayClaimListPageInfo(requestBody)

        return ZpayClaimListPageInfoMapper(ZpayOrderStatusFilterItem.Claim).mapToModel(response)
    }

    override suspend fun getZpayClaimList(orderStatus: ZpayOrderStatusFilterItem, lastId: String?): ZpayOrder {
        // Only lastId shapes the request, while orderStatus reaches just the mapper, so the server
        // sees the same claim query for every filter value.
        val requestBody = GetZpayClaimListQuery(lastId).toRequestBody()
        val response: GraphResponse<ZpayClaimListResponse> =
            remoteDataSource.getZpayClaimList(requestBody)

        return ZpayClaimListMapper(orderStatus, lastId).mapToModel(response)
    }
}
