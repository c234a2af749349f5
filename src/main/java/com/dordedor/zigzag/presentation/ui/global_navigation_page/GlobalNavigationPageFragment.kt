/*
 * Shows the global navigation page: the fragment's layout holds two Compose views, one drawing a
 * quick menu and one drawing a paged category list, both fed by LiveData from an injected
 * GNPViewModel. Clicks on menu items and grid entries send the item's ubl with the current
 * navigation and open landing URLs through the hosting ZigZagBaseActivity. A TTI logger starts in
 * onCreate, and two screen sections are registered with a RenderTrackingIdManager whose
 * constructor callback completes that logger. Each section records a success or failure result
 * once rendered, while view-model errors show a retry state and complete the logger directly. Tab
 * reselect, back press and moveTab rely on the list, pager and coroutine scope captured during
 * composition.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.databinding.GlobalNavigationFragmentBinding
import com.dordedor.zigzag.presentation.ui.global_navigation_page.content.GNPClickEvent
import com.dordedor.zigzag.presentation.ui.global_navigation_page.content.GNPContent
import com.dordedor.zigzag.presentation.ui.global_navigation_page.content.GNPContentState
import com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category.GNPGridCategoryItemUIModel
import com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category.GNPGridCategoryUIModel
import com.dordedor.zigzag.presentation.ui.global_navigation_page.top_quick_menu.GNPTopQuickMenu as GnpQuickMenu
import com.dordedor.zigzag.presentation.ui.global_navigation_page.top_quick_menu.GnpQuickMenuItemUiModel
import com.dordedor.zigzag.presentation.ui.global_navigation_page.top_quick_menu.GnpQuickMenuUiModel
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.util.ViewModelOwner
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.ScreenLogger as ViewLogModel
import com.dordedor.zigzag.util.doOnNextLayout
import com.dordedor.zigzag.util.sendUbl
import com.dordedor.zigzag.util.throwableToTtiType
import com.dordedor.zigzag.util.trackUbl
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.tti.TtiLogType
import com.pelribex.logger.tti.TtiTracker as TtiLogger
import app.analytics.PageName
import events.EventHub
import events.ScrollToTopEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class GlobalNavigationPageFragment : ZigZagSupportFragment(), BackPressHandler, ViewModelOwner {
    private lateinit var binding: GlobalNavigationFragmentBinding

    /**
     * These three fields are filled from inside composition and stay null until the Compose
     * content first runs; onTabReselected, handleBackPressed and moveTab treat null as nothing to
     * scroll.
     */
    private var lazyListState: LazyListState? = null
    private var pagerState: PagerState? = null
    private var scrollScope: CoroutineScope? = null

    private val viewModel: GNPViewModel by inject()

    /**
     * A single lazily built callback is passed to both the quick menu and GNPContent, so both
     * receive the same object on every recomposition; each item they report goes to
     * onQuickMenuItemClick.
     */
    private val quickMenuClickHandler by lazy {
        ResultCallback { onQuickMenuItemClick(it) }
    }

    private val service: MetadataService by inject()
    /**
     * Created on first use, which is addScreenSectionIds in onCreate; its callback completes the
     * TTI logger through finishTti.
     */
    private val impressionTracker by lazy { RenderTrackingIdManager { finishTti() } }
    private val ttiLogger by lazy { TtiLogger(this) }
    private fun onQuickMenuItemClick(item: Any) {
        // Item renders are forwarded only while the TTI logger is running.
        if (!ttiLogger.isFinished) impressionTracker.onRendered(item)
    }

    /**
     * Screen logger tagged "GNP", handed out by getViewModel for ViewModelOwner.
     */
    private val pageLogger by lazy { ViewLogModel(this@GlobalNavigationPageFragment.activity, "GNP") }

    /**
     * Uses binding.emptyView, so it must run after onCreateView; observing with viewLifecycleOwner
     * drops the observer when the view is destroyed. Null errors are ignored, and a non-null one
     * shows the retry state, records a failure result and completes the logger.
     */
    private fun observeErrors() {
        viewModel.error.observe(viewLifecycleOwner) {
            it?.let {
                binding.emptyView.setErrorState(it, ::onRetryClick)
                ttiLogger.setResult(TtiLogType.TtiResult.FailureResult(it.throwableToTtiType()))
                finishTti()
            }
        }
    }

    private fun finishTti() {
        ttiLogger.complete()
    }

    /**
     * Bound as the retry action of the empty view's error state.
     */
    private fun onRetryClick(view: View) {
        viewModel.load()
    }
    /**
     * The quick menu goes into bottomComposeView and the paged category list into topComposeView.
     */
    private fun initViews() {
        binding.bottomComposeView.setContent {
            composeTopQuickMenu(binding)
        }
        binding.topComposeView.setContent {
            composeGnpList()
        }
    }

    @Composable
    private fun composeTopQuickMenu(binding: GlobalNavigationFragmentBinding) {
        val quickMenuList = viewModel.topQuickMenu.observeAsState()
        val quickMenuUiModel = quickMenuList.getQuickMenuState()
        // While the menu is null or empty nothing is drawn and no impression is scheduled, so the
        // quick-menu section stays unreported until a non-empty list arrives.
        if (quickMenuUiModel?.quickMenuList.isNullOrEmpty()) return
        GnpQuickMenu(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorResource(id = R.color.color_semantic_background_surface)),
            items = quickMenuList.getQuickMenuState()?.quickMenuList ?: return,
            banner = quickMenuList.getQuickMenuState()?.banner,
            resultCallback = quickMenuClickHandler,
            onItemClick = ::onQuickMenuClick,
            onItemLongClick = ::onQuickMenuDetailClick
        )
        // Runs each time composition reaches this point: after the host view lays out, the first
        // two menu items are reported as the quick-menu section, and a layout error reports the
        // section as failed.
        binding.bottomComposeView
            .doOnNextLayout(
                { onQuickMenuImpression(quickMenuList) },
                ::onQuickMenuError
            )
    }

    private fun State<GnpQuickMenuUiModel?>.getQuickMenuState(): GnpQuickMenuUiModel? = this.value

    private fun onQuickMenuClick(item: GnpQuickMenuItemUiModel) {
        openLandingUrl(item.landingUrl)
        item.ubl?.let { it.sendUbl(navigation) }
    }

    private fun onQuickMenuDetailClick(item: GnpQuickMenuItemUiModel) {
        item.ubl?.let { it.trackUbl(navigation) }
    }

    @Composable
    private fun composeGnpList() {
        // The scope and pager state are kept in fields so code outside composition, such as
        // onTabReselected and moveTab, can scroll. The page count is a lambda, so it follows the
        // current number of department categories.
        scrollScope = rememberCoroutineScope()
        val gnpListState = viewModel.state.observeAsState()
        pagerState = rememberPagerState(pageCount = { gnpListState.getGnpListSize() })
        // pagerState is already assigned before this early return, so moveTab can scroll even
        // while content is null.
        val gnpListUiModel = gnpListState.getGnpListState() ?: return
        val currentPagerState = pagerState ?: return

        GNPContent(
            state = gnpListUiModel,
            resultCallback = quickMenuClickHandler,
            pagerState = currentPagerState,
            onLabelSelected = ::onCategoryQueryChanged,
            onClickEvent = ::onGridEvent,
            onSuccess = ::onListVisibleItems,
            onFailure = ::onGnpListError,
            onLazyListStateUpdate = ::onListStateChanged
        )
    }

    private fun State<GNPContentState?>.getGnpListState(): GNPContentState? = this.value

    /**
     * Three department categories give 3 pages; a null state or null category list gives 0.
     */
    private fun State<GNPContentState?>.getGnpListSize(): Int = getGnpListState()?.departmentCategories?.size ?: 0

    /**
     * A selected label is stored as the view model's page id.
     */
    private fun onCategoryQueryChanged(query: String) {
        viewModel.setPageId(query)
    }

    private fun onListStateChanged(lazyListState: LazyListState?) {
        this.lazyListState = lazyListState
    }

    /**
     * Tab and shortcut clicks only send their ubl; subcategory clicks also open a landing URL. A
     * subcategory item is either a whole category or a category item whose ubl and URL sit under
     * its text; any other type does nothing.
     */
    private fun onGridEvent(item: GNPClickEvent) {
        when(item) {
            is GNPClickEvent.TabClick -> {
                item.item.ubl?.let { it.sendUbl(navigation) }
            }
            is GNPClickEvent.ShortcutClick -> {
                item.item.ubl?.let { it.sendUbl(navigation) }
            }
            is GNPClickEvent.SubCategoryClick -> {
                when(item.item) {
                    is GNPGridCategoryUIModel -> {
                        item.item.ubl?.let { it.sendUbl(navigation) }
                        openLandingUrl(item.item.landingUrl)
                    }
                    is GNPGridCategoryItemUIModel -> {
                        item.item.text.ubl?.let { it.sendUbl(navigation) }
                        openLandingUrl(item.item.text.landingUrl)
                    }
                }
            }
        }
    }

    /**
     * Nothing opens when the host is not a ZigZagBaseActivity or the URL is null.
     */
    private fun openLandingUrl(landingUrl: String?) {
        (activity as? ZigZagBaseActivity)?.let { activity ->
            landingUrl?.let { landingUrl ->
                activity.openUrlWithNavigation(
                    activity.navigation,
                    landingUrl
                )
            }
        }
    }

    /**
     * Only Trackable entries count: visible items [header, trackableA, null] become [trackableA].
     * The section's done callback records success.
     */
    private fun onListVisibleItems(visibleItems: List<Any?>) {
        val list = visibleItems.filterIsInstance<Trackable>()
        impressionTracker.trackScreenSection(GNP_LIST_SCREEN, list) {
            onGnpListTtiDone()
        }
    }

    /**
     * Records success, then asks the tracker to complete only if no other registered section is
     * still pending.
     */
    private fun onGnpListTtiDone() {
        ttiLogger.setResult(TtiLogType.TtiResult.SuccessResult2)
        impressionTracker.completeIfIdle()
    }

    /**
     * A list error still reports the section, with an empty list, so the tracker can close it; its
     * callback records the failure instead of success.
     */
    private fun onGnpListError(th: Throwable) {
        impressionTracker.trackScreenSection(GNP_LIST_SCREEN, listOf<Trackable>()) {
            onGnpListErrorTti(th)
        }
    }

    private fun onGnpListErrorTti(e: Throwable) {
        ttiLogger.setResult(TtiLogType.TtiResult.FailureResult(e.throwableToTtiType()))
        impressionTracker.completeIfIdle()
    }

    private fun onQuickMenuImpression(quickMenu: State<GnpQuickMenuUiModel?>) {
        // Only the first two menu items count as the quick-menu section; a missing menu gives an
        // empty list.
        val list = quickMenu.getQuickMenuState()?.quickMenuList?.take(2) ?: listOf<Trackable>()
        impressionTracker.trackScreenSection(QUICK_MENU_SCREEN, list) {
            onQuickMenuTtiDone()
        }
    }

    private fun onQuickMenuTtiDone() {
        ttiLogger.setResult(TtiLogType.TtiResult.SuccessResult2)
        impressionTracker.completeIfIdle()
    }

    private fun onQuickMenuError(th: Throwable) {
        impressionTracker.trackScreenSection(QUICK_MENU_SCREEN, listOf<Trackable>()) {
            onQuickMenuErrorTti(th)
        }
    }

    private fun onQuickMenuErrorTti(e: Throwable) {
        ttiLogger.setResult(TtiLogType.TtiResult.FailureResult(e.throwableToTtiType()))
        impressionTracker.completeIfIdle()
    }

    // TAB을 자동으로 이동
    fun moveTab(tabName: String? = null) {
        // Waits for the first non-null list state, then scrolls to the tab whose name matches.
        // With tabs [A, B, C], "B" gives index 1 and animates to page 1; an unknown name gives -1
        // and no scroll.
        lifecycleScope.launch {
            viewModel.state.asFlow()
                .filterNotNull()
                .take(1)
                .collect { gnpList ->
                    val index = gnpList.tabs.indexOfFirst { it.tabName == tabName }
                    if (index >= 0) pagerState?.animateScrollToPage(index)
                }
        }
    }

    override fun onTabReselected() {
        // Before onCreateView has built the binding there is nothing to scroll or expand.
        if (!this::binding.isInitialized) return

        // Scrolls in the composition's scope, since animateScrollToItem suspends; it then
        // broadcasts ScrollToTopEvent and expands the app bar with animation.
        scrollScope?.launch {
            lazyListState?.animateScrollToItem(0)
        }
        EventHub.eventSubject.onNext(ScrollToTopEvent())
        binding.appBarLayout.setExpanded(true, true)
    }

    override fun getViewModel(): ViewLogModel = pageLogger

    override fun handleBackPressed(): Boolean {
        if (!this::binding.isInitialized) return false
        // Returns false when the binding or list state is missing. Otherwise it returns true if
        // the list is past its first item, can scroll backward, or its visible items are taller
        // than the viewport.
        val canScrollUp: Boolean
        val lazyListState = this.lazyListState
        if (lazyListState != null) {
            // This is the summed pixel size of the visible items, not a count: sizes 400, 400 and
            // 400 in a 1000-pixel viewport give 1200 > 1000, so the result is true even at the
            // top.
            val itemCount = lazyListState
                .layoutInfo
                .visibleItemsInfo
                .fold(0) { acc, itemInfo -> acc + itemInfo.size }
            val firstVisibleIndex = lazyListState.firstVisibleItemIndex
            val viewPortHeight = lazyListState.layoutInfo.viewportEndOffset - lazyListState.layoutInfo.viewportStartOffset
            canScrollUp = firstVisibleIndex > 0 || lazyListState.canScrollBackward || itemCount > viewPortHeight
        } else canScrollUp = false


        return canScrollUp
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.GLOBAL_NAVIGATION_PAGE
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        return viewModel.getNavigationSub()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The logger starts before any view exists, and both section ids are registered so the
        // tracker waits for the quick menu and the list.
        ttiLogger.start()
        impressionTracker.addScreenSectionIds(listOf(QUICK_MENU_SCREEN, GNP_LIST_SCREEN))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Item 2 is search and item 5 is the cart with a count badge, both always shown as
        // actions; nothing is added while the fragment has no activity.
        activity?.let {
            menu.add(Menu.NONE, 2, 0, R.string.search)
                .setIcon(R.drawable.icon_search_bold_32)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menu.add(Menu.NONE, 5, 2, R.string.zpay_cart)
                .setIcon(CountBadgeDrawable(it, R.drawable.icon_shoppingbag_bold_32))
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Needed so onCreateOptionsMenu is called. The binding's lifecycle owner is the view
        // lifecycle, so data-bound LiveData stops with the view.
        setHasOptionsMenu(true)
        binding = GlobalNavigationFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.globalNavigationPage = viewModel
        }

        return binding.root
    }

    override fun onDestroy() {
        // An unfinished TTI measurement is cancelled before the fragment is destroyed.
        ttiLogger.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each resume launches one collection that waits for the first non-empty page id, moves to
        // that tab, and then ends because of take(1).
        lifecycleScope.launch {
            viewModel.pageId
                .filter { it.isNotEmpty() }
                .take(1)
                .collect { query -> moveTab(query) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before the error observer, which writes into binding.emptyView.
        initViews()
        observeErrors()
    }
    companion object {
        /**
         * Section ids shared by addScreenSectionIds and trackScreenSection; they must match for a
         * section to count as reported.
         */
        const val QUICK_MENU_SCREEN = "scr_quick_menu"
        const val GNP_LIST_SCREEN = "scr_gnp_list"
        fun create() = GlobalNavigationPageFragment()
    }
}
