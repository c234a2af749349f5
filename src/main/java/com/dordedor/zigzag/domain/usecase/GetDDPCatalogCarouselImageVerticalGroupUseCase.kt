/*
 * Fetches a catalog carousel image vertical group for a component id, with the component type
 * choosing between the catalog and home endpoints.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import app.component.remote.DdpComponentApi
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselImageVerticalGroup
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.exception.NoDataException

@StabilityInferred(parameters = 0)
class GetDDPCatalogCarouselImageVerticalGroupUseCase(
    private val repository: DdpComponentApi
) : BaseUseCase() {

    suspend fun fetchCatalogCarouselImageVerticalGroup(
        componentId: String,
        componentType: DDPComponentType
    ): DDPCatalogCarouselImageVerticalGroup = when (componentType) {
        DDPComponentType.CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP -> {
            repository.getCatalogCarouselImageVerticalGroup(componentId)
        }
        DDPComponentType.CATALOG_HOME_CAROUSEL_IMAGE_VERTICAL_GROUP -> {
            repository.getHomeCatalogCarouselImageVerticalGroup(componentId)
        }
        else -> {
            // Any other component type yields null, which the trailing elvis turns into
            // NoDataException, as it does a null API response, so callers get a group or an
            // exception, never null.
            null
        }
    } ?: throw NoDataException()
}
