/*
 * Returns true only when the gallery permission is exactly ALLOW_LIMITED and the picker state is
 * Success; a null or other permission, or a Loading or Error state, gives false.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import com.dordedor.zigzag.domain.model.GalleryPermission

internal object IsLimitedGalleryPermissionVisible :
    suspend (GalleryPermission?, PhotoPickerViewModel.PickerState) -> Boolean {
    override suspend operator fun invoke(
        permission: GalleryPermission?,
        state: PhotoPickerViewModel.PickerState
    ): Boolean {
        return permission == GalleryPermission.ALLOW_LIMITED && state is PhotoPickerViewModel.PickerState.Success
    }
}
