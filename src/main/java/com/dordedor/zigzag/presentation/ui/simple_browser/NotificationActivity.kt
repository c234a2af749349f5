/*
 * Shows the notifications web page in the shared browser screen with the app bar hidden, and
 * brings the bar back only while an error is displayed. It reports itself as the MY_NOTIFICATIONS
 * page with no sub-page, and on each resume it logs the screen to the injected marketing events
 * service. The companion starters differ only in the URL they put: one passed in, the configured
 * notification URL or the alternate one.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import app.analytics.PageName
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebResourceError
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import org.koin.android.ext.android.inject

class NotificationActivity : SimpleBrowserActivity(), MarketingAware {
    /**
     * Resolved lazily by Koin on first access, which in this class is onScreenResumed.
     */
    private val marketingService: MarketingEvents by inject()

    override fun getNavigationSub(): Nothing? = null

    override fun getNavigationName(): PageName = PageName.MY_NOTIFICATIONS

    override fun setupWebViewAndObservers() {
        super.setupWebViewAndObservers()
        (binding.contentFrame.layoutParams as CoordinatorLayout.LayoutParams).apply {
            behavior = null
            // Setting the params back on the frame makes the cleared behavior take effect through
            // a new layout pass.
            binding.contentFrame.layoutParams = this
        }
        binding.appBar.visibility = View.GONE
    }

    override fun showError(e: WebResourceError?) {
        super.showError(e)
        binding.appBar.visibility = View.VISIBLE
    }

    override fun showContent() {
        super.showContent()
        binding.appBar.visibility = View.GONE
    }

    override fun onScreenResumed() {
        // Calls the SimpleBrowserActivity implementation explicitly, leaving any MarketingAware
        // one uncalled, before logging this screen.
        super<SimpleBrowserActivity>.onScreenResumed()
        marketingService.logScreen(this)
    }

    companion object {
        @JvmStatic
        fun startWithUrl(context: Context, url: String) {
            context.startActivity(createIntent(context = context, url = url))
        }

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(createDefaultIntent(context = context))
        }

        @JvmStatic
        fun startWithDefaultUrl(context: Context) {
            // Opens AppConfig.alternateNotificationUrl(), while start opens
            // AppConfig.notificationUrl().
            context.startActivity(createAltIntent(context = context))
        }

        fun createIntent(context: Context, url: String): Intent {
            // Carries only the transition and URL; no title, features or dark-mode extras are set.
            return Intent(context, NotificationActivity::class.java).apply {
                putExtra(
                    "EXTRA_ACTIVITY_TRANSITION",
                    ScreenTransition.EnterSlideUpExitFadeOut
                )
                putExtra("EXTRA_URL", url)
            }
        }

        fun createDefaultIntent(context: Context): Intent {
            return Intent(context, NotificationActivity::class.java).apply {
                putExtra(
                    "EXTRA_ACTIVITY_TRANSITION",
                    ScreenTransition.EnterSlideUpExitFadeOut
                )
                putExtra("EXTRA_URL", AppConfig.notificationUrl())
            }
        }

        fun createAltIntent(context: Context): Intent {
            return Intent(context, NotificationActivity::class.java).apply {
                putExtra(
                    "EXTRA_ACTIVITY_TRANSITION",
                    ScreenTransition.EnterSlideUpExitFadeOut
                )
                putExtra("EXTRA_URL", AppConfig.alternateNotificationUrl())
            }
        }
    }
}
