/*
 * Supplies keyword-driven product pages for the search section: the keyword lives in a LiveData,
 * and each request asks the use case for 30 products after the given cursor. A first load runs at
 * construction, while the keyword is still empty.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select.add.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.domain.model.EpickProductList
import com.dordedor.zigzag.domain.model.EpickProductSectionType
import com.dordedor.zigzag.domain.usecase.ProductKeywordListUseCase
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.base.EpickUploadCursorEnableProductViewModel

class EpickUploadSearchProductViewModel(
    private val getProductListByKeywordForPost: ProductKeywordListUseCase
) : EpickUploadCursorEnableProductViewModel(ErrorType.EPICK_PRODUCT_LIST) {

    override fun getSearchable() = true
    override val sectionType = EpickProductSectionType.SEARCH_PRODUCT

    private val mutableKeyword = MutableLiveData("")
    val keyword: LiveData<String> = mutableKeyword

    init {
        loadProducts()
    }

    fun loadProducts() {
        productItems.run {
            // Resetting before loading makes a new keyword start from the first page instead of
            // appending to the old results.
            reset()
            load()
        }
    }

    fun setKeyword(keyword: String?) {
        mutableKeyword.value = keyword.orEmpty()
    }

    override suspend fun requestProductList(endCursor: String?): EpickProductList {
        val keyword = this.keyword.value

        // An empty keyword, including the initial one, ends the request with the empty-keyword
        // error instead of calling the use case.
        if (keyword == null || keyword.isEmpty()) {
            throw NoDataException(errorType = ErrorType.EPICK_PRODUCT_SEARCH_EMPTY_KEYWORD)
        }

        return getProductListByKeywordForPost.invoke(keyword, endCursor, 30)
    }
}
