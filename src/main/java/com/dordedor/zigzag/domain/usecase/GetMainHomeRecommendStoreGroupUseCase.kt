/*
 * Fetches a recommended-store component by id, choosing the API call by component type, and throws
 * NoDataException when the resulting store list is null or empty.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPRecommendStore
import com.dordedor.zigzag.domain.exception.NoDataException
import app.component.remote.DdpComponentApi

class GetMainHomeRecommendStoreGroupUseCase(
    private val repository: DdpComponentApi
) : BaseUseCase() {

    suspend fun invoke(
        componentType: DDPComponentType,
        componentId: String
    ) : DDPRecommendStore {
        // Only the catalog store collection carousel type needs its response converted with
        // toDDPRecommendStore; every other type uses getMainHomeRecommendStoreGroup directly.
        val result = if(componentType == DDPComponentType.CATALOG_STORE_COLLECTION_CAROUSEL) {
            repository.getCatalogStoreCollectionCarousel(
                componentId
            ).toDDPRecommendStore()
        } else {
            repository.getMainHomeRecommendStoreGroup(
                componentId
            )
        }
        return result.takeIf { it.storeList.isNullOrEmpty().not() } ?: throw NoDataException()
    }
}
