/*
 * Restarts the main screen at home with the given path, and tells it whether the bridge's owner is
 * not the root.
 */
package com.dordedor.zigzag.presentation.ui.common.web

import android.app.Activity
import com.dordedor.zigzag.presentation.util.restartMainWithHome

class GoToHomeAction(
    private val activity: Activity,
    private val path: String?,
    private val bridge: WebBannerJSInterface
) {
    operator fun invoke() {
        activity.restartMainWithHome(path, !bridge.owner.isRoot())
    }
}
