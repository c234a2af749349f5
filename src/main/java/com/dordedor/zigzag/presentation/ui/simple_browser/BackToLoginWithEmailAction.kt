package com.dordedor.zigzag.presentation.ui.simple_browser

import android.content.Intent
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity

internal fun SimpleBrowserActivity.backToLoginWithEmailAction() {
    // Same clear-top and single-top flag value, with the email login forced.
    ZigZagAccountLoginActivity.startWithTransition(
        this, forceEmailLogin = true, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    )
}
