package com.dordedor.zigzag.presentation.ui.splash

private suspend fun SplashActivity.onBooleanEmitted(it: Boolean) {
    // Each emitted login state goes to startIfNotStarted exactly as received.
    startIfNotStarted(it)
}
