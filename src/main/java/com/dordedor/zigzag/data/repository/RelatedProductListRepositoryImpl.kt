package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.core.repository.RelatedProductListRepository
import com.dordedor.zigzag.data.graphql.GraphQueries
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.GetRelatedProductListResponse
import com.dordedor.zigzag.data.response.mapper.ResponseMapper
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.util.GraphResponseParser

class RelatedProductListRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val mapper: ResponseMapper,
) : RelatedProductListRepository {
    override suspend fun relatedProductListItem(goodsId: Int): UxItem? {
        val request = GraphQueries.GetRelatedProductListQuery(goodsId).toRequestBody()
        val response = remoteDataSource.fetchRelatedProductList(request)
        // Unchecked cast: if the parser returns any other type, or null, this throws
        // ClassCastException rather than returning null.
        val data = GraphResponseParser.parse(response) as GetRelatedProductListResponse
        return mapper.dataToSingleModel(data = data.relatedProductList)
    }
}
