/*
 * Loads TPO style lists and pages of goods for a TPO from the GraphQL remote data source, and maps
 * the response data into domain models. Both methods run on the IO dispatcher. Each casts the
 * untyped response data to its expected response class. Each throws NoDataException when that data
 * is null. The injected query objects build the requests and the injected mappers do the
 * conversion.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GoodsInfoQuery
import com.dordedor.zigzag.data.graphql.TpoListQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.ZonlyTpoGoodsInfoResponse
import com.dordedor.zigzag.data.response.ZonlyTpoListResponse
import com.dordedor.zigzag.domain.model.UxTpoStyle
import com.dordedor.zigzag.domain.model.ZonlyTpoGoodsInfo
import com.dordedor.zigzag.domain.model.mapper.TpoMapper
import com.dordedor.zigzag.domain.model.mapper.TpoStyleMapper
import com.dordedor.zigzag.domain.repository.ZonlyRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZonlyRepositoryImpl(
    private val graphRemoteDataSource: GraphRemoteDataSource,
    private val tpoListQuery: TpoListQuery,
    private val goodsInfoQuery: GoodsInfoQuery,
    private val tpoStyleMapper: TpoStyleMapper,
    private val tpoMapper: TpoMapper
) : ZonlyRepository {

    override suspend fun fetchTpoList(): List<UxTpoStyle> = withContext(Dispatchers.IO) {
        // The cast to a nullable type lets a null payload reach the elvis throw. A non-null
        // payload of another type throws ClassCastException instead.
        val data = graphRemoteDataSource.getZonlyTpoList(tpoListQuery.getRequest()).data as ZonlyTpoListResponse?
            ?: throw NoDataException()
        tpoStyleMapper.dataToModel(data)
    }

    override suspend fun fetchTpoGoodsInfo(tpoId: String, sortingId: String, endCursor: String): ZonlyTpoGoodsInfo =
        withContext(Dispatchers.IO) {
            // tpoId, sortingId and endCursor are forwarded as given. The third setParams argument
            // is always null here.
            val data = graphRemoteDataSource.getZonlyTpoGoodsInfo(
                goodsInfoQuery.setParams(tpoId, sortingId, null, endCursor).getRequest()
            ).data as ZonlyTpoGoodsInfoResponse?
            data?.let { tpoMapper.dataToModel(it) } ?: throw NoDataException()
        }

}
