package com.dordedor.zigzag.presentation.ui.simple_browser

import android.content.Intent
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity

/**
 * The login screen takes no can-go-back flag; this opens it with the flags only.
 */
internal fun SimpleBrowserActivity.backToLoginAction() {
    ZigZagAccountLoginActivity.startWithTransition(
        binding.root.getContext(),
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    )
}
