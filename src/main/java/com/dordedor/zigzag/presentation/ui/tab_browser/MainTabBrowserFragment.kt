/*
 * Home-tab browser fragment that builds its navigation log data from its arguments and logs a
 * promotion impression for the host activity's gauge bar floating view. Resume and becoming
 * visible both post an impression check to the view's message queue. The check runs only while the
 * fragment is resumed and at most once per instance, guarded by impressionSent. Visible refreshes
 * are posted the same way and reach the base class only if the fragment is still resumed when the
 * post runs. Scroll, detach and button events go explicitly to the FloatingViewHandler
 * implementations.
 */
package com.dordedor.zigzag.presentation.ui.tab_browser

import app.analytics.LogParam
import app.analytics.PageName
import android.os.Bundle
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ui.gauge.PromotionGaugeBarFloatingContentView
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.service.gauge_bar.view.GaugeBarView
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createMap

class MainTabBrowserFragment : BrowserFragment(), GaugeBarView.FloatingViewHandler {
    /**
     * Set just before the impression is logged and never reset, so repeated resumes or visibility
     * changes on one instance log at most once.
     */
    private var impressionSent = false

    override fun getNavigationName(): PageName =
        PageName.HOME

    /**
     * Missing arguments or keys fall back to empty strings, so both log entries are always
     * present.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        return createMap(
            LogParam.PAGE_ID to getPageIdArg(),
            LogParam.URL to getUrlArg(),
        )
    }

    override fun onScrolled(dy: Int) {
        // Naming the interface in super picks FloatingViewHandler's implementation over any
        // version BrowserFragment may supply.
        super<GaugeBarView.FloatingViewHandler>.onScrolled(dy)
    }

    override fun onFloatingViewDetached() {
        super<GaugeBarView.FloatingViewHandler>.onFloatingViewDetached()
    }

    /**
     * The resumed check runs when the post executes, not now, so a fragment paused in between
     * skips the refresh. With no view, nothing is posted.
     */
    override fun postVisibleRefresh() {
        view?.post { this.callSuperIfResumed() }
    }

    override fun onResume() {
        super.onResume()
        // Only schedules the check; the resumed and once-only conditions are tested when the post
        // runs.
        scheduleImpressionLog()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            scheduleImpressionLog()
        }
    }

    override fun onButtonClicked(element: ButtonElement) {
        super<GaugeBarView.FloatingViewHandler>.onButtonClicked(element)
    }

    private fun scheduleImpressionLog() {
        view?.post { logPromotionImpression(this) }
    }

    /**
     * Calls BrowserFragment's postVisibleRefresh rather than the override above, so the refresh is
     * not posted again in a loop.
     */
    private fun callSuperIfResumed() {
        if (isResumed) {
            super.postVisibleRefresh()
        }
    }

    private fun getPageIdArg(): String {
        return arguments?.getString(ARG_PAGE_ID) ?: ""
    }

    private fun getUrlArg(): String {
        return arguments?.getString(ARG_URL) ?: ""
    }


    companion object {
        private const val ARG_PAGE_ID = "ARGS_PAGE_ID"
        private const val ARG_URL = "ARGS_KEY_URL"
        private const val ARG_SURFACE_COLOR = "ARGS_SURFACE_COLOR"

        /**
         * pageId and url are always stored, but the surface color key exists only when
         * surfaceColor is non-null, so readers must handle its absence.
         */
        fun newInstance(
            pageId: String,
            url: String,
            surfaceColor: Int? = null
        ): MainTabBrowserFragment {
            return MainTabBrowserFragment()
                .also {
                    val args = Bundle()
                    args.putString(ARG_PAGE_ID, pageId)
                    args.putString(ARG_URL, url)
                    surfaceColor?.let { color -> args.putInt(ARG_SURFACE_COLOR, color) }
                    it.arguments = args
                }
        }

        /**
         * Takes the fragment explicitly. Logging happens only if the host is MainActivity, its
         * floating view is a PromotionGaugeBarFloatingContentView with a non-null log object, no
         * impression was sent yet, and the fragment is resumed; any failed condition skips
         * silently.
         */
        private fun logPromotionImpression(fragment: MainTabBrowserFragment) {
            val activity = fragment.activity as? MainActivity
            val floatingView =
                activity?.gaugeBarController?.floatingView as? PromotionGaugeBarFloatingContentView
            if (floatingView != null) {
                floatingView.getImpressionLogObject()?.let { logObject ->
                    if (!fragment.impressionSent && fragment.isResumed) {
                        fragment.impressionSent = true
                        AnalyticsLogger.logNavigationObjectWithData(
                            fragment.navigation,
                            logObject,
                            floatingView.getImpressionLogExtraData(),
                        )
                    }
                }
            }
        }
    }
}
