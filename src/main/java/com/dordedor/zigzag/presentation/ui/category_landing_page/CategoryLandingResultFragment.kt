/*
 * Shows the goods list of a category landing page and logs its clicks, impressions and
 * time-to-interactive. newInstance packs the category data and search input into the arguments,
 * and lazy properties read them back. Those values build a CLPResultViewModel, and clpType picks a
 * second, activity-scoped view model for shared page state. onViewCreated sets up the list, then
 * bindLifecycleObserver, then reloadPage; result states reach renderGoods or reportTtiError.
 * Rendering resets the impression trackers unless the update is partial, then after the commit it
 * scrolls, rebinds components and reports the first render. Log extra data is built from the
 * shared map plus the view model's own entries.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page

import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.ComponentType as ObjectSection
import app.analytics.PageName
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.databinding.ClpResultFragmentBinding
import com.dordedor.zigzag.domain.model.Category
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.lifecycle.EventObserver
import com.dordedor.zigzag.presentation.model.QuickMenuItemUiModel
import com.dordedor.zigzag.presentation.model.UxAdDisplayBannerUiModel
import com.dordedor.zigzag.presentation.model.UxLottieBannerWithLandingButtonUIModel
import com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableClpViewModel
import com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CLPActivity
import com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CategoryLandingViewModel
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPResultInitialData
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.DualFlagState
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.ui.component.DimmedLoadingBehavior
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable
import com.dordedor.zigzag.presentation.ui.component.DimmedLoadingBehaviorImpl
import com.dordedor.zigzag.presentation.ui.component.search.SearchUxActionMediator
import com.dordedor.zigzag.presentation.ui.component.search.SearchUxFragment
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterActivity
import com.dordedor.zigzag.presentation.util.MotionEventUtils
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.ui.overlay.loader_view.LoaderStyle
import com.dordedor.zigzag.util.doOnNextLayout
import com.dordedor.zigzag.util.oneoff.OneOffManager
import com.dordedor.zigzag.util.throwableToTtiType
import com.dordedor.zigzag.util.visibleRange
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.tti.TtiLogType
import com.pelribex.logger.tti.TtiLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.state.AsyncState

/**
 * setLoading, setDimmingEnabled and bind all forward to dimmedDelegate; onViewCreated binds it to
 * the list, dimmed view and mini loader as its last step.
 */
class CategoryLandingResultFragment : SearchUxFragment(), MarketingAware, DimmedLoadingBehavior {
    private val dimmedDelegate = DimmedLoadingBehaviorImpl()

    private val marketingTracker: MarketingEvents by inject()
    /**
     * Set only by the scroll listener, and only when the value changes; onCreateView hands it to
     * the layout's loading variable.
     */
    private val showTopButton = MutableLiveData<Boolean>()
    /**
     * onCreate adds it as a lifecycle observer, and setupViews gives it componentList.
     */
    private val impressionObserver = MyGoodsStateObserver()
    /**
     * searchResultInput parses the arguments again on every read, so this lazy keeps the first
     * page id.
     */
    private val pageId by lazy { searchResultInput.pageId }
    /**
     * These lazies read the arguments on first access, so the arguments must be set first, as
     * newInstance does.
     */
    private val rootCategoryId by lazy { readRootCategoryId() }
    private val rootCategoryName by lazy { readRootCategoryName() }

    /**
     * Never null: a missing or unreadable argument gives a placeholder Category with an empty id
     * and name.
     */
    private val category by lazy { readCategory() }

    private val subCategory by lazy { readSubCategory() }

    /**
     * Passed to the result view model and used by resolveViewModel to choose the activity view
     * model.
     */
    private val clpType by lazy { readClpType() }
    private val isNewLayout by lazy { readNewLayoutFlag() }

    /**
     * Typed as plain ViewModel, so every use casts it with as? to CategoryLandingViewModel or
     * DualFlagState; a failed cast turns that step into a no-op.
     */
    private val clpViewModel by lazy { resolveViewModel() }

    /**
     * Set in onCreateView only when clpViewModel is a CategoryLandingViewModel; otherwise it stays
     * null and every TTI step is skipped.
     */
    private var ttiLogger: TtiLogger? = null

    /**
     * Assigned in onCreateView, so any use before that, such as in reportTtiError, throws.
     */
    private lateinit var binding: ClpResultFragmentBinding

