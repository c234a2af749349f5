/*
 * Maps a saved product list to product UI models. An empty list throws `NoDataException` unless
 * `allowEmptyDataset` is set.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.SavedProductList
import com.dordedor.zigzag.domain.exception.NoDataException

internal fun SavedProductList.toSavedProductUIModels(
    allowEmptyDataset: Boolean,
    isEditMode: Boolean?
): List<SavedProductUiModel> {
    if (!allowEmptyDataset && this.itemList.isEmpty()) {
        throw NoDataException()
    }
    return itemList.map { savedProduct ->
        val checked = isEditMode ?: return@map SavedProductUiModel.ProductUiModel(savedProduct, false, false)
        SavedProductUiModel.ProductUiModel(savedProduct, false, checked)
    }
}
