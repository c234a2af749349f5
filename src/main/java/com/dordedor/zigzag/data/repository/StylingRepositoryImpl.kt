package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GetStylingDetailQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.StylingDetailResponse
import com.dordedor.zigzag.domain.model.StylingDetail
import fa.parse
import x9.StylingRepository

class StylingRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : StylingRepository {

    /**
     * Returns a non-null detail with no null fallback, unlike the repositories here that hand back
     * parse().result as is.
     */
    override suspend fun getStylingDetail(id: String): StylingDetail {
        val query = GetStylingDetailQuery(id).toRequestBody()
        val response: StylingDetailResponse = remoteDataSource.getStylingDetail(query).parse()
        return response.stylingDetail
    }
}
