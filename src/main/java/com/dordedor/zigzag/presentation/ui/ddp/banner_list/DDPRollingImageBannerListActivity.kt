/*
 * Shows a scrollable list of rolling image banners for one component, with loading, no-result and
 * error states. Intent extras supply the component id, an optional aspect ratio and the displayed
 * tab, and these go lazily into the view model. The view model's bannerList state feeds
 * handleState, which fills the adapter and resets impression tracking. Clicks open the banner's
 * landing URL and log the event, while ViewHolderTracker reports visible holders to
 * trackingListener for impression logs. onCreate must inflate the binding before setupRecyclerView
 * and observeViewModel, since both use binding and the tracker.
 */
package com.dordedor.zigzag.presentation.ui.ddp.banner_list

import app.analytics.LogParam
import app.analytics.PageName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.RollingImageBannerItemBinding
import com.dordedor.zigzag.databinding.RollingImageBannerListBinding
import com.dordedor.zigzag.databinding.RollingImageBannerListItemBinding
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.RollingImageBannerModel
import com.dordedor.zigzag.presentation.ui.common.decoration.EdgeSpacingDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.ddp.DdpTab
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.scrollToTop
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createMap
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.state.AsyncState
import tracking2.ViewTrackable
import tracking2.StatsEvents as ViewTrackableListener

class DDPRollingImageBannerListActivity : ZigZagBaseActivity() {
    /**
     * A missing extra becomes an empty string, so the view model always gets a non-null id.
     */
    private val componentId: String by lazy {
        intent.getStringExtra(COMPONENT_ID_EXTRA) ?: ""
    }

    /**
     * The default 0F and any non-positive value become null. For example, -1.5 gives null and 1.5
     * gives 1.5. createIntent leaves the extra out when the ratio is null, so the default applies.
     */
    private val aspectRatio: Float? by lazy {
        intent.getFloatExtra(ASPECT_RATIO_EXTRA, 0F)
            .takeIf { it > 0F }
    }

    /**
     * The tab travels as its enum name. A name that DdpTab does not contain gives null instead of
     * a crash, and so does a missing extra.
     */
    private val displayedPage: DdpTab? by lazy {
        intent?.getStringExtra(DISPLAYED_PAGE_EXTRA)?.let {
            try {
                DdpTab.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    /**
     * The three values are passed by position in this order. Creating the view model is what first
     * reads the lazy extras.
     */
    private val viewModel: DDPRollingImageBannerListViewModel by viewModel {
        parametersOf(
            componentId,
            aspectRatio,
            displayedPage,
        )
    }

    override fun getNavigationName(): PageName = PageName.DDP_ROLLING_IMAGE_BANNER_LIST

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> = createMap(
        LogParam.COMPONENT_ID to componentId,
    )

    private lateinit var binding: RollingImageBannerListBinding

    /**
     * Assigned in setupRecyclerView and used by every handleState call, so observation has to
     * start after setup, as onCreate orders it.
     */
    private lateinit var viewHolderTracker: ViewHolderTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets LiveData expressions in the layout update while the activity
        // is active.
        binding = DataBindingUtil.setContentView<RollingImageBannerListBinding>(this, R.layout.ddp_rolling_image_banner_list_activity).apply {
            bannerItem = viewModel
            lifecycleOwner = this@DDPRollingImageBannerListActivity
        }
        setupRecyclerView()
        observeViewModel()
    }

    /**
     * Called by the tracker for each tracked holder, and it only logs for BindingItemViewHolder
     * instances.
     */
    private val trackingListener = object : ViewTrackableListener {
        override fun onViewTracked(viewTrackable: ViewTrackable) {
            (viewTrackable as? BindingItemViewHolder<*>)?.let {
                // A holder may be backed by either of two binding layouts, and both carry the
                // banner parameter. Any other binding produces no impression log.
                val model: RollingImageBannerItem.BannerParameter? = when (it.binding) {
                    is RollingImageBannerListItemBinding -> it.binding.bannerModel?.getRollingImageContent()?.parameter
                    is RollingImageBannerItemBinding -> it.binding.bannerItem?.parameter
                    else -> null
                }

                // An impression is logged only when both the parameter and its log object exist.
                // The log data itself may still be null.
                if (model != null && model.logObject != null) {
                    AnalyticsLogger.logNavigationObjectWithData(
                        navigation = navigation,
                        logObject = model.logObject,
                        data = model.log,
                    )
                }
            }
        }
    }

    /**
     * Shared click handler for the adapter. Only a RollingImageBannerModel that has a landing URL
     * reacts. The click event is logged after navigation starts, and only when a log object
     * exists.
     */
    private val itemBinding = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            if (item is RollingImageBannerModel) {
                item.getRollingImageContent().parameter.landingUrl?.let {
                    this@DDPRollingImageBannerListActivity.openUrlWithNavigation(navigation, it)
                    item.getRollingImageContent().parameter.logObject?.let { logObject ->
                        AnalyticsLogger.logObjectEventWithData(
                            navigation = navigation,
                            logObject = logObject,
                            data = item.getRollingImageContent().parameter.log,
                        )
                    }
                }
            }
        }
    }

