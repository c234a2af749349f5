/*
 * Shows a shop's style content in one RecyclerView whose ConcatAdapter chains a style-item adapter
 * and a product-tracking adapter, both fed from a single UI state flow of a view model built with
 * the shop id from the fragment arguments. onViewCreated sets up the list, then creates the view
 * holder tracker, then starts collecting state; the tracker must exist first because every
 * emission clears it. Each state toggles the loading, error and list views, and a success splits
 * its content list by type between the two adapters. Style clicks and tracked style view holders
 * both log analytics with the video view type, while scrolling drives paging and a top shadow.
 */
package com.dordedor.zigzag.presentation.ui.store_home.style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import app.analytics2.ImpressionLog
import app.ui.decoration.GridSpacingItemDecoration
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.StoreHomeStyleFragmentBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.ListItemUIModel
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.util.NetworkConnectivity
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tracking2.StatsEvents
import tracking2.ViewTrackable

class StoreHomeStyleFragment : ZigZagSupportFragment() {
    private lateinit var binding: StoreHomeStyleFragmentBinding

    /**
     * The view model receives the shop id through createViewModelParams, which reads the same
     * argument key as shopId.
     */
    private val styleViewModel : StoreHomeStyleViewModel by viewModel { createViewModelParams() }

    /**
     * Falls back to an empty string when there are no arguments or the key is absent; feeds the
     * log extras below.
     */
    private val shopId : String get() = arguments?.getString(ARG_SHOP_ID).orEmpty()

