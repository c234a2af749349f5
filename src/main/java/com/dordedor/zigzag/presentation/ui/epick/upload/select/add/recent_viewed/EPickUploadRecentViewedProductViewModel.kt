/*
 * Loads the recently viewed products for the Epick upload picker with one repository request,
 * started when the view model is constructed. There is no paging: canLoadMore always returns
 * false, and fetchMoreProductList hands back the list it was given.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select.add.recent_viewed

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.EpickProductSectionType
import com.dordedor.zigzag.domain.repository.EPickRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.PickProductUIModel
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.base.ProductListViewModel

@StabilityInferred(parameters = 0)
class EPickUploadRecentViewedProductViewModel(
    private val repository: EPickRepository
) : ProductListViewModel() {
    init {
        getProducts()
    }

    override fun canLoadMore(): Boolean {
        return false
    }

    override suspend fun fetchProductList(): List<PickProductUIModel> {
        return repository.getRecentViewedProductListForPost().let { recentViewedProductList ->
            if (recentViewedProductList.isEmpty()) {
                throw NoDataException(errorType = ErrorType.SEARCH_EPICK_UPLOAD_NO_RESULT)
            } else {
                mapToUIModel(0, recentViewedProductList)
            }
        }
    }

    override suspend fun fetchMoreProductList(list: List<PickProductUIModel>): List<PickProductUIModel> {
        return list
    }

    override val sectionType = EpickProductSectionType.RECENT_PRODUCT
}
