/*
 * Handles a tap on an image by updating the selection through the view model and re-emitting
 * Success with refreshed selection flags. It then reports a newly picked photo, and in single mode
 * without preview it finishes picking at once.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import na.PhotoPickerItem

internal object SelectItemCoroutine {
    suspend operator fun invoke(
        item: PhotoPickerItem.Image,
        model: PhotoPickerViewModel
    ) {
        // Acts only when the item is already selected or the view model allows selecting it;
        // otherwise nothing changes.
        if (item.isSelected || model.canSelectItem(item)) {
            if (model.configuration.isSingleMode()) {
                model.selectSingle(item)
            } else {
                model.toggleItemSelection(item)
            }

            // A non-Success state or a null list ends the method here, which skips the pick and
            // finish events.
            val successState =
                model.pickerStateMutable.value as? PhotoPickerViewModel.PickerState.Success
                    ?: return
            val photoList = successState.itemList ?: return

            // Refresh the selection state of every image item in the list
            val list = photoList.map {
                if (it is PhotoPickerItem.Image) {
                    model.imageWithSelectionState(it)
                } else {
                    it
                }
            }
            model.pickerStateMutable.emit(PhotoPickerViewModel.PickerState.Success(list))

            if (!item.isSelected) {
                model.emitPickedPhoto(item.data)
            }

            // In single mode without preview, picking finishes right away
            if (model.selectedImages.value.isNotEmpty() && model.configuration.isSingleMode() && !model.configuration.isShowPreview) {
                model.emitFinishPicking(model.selectedImages.value)
            }
        }
    }
}
