package com.dordedor.zigzag.domain.repository

import com.dordedor.zigzag.data.graphql.ShopFilterInfoQuery
import com.dordedor.zigzag.data.response.GraphResponse
import com.dordedor.zigzag.data.response.SimilarGoodsListResponseData

interface SimilarGoodsRepository {

    /** Sends the query's request and returns the similar goods response unchanged. */
    suspend fun getSimilarGoods(query: ShopFilterInfoQuery): GraphResponse<SimilarGoodsListResponseData>
}
