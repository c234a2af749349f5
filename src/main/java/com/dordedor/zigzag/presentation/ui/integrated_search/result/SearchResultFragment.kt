package com.dordedor.zigzag.presentation.ui.integrated_search.result

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.LogParam
import app.analytics.PageName
import app.state.AsyncState
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.databinding.SrpFragmentBinding
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.lifecycle.EventObserver
import com.dordedor.zigzag.presentation.model.GaugeBarInfoUIModelImpl
import com.dordedor.zigzag.presentation.model.KeywordListUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.ui.component.search.SearchUxActionMediator
import com.dordedor.zigzag.presentation.ui.component.search.SearchUxFragment
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchViewModel
import com.dordedor.zigzag.presentation.ui.integrated_search.SearchEntryType
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterActivity
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.gauge_bar.GaugeBarService
import com.dordedor.zigzag.service.gauge_bar.GaugeBarStateManager
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.logExtraDataOf
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The result page of the integrated search: shows the search result list for the keyword the
 * activity submits through its [IntegratedSearchViewModel]. The activity hides this page instead
 * of removing it, and calls [releaseOnHide] and [resetOnHide] when it does.
 */
class SearchResultFragment : SearchUxFragment(), MarketingAware {

    private lateinit var binding: SrpFragmentBinding

    private lateinit var goodsViewTracker: ImpressionTracker

    private val marketingEvents: MarketingEvents by inject()

    private val gaugeBarService: GaugeBarService by inject()

    private val searchViewModel by activityViewModel<IntegratedSearchViewModel>()

    @get:JvmName("srpViewModel")
    private val viewModel: SRPViewModel by viewModel {
        parametersOf(searchResultInput, DDPUIModelMapper.Parameters(false, false, false))
    }

    /**
     * The keyword whose results the list holds, or null when none was fetched since the last
     * reset; the same keyword is not fetched twice in a row.
     */
    private var fetchedKeyword: String? = null

