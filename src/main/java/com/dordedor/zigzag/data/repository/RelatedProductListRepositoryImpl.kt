/*
 * Fetches the related-product block for one goods id. The id goes into a GraphQL request, the
 * remote data source runs it, and the unwrapped data's relatedProductList is handed to the mapper,
 * which produces a single UxItem or null.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.core.repository.RelatedProductListRepository
import com.dordedor.zigzag.data.graphql.GraphQueries
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.GetRelatedProductListResponse
import com.dordedor.zigzag.data.response.mapper.ResponseMapper
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.extension.unwrapData

class RelatedProductListRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val mapper: ResponseMapper,
) : RelatedProductListRepository {
    override suspend fun relatedProductListItem(goodsId: Int): UxItem? {
        val request = GraphQueries.GetRelatedProductListQuery(goodsId).toRequestBody()
        val response = remoteDataSource.fetchRelatedProductList(request)
        // A response without data throws NoDataException rather than returning null.
        val data: GetRelatedProductListResponse = response.unwrapData()
        // Any null result comes from the mapper; the repository adds no null case of its own.
        return mapper.dataToSingleModel(data = data.relatedProductList)
    }
}
