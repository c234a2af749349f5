/*
 * Turns a dropped-price load failure into a display list of an info item followed by an error item
 * that carries the throwable.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.model.SavedProductUiModel

internal class DroppedPriceErrorItemListBuilder(
    private val throwable: Throwable,
    private val viewModel: SavedProductViewModel
) {

    suspend fun build(): List<SavedProductUiModel> = withDefaultContext {
        val items = mutableListOf<SavedProductUiModel>()

        items.add(element = SavedProductUiModel.InfoUiModel(0))

        // Only a NoDataException reaches the view model, and at this point the list holds just the
        // info item.
        if (throwable is NoDataException) {
            viewModel.updateDroppedPriceItemList(itemList = items)
        }

        items.add(
            element = SavedProductUiModel.DroppedPriceErrorUiModel(
                throwable = throwable
            )
        )

        return@withDefaultContext items.toList()
    }

}
