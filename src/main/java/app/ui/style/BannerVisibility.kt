package app.ui.style

/**
 * A banner view that follows its screen's lifecycle through ViewLifecycleObserver: it runs (auto
 * scroll, timers, animation) only while the screen is resumed.
 */
interface BannerVisibility {
    fun onResume()

    fun onPause()

    /**
     * The screen is going away for good.
     */
    fun onDestroy() {}

    fun onVisibilityRefresh() {}
}
