package com.dordedor.zigzag.presentation.ui.photo_picker

import android.content.Intent
import android.os.Build
import com.dordedor.zigzag.domain.model.PhotoPickerImage

/**
 * Reads the images that [PhotoPickerActivity] returns in its result intent.
 */
object PhotoPickerResult {
    /**
     * The picked images in the order they were picked; empty when the intent is null or carries no
     * list.
     */
    fun obtainResult(data: Intent?): List<PhotoPickerImage> {
        data ?: return emptyList()
        val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                data.getParcelableArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED_PHOTO_ITEM_LIST, PhotoPickerImage::class.java)
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            data.getParcelableArrayListExtra<PhotoPickerImage>(PhotoPickerActivity.EXTRA_SELECTED_PHOTO_ITEM_LIST)
        }
        return list.orEmpty()
    }
}