    private val searchResultInput: SearchResultInput
        get() = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching { getParcelable(ARG_SEARCH_RESULT_INPUT, SearchResultInput::class.java) }.getOrNull()
            } else {
                getParcelable<SearchResultInput>(ARG_SEARCH_RESULT_INPUT)
            }
        } ?: SearchResultInput(pageId = SearchPageId.default.id)

    override fun getViewModel(): SRPViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SrpFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            searchResult = viewModel
            loadingState = viewModel.isLoading
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        goodsViewTracker = ImpressionTracker(this, binding.resultList)
        // The promotion gauge of the searched keyword floats over the list; the view model fetches
        // it with every search.
        GaugeBarStateManager(
            binding.promotionGaugeBar,
            gaugeBarService,
            viewModel,
            { GaugeBarInfoUIModelImpl.create(it, get<ResourceProvider>()) },
        ).attachLifecycle(viewLifecycleOwner.lifecycle)
        binding.backButton.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

        // Set before the list is built: the action handler reads the callback when first created.
        actionCallback = createActionListener()
        attachRecyclerView(binding.resultList)
        initComponentViews(binding.overlayContainer)
        bindLifecycleObserver()

        if (savedInstanceState != null) {
            // The view model outlived the view: its keyword's page is shown again (SRPViewModel.onResume
            // pushes it back to the list), not fetched anew.
            if (viewModel.pageResult.value != null) {
                fetchedKeyword = viewModel.searchInput.query
            }
        }

        // Opens the filter screen once when the caller asked for it; the flag is dropped so a
        // recreated view does not open it again.
        if (arguments?.getBoolean(ARG_IS_SHOW_FILTER, false) == true) {
            arguments?.remove(ARG_IS_SHOW_FILTER)
            onFilterKeySelected(null)
        }
    }

    override fun bindLifecycleObserver() {
        super.bindLifecycleObserver()
        viewModel.pageResult.observe(viewLifecycleOwner, ::renderResult)
        viewModel.hasError.observe(viewLifecycleOwner) { hasError ->
            binding.emptyView.isVisible = hasError
            binding.resultList.isVisible = !hasError
        }
        viewModel.filterKeyLiveData.observe(viewLifecycleOwner, EventObserver(::onFilterKeySelected))

        // The activity commits a keyword through its view model; each new non-empty keyword is
        // searched once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                searchViewModel.keywordTextFlow.collect(::search)
            }
        }
    }

    private fun createActionListener(): SearchUxActionMediator.ActionListener =
        object : SearchUxActionMediator.ActionListener {
            override fun onInterceptClick(item: Any): Boolean = false

            override fun onItemClick(item: Any) {
                if (item is KeywordListUIModel.KeywordUIModel) {
                    openRelatedKeyword(item.keyword)
                }
            }
        }

    /**
     * A related keyword is searched on a new result screen of the same page, as the activity does
     * for every search after the first.
     */
    private fun openRelatedKeyword(keyword: String) {
        val activity = activity ?: return
        IntegratedSearchActivity.startWithKeyword(
            activity = activity,
            keyword = keyword,
            pageId = viewModel.searchInput.pageId,
            entryType = SearchEntryType.KEYWORD,
        )
    }

    private fun search(keyword: String) {
        if (keyword.isEmpty() || keyword == fetchedKeyword) return
        fetchedKeyword = keyword
        scrollToTop()
        viewModel.fetchPage(keyword, false)
    }

    private fun renderResult(state: AsyncState<List<ListItemModel>>) {
        when (state) {
            is AsyncState.Success -> {
                val items = state.item
                // A full result restarts impression tracking; a partial one keeps what was counted.
                if (!state.isPartial) {
                    goodsViewTracker.reset()
                    viewHolderTracker?.clearTracking()
                }
                uxListAdapter?.submitList(items) {
                    if (!state.isPartial) {
                        goodsViewTracker.restart()
                        viewHolderTracker?.restartTracking()
                        marketingEvents.logScreen(this)
                    }
                    delegate?.bind(componentList)
                    bindComponents(items)
                }
            }
            is AsyncState.Failure -> uxListAdapter?.submitList(null)
            AsyncState.Loading -> Unit
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Shown again after resetOnHide: the keyword the activity holds is searched anew.
        if (!hidden && view != null) {
            search(searchViewModel.keywordTextFlow.value)
        }
    }

    /**
     * Stops impression tracking and drops the sticky header state while the page is hidden.
     */
    fun releaseOnHide() {
        if (!::goodsViewTracker.isInitialized) return
        goodsViewTracker.reset()
        viewHolderTracker?.clearTracking()
        delegate?.reset()
    }

    /**
     * Clears the shown result, so the next keyword starts from an empty list at the top.
     */
    fun resetOnHide() {
        fetchedKeyword = null
        viewModel.clearResults()
        if (hasUxListAdapter()) {
            uxListAdapter?.submitList(null)
            scrollToTop()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.resultList.adapter = null
        binding.unbind()
    }

    override fun onGoodsCardClick(view: View, catalogProductId: String?, hasRecommendItem: Boolean?, position: Int) {
        val adapterPosition = binding.resultList.getChildAdapterPosition(view)
        viewModel.onClickProductCard(adapterPosition, catalogProductId, hasRecommendItem ?: false, position)
    }

    override fun onFilterKeySelected(key: String?) {
        activity?.let {
            SearchFilterActivity.start(it, viewModel.searchInput, key, launcher = filterLauncher)
        }
    }

    override fun getNavigationName(): PageName = PageName.SEARCH_RESULT

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> = viewModel.navigationSub

    override fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any> = getSharedExtraData()

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = getSharedExtraData().apply {
        viewModel.searchedKeyword?.let { put(LogParam.KEYWORD, it) }
        viewModel.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
    }

    override fun getMarketingExtraData(): Map<LogExtraKey, Any?> =
        logExtraDataOf(LogParam.KEYWORD to searchViewModel.keywordTextFlow.value)

    companion object {
        private const val ARG_SEARCH_RESULT_INPUT = "EXTRA_SEARCH_RESULT_INPUT"
        private const val ARG_IS_SHOW_FILTER = "EXTRA_IS_SHOW_FILTER"

        @JvmStatic
        fun newInstance(searchResultInput: SearchResultInput, isShowFilter: Boolean): SearchResultFragment =
            SearchResultFragment().apply {
                arguments = bundleOf(
                    ARG_SEARCH_RESULT_INPUT to searchResultInput,
                    ARG_IS_SHOW_FILTER to isShowFilter,
                )
            }
    }
}
