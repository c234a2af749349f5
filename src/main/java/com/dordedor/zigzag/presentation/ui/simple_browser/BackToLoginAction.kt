package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity

/**
 * The login screen takes no can-go-back flag; this opens it with the flags only.
 */
internal fun SimpleBrowserActivity.backToLoginAction() {
    // 603979776 = FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
    ZigZagAccountLoginActivity.startWithTransition(
        binding.root.getContext(),
        flags = 603979776
    )
}
