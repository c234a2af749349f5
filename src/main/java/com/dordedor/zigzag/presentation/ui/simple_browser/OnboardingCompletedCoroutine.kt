package com.dordedor.zigzag.presentation.ui.simple_browser

internal fun SimpleBrowserActivity.onboardingCompletedCoroutine() {
    // Clear the flag first so later goToHome calls pass true.
    viewModel.isInOnboarding = false
    // Null is passed; the event view model decides what null means.
    eventViewModel.requestSubscribeCachedProducts(null)
}
