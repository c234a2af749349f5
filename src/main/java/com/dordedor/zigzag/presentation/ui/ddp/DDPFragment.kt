/*
 * Shows one DDP page as a grid list built from the page view model's item list. The arguments that
 * createInstance stores are read back through getters on each access, and they also feed the view
 * model factory. Each successful item list rebuilds a ConcatAdapter of sections. Runs of plain
 * items go into a DDPAdapter, and each group component gets its own adapter. After that the
 * fragment asks the view model to load all items, and scrolling asks it to load from the first
 * visible component on. The binding exists only between onCreateView and onDestroyView, and one
 * recycled view pool is shared by every section.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.LogParam
import app.analytics.PageName
import app.state.AsyncState
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.DdpFragmentBinding
import com.dordedor.zigzag.lifecycle.observeEvent
import com.dordedor.zigzag.domain.model.UxDDPPageItemLog
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ui.common.CommonViewHolderStatsEvents
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPImageBannerVerticalComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.ImageBannerVerticalAdapter
import com.dordedor.zigzag.presentation.ui.ddp.component.live_alarm_banner_group.DDPLiveAlarmBannerGroupAdapter
import com.dordedor.zigzag.presentation.ui.ddp.component.live_alarm_banner_group.LiveAlarmBannerGroupItem
import com.dordedor.zigzag.presentation.ui.ddp.component.live_benefit_group.DDPLiveBenefitGroupAdapter
import com.dordedor.zigzag.presentation.ui.ddp.component.live_benefit_group.LiveBenefitGroupItem
import com.dordedor.zigzag.presentation.ui.ddp.component.live_calendar_group.DDPLiveCalendarGroupAdapter
import com.dordedor.zigzag.presentation.ui.ddp.component.live_calendar_group.LiveCalendarGroupViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.mds_pick.DDPSelectedMDsPickAdapter
import com.dordedor.zigzag.presentation.ui.ddp.component.mds_pick.DDPSelectedMDsPickComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.selected_best.DDPSelectedBestAdapter
import com.dordedor.zigzag.presentation.ui.ddp.component.selected_best.DDPSelectedBestComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.selected_recommend_catalog_group.SelectedRecommendCatalogViewModel
import com.dordedor.zigzag.presentation.util.getItem
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.get

/**
 * One DDP page: the page's components in a six-column grid, loaded by DDPViewModel. Components
 * start fetching their own data as they come near the screen.
 */
class DDPFragment : ZigZagSupportFragment() {

    /**
     * Page data known before the page loads. navigationNameRaw is a PageName constant name.
     */
    @Parcelize
    data class InitialData(
        val navigationNameRaw: String? = null,
        val ddpTabType: DdpTab = DdpTab.DDP,
        val pageLog: UxDDPPageItemLog? = null,
        val floatingButtonList: ArrayList<ButtonElement>? = null,
        val selectedCategoryId: String? = null,
    ) : Parcelable

    /**
     * Switches set by the host. Only pull to refresh is on by default. canPullToRefreshFlag is
     * read in onViewCreated, and isFullScreenFlag, bannerAdjustedByTabsFlag and
     * showBusinessInformationFlag go into the mapper's parameters.
     */
    @Parcelize
    data class InitialFlags(
        val canPullToRefreshFlag: Boolean = true,
        val bannerAdjustedByTabsFlag: Boolean = false,
        val isFullScreenFlag: Boolean = false,
        val showBusinessInformationFlag: Boolean = false,
        val startFromTopOnSoftKeyboardHide: Boolean = false,
    ) : Parcelable

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime
     * and callbacks must check it.
     */
    private var binding: DdpFragmentBinding? = null

    /**
     * Falls back to DDPViewModel.NO_PAGE_ID when there are no arguments or they carry no id.
     */
    private val pageId: String
        get() = arguments?.getString(ARG_PAGE_ID) ?: DDPViewModel.NO_PAGE_ID

    private val pageType: String?
        get() = arguments?.getString(ARG_PAGE_TYPE)

