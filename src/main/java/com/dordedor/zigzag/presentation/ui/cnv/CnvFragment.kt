/*
 * Shows a page of modules in a six-span grid, driven by CnvViewModel's state, module-event and
 * loading flows. onViewCreated hands the lazily built registry and an action dispatcher to the
 * view model, sets up the list, starts the collectors and fetches, using deep-link query
 * parameters when present. Each state goes through applyRenderState, which toggles the refresh,
 * error and list views and submits modules. After each diff commits, flushPendingActions replays
 * buffered page events and refreshes the impression and sticky-header trackers. Logging data,
 * callbacks and the registry owner are looked up on the parent fragment first, then on the
 * activity.
 */
package com.dordedor.zigzag.presentation.ui.cnv

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.CnvFragmentBinding
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvRenderParam
import com.dordedor.zigzag.feature.cnv.domain.model.CnvTriggerType
import com.dordedor.zigzag.feature.cnv.presentation.CnvGridSpacingDecoration
import com.dordedor.zigzag.feature.cnv.presentation.CnvModuleAdapter
import com.dordedor.zigzag.feature.cnv.presentation.CnvPageEvent
import com.dordedor.zigzag.feature.cnv.presentation.CnvUiState
import com.dordedor.zigzag.feature.cnv.presentation.LoadResult
import com.dordedor.zigzag.feature.cnv.presentation.registry.CnvModuleRegistry
import com.dordedor.zigzag.feature.cnv.presentation.registry.CnvRegistryOwner
import com.dordedor.zigzag.feature.cnv.presentation.registry.KeyStore2
import com.dordedor.zigzag.feature.cnv.presentation.registry.registerModules
import com.dordedor.zigzag.feature.cnv.presentation.sticky.CnvStickyHeaderHandler
import com.dordedor.zigzag.presentation.ui.cnv.state_holder.FlagStateHolder
import com.dordedor.zigzag.presentation.ui.home.cnv.CnvItemCallback
import com.dordedor.zigzag.presentation.ui.home.cnv.CnvUiState as CnvLoadState
import com.dordedor.zigzag.presentation.ui.home.cnv.CnvPositionCallback
import com.dordedor.zigzag.presentation.ui.home.cnv.CnvTextCallback
import com.dordedor.zigzag.presentation.ui.home.ux_list.UxListFeatureFlags
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.smoothScrollToTop
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.GridSpanUtils
import com.dordedor.zigzag.util.oneoff.OneOffManager
import com.dordedor.zigzag.viewtracking.ViewTrackingScrollListener
import com.dordedor.zigzag.viewtracking.compose.ComposeImpressionTracker
import com.dordedor.zigzag.viewtracking.impression.ImpressionLogger
import com.dordedor.zigzag.viewtracking.impression.ListImpressionTracker
import com.dordedor.zigzag.viewtracking.impression.RecyclerViewImpressionTracker
import com.dordedor.zigzag.viewtracking.impression.SubViewImpressionTracker
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationLogProvider
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import events.EventHub
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.analytics.LogParam
import app.analytics.PageName
import app.cnv.renderer.CnvModuleRendererConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import cnv.log.LogExtraDataStore
import pagelog.LogExtraDataStoreOwner
import cnv.log.LogStateUpdateListener

/**
 * Acts as a tab page: the host calls onTabReselected and handleBackPressed, and can also drive
 * scroll, visibility and deep links through the public methods.
 */
class CnvFragment : ZigZagSupportFragment(), BackPressHandler {
    /**
     * Non-null only between onCreateView and onDestroyView; the private helpers that use binding!!
     * must only run while the view exists.
     */
    private var binding: CnvFragmentBinding? = null
    private var stickyHeaderHandler: CnvStickyHeaderHandler? = null
    private var impressionTracker: RecyclerViewImpressionTracker? = null
    /**
     * Last state applied to the views, kept so that the next state can be compared against it
     * (Loading to Success, Success to Success).
     */
    private var renderState: LoadResult<CnvUiState>? = null

