package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.presentation.util.restartMainWithHome

internal fun SimpleBrowserActivity.goToHomeCoroutine(webUrl: String) {
    // Read the flag before restarting; onboarding completion clears it.
    val isInOnboarding = viewModel.isInOnboarding
    // The third argument is true only when onboarding is no longer in progress.
    restartMainWithHome(webUrl, !isInOnboarding)
}
