/*
 * Shows a web page edge to edge on top of SimpleBrowserActivity. onCreate lets the window draw
 * under a transparent status bar, hides the app bar and lets the content frame fill the screen. It
 * then pads the root by the insets that still matter. The app bar comes back only while an error
 * is shown, and each switch between error and content re-requests insets so the top padding
 * follows the bar. A dot loader runs alongside the inherited progress handling, and companion
 * functions build the launch intent from a URL and whichever optional extras are given.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceError
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.util.ColorUtils
import com.dordedor.zigzag.util.intentFlagsToString
import com.dordedor.zigzag.util.throwIfFailure

open class FullScreenSimpleBrowserActivity : SimpleBrowserActivity() {

    /**
     * Routes every inset dispatch on root through applyWindowInsets and asks for one right away,
     * so padding is set before any later inset change arrives.
     */
    private fun bindInsetsPadding(root: View, appBar: View) {
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            applyWindowInsets(appBar, v, insets)
        }
        ViewCompat.requestApplyInsets(root)
    }

    private fun setupWindow() {
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Layout-fullscreen with layout-stable lets content draw under the status bar; the
            // light flag asks for dark status icons on the transparent bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }

    private fun setupFullScreenViews() = with(binding) {
        (contentFrame.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // Clearing the CoordinatorLayout behavior stops it from positioning the frame relative
            // to the app bar.
            behavior = null
        }

        appBar.visibility = View.GONE

        // A missing or unparsable color leaves the web view background as it was.
        intent.getStringExtra(BACKGROUND_COLOR_EXTRA_KEY)
            .let(ColorUtils::parseColorOrNull)
            ?.let { backgroundColor ->
                binding.webView.setBackgroundColor(backgroundColor)
            }

        // Only the exact string "true" turns dark mode on; "TRUE", "1" or a missing extra all give
        // false.
        dotLoaderView.setDarkMode(intent.getStringExtra("EXTRA_DARK_MODE")?.toBooleanStrictOrNull() ?: false)

        bindInsetsPadding(root = root, appBar = appBar)
    }

    override fun updateProgress(progress: Int) {
        super.updateProgress(progress)
        // Hides the dot loader once the page is three quarters loaded: 74 leaves it as is, 75
        // hides it.
        if (progress >= 75) {
            binding.dotLoaderView.visibility = View.GONE
        }
    }

    override fun hideProgressBar() {
        super.hideProgressBar()
        binding.dotLoaderView.visibility = View.GONE
    }

    override fun showError(e: WebResourceError?) {
        super.showError(e)
        // The bar is now visible, so the re-requested insets make applyWindowInsets add the status
        // bar height as top padding.
        binding.appBar.visibility = View.VISIBLE
        binding.root.requestApplyInsets()
    }

    override fun showProgressOrHide() {
        super.showProgressOrHide()
        binding.dotLoaderView.visibility = View.VISIBLE
    }

    override fun showContent() {
        super.showContent()
        // With the bar gone, the next inset pass sets the top padding back to zero so content sits
        // under the status bar.
        binding.appBar.visibility = View.GONE
        binding.root.requestApplyInsets()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        setupFullScreenViews()

        runCatching {
            // Any flag set containing FLAG_ACTIVITY_NEW_TASK, such as NEW_TASK with CLEAR_TOP, is
            // reported as a non-fatal message while the screen still opens.
            if (intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) {
                val currentIntent = intent
                CrashLogger.logNonFatalMessage(
                    "Unexpected intent flags: ${currentIntent.intentFlagsToString()}"
                )
            }
        }.throwIfFailure()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        runCatching {
            // Checks the intent passed in here, so re-deliveries to a running instance are
            // reported too.
            if (intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) {
                CrashLogger.logNonFatalMessage(
                    "Unexpected intent flags: ${intent.intentFlagsToString()}"
                )
            }
        }.throwIfFailure()
    }

    companion object {
        const val BACKGROUND_COLOR_EXTRA_KEY = "EXTRA_BACKGROUND_COLOR"

        // Pads the root for the insets; the top inset only applies while the app bar is shown.
        private fun applyWindowInsets(
            appBar: View,
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // Holds all system bars, not only the top one; its bottom also feeds the bottom
            // padding.
            val sysTypeInsetsTop = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val sysTypeInsetsBottom = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Bottom padding is the larger of the system bar and keyboard bottoms, e.g. a 48px
            // navigation bar and an 800px keyboard pad 800, and with no keyboard it is 48.
            v.setPadding(
                0,
                if (appBar.visibility == View.VISIBLE) sysTypeInsetsTop.top else 0,
                0,
                maxOf(sysTypeInsetsTop.bottom, sysTypeInsetsBottom.bottom)
            )
            // Returning CONSUMED keeps child views, the web view included, from receiving these
            // insets again.
            return WindowInsetsCompat.CONSUMED
        }

        /**
         * JvmOverloads makes Java overloads for the trailing defaults; title defaults to an empty
         * string here, so EXTRA_TITLE is always put, unlike createIntent's null default.
         */
        @JvmStatic
        @JvmOverloads
        fun launchWithAllOptions(
            context: Context,
            title: String = "",
            url: String,
            darkMode: String? = null,
            features: List<String> = emptyList(),
            reviewFilter: String? = null,
            backgroundColor: String? = null
        ) {
            context.startActivity(
                createIntent(
                    context = context,
                    title = title,
                    url = url,
                    darkMode = darkMode,
                    features = features,
                    reviewFilter = reviewFilter,
                    backgroundColor = backgroundColor
                )
            )
        }

        /**
         * Optional extras are written only when non-null, so a reader finds the key absent instead
         * of null. URL, transition and features are always put, with features as a possibly empty
         * String array.
         */
        fun createIntent(
            context: Context,
            title: String? = null,
            url: String,
            darkMode: String? = null,
            features: List<String> = emptyList(),
            reviewFilter: String? = null,
            backgroundColor: String? = null,
            referer: String? = null
        ): Intent {
            return Intent(context, FullScreenSimpleBrowserActivity::class.java).apply {
                putExtra(
                    "EXTRA_ACTIVITY_TRANSITION",
                    ScreenTransition.EnterSlideUpExitFadeOut
                )
                if (title != null) {
                    putExtra("EXTRA_TITLE", title)
                }
                if (darkMode != null) {
                    putExtra("EXTRA_DARK_MODE", darkMode)
                }
                putExtra("EXTRA_URL", url)
                putExtra("EXTRA_FEATURES", features.toTypedArray())

                if (reviewFilter != null) {
                    putExtra("EXTRA_REVIEW_FILTER_INFO", reviewFilter)
                }
                if (backgroundColor != null) {
                    putExtra(BACKGROUND_COLOR_EXTRA_KEY, backgroundColor)
                }
                if (referer != null) {
                    putExtra("EXTRA_REFERER", referer)
                }
            }
        }

        /**
         * Opens [url] full screen with no title, review filter or other extras.
         */
        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(createIntent(context = context, url = url))
        }

        /**
         * Builds the same intent without title, review filter or referer; the result comes back
         * through the caller's launcher callback.
         */
        @JvmStatic
        fun launchForResult(
            activityResultLauncher: ActivityResultLauncher<Intent>,
            context: Context,
            url: String,
            darkMode: String? = null,
            features: List<String> = emptyList(),
            backgroundColor: String? = null
        ) {
            activityResultLauncher.launch(
                createIntent(
                    context = context,
                    url = url,
                    darkMode = darkMode,
                    features = features,
                    backgroundColor = backgroundColor
                )
            )
        }
    }
}
