/*
 * Routes a camera permission result to one of two events: granted emits on the open-camera
 * channel, and denied emits on the permission-popup channel.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

internal suspend fun PhotoPickerViewModel.setCameraPermission(granted: Boolean) {
    if (granted) {
        openCameraChannel.emit(Unit)
    } else {
        openCameraPermissionPopupChannel.emit(Unit)
    }
}