    private val pageName: String?
        get() = arguments?.getString(ARG_PAGE_NAME)

    /**
     * Read from the arguments on each access. A missing entry gives the defaults of InitialData,
     * so callers never see null.
     */
    @Suppress("DEPRECATION")
    private val initialData: InitialData
        get() = arguments?.getParcelable(ARG_INITIAL_DATA) ?: InitialData()

    @Suppress("DEPRECATION")
    private val initialFlags: InitialFlags
        get() = arguments?.getParcelable(ARG_INITIAL_FLAGS) ?: InitialFlags()

    /**
     * The viewModels delegate runs the factory on first access only, so the arguments must be set
     * before that, as createInstance does.
     */
    private val viewModel: DDPViewModel by viewModels {
        viewModelFactory {
            initializer {
                val data = initialData
                val flags = initialFlags
                // The two get() calls are resolved by Koin from the types of the constructor
                // parameters they fill.
                DDPViewModel(
                    pageId,
                    pageType,
                    get(),
                    DDPUIModelMapper(
                        DDPUIModelMapper.Parameters(
                            isFullScreen = flags.isFullScreenFlag,
                            hasBusinessInformation = flags.showBusinessInformationFlag,
                            bannerAdjustedByTabs = flags.bannerAdjustedByTabsFlag,
                            selectedCategoryId = data.selectedCategoryId,
                            displayedPage = data.ddpTabType,
                            pageId = pageId,
                        ),
                    ),
                    get(),
                )
            }
        }
    }

    /**
     * One stats object for the whole page, passed to every section adapter and view holder tracker
     * that sections builds.
     */
    private val statsEvents by lazy { CommonViewHolderStatsEvents(this) }
    /**
     * Built on the first dispatched action, using the fragment's context at that moment.
     */
    private val actionHandler by lazy { DdpActionDispatcher(context, this) }
    /**
     * Set on the RecyclerView and given to each DDPAdapter, so view holders of the same type can
     * be reused across sections and rebuilds.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * The name given by the host wins; otherwise the page log's navigation, then DDP.
     */
    override fun getNavigationName(): NavigationName2 {
        // Example: with no navigationNameRaw and pageName "ddp", the lookup matches PageName.DDP
        // ignoring case. A name that matches no constant, or all three sources being null, also
        // ends on PageName.DDP.
        val raw = initialData.navigationNameRaw ?: pageName ?: initialData.pageLog?.navigation
        return PageName.entries.firstOrNull { it.name.equals(raw, ignoreCase = true) } ?: PageName.DDP
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        return hashMapOf(LogParam.PAGE_ID to pageId)
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        // Adds the page id only when the base class returns a map; a null result from the base
        // stays null.
        return super.getLogExtraData()?.apply { put(LogParam.PAGE_ID, pageId) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return DdpFragmentBinding.inflate(inflater, container, false).also {
            // Lets data binding observe viewModel and the loadingState LiveData for as long as the
            // view lives.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.loadingState = viewModel.loadingLiveData
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding was set in onCreateView just before this runs; the early return only
        // satisfies the nullable field.
        val binding = binding ?: return
        // One ConcatAdapter per view. Its sections are swapped on every successful item list, not
        // replaced as a whole.
        val adapter = ConcatAdapter()
        binding.recyclerView.apply {
            setRecycledViewPool(recycledViewPool)
            this.adapter = adapter
            layoutManager = GridLayoutManager(context, GRID_SPAN_COUNT).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Items without their own span take the full row.
                    override fun getSpanSize(position: Int): Int {
                        // Example: an item whose getSpanSize(6) returns 3 fills half a row, while
                        // a section row that is not a GridLayoutSpanSize fills all 6 columns.
                        val item = adapter.getItem<Any>(position) as? GridLayoutSpanSize
                        return item?.getSpanSize(GRID_SPAN_COUNT) ?: GRID_SPAN_COUNT
                    }
                }
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Components from the first visible one on start fetching their data.
                    val first = (recyclerView.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: return
                    // The list position counts rows inside group sections, so it is converted to a
                    // page item index before the view model loads from there.
                    if (first != RecyclerView.NO_POSITION) viewModel.loadItemRange(itemIndexAt(adapter, first))
                }
            })
        }
        // Only the swipe gesture is switched off; refresh can still be shown by isRefreshing.
        binding.swipeRefresher.isEnabled = initialFlags.canPullToRefreshFlag
        binding.swipeRefresher.setOnRefreshListener { viewModel.refreshAllItems() }
        // After a failure the empty view is shown, and tapping it reloads the whole page.
        binding.emptyView.setOnClickListener { viewModel.reload() }
        // The components' taps and links go to the page's action handlers.
        viewModel.actionRequests.observeEvent(viewLifecycleOwner) { actionHandler.dispatch(it) }

