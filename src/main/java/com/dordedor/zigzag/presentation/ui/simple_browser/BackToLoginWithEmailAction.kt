package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity

internal fun SimpleBrowserActivity.backToLoginWithEmailAction() {
    // Same clear-top and single-top flag value, with the email login forced.
    ZigZagAccountLoginActivity.startWithTransition(
        this, forceEmailLogin = true, flags = 603979776
    )
}
