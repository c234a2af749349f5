package com.dordedor.zigzag.presentation.ui.home

import app.analytics.PageName
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.presentation.ui.home.interaction.ScrollOffsetNotifier
import com.dordedor.zigzag.util.PerformanceLogHelper
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation

abstract class HomeTabScreen : ZigZagSupportFragment(), MainMenuTab, ScrollOffsetNotifier {
    private var onScrollOffsetChanged: ((offset: Float) -> Unit)? = null

    /**
     * Every subclass must implement this; any parameter may be null.
     */
    abstract override fun onTabParamsChanged(
        departmentId: String?,
        selectedCategoryId: Int?,
        selectedSortingId: Int?,
        selectedAgeFilterId: Int?,
        webPageQueryData: String?
    )

    /**
     * No-op unless a subclass overrides it.
     */
    override fun onDeepLinkReceived(deepLinkUri: String) {}

    /**
     * Called when this screen's home tab is selected; no-op unless a subclass overrides it.
     */
    override fun onTabSelected() {}

    open fun onTabReselected2() {}

    /**
     * The home pager shows or hides this tab; no-op unless a subclass overrides it.
     */
    open fun onTabVisibilityChanged(isVisibleToUser: Boolean) {}

    /**
     * Loads the next page of the tab's list; no-op unless a subclass overrides it.
     */
    open fun loadMore() {}

    /**
     * The navigation this tab logs now.
     */
    open fun currentScreenInfo(): LogNavigation? = getNavigation()

    /**
     * The tab's navigation (name or sub) changed: it is recorded as the last fragment navigation,
     * as onResume does.
     */
    open fun updateNavigation() {
        if (getNavigationName() != PageName.UNKNOWN && !isPerformanceLogSkipped) {
            PerformanceLogHelper.setLastFragmentNavigation(getNavigation())
        }
    }

    /**
     * Adds a subclass's own keys to the tab's log extra data; no-op unless overridden.
     */
    protected open fun appendLogExtra(logExtra: HashMap<LogExtraKey, Any>) {}

    override fun setOnScrollOffsetChangedListener(listener: ((offset: Float) -> Unit)?) {
        onScrollOffsetChanged = listener
    }

    /**
     * The tab's list scrolled to [offset] (px from its top); the scroll offset listener hears it.
     */
    protected open fun onListScrolled(offset: Int) {
        onScrollOffsetChanged?.invoke(offset.toFloat())
    }
}
