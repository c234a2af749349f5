/*
 * Switches the picker to an album. It clears the shown list unless the album has the same bucketId
 * as the current one, stores the album, and then loads that bucket's items.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import com.dordedor.zigzag.domain.model.PhotoPickerAlbum

internal object SetAlbumCoroutine {
    suspend operator fun invoke(album: PhotoPickerAlbum, model: PhotoPickerViewModel) {
        val notInitialAlbum = model.selectedAlbumFlow.value?.bucketId == album.bucketId

        // Clear the list before switching to a different album
        if (!notInitialAlbum) {
            model.pickerStateMutable.emit(PhotoPickerViewModel.PickerState.Success(listOf()))
        }

        model.selectedAlbumFlow.value = album
        model.loadItemList(album.bucketId)
    }
}
