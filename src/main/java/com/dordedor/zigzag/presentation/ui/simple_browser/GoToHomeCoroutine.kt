/*
 * Restarts the main screen on home with the web URL, passing true only when the Koin-provided
 * preference says onboarding need not show.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.presentation.util.restartMainWithHome
import org.koin.android.ext.android.get

internal fun SimpleBrowserActivity.goToHomeCoroutine(webUrl: String) {
    val isInOnboarding = get<ZigZagPreference>().shouldShowOnboarding()
    restartMainWithHome(webUrl, !isInOnboarding)
}
