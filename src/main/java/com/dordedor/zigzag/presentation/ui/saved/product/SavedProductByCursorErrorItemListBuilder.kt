/*
 * Rebuilds the saved-product list after a failed next-page load: footer loading items are dropped
 * from a copy, and a footer error carrying the throwable is appended unless the original list
 * already holds a body error.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import com.dordedor.zigzag.presentation.model.SavedProductUiModel

internal class SavedProductByCursorErrorItemListBuilder(
    private val items: List<SavedProductUiModel>,
    private val throwable: Throwable
) {

    suspend fun build(): MutableList<SavedProductUiModel> = withDefaultContext {
        // Working on a copy leaves the caller's list unchanged, and the result is a new mutable
        // list.
        val newItems = items.toMutableList()

        val loadingItems = newItems.filterIsInstance<SavedProductUiModel.FooterLoadingUiModel>()

        loadingItems.forEach { loadingItem ->
            newItems.remove(element = loadingItem)
        }

        // A body error already covers the list, so no footer error is added
        if (items.any { it is SavedProductUiModel.ErrorUiModel.BodyErrorUiModel }) {
            return@withDefaultContext newItems
        } else {
            newItems.add(
                element = SavedProductUiModel.ErrorUiModel.FooterErrorUiModel(
                    throwable = throwable
                )
            )

            return@withDefaultContext newItems
        }
    }

}
