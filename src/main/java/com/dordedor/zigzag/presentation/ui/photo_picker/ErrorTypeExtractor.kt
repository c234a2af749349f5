/*
 * Pulls the error type out of a picker state: an Error state yields its errorType, and every other
 * state yields null.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import com.dordedor.zigzag.presentation.ErrorType

internal object ErrorTypeExtractor : (PhotoPickerViewModel.PickerState) -> ErrorType? {
    override fun invoke(it: PhotoPickerViewModel.PickerState): ErrorType? {
        return if (it is PhotoPickerViewModel.PickerState.Error) it.errorType else null
    }
}
