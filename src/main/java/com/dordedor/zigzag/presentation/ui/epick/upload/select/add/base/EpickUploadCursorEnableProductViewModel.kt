/*
 * Pages a product list by cursor. fetchProductList clears the cursor and loads the first page, and
 * fetchMoreProductList appends the next page using the cursor saved from the previous response.
 * Subclasses supply requestProductList, and the stored endCursor decides canLoadMore.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select.add.base

import com.dordedor.zigzag.domain.model.EpickProductList
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.PickProductUIModel

abstract class EpickUploadCursorEnableProductViewModel(private val errorType: ErrorType) : ProductListViewModel() {
    private var endCursor: String? = null

    /**
     * A null or empty cursor from the last response ends paging.
     */
    final override fun canLoadMore(): Boolean = !endCursor.isNullOrEmpty()

    final override suspend fun fetchMoreProductList(oldPickProductList: List<PickProductUIModel>): List<PickProductUIModel> {
        val list = requestProductList(endCursor).also { endCursor = it.endCursor }.itemList
        if (list.isEmpty()) {
            return oldPickProductList
        }
        // The old size is the starting offset, so with 20 items already loaded the new page is
        // mapped from 20 onward.
        return oldPickProductList + mapToUIModel(oldPickProductList.size, list)
    }

    final override suspend fun fetchProductList(): List<PickProductUIModel> {
        endCursor = null

        val list = requestProductList(null).also { endCursor = it.endCursor }.itemList
        if (list.isEmpty()) {
            // An empty first page is an error carrying the constructor's errorType, while an empty
            // later page just keeps the old list.
            throw NoDataException(errorType = errorType)
        }

        return mapToUIModel(0, list)
    }

    abstract suspend fun requestProductList(endCursor: String?): EpickProductList
}