        viewModel.itemList.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AsyncState.Success -> {
                    // A refresh ends here in both outcomes, so the spinner stops on either success
                    // or failure.
                    binding.swipeRefresher.isRefreshing = false
                    binding.emptyView.isVisible = false
                    binding.recyclerView.isVisible = true
                    // The first screen of components is fetched once the list is in place.
                    adapter.adapters.forEach { adapter.removeAdapter(it) }
                    // The old sections are removed first, so a repeated success never doubles the
                    // list. A null item list yields no sections.
                    sections(state.item.orEmpty()).forEach { adapter.addAdapter(it) }
                    // Called only after the sections are attached, so the components it loads
                    // already have adapters listening.
                    viewModel.loadAllItems()
                }
                is AsyncState.Failure -> {
                    binding.swipeRefresher.isRefreshing = false
                    binding.recyclerView.isVisible = false
                    // The list is hidden rather than cleared; its old sections stay until the next
                    // success.
                    binding.emptyView.isVisible = true
                }
                else -> {}
            }
        }
    }

    /**
     * The page's items as list sections: each run of plain items in one DDPAdapter, and each group
     * component whose children come through its own flow in that group's adapter.
     */
    private fun sections(items: List<DDPBaseItem>): List<RecyclerView.Adapter<*>> {
        // Example: items [A, B, selected best, C] give [DDPAdapter(A, B), DDPSelectedBestAdapter,
        // DDPAdapter(C)], keeping page order.
        val sections = mutableListOf<RecyclerView.Adapter<*>>()
        val run = mutableListOf<DDPBaseItem>()
        // Closes the current run of plain items into a new DDPAdapter. A copy is submitted because
        // run is cleared right after.
        fun flush() {
            if (run.isEmpty()) return
            sections += DDPAdapter(
                viewLifecycleOwner.lifecycle,
                statsEvents,
                { ViewHolderTracker(it, statsEvents) },
                recycledViewPool,
                { ImpressionTracker(this, it) },
            ).apply { submitList(run.toList()) }
            run.clear()
        }
        // A product card group that is not sticky, and any type not listed, falls through to null
        // and joins the current plain run.
        items.forEach { item ->
            val group: RecyclerView.Adapter<*>? = when (item) {
                is DDPSelectedBestComponentViewModel -> DDPSelectedBestAdapter(viewLifecycleOwner, statsEvents, item)
                is SelectedRecommendCatalogViewModel -> SelectedRecommendCatalogGroupAdapter(viewLifecycleOwner, statsEvents, item)
                is DDPSelectedMDsPickComponentViewModel -> DDPSelectedMDsPickAdapter(viewLifecycleOwner, statsEvents, item)
                is LiveAlarmBannerGroupItem -> DDPLiveAlarmBannerGroupAdapter(viewLifecycleOwner, statsEvents, item, null, null)
                is LiveBenefitGroupItem -> DDPLiveBenefitGroupAdapter(viewLifecycleOwner, statsEvents, item, null, null)
                is LiveCalendarGroupViewModel -> DDPLiveCalendarGroupAdapter(viewLifecycleOwner, statsEvents, item, null, null)
                is DDPImageBannerVerticalComponentViewModel -> ImageBannerVerticalAdapter(viewLifecycleOwner, statsEvents, item, null)
                is DDPProductCardGroupComponentViewModel -> if (item.isSticky) stickyGroupAdapter(item, items.indexOf(item)) else null
                else -> null
            }
            // Plain items gather until a group item arrives. That group first flushes the run, so
            // the sections stay in page order.
            if (group == null) {
                run += item
            } else {
                flush()
                sections += group
            }
        }
        // Flushes the trailing run after the last group, which would otherwise be lost.
        flush()
        return sections
    }

    /**
     * A sticky product card group's children in the list; its category tabs show in the sticky
     * container over the group's placeholder row and stay at the top once it has scrolled above.
     */
    private fun stickyGroupAdapter(group: DDPProductCardGroupComponentViewModel, index: Int): RecyclerView.Adapter<*>? {
        val binding = binding ?: return null
        // Needs the ConcatAdapter that onViewCreated set before observing the items; without the
        // binding or that adapter, the group falls back to the plain run.
        val list = binding.recyclerView.adapter as? ConcatAdapter ?: return null
        // Drops any earlier sticky view, since every rebuild of the sections calls this again for
        // the sticky group.
        binding.container.removeAllViews()
        // Hidden until the list's first layout places it.
        binding.container.isVisible = false
        val sticky = DDPProductCardCategoryStickyHandler(context, binding.container, binding.recyclerView, viewLifecycleOwner, list)
        sticky.observeItems(group)
        // index is the group's position in the page items; it is passed along with the
        // ConcatAdapter for the sticky handling.
        return DdpCategoryAdapter(viewLifecycleOwner, statsEvents, group, list, true, null, sticky, index)
    }

    /** The index in the page's items of the component shown at the list's position. */
    private fun itemIndexAt(adapter: ConcatAdapter, position: Int): Int {
        // Walks the sections while keeping start, the first list position of the section, and
        // index, its first page item. A DDPAdapter maps row by row, while a group section counts
        // as one page item whatever its row count.
        var start = 0
        var index = 0
        for (section in adapter.adapters) {
            val count = section.itemCount
            // Example: sections of 3, 5 and 2 rows with the middle one a group. Position 4 falls
            // in the group and gives index 3, and position 9 gives 4 + 9 - 8 = 5.
            if (position < start + count) return if (section is DDPAdapter) index + position - start else index
            start += count
            index += if (section is DDPAdapter) count else 1
        }
        // Reached only for a position past the last row; it returns the total number of page
        // items.
        return index
    }

    override fun onDestroyView() {
        // Detaches the sections from the old RecyclerView before the binding is dropped.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Argument keys shared by createInstance and the getters above; changing one breaks
         * reading back fragments built with the old key.
         */
        private const val ARG_PAGE_ID = "EXTRA_PAGE_ID"
        private const val ARG_PAGE_TYPE = "EXTRA_PAGE_TYPE"
        private const val ARG_PAGE_NAME = "EXTRA_PAGE_NAME"
        private const val ARG_INITIAL_DATA = "EXTRA_INITIAL_DATA"
        private const val ARG_INITIAL_FLAGS = "EXTRA_INITIAL_FLAGS"
        /**
         * Column count used by the layout manager and passed to every item's getSpanSize.
         */
        private const val GRID_SPAN_COUNT = 6

        /**
         * A null page type makes the view model fetch the page info first.
         */
        @JvmStatic
        fun createInstance(
            pageId: String,
            pageType: String? = null,
            pageName: String? = null,
            initialData: InitialData = InitialData(),
            initialFlags: InitialFlags = InitialFlags(),
        ): DDPFragment {
            // A null pageType or pageName is stored as null, so the getters return null for them.
            return DDPFragment().apply {
                arguments = bundleOf(
                    ARG_PAGE_ID to pageId,
                    ARG_PAGE_TYPE to pageType,
                    ARG_PAGE_NAME to pageName,
                    ARG_INITIAL_DATA to initialData,
                    ARG_INITIAL_FLAGS to initialFlags,
                )
            }
        }
    }
}
