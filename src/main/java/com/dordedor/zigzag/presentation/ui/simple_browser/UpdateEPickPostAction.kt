/*
 * Opens the EPick upload screen in edit mode, passing the message string to EPickEditMode
 * unchanged.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadActivity
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadMode

internal fun SimpleBrowserActivity.updateEPickPostAction(message: String) {
    EPickUploadActivity.launch(
        this,
        EPickUploadMode.EPickEditMode(message)
    )
}
