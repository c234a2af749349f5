/*
 * Clears the onboarding retry flag, then sets the navigator's result to null.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

internal suspend fun onboardingCompletedCoroutine(productDetailActivity: ProductDetailActivity) {
    productDetailActivity.zigzagPreference.setShouldRetryOnBoarding(false)
    productDetailActivity.navigator.setResult(null)
}
