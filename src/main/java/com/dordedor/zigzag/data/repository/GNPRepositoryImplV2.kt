/*
 * Loads the global navigation page from the GraphQL remote source, maps the response into the
 * domain model and stores it in a single-value cache. Each call then returns whatever that cache
 * holds. All of this runs on the IO dispatcher.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GetGlobalNavigationPageQuery
import com.dordedor.zigzag.data.model.GNPResponseV2
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.GlobalNavigationPage
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.data.cache.SingleValueCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.dordedor.zigzag.data.response.mapper.GNPMapper
import com.dordedor.zigzag.domain.repository.GlobalNavigationRepository
import com.dordedor.zigzag.extension.unwrapData

class GNPRepositoryImplV2(
    private val remoteDataSource: GraphRemoteDataSource,
    private val gnpMapper: GNPMapper,
) : GlobalNavigationRepository {

    private val cache = SingleValueCache<GlobalNavigationPage>()

    override suspend fun fetchGlobalNavigationPage(): GlobalNavigationPage {
        return withContext(Dispatchers.IO) {
            // A network request and mapping happen only when the cache holds no value; otherwise
            // the stored page is reused.
            if (cache.get() == null) {
                val response = remoteDataSource.getGlobalNavigationPageV2(
                    GetGlobalNavigationPageQuery.INSTANCE.toRequestBody()
                ).unwrapData<GNPResponseV2>()

                cache.set(gnpMapper.dataToModel(response))
            }

            // The result comes from the cache rather than from the mapped value, so an empty cache
            // at this point ends in NoDataException.
            cache.get() ?: throw NoDataException()
        }
    }
}
