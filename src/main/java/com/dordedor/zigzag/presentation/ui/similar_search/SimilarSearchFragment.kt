/*
 * A screen that lists products similar to one product, backed by SimilarSearchViewModel, which
 * Koin builds from the product id and search input stored in the arguments. onViewCreated sets up
 * click and banner callbacks, the views and the view model observers, in that order, then clears
 * the list and asks the view model to load. Results arrive as AsyncState values. A success is
 * submitted to the list adapter, and once the adapter has applied it, onItemsReady resets or keeps
 * impression tracking, binds components and may schedule a delayed scroll to a selected item.
 * Page-view logs carry BY_API_RESPONSE as true only when hasResults turns true.
 */
package com.dordedor.zigzag.presentation.ui.similar_search

import app.analytics.ComponentType
import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import app.analytics.PageName
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.databinding.SimilarSearchFragmentBinding
import com.dordedor.zigzag.lifecycle.EventObserver
import com.dordedor.zigzag.paris.extensions.toHtmlSpanned
import com.dordedor.zigzag.presentation.model.AdBannerModel
import com.dordedor.zigzag.presentation.model.ChipButtonUiModel
import com.dordedor.zigzag.presentation.model.KeywordListUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.ShopUiModel
import com.dordedor.zigzag.presentation.model.UxAdDisplayBannerUiModel
import com.dordedor.zigzag.presentation.model.XMidBannerUiModel
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable
import com.dordedor.zigzag.presentation.ui.component.DimmedLoadingBehavior
import com.dordedor.zigzag.presentation.ui.component.DimmedLoadingBehaviorImpl
import com.dordedor.zigzag.presentation.ui.component.search.BaseSearchViewModel
import com.dordedor.zigzag.presentation.ui.component.search.SearchUxActionMediator
import com.dordedor.zigzag.presentation.ui.component.search.SearchUxFragment
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterActivity
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterConfig
import com.dordedor.zigzag.presentation.util.MotionEventUtils
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.util.doOnNextLayout
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey as CommonLogExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.logExtraDataOf as logOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.state.AsyncState

/**
 * DimmedLoadingBehavior is met by forwarding every call to loadingDelegate, so that delegate gets
 * its views from bind before it shows anything.
 */
class SimilarSearchFragment : SearchUxFragment(), MarketingAware, BackPressHandler, DimmedLoadingBehavior {

    private lateinit var binding: SimilarSearchFragmentBinding

    /**
     * Read once, on first use, from the arguments; an empty string stands in when the key or the
     * arguments are absent. It feeds the view model parameters and every log map below.
     */
    private val productId: String by lazy {
        arguments?.getString(KEY_PRODUCT_ID) ?: ""
    }

