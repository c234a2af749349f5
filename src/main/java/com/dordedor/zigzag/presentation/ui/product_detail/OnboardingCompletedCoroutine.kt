package com.dordedor.zigzag.presentation.ui.product_detail

internal suspend fun onboardingCompletedCoroutine(productDetailActivity: ProductDetailActivity) {
    // Once this is cleared, goToHomeCoroutine passes true to restartMainWithHome.
    productDetailActivity.preferences.setOnboardingRequired(false)
    productDetailActivity.navigator.setResult(null)
}
