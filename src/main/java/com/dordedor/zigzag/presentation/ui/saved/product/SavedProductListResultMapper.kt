/*
 * Maps a first-page SavedProductList into the display list through the view model's conversion
 * steps, stores that list in the view model, then appends a loading footer when more pages remain;
 * any thrown error, including a wrong value type, becomes a failed Result.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import com.dordedor.zigzag.domain.model.SavedProductList
import com.dordedor.zigzag.presentation.model.SavedProductUiModel
import com.dordedor.zigzag.presentation.model.toSavedProductUIModels

internal class SavedProductListResultMapper(
    private val value: Any?,
    private val viewModel: SavedProductViewModel
) {

    suspend fun map(): Result<MutableList<SavedProductUiModel>> = withDefaultContext {
        return@withDefaultContext try {
            // A null value or any other type throws here and ends in the catch below.
            val savedProductList = value as SavedProductList

            val items = viewModel.toMutableItems(
                viewModel.ensureHeader(
                    viewModel.toProductItems(
                        savedProductList
                            .toSavedProductUIModels(false, isEditing = viewModel.editing.value)
                            .toMutableList()
                    )
                )
            )

            viewModel.updateItemList(items = items)

            if (savedProductList.hasNext == true) {
                items.add(element = SavedProductUiModel.FooterLoadingUiModel)
            }

            Result.success(value = items)
        } catch (throwable: Throwable) {
            Result.failure(exception = throwable)
        }
    }
}
