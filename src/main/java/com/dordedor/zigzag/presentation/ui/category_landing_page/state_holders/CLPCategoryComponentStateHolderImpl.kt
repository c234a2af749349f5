/*
 * Holds the category tab state for a category landing page. It turns ids read live from the
 * identifier StateFlow into list positions, using the latest Success value of categoryState.
 * categoryId reads the identifier's selectedCategoryId, and selectedCategoryId reads its
 * selectedSubCategoryId. createCategoryState maps raw categories to UI models and flags one as
 * selected. The loading and first-load flags, set from outside through their setters, decide in
 * getCurrentIndex which id sets the position.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state.AsyncState
import com.dordedor.zigzag.domain.model.Category
import com.dordedor.zigzag.domain.model.UxClpCategory
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel
import com.dordedor.zigzag.presentation.model.mapper.CLPCategoryUIModelMapper
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPIdentifier
import kotlinx.coroutines.flow.StateFlow

internal class CLPCategoryComponentStateHolderImpl(
    override val categoryState: LiveData<AsyncState<List<CLPCategoryUIModel>>>,
    private val clpCategoryUIModelMapper: CLPCategoryUIModelMapper,
    private val identifier: StateFlow<CLPIdentifier>
) : CLPCategoryComponentStateHolder {

    private val mutableIsLoading = MutableLiveData<Boolean?>(false)
    override val isLoading: LiveData<Boolean?> = mutableIsLoading

    private val mutableIsFirstLoad = MutableLiveData<Boolean?>(false)
    override val isFirstLoad: LiveData<Boolean?> = mutableIsFirstLoad

    override val categoryId: String?
        get() = identifier.value.selectedCategoryId

    override val selectedCategoryId: String?
        get() = identifier.value.selectedSubCategoryId

    /**
     * Falls back to 0 for a null or empty id, a state that is not Success, or an id that is
     * absent. For example, with ids [a, b, c], "b" gives 1, while "z" gives -1, which becomes 0.
     */
    private fun indexOfCategoryIn(id: String?): Int {
        return if (id.isNullOrEmpty()) {
            0
        } else {
            (categoryState.value as? AsyncState.Success)?.value?.indexOfFirst {
                it.category.id == id
            }?.takeIf {
                it >= 0
            } ?: 0
        }
    }

    private fun findSelectedIndex(): Int = indexOfCategoryIn(selectedCategoryId)

    override fun findCategoryIndex(): Int = indexOfCategoryIn(categoryId)

    /**
     * With no subcategory id, the position follows the category id.
     */
    override fun findSelectedIndexOrDefault(): Int = if (selectedCategoryId.isNullOrEmpty()) {
        findCategoryIndex()
    } else {
        findSelectedIndex()
    }

    override fun mapToUiModel(
        category: UxClpCategory,
        categoryList: List<UxClpCategory>?,
        index: Int
    ): CLPCategoryUIModel {
        return clpCategoryUIModelMapper.toCategoryUiModel(category, categoryList, index)
    }

    override fun markSelectedCategory(categoryUIModelList: MutableList<CLPCategoryUIModel>) {
        // Attach the selected sub category to the current category, then flag the selected item
        val currentIndex = categoryUIModelList.indexOfFirst { it.category.id == categoryId }.takeIf { it >= 0 } ?: 0
        categoryUIModelList[currentIndex].category.let { category ->
            categoryUIModelList[currentIndex].copy(subCategory = category.subCategories?.find { it.id == selectedCategoryId }).let { updatedUiModel ->
                categoryUIModelList[currentIndex] = updatedUiModel
            }
        }

        // The selected flag goes to the top-level entry whose own id equals the subcategory id.
        // For example, with ids [a, b], categoryId b and subcategory x, no entry matches, so entry
        // 0 is flagged rather than b.
        if (selectedCategoryId != null) {
            val selectedIndex = categoryUIModelList.indexOfFirst { it.category.id == selectedCategoryId }.takeIf { it >= 0 } ?: 0
            categoryUIModelList[selectedIndex] = categoryUIModelList[selectedIndex].copy(selected = true)
        } else {
            categoryUIModelList[currentIndex] = categoryUIModelList[currentIndex].copy(selected = true)
        }
    }

    override fun getCategoryIdAt(index: Int): String? {
        // Uses the interface's default implementation unchanged.
        return super<CLPCategoryComponentStateHolder>.getCategoryIdAt(index)
    }

    override fun getCategoryAt(index: Int): Category? {
        return (categoryState.value as? AsyncState.Success)?.value?.getOrNull(index)?.category
    }

    override fun getCategoryTitleAt(index: Int): String {
        return super<CLPCategoryComponentStateHolder>.getCategoryTitleAt(index)
    }

    /**
     * Each UI model is built with its position and the full list, and the selection is marked
     * before the list is wrapped as Success.
     */
    override fun createCategoryState(categoryList: List<UxClpCategory>): AsyncState<List<CLPCategoryUIModel>> {
        val uiModelList = categoryList.mapIndexed { index, category ->
            mapToUiModel(category, categoryList, index)
        }.toMutableList()
        markSelectedCategory(uiModelList)
        return AsyncState.Success(uiModelList)
    }

    override fun setFirstLoad(firstLoad: Boolean) {
        mutableIsFirstLoad.value = firstLoad
    }

    override fun getCurrentIndex(): Int {
        // Both flags are nullable, and null counts as false. Only a first load that is not loading
        // follows the subcategory id; every other case uses the category id.
        return if (isFirstLoad.value == true && isLoading.value != true) {
            findSelectedIndex()
        } else {
            findCategoryIndex()
        }
    }

    override fun setLoading(isLoading: Boolean) {
        mutableIsLoading.value = isLoading
    }
}
