/*
 * Logs the given message through Logger at error level and does nothing else.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.orhanobut.logger.Logger

internal fun activityMoodBridgeHideUntilMsAction(message: String) {
    Logger.e(message)
}
