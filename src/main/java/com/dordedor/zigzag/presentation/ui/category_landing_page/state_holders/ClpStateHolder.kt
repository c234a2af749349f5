package com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders

import androidx.lifecycle.LiveData
import app.state.AsyncState
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.UxClpCategory
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPIdentifier
import kotlinx.coroutines.flow.StateFlow

/**
 * The top component of a lowest-price category landing page: the page identifier and search input,
 * the category list fetched for them and its loading and error state.
 */
interface ClpStateHolder {

    fun getCategoryListHolder(): CLPCategoryComponentStateHolder

    fun getIdentifierFlow(): StateFlow<CLPIdentifier>

    fun getHasError(): LiveData<Boolean>

    fun getInput(): StateFlow<SearchResultInput>

    fun setInput(searchResultInput: SearchResultInput)

    fun selectCategory(categoryId: String, subCategoryId: String?, keepSubCategory: Boolean)

    fun isLoading(): LiveData<Boolean>

    fun selectSubCategory(subCategoryId: String)

    fun getSelectedCategoryPosition(): Int

    suspend fun fetchCLPTopComponent()

    fun mapCategory(category: UxClpCategory, categoryList: List<UxClpCategory>?, index: Int): CLPCategoryUIModel

    fun getCategoryListStateLiveData(): LiveData<AsyncState<List<CLPCategoryUIModel>>>

    fun setIdentifier(identifier: CLPIdentifier)

    fun getPageId(): String

    /**
     * The selected category's id, or null while none is selected.
     */
    fun getCategoryId(): String? = getIdentifierFlow().value.selectedCategoryId
}