    /**
     * The same holder goes to the view model through parametersOf and to registerModules through
     * its expandedFlow, so both see one expanded state.
     */
    private val flagStateHolder by lazy { FlagStateHolder(UxListFeatureFlags.isEnabled) }
    private val keyStore = KeyStore2()
    /**
     * Built on first access by createRegistry, which also binds it to a parent CnvRegistryOwner;
     * the first access happens in onViewCreated through viewModel.registerComponents.
     */
    private val registry: CnvModuleRegistry by lazy { createRegistry() }
    /**
     * Every tracker built here logs through this logger, so all impressions end up in
     * logImpression.
     */
    private val impressionLogger = ImpressionLogger(::logImpression)
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private val rendererConfig by lazy { createRendererConfig() }
    private val moduleAdapter by lazy { CnvModuleAdapter(registry, rendererConfig) }
    /**
     * Preloads the modules after each child as it attaches, so their data can be ready before they
     * scroll into view.
     */
    private val attachStateListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            val recyclerView = binding!!.rvModuleList
            val childAdapterPosition = recyclerView.getChildAdapterPosition(view)
            // NO_POSITION means the view has no adapter position, so there is nothing to preload
            // after it.
            if (childAdapterPosition == RecyclerView.NO_POSITION) return

            val itemCount = moduleAdapter.itemCount
            if (itemCount == 0) return

