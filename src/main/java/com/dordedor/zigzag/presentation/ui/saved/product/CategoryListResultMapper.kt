package com.dordedor.zigzag.presentation.ui.saved.product

import com.dordedor.zigzag.domain.model.SavedProductCategoryList
import com.dordedor.zigzag.presentation.ui.saved.delegator.SavedProductCategoryListStateHolderImpl

internal class CategoryListResultMapper(
    private val value: Any?,
    private val categoryId: String?,
    private val needRefreshProductList: Boolean
) {

    suspend fun map(): Result<SavedProductCategoryListStateHolderImpl.SavedProductCategoryUIState> = withDefaultContext {
        return@withDefaultContext try {
            // A null value or any other type throws here and becomes a failure result. A null
            // category id selects like "-1": it matches no category.
            Result.success(
                value = SavedProductCategoryListStateHolderImpl.SavedProductCategoryUIState.from(
                    result = value as SavedProductCategoryList,
                    selectedCategoryId = categoryId ?: "-1",
                    needRefreshProductList = needRefreshProductList
                )
            )
        } catch (throwable: Throwable) {
            Result.failure(exception = throwable)
        }
    }

}
