package com.dordedor.zigzag.presentation.ui.saved.product

import com.dordedor.zigzag.domain.model.SavedProductCategoryList
import com.dordedor.zigzag.presentation.model.SavedProductCategoryUIModel
import com.dordedor.zigzag.presentation.ui.saved.delegator.SavedProductCategoryListStateHolderImpl

internal class CategoryListResultMapper(
    private val value: Any?,
    private val categoryId: String?,
    private val needRefreshProductList: Boolean
) {

    suspend fun map(): Result<SavedProductCategoryListStateHolderImpl.SavedProductCategoryUIState> = withDefaultContext {
        return@withDefaultContext try {
            // A null value or any other type throws here and becomes a failure result.
            val result = (value as SavedProductCategoryList)

            // A null category list becomes empty; each model gets its position in the list as its
            // index.
            val categoryList = result.categoryList?.mapIndexed { index, info ->
                SavedProductCategoryUIModel.fromItem(index = index, item = info)
            } ?: emptyList()

            // Selection is only marked when the id is not "-1" and exists in the list
            val list = if (categoryId == "-1" || categoryList.any { it.id == categoryId }.not()) {
                // Keeps whatever selection fromInfo set when the id is "-1" or matches no
                // category.
                categoryList
            } else {
                // With ids a, b, c and categoryId b, only b is selected and a and c are cleared.
                categoryList.map { it.copy(isSelected = it.id == categoryId) }
            }

            // The list can expand only when it has at least one category.
            Result.success(
                value = SavedProductCategoryListStateHolderImpl.SavedProductCategoryUIState(
                    itemList = list,
                    needRefreshProductList = needRefreshProductList,
                    isVisible = list.isNotEmpty(),
                    isExceeded = result.isExceeded,
                    limitCount = result.limitCount,
                    event = SavedProductCategoryListStateHolderImpl.SavedProductCategoryUIState.Event.NoneEvent
                )
            )
        } catch (throwable: Throwable) {
            Result.failure(exception = throwable)
        }
    }

}
