package com.dordedor.zigzag.domain.repository

import com.dordedor.zigzag.data.graphql.ShopFilterInfoQuery
import com.dordedor.zigzag.data.response.model.ShopFilterInfoDataResponse
import com.pelribex.network.core.graphql.GraphResponse

interface ShopFilterRepository {

    /** Sends the query's request and returns the shop filter info response unchanged. */
    suspend fun info(query: ShopFilterInfoQuery): GraphResponse<ShopFilterInfoDataResponse>
}
