/*
 * Restarts the app from the simple browser activity through the restartApp extension.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.extension.restartApp

/** restartApp() - 앱 재시작 */
class RestartAppBlock(private val activity: SimpleBrowserActivity) {

    fun invoke() {
        activity.restartApp()
    }
}
