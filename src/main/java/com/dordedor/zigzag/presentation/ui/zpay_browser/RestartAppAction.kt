/*
 * Restarts the whole app from the browser activity when executed.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import com.dordedor.zigzag.extension.restartApp

class RestartAppAction(private val activity: ZpayBrowserActivity) {
    fun execute() {
        activity.restartApp()
    }
}
