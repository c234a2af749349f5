/*
 * Supplies a photo picker image filter that accepts every image it is given.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import com.dordedor.zigzag.domain.model.PhotoPickerImage

object AcceptAllPhotoPickerImages : (PhotoPickerImage) -> Boolean {
    override fun invoke(image: PhotoPickerImage): Boolean = true
}
