/*
 * Fetches a time-deal carousel for a component id, picking the API call by component type, and
 * never returns null: each path without data ends in NoDataException.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import app.component.remote.DdpComponentApi
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselBrandTimeDeal
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.exception.NoDataException

@StabilityInferred(parameters = 0)
class GetDDPBrandTimeDealUseCase(private val repository: DdpComponentApi) {
    suspend fun fetchBrandTimeDeal(componentId: String, type: DDPComponentType): DDPCatalogCarouselBrandTimeDeal =
        when (type) {
            DDPComponentType.BRAND_TIME_DEAL -> repository.fetchBrandTimeDeal(componentId)
            DDPComponentType.CATALOG_HOME_CAROUSEL_TIME_DEAL -> repository.getHomeCatalogCarouselTimeDeal(componentId)
            else -> null
        }?.let { timeDeal ->
            if (timeDeal.carousel.isNullOrEmpty()) {
                null
            } else {
                timeDeal
            }
        } ?: throw NoDataException()
}
