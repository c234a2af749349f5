/*
 * Gets the item list from a Success state, or an empty list for other states or a null itemList.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import na.PhotoPickerItem

internal object ItemListExtractor : (PhotoPickerViewModel.PickerState) -> List<PhotoPickerItem> {
    override fun invoke(it: PhotoPickerViewModel.PickerState): List<PhotoPickerItem> {
        return (it as? PhotoPickerViewModel.PickerState.Success)?.itemList.orEmpty()
    }
}
