package com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.UxClpCategory
import com.dordedor.zigzag.lifecycle.Event2
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPIdentifier
import kotlinx.coroutines.flow.StateFlow
import app.state.AsyncState

/**
 * State of a category landing page's top component: the page identifier and search input, the
 * category tabs loaded for them, the banner state and the tab popup flags.
 */
interface CLPTopComponentStateHolder {
    val categoryIdFlow: StateFlow<String?>

    val uiState: CategoryLandingStateHolder

    val tabState: DualFlagState

    val selectedCategoryId: String?

    val subCategoryId: String?

    val toolbarTitle: LiveData<String?>

    val categoryTabsResource: LiveData<AsyncState<List<CLPCategoryUIModel>>>

    /**
     * Index of the selected category among the loaded tabs; 0 when there is none.
     */
    val selectedPosition: Int

    val filterState: CLPCategoryComponentStateHolder

    val identifierFlow: StateFlow<CLPIdentifier?>

    val input: StateFlow<SearchResultInput>

    /**
     * The page id of the search input: the result fragment is created with it and the page logs it as PAGE_ID.
     */
    val landingUrl: String

    val navigationEvent: LiveData<Event2<Unit>>

    val isLoading: LiveData<Boolean>

    val hasError: LiveData<Boolean>

    fun setLoading(isLoading: Boolean)

    fun createCategoryUiModel(
        category: UxClpCategory,
        list: List<UxClpCategory>?,
        index: Int,
    ): CLPCategoryUIModel

    fun updateInput(searchResultInput: SearchResultInput)

    fun selectCategory(categoryId: String, subCategoryId: String?, isSelected: Boolean)

    fun selectSubCategory(subCategoryId: String)

    fun loadIdentifier(initData: CLPIdentifier)

    suspend fun fetchCategories(callback: (clpCategories: List<UxClpCategory>) -> Unit)
}
