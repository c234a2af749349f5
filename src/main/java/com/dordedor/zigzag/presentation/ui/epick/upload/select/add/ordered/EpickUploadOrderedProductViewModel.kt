/*
 * Loads the user's ordered products for the Epick upload picker in pages of 30, starting as soon
 * as the view model is constructed. pageOffset and hasMore are shared by the two fetch methods.
 * fetchProductList resets them and loads the first page. fetchMoreProductList then continues from
 * pageOffset until a request returns an empty page.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select.add.ordered

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.EpickProductSectionType
import com.dordedor.zigzag.domain.usecase.OrderedProductListUseCase
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.PickProductUIModel
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.base.ProductListViewModel

@StabilityInferred(parameters = 0)
class EpickUploadOrderedProductViewModel(
    private val getEpickOrderedProductListForPost: OrderedProductListUseCase
) : ProductListViewModel() {
    private var pageOffset = ZERO
    private var hasMore = true

    init {
        getProducts()
    }

    override fun canLoadMore(): Boolean {
        return hasMore
    }

    override suspend fun fetchProductList(): List<PickProductUIModel> {
        pageOffset = ZERO
        hasMore = true
        return getEpickOrderedProductListForPost.fetchOrderedProductList(pageOffset, 30).let { orderedProductList ->
            if (orderedProductList.isEmpty()) {
                throw NoDataException(errorType = ErrorType.SEARCH_EPICK_UPLOAD_NO_RESULT)
            } else {
                mapToUIModel(ZERO, orderedProductList)
            }
        }.apply {
            // apply runs on the mapped list, so pageOffset moves past exactly the items just
            // loaded; for example, 30 results set it from 0 to 30.
            pageOffset += size
        }
    }

    override suspend fun fetchMoreProductList(list: List<PickProductUIModel>): List<PickProductUIModel> {
        val orderedProductList = getEpickOrderedProductListForPost.fetchOrderedProductList(pageOffset, 30)
        // An empty page ends paging, so canLoadMore returns false from then on and the list is
        // returned unchanged.
        if (orderedProductList.isEmpty()) {
            hasMore = false
            return list
        }

        val productList = mapToUIModel(list.size, orderedProductList)
        pageOffset += productList.size
        return list + productList
    }

    override val sectionType = EpickProductSectionType.PAID_PRODUCT

    companion object {
        private const val ZERO = 0
    }
}
