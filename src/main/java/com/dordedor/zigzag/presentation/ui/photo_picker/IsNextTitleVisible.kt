/*
 * Returns true when the text is non-empty and the picker state is Success; empty text gives false
 * in any state.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

internal object IsNextTitleVisible : suspend (CharSequence, PhotoPickerViewModel.PickerState) -> Boolean {
    override suspend operator fun invoke(text: CharSequence, state: PhotoPickerViewModel.PickerState): Boolean {
        return text.isNullOrEmpty().not() && state is PhotoPickerViewModel.PickerState.Success
    }
}
