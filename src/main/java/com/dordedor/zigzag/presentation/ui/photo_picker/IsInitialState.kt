/*
 * Treats the Loading state as the initial state and tests for it by equality.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

internal object IsInitialState : (PhotoPickerViewModel.PickerState) -> Boolean {
    override fun invoke(it: PhotoPickerViewModel.PickerState): Boolean {
        return it == PhotoPickerViewModel.PickerState.Loading
    }
}
