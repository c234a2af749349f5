/*
 * Fetches the global navigation page with a GraphQL request and maps the response into a domain
 * model. The result is kept in an in-memory cache, so later calls on the same instance return the
 * stored page without another request.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.cache.SingleValueCache
import com.dordedor.zigzag.data.graphql.GetGlobalNavigationPageQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.mapper.GNPMapper
import com.dordedor.zigzag.domain.model.GlobalNavigationPage
import com.dordedor.zigzag.domain.repository.GlobalNavigationRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.unwrapData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GNPRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val gnpMapper: GNPMapper
) : GlobalNavigationRepository {

    private val cache = SingleValueCache<GlobalNavigationPage>()

    override suspend fun fetchGlobalNavigationPage(): GlobalNavigationPage {
        return withContext(Dispatchers.IO) {
            // Only an empty cache triggers the request; once a page is stored, every later call
            // returns it, and a failed request leaves the cache empty for the next try.
            if (cache.get() == null) {
                val response = remoteDataSource.getGlobalNavigationPage(GetGlobalNavigationPageQuery.INSTANCE.toRequestBody())
                    .unwrapData()
                cache.set(gnpMapper.mapResponse(response))
            }
            // Reaches the throw only if the cache still reports null after the set above.
            cache.get() ?: throw NoDataException()
        }
    }
}
