/*
 * Loads one page of ordered products as product cards by passing the page number and size to the
 * repository.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.ProductCard
import com.dordedor.zigzag.domain.repository.EPickRepository

@StabilityInferred(parameters = 0)
class OrderedProductListUseCase(private val repository: EPickRepository) : BaseUseCase() {
    suspend fun fetchOrderedProductList(pageNo: Int, pageSize: Int): List<ProductCard> {
        return repository.getOrderedProductListForPost(pageNo, pageSize)
    }
}
