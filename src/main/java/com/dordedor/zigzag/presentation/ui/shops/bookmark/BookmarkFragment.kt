/*
 * Shows the saved-shops screen: a six-column grid whose rows come from the view model's item list,
 * plus an empty-state view, pull-to-refresh, a sticky header, a login prompt and story actions.
 * Each successful list state is split by createAdapters into one adapter per product-card group,
 * one per recommended-shop list, and plain DDPAdapters for the runs of items between them, all
 * chained in one ConcatAdapter. Row clicks arrive as action events from the view model and are
 * routed by actionHandler to the handler registered for each action class. Time-to-interactive is
 * measured by ttiLogger: it is started on the first resume, then marked through
 * adapterDataObserver, atfItemObserver and atfTracker once the first visible rows render, or ended
 * early by errors or a manual refresh. The view-scoped objects (binding, observers, preference
 * listener) are set up in onCreateView and onViewCreated and released in onDestroyView.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import action.ActionHandler
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.BookmarkFragmentBinding
import com.dordedor.zigzag.domain.model.DdpBookmarkShopNewItemsEntry
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.util.indexOfFirstOrNull
import com.dordedor.zigzag.extension.filterNotNull
import com.dordedor.zigzag.extension.orZero
import com.dordedor.zigzag.lifecycle.observeEvent
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.model.StoryShopIdentifier
import com.dordedor.zigzag.presentation.ui.common.CommonViewHolderStatsEvents
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.ImageProviders
import com.dordedor.zigzag.presentation.ui.common.component.LoggerAwareComponent
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxSelectableItemDialog
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.showSafely
import com.dordedor.zigzag.presentation.ui.ddp.DdpActionDispatcher
import com.dordedor.zigzag.presentation.ui.ddp.DDPAdapter
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.DdpCategoryAdapter
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.ddp.DdpStickyHeaderController
import com.dordedor.zigzag.presentation.ui.ddp.RequestShowStoryArchivePage
import com.dordedor.zigzag.presentation.ui.ddp.RequestShowStoryEditor
import com.dordedor.zigzag.presentation.ui.ddp.RequestShowStoryViewer
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleGoodsBookmark
import com.dordedor.zigzag.presentation.ui.ddp.DdpNavigationListener
import com.dordedor.zigzag.presentation.ui.ddp.ToggleShopBookmarkRequest
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPFakeCategoryListChildItem
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState as ComponentState
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.bookmark_new_items_entry.DDPBookmarkShopNewItemsEntryComponentBinder
import com.dordedor.zigzag.presentation.ui.ddp.component.bookmark_new_items_entry.DDPBookmarkShopNewItemsEntryContentBinder
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselAdapter
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.DDPBookmarkProductCardGroupComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.recommended_card_list.DDPRecommendedShopCardListAdapter
import com.dordedor.zigzag.presentation.ui.ddp.component.recommended_card_list.DDPRecommendedShopListComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.recommended_card_list.DDPRecommendedShopListViewModel
import com.dordedor.zigzag.presentation.ui.home.ddp.DdpItemDecoration
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.presentation.ui.photo_picker.ParcelableLogNavigation
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopListViewModel
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.SavedShopListDetailActivity
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopDialogManager
import com.dordedor.zigzag.presentation.ui.story.StoryArchiveActivity
import com.dordedor.zigzag.presentation.ui.story.editor.StoryEditorActivity
import com.dordedor.zigzag.presentation.ui.story.utils.StoryNavigationUtils
import com.dordedor.zigzag.presentation.model.StoryShopInfoUIModel
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.presentation.util.ScrollOffsetAdjustedGridLayoutManager
import com.dordedor.zigzag.presentation.util.ViewModelOwner
import com.dordedor.zigzag.presentation.util.currentItems
import com.dordedor.zigzag.presentation.util.findAdapterByItem
import com.dordedor.zigzag.presentation.util.getItem
import com.dordedor.zigzag.presentation.util.indexOfItem
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.smoothScrollToTop
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.data.network.CarouselLogger
import com.dordedor.zigzag.service.StorySellerService
import com.dordedor.zigzag.service.marketing.MarketingEvents
import ui.listener.ViewCallbacks
import ui.listener.EmptyViewCallbacks
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.ScreenLogger
import androidx.core.view.doOnPreDraw as doOnFirstDraw
import com.dordedor.zigzag.util.doOnNextLayout as doOnRendered
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.showToast
import com.dordedor.zigzag.util.throwableToTtiType
import com.dordedor.zigzag.util.visibleRange
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.viewtracking.ViewTrackingScrollListener
import com.dordedor.zigzag.viewtracking.impression.SubViewImpressionTracker
import com.google.android.material.composethemeadapter.MdcTheme
import com.pelribex.design.theme.zigzag.ZigzagTheme
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.tti.TtiLogger
import com.pelribex.logger.tti.TtiLogType
import com.skydoves.landscapist.rememberDrawablePainter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.analytics.LogParam as LogExtraKeyValues
import app.analytics.PageName as NavigationNameValues
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.util.scrollToPosition as scrollToCenter
import performance.trace.TraceHandle as StartupTraceHandle
import performance.trace.StartupTraceType
import performance.trace.StartupTraces
import app.state.AsyncState as UiState

class BookmarkFragment : ZigZagSupportFragment(), MarketingAware, ViewModelOwner, ViewCallbacks by EmptyViewCallbacks {

    companion object {
        /**
         * MIME type of picked photos that are refused as story backgrounds in initResultListener.
         */
        const val GIF_MIME_TYPE = "image/gif"

        fun newInstance(openSavedShopListDetail: Boolean): BookmarkFragment {
            val fragment = BookmarkFragment()
            if (openSavedShopListDetail) {
                val context = fragment.context
                if (context != null) {
                    SavedShopListDetailActivity.start(context, editMode = openSavedShopListDetail)
                }
            }
            return fragment
        }
    }

    private val storySellerService: StorySellerService by inject()

    /**
     * Created with the fragment itself and shared by the adapter observer, the render tracker,
     * refresh and error handling, so it covers one screen load at a time.
     */
    private val ttiLogger = TtiLogger(this)

    /**
     * The Koin delegate is lazy, so this parameters lambda runs on the first use of viewModel,
     * after all fields, including atfItemObserver and atfTracker declared below, have been
     * initialized.
     */
    private val viewModel: BookmarkViewModel by viewModel(parameters = {
        parametersOf(
            DDPUIModelMapper.Parameters(
                isFullScreen = false,
                hasBusinessInformation = false,
                bannerAdjustedByTabs = false,
                renderedListener = atfItemObserver,
                trackingIdDelegate = atfTracker,
            ),
        )
    })

    /**
     * Scoped to the activity, so the saved-shop count used by shouldShowLoginGuide is shared with
     * other screens of the same activity.
     */
    private val savedShopListViewModel: SavedShopListViewModel by activityViewModel()

    private val preferenceStore: ZigZagPreference by inject()

    private val marketingTracker: MarketingEvents by inject()

    private val appService: CarouselLogger by inject()

    private val similarShopDialogManager: SimilarShopDialogManager by inject()

    /**
     * Set in onCreateView; handleBackPressed checks isInitialized because it can be called before
     * the view exists.
     */
    private lateinit var binding: BookmarkFragmentBinding

    private val commonHelper: CommonViewHolderStatsEvents by lazy {
        CommonViewHolderStatsEvents(this)
    }

    /**
     * Factory handed to each DDPAdapter so that every nested RecyclerView gets its own
     * ImpressionTracker bound to this fragment.
     */
    private val impressionTrackerProvider: (RecyclerView) -> ImpressionTracker = { recyclerView ->
        ImpressionTracker(this, recyclerView)
    }

    /**
     * Becomes true once the list is scrolled more than one RecyclerView height; it is bound to the
     * layout's loading variable in onCreateView.
     */
    private val isScrolledPastHeader = MutableLiveData(false)

    /**
     * Holds every section adapter in order; it outlives the view, which is why resetList and
     * removeAllAdapters empty it explicitly.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter()
    }

    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Lazy because it needs binding and viewLifecycleOwner, which only exist after onCreateView;
     * it pins section headers into binding.container while the list scrolls.
     */
    private val stickyHeaderController: DdpStickyHeaderController by lazy {
        DdpStickyHeaderController(
            context,
            binding.container,
            binding.recyclerView,
            viewLifecycleOwner,
            concatAdapter,
        )
    }

    /**
     * Set once the category carousel has been scrolled to its checked entry, and reset by
     * resetList so the next list load scrolls it again.
     */
    private var categoryScrolled = false

    private var listener: DdpNavigationListener? = null

    /**
     * Startup trace opened in onCreate and stopped at the end of onViewCreated.
     */
    private var traceHandle: StartupTraceHandle? = null

    /**
     * One view pool passed to every DDPAdapter, so nested lists in different sections can reuse
     * each other's view holders.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Receives items reported as rendered and forwards them to atfTracker only while the TTI
     * measurement is still open; later reports are dropped.
     */
    private val atfItemObserver = ResultCallback { item ->
        if (!ttiLogger.isCompleted()) {
            atfTracker.onRendered(item)
        }
    }

    /**
     * When every tracked above-the-fold item has reported as rendered, this callback finishes
     * ttiLogger.
     */
    private val atfTracker: RenderTrackingIdManager by lazy {
        RenderTrackingIdManager { ttiLogger.finish() }
    }

    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        // Never reset, and the observer lives as long as the fragment, so only the first insertion
        // ever starts the render wait, even after the view is recreated.
        var isFirstInsert = true

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // The first rows added to concatAdapter while TTI is open trigger a wait for the next
            // layout; success goes to onInitialItemsRendered and a failure is recorded and ends
            // the measurement.
            if (!ttiLogger.isCompleted() && isFirstInsert) {
                isFirstInsert = false
                val recyclerView = binding.recyclerView
                recyclerView.doOnRendered(
                    { onInitialItemsRendered() },
                    { throwable ->
                        ttiLogger.setResult(TtiLogType.TtiResult.FailureResult(throwable.throwableToTtiType()))
                        ttiLogger.finish()
                    },
                )
            }
        }
    }

    /**
     * Built on first dispatch, when context and the fragment are usable; each handler is wrapped
     * in lazy so it is only created the first time its action class arrives.
     */
    private val actionHandler: DdpActionDispatcher by lazy {
        DdpActionDispatcher(context, this).apply {
            registerAction(RequestToggleGoodsBookmark::class, lazy {
                ActionHandler<RequestToggleGoodsBookmark> { request ->
                    toggleGoodsSaved(request.productCard, request.logExtraData, request.logObject)
                }
            })
            // Shows a selectable-item dialog and hands the chosen item back to the request; it is
            // skipped when the fragment has no activity.
            registerAction(DDPAction.ActionRequest::class, lazy {
                ActionHandler<DDPAction.ActionRequest> { request ->
                    val activity = activity ?: return@ActionHandler
                    UxSelectableItemDialog.show(activity, request.items) { item ->
                        request.onSelected(item)
                    }
                }
            })
            registerAction(RequestShowStoryEditor::class, lazy {
                // Opens the photo picker as a child dialog; its result comes back through the
                // listener set in initResultListener under the same TAG. The log data carries the
                // seller shop id, or an empty string when none is known.
                ActionHandler<RequestShowStoryEditor> { _ ->
                    val dialog = PhotoPickerBottomSheetDialog.newInstance(
                        1,
                        parcelableLogNavigation = ParcelableLogNavigation(
                            "SHOPS_BOOKMARK",
                            logDataPairs = listOf(LogExtraKeyValues.SHOP_ID to (storySellerService.sellerShopId ?: "")),
                        ),
                    )
                    dialog.show(childFragmentManager, PhotoPickerBottomSheetDialog.TAG)
                }
            })
            registerAction(RequestShowStoryArchivePage::class, lazy {
                ActionHandler<RequestShowStoryArchivePage> { _ ->
                    val context = context ?: return@ActionHandler
                    StoryArchiveActivity.startStoryArchive(context)
                }
            })
            // Maps each shop in the request to a StoryShopInfoUIModel and launches the story
            // viewer on the fragment's lifecycleScope, starting at the selected shop.
            registerAction(RequestShowStoryViewer::class, lazy {
                ActionHandler<RequestShowStoryViewer> { request ->
                    StoryNavigationUtils.loadStoryAndLaunchStoryPageViewWithAnimation(
                        request.sourceViewForTransition,
                        request.shopInfoList.map { StoryShopInfoUIModel(it.shopId, it.isMine, it.name.value, it.thumbnailUrl, it.isNew) },
                        StoryShopIdentifier(request.selectedId, request.selectedIsMine),
                        lifecycleScope,
                        navigation,
                    )
                }
            })
            // The toggle itself is not done here; toggleShopBookmark only reacts when the shop
            // ended up saved.
            registerAction(ToggleShopBookmarkRequest::class, lazy {
                ActionHandler<ToggleShopBookmarkRequest> { request ->
                    toggleShopBookmark(request.isSaved, request.shopId)
                }
            })
        }
    }

    /**
     * Latest total count from the new-items entry component, written by observeNewItemsCount; it
     * falls back to 0 when the state is not a success.
     */
    private var newItemsTotalCount = 0

    /**
     * Rebinds every row when the goods aspect-ratio preference changes, so product images are
     * measured again with the new ratio; changes to other keys are ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == preferenceStore.keyOf(preferenceStore::goodsAspectRatio)) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private val marketingPage: ScreenLogger by lazy {
        ScreenLogger(activity, "Bookmark")
    }

    /**
     * Scrolls the list back to the top instead of leaving the screen; it does nothing when the
     * view has not been created yet.
     */
    fun handleBackPressed() {
        if (!::binding.isInitialized) return
        val recyclerView = binding.recyclerView
        recyclerView.smoothScrollToTop()
    }

    override fun getViewModel(): ScreenLogger = marketingPage

    override fun getNavigationName(): NavigationName2 = NavigationNameValues.SHOPS_BOOKMARK

    /**
     * Adds the selected sort id only when it is non-null and non-empty, and copies the result into
     * a LinkedHashMap to match the HashMap return type.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        val map = buildMap<LogExtraKey, Any> {
            val sort = viewModel.selectedSortIdFlow.value
            if (!sort.isNullOrEmpty()) {
                put(LogExtraKeyValues.SORT, sort)
            }
        }
        return LinkedHashMap(map)
    }

    /**
     * Same sort rule as getLogExtraData, applied to the map returned by logExtraDataOf.
     */
    override fun getMarketingExtraData(): HashMap<LogExtraKey, Any> {
        val map = logExtraDataOf()
        val sort = viewModel.selectedSortIdFlow.value
        if (!sort.isNullOrEmpty()) {
            map[LogExtraKeyValues.SORT] = sort
        }
        return map
    }

    /**
     * False while the fragment is not added. Otherwise the state is enabled unless isEmpty is
     * exactly true: null gives true, false gives true, true gives false.
     */
    fun isEnabledState(): Boolean {
        return if (isAdded) {
            viewModel.isEmpty.value?.equals(false) ?: true
        } else false
    }

    /**
     * Sends the regular page-view log first, then reports the same screen to the marketing
     * tracker.
     */
    override fun sendPageViewLog() {
        super<ZigZagSupportFragment>.sendPageViewLog()
        marketingTracker.logScreen(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host implements DdpNavigationListener. It is
        // cleared in onDetach.
        if (context is DdpNavigationListener) {
            listener = context
        }
    }

    /**
     * Assigning the same adapter again makes the RecyclerView drop its current views and bind them
     * anew, so rows pick up the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.recyclerView.adapter = concatAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before super.onCreate so the trace also covers the base class's creation work.
        traceHandle = StartupTraces.startTrace(StartupTraceType.SHOPS_BOOKMARK)
        super.onCreate(savedInstanceState)
    }

    /**
     * Both actions are always shown in the toolbar; the cart icon is a CountBadgeDrawable. Nothing
     * is added when the fragment has no activity.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val activity = activity ?: return
        menu.add(Menu.NONE, 2, Menu.NONE, R.string.search)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(Menu.NONE, 5, 2, R.string.zpay_cart)
            .setIcon(CountBadgeDrawable(activity, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
        // Binding to viewLifecycleOwner makes LiveData in the layout stop updating when the view
        // is destroyed, even though the fragment lives on.
        val binding = BookmarkFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.loading = isScrolledPastHeader
        }
        this.binding = binding
        return binding.root
    }

    /**
     * Closes the open measurement so a destroyed view cannot report a late result.
     */
    override fun onDestroyView() {
        ttiLogger.cancel()
        // RecyclerView adapters throw when an observer that is not registered is removed;
        // runCatching keeps this safe if registration in initObservers never happened.
        runCatching {
            concatAdapter.unregisterAdapterDataObserver(adapterDataObserver)
        }
        super.onDestroyView()
        // Paired with the registration in initObservers, so the listener, which touches binding,
        // is not called while no view exists.
        preferenceStore.sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * The page view is logged and the login guide is checked on every resume. TTI starts only
     * before the view model's first start, so returning to the screen is not measured again.
     */
    override fun onResume() {
        super.onResume()
        sendPageViewLog()
        scheduleLoginGuide()
        if (!viewModel.isStarted) {
            ttiLogger.start()
        }
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
        initResultListener()

        // Stops the startup trace once views, observers and result listeners are in place.
        traceHandle?.stop()
    }

    private fun initViews() {
        binding.apply {
            backButton.setOnClickListener { handleBackPressed() }

            recyclerView.apply {
                adapter = concatAdapter
                // Disables item animations, so rows removed by removeItems disappear without an
                // animation.
                itemAnimator = null
                // Six columns let sections take full, half or third widths; the span count must
                // match the 6 in getSpanSize and DdpItemDecoration.
                val gridLayoutManager = ScrollOffsetAdjustedGridLayoutManager(
                    context = context,
                    spanCount = 6,
                )
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Each item in concatAdapter must implement GridLayoutSpanSize and says how
                    // many of the 6 spans it takes; any other item type makes the cast throw.
                    override fun getSpanSize(position: Int): Int =
                        (concatAdapter.getItem<Any>(position) as GridLayoutSpanSize).getSpanSize(6)
                }
                layoutManager = gridLayoutManager
                addItemDecoration(
                    DdpItemDecoration(
                        context = context,
                        spanCount = 6,
                    ),
                )
                setupScrollListeners()
                EmptyViewCallbacks.onRecyclerView(this)
            }

            // A pull-to-refresh goes through onRefreshRequested, which also cancels TTI.
            refresher.setOnRefreshListener(::onRefreshRequested)
            refresher.isEnabled = true
            composeView.setContent {
                val density = LocalDensity.current
                // Keeps the density but forces the font scale to 1.0, so the empty-state text
                // ignores the system font size.
                CompositionLocalProvider(LocalDensity provides Density(density.density, 1.0f)) {
                    EmptyShopsBookmark()
                }
            }
        }
    }

    /**
     * A user-started reload is not a first load, so the running TTI measurement is cancelled
     * rather than finished.
     */
    private fun onRefreshRequested() {
        refresh()
        ttiLogger.cancel()
    }

    private fun setupScrollListeners() {
        binding.apply {
            // On every scroll this updates the past-header flag and the header shadow, and hides
            // the footer divider as soon as the list is off the top.
            val onScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val offset: Int = recyclerView.computeVerticalScrollOffset()
                    updateScrolledState(offset, recyclerView.height)

                    // binding.container holds the sticky header; while it is shown, the header
                    // divider stays hidden.
                    val isVisible = (binding.container.visibility == View.VISIBLE)
                    updateShadowVisibility(offset, isVisible)
                    // hide tooltip on scroll
                    if (offset > 0) {
                        // clearAnimation stops any running animation first, so the animation
                        // cannot make the divider visible again after GONE is set.
                        binding.footerDivider.clearAnimation()
                        binding.footerDivider.visibility = View.GONE
                    }
                }
            }
            recyclerView.addOnScrollListener(onScrollListener)
            scrollListener = onScrollListener
            // Added separately so view tracking receives scroll events independently of the layout
            // updates above.
            recyclerView.addOnScrollListener(ViewTrackingScrollListener())
            // Only attachment matters: it is used to scroll the category carousel once when its
            // row first appears.
            recyclerView.addOnChildAttachStateChangeListener(
                object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: View) {
                        onChildViewAttached(view)
                    }

                    override fun onChildViewDetachedFromWindow(view: View) {
                        // do nothing
                    }
                },
            )
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are dropped with the view and added again
     * when the view is recreated.
     */
    private fun initObservers() {
        with(viewModel) {
            // loadingState works as a one-shot reset signal: true clears the list and is posted
            // back to false so the same value does not reset it again.
            loadingState.observe(viewLifecycleOwner) { reset: Boolean ->
                if (reset) {
                    resetList()
                    viewModel.loadingState.postValue(false)
                }
            }
            // The refresh spinner follows the view model's isLoading on every state; Loading
            // itself changes nothing else.
            itemListState.observe(viewLifecycleOwner) { state ->
                binding.refresher.isRefreshing = viewModel.isLoading.value
                when (state) {
                    is UiState.Success -> onListStateChanged(state)
                    is UiState.Failure -> showError(state)
                    UiState.Loading -> Unit
                }
            }
            // Each action event is handled once and routed to the handler registered in
            // actionHandler for its class.
            actionRequests.observeEvent(viewLifecycleOwner) { action ->
                actionHandler.dispatch(action)
            }
            // The filter runs before distinctUntilChanged, so values seen before the first page
            // view are dropped; after that, the page view is sent again each time the sort id
            // changes.
            selectedSortIdFlow
                .filter { isPageViewLogSent() }
                .distinctUntilChanged()
                .onEach { sendPageViewLog() }
                .launchIn(lifecycleScope)
        }
        preferenceStore.sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        // Registering an observer twice makes the adapter throw; runCatching covers a view
        // recreated while the fragment and concatAdapter survive.
        runCatching {
            concatAdapter.registerAdapterDataObserver(adapterDataObserver)
        }
    }

    /**
     * Receives the photo picker's result; it is registered with this fragment as lifecycle owner
     * under the picker's TAG.
     */
    private fun initResultListener() {
        childFragmentManager.setFragmentResultListener(
            PhotoPickerBottomSheetDialog.TAG,
            this,
        ) { _: String, bundle: Bundle ->
            val list: List<PhotoPickerResult>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On API 34 and above the typed getter is used, with runCatching so a failed read
                // gives null; older versions use the deprecated untyped getter.
                runCatching {
                    bundle.getParcelableArrayList("RESULT_LIST", PhotoPickerResult::class.java)
                }.getOrNull()
            } else @Suppress("DEPRECATION") bundle.getParcelableArrayList("RESULT_LIST")
            // Only the first picked photo is used; a missing or empty list ends here.
            val result = list?.firstOrNull() ?: return@setFragmentResultListener
            // GIFs cannot be story backgrounds, so a toast is shown and the editor is not opened.
            if (result.mimeType == GIF_MIME_TYPE) {
                showToast(R.string.story_background_gif_unavailable_toast)
                return@setFragmentResultListener
            }
            val context = requireContext()
            val uri = result.uri.toString()
            StoryEditorActivity.startEditor(
                context,
                intent = StoryEditorActivity.createIntent(requireContext(), uri),
            )
        }
    }

    /**
     * Runs after the first layout following the first insertion. It marks TTI as successful, then
     * hands the visible rows to atfTracker as the items that must finish rendering.
     */
    private fun onInitialItemsRendered() {
        ttiLogger.setResult(TtiLogType.TtiResult.SuccessResult2)
        // Positions in the visible range whose items are Trackable are kept; a failed lookup is
        // skipped through runCatching instead of aborting the whole list.
        val trackables = binding.recyclerView.layoutManager
            ?.visibleRange()
            ?.mapNotNull { position ->
                runCatching {
                    (concatAdapter.getItem(position) as? Trackable)?.takeUnless { trackable ->
                        // Components that are still loading are not counted as rendered
                        if (trackable is DDPComponentViewModel) {
                            trackable.state.value is ComponentState.Loading
                        } else {
                            trackable is ComposeContainerComponent<*> &&
                                trackable.viewModel.state.value is ComponentState.Loading
                        }
                    }
                }.getOrNull()
            }
            ?: emptyList()
        // If none of the registered trackables is still waiting, completeIfIdle can end the
        // measurement at once instead of waiting for atfItemObserver reports.
        atfTracker.registerRootTrackables(trackables)
        atfTracker.completeIfIdle()
    }

    /**
     * When the category list row attaches for the first time after a reset, the category carousel
     * inside the sticky container is scrolled to its checked entry.
     */
    private fun onChildViewAttached(view: View) {
        val layoutManager = binding.recyclerView.layoutManager ?: return
        val position = layoutManager.getPosition(view)
        // Null when the current items hold no category list, in which case nothing happens.
        val categoryPosition = concatAdapter.indexOfItem { it is DDPFakeCategoryListChildItem }
        if (categoryPosition != null && position == categoryPosition && !categoryScrolled) {
            // The carousel is looked up in the sticky header container, not in the attached row;
            // if it is not there yet, the flag stays false and a later attach tries again.
            val rvCategory = binding.container.findViewById<RecyclerView>(R.id.rvCategory) ?: return
            val categoryAdapter = rvCategory.adapter as DDPCategoryCarouselAdapter
            val selectedIndex = categoryAdapter.currentList.indexOfFirstOrNull { it.isChecked }
            // Centers the checked category without animation; with none checked the index falls
            // back to 0.
            rvCategory.scrollToCenter(selectedIndex.orZero(), false)
            categoryScrolled = true
        }
    }

    /**
     * Clears the shown sections before reloading, so old rows are not shown while the new list
     * loads.
     */
    private fun refresh() {
        resetList()
        viewModel.reload()
    }

    /**
     * Brings the screen back to an empty state: no section adapters, no sticky header views, no
     * category scroll done and no header bindings.
     */
    private fun resetList() {
        removeAllAdapters()
        binding.container.removeAllViews()
        categoryScrolled = false
        stickyHeaderController.clearBindings()
    }

    private fun removeAllAdapters() {
        // ConcatAdapter.adapters returns a copy of its list, so removing adapters inside this loop
        // does not disturb the iteration.
        concatAdapter.adapters.forEach { adapter ->
            concatAdapter.removeAdapter(adapter)
        }
    }

    // Removes the items that are no longer in the new list from the adapters that hold them
    private fun removeItems(currentItems: List<DDPBaseItem>, newItems: List<DDPBaseItem>) {
        // subtract compares items with equals, while the removal inside each adapter uses
        // areItemsTheSame. An adapter left empty is cleared and removed from concatAdapter, so no
        // empty section stays in the chain.
        for (item in currentItems.subtract(newItems)) {
            val adapter = concatAdapter.findAdapterByItem(item) as? DDPAdapter ?: continue
            val list = adapter.currentList.toMutableList()
            list.removeAll { it.areItemsTheSame(item) }
            if (list.isEmpty()) {
                adapter.submitList(null)
                concatAdapter.removeAdapter(adapter)
                continue
            }
            adapter.submitList(list)
        }
    }

    /**
     * Returns whether the guide was scheduled. It is shown 400 ms later through the root view;
     * when there is no view, nothing is posted even though true is returned.
     */
    private fun scheduleLoginGuide(): Boolean {
        if (!shouldShowLoginGuide()) {
            return false
        }
        view?.postDelayed(::showLoginGuide, 400L)
        return true
    }

    /**
     * Shown only when the guide was never dismissed, the user is logged out and at least 5 shops
     * are saved; for example, 4 saved shops gives false.
     */
    private fun shouldShowLoginGuide(): Boolean =
        !preferenceStore.zigzagLoginGuideShown && !AccountManager.isLoggedIn() && savedShopListViewModel.getTotalCount() >= 5

    private fun markLoginGuideShown() {
        preferenceStore.zigzagLoginGuideShown = true
    }

    /**
     * Each way of closing the sheet (sign-up, skip or dismiss) sets the shown flag, so
     * shouldShowLoginGuide returns false from then on.
     */
    private fun showLoginGuide() {
        val context = context
        if (context != null) {
            val sheet = ZSimpleBottomSheet(context).apply {
                setLottie(ImageProviders.ImageType2.BOOKMARK)
                setTitleRes(R.string.zigzag_login_guide_message_bookmark)
                setMessageRes(R.string.zigzag_login_guide_desc)
                setButtonOrientation(1)
                addEmphasisButtonResWithListener(R.string.zigzag_login_guide_signup) { _ ->
                    markLoginGuideShown()
                    activity?.let { activity -> ZigZagAccountLoginActivity.start(activity) }
                }
                addNormalButtonResWithListener(R.string.zigzag_login_guide_skip) { _ ->
                    markLoginGuideShown()
                }
                setOnDismissListener { _ ->
                    markLoginGuideShown()
                }
            }
            sheet.showSafely()
        }
        // The login-guide page view is logged after the context check whether or not the sheet was
        // created.
        AnalyticsLogger.logPageView(LogNavigation(NavigationNameValues.LOGIN_GUIDE))
    }

    /**
     * Chooses between a full rebuild and applying removals to the sections already shown.
     */
    private fun onListStateChanged(state: UiState.Success<List<DDPBaseItem>>) {
        // With no adapters yet, all sections are built from the new list.
        if (concatAdapter.adapters.isNotEmpty()) {
            // When the recommended-shops list was showing, it is dropped and the sections are
            // rebuilt from the new list.
            if (concatAdapter.adapters.first() is DDPRecommendedShopCardListAdapter) {
                removeAllAdapters()
            } else {
                // When the new list also does not start with recommended shops, only rows missing
                // from it are removed and no adapters are created.
                if (state.item.first() !is DDPRecommendedShopListComponent) {
                    removeItems(concatAdapter.currentItems(), state.item)
                    return
                }
                // A switch from bookmarked sections to recommended shops needs a full reset,
                // including sticky header views and bindings.
                resetList()
            }
        }
        createAdapters(state.item).forEach { adapter ->
            concatAdapter.addAdapter(adapter)
        }
        // When the recommended-shops list comes first, TTI success is recorded on the next
        // pre-draw, but only if the measurement is still open.
        val firstAdapter = concatAdapter.adapters.firstOrNull()
        if (firstAdapter is DDPRecommendedShopCardListAdapter) {
            val recyclerView = binding.recyclerView.takeUnless { ttiLogger.isCompleted() }
            recyclerView?.doOnFirstDraw {
                ttiLogger.setResult(TtiLogType.TtiResult.SuccessResult2)
            }
        }
    }

    /**
     * NoDataException shows the server error status without a retry; other errors show an error
     * state whose retry calls refresh. In both cases TTI ends as a failure.
     */
    private fun showError(state: UiState.Failure) {
        val errorView = binding.emptyView
        val throwable = state.throwable

        if (throwable is NoDataException) {
            errorView.setStatus(ErrorType.SERVER)
        } else {
            errorView.setErrorState(throwable) {
                this.refresh()
            }
        }

        ttiLogger.setResult(TtiLogType.TtiResult.FailureResult(state.throwable.throwableToTtiType()))
        ttiLogger.finish()
    }

    /**
     * Follows the total count of the new-items entry component; other items return at once. The
     * observation is bound to the view lifecycle and ignores null states.
     */
    private fun observeNewItemsCount(item: DDPBaseItem) {
        val entryViewModel = (item as? DDPBookmarkShopNewItemsEntryComponentBinder)?.viewModel as? DDPBookmarkShopNewItemsEntryContentBinder ?: return
        val uiState = entryViewModel.componentLiveData
        uiState.filterNotNull().observe(viewLifecycleOwner) { state ->
            val entry = (state as? UiState.Success<*>)?.item as DdpBookmarkShopNewItemsEntry?
            newItemsTotalCount = entry?.totalCount.orZero()
        }
    }

    /**
     * Returns null for an empty list, so callers add no empty section. Every adapter shares the
     * lifecycle, logging helper, view pool and render callbacks.
     */
    private fun createDdpAdapter(items: List<DDPBaseItem>): DDPAdapter? {
        if (items.isEmpty()) {
            return null
        }
        val adapter = DDPAdapter(
            lifecycle,
            commonHelper,
            { recyclerView -> ViewHolderTracker(recyclerView, commonHelper) },
            recycledViewPool,
            impressionTrackerProvider,
            {
                SubViewImpressionTracker({ logObject, logExtraData ->
                    commonHelper.logEvent(logObject, logExtraData)
                })
            },
            carouselListener = atfItemObserver,
            carouselState = atfTracker,
        )
        adapter.submitList(items)
        return adapter
    }

    /**
     * Builds adapters in list order. A product-card group first flushes the plain items collected
     * before it into a DDPAdapter, then gets its own DdpCategoryAdapter; a recommended-shop list
     * gets its own adapter. For example, [A, B, Group, C] gives DDPAdapter[A, B],
     * DdpCategoryAdapter(Group), DDPAdapter[C].
     */
    private fun createAdapters(items: List<DDPBaseItem>): List<DataBindingAdapter<DDPBaseItem>> {
        val adapters = mutableListOf<DataBindingAdapter<DDPBaseItem>>()
        val pendingItems = mutableListOf<DDPBaseItem>()
        // Every item gets the screen's navigation logger, either through its view model for
        // compose containers or directly for other logger-aware components.
        items.forEachIndexed { index, item ->
            if (item is ComposeContainerComponent<*>) {
                item.viewModel.attachLogger(navigation)
            } else if (item is LoggerAwareComponent) {
                item.attachLogger(navigation)
            }
            if (item is DDPBookmarkProductCardGroupComponentViewModel) {
                // The index passed below is the group's position in the full item list, not in
                // concatAdapter.
                createDdpAdapter(drainItems(pendingItems))?.let { adapters.add(it) }
                adapters.add(
                    DdpCategoryAdapter(
                        viewLifecycleOwner,
                        commonHelper,
                        item,
                        concatAdapter,
                        true,
                        atfItemObserver,
                        stickyHeaderController,
                        index,
                    ),
                )
                // The sticky header controller watches this group so it can pin the group's header
                // while it scrolls.
                stickyHeaderController.observeItems(item)
            } else if (item is DDPRecommendedShopListComponent) {
                val recommendedViewModel = item.viewModel as DDPRecommendedShopListViewModel
                adapters.add(DDPRecommendedShopCardListAdapter(recommendedViewModel, this, atfItemObserver))
            } else {
                // Plain items wait here until the next group or the end of the list flushes them
                // into one DDPAdapter.
                pendingItems.add(item)
            }
            observeNewItemsCount(item)
        }
        // Flushes items collected after the last group, so trailing plain items are not lost.
        createDdpAdapter(drainItems(pendingItems))?.let { adapters.add(it) }
        return adapters
    }

    /**
     * Returns a snapshot and empties the source list, so the same buffer can collect the next run
     * of items.
     */
    private fun drainItems(items: MutableList<DDPBaseItem>): List<DDPBaseItem> {
        val drained = items.toList()
        items.clear()
        return drained
    }

    /**
     * Writes the LiveData only when the value changes, so bound views are not notified on every
     * scroll event; e.g. height 2000 and offset 2100 give true.
     */
    private fun updateScrolledState(offset: Int, height: Int) {
        with(binding) {
            val isScrolled = offset > height
            if (isScrolledPastHeader.value != isScrolled) {
                isScrolledPastHeader.value = isScrolled
            }
        }
    }

    /**
     * The divider is hidden at the very top (offset 0) and while the sticky header is visible, and
     * shown otherwise.
     */
    private fun updateShadowVisibility(offset: Int, isStickyHeaderVisible: Boolean) {
        scrollOffsetY = offset
        binding.headerDivider.isVisible = offset != 0 && !isStickyHeaderVisible
    }

    /**
     * Only a saved shop may trigger the similar-shops dialog, whose display is decided by the
     * manager; the coroutine is tied to the fragment's lifecycleScope.
     */
    private fun toggleShopBookmark(isSaved: Boolean, shopId: String): Job =
        lifecycleScope.launch {
            if (isSaved) similarShopDialogManager.showIfNeeded(childFragmentManager, shopId)
        }

    private fun toggleGoodsSaved(
        productCard: DDPProductCard,
        logExtraData: HashMap<LogExtraKey, Any>? = null,
        logObject: LogObject?,
    ) {
        // binding.root and childFragmentManager are needed below, so nothing is done once the
        // fragment is detached.
        if (!isAdded) {
            return
        }
        SavedProductHelper.saveDdpProductAuto(
            binding.root,
            childFragmentManager,
            navigation,
            productCard,
            logExtraData,
            logObject,
        )
    }

    /**
     * Empty state for an empty saved-shops list: a title, a centered description and an
     * illustration, stacked and centered on screen.
     */
    @Composable
    private fun EmptyShopsBookmark() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.shops_bookmark_guide_text_1),
                color = ZigzagTheme.colors.textPrimary,
                style = ZigzagTheme.typography.titleMedium,
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_6)))
            Text(
                text = stringResource(R.string.shops_bookmark_guide_text_2),
                color = ZigzagTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = ZigzagTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_16)))
            // The drawable is loaded through ResourceProvider with the current composition context
            // and wrapped in a painter; it has no content description.
            Image(
                painter = rememberDrawablePainter(
                    ResourceProvider(LocalContext.current).getDrawable(R.drawable.empty_shops_bookmark),
                ),
                contentDescription = null,
            )
        }
    }

    /**
     * Studio preview of the empty state on a white background, using the Material theme adapter.
     */
    @Preview
    @Composable
    fun EmptyScreenPreview() {
        MdcTheme {
            Box(modifier = Modifier.background(Color.White)) {
                EmptyShopsBookmark()
            }
        }
    }
}