    private val adapter = ConcatAdapter()
    /**
     * Only StyleUIModel items react to clicks. If the fragment is detached (no activity), the link
     * is not opened but the click is still logged.
     */
    private val styleAdapter = ComponentAdapter<ListItemUIModel, StoreHomeStyleViewHolder>(
        object:DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                if (item is ListItemUIModel.StyleUIModel) {
                    activity?.let { activity ->
                        openUrlWithNavigation(activity, navigation, item.linkUrl, viewModelScope = styleViewModel.viewModelScope)
                    }
                    AnalyticsLogger.logObjectEventWithData(navigation, LogObject.create(LogObject.Media(item.key),ComponentType.STYLE,item.componentIndex), createParamMap(LogParam.VIEW_TYPE to ImpressionLog.ViewType.VIDEO.toString()))
                }
            }
        },
        StoreHomeStyleViewHolder::class.java
    )
    /**
     * Tied to the fragment lifecycle; for each RecyclerView it asks for a child goods tracker from
     * createProductTracking.
     */
    private val productTracker = UxListAdapter(
        lifecycle = lifecycle,
        navigation = navigation,
        createChildGoodsTracker = { view -> createProductTracking(view) },
    )

    /**
     * Assigned in onViewCreated before observeState starts, since the state collector calls into
     * it.
     */
    private lateinit var viewHolderTracker : ViewHolderTracker

    /**
     * Logs an impression only for StoreHomeStyleViewHolder instances. Any other trackable is
     * ignored, and a missing holder id is logged as an empty string.
     */
    private var viewTrackingCallback = object: StatsEvents {
        override fun onViewTracked(viewTrackable: ViewTrackable) {
            (viewTrackable as? StoreHomeStyleViewHolder)?.let { viewHolder ->
                AnalyticsLogger.logNavigationObjectWithData(navigation, LogObject.create(LogObject.Media(viewHolder.id().orEmpty()),ComponentType.STYLE,viewHolder.position), createParamMap(LogParam.VIEW_TYPE to ImpressionLog.ViewType.VIDEO.toString()))
            }
        }
    }

    override fun onTabReselected() {
        binding.rvStyle.scrollToPosition(0)
    }

    /**
     * Both the log extras and the navigation sub-map carry only the shop id.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = createParamMap(LogParam.SHOP_ID to shopId)
    override fun getNavigationName(): NavigationName2 = PageName.SHOP_STYLE_DETAIL
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> = createMap(LogParam.SHOP_ID to shopId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding gets the view lifecycle owner so layout bindings to styleViewModel follow
        // the view, not the fragment.
        binding = StoreHomeStyleFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            style = styleViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        viewHolderTracker = ViewHolderTracker(binding.rvStyle, viewTrackingCallback)
        observeState()
    }

    private fun setupRecyclerView() = with(binding.rvStyle) {
        itemAnimator = null
        adapter = this@StoreHomeStyleFragment.adapter
        addItemDecoration(GridSpacingItemDecoration(DpUtils.toPx(4)))
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The offset is 0 only at the very top, so the shadow hides there and shows after
                // any downward scroll.
                setTopShadowVisible(recyclerView.computeVerticalScrollOffset())

                // Paging is only requested while the device is online
                (recyclerView.layoutManager as? GridLayoutManager)?.let {layoutManager ->
                    if(NetworkConnectivity.isNetworkConnected(recyclerView.context)) {
                        styleViewModel.loadMoreIfNeeded(layoutManager.findLastVisibleItemPosition())
                    }
                }
            }
        })

        // Adding order fixes display order: style items first, then product items.
        this@StoreHomeStyleFragment.adapter.addAdapter(styleAdapter)
        this@StoreHomeStyleFragment.adapter.addAdapter(productTracker)

        // Starts with the shadow hidden, matching an unscrolled list.
        setTopShadowVisible(0)
    }

    private fun setTopShadowVisible(verticalOffset: Int) {
        binding.tbShadow.isVisible = verticalOffset != 0
    }

    private fun observeState() = viewLifecycleOwner.lifecycleScope.launch {
        // Collection restarts on each STARTED and stops below it. collectLatest cancels handling
        // of an older state when a newer one arrives.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            styleViewModel.uiStateFlow.collectLatest { state ->
                viewHolderTracker.clearTracking()

                // At most one of the three views is visible. A state that is neither Loading, Fail
                // nor Success hides all of them.
                binding.pbLoading.isVisible = state is StoreHomeStyleViewModel.UiState.Loading
                binding.errorView.isVisible = state is StoreHomeStyleViewModel.UiState.Fail
                binding.rvStyle.isVisible = state is StoreHomeStyleViewModel.UiState.Success

                when(state) {
                    is StoreHomeStyleViewModel.UiState.Success -> {
                        // Each adapter keeps only the items of its own type. For example, a list
                        // of three style models and two list item models sends two items here and
                        // three to styleAdapter.
                        productTracker.submitList(state.styleContentList.filterIsInstance<ListItemModel>())
                        // Tracking restarts only after the diff is applied, so impressions are
                        // measured against the newly bound holders.
                        styleAdapter.submitList(state.styleContentList.filterIsInstance<ListItemUIModel>()) {
                            clearTrackedViews()
                        }
                        (activity as? StoreHomeStyleActivity)?.setTheme(state.storeHomeTheme)
                    }
                    is StoreHomeStyleViewModel.UiState.Fail -> {
                        binding.errorView.setStatus(state.errorType) {
                            onRetryClick()
                        }
                    }
                    else -> null
                }
            }
        }
    }

    private fun clearTrackedViews() {
        viewHolderTracker.restartTracking()
    }

    private fun onRetryClick() {
        // Only the style list is emptied before the refresh; the product adapter keeps its items
        // until the next success.
        styleAdapter.submitList(null)
        styleViewModel.refresh()
    }

    private fun createProductTracking(recyclerView: RecyclerView) = ImpressionTracker(this, recyclerView)

    companion object {
        private const val ARG_SHOP_ID = "EXTRA_SHOP_ID"

        // Stores the shop id under the same key that shopId and createViewModelParams read.
        fun newInstance(shopId: String) = StoreHomeStyleFragment().apply {
            arguments = bundleOf(ARG_SHOP_ID to shopId)
        }

        // Declared in the companion so it can read the private ARG_SHOP_ID. An absent argument
        // becomes an empty shop id.
        private fun StoreHomeStyleFragment.createViewModelParams() = parametersOf(
            arguments?.getString(ARG_SHOP_ID).orEmpty()
        )
    }
}
