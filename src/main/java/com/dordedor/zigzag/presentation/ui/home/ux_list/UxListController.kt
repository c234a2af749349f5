package com.dordedor.zigzag.presentation.ui.home.ux_list

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.BannerItem
import com.dordedor.zigzag.presentation.model.QuaneTecUIModel
import com.dordedor.zigzag.presentation.model.UxPromotionFloatingBannerUIModel
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.tti.TtiTracker
import log.ext.toLogExtras
import tracking2.StatsEvents
import tracking2.ViewTrackable

/**
 * Keeps the logging and tracking state of a home UX list: TTI and first-render (ATF) tracking,
 * impressions, and the navigation sub values (tab, category, age) the list's filters set.
 * The list's parts are passed as lambdas because they are created after this controller.
 */
class UxListController(
    private val viewModel: () -> HomeUxListViewModel,
    private val recyclerView: () -> RecyclerView,
    private val adapter: () -> UxListAdapter,
    private val fragment: () -> HomeUxListFragmentBase,
    private val isResumed: () -> Boolean,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        ttiTracker?.cancel()
    }

    private val subState = NavigationSubState()
    private var ttiTracker: TtiTracker? = null
    private var currentNavigation: LogNavigation? = null

    /**
     * Rendered items are reported only until TTI has finished.
     */
    private val atfTracker: ResultCallback by lazy {
        ResultCallback { item ->
            if (!ttiTracker().isCompleted()) {
                atfLogger.onRendered(item)
            }
        }
    }

    /**
     * TTI completes once every tracked first-render item has been rendered.
     */
    private val atfLogger: RenderTrackingIdManager by lazy {
        RenderTrackingIdManager { completeTti() }
    }

    /**
     * Ids of the items whose impression is logged for the shown list.
     */
    private val loggedIds = HashSet<Any>()

    /**
     * Logs a shown item once per list when its holder carries impression data; other holders are
     * ignored.
     */
    private val impressionLogger: StatsEvents by lazy {
        object : StatsEvents {
            override fun onViewTracked(viewTrackable: ViewTrackable) {
                val data = viewTrackable as? ImpressionData ?: return
                val logObject = data.logObject ?: return
                if (!isResumed()) return
                val id = viewTrackable.id()
                if (id != null && !loggedIds.add(id)) return
                AnalyticsLogger.logNavigationObjectWithData(fragment().getNavigation(), logObject, data.logExtraData)
            }
        }
    }

    fun impressionLogger(): StatsEvents = impressionLogger

    fun atfTracker(): ResultCallback = atfTracker

    fun atfLogger(): TrackingStore = atfLogger

    /**
     * The tracker of the current load; prepare() starts the first one.
     */
    fun ttiTracker(): TtiTracker = ttiTracker ?: TtiTracker(fragment()).also { ttiTracker = it }

    fun completeTti() {
        val tracker = ttiTracker()
        if (!tracker.isCompleted()) {
            tracker.complete()
        }
    }

    /**
     * The view goes away after the list has shown a page: TTI ends now if nothing has ended it
     * yet (a web page item that never reported, or first-render items not all rendered).
     */
    fun onLoaded() {
        completeTti()
    }

    /**
     * The view goes away before the list has shown a page: the running TTI measurement is
     * cancelled rather than logged as a success.
     */
    fun onUnloaded() {
        ttiTracker?.cancel()
    }

    fun navigationSubState(): NavigationSubState = subState

    /**
     * The list reports a banner as it is bound or its page is shown (see BannerStyle), so the
     * handlers below log impressions; taps reach the fragment through the action mediator. A
     * floating banner without a UBL object logs nothing.
     */
    fun handlePromotionFloatingBanner(banner: UxPromotionFloatingBannerUIModel) {
        logUblImpression(banner.banner.ubl, banner.logIndex)
    }

    /**
     * A page of a rolling banner is shown: its impression is logged with the page's server log
     * and its log index.
     */
    fun handleRollingBanner(banner: BannerItem.BannerLayoutInfo) {
        logBannerImpression(banner.model, null)
    }

    /**
     * A page is shown with extra log data (the viewing time of a video page, or the pager's
     * visibility flag); the extra data goes with the impression.
     */
    fun handleLineBanner(banner: BannerItem.BannerItemSpec) {
        logBannerImpression(banner.model, banner.logData)
    }

    private fun logBannerImpression(item: BannerItem, extraLog: HashMap<LogExtraKey, Any>?) {
        if (!isResumed()) return
        val page = item.bannerItem
        val data = item.logIndex.toDataLog()
        extraLog?.let { data.putAll(it) }
        page.log?.let { data[LogParam.SERVER_LOG] = it.toLogExtras() }
        AnalyticsLogger.logNavigationObjectWithData(
            fragment().getNavigation(),
            LogObject.Banner(page.id).toLogObject(index = page.groupPosition),
            data,
        )
    }

    fun handleQuaneTec(banner: QuaneTecUIModel) {
        when (val event = banner.bannerTapped) {
            is QuaneTecUIModel.BannerTappedEvent.BannerTapped -> logUblImpression(event.ubl, event.logIndex)
        }
    }

    private fun logUblImpression(ubl: UxUbl?, logIndex: LogIndex) {
        if (!isResumed()) return
        val ublObject = ubl?.ublObject ?: return
        val data = logIndex.toDataLog()
        ubl.serverLog?.let { data[LogParam.SERVER_LOG] = it }
        AnalyticsLogger.logNavigationObjectWithData(
            fragment().getNavigation(),
            LogObject.toLogObject(ublObject, logIndex.componentIndex),
            data,
        )
    }

    /**
     * Records the navigation with the current sub values; screen info and marketing extras are
     * read from it.
     */
    fun updateNavigationSub() {
        currentNavigation = fragment().getNavigation()
    }

    fun currentScreenInfo(): LogNavigation? = currentNavigation

    fun marketingLogExtra(): HashMap<LogExtraKey, Any>? = fragment().getNavigationSub()

    /**
     * A new list was shown: the impressions already logged are forgotten.
     */
    fun resetTracking() {
        loggedIds.clear()
    }

    /**
     * A full list replacement starts: impressions of the new list are logged anew.
     */
    fun onSubmitStarted() {
        loggedIds.clear()
    }

    /**
     * The new list is committed; its impressions are logged as its rows are shown. TTI is
     * completed by the fragment (or by a web page item once it has loaded).
     */
    fun onSubmitCommitted() {}

    fun prepare() {
        ttiTracker().start()
    }

    fun attach(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun detach(lifecycle: Lifecycle) {
        lifecycle.removeObserver(this)
    }

    fun onViewCreated() {
        updateNavigationSub()
    }

    fun onPause() {}

    fun onResume() {
        updateNavigationSub()
    }

    fun onPageShown(activity: FragmentActivity?, fragment: HomeUxListFragmentBase) {
        if (activity == null || !isResumed()) return
        updateNavigationSub()
    }

    /**
     * Events the view model posts for list items go to the fragment.
     */
    suspend fun collectEvents(fragment: HomeUxListFragmentBase) {
        viewModel().eventFlow.collect { event -> fragment.onUnhandledAction(event.item) }
    }

    /**
     * Navigation sub values set by the list's filters.
     */
    class NavigationSubState {
        private var tabName: String? = null
        private var categoryKey: String? = null
        private var ageKey: String? = null

        fun setTab(filter: Filter) {
            tabName = filter.name
        }

        fun setCategory(filter: Filter, keepKey: Boolean) {
            if (!keepKey || categoryKey == null) {
                categoryKey = filter.key
            }
        }

        fun setCategoryKey(key: String?) {
            categoryKey = key
        }

        fun setAgeKey(key: String?) {
            ageKey = key
        }

        fun tabName(): String? = tabName

        fun categoryKey(): String? = categoryKey

        fun ageKey(): String? = ageKey
    }
}
