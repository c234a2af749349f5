package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GetDDPFilteredListQuery
import com.dordedor.zigzag.data.graphql.GetStylingDetailQuery
import com.dordedor.zigzag.data.model.SelroVanInput
import com.dordedor.zigzag.data.response.DDPFilteredListResponse
import com.dordedor.zigzag.domain.model.DDPFilteredList
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.StylingDetailResponse
import com.dordedor.zigzag.domain.model.StylingDetail
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.unwrapData
import x9.StylingRepository

class StylingRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : StylingRepository {

    /**
     * Returns a non-null detail: a response without one throws NoDataException, unlike the
     * repositories here that hand back the result as is.
     */
    override suspend fun getStylingDetail(id: String): StylingDetail {
        val query = GetStylingDetailQuery(id).toRequestBody()
        val response: StylingDetailResponse = remoteDataSource.getStylingDetail(query).unwrapData()
        return response.stylingDetail ?: throw NoDataException()
    }

    /**
     * A response without a list throws NoDataException, as the detail does.
     */
    override suspend fun getFilteredStylingList(input: SelroVanInput, after: String?): DDPFilteredList {
        val query = GetDDPFilteredListQuery(input, after).toRequestBody()
        val response: DDPFilteredListResponse = remoteDataSource.getDDPFilteredList(query).unwrapData()
        return response.filteredList ?: throw NoDataException()
    }
}
