/*
 * Shows the photo picker through PhotoPickerFileHelper, passing this activity and the web URL that
 * asked for it.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerFileHelper

internal fun SimpleBrowserActivity.openPhotoPickerCoroutine(webUrl: String) {
    PhotoPickerFileHelper.showPhotoPicker(this, webUrl)
}