    /**
     * Evaluated on the first access of viewModel, which comes after onCreate has put any restored
     * input back into the arguments. On API 34+ the typed getParcelable is wrapped in runCatching,
     * so a failure gives a null input rather than a crash.
     */
    private val viewModel: SimilarSearchViewModel by viewModel(parameters = {
        val searchResultInput = arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    arguments.getParcelable(KEY_SEARCH_RESULT_INPUT, SearchResultInput::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<SearchResultInput>(KEY_SEARCH_RESULT_INPUT)
            }
        }
        parametersOf(productId, searchResultInput, DDPUIModelMapper.Parameters(false, false, false))
    })

    override fun getViewModel(): BaseSearchViewModel = viewModel
    /**
     * Bound to the layout's loading variable; it becomes true once the scroll offset passes one
     * full recycler height.
     */
    private val scrolledPastTop = MutableLiveData<Boolean>()

    /**
     * The pending delayed scroll from scrollToRelatedCarousel. A new schedule or a downward scroll
     * cancels it.
     */
    private var relatedCarouselJob: Job? = null

    private val loadingDelegate = DimmedLoadingBehaviorImpl()

    private val impressionObserver = MyGoodsStateObserver()

    /**
     * Built in onViewCreated because it needs binding.recyclerView; applyGoodsState and
     * onGoodsLoadingChanged use it and must not run before that.
     */
    private lateinit var goodsViewTracker: ImpressionTracker

    /**
     * This is true only while the sendPageViewLog call from onApiLoadingChanged runs, because
     * sendPageViewLog clears it afterwards. Any other page view therefore reports BY_API_RESPONSE as
     * false.
     */
    private var hasApiResponse = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the fragment lifecycle, not the view lifecycle, so it outlives view
        // recreation; setupViews later hands it each new RecyclerView.
        lifecycle.addObserver(impressionObserver)

        // Puts the saved search input back into the arguments so the view model is recreated with it
        savedInstanceState?.let {
            // Skipped when the fragment has no arguments. If the saved bundle lacks the key, null
            // is stored under it, replacing the original input.
            arguments?.putParcelable(
                KEY_SEARCH_RESULT_INPUT,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching {
                        it.getParcelable(KEY_SEARCH_RESULT_INPUT, Parcelable::class.java)
                    }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(KEY_SEARCH_RESULT_INPUT)
                }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned only here; handleBackPressed checks isInitialized because it can be
        // called before this runs.
        return SimilarSearchFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.loading = scrolledPastTop
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Callbacks are assigned before setupViews and bindLifecycleObserver, so the first items
        // bound already route clicks and banner events here.
        goodsViewTracker = ImpressionTracker(this@SimilarSearchFragment, binding.recyclerView)
        actionCallback = createItemClickListener()
        bannerListener = object : SearchUxFragment.BannerListener {
            override fun onBannerClick(banner: ComponentBindable) = onModelAction(banner)
        }

        setupViews()
        bindLifecycleObserver()

        // When the show-filter flag is set, the filter screen opens at once with no specific key.
        // The flag is then removed so that a recreated view does not open it again.
        arguments?.getBoolean(KEY_IS_SHOW_FILTER, false)
            ?.takeIf { it }
            ?.let {
                onFilterKeySelected(null)
                arguments?.remove(KEY_IS_SHOW_FILTER)
            }

        // Gives loadingDelegate its views, and only then does initLoading start the first load.
        bind(binding.recyclerView, binding.vLoadingDimmed, binding.miniLoaderView)
        initLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaching the adapter lets it drop its references to the destroyed views before the
        // binding is released.
        binding.recyclerView.adapter = null
        binding.unbind()
    }

    override fun onPause() {
        super.onPause()

        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Whatever input the view model holds at this point is what onCreate writes back into the
        // arguments after recreation.
        outState.putParcelable(KEY_SEARCH_RESULT_INPUT, viewModel.searchResultInput)
    }

    override fun getNavigationName(): PageName = PageName.SIMILAR_PRODUCT_LIST

    override fun handleBackPressed(): Boolean {
        // Before onCreateView, or when the list has no layout manager, it reports the back press
        // as unhandled; otherwise the answer is whether that layout manager can scroll vertically.
        if (!::binding.isInitialized) return false
        return binding.recyclerView.layoutManager?.canScrollVertically() ?: false
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        // Click and page-view extras are the shared extras plus the original product id, the
        // current hasApiResponse value and the view model's server log when ubl carries one.
        return getSharedExtraData().apply {
            put(LogParam.ORIGINAL_PRODUCT_ID, productId)
            put(LogParam.BY_API_RESPONSE, hasApiResponse)
            viewModel.ubl?.let {
                it.serverLog?.let { put(LogParam.SERVER_LOG, it) }
            }
        }
    }

    override fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any> {
        return getSharedExtraData()
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        return viewModel.navigationSub
    }

    /**
     * Every shared map also holds the original product id and the view model's current sorting and
     * filters, read at the moment of the call.
     */
    override fun getSharedExtraData(): HashMap<LogExtraKey, Any> = super.getSharedExtraData().apply {
        val extraData = buildImpressionExtras()
        putAll(extraData)
    }

    private fun buildImpressionExtras(): HashMap<LogExtraKey, Any> {
        return logOf(
            LogParam.ORIGINAL_PRODUCT_ID to productId,
            LogParam.ORDER to viewModel.selectedSorting,
            LogParam.FILTERS to viewModel.filters
        )
    }

    override fun getMarketingExtraData(): HashMap<LogExtraKey, Any> {
        return logOf(
            LogParam.PAGE_ID to viewModel.searchResultInput.pageId,
            LogParam.ORIGINAL_PRODUCT_ID to productId
        )
    }

    override fun sendPageViewLog() {
        // After the log is sent, the flag is cleared, so only the call that onApiLoadingChanged
        // makes sees it as true.
        super<SearchUxFragment>.sendPageViewLog()
        hasApiResponse = false
    }

    override fun setDimmingEnabled(enabled: Boolean) {
        loadingDelegate.setDimmingEnabled(enabled)
    }

    override fun setLoading(visible: Boolean) {
        loadingDelegate.setLoading(visible)
    }

    override fun bind(
        recyclerView: RecyclerView,
        dimmedView: View,
        loaderView: View
    ) {
        loadingDelegate.bind(recyclerView, dimmedView, loaderView)
    }

    fun initSearchBar() = Unit
    /**
     * A chip without a landing URL starts a keyword search with its text; HTML text is first
     * turned into a Spanned and then flattened to a plain string. A chip with a URL opens that
     * URL. Either way, a click is logged only when the chip's ubl holds a ublObject.
     */
    override fun onItemSelected(item: ChipButtonUiModel) {
        if (item.landingUrl == null) {
            item.text.let { term ->
                openSearchResult(
                    keyword = if (term.isHtmlText) {
                        term.text.toHtmlSpanned(ZigZag.appContext).toString()
                    } else {
                        term.text
                    }
                )
            }
        } else {
            activity?.openUrlWithNavigation(navigation, item.landingUrl)
        }

        item.ubl?.ublObject?.let { uxObject ->
            AnalyticsLogger.logObjectClickWithData(
                navigation,
                LogObjectType.fromUxObject(uxObject),
                getSharedExtraData().apply {
                    item.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                }
            )
        }
    }

    override fun onGoodsCardClick(view: View, key: String?, selected: Boolean?, type: Int) {
        // Converts the clicked card view into its adapter position for the view model; a null
        // selected flag is passed as false.
        val childAdapterPosition = binding.recyclerView.getChildAdapterPosition(view)
        viewModel.onClickProductCard(childAdapterPosition, key, selected ?: false, type)
    }

    override fun onFilterKeySelected(filterKey: String?) {
        activity?.let {
            // The current search input and an optional filter key go to the filter screen, whose
            // result comes back through filterLauncher. When there is no activity, nothing
            // happens.
            SearchFilterActivity.start(
                it,
                viewModel.searchResultInput,
                filterKey,
                SearchFilterConfig(false, false),
                launcher = filterLauncher
            )
        }
    }

    fun setupViews() {
        binding.btnScrollTop.setOnClickListener { onScrollToTopClicked(it) }

        attachRecyclerView(binding.recyclerView)
        // Assigned to the inherited scrollListener rather than added directly to the RecyclerView.
        scrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // A positive dy means the user is moving down the list, so a pending jump to
                    // the related carousel is dropped instead of pulling them back.
                    if (dy > 0) {
                        relatedCarouselJob?.cancel()
                        relatedCarouselJob = null
                    }

                    // For example, with a 2000px-tall list, an offset of 2100 sets it true and an
                    // offset of 1900 sets it false; the value is written only when it changes,
                    // which avoids redundant LiveData emissions.
                    val isScrolledPastTop = recyclerView.computeVerticalScrollOffset() > recyclerView.height
                    if (scrolledPastTop.value != isScrolledPastTop) {
                        scrolledPastTop.value = isScrolledPastTop
                    }
                }
            }
        impressionObserver.setRecyclerView(binding.recyclerView)

        initComponentViews(binding.container)
    }

    private fun onScrollToTopClicked(v: View) {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Clears any old list, rebinds the delegate to componentList and then triggers the view
     * model's load, whose results come back through the observers.
     */
    private fun initLoading() {
        uxListAdapter?.submitList(null)
        delegate?.bind(componentList)
        viewModel.refreshItems()
    }

    /**
     * Runs in the adapter's commit callback, after the new list is applied. A full update resets
     * both impression trackers, while a partial one keeps what they have already counted.
     */
    private fun applyGoodsState(partialUpdate: Boolean) {
        if (!partialUpdate) {
            goodsViewTracker.reset()
            viewHolderTracker?.clearTracking()
        }

        delegate?.bind(componentList)

        // Clearing the combine state first keeps the same selection from scheduling another scroll
        // on the next update. Any earlier scroll is cancelled so that only one is pending.
        viewModel.findSelectedItemIndex?.let { scrollTo ->
            viewModel.clearCombineState()

            relatedCarouselJob?.cancel()
            relatedCarouselJob = scrollToRelatedCarousel(scrollTo)
        }

        // Visibility is checked after the next layout, when the new rows have positions on screen.
        binding.recyclerView.doOnNextLayout(onSuccess = { goodsViewTracker.checkVisibleItems() })
    }

    /**
     * submitItems passes its partial-update flag here, so a full list resets the goods tracker and
     * restarts view-holder tracking; the delegate is reset in both cases.
     */
    private fun onGoodsLoadingChanged(loading: Boolean) {
        if (!loading) {
            goodsViewTracker.reset()
            viewHolderTracker?.restartTracking()
        }

        delegate?.reset()
    }

    private fun onLoaderStateChanged(loading: Boolean) {
        setLoading(loading)
    }

    private fun onTextChanged(text: String) {
        onFilterKeySelected(text)
    }

    private fun onGoodsStateChanged(state: AsyncState<List<ListItemModel>>) {
        // Loading leaves the current list as it is; only Success and Failure change it.
        when (state) {
            is AsyncState.Success -> submitItems(state.item, state.isPartial)
            is AsyncState.Failure -> showEmptyState()
            is AsyncState.Loading -> Unit
        }
    }

    private fun onApiLoadingChanged(loading: Boolean) {
        // The flag must be set before sendPageViewLog, which resets it once the page view has been
        // logged. The upstream distinctUntilChanged means repeated true values log only once.
        if (loading) {
            hasApiResponse = true
            sendPageViewLog()
        } else {
            hasApiResponse = false
        }
    }

    private fun onLoadingVisibilityChanged(visible: Boolean) {
        setDimmingEnabled(visible)
    }

    override fun bindLifecycleObserver() {
        super.bindLifecycleObserver()

        // Positions are dropped unless they fall inside the adapter's current item count, checked
        // at emission time; with 30 items, 12 scrolls and 30 is ignored. The flow is collected
        // only while RESUMED, and a repeated position does not scroll twice.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCountFlow()
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .filter { position -> position < (uxListAdapter?.itemCount ?: 0) }
                .distinctUntilChanged()
                .collectLatest { position ->
                    binding.recyclerView.scrollToPosition(position)
                }
        }

        viewModel
            .isLoading
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, ::onLoaderStateChanged)
        // EventObserver handles each filter-key event only once, so it is not replayed after view
        // recreation; each event opens the filter screen with that key.
        viewModel
            .filterKeyLiveData
            .observe(viewLifecycleOwner, EventObserver(::onTextChanged))
        viewModel
            .results
            .observe(viewLifecycleOwner, ::onGoodsStateChanged)
        viewModel
            .hasResults
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, ::onApiLoadingChanged)
        // Banner visibility switches the dimmed overlay on or off through loadingDelegate.
        viewModel
            .isBannerVisible
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, ::onLoadingVisibilityChanged)
    }

    private fun createItemClickListener(): SearchUxActionMediator.ActionListener = object : SearchUxActionMediator.ActionListener {
        // Returning false lets every click fall through to onItemClick.
        override fun onInterceptClick(item: Any): Boolean {
            return false
        }

        override fun onItemClick(item: Any) {
            // Items of any other type are ignored. A searched shop toggles its bookmark rather
            // than opening a page, and a keyword opens a search and logs its list position.
            when (item) {
                is ShopUiModel.SearchedShopUiModel -> openShop(item)
                is KeywordListUIModel.KeywordUIModel -> {
                    openSearchResult(item.keyword)
                    AnalyticsLogger.logObjectClickWithData(
                        navigation,
                        LogObjectType.UxObject(KEYWORD_OBJECT_TYPE, item.keyword)
                            .toLogObject(ComponentType.RELATED_KEYWORD, item.itemPosition),
                        getSharedExtraData()
                    )
                }

                is UxAdDisplayBannerUiModel -> openBannerLanding(item)
            }
        }
    }

    private fun openBannerLanding(model: UxAdDisplayBannerUiModel) {
        // Opens the banner's landing URL, then logs the click with the banner's own extras and
        // index merged into the shared map.
        activity?.openUrlWithNavigation(navigation, model.data.landingUrl)
        AnalyticsLogger.logObjectClickWithData(
            navigation,
            model.logObject,
            getSharedExtraData().apply {
                putAll(model.logExtraData)
                putAll(model.logIndex.toDataLog())
            }
        )
    }

    private fun logBannerImpression(model: UxAdDisplayBannerUiModel) {
        // Reached from the banner listener's onBannerClick through onModelAction; nothing is
        // logged unless the fragment is resumed.
        if (!isResumed) return

        AnalyticsLogger.logNavigationObjectWithData(
            navigation,
            model.logObject,
            getSharedExtraData().apply {
                putAll(model.logExtraData)
                putAll(model.logIndex.toDataLog())
            }
        )
    }

    private fun showEmptyState() {
        // On failure the list is cleared and the components are rebound, so any earlier results
        // disappear.
        uxListAdapter?.submitList(null)
        delegate?.bind(componentList)
    }

    private fun openShop(viewModel: ShopUiModel.SearchedShopUiModel) {
        // The parameter shadows the fragment's viewModel property, so this.viewModel is needed.
        // The bookmark log is tagged with the SHOP section.
        this.viewModel.toggleBookmark(
            navigation,
            viewModel.shop,
            viewModel.isBookmarked,
            getSharedExtraData().apply {
                put(CommonLogExtraKey.OBJECT_SECTION, ComponentType.SHOP)
            }
        )
    }

    /**
     * A null list does nothing. isUpdateRequired is computed before submitting: only when the
     * adapter was empty is the list sent back to the top. That scroll runs right away, while
     * onItemsReady waits for the adapter to apply the list.
     */
    private fun submitItems(items: List<ListItemModel>?, partialListUpdate: Boolean) = items?.let {
        val isUpdateRequired = uxListAdapter?.itemCount == 0
        onGoodsLoadingChanged(partialListUpdate)
        uxListAdapter?.submitList(it) {
            onItemsReady(
                partialListUpdate,
                items
            )
        }
        if (isUpdateRequired) binding.recyclerView.scrollToPosition(0)
    }

    private fun onItemsReady(partialListUpdate: Boolean, items: List<ListItemModel>) {
        applyGoodsState(partialListUpdate)
        bindComponents(items)
    }

    private fun onModelAction(model: ComponentBindable) {
        when (model) {
            is UxAdDisplayBannerUiModel -> logBannerImpression(model)
        }
    }

    /**
     * Launched in the fragment's lifecycleScope after a 1500 ms delay, so the list has time to
     * settle; a downward scroll or a newer schedule cancels it first.
     */
    private fun scrollToRelatedCarousel(position: Int) = lifecycleScope.launch {
        delay(1500L)
        MotionEventUtils.scrollToPositionWithOffset(binding.recyclerView, position, 0)
    }

    /**
     * Yields null and opens nothing when the fragment has no activity; the current page id goes
     * along with the keyword.
     */
    private fun openSearchResult(keyword: String) = activity?.let {
        IntegratedSearchActivity.startWithKeyword(
            it,
            keyword,
            viewModel.searchResultInput.pageId
        )
    }

    companion object {

        private const val KEY_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val KEY_SEARCH_RESULT_INPUT = "EXTRA_SEARCH_RESULT_INPUT"
        private const val KEY_IS_SHOW_FILTER = "EXTRA_IS_SHOW_FILTER"

        /** The object type of a related keyword in click logs; the keyword itself is the id. */
        private const val KEYWORD_OBJECT_TYPE = "keyword"

        /**
         * The filter flag defaults to false; when true, onViewCreated opens the filter screen
         * once.
         */
        fun newInstance(
            productId: String,
            searchResultInput: SearchResultInput,
            isShowFilter: Boolean = false
        ) = SimilarSearchFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_PRODUCT_ID, productId)
                putParcelable(KEY_SEARCH_RESULT_INPUT, searchResultInput)
                putBoolean(KEY_IS_SHOW_FILTER, isShowFilter)
            }
        }
    }
}
