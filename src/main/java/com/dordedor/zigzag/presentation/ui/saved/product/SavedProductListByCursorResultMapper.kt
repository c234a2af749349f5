/*
 * Maps a fetched next page of saved products into the full display list: the page is converted to
 * UI items, the earlier items without their footer loading entries are placed in front, and a
 * loading footer is appended when more pages remain. Any failure, including a value that is not a
 * SavedProductList, is returned as a failed Result.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import com.dordedor.zigzag.domain.model.SavedProductList
import com.dordedor.zigzag.presentation.model.SavedProductUiModel
import com.dordedor.zigzag.presentation.model.toSavedProductUIModels

internal class SavedProductListByCursorResultMapper(
    private val value: Any?,
    private val viewModel: SavedProductViewModel,
    private val previousItems: List<SavedProductUiModel>
) {

    suspend fun map(): Result<MutableList<SavedProductUiModel>> = withDefaultContext {
        return@withDefaultContext try {
            val savedProductList = value as SavedProductList

            val items = viewModel.toProductItems(
                savedProductList
                    .toSavedProductUIModels(true, isEditMode = viewModel.getEditing().value)
                    .toMutableList()
            )

            val contents = previousItems.toMutableList()

            val loadingItems = contents.filterIsInstance<SavedProductUiModel.FooterLoadingUiModel>()

            loadingItems.forEach { loadingItem ->
                contents.remove(element = loadingItem)
            }

            // Previously loaded items go in front of the newly fetched page
            items.addAll(index = 0, elements = contents)

            // A null hasNext counts as no further page, so no loading footer is added.
            if (savedProductList.hasNext == true) {
                items.add(element = SavedProductUiModel.FooterLoadingUiModel)
            }

            Result.success(value = items)
        } catch (throwable: Throwable) {
            Result.failure(exception = throwable)
        }
    }
}
