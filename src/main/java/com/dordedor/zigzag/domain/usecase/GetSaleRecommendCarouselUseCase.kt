/*
 * Loads the sale recommend carousel data for one component id.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.domain.repository.SaleRepository
import com.dordedor.zigzag.domain.exception.NoDataException

class GetSaleRecommendCarouselUseCase(
    private val repository: SaleRepository,
) : BaseUseCase() {
    suspend operator fun invoke(componentId: String): SaleComponent.SaleRecommendCarouselData {
        // A null from the repository becomes NoDataException, so callers get either data or an
        // exception.
        return repository.getSaleRecommendCarousel(componentId) ?: throw NoDataException()
    }
}
