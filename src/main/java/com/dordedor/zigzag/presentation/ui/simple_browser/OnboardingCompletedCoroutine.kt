/*
 * Clears the retry-onboarding flag in the Koin-provided preference, then asks the event view model
 * to subscribe cached products with null.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.data.preference.ZigZagPreference
import org.koin.android.ext.android.get

internal fun SimpleBrowserActivity.onboardingCompletedCoroutine() {
    get<ZigZagPreference>().setShouldRetryOnBoarding(false)
    eventViewModel.requestSubscribeCachedProducts(null)
}