            // 붙은 아이템 다음 모듈들을 미리 불러온다
            val start = (childAdapterPosition + 1).coerceAtMost(itemCount)
            val end = (childAdapterPosition + 1 + PRELOAD_AHEAD_COUNT).coerceAtMost(itemCount)
            for (i in start until end) {
                // This runs again on every attach, so one module can receive PRELOAD several
                // times; a failing lookup only skips that index.
                runCatching { moduleAdapter.getModuleAt(i) }.getOrNull()
                    ?.dispatchActions(CnvTriggerType.PRELOAD)
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) = Unit
    }
    /**
     * Receives each scroll delta together with the offset and the first visible position; it is
     * reset whenever the page is sent back to the top.
     */
    private val scrollController = ClampedCounter()
    /**
     * Holds page events flagged isPending until the next list commit; they are replayed and
     * cleared in flushPendingActions and dropped in onDestroyView.
     */
    private val pendingActions = ArrayList<CnvPageEvent>()
    /**
     * Shares the parent's or the activity's store when one exists, otherwise uses a private one;
     * extraData feeds getLogExtraData, pendingData feeds getNavigationSub, and the store is
     * cleared on each Loading-to-Success load.
     */
    private val logHelper: LogExtraDataStore by lazy {
        findParentOrActivity<LogExtraDataStoreOwner>()?.logExtraDataStore
            ?: LogExtraDataStore()
    }
    /**
     * The owner key is null when neither the parent nor the activity is a CnvRegistryOwner.
     */
    private val viewModel: CnvViewModel by viewModel {
        parametersOf(pageKey, findParentOrActivity<CnvRegistryOwner>()?.cnvOwnerKey, flagStateHolder)
    }

    /**
     * Empty string when the fragment has no arguments or no page key.
     */
    private val pageKey: String
        get() = arguments?.getString(ARG_PAGE_KEY) ?: ""

    /**
     * False while no view exists, because a null offset is not equal to 0.
     */
    val isAtTop: Boolean
        get() = binding?.rvModuleList?.computeVerticalScrollOffset() == 0

    val isLoadingState: Boolean
        get() = viewModel.stateFlow.value.isLoading()

    /**
     * Goes through the non-fixed path of updateScrollTop, which jumps to position 0 without
     * animation.
     */
    override fun onTabReselected() {
        updateScrollTop(isFixedState = false)
    }

    /**
     * Removing the laid-out children and setting the adapter again makes the list rebind every
     * visible row; does nothing without a view.
     */
    fun resetAdapter() {
        val binding = binding ?: return
        binding.rvModuleList.removeAllViewsInLayout()
        binding.rvModuleList.adapter = moduleAdapter
    }

    fun hasContentState(): Boolean {
        return viewModel.stateFlow.value.isSuccess()
    }

    /**
     * Returns whether the grid layout manager reports vertical scrolling, and false when there is
     * no view or layout manager.
     */
    override fun handleBackPressed(): Boolean {
        return binding?.rvModuleList?.layoutManager?.canScrollVertically() ?: false
    }

    override fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any>? {
        return findParentOrActivity<NavigationLogProvider>()?.getImpressionLogExtraData()
            ?: super.getImpressionLogExtraData()
    }

    /**
     * Starts from the provider's map, or from the base class's map, and merges logHelper.extraData
     * into it; returns null when both sources give null.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        val provider = findParentOrActivity<NavigationLogProvider>()
        val data = provider?.getLogExtraData() ?: super.getLogExtraData()
        data?.putAll(logHelper.extraData)
        return data
    }

    override fun getNavigationName(): NavigationName2 {
        return findParentOrActivity<NavigationLogProvider>()?.getNavigationName()
            ?: PageName.CANVAS
    }

    /**
     * PAGE_KEY always overrides the parent's value, then pendingData is merged in, so a pending
     * entry with the same key wins.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        val map = findParentOrActivity<NavigationLogProvider>()?.getNavigationSub()
            ?: hashMapOf()
        map[LogParam.PAGE_KEY] = pageKey
        map.putAll(logHelper.pendingData)
        return map
    }

    /**
     * Refetches with the given parameters; with no argument it fetches with an empty list.
     */
    fun renderParams(renderParamList: List<CnvRenderParam> = emptyList()) {
        viewModel.fetch(renderParamList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to container, because the fragment manager adds the root view itself.
        return CnvFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * Trackers, the sticky handler, pending events and the attach listener are released before the
     * adapter is detached and binding cleared, while their views still exist.
     */
    override fun onDestroyView() {
        viewModel.resetUserBehavior()
        impressionTracker?.reset()
        impressionTracker?.stopTracking()
        impressionTracker = null
        stickyHeaderHandler?.detach()
        stickyHeaderHandler = null
        pendingActions.clear()
        binding!!.rvModuleList.removeOnChildAttachStateChangeListener(attachStateListener)
        binding!!.rvModuleList.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Re-reads the feature flag because it may have changed while the page was paused, then
     * resumes impression tracking.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setExpanded(UxListFeatureFlags.isEnabled)
        impressionTracker?.startTracking()
    }

    /**
     * The registry and dispatcher must reach the view model before setupRecyclerView builds the
     * adapter on that registry and before the first fetch emits.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.registerComponents(registry)
        viewModel.bindUserBehaviorDispatcher(
            CnvActionDispatcherImpl(
                fragmentManagerProvider = { childFragmentManager },
                rootViewProvider = { getView() },
                navigationProvider = { navigation },
                viewModelProvider = { viewModel },
                pageLogState = logHelper,
                logStateUpdateListenerProvider = { findParentOrActivity<LogStateUpdateListener>() }
            )
        )
        setupRecyclerView()
        observeStateFlows()
        observeProductEvents()
        val deepLinkUri = arguments?.getString(ARG_DEEP_LINK_URI)
        // Removing the consumed deep link means a recreated view fetches without it instead of
        // applying it again.
        arguments?.remove(ARG_DEEP_LINK_URI)
        // With no deep link, or none that parses, the fetch still runs with an empty parameter
        // list.
        val initialParams = deepLinkUri?.let { parseDeepLinkParams(it) }.orEmpty()
        viewModel.fetch(initialParams)
    }

    /**
     * 딥링크 쿼리 파라미터로 CNV를 다시 불러온다.
     * 파싱 결과가 비면 무시한다.
     */
    fun applyDeepLink(deepLinkUri: String) {
        val initialParams = parseDeepLinkParams(deepLinkUri)
        if (initialParams.isEmpty()) return
        viewModel.fetch(initialParams)
    }

    /** 현재 렌더된 첫 module type. */
    fun getCurrentModuleType(): CnvModuleType? =
        (viewModel.stateFlow.value as? LoadResult.Success<CnvUiState>)?.item?.modules?.firstOrNull()?.type

    /**
     * Hides (true) or shows again (false) the module list; the host hides it on tab reselect and
     * shows it once a deep link has rendered.
     */
    fun hideModuleList(hidden: Boolean) {
        // Uses INVISIBLE rather than GONE, so the list keeps its layout size while hidden.
        binding?.rvModuleList?.isInvisible = hidden
    }

    fun setScrollTopBottomMargin(bottomMargin: Int) {
        val binding = binding ?: return
        binding.ibScrollTop.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.bottomMargin = bottomMargin
        }
    }

    /**
     * Impressions are dropped unless the fragment is resumed; the page's impression extras are
     * merged after the tracker's extras, so they win on equal keys.
     */
    private fun logImpression(logObject: LogObject, logExtraData: HashMap<LogExtraKey, Any>?) {
        if (isResumed) {
            val data = createParamMap()
            logExtraData?.let(data::putAll)
            getImpressionLogExtraData()?.let(data::putAll)
            AnalyticsLogger.logNavigationObjectWithData(
                navigation = navigation,
                logObject = logObject,
                data = data
            )
        }
    }

    /**
     * Three collectors run in the view lifecycle scope; repeatOnLifecycle cancels them on STOP and
     * restarts them on each START.
     */
    private fun observeStateFlows() = with(viewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    stateFlow.collectLatest {
                        // Read before applyRenderState overwrites renderState: Success after
                        // Success, such as a refreshed list, updates the views without notifying
                        // the parent, while Loading then Success notifies Idle.
                        val isStillSuccess = (renderState is LoadResult.Success && it is LoadResult.Success)
                        applyRenderState(it)
                        if (!isStillSuccess) {
                            notifyParentState(it)
                        }
                    }
                }

                launch {
                    moduleFlow.collect { list ->
                        list.forEach {
                            // Pending events wait for the next list commit; the rest are handled
                            // at once against the list currently shown.
                            if (it.isPending) pendingActions.add(it) else handleAction(it)
                        }
                    }
                }

                launch {
                    loadingFlow.collect {
                        updateMiniLoader(isLoading = it)
                    }
                }
            }
        }
    }

    /**
     * Requires a live view; called once from onViewCreated.
     */
    private fun setupRecyclerView(): Unit = with(binding!!) {
        val recyclerView = binding!!.rvModuleList
        binding!!.ibScrollTop.setOnClickListener {
            resetScrollToTop()
        }
        // Besides the refresh trigger, clears the stored nested layout states so refreshed modules
        // do not restore old inner scroll positions, and logs a navigation event.
        binding!!.swipeRefresher.setOnRefreshListener {
            viewModel.handleTrigger(CnvTriggerType.PULL_TO_REFRESH)
            rendererConfig.layoutStateStoreMap.clear()
            AnalyticsLogger.logNavigation(navigation)
        }
        recyclerView.apply {
            // Inside apply, recycledViewPool resolves to this RecyclerView's own pool, so the
            // top-level list keeps no recycled views of the ad banner card type.
            recycledViewPool.setMaxRecycledViews(
                registry.toIndex(CnvModuleType.AD_BANNER_CARD),
                0
            )
            // With no item animator, list updates apply without animated transitions.
            itemAnimator = null
            adapter = moduleAdapter
            layoutManager = GridLayoutManager(context, GRID_SPAN_COUNT).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Each module chooses its width out of 6 spans, for example 3 for half a
                        // row; if a lookup fails the item spans the full row.
                        return runCatching { moduleAdapter.getModuleAt(position).spanSize(spanCount) }
                            .getOrNull()
                            ?: GRID_SPAN_COUNT
                    }
                }
            }
            addItemDecoration(CnvGridSpacingDecoration(moduleAdapter))
            addOnScrollListener(ViewTrackingScrollListener())
            addOnChildAttachStateChangeListener(attachStateListener)
        }

        // Tracks the top-level rows and stays idle unless the fragment is resumed.
        impressionTracker = RecyclerViewImpressionTracker(
            recyclerView = recyclerView,
            logger = impressionLogger,
            isTrackingEnabled = { isResumed }
        )

        stickyHeaderHandler = CnvStickyHeaderHandler(
            recyclerView = recyclerView,
            stickyContainer = binding!!.stickyHeaderContainer,
            registry = registry,
            rendererConfig = rendererConfig,
            getAdapter = { moduleAdapter }
        ).also {
            // Attached once here and detached in onDestroyView.
            it.attach()
        }

        binding!!.rvModuleList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The first visible adapter position, clamped to 0 when no item is visible.
                val firstVisibleSpan = recyclerView.getFirstVisibleSpan()
                val isHoldScroll = scrollController.update(
                    dy,
                    recyclerView.computeVerticalScrollOffset(),
                    firstVisibleSpan
                )
                // The scroll-top button is shown only while the counter value exceeds the list
                // height; for example, a 1800 px list shows it at 2000.
                binding!!.ibScrollTop.visibility = if (isHoldScroll > recyclerView.height) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The parent gets position, counter value, delta and sticky-header visibility on
                // every scroll event.
                findParentOrActivity<CnvPositionCallback>()?.onPositionChanged(
                    firstVisibleSpan,
                    isHoldScroll,
                    dy,
                    stickyHeaderHandler?.hasVisibleItem() ?: false
                )
            }
        })
    }

    /**
     * Resets the counter first so the button state restarts, then jumps to position 0 without
     * animation.
     */
    private fun resetScrollToTop() {
        scrollController.reset()
        binding!!.rvModuleList.scrollToPosition(0)
    }

    /**
     * Only ScrollToModule is handled; an id missing from the current list is ignored.
     */
    private fun handleAction(action: CnvPageEvent) {
        when (action) {
            is CnvPageEvent.ScrollToModule -> {
                val index = moduleAdapter.currentList.indexOfFirst { it.id == action.moduleId }
                if (index >= 0) {
                    scrollToPositionSmooth(index)
                }
            }
        }
    }

    private fun applyRenderState(state: LoadResult<CnvUiState>) {
        // True only when a Loading state is followed by Success, which marks a fresh load.
        val isPrevLoadingState = (renderState is LoadResult.Loading && state is LoadResult.Success)
        renderState = state

        val binding = binding!!
        when (state) {
            is LoadResult.Success -> {
                binding.swipeRefresher.isRefreshing = false
                // Pull to refresh is allowed only when the loaded page asks for it.
                binding.swipeRefresher.isEnabled = state.item.hasPullToRefresh
                binding.rvModuleList.visibility = View.VISIBLE
                binding.errorView.visibility = View.GONE
                updateMiniLoader(state)
                if (isPrevLoadingState) {
                    // A fresh load clears the log extras and the impression history, so
                    // impressions are logged again for the new content.
                    logHelper.clearAll()
                    impressionTracker?.reset()
                }
                // The callback runs after the diff commits, so replayed events find their modules
                // at their new positions.
                moduleAdapter.submitList(state.item.modules) {
                    flushPendingActions(isPrevLoadingState)
                }
            }

            is LoadResult.Failure -> {
                binding.swipeRefresher.isRefreshing = false
                binding.swipeRefresher.isEnabled = false
                // Retry refetches with the view model's default parameters.
                binding.errorView.setErrorState(state.throwable) {
                    viewModel.fetch()
                }
                binding.rvModuleList.visibility = View.GONE
                // Clears the list and any sticky header so nothing stale shows behind the error
                // view.
                moduleAdapter.submitList(null)
                stickyHeaderHandler?.clear()
                updateMiniLoader(state)
            }

            is LoadResult.Loading -> {
                // Loading keeps the current list visible; only the mini loader reflects the load.
                binding.rvModuleList.visibility = View.VISIBLE
                updateMiniLoader(state)
                binding.errorView.visibility = View.GONE
            }

            else -> Unit
        }
    }

    /**
     * Runs after every Success commit: it scrolls to the top only after a fresh load, then
     * re-tracks impressions, updates the sticky header and replays buffered events.
     */
    private fun flushPendingActions(isPrevLoadingState: Boolean) {
        if (isPrevLoadingState) {
            updateScrollTop(isFixedState = false)
        }
        impressionTracker?.scheduleTrackAll()
        stickyHeaderHandler?.update()
        pendingActions.forEach(::handleAction)
        pendingActions.clear()
    }

    /**
     * Maps the state to the parent's load state and returns early for any other type, so the
     * parent is not called.
     */
    private fun notifyParentState(state: LoadResult<CnvUiState>) {
        val uiState = when (state) {
            is LoadResult.Loading -> CnvLoadState.Loading
            is LoadResult.Success -> CnvLoadState.Idle
            is LoadResult.Failure -> CnvLoadState.Error(state.throwable)
            else -> return
        }
        findParentOrActivity<CnvItemCallback>()?.onItemStateChanged(uiState)
    }

    private fun observeProductEvents() = with(viewModel) {
        // Keeps the modules' saved marks in sync with saves made elsewhere; products without a
        // catalog id are skipped.
        subscribeInViewScope(EventHub.productSaved) { event ->
            val catalogProductId = event.savedProduct.product.catalogProductId ?: return@subscribeInViewScope
            setSavedState(catalogProductId = catalogProductId, isSaved = true)
        }

        subscribeInViewScope(EventHub.productsUnsaved) { event ->
            event.productIdList.forEach { identifiable ->
                val catalogProductId = identifiable.catalogProductId ?: return@forEach
                setSavedState(catalogProductId = catalogProductId, isSaved = false)
            }
        }

        // The emitted value is ignored: each distinct change on the main thread re-reads the flag
        // instead.
        subscribeInViewScope(EventHub.uxListChanges
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()) {
                setExpanded(UxListFeatureFlags.isEnabled)
            }
    }

    private fun parseDeepLinkParams(deepLinkUri: String): List<CnvRenderParam> {
        val uri = runCatching { Uri.parse(deepLinkUri) }.getOrNull() ?: return emptyList()
        // queryParameterNames throws for opaque URIs such as "mailto:x", so those URIs give an
        // empty list.
        val queryMap = runCatching {
            uri.queryParameterNames
                .filter { it !in EXCLUDED_QUERY_KEYS }
                .associateWith { uri.getQueryParameter(it) }
        }.getOrNull()
        if (queryMap.isNullOrEmpty()) return emptyList()
        return listOf(CnvRenderParam("DEEPLINK_ENTRY", queryMap))
    }

    /**
     * Wires the registry to the view model's dispatcher, session storage and the banner text
     * callback, registers the default modules and hands the registry to a parent owner if there is
     * one.
     */
    private fun createRegistry(): CnvModuleRegistry {
        val moduleRegistry = CnvModuleRegistry(
            actionDispatcher = viewModel.userBehaviorDispatcher,
            isOneOffDone = ::isOneOffDone,
            videoPlayer = UxListFeatureFlags,
            onMainBannerPageChanged = { _, image ->
                findParentOrActivity<CnvTextCallback>()?.onTextChanged(image.value)
            },
            enabled = GridSpanUtils.Default.enabled(),
            currentTime = MetadataService.Companion::currentTime,
            stringResourceProvider = ResourceUtils.resourceProvider,
            sessionStateHolder = keyStore,
        )

        // 기본 모듈 등록
        moduleRegistry.registerModules(flagStateHolder.expandedFlow)
        // 상위 화면에 레지스트리 전달
        findParentOrActivity<CnvRegistryOwner>()?.bindRegistry(moduleRegistry)
        return moduleRegistry
    }

    /**
     * A module without an id counts as already done.
     */
    private fun isOneOffDone(moduleId: String?): Boolean {
        return moduleId == null || OneOffManager.isDone(moduleId)
    }

    /**
     * Nested lists get trackers from these factories, so they share the fragment's logger and its
     * resumed-only rule.
     */
    private fun createRendererConfig(): CnvModuleRendererConfig {
        return CnvModuleRendererConfig(
            impressionTrackerFactory = ::createImpressionTracker,
            subViewTrackerFactory = ::createSubViewTracker,
            composeImpressionTrackerFactory = ::createComposeTracker,
            scrollViewTrackerFactory = ::createScrollViewTracker,
            recycledViewPool = recycledViewPool,
        )
    }

    private fun createImpressionTracker(recyclerView: RecyclerView): RecyclerViewImpressionTracker {
        return RecyclerViewImpressionTracker(
            recyclerView = recyclerView,
            logger = impressionLogger,
            isTrackingEnabled = { isResumed }
        )
    }

    private fun createSubViewTracker(): SubViewImpressionTracker {
        return SubViewImpressionTracker(
            logger = impressionLogger,
            isTrackingEnabled = { isResumed }
        )
    }

    private fun createComposeTracker(): ComposeImpressionTracker {
        return ComposeImpressionTracker(
            logger = impressionLogger,
            isTrackingEnabled = { isResumed }
        )
    }

    private fun createScrollViewTracker(): ListImpressionTracker {
        return ListImpressionTracker(
            logger = impressionLogger,
            isTrackingEnabled = { isResumed }
        )
    }

    /**
     * A fixed state uses the animated smoothScrollToTop; otherwise the list jumps to position 0
     * without animation. In both cases the counter is reset first.
     */
    fun updateScrollTop(isFixedState: Boolean) {
        scrollController.reset()
        if (isFixedState) {
            binding?.rvModuleList?.smoothScrollToTop()
            return
        }
        scrollToPositionSmooth(0)
    }

    /**
     * Stops any fling, then puts the given position at the top edge with no animation; does
     * nothing without a view or a GridLayoutManager.
     */
    private fun scrollToPositionSmooth(position: Int) {
        val binding = binding ?: return
        binding.rvModuleList.stopScroll()
        val itemLayoutManager = binding.rvModuleList.layoutManager as? GridLayoutManager ?: return
        itemLayoutManager.scrollToPositionWithOffset(position, 0)
    }

    private fun RecyclerView.getFirstVisibleSpan(): Int {
        val layoutManager = layoutManager as? GridLayoutManager
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        return firstVisibleItemPosition.coerceAtLeast(0)
    }

    /**
     * Defaults read the current flow values. The loader shows while loading unless the
     * pull-to-refresh spinner is already showing, or whenever loadingFlow is true.
     */
    private fun updateMiniLoader(
        state: LoadResult<*>? = viewModel.stateFlow.value,
        isLoading: Boolean = viewModel.loadingFlow.value,
    ) = with(binding!!) {
        miniLoaderView.visibility =
            if ((state is LoadResult.Loading && !swipeRefresher.isRefreshing) || isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * The parent fragment is checked before the activity; returns null when neither implements T.
     */
    private inline fun <reified T> findParentOrActivity(): T? {
        return parentFragment as? T ?: activity as? T
    }

    companion object {
        private const val ARG_PAGE_KEY = "EXTRA_PAGE_KEY"
        private const val ARG_DEEP_LINK_URI = "EXTRA_DEEP_LINK_URI"
        /**
         * The span count every module's spanSize is measured against; a full-width item takes all
         * 6 spans.
         */
        private const val GRID_SPAN_COUNT = 6
        private const val PRELOAD_AHEAD_COUNT = 10
        /**
         * These query keys are dropped before deep-link parameters are sent to the view model.
         */
        private val EXCLUDED_QUERY_KEYS = setOf("page_type", "page_key")

        /**
         * The deep-link argument is stored only when it is given, so onViewCreated reads null
         * otherwise.
         */
        fun newInstance(pageKey: String, deepLinkUri: String? = null): CnvFragment {
            return CnvFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PAGE_KEY, pageKey)
                    if (deepLinkUri != null) {
                        putString(ARG_DEEP_LINK_URI, deepLinkUri)
                    }
                }
            }
        }
    }
}