    /**
     * Created in onViewCreated before bindLifecycleObserver, because renderGoods resets and
     * restarts it.
     */
    private lateinit var goodsViewTracker: ImpressionTracker

    /**
     * Set true or false by the hasResultState observer and reset to false in sendPageViewLog after
     * the super call; getLogExtraData reports it as BY_API_RESPONSE.
     */
    private var hasApiResponse: Boolean = false
    /**
     * On a failed result the list is hidden and emptied, components are rebound, and the TTI log
     * ends with a failure type mapped from the throwable.
     */
    private fun reportTtiError(e: Throwable) {
        binding.rvGoodsList.isVisible = false
        uxListAdapter?.submitList(null)
        delegate?.bind(componentList)

        // 에러시 TTI 로깅 .end() 즉시 호출
        ttiLogger?.let {
            it.setResult(TtiLogType.TtiResult.FailureResult(e.throwableToTtiType()))
            it.finish()
        }
    }

    /**
     * Building this reads every argument lazy, because all of them go into CLPResultInitialData
     * for the Koin factory.
     */
    private val viewModelLazy: CLPResultViewModel by viewModel {
        parametersOf(
            CLPResultInitialData(
                rootCategoryId,
                rootCategoryName,
                category,
                subCategory,
                searchResultInput,
                clpType,
                isNewLayout
            ),
            DDPUIModelMapper.Parameters(false, false, false)
        )
    }

    /**
     * Argument keys shared by newInstance and the read functions; renaming one on only one side
     * makes that read fall back.
     */
    companion object Factory {
        private const val ARG_ROOT_CATEGORY_ID = "EXTRA_ROOT_CATEGORY_ID"
        private const val ARG_ROOT_CATEGORY_NAME = "EXTRA_ROOT_CATEGORY_NAME"
        private const val ARG_CATEGORY = "EXTRA_CATEGORY"
        private const val ARG_SUB_CATEGORY = "EXTRA_SUB_CATEGORY"
        private const val ARG_SEARCH_RESULT_INPUT = "EXTRA_SEARCH_RESULT_INPUT"
        private const val ARG_IS_SHOW_FILTER = "EXTRA_IS_SHOW_FILTER"
        private const val ARG_CLP_TYPE = "EXTRA_CLP_TYPE"
        private const val ARG_IS_NEW_CLP_CATEGORY_LAYOUT = "EXTRA_IS_NEW_CLP_CATEGORY_LAYOUT"

        /**
         * A null isShowFilter or isNewLayout is stored as null, and getBoolean reads a null back
         * as its default of false.
         */
        @JvmStatic
        fun newInstance(
            pageId: String,
            categoryInfo: CategoryInfo,
            isShowFilter: Boolean? = null,
            presetAttributes: List<SearchFilterValueInput>? = null,
            presets: List<String>? = null,
            clpType: String? = null,
            isNewLayout: Boolean? = null
        ): CategoryLandingResultFragment {
            return CategoryLandingResultFragment().apply {
                // The display category list comes from the category and sub-category ids together
                // with the page id and filter presets, and all of it goes into one
                // SearchResultInput argument.
                val displayCategoryIdList = SearchResultInput.getDisplayCategoryIdList(
                    categoryInfo.category?.id,
                    categoryInfo.subCategory?.id
                )
                arguments = bundleOf(
                    ARG_ROOT_CATEGORY_ID to categoryInfo.rootCategoryId,
                    ARG_ROOT_CATEGORY_NAME to categoryInfo.rootCategoryName,
                    ARG_CATEGORY to categoryInfo.category,
                    ARG_SUB_CATEGORY to categoryInfo.subCategory,
                    ARG_SEARCH_RESULT_INPUT to SearchResultInput(
                        pageId = pageId,
                        filterList = presetAttributes,
                        filterIdList = presets,
                        displayCategoryIdList = displayCategoryIdList
                    ),
                    ARG_IS_SHOW_FILTER to isShowFilter,
                    ARG_CLP_TYPE to clpType,
                    ARG_IS_NEW_CLP_CATEGORY_LAYOUT to isNewLayout
                )
            }
        }
    }

