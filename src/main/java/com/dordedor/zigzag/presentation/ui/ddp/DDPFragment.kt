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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.LogParam
import app.analytics.PageName
import app.state.AsyncState
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.DdpFragmentBinding
import com.dordedor.zigzag.domain.model.UxDDPPageItemLog
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ui.common.CommonViewHolderStatsEvents
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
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

    @Parcelize
    data class InitialFlags(
        val canPullToRefreshFlag: Boolean = true,
        val bannerAdjustedByTabsFlag: Boolean = false,
        val isFullScreenFlag: Boolean = false,
        val showBusinessInformationFlag: Boolean = false,
        val startFromTopOnSoftKeyboardHide: Boolean = false,
    ) : Parcelable

    private var binding: DdpFragmentBinding? = null

    private val pageId: String
        get() = arguments?.getString(ARG_PAGE_ID) ?: DDPViewModel.NO_PAGE_ID

    private val pageType: String?
        get() = arguments?.getString(ARG_PAGE_TYPE)

    private val pageName: String?
        get() = arguments?.getString(ARG_PAGE_NAME)

    @Suppress("DEPRECATION")
    private val initialData: InitialData
        get() = arguments?.getParcelable(ARG_INITIAL_DATA) ?: InitialData()

    @Suppress("DEPRECATION")
    private val initialFlags: InitialFlags
        get() = arguments?.getParcelable(ARG_INITIAL_FLAGS) ?: InitialFlags()

    private val viewModel: DDPViewModel by viewModels {
        viewModelFactory {
            initializer {
                val data = initialData
                val flags = initialFlags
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

    private val statsEvents by lazy { CommonViewHolderStatsEvents(this) }
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * The name given by the host wins; otherwise the page log's navigation, then DDP.
     */
    override fun getNavigationName(): NavigationName2 {
        val raw = initialData.navigationNameRaw ?: pageName ?: initialData.pageLog?.navigation
        return PageName.entries.firstOrNull { it.name.equals(raw, ignoreCase = true) } ?: PageName.DDP
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        return hashMapOf(LogParam.PAGE_ID to pageId)
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        return super.getLogExtraData()?.apply { put(LogParam.PAGE_ID, pageId) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return DdpFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.loadingState = viewModel.loadingLiveData
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val adapter = DDPAdapter(
            viewLifecycleOwner.lifecycle,
            statsEvents,
            { ViewHolderTracker(it, statsEvents) },
            recycledViewPool,
            { ImpressionTracker(this, it) },
        )
        binding.recyclerView.apply {
            setRecycledViewPool(recycledViewPool)
            this.adapter = adapter
            layoutManager = GridLayoutManager(context, GRID_SPAN_COUNT).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Items without their own span take the full row.
                    override fun getSpanSize(position: Int): Int {
                        val item = adapter.currentList.getOrNull(position) as? GridLayoutSpanSize
                        return item?.getSpanSize(GRID_SPAN_COUNT) ?: GRID_SPAN_COUNT
                    }
                }
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Components from the first visible one on start fetching their data.
                    val first = (recyclerView.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: return
                    if (first != RecyclerView.NO_POSITION) viewModel.loadItemRange(first)
                }
            })
        }
        binding.swipeRefresher.isEnabled = initialFlags.canPullToRefreshFlag
        binding.swipeRefresher.setOnRefreshListener { viewModel.refreshAllItems() }
        binding.emptyView.setOnClickListener { viewModel.reload() }

        viewModel.itemList.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AsyncState.Success -> {
                    binding.swipeRefresher.isRefreshing = false
                    binding.emptyView.isVisible = false
                    binding.recyclerView.isVisible = true
                    // The first screen of components is fetched once the list is in place.
                    adapter.submitList(state.item) { viewModel.loadAllItems() }
                }
                is AsyncState.Failure -> {
                    binding.swipeRefresher.isRefreshing = false
                    binding.recyclerView.isVisible = false
                    binding.emptyView.isVisible = true
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PAGE_ID = "EXTRA_PAGE_ID"
        private const val ARG_PAGE_TYPE = "EXTRA_PAGE_TYPE"
        private const val ARG_PAGE_NAME = "EXTRA_PAGE_NAME"
        private const val ARG_INITIAL_DATA = "EXTRA_INITIAL_DATA"
        private const val ARG_INITIAL_FLAGS = "EXTRA_INITIAL_FLAGS"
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
