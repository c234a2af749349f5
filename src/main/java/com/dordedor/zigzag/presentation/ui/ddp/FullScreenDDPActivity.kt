/*
 * Shows a full-screen page of components, chosen by a page id from the intent, under a collapsing
 * app bar that can hold a rolling image banner. Each Success from DDPViewModel.itemList goes to
 * showItems. There, a leading rolling banner is moved into the header, and the remaining items are
 * split into ItemAdapter sections inside one ConcatAdapter. Action events from the view model go
 * to a dispatcher whose handlers cover saving, refresh and sorting sheets. Status bar
 * transparency, toolbar tint and toolbar alpha follow the app bar offset and whether a banner is
 * shown. TTI tracking ends on the first inserted items, and completion goes through
 * RenderTrackingIdManager.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import com.dordedor.zigzag.presentation.binding.DataBindingAdapter as BindingListAdapter
import com.dordedor.zigzag.presentation.ui.ddp.DdpActionDispatcher as ActionHandlerProvider
import action.ActionHandler
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.BannerItem
import com.dordedor.zigzag.BaseActivity
import cart.CartViewModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.UxSelectionBottomSheetStyle
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent as ComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState as ComponentState
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel as StatefulComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.LegacyDDPRollingImageBannerComponentViewModel as RollingImageBannerItem
import com.dordedor.zigzag.presentation.ui.home.lazy.LazyLoadableOnceLifecycleObserver
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType as ZpayBrowserRoute
import app.analytics.ButtonAction as ButtonId
import app.analytics.LogObject
import app.analytics.LogParam as LogPropertyKey
import com.google.android.material.appbar.AppBarLayout
import databinding.FullScreenDdpActivityBinding
import com.dordedor.zigzag.presentation.ui.common.CommonViewHolderStatsEvents as ComponentFactory
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem as DDPItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPAdapter as ItemAdapter
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction.FilterBottomSheet as SortingRequest
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.lifecycle.observeEvent
import com.dordedor.zigzag.presentation.util.ScreenTransition as TransitionType
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.currentItems
import com.dordedor.zigzag.presentation.util.findAdapterByItem as findAdapter
import com.dordedor.zigzag.presentation.util.getStatusBarHeight
import com.dordedor.zigzag.presentation.util.getItem as itemOf
import com.dordedor.zigzag.presentation.util.setErrorState as setError
import com.dordedor.zigzag.presentation.util.setStatus as setErrorType
import com.dordedor.zigzag.util.doOnNextLayout as whenRendered
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable as CartIcon
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dordedor.zigzag.util.visibleRange as visiblePositions
import com.dordedor.zigzag.presentation.ui.common.component.LoggerAwareComponent as LoggableItem
import com.pelribex.logger.ks_log.LogExtraKey as LogKey
import com.pelribex.logger.ks_log.logClick
import com.pelribex.logger.ks_log.logExtraDataOf
import logging.logPtr
import com.pelribex.logger.ks_log.navigationSubOf
import com.pelribex.logger.ks_log.NavigationLogProvider
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingService as NavigationTracker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import com.dordedor.zigzag.product_tracking.ImpressionTracker as RecyclerViewBinder
import com.dordedor.zigzag.atf.ResultCallback as RenderedListenerProvider
import com.dordedor.zigzag.atf.Trackable as RenderTrackable
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.util.saved.SavedProductHelper.launchSaveProductInScope as removeSavedProduct
import com.dordedor.zigzag.util.saved.SavedProductHelper.saveProductIdentifiable as saveProduct
import app.analytics.PageName as NavigationName
import com.pelribex.logger.ks_log.NavigationName2
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxSelectableItemDialog as CompactSortingBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxFlexSelectableItemDialog as FlexListSortingBottomSheet
import app.state.AsyncState as LoadState
import performance.trace.TraceHandle
import performance.trace.StartupTraces as TraceManager
import performance.trace.StartupTraceType as TraceName
import com.pelribex.logger.tti.TtiLogType.TtiResult as TtiEvent
import com.pelribex.logger.tti.TtiTracker
import com.dordedor.zigzag.util.showIconBadge as setBadgeCount
import com.dordedor.zigzag.util.setIconTintFrom as setIconTint
import com.dordedor.zigzag.util.setNavigationIconTint
import com.dordedor.zigzag.util.throwableToTtiType as toTtiMessage

class FullScreenDDPActivity :
    BaseActivity(),
    NavigationLogProvider,
    MarketingAware {
    companion object {
        /**
         * Builds the launch intent: the transition goes under "EXTRA_ACTIVITY_TRANSITION" and the
         * page id under EXTRA_PAGE_ID, which the pageId getter reads back.
         */
        fun newIntent(
            context: Context,
            pageId: String,
            transitionType: TransitionType = TransitionType.EnterSlideLeftExitSlideLeft,
        ): Intent =
            Intent(context, FullScreenDDPActivity::class.java)
                .putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                .putExtra(EXTRA_PAGE_ID, pageId)

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            pageId: String,
            transitionType: TransitionType = TransitionType.EnterSlideLeftExitSlideLeft,
        ) {
            context.startActivity(newIntent(context, pageId, transitionType))
        }

        /**
         * Intent key read by the pageId getter; a missing value becomes "no_page_id" there.
         */
        private const val EXTRA_PAGE_ID = "extra_page_page_id"
    }

    /**
     * Assigned in onCreate before initViews and observeViewModel, and every view access below
     * depends on it.
     */
    private lateinit var binding: FullScreenDdpActivityBinding
    /**
     * Started as the first step of onCreate and stopped in onAttachedToWindow, so it spans
     * creation up to window attachment.
     */
    private var trace: TraceHandle? = null
    /**
     * Created in initViews; onDestroy unregisters from it inside runCatching, so teardown does not
     * throw if it was never initialized.
     */
    lateinit var concatAdapter: ConcatAdapter
    /**
     * Shared by every section adapter built in groupItemsIntoAdapters and createListAdapter, so
     * view holders can be reused across sections; itemAdapter gets its own separate pool.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * One ComponentFactory for this activity, passed to every adapter and set as the rolling
     * banner's event listener.
     */
    private val componentFactoryLazy = lazy { ComponentFactory(this) }
    private val componentFactory by componentFactoryLazy

    /**
     * Koin builds the view model with the page id, a null second argument and mapper parameters.
     * Reading renderedListener and renderTrackingIdManager here forces their lazies when the view
     * model is first created.
     */
    private val viewModelLazy = koinViewModel<DDPViewModel> {
        parametersOf(
            pageId,
            null,
            DDPUIModelMapper.Parameters(
                true,
                false,
                false,
                renderedListener = renderedListener,
                trackingIdDelegate = renderTrackingIdManager,
            ),
        )
    }
    private val viewModel by viewModelLazy

    private val cartViewModelLazy = inject<CartViewModel>()
    private val cartViewModel by cartViewModelLazy

    private val navigationTrackerLazy = inject<NavigationTracker>()
    private val navigationTracker by navigationTrackerLazy

    /**
     * Starts true, but initViews calls setTransparentStatusBar(false) at once; only
     * setTransparentStatusBar changes it afterwards.
     */
    private var isTransparentMode = true
    /**
     * A lambda rather than a value, so each menu preparation reads the current mode: static white
     * over the banner, strong icon colour otherwise.
     */
    private val toolbarIconColor: () -> Int = {
        ContextCompat.getColor(
            this,
            if (isTransparentMode) R.color.color_semantic_static_white else R.color.color_semantic_icon_strong,
        )
    }

    /**
     * Factory handed to each adapter so that every RecyclerView it binds gets its own impression
     * tracker.
     */
    private val recyclerViewBinder = { view: RecyclerView ->
        RecyclerViewBinder(this, view)
    }

    /**
     * Bound into the layout in onCreate; the list scroll listener writes it only when the computed
     * visibility differs, avoiding redundant LiveData emissions.
     */
    private val isTopButtonVisible = MutableLiveData(false)

    /**
     * Receives the complete item list on each showItems call; its submit callback is one of the
     * two paths that call onItemsSubmitted.
     */
    private val itemAdapterLazy = lazy {
        ItemAdapter(
            lifecycle,
            componentFactory,
            { ViewHolderTracker(it, componentFactory) },
            RecyclerView.RecycledViewPool(),
            recyclerViewBinder,
            carouselListener = renderedListener,
            carouselState = renderTrackingIdManager,
        )
    }

    /**
     * Each handler is wrapped in lazy, so it is built only when the dispatcher first reads it for
     * that action class.
     */
    private val actionHandlerLazy =
        lazy {
            ActionHandlerProvider(this, this).apply {
                registerAction(
                    DDPAction.SaveProduct::class,
                    lazy {
                        // Flips the saved state of the product card, passing along the request's
                        // log extras.
                        ActionHandler<DDPAction.SaveProduct> { request ->
                            toggleSavedProduct(request.productCard, request.logExtraData)
                        }
                    },
                )
                registerAction(
                    DDPAction.Refresh::class,
                    lazy {
                        // Refresh clears every section before reloading, so the next Success
                        // rebuilds sections from scratch.
                        ActionHandler<DDPAction.Refresh> { reloadAll() }
                    },
                )
                registerAction(
                    SortingRequest::class,
                    lazy {
                        // The request's style picks the sheet; the picked item goes back through
                        // request.listener, and styles other than FLEX_LIST and COMPACT show
                        // nothing.
                        ActionHandler<SortingRequest> { request ->
                            when (request.style) {
                                UxSelectionBottomSheetStyle.FLEX_LIST ->
                                    FlexListSortingBottomSheet.show(
                                        this@FullScreenDDPActivity,
                                        request.data,
                                    ) { item -> request.listener(item) }
                                UxSelectionBottomSheetStyle.COMPACT ->
                                    CompactSortingBottomSheet.show(
                                        this@FullScreenDDPActivity,
                                        request.data,
                                    ) { item -> request.listener(item) }
                                else -> Unit
                            }
                        }
                    },
                )
            }
        }
    private val actionHandler by actionHandlerLazy

    private val itemAdapter by itemAdapterLazy

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reassigning the same ConcatAdapter makes RecyclerView drop and rebind its current views,
        // so they pick up resources for the new configuration while the adapter contents stay.
        binding.rvDdpList.adapter = concatAdapter
    }

    override fun getNavigationName(): NavigationName2 = NavigationName.DDP

    /**
     * pageType can be null before the page loads; an empty string is logged in that case.
     */
    override fun getNavigationSub(): HashMap<LogKey, Any> =
        navigationSubOf(LogPropertyKey.PAGE_ID to (viewModel.pageType ?: ""))

    /**
     * Marketing and log extras both use the intent page id, not the view model's pageType.
     */
    override fun getMarketingExtraData(): HashMap<LogKey, Any> = logExtraDataOf(LogPropertyKey.PAGE_ID to pageId)

    override fun getLogExtraData(): HashMap<LogKey, Any> = logExtraDataOf(LogPropertyKey.PAGE_ID to pageId)

    override fun setVisible(visible: Boolean) {
        // Intentionally does nothing.
    }

    /**
     * Falls back to "no_page_id" when the intent or extra is absent, so the view model and logs
     * always get a non-null id.
     */
    private val pageId: String
        get() = intent?.getStringExtra(EXTRA_PAGE_ID) ?: "no_page_id"

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Null-checked because trace is only assigned in onCreate.
        trace?.stop()
    }

    /**
     * Order matters: the trace starts before super, binding must exist before initViews, and
     * initViews creates concatAdapter, which the itemList observer in observeViewModel uses
     * through showItems.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        trace = TraceManager.startTrace(TraceName.DDP_FULL_SCREEN)

        super.onCreate(savedInstanceState)

        // Bind
        binding = DataBindingUtil.setContentView<FullScreenDdpActivityBinding>(this, R.layout.full_screen_ddp_activity).apply {
            lifecycleOwner = this@FullScreenDDPActivity
            vm = viewModel
            isTopButtonVisible = this@FullScreenDDPActivity.isTopButtonVisible
        }

        initViews()
        observeViewModel()

        // Starting TTI is left to this observer's callback, which is tied to the view model and
        // attached to the activity lifecycle.
        LazyLoadableOnceLifecycleObserver(viewModel) {
            ttiTracker.start()
        }.attachToLifecycle(lifecycle)
    }

    override fun onDestroy() {
        // Cancels TTI so no later render or layout callback reports on a destroyed screen.
        ttiTracker.cancel()
        runCatching { concatAdapter.unregisterAdapterDataObserver(adapterObserver) }
        super.onDestroy()
    }

    /**
     * Grows the toolbar by the status bar height and pads its top by the same amount, so it draws
     * behind the status bar while its content stays below it. Example: toolbar 56px, status bar
     * 24px gives height 80; the refresh spinner then travels from 56px to 56px plus spacing_32.
     */
    private fun setupToolbar(): ActionBar? =
        binding.toolbar.run toolbar@{
            val statusBarHeight = this@FullScreenDDPActivity.getStatusBarHeight()
            val layoutParams = layoutParams
            layoutParams.height = layoutParams.height + statusBarHeight
            binding.swipeRefresher.apply {
                // Inside apply, the local layoutParams (the toolbar's) shadows the refresher's own
                // property, so this is the already enlarged toolbar height.
                val appBarHeight = layoutParams.height
                setProgressViewOffset(
                    false,
                    appBarHeight - statusBarHeight,
                    appBarHeight - statusBarHeight + this@toolbar.resources.getDimensionPixelSize(R.dimen.spacing_32),
                )
            }
            this@toolbar.layoutParams = layoutParams
            setPadding(0, statusBarHeight, 0, 0)
            val act = this@FullScreenDDPActivity
            act.setSupportActionBar(this@toolbar)
            // The system title is hidden because the layout's tvToolbarTitle shows the page name;
            // up navigation is handled in onOptionsItemSelected.
            act.supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            }
        }

    private fun observeViewModel() {
        viewModel.apply {
            // Each page info update sets the title and sends a page view; sendPageView returns
            // early until pageInfo holds a value.
            pageInfo.observe(this@FullScreenDDPActivity) {
                binding.tvToolbarTitle.text = it.pageName
                sendPageView()
            }
            // A pull-to-refresh spinner is stopped on the first non-Loading state. Otherwise the
            // dot loader shows only for Loading that did not come from pull-to-refresh. Example:
            // refreshing and Success stops the spinner; not refreshing and Loading shows the dots.
            itemList.observe(this@FullScreenDDPActivity) { itemList ->
                if (binding.swipeRefresher.isRefreshing &&
                    itemList !is LoadState.Loading
                ) {
                    binding.swipeRefresher.isRefreshing = false
                } else {
                    binding.dotLoaderView.visibility =
                        if (binding.swipeRefresher.isRefreshing.not() && itemList is LoadState.Loading) View.VISIBLE else View.GONE
                }
                // A Success with a null list is shown as an empty page; Loading only drives the
                // indicators above.
                when (itemList) {
                    is LoadState.Success -> showItems(itemList.item.orEmpty())
                    is LoadState.Failure -> showError(itemList.throwable)
                    LoadState.Loading -> Unit
                }
            }

            // observeEvent delivers each request once to the dispatcher built in
            // actionHandlerLazy.
            actionRequests.observeEvent(this@FullScreenDDPActivity) {
                actionHandler.dispatch(it)
            }
        }

        // A cart count change triggers onPrepareOptionsMenu, which redraws the cart badge.
        cartViewModel.collectCartCount(lifecycle) { invalidateOptionsMenu() }
    }

    /**
     * Hides the header banner and switches to the opaque bar. A NoDataException shows the no-goods
     * state, and any other error shows a retry that reloads all items.
     */
    private fun showError(cause: Throwable) {
        binding.imageBanner.root.visibility = View.GONE
        setTransparentStatusBar(false)
        binding.errorView.let {
            when (cause) {
                is NoDataException -> it.setErrorType(ErrorType.NO_GOODS)
                else -> {
                    it.setError(cause) { viewModel.refreshAllItems() }
                }
            }
        }
        // A failed load ends TTI as a failure and completes it, so success reporting from
        // adapterObserver is skipped once the tracker has expired.
        ttiTracker.run {
            finish(TtiEvent.FailureResult(cause.toTtiMessage()))
            complete()
        }
    }

    /**
     * Scroll-to-top button handler; the clicked view is not used.
     */
    private fun onScrollTopClick(activity: FullScreenDDPActivity, view: View) {
        activity.scrollToTop()
    }

    private fun onSwipeRefresh(activityBinding: FullScreenDdpActivityBinding, activity: FullScreenDDPActivity) {
        // The spinner is set before reloading so the itemList observer sees isRefreshing and keeps
        // the dot loader hidden.
        activityBinding.swipeRefresher.isRefreshing = true
        activity.reloadAll()
        activity.navigation.logPtr()
    }

    /**
     * Reacts to each app bar offset change: allows pull-to-refresh only when the app bar is fully
     * expanded, and when a banner is shown, switches status bar mode or fades the toolbar
     * background.
     */
    private fun onAppBarOffsetChanged(
        activityBinding: FullScreenDdpActivityBinding,
        activity: FullScreenDDPActivity,
        layout: AppBarLayout,
        verticalOffset: Int,
    ) {
        val topRange = activityBinding.appBarLayout.totalScrollRange.toFloat()
        val bannerHeight = activityBinding.toolbar.height
        // If AppbarLayout is scrolled more than 80%, it is considered to be completely scrolled.
        val offset = abs(verticalOffset) / (topRange - bannerHeight) / 0.8f
        activityBinding.swipeRefresher.isEnabled = offset == 0f
        // With no banner the opaque mode set elsewhere stays, and the toolbar background is not
        // touched.
        if (activityBinding.imageBanner.root.isGone) {
            return
        }
        activity.window ?: return
        // Crossing 1 while transparent switches to opaque, and dropping below 1 while opaque
        // switches back. Otherwise the surface colour gets an alpha of 255 × offset, capped at
        // 255; for example offset 0.5 gives 127.
        when {
            offset >= 1 && activity.isTransparentMode -> {
                activity.setTransparentStatusBar(false)
            }
            offset < 1 && activity.isTransparentMode.not() -> activity.setTransparentStatusBar(true)
            else -> {
                activityBinding.toolbar.background = ColorDrawable(
                    activity.getColor(R.color.surface),
                ).apply {
                    alpha = min((255 * offset).toInt(), 255)
                }
            }
        }
    }

    private fun initViews() {
        binding.apply {
            val activity = this@FullScreenDDPActivity
            setupToolbar()
            setTransparentStatusBar(false)
            // Pull-to-refresh is disabled while the banner pager is being dragged; the app bar
            // listener also writes isEnabled, and the later write wins.
            imageBanner.pager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        swipeRefresher.isEnabled = state != ViewPager2.SCROLL_STATE_DRAGGING
                    }
                },
            )
            appBarLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { layout: AppBarLayout, verticalOffset: Int ->
                    onAppBarOffsetChanged(this, activity, layout, verticalOffset)
                },
            )
            btScrollTop.setOnClickListener { onScrollTopClick(activity, it) }
            // The observer is registered before the adapter is attached, so the first insertion
            // reaches it and ends TTI.
            concatAdapter = ConcatAdapter()
            concatAdapter.registerAdapterDataObserver(adapterObserver)
            rvDdpList.let { rv ->
                rv.itemAnimator = null
                rv.adapter = concatAdapter
                rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
                rv.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int,
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            // The top button shows once the list has scrolled past one list
                            // height; for example, height 1000 and scroll offset 1200 shows it.
                            val scrollToTopVisible =
                                recyclerView.computeVerticalScrollOffset() > recyclerView.height
                            if (activity.isTopButtonVisible.value != scrollToTopVisible) {
                                activity.isTopButtonVisible.value = scrollToTopVisible
                            }
                            (rv.layoutManager as? LinearLayoutManager)?.let {
                                // Every scroll event passes the last visible position to the view
                                // model, which decides what range to load.
                                viewModel.loadItemRange(it.findLastVisibleItemPosition())
                            }
                        }
                    },
                )
            }
            swipeRefresher.setOnRefreshListener {
                onSwipeRefresh(this, activity)
            }
        }
    }

    /**
     * Emptying concatAdapter first makes the next Success take the rebuild branch in showItems.
     */
    private fun reloadAll() {
        removeAllAdapters()
        viewModel.refreshAllItems()
    }

    /**
     * Marks itemAdapter states for clearing, pulls a leading rolling banner into the header, and
     * submits the rest to itemAdapter. Section adapters are built only when concatAdapter is
     * empty. Otherwise existing sections are only trimmed of items missing from the new list.
     * loadAllItems is requested from itemAdapter's commit callback and, on a first build, directly
     * as well.
     */
    private fun showItems(items: List<DDPItem>) {
        itemAdapter.markStatesForClear()
        val itemList = items.toMutableList()
        showTopBanner(itemList.extractTopBanner())
        itemAdapter.submitList(itemList.toList()) {
            onItemsSubmitted()
        }
        if (concatAdapter.adapters.isEmpty()) {
            itemList.groupItemsIntoAdapters().forEach { concatAdapter.addAdapter(it) }
            onItemsSubmitted()
        } else {
            concatAdapter.currentItems<DDPItem>().removeStaleAdapters(itemList)
        }
    }

    private fun onItemsSubmitted() {
        viewModel.loadAllItems()
    }

    /**
     * When there are no remaining items in an adapter, the adapter is removed from ConcatAdapter.
     */
    private fun List<DDPItem>.removeStaleAdapters(submittedItems: List<DDPItem>) {
        // subtract compares by equality and returns current items absent from the submitted list.
        // Example: current [A, B, C] and submitted [A, C] give {B}.
        val difference = subtract(submittedItems)
        difference.forEach { item ->
            (concatAdapter.findAdapter(item) as? ItemAdapter)
                ?.let { adapter ->
                    val currentList = adapter.currentList.toMutableList()
                    // Removal within the section uses areItemsTheSame, not equality, so an updated
                    // copy of the item is dropped too.
                    currentList.removeAll { it.areItemsTheSame(item) }
                    // A section left empty is cleared and removed from concatAdapter, so no empty
                    // adapter stays in the chain.
                    if (currentList.isEmpty()) {
                        adapter.submitList(null)
                        concatAdapter.removeAdapter(adapter)
                    } else {
                        adapter.submitList(currentList)
                    }
                }
        }
    }

    private fun removeAllAdapters() {
        // Leaves concatAdapter with no sections, so the next showItems rebuilds them all.
        concatAdapter.adapters.onEach { concatAdapter.removeAdapter(it) }
    }

    /**
     * Only the first element is checked. If it is a rolling image banner, it is removed from the
     * list and returned; otherwise the list is untouched and null is returned.
     */
    private fun MutableList<DDPItem>.extractTopBanner(): DDPItem? =
        firstOrNull()?.run {
            when (this) {
                is RollingImageBannerItem -> removeFirst()
                else -> null
            }
        }

    /**
     * Makes the header visible first, then binds a rolling banner or hides the header again.
     */
    private fun showTopBanner(ddpItem: DDPItem?) {
        binding.imageBanner.root.visibility = View.VISIBLE
        when {
            ddpItem is RollingImageBannerItem -> {
                // When the same banner is already bound, the method returns early: no rebinding,
                // no refetch, and the status bar mode is left as is.
                if (binding.imageBanner.item == ddpItem) return
                setTransparentStatusBar(true)
                binding.imageBanner.item = ddpItem
                binding.imageBanner.rollingBanner.run {
                    onEvent(renderedListener, renderTrackingIdManager)
                    setEventListener(componentFactory)
                }
                // After binding, the view model is asked to fetch the banner's contents.
                viewModel.fetchItem(ddpItem)
            }
            else -> {
                binding.imageBanner.root.visibility = View.GONE
                setTransparentStatusBar(false)
            }
        }
    }

    /**
     * Splits items into sections: each BannerItem flushes the pending run of items into one
     * adapter, then gets an adapter of its own; leftovers form a final section. Example: [P1, P2,
     * B1, P3, B2] gives [P1, P2], [B1], [P3], [B2], and [B1, B2] gives [B1], [B2].
     */
    private fun List<DDPItem>.groupItemsIntoAdapters(): List<BindingListAdapter<DDPItem>> {
        val result = mutableListOf<BindingListAdapter<DDPItem>>()
        val cacheItems = mutableListOf<DDPItem>()

        // Attaches the navigation logger; an item matching both types only takes the ComponentItem
        // branch.
        forEach { item ->
            when (item) {
                is ComponentItem<*> -> item.viewModel.attachLogger(navigation)
                is LoggableItem -> item.attachLogger(navigation)
            }
            when (item) {
                is BannerItem -> {
                    createListAdapter(cacheItems.drain())?.let {
                        result.add(it)
                    }
                    createListAdapter(listOf(item))?.let { result.add(it) }
                }
                else -> cacheItems.add(item)
            }
        }
        // Trailing items after the last banner become the final section, built with the same
        // arguments as createListAdapter.
        if (cacheItems.isNotEmpty()) {
            result.add(
                ItemAdapter(
                    lifecycle,
                    componentFactory,
                    { ViewHolderTracker(it, componentFactory) },
                    recycledViewPool,
                    recyclerViewBinder,
                    carouselListener = renderedListener,
                    carouselState = renderTrackingIdManager,
                ).apply { submitList(cacheItems) },
            )
        }
        return result
    }

    private fun MutableList<DDPItem>.drain(): List<DDPItem> {
        // A snapshot is returned before clearing, because the adapter keeps the list it was given
        // while the buffer is reused.
        return this.toList().also { clear() }
    }

    private fun createListAdapter(list: List<DDPItem>): ItemAdapter? {
        // Returns null for an empty run so no empty section is added when a banner follows another
        // banner or opens the list.
        if (list.isEmpty()) return null
        return ItemAdapter(
            lifecycle,
            componentFactory,
            { ViewHolderTracker(it, componentFactory) },
            recycledViewPool,
            recyclerViewBinder,
            carouselListener = renderedListener,
            carouselState = renderTrackingIdManager,
        ).apply { submitList(list) }
    }

    private fun scrollToTop() {
        // Expands the app bar once the first item is visible, so the banner header returns along
        // with the list top.
        binding.rvDdpList.smoothScrollToTop { binding.appBarLayout.setExpanded(true) }
    }

    /**
     * Sets both the window and the header for a status bar mode. Enabled, the status bar is
     * transparent over the banner with white title and icons, and the banner rolls. Disabled, the
     * status bar is white with a dark-icon flag and strong text, and rolling stops. Both keep
     * LAYOUT_FULLSCREEN, so content layout does not shift between modes.
     */
    private fun setTransparentStatusBar(enable: Boolean) {
        val window = window ?: return
        // Re-runs onPrepareOptionsMenu so the menu icons pick up the new tint from
        // toolbarIconColor.
        invalidateOptionsMenu()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        isTransparentMode = enable
        binding.imageBanner.rollingBanner.run { if (enable) startRolling() else stopRolling() }
        if (enable) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            binding.tvToolbarTitle.setTextColor(getColor(R.color.color_semantic_static_white))
            binding.toolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.color_semantic_static_white))
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.WHITE
            binding.tvToolbarTitle.setTextColor(getColor(R.color.color_semantic_text_strong))
            binding.toolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.color_semantic_icon_strong))
        }
    }

    /**
     * Smooth-scrolls to position 0 and calls onComplete when the first visible position reaches 0
     * or less. The one-shot listener is added before the scroll starts, then removes itself.
     */
    private fun RecyclerView.smoothScrollToTop(onComplete: (() -> Unit)?) =
        lifecycleScope.launch {
            if (onComplete != null && layoutManager is LinearLayoutManager) {
                addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int,
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            if ((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() <= 0) {
                                onComplete()
                                removeOnScrollListener(this)
                            }
                        }
                    },
                )
            }
            withContext(Dispatchers.Main) { smoothScrollToPosition(0) }
            // scrollToPosition when animation is not completed in 500ms
            delay(500L)
            withContext(Dispatchers.Main) {
                // If smooth scrolling is still running after 500 ms, jumps straight to the top.
                if (layoutManager?.isSmoothScrolling == true) scrollToPosition(0)
            }
        }

    /**
     * Item ids are fixed: 1 is the cart with a badge icon, 0 is search. onOptionsItemSelected and
     * onPrepareOptionsMenu match on these ids.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, 1, Menu.FIRST, R.string.zpay_cart)
            .setIcon(CartIcon(this, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(Menu.NONE, 0, Menu.NONE, R.string.shop_search_title)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home finishes the screen, id 0 opens search, and id 1 opens the cart in the pay browser and
     * logs a cart button click.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            0 -> {
                IntegratedSearchActivity.start(this)
                true
            }
            1 -> {
                ZpayBrowserActivity.start(this, ZpayBrowserRoute.CartLaunch())
                navigation.logClick(LogObject.Button(ButtonId.CART).toLogData())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Tints the cart icon for the current mode and shows the latest cart count as a badge.
        menu.findItem(1)?.apply {
            setIconTint(toolbarIconColor)
            setBadgeCount(cartViewModel.cartItemsCount.value)
        }
        menu.findItem(0)?.apply {
            setIconTint(toolbarIconColor)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun sendPageView() {
        // Returns early until pageInfo has loaded; the pageInfo observer calls this again once
        // data arrives.
        if (viewModel.pageInfo.value == null) return
        super<BaseActivity>.sendPageView()
        // After the base page view, the same screen is logged to the marketing tracker.
        navigationTracker.logScreen(this)
    }

    /**
     * isSavedProduct picks the path: saved cards go to the remove helper, others to the save
     * helper, which also takes the fragment manager.
     */
    private fun FullScreenDDPActivity.toggleSavedProduct(
        product: DDPComponent.DDPProductCard,
        extra: HashMap<LogKey, Any>,
    ) {
        product.apply {
            if (isSavedProduct) {
                removeSavedProduct(
                    binding.root,
                    navigation,
                    this.product,
                    extra,
                )
            } else {
                saveProduct(
                    supportFragmentManager,
                    binding.root,
                    navigation,
                    this.product,
                    extra,
                )
            }
        }
    }

    /**
     * Started from the lifecycle observer set up in onCreate, cancelled in onDestroy, and finished
     * by the adapter observer or by showError.
     */
    val ttiTracker = TtiTracker(this)

    /**
     * Rendered events are forwarded to the tracking manager only while TTI has not expired.
     */
    private val renderedListenerLazy = lazy { RenderedListenerProvider { if (!ttiTracker.isExpired()) renderTrackingIdManager.onRendered(it) } }
    /**
     * When every tracked render is done, the manager completes TTI.
     */
    private val renderTrackingIdManagerLazy = lazy { RenderTrackingIdManager { ttiTracker.complete() } }

    private val renderedListener by renderedListenerLazy
    val renderTrackingIdManager by renderTrackingIdManagerLazy

    /**
     * Ends TTI once, on the first insertion into concatAdapter. On the next layout it records
     * success, registers the visible render-trackable items as roots, and completes if nothing is
     * pending. A layout failure records failure.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        var isFirstInserted = true

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            if (!ttiTracker.isExpired() && isFirstInserted) {
                // Cleared before the layout callback, so later insertions, such as a rebuild after
                // refresh, never report again.
                isFirstInserted = false
                binding.rvDdpList.whenRendered(
                    {
                        ttiTracker.finish(TtiEvent.SuccessResult2)
                        // Only visible items that are not still loading are tracked as rendered roots.
                        val trackables = binding.rvDdpList.layoutManager
                            ?.visiblePositions()
                            ?.mapNotNull { position ->
                                runCatching {
                                    (concatAdapter.itemOf<Any>(position) as? RenderTrackable)?.takeIf {
                                        // Components still loading are left out; the manager
                                        // tracks those through renderedListener. runCatching drops
                                        // positions whose lookup throws.
                                        when (it) {
                                            is StatefulComponentItem -> it.state.value !is ComponentState.Loading
                                            is ComponentItem<*> -> it.viewModel.state.value !is ComponentState.Loading
                                            else -> true
                                        }
                                    }
                                }.getOrNull()
                            }
                            .orEmpty()
                        renderTrackingIdManager.run {
                            registerRootTrackables(trackables)
                            // Completes TTI right away when no registered root is still waiting to
                            // render.
                            completeIfIdle()
                        }
                    },
                    { throwable ->
                        ttiTracker.run {
                            finish(TtiEvent.FailureResult(throwable.toTtiMessage()))
                            complete()
                        }
                    },
                )
            }
        }
    }
}
