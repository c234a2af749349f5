/*
 * Shows the album selector only when an album is selected and the picker state is Success, so
 * Loading and Error states hide it.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import com.dordedor.zigzag.domain.model.PhotoPickerAlbum

internal object IsAlbumSelectorVisible :
    suspend (PhotoPickerAlbum?, PhotoPickerViewModel.PickerState) -> Boolean {
    override suspend operator fun invoke(
        selectedAlbumFlow: PhotoPickerAlbum?,
        pickerStateMutable: PhotoPickerViewModel.PickerState
    ): Boolean {
        return (selectedAlbumFlow != null && pickerStateMutable is PhotoPickerViewModel.PickerState.Success)
    }
}
