package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity

/**
 * The boolean from the bridge decides canGoBack; the flags match the plain back-to-login action.
 */
internal fun SimpleBrowserActivity.backToLoginWithFlagAction(message: Boolean) {
    // 603979776 = FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
    ZigZagAccountLoginActivity.startWithFlags(
        binding.root.getContext(),
        canGoBack = message,
        flags = 603979776
    )
}
