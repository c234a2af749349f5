package com.dordedor.zigzag.presentation.ui.splash

// Runs the deep link callback, then clears the pending one.
private suspend fun SplashActivity.runDeepLinkCallback(block: suspend () -> Unit) {
    block()
    // Cleared only after block returns, so if block throws, the pending link stays set.
    SplashActivity.pendingDeepLink = null
}
