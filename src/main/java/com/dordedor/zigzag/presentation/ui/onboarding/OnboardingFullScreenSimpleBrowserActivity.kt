/*
 * Opens onboarding web content in a full-screen browser screen and ties its exits to preferences
 * and the AlternativeIconManager. The companion builds the launch Intent, optionally strips query
 * keys from the url, and fixes the screen transition. The activity then records in preferences
 * that web onboarding was entered and puts a close button on the toolbar when the page fails to
 * load. That close button clears the onboarding retry flag and opens MainActivity. Back presses
 * run the default behavior and then apply the current icon.
 */
package com.dordedor.zigzag.presentation.ui.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebResourceError
import app.service.icon.AlternativeIconManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.presentation.ui.simple_browser.FullScreenSimpleBrowserActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import org.koin.android.ext.android.inject

class OnboardingFullScreenSimpleBrowserActivity : FullScreenSimpleBrowserActivity() {

    companion object {
        /**
         * Unlike createIntent, title defaults to an empty string, so EXTRA_TITLE is always set
         * here, and no query keys are ever removed from url.
         */
        fun startActivity(
            context: Context,
            title: String = "",
            url: String,
            darkMode: String? = null,
            features: List<String> = emptyList(),
            reviewFilterInfo: String? = null,
            backgroundColor: String? = null,
        ) {
            context.startActivity(
                createIntent(
                    context,
                    title,
                    url,
                    darkMode,
                    features,
                    reviewFilterInfo,
                    backgroundColor,
                )
            )
        }

        fun createIntent(
            context: Context,
            title: String? = null,
            url: String,
            darkMode: String? = null,
            features: List<String> = emptyList(),
            reviewFilterInfo: String? = null,
            backgroundColor: String? = null,
            removeQueryKeys: List<String> = emptyList(),
        ): Intent {
            // The named query parameters are dropped from url; the others keep their order.
            val targetUrl = if (removeQueryKeys.isEmpty()) url else Uri.parse(url).let { uri ->
                uri.buildUpon().clearQuery().apply {
                    // Names come back in order of first occurrence, and each kept name re-adds all
                    // its values at once. So a=1&b=2&a=3 with b removed becomes a=1&a=3, while
                    // removing only c gives a=1&a=3&b=2.
                    uri.queryParameterNames.filter { it !in removeQueryKeys }.forEach { name ->
                        uri.getQueryParameters(name).forEach { appendQueryParameter(name, it) }
                    }
                }.build().toString()
            }
            return Intent(
                context,
                OnboardingFullScreenSimpleBrowserActivity::class.java,
            ).apply {
                // Every launch uses the slide-up-in, fade-out transition.
                putExtra("EXTRA_ACTIVITY_TRANSITION", ScreenTransition.EnterSlideUpExitFadeOut)
                // Null extras are left out rather than stored, so the screen sees them as absent;
                // features are always stored, as an empty array when none are given.
                title?.also { putExtra("EXTRA_TITLE", it) }
                darkMode?.also { putExtra("EXTRA_DARK_MODE", it) }
                putExtra("EXTRA_URL", targetUrl)
                putExtra("EXTRA_FEATURES", features.toTypedArray())
                reviewFilterInfo?.also { putExtra("EXTRA_REVIEW_FILTER_INFO", it) }
                backgroundColor?.also { putExtra("EXTRA_BACKGROUND_COLOR", it) }
            }
        }
    }

    /**
     * Both dependencies are injected lazily through Koin and resolved on first use.
     */
    private val preferences by inject<ZigZagPreference>()
    private val onboardingViewModel by inject<AlternativeIconManager>()

    override fun showError(error: WebResourceError?) {
        // The parent's error display runs first; the home button then shows a close icon so the
        // user can leave the failed page.
        super.showError(error)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.icon_close_bold_32)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The default back behavior runs first, and applyCurrentIcon is called after it on every back
     * press.
     */
    override fun getBackPressedHandler(): ((() -> Unit) -> Unit) = { defaultBehavior ->
        defaultBehavior.invoke()
        onboardingViewModel.applyCurrentIcon()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on every creation, including a recreation after a configuration change.
        preferences.enteredWebOnboarding = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home consumes the event, turns off onboarding retry and opens MainActivity; this
            // activity itself is not finished here.
            android.R.id.home -> return true.also {
                preferences.shouldRetryOnBoarding = false
                MainActivity.start(this)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
