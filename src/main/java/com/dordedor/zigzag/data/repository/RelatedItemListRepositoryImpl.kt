/*
 * Fetches related items by turning a scene, an action and an optional catalog product id into a
 * GraphQL request and sending it through the remote data source. The raw response data is then
 * converted to the domain model by the mapper. Only the network call runs under a time limit;
 * mapping runs after it.
 */
package com.dordedor.zigzag.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.graphql.RelatedItemListQuery
import com.dordedor.zigzag.data.model.mapper.RelatedItemListMapper
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.RelatedItemList
import com.dordedor.zigzag.domain.model.UxAction
import com.dordedor.zigzag.domain.model.UxScene
import com.dordedor.zigzag.domain.repository.RelatedItemRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import kotlinx.coroutines.withTimeout

@StabilityInferred(parameters = 0)
class RelatedItemListRepositoryImpl constructor(
    private val remoteDataSource: GraphRemoteDataSource,
    private val mapper: RelatedItemListMapper,
) : RelatedItemRepository {

    companion object {
        /**
         * 2000 ms, or two seconds, bounds the request; past that, withTimeout cancels it and
         * throws.
         */
        private const val FETCH_TIMEOUT_MILLS = 2000L
    }

    override suspend fun fetch(
        scene: UxScene,
        action: UxAction,
        catalogProductId: String?,
    ): RelatedItemList = withTimeout(FETCH_TIMEOUT_MILLS) {
        // Enum names become the query values, so renaming a UxScene or UxAction constant changes
        // what is sent. Missing data raises NoDataException, so the mapper never receives null.
        remoteDataSource.getRelatedItemList(
            RelatedItemListQuery(
                scene = scene.name,
                action = action.name,
                catalogProductId = catalogProductId
            ).toRequestBody()
        ).data ?: throw NoDataException()
    }.let(mapper::mapResponse)
}
