package com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders

import androidx.lifecycle.LiveData
import app.state.AsyncState
import com.dordedor.zigzag.domain.model.Category
import com.dordedor.zigzag.domain.model.UxClpCategory
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel

/**
 * The category tabs of a category landing page: their state, the current and selected category,
 * and index lookups into the loaded tabs.
 */
interface CLPCategoryComponentStateHolder {

    val categoryState: LiveData<AsyncState<List<CLPCategoryUIModel>>>

    val isLoading: LiveData<Boolean?>

    val isFirstLoad: LiveData<Boolean?>

    val categoryId: String?

    val selectedCategoryId: String?

    fun findCategoryIndex(): Int

    fun findSelectedIndexOrDefault(): Int

    fun mapToUiModel(
        category: UxClpCategory,
        categoryList: List<UxClpCategory>?,
        index: Int
    ): CLPCategoryUIModel

    fun markSelectedCategory(categoryUIModelList: MutableList<CLPCategoryUIModel>)

    /**
     * Null when no loaded category stands at index.
     */
    fun getCategoryIdAt(index: Int): String? = getCategoryAt(index)?.id

    fun getCategoryAt(index: Int): Category?

    /**
     * Empty when no loaded category stands at index.
     */
    fun getCategoryTitleAt(index: Int): String = getCategoryAt(index)?.name.orEmpty()

    fun createCategoryState(categoryList: List<UxClpCategory>): AsyncState<List<CLPCategoryUIModel>>

    fun setFirstLoad(firstLoad: Boolean)

    fun getCurrentIndex(): Int

    fun setLoading(isLoading: Boolean)
}
