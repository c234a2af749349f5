/*
 * Opens the EPick upload screen in create mode, launched from this browser activity.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadActivity
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadMode

internal fun SimpleBrowserActivity.createEPickPostCoroutine() {
    EPickUploadActivity.launch(this, EPickUploadMode.EPickCreateMode)
}
