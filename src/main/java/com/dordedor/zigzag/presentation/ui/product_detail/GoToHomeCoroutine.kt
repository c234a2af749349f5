/*
 * Restarts the main screen on home, passing along the given popup JSON.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.presentation.util.restartMainWithHome

internal suspend fun goToHomeCoroutine(
    productDetailActivity: ProductDetailActivity, homePopupJson: String) {
    productDetailActivity.restartMainWithHome(
        homePopupJson,
        !productDetailActivity.zigzagPreference.shouldShowOnboarding())
}
