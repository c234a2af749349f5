package com.dordedor.zigzag.presentation.ui.common.web

import com.dordedor.zigzag.util.Logger

class HideUntilMsAction(
    private val message: String
) {
    operator fun invoke() {
        // Passes the raw bridge message through unparsed; Logger interprets its contents.
        Logger.setHideUntilMs(message)
    }
}
