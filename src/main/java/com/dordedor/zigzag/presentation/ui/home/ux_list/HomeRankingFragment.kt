/*
 * Shows a ranking home tab made of a horizontal top-level category strip, a sticky second-level
 * filter strip, a segment tab and the ranking list, all fed by HomeRankingViewModel. The
 * overridden accessors hand HomeUxListFragmentBase the views, adapters and controllers it needs,
 * all taken from this fragment's binding. Category models from the view model's selectedItem flow
 * into updateCategory, which resubmits the strip, recenters it and tells the paging controller.
 * Taps inside list components reach onUnhandledAction and become view model calls, a bottom sheet
 * whose result comes back through a fragment result listener, a tooltip or a landing URL.
 * View-bound controllers are built on first access and dropped in onDestroyView, while the
 * adapters and tooltip live as long as the fragment.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.HomeRankingFragmentBinding
import com.dordedor.zigzag.databinding.RankingProductListGridGroupBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.domain.model.UxCategoryStyle
import com.dordedor.zigzag.domain.model.UxFilterModal
import com.dordedor.zigzag.domain.model.UxRankingProductListGridGroup
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ArrangedContentModel
import com.dordedor.zigzag.presentation.model.UxRankingProductListGridGroupUiModel
import com.dordedor.zigzag.presentation.ui.common.category.CategoryAdapter
import com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.TextTabFilterAdapter
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.ui.ddp.DdpTab
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper as DdpViewModel
import com.dordedor.zigzag.presentation.util.openLandingUrl
import com.pelribex.design.z_components.emptyview.ZEmptyView
import com.pelribex.design.z_components.tab.text.ZTextTab
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.logClick
import app.ui.util.scrollToPosition as scrollToCenter
import kotlinx.coroutines.Job
import app.analytics.LogParam
import app.analytics.LogObject as UblLogMapper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.state.AsyncState

class HomeRankingFragment : HomeUxListFragmentBase() {
    /**
     * Koin builds the view model with createViewModelParameters, which reads arguments, so the
     * first access must come after newInstance has set them.
     */
    private val viewModel: HomeRankingViewModel by viewModel { createViewModelParameters() }

    override fun viewModel(): HomeUxListViewModel = viewModel
    /**
     * The lazy controllers and adapters below read `binding` when first used, so they must not be
     * touched before onCreateView. Controllers holding views are rebuilt for each new view; the
     * adapters and tooltip are kept.
     */
    private var presenterHolder: HomeUxListStickyHandler? = null
    private var itemsControllerHolder: ListPagingController? = null
    private var categoryControllerHolder: HomeUxListFragmentBase.ItemDecorationHolder? = null
    private var recommendControllerHolder: HomeRankingAffordanceHandler? = null
    /**
     * Returns the cached handler or builds one from the current binding and caches it; after
     * onDestroyView clears the holder, the next access binds to the new view.
     */
    private val presenter: HomeUxListStickyHandler get() = presenterHolder ?: createTabController().also { presenterHolder = it }
    /**
     * Building this also builds the sticky handler, so both always share the instance tied to the
     * same view.
     */
    private val itemsController: ListPagingController get() = itemsControllerHolder ?: createRecommendScrollController().also { itemsControllerHolder = it }
    /**
     * Both strip adapters come from identical factories but are separate instances, one per
     * RecyclerView, and survive view recreation.
     */
    private val subCategoryAdapter: DataBindingAdapter<Filter> by lazy { createSubCategoryAdapter() }
    private val categoryAdapter: DataBindingAdapter<Filter> by lazy { createCategoryAdapter() }
    private val categoryController: HomeUxListFragmentBase.ItemDecorationHolder get() = categoryControllerHolder ?: createCategoryController().also { categoryControllerHolder = it }
    private val tooltip: TooltipPopup by lazy { createTooltip() }
    private val recommendController: HomeRankingAffordanceHandler get() = recommendControllerHolder ?: createRecommendController().also { recommendControllerHolder = it }

    /**
     * Set in onCreateView; isListScrollable checks it so no accessor touches it earlier.
     */
    private lateinit var binding: HomeRankingFragmentBinding

    private var anchorView: View? = null

    override fun contentView(): View =
        binding.root

    override fun scrollTopButton(): View =
        binding.btScrollTop

    @SuppressLint("NotifyDataSetChanged")
    private fun updateCategory(categoryModel: ArrangedContentModel) {
        // The style is read before submitting so the adapter draws the new items with the new
        // style.
        val style = categoryModel.data.style
        categoryController.update(categoryModel)
        categoryAdapter.run {
            if (this is CategoryAdapter) {
                setCategoryStyle(style)
            }

            // The old selected index is taken before submitList so the callback can compare it
            // with the new one.
            val selected = currentList
                .indexOfFirst { it.selected }
                .takeIf { it >= 0 }

            // The callback runs after the diff is applied, so positions found inside it match the
            // new list.
            submitList(categoryModel.data.items) {
                val view = binding.rvCategoryFirst

                val selectedPosition = categoryModel.data.items
                    .indexOfFirst { it.selected }
                    .takeIf { it >= 0 }

                if (selectedPosition != null) {
                    // Example: old selection at 2, new at 5 with row 5 on screen, passes true; new
                    // selection still at 2 passes false; nothing is selected in the new items, so
                    // no scroll happens.
                    view.scrollToCenter(
                        selectedPosition,
                        // True only when the selection moved to a tab that is already laid out.
                        selected != selectedPosition &&
                            view.layoutManager?.findViewByPosition(selectedPosition) != null
                    )
                }

                listPagingController().onCategoryChanged()
                // Rebinds every row, so a style set above also reaches rows the diff treated as
                // unchanged.
                notifyDataSetChanged()
            }

            // Seeds the view model with the first selected item's id only when no category id is
            // recorded yet for this depth.
            if (viewModel.pageInfoInput.categoryList?.get(categoryModel.data.depth) == null) {
                viewModel.setFilterIds(
                    depth = categoryModel.data.depth,
                    categoryId = categoryModel.data.firstSelectedItemID()
                )
            }
        }
    }

    override fun filterAdapter(): DataBindingAdapter<Filter> = subCategoryAdapter

    override fun emptyView(): ZEmptyView = binding.errorView

    override fun listPagingController(): ListPagingController = itemsController

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        // The page id is always logged; the tab name is added only when the navigation state has
        // one.
        return createMap(
            LogParam.PAGE_ID to pageId,
        ).apply {
            listController.navigationSubState().tabName()?.let { tabName ->
                this[LogParam.TAB_NAME] = tabName
            }
        }
    }

    override fun scrollListener(): HomeUxListStickyHandler = presenter

    override fun topShadowView(): View? = anchorView

    override fun filterRecyclerView(): RecyclerView = binding.rvCategoryLast

    override fun listRecyclerView(): RecyclerView = binding.rvRecommendList

    override fun segmentTabView(): ViewGroup = binding.vSegmentTab

    override fun swipeRefresher(): SwipeRefresher = binding.swipeRefresher

    override fun initObservers(): Job {
        // Keeps the base class's job and adds the category observer on the view lifecycle, so it
        // goes away with the view; null models are ignored.
        val job = super.initObservers()
        viewModel.selectedItem.observe(viewLifecycleOwner) { categoryModel ->
            if (categoryModel != null) {
                updateCategory(categoryModel)
            }
        }
        return job
    }

    override fun onTabReselected() {
        scrollToTop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so it outlives view recreation; the key matches the dialog shown
        // from showFilterBottomSheet on the same parent manager.
        setFragmentResultListener("RankingSegmentFilterBottomSheetDialog") { _, bundle ->
            onSegmentFilterResult(bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the binding gets the view lifecycle owner for its observable
        // data, the view model and the shared item click listener.
        binding = HomeRankingFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            itemModel = viewModel
            tabModel = itemClickListener
        }
        return binding.root
    }

    /**
     * The list counts as scrollable only after the binding exists, because every view accessor
     * reads it.
     */
    override fun isListScrollable(): Boolean =
        ::binding.isInitialized

    override fun onDestroyView() {
        super.onDestroyView()
        // Unlinks the kept category adapter from the dying RecyclerView before the next view takes
        // it in initViews.
        binding.rvCategoryFirst.adapter = null
        // Controllers holding views are rebuilt with the next view.
        presenterHolder = null
        itemsControllerHolder = null
        categoryControllerHolder = null
        recommendControllerHolder = null
    }

    /**
     * Used as the sticky handler's callback; both dividers show only while the strips are stuck.
     */
    private fun onCategoryStuck(isStuck: Boolean) {
        binding.vDividerSubCategory.visibility = if (isStuck) View.VISIBLE else View.GONE
        binding.vDividerCategory.visibility = if (isStuck) View.VISIBLE else View.GONE
    }

    private fun showFilterBottomSheet(componentId: String, sortFilterModal: UxFilterModal) {
        RankingSegmentFilterBottomSheetDialog.show(parentFragmentManager, componentId, sortFilterModal)
    }

    /**
     * Finds the component's row in the list adapter, then its holder, which exists only while that
     * row is bound on screen; if it is off screen or of another binding type, the tap is ignored.
     */
    private fun showInfoTooltip(componentId: String, info: TextElement) {
        (listRecyclerView().adapter as? UxListAdapter)?.let { adapter ->
            val pos = adapter.currentList.indexOfFirst {
                (it as? UxRankingProductListGridGroupUiModel)?.componentId == componentId
            }

            if (pos != -1) {
                val itemBinding = (listRecyclerView().findViewHolderForAdapterPosition(pos) as? DataBindingViewHolder<*>)
                    ?.binding as? RankingProductListGridGroupBinding
                    ?: return
                // The tooltip is anchored to the info icon inside the component header, not to the
                // whole row.
                val view: View = itemBinding.headerView.findViewById(R.id.tvInfo)

                tooltip.setText(info.text).show(view)
            }
        }
    }

    private fun onSegmentFilterResult(bundle: Bundle) {
        // A result without a component id is dropped; a missing or unreadable filter still reaches
        // the view model as a null filter id.
        val componentId = bundle.getString("EXTRA_COMPONENT_ID") ?: return
        // On API 34 and up the typed getParcelable is used and any failure becomes null; older
        // versions use the untyped call.
        val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching { bundle.getParcelable("EXTRA_SELECTED_FILTER", Filter::class.java) }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Filter>("EXTRA_SELECTED_FILTER")
        }
        viewModel.setProductListGridGroupSegmentFilter(componentId, filter?.filterId)
    }

    override fun initViews() {
        super.initViews()
        binding.rvCategoryFirst.apply {
            // The same kept adapter is attached again to each new view.
            adapter = categoryAdapter
            // No item animator, so frequent resubmits of the strip do not animate.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // During a drag the parent is asked not to intercept, so horizontal swipes
                    // stay in the strip; returning false lets the strip handle the event itself.
                    if (e.action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    return false
                }
            })
        }
    }

    override fun onLoadSucceeded() {
        super.onLoadSucceeded()
        // The affordance is scheduled again after every successful load.
        recommendController.scheduleAffordance()
    }

    override fun onCategoryFilterSelected(item: Filter) {
        // A null component id means a page-level category filter; any other value names the list
        // component whose filter was tapped.
        when (item.componentId) {
            null -> {
                // The base class handles the selection first; the rest only logs and updates the
                // top strip.
                super.onCategoryFilterSelected(item)

                // Until the list has loaded, logging and the strip update are skipped.
                val state = viewModel.itemListState.value as? AsyncState.Success
                    ?: return

                // Log click
                val index = state.item
                    .indexOfFirst {
                        (it as? ArrangedContentModel)?.data?.depth == item.depth
                    }
                    .takeIf { it >= 0 }
                item.ubl?.ublObject?.let { ublObject ->
                    with(UblLogMapper) { ublObject.toLogObject(index) }?.let { log ->
                        navigation.logClick(
                            log,
                            logExtraDataOf(
                                LogParam.SERVER_LOG to item.ubl?.serverLog
                            )
                        )
                    }
                }

                // Only a filter at the top strip's depth reselects locally. Example: ids a, b, c
                // and a tap on b give selected flags false, true, false, then the strip scrolls to
                // b.
                if (categoryAdapter.currentList.firstOrNull()?.depth == item.depth) {
                    val newItems = categoryAdapter.currentList.map {
                        it.copy(selected = it.id == item.id)
                    }

                    categoryAdapter.submitList(newItems) {
                        scrollToSelectedFilter()
                    }
                }
            }
            else -> {
                // In this branch nothing happens at all, not even the view model call, while the
                // list has not loaded.
                val state = viewModel.itemListState.value as? AsyncState.Success
                if (state != null) {
                    // Index of the tapped component in the loaded list, used only for the click
                    // log.
                    val index = state.item
                        .indexOfFirst {
                            (it as? UxRankingProductListGridGroupUiModel)?.componentId == item.componentId
                        }
                        .takeIf { it >= 0 }

                    viewModel.setProductListGridGroupCategory(
                        item.componentId,
                        item.filterId
                    )

                    item.ubl?.ublObject?.let { ublObject ->
                        with(UblLogMapper) { ublObject.toLogObject(index) }?.let { logObject ->
                            navigation.logClick(
                                logObject,
                                logExtraDataOf(
                                    LogParam.SERVER_LOG to item.ubl?.serverLog
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onUnhandledAction(item: Any) {
        // Types not listed here are ignored.
        when (item) {
            is UxRankingProductListGridGroup.UxRankingContentHeader.FilterTitleTapped -> {
                // The dialog's answer returns through the listener set up in onCreate.
                showFilterBottomSheet(item.componentId, item.segmentFilterModal)
            }
            is UxRankingProductListGridGroup.UxRankingContentHeader.InfoTapped -> {
                showInfoTooltip(item.componentId, item.tooltipText)
            }
            is UxRankingProductListGridGroupUiModel.TapRetry -> when {
                // A retry repeats the request that failed: a category filter id wins over a user
                // segment id, and with neither the whole list reloads.
                item.filterId != null -> {
                    viewModel.setProductListGridGroupCategory(
                        item.componentId,
                        item.filterId,
                        item
                    )
                }
                item.userSegmentId != null -> {
                    viewModel.setProductListGridGroupSegmentFilter(
                        item.componentId,
                        item.userSegmentId, item
                    )
                }
                else -> {
                    viewModel.reloadItems()
                }
            }
            is UxRankingProductListGridGroupUiModel.TapShowAll -> {
                // Does nothing when the fragment has no activity; the landing work runs in the
                // view model's scope.
                activity?.openLandingUrl(
                    navigation = navigation,
                    url = item.landingUrl,
                    coroutineScope = viewModel.viewModelScope
                )
                item.ubl?.ublObject?.let { ublObject ->
                    with(UblLogMapper) { ublObject.toLogObject() }?.let { logObject ->
                        navigation.logClick(
                            logObject,
                            logExtraDataOf(
                                LogParam.COMPONENT_IDX to item.logIndex.componentIndex,
                                LogParam.SERVER_LOG to item.ubl?.serverLog
                            )
                        )
                    }
                }
            }
        }
    }

    private fun scrollToSelectedFilter() {
        val view = binding.rvCategoryFirst
        val selected = categoryAdapter.currentList
            .indexOfFirst { it.selected }
            .takeIf { it >= 0 }
            ?: 0
        view.scrollToCenter(selected)
    }

    private fun createTooltip(): TooltipPopup {
        // Built once and kept, so its settings apply to every info tap; the arrow points up and
        // the popup is not centered on the anchor.
        return TooltipPopup()
            .setArrowPosition(ZTooltip.ArrowPosition.TOP)
            .setAnchorCentered(false)
    }

    private fun createViewModelParameters(): ParametersHolder {
        val config = DdpViewModel.Parameters(
            false,
            false,
            false,
            displayedPage = DdpTab.HOME
        )
        // A missing tab argument falls back to an empty home tab instead of failing.
        val homeTab = arguments?.getParcelable<Page.HomeTab>(EXTRA_TAB_KEY) ?: Page.HomeTab.empty()
        // Koin hands these values to the view model definition in this order: tab, web page query,
        // then the parameters object.
        return parametersOf(
            homeTab,
            arguments?.getString(WEB_PAGE_QUERY_DATA_KEY),
            config
        )
    }

    private fun createRecommendController(): HomeRankingAffordanceHandler {
        // Bound to the current list adapter and list view, so it is rebuilt with each new view.
        return HomeRankingAffordanceHandler(listAdapter, binding.rvRecommendList)
    }

    private fun createCategoryController(): HomeUxListFragmentBase.ItemDecorationHolder {
        // Decorations are held for the top strip only.
        val view = binding.rvCategoryFirst
        return ItemDecorationHolder(view)
    }

    private fun createSubCategoryAdapter(): DataBindingAdapter<Filter> {
        return TextTabFilterAdapter(
            itemClickListener,
            UxCategoryStyle.CATEGORY_TEXT_MEDIUM,
            ZTextTab.TabTextAppearance(
                R.style.ZTextTabItemMediumNormal,
                R.style.ZTextTabItemMediumSelected
            )
        )
    }

    private fun createCategoryAdapter(): DataBindingAdapter<Filter> {
        return TextTabFilterAdapter(
            itemClickListener,
            UxCategoryStyle.CATEGORY_TEXT_MEDIUM,
            ZTextTab.TabTextAppearance(
                R.style.ZTextTabItemMediumNormal,
                R.style.ZTextTabItemMediumSelected
            )
        )
    }

    private fun createTabController(): HomeRankingUxListStickyHandler {
        // The handler gets the segment tab, the second-level strip, the list adapter, the stuck
        // callback and the top strip, so it can pin both strips and toggle the dividers.
        return HomeRankingUxListStickyHandler(
            binding.vSegmentTab,
            binding.rvCategoryLast,
            listAdapter,
            ::onCategoryStuck,
            binding.rvCategoryFirst,
        )
    }

    private fun createRecommendScrollController(): ScrollToTopStickyListener {
        // This calls scrollListener(), which builds the sticky handler first if it does not
        // exist yet.
        return ScrollToTopStickyListener(viewModel, scrollListener(), binding.rvRecommendList)
    }

    companion object {
        /**
         * Puts the tab, optional web page query and optional navigation key into the arguments the
         * view model parameters are built from.
         */
        @JvmStatic
        fun newInstance(
            tab: Page.PageTab,
            webPage: String? = null,
            navigationKey: String? = null
        ): HomeRankingFragment {
            return HomeRankingFragment().apply {
                arguments = bundleOf(
                    HomeUxListFragmentBase.EXTRA_TAB_KEY to tab,
                    HomeUxListFragmentBase.WEB_PAGE_QUERY_DATA_KEY to webPage,
                    HomeUxListFragmentBase.NAVIGATION_NAME_RAW_KEY to navigationKey,
                )
            }
        }
    }
}