    /**
     * Every field may be null; a null category makes readCategory use its placeholder.
     */
    data class CategoryInfo(
        val rootCategoryId: String?,
        val rootCategoryName: String?,
        val category: Category?,
        val subCategory: Category?,
    )

    /**
     * Called for each successful result; partial marks an update where trackers keep their state.
     */
    private fun renderGoods(result: CLPResultViewModel.PageInfoResultWrapper, partial: Boolean) {
        val items = result.itemList
        val isReset = result.isChangedSubCategory

        binding.rvGoodsList.isVisible = true
        /**
         * Worked before submitList because the adapter count changes after it. Example: on the
         * first load the count is 0, so the list scrolls to the top; after a sub-category change
         * isReset does the same; a partial page added to a filled list keeps its position. A null
         * adapter gives null == 0, which is false.
         */
        val shouldScrollToTop = uxListAdapter?.itemCount == 0 || isReset

        resetTrackers(partial)

        /**
         * The callback runs after the new list is committed, so the scroll, tracker restart and
         * TTI visible-range check all see the new items.
         */
        uxListAdapter?.submitList(items) {
            onListCommitted(shouldScrollToTop, partial)
            bindComponents(items)
        }
    }

    // 부분 갱신이 아니면 노출 추적 상태를 처음부터 다시 시작한다.
    private fun onListCommitted(shouldScrollToTop: Boolean, partial: Boolean) {
        // Pairs with resetTrackers: trackers cleared before submitList start again only once the
        // full list is in place.
        if (!partial) {
            goodsViewTracker.restart()
            viewHolderTracker?.restartTracking()
        }
        if (shouldScrollToTop) {
            binding.rvGoodsList.scrollToPosition(0)
        }
        delegate?.bind(componentList)

        // When the view model reports a selected index, its combine state is cleared. Any earlier
        // delayed scroll is cancelled so that only the newest position is used.
        getViewModel().findSelectedIndex()?.let { position ->
            getViewModel().clearCombineState()
            scrollJob?.cancel()
            scrollJob = scrollToRelatedCarousel(position)
        }
        // Runs after every commit but does something only while the TTI logger is unfinished, so
        // in practice only the first render counts.
        trackFirstRender()
    }

    /**
     * Clears impression tracking and the component delegate before a full replacement; partial
     * updates skip this.
     */
    private fun resetTrackers(partial: Boolean) {
        if (!partial) {
            goodsViewTracker.reset()
            viewHolderTracker?.clearTracking()
            delegate?.reset()
        }
    }