    /**
     * Built when the activity is constructed, then attached to the RecyclerView in
     * setupRecyclerView.
     */
    private val adapter = ComponentAdapter<RollingImageBannerModel, BindingItemViewHolder<RollingImageBannerModel>>(itemBinding)

    private fun scrollListToTop() {
        binding.recyclerView.scrollToTop()
    }

    private fun handleState(state: AsyncState<List<RollingImageBannerModel>>) {
        // Cleared on every state so impressions from the previous list are not carried over.
        // Loading and Failure leave tracking stopped.
        viewHolderTracker.clearTracking()

        when (state) {
            is AsyncState.Loading -> adapter.submitList(null)
            is AsyncState.Success -> adapter.submitList(state.value) {
                // Tracking restarts only in the submitList commit callback, after the new items
                // are in the adapter.
                viewHolderTracker.restartTracking()
            }
            is AsyncState.Failure -> {
                // Removes any earlier banners before the empty view shows the failure.
                adapter.submitList(null)
                state.throwable.run {
                    with(binding.emptyView) {
                        // A NoDataException shows the no-result status with no retry. Any other
                        // throwable shows an error state whose retry calls loadBanners.
                        if (this@run is NoDataException) {
                            setStatus(ErrorType.BANNER_NO_RESULT)
                        } else {
                            setErrorState(this@run) { viewModel.loadBanners() }
                        }
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        // The observer is tied to the activity's lifecycle, so states arrive only while it is
        // active.
        viewModel.bannerList.observe(this, { state ->
            handleState(state)
        })
    }

    /**
     * Runs inside apply on the RecyclerView, so a bare adapter or this refers to the list, and the
     * activity is named explicitly.
     */
    private fun setupRecyclerView() = binding.recyclerView.apply {
        // AppBar
        binding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            it.setHomeActionContentDescription(R.string.navigation_back)
            it.setDisplayHomeAsUpEnabled(true)
        }
        // This button scrolls the list back to the top. It does not close the screen.
        binding.backButton.setOnClickListener { scrollListToTop() }

        // The tracker watches this RecyclerView and must exist before the first state is handled.
        viewHolderTracker = ViewHolderTracker(this, trackingListener)
        adapter = this@DDPRollingImageBannerListActivity.adapter
        addItemDecoration(EdgeSpacingDecoration(this@DDPRollingImageBannerListActivity))
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                // True once the scroll passes one list height. With a height of 1000, an offset of
                // 1200 gives true and 800 gives false.
                binding.setEnabled(scrollOffset > recyclerView.height)
            }
        })
    }

    /**
     * The toolbar's up arrow finishes the activity. Other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        finish()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    companion object {
        private const val COMPONENT_ID_EXTRA = "EXTRA_COMPONENT_ID"

        private const val ASPECT_RATIO_EXTRA = "EXTRA_ASPECT_RATIO"
        private const val DISPLAYED_PAGE_EXTRA = "EXTRA_DISPLAYED_PAGE"

        fun createIntent(
            context: Context,
            componentId: String,
            aspectRatio: Float?,
            displayedPage: DdpTab? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ): Intent = Intent(context, DDPRollingImageBannerListActivity::class.java).also {
            // The transition uses a literal key, not one of the companion constants.
            it.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            it.putExtra(COMPONENT_ID_EXTRA, componentId)
            // A null tab stores a null string, which displayedPage reads back as null.
            it.putExtra(DISPLAYED_PAGE_EXTRA, displayedPage?.name)

            if (aspectRatio != null) {
                it.putExtra(ASPECT_RATIO_EXTRA, aspectRatio)
            }
        }

        /**
         * Starts the screen directly. Its parameter order differs from createIntent, so the call
         * below uses named arguments to map each one.
         */
        fun start(
            context: Context,
            componentId: String,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
            aspectRatio: Float? = null,
            displayedPage: DdpTab? = null,
        ) {
            val intent = createIntent(
                context = context,
                componentId = componentId,
                transitionType = transitionType,
                aspectRatio = aspectRatio,
                displayedPage = displayedPage,
            )
            context.startActivity(intent)
        }
    }
}
