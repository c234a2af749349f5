/*
 * Opens the photo picker for this activity and passes the range string through unchanged.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerFileHelper

/**
 * 사진 선택기를 열어 주는 태스크
 */
internal fun openPhotoPickerTask(
    activity: ZpayBrowserActivity,
    range: String
) {
    PhotoPickerFileHelper.showPhotoPicker(activity, range)
}
