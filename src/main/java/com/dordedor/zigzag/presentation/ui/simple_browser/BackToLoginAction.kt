package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity

/**
 * canGoBack is always false here, unlike the variant that takes a boolean.
 */
internal fun SimpleBrowserActivity.backToLoginAction() {
    // 603979776 = FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
    ZigZagAccountLoginActivity.startWithFlags(
        binding.root.getContext(),
        canGoBack = false,
        flags = 603979776
    )
}