    /**
     * On API 34 and up the typed getParcelable call is wrapped in runCatching so a failed read
     * gives null; older versions use the untyped call.
     */
    private fun readCategory(): Category {
        return arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching { getParcelable(ARG_CATEGORY, Category::class.java) }.getOrNull()
            } else {
                getParcelable<Category>(ARG_CATEGORY)
            }
        } ?: Category(id = "", name = "", null, landingUrl = null, isAll = null)
    }

    /**
     * Same read as readCategory but without a fallback. onCreate removes this argument on restore,
     * so a recreated fragment sees null here.
     */
    private fun readSubCategory(): Category? {
        return arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching { getParcelable(ARG_SUB_CATEGORY, Category::class.java) }.getOrNull()
            } else {
                getParcelable<Category>(ARG_SUB_CATEGORY)
            }
        }
    }

    /**
     * Drives resolveViewModel; any value other than its two known strings, including null, selects
     * CategoryLandingViewModel.
     */
    private fun readClpType(): String? = arguments?.getString(ARG_CLP_TYPE)

    private fun readRootCategoryId(): String? = arguments?.getString(ARG_ROOT_CATEGORY_ID)

    private fun readRootCategoryName(): String? = arguments?.getString(ARG_ROOT_CATEGORY_NAME)

    /**
     * Merge order counts: shared data first, then additionalData overrides it, then CATEGORY_ID is
     * always replaced with this page's category id.
     */
    private fun getGoodsHashMap(
        additionalData: HashMap<LogExtraKey, Any>
    ): HashMap<LogExtraKey, Any> {
        val extraData = getSharedExtraData()
        extraData.putAll(additionalData)
        extraData[LogParam.CATEGORY_ID] = category.id
        // SUB_CATEGORY_ID is added only when the selected category has a non-empty id, so an empty
        // id never overwrites an existing value.
        getViewModel().getSelectedCategory()?.id?.takeIf(String::isNotEmpty)?.let {
            extraData[LogParam.SUB_CATEGORY_ID] = it
        }
        return extraData
    }

    private fun createGoodsListener(): SearchUxActionMediator.ActionListener =
        object : SearchUxActionMediator.ActionListener {
            // Always false, so no click is intercepted and every click reaches onItemClick.
            override fun onInterceptClick(item: Any) = false

            @Suppress("NAME_SHADOWING")
            override fun onItemClick(item: Any) {
                // Only three item types are handled; clicks on any other type do nothing.
                when (item) {
                    is UxAdDisplayBannerUiModel -> handleAdClick(item)
                    is QuickMenuItemUiModel.TapAction -> {
                        val item = item
                        // Navigation comes first, then the badge is marked as seen, then the click
                        // is logged.
                        item.landingUrl?.let { landingUrl ->
                            activity?.openUrlWithNavigation(navigation, landingUrl)
                        }
                        item.badgeInfo?.id?.let { id ->
                            OneOffManager.markAsSeen(id)
                        }
                        val eventLog =
                            LogObject.create(
                                LogObject.Image2(item.name),
                                ObjectSection.QUICK_MENU_CIRCLE
                            )
                        // Shared extra data plus the item's index fields; QUICKMENU_ID is added
                        // only when the item has an id.
                        val extraDataMap = getSharedExtraData().apply {
                            putAll(item.logIndex.toDataLog())
                        }

                        item.id?.let { extraDataMap[LogParam.QUICKMENU_ID] = it }

                        // Logs whether the item's badge is a one-off, matching the badge marked as
                        // seen above.
                        extraDataMap[LogParam.HAS_DOT] = item.isBadgeOneOff

                        AnalyticsLogger.logObjectEventWithData(navigation, eventLog, extraDataMap)
                    }

                    is UxLottieBannerWithLandingButtonUIModel -> {
                        val lottieBannerUIModel = item
                        val landingUrl = lottieBannerUIModel.button?.landingUrl
                        // Without a button landing URL the banner click is neither logged nor
                        // followed; with one, the log goes out before navigation.
                        if (landingUrl != null) {
                            lottieBannerUIModel.ubl
                                ?.ublObject
                                ?.let { LogObject.fromUxObject(it) }
                                ?.let {
                                    AnalyticsLogger.logObjectEvent(navigation, it)
                                }

                            activity?.openUrlWithNavigation(navigation, landingUrl)
                        }
                    }
                }
            }
        }

    /**
     * Computed on every read with the same API-level branch as readCategory; a missing argument
     * gives an input with only the SRP_CLP_CATEGORY page id.
     */
    private val searchResultInput: SearchResultInput
        get() = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    getParcelable(
                        ARG_SEARCH_RESULT_INPUT,
                        SearchResultInput::class.java
                    )
                }.getOrNull()
            } else {
                getParcelable<SearchResultInput>(ARG_SEARCH_RESULT_INPUT)
            }
        } ?: SearchResultInput(pageId = SearchPageId.SRP_CLP_CATEGORY.id)

    /**
     * Returns the shared extra map with all five category keys removed, so onFilterSelected adds
     * only the category keys that fit the tapped filter.
     */
    private fun clearCategoryLogParams() = getSharedExtraData().apply {
        remove(LogParam.ROOT_CATEGORY_ID)
        remove(LogParam.CATEGORY_ID)
        remove(LogParam.CATEGORY_NAME)
        remove(LogParam.SUB_CATEGORY_ID)
        remove(LogParam.SUB_CATEGORY_NAME)
    }

    private fun resolveViewModel(): ViewModel {
        // These two clpType values select the expandable page's ExpandableClpViewModel. Every
        // other value, including null, selects CategoryLandingViewModel. Both are activity-scoped,
        // so the fragment shares state with its activity.
        return if (clpType == "lowest_price_clp" || clpType == "expandable") {
            val lowestPriceViewModel: ExpandableClpViewModel by activityViewModel()
            lowestPriceViewModel
        } else {
            val categoryLandingViewModel: CategoryLandingViewModel by activityViewModel()
            categoryLandingViewModel
        }
    }

    /**
     * super runs first, then the result, result-presence, loader, banner and count-flow observers
     * are attached to the view lifecycle.
     */
    override fun bindLifecycleObserver() {
        super.bindLifecycleObserver()
        getViewModel().filterKeyLiveData.observe(viewLifecycleOwner, EventObserver(::onFilterKeySelected))
        // Only Success and Failure act; every other state, such as loading, is ignored here.
        getViewModel().getResultState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is AsyncState.Success -> renderGoods(state.item, state.isPartial)
                is AsyncState.Failure -> reportTtiError(state.throwable)
                else -> Unit
            }
        }

        // distinctUntilChanged stops repeated true values from sending the page view log more than
        // once.
        getViewModel().hasResultState
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { hasResult ->
                if (hasResult) {
                    hasApiResponse = true
                    refreshIfResumed()
                } else {
                    hasApiResponse = false
                }
            }

        // DotStyle goes only to the activity, MiniStyle shows the fragment's mini loader, and
        // every other style goes to the activity and hides the mini loader.
        getViewModel().loaderStyle.observe(viewLifecycleOwner) { loaderStyle ->
            when (loaderStyle) {
                is LoaderStyle.DotStyle -> (activity as? LoaderViewCallback)?.onLoaderEvent(loaderStyle)
                is LoaderStyle.MiniStyle -> setLoading(true)
                else -> {
                    (activity as? LoaderViewCallback)?.onLoaderEvent(loaderStyle!!)
                    setLoading(false)
                }
            }
        }

        // A visible banner turns dimming on through the delegate.
        getViewModel().isBannerVisible.observe(viewLifecycleOwner) { isVisible ->
            setDimmingEnabled(isVisible)
        }

        // The count is collected only while the view is RESUMED, and the filter drops every value
        // unless clpViewModel is a DualFlagState. The flag is true when the count index is at or
        // before the last visible position: with index 5 and last visible 8 it is true, with index
        // 12 it is false. The scroll listener computes the same flag.
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().getCountFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .filter { clpViewModel is DualFlagState }
                .distinctUntilChanged()
                .collectLatest { index ->
                    val layoutManager = binding.rvGoodsList.layoutManager as? LinearLayoutManager
                        ?: return@collectLatest
                    (clpViewModel as? DualFlagState)?.setSecondFlag(
                        index.unboxOrZero() <= layoutManager.findLastVisibleItemPosition()
                    )
                }
        }
    }

    override fun setDimmingEnabled(isVisible: Boolean) {
        dimmedDelegate.setDimmingEnabled(isVisible)
    }

    /**
     * Tapping the placeholder runs the same full reload as onViewCreated.
     */
    override fun onPlaceholderClick() {
        getViewModel().reloadPage()
    }

    /**
     * Returns early when detached from a context. The check below is true only for a
     * CategoryLandingViewModel whose filterState is still loading.
     */
    override fun onFilterSelected(item: Filter) {
        context ?: return
        val isDepthCategory = (clpViewModel as? CategoryLandingViewModel)
            ?.filterState
            ?.isLoading
            ?.value == true

        // This branch logs the selected category's name and id, or the tapped item's when none is
        // selected.
        if (isDepthCategory) {
            val eventLog = LogObject.create(
                LogObject.Category2(item.name),
                index = item.position
            )

            val extraDataMap = clearCategoryLogParams().apply {
                put(LogParam.CATEGORY, getViewModel().getSelectedCategory()?.name ?: item.name)
                put(LogParam.CATEGORY_ID, getViewModel().getSelectedCategory()?.id ?: item.id)
            }
            AnalyticsLogger.logObjectEventWithData(navigation, eventLog, extraDataMap)
        } else {
            // Looks up the category at the stored selected index in filterState, if there is one,
            // to fill CATEGORY_ID.
            val selectedIndex = (clpViewModel as? CategoryLandingViewModel)?.selectedIndex
            val selectedCategory = selectedIndex?.let { index ->
                (clpViewModel as? CategoryLandingViewModel)?.filterState?.getCategoryAt(index)
            }

            val eventLog = LogObject.create(
                LogObject.Category2(item.name),
                index = item.position
            )

            // OBJECT_IDX is added only when an index is stored; CATEGORY_ID falls back to this
            // page's category and SUB_CATEGORY_ID to the tapped item.
            val extraDataMap = clearCategoryLogParams().apply {
                selectedIndex?.let { put(ExtraKey.OBJECT_IDX, it) }
                put(ExtraKey.OBJECT_SECTION, ObjectSection.SUB_CATEGORY)
                put(LogParam.CATEGORY_ID, selectedCategory?.id ?: category.id)
                put(LogParam.SUB_CATEGORY_ID, getViewModel().getSelectedCategory()?.id ?: item.id)
            }

            AnalyticsLogger.logObjectEventWithData(navigation, eventLog, extraDataMap)
        }

        // 주소 이동 필터인 경우 따로 처리.
        val landingUrl = item.landingUrl
        // Filters with a landing URL open it instead of changing the selected category; both
        // branches log first.
        if (landingUrl != null) {
            activity?.openUrlWithNavigation(navigation, landingUrl)
        } else {
            getViewModel().selectCategory(item)
        }
    }

    /**
     * An empty list, unlike the null used in reportTtiError.
     */
    fun clearGoods() {
        uxListAdapter?.submitList(emptyList())
    }

    override fun setLoading(isVisible: Boolean) {
        dimmedDelegate.setLoading(isVisible)
    }

    override fun getNavigationName(): PageName = PageName.CATEGORY_LANDING

    /**
     * The position comes from the card view's adapter position, and a null isLongRanked is sent as
     * false.
     */
    override fun onGoodsCardClick(
        view: View,
        url: String?,
        isLongRanked: Boolean?,
        rank: Int
    ) {
        val position = binding.rvGoodsList.getChildAdapterPosition(view)
        getViewModel().onClickProductCard(position, url, isLongRanked ?: false, rank)
    }

    /**
     * Does nothing when detached; opens the filter screen with the view model's current search
     * result and the given key.
     */
    override fun onFilterKeySelected(filter: String?) {
        activity?.let {
            SearchFilterActivity.start(
                it,
                getViewModel().searchResult,
                filter,
                launcher = filterLauncher
            )
        }
    }

    /**
     * Prefers the root category name and falls back to the category name, which may be the
     * placeholder's empty name.
     */
    fun getFilterTitle(): String = rootCategoryName ?: category.name
    override fun getViewModel(): CLPResultViewModel = viewModelLazy
    override fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any> {
        return getSharedExtraData()
    }
    /**
     * Adds whether the API response has arrived and, when the current UBL has one, its server log.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return getSharedExtraData().apply {
            put(LogParam.BY_API_RESPONSE, hasApiResponse)
            getViewModel().getCurrentUbl()?.let {
                it.serverLog?.let { put(LogParam.SERVER_LOG, it) }
            }
        }
    }
    /**
     * The page id comes from the first read of the search input.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        return createParamMap(LogParam.PAGE_ID to pageId)
    }
    override fun bind(recyclerView: RecyclerView, dimmedView: View, loaderView: View) {
        dimmedDelegate.bind(recyclerView, dimmedView, loaderView)
    }

    /**
     * View model entries are written last, so they replace any entry with the same key from the
     * super map.
     */
    override fun getSharedExtraData(): HashMap<LogExtraKey, Any> {
        val extraDataMap = super.getSharedExtraData()
        val data = getViewModel().getLogExtraData()
        extraDataMap.putAll(data)

        return extraDataMap
    }

    /**
     * On restore the sub-category argument is dropped, so readSubCategory, which has not run yet
     * on the new instance, returns null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            arguments?.remove(ARG_SUB_CATEGORY)
        }

        lifecycle.addObserver(impressionObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding uses the view lifecycle and gets the result view model and the top-button
        // flag as layout variables.
        binding =
            ClpResultFragmentBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                categoryLanding = this@CategoryLandingResultFragment.getViewModel()
                loading = showTopButton
            }

        val searchViewModel = getViewModel()
        // A TTI logger is requested only from a CategoryLandingViewModel; the result view model
        // receives it even when it is null.
        ttiLogger = (clpViewModel as? CategoryLandingViewModel)?.getTtiLoggerForCategory(category)
        searchViewModel.setTtiLogger(ttiLogger)

        return binding.root
    }

    /**
     * Detaches the adapter so the list releases it; the binding field still holds the old binding
     * until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvGoodsList.adapter = null
        binding.unbind()
    }

    /**
     * Lifecycle calls are forwarded to the result view model.
     */
    override fun onPause() {
        super.onPause()
        getViewModel().onPause()
    }

    override fun onResume() {
        super.onResume()
        getViewModel().onResume()
    }

    /**
     * Asks the view model to save its filter state whenever the instance state is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getViewModel().saveFilterState()
    }

    /**
     * Order matters: the tracker, click listener and banner listener must exist before setupViews
     * and the observers, which must exist before reloadPage produces results.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        goodsViewTracker =
            ImpressionTracker(
                this,
                binding.rvGoodsList
            )
        // 아이템 클릭 처리
        actionCallback = createGoodsListener()

        // 아이템 impression 트래킹
        bannerListener = object : SearchUxFragment.BannerListener {
            override fun onBannerClick(banner: ComponentBindable) = onModelImpression(banner)
        }

        setupViews()
        bindLifecycleObserver()

        // 초기화 및 데이터 로딩
        getViewModel().reloadPage()

        // 필터 화면을 바로 열도록 요청된 경우
        if (arguments?.getBoolean(ARG_IS_SHOW_FILTER, false) == true) {
            onFilterKeySelected(null)
            arguments?.remove(ARG_IS_SHOW_FILTER)
        }

        bind(binding.rvGoodsList, binding.vLoadingDimmed, binding.miniLoaderView)
    }

    /**
     * Category id and name always, plus the selected sub-category id and name when one exists.
     */
    override fun getMarketingExtraData(): HashMap<LogExtraKey, Any> =
        logExtraDataOf(
            LogParam.CATEGORY_ID to category.id,
            LogParam.CATEGORY_NAME to category.name
        ).apply {
            getViewModel().getSelectedCategory()?.let {
                put(LogParam.SUB_CATEGORY_ID, it.id)
                put(LogParam.SUB_CATEGORY_NAME, it.name)
            }
        }

    /**
     * Holds the pending delayed scroll from scrollToRelatedCarousel; the scroll listener and each
     * new scroll request cancel it.
     */
    private var scrollJob: Job? = null
    /**
     * Resets hasApiResponse after the base log, and logs the marketing screen only when
     * stateLiveData currently holds a Success.
     */
    override fun sendPageViewLog() {
        super<SearchUxFragment>.sendPageViewLog()
        hasApiResponse = false
        val stateLiveData = getViewModel().stateLiveData.value
        if (stateLiveData is AsyncState.Success<*>) marketingTracker.logScreen(this)
    }

    private fun onScrollTopClick(@Suppress("UNUSED_PARAMETER") view: View) {
        binding.rvGoodsList.scrollToPosition(0)
    }

    /**
     * Wires the top button, attaches the list, installs the scroll listener and sets up the
     * component views with the CLP activity's handlers when there is one.
     */
    private fun setupViews() = with(binding) {
        button.setOnClickListener(::onScrollTopClick)

        attachRecyclerView(rvGoodsList)

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A downward scroll cancels the pending auto-scroll, so the user's scroll is not
                // overridden.
                if (dy > 0) {
                    scrollJob?.cancel()
                    scrollJob = null
                }

                // Shown once the scroll offset passes one list height: with a height of 2000, an
                // offset of 2100 shows it and 1900 hides it.
                val isShowTopButton = recyclerView.computeVerticalScrollOffset() > recyclerView.height
                if (showTopButton.value != isShowTopButton) {
                    showTopButton.value = isShowTopButton
                }

                // CLP 전용 로직
                ((binding.rvGoodsList.layoutManager) as? LinearLayoutManager)?.let { layoutManager ->
                    (clpViewModel as? DualFlagState)?.setSecondFlag(
                        getViewModel().getCountFlow().value.unboxOrZero() <= layoutManager.findLastVisibleItemPosition()
                    )
                }
            }
        }

        // Gives the impression observer componentList, not the goods list.
        impressionObserver.setRecyclerView(componentList)

        // When the host is not a CLPActivity, null handler and tracker are passed.
        val clpActivity = activity as? CLPActivity
        initComponentViews(
            container,
            clpActivity?.actionHandler,
            clpActivity?.atfTracker
        )
    }

    /**
     * Absent or null arguments both give false.
     */
    private fun readNewLayoutFlag(): Boolean {
        return arguments?.getBoolean(ARG_IS_NEW_CLP_CATEGORY_LAYOUT, false) ?: false
    }

    /**
     * Opens the ad's landing URL, then logs the click with the item's log object, goods extra data
     * and index fields.
     */
    private fun handleAdClick(item: UxAdDisplayBannerUiModel) {
        activity?.openUrlWithNavigation(navigation, item.data.landingUrl)
        val eventLog = item.logObject
        val extraDataMap = getGoodsHashMap(item.logExtraData).apply {
            putAll(item.logIndex.toDataLog())
        }
        AnalyticsLogger.logObjectEventWithData(navigation, eventLog, extraDataMap)
    }

    /**
     * Impressions are logged only while resumed, with the same extra data as the click.
     */
    private fun logAdImpression(item: UxAdDisplayBannerUiModel) {
        if (!isResumed) return
        val eventLog = item.logObject
        val extraDataMap = getGoodsHashMap(item.logExtraData).apply {
            putAll(item.logIndex.toDataLog())
        }
        AnalyticsLogger.logNavigationObjectWithData(navigation, eventLog, extraDataMap)
    }

    /**
     * Logged only while resumed and only when the banner carries a UBL object.
     */
    private fun logBannerImpression(item: UxLottieBannerWithLandingButtonUIModel) {
        if (!isResumed) return
        item.ubl?.ublObject
            ?.let { LogObject.fromUxObject(it) }
            ?.let {
                AnalyticsLogger.logObjectImpression(navigation, it)
            }
    }

    /**
     * Impressions from any other component type are ignored.
     */
    private fun onModelImpression(model: ComponentBindable) {
        when (model) {
            is UxAdDisplayBannerUiModel -> logAdImpression(model)
            is UxLottieBannerWithLandingButtonUIModel -> logBannerImpression(model)
            else -> return
        }
    }

    /**
     * Waits 1500 ms, hides the themed loader on a CLP activity, then scrolls so the position sits
     * at offset 0; cancelling the job before the delay ends skips all of this.
     */
    private fun scrollToRelatedCarousel(position: Int): Job {
        return lifecycleScope.launch {
            delay(1500L)
            (activity as? CLPActivity)?.onLoaderEvent(LoaderStyle.ThemedStyle(false))
            MotionEventUtils.scrollToPositionWithOffset(
                binding.rvGoodsList,
                position,
                0
            )
        }
    }

    /**
     * Sends the page view log only when resumed, so a result arriving in the background is not
     * logged.
     */
    private fun refreshIfResumed() {
        if (isResumed) {
            sendPageViewLog()
        }
    }

    /**
     * TTI 1단계 : 첫 화면 렌더링 완료 시점
     *
     * 보이는 아이템들만 등록
     */
    private fun trackFirstRender() {
        // Acts only while a logger exists and is unfinished, then waits for the list's next
        // layout; a failed layout ends TTI with a failure type mapped from the throwable.
        if (ttiLogger?.isFinished == false) {
            binding.rvGoodsList.doOnNextLayout(
                onSuccess = { reportRenderedItems() },
                onFailure = { throwable ->
                    ttiLogger?.let {
                        it.setResult(TtiLogType.TtiResult.FailureResult(throwable.throwableToTtiType()))
                        it.finish()
                    }
                }
            )
        }
    }

    /**
     * Marks success and gathers the Trackable items in the visible range; runCatching turns a
     * failed index lookup into a skipped item. With no layout manager or visible range it returns
     * before finish, leaving the logger unfinished.
     */
    private fun reportRenderedItems() {
        // 첫 렌더링 완료 보고
        ttiLogger?.setResult(result = TtiLogType.TtiResult.SuccessResult2)

        // 보이는 위치의 아이템 중 추적 대상 수집
        val lm = binding.rvGoodsList.layoutManager ?: return
        val visibleRange = lm.visibleRange() ?: return
        val renderedItems =
            visibleRange.mapNotNull {
                runCatching { uxListAdapter?.itemAt(it) as? Trackable }.getOrNull()
            }

        (activity as? CLPActivity)?.atfTracker
            ?.also { manager ->
                manager.registerRootTrackables(renderedItems)
                // Root trackables are registered before the idle check, so that check already
                // counts them.
                manager.completeIfIdle() // 바로 idle 판단
            }

        // Finishing here makes trackFirstRender skip every later commit.
        ttiLogger?.finish()
    }
}
