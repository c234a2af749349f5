package com.dordedor.zigzag.presentation.ui.simple_browser

import android.content.Intent
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity

/**
 * The login screen takes no can-go-back flag, so the boolean from the bridge is not passed on; the
 * flags match the plain back-to-login action.
 */
internal fun SimpleBrowserActivity.backToLoginWithFlagAction(message: Boolean) {
    ZigZagAccountLoginActivity.startWithTransition(
        binding.root.getContext(),
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    )
}
