/*
 * Shows a sale page as one RecyclerView whose ConcatAdapter joins three list adapters (filter and
 * header rows, sale components, status rows), each fed by its own LiveData from SaleViewModel.
 * Item clicks go to fragment handlers that usually log a click and then call a view-model method;
 * the resulting lists come back through the observers set in initObservers. Load state drives the
 * loader, swipe refresh and error view, and also closes a time-to-interactive (TTI) measurement
 * that starts through LazyLoadObserver and ends when visible components report rendered. Arguments
 * from newInstance choose the page, the first tab, login-change refresh and back behavior.
 */
package com.dordedor.zigzag.presentation.ui.home.sale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.BannerType
import app.analytics.PageName
import app.analytics.ButtonAction
import app.analytics.LogObject as LogObjectFactory
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.atf.Trackable as RenderTrackable
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.databinding.FragmentSaleBinding
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.SaleListItem
import com.dordedor.zigzag.presentation.model.mapper.SaleComponentMapper
import com.dordedor.zigzag.presentation.model.mapper.SalePageComponentMapper
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.common.component.ComponentActionDispatcher
import com.dordedor.zigzag.presentation.ui.common.component.ComponentBinder
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxSelectableItemDialog
import com.dordedor.zigzag.presentation.ui.gauge.PromotionGaugeBarFloatingContentView
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.ui.main.MainPageContract
import com.dordedor.zigzag.presentation.ui.main.ScrollToTopCallback as ScrollToTop
import com.dordedor.zigzag.presentation.ui.sale.LoadResult as ComponentState
import com.dordedor.zigzag.presentation.ui.sale.SaleComponentLogger
import com.dordedor.zigzag.presentation.ui.sale.SaleBaseItem
import com.dordedor.zigzag.presentation.ui.sale.SaleComponentViewModel
import com.dordedor.zigzag.presentation.ui.sale.SaleImpressionTrackable
import com.dordedor.zigzag.presentation.util.ViewModelOwner
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.getItem
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.util.smoothScrollToTop
import com.dordedor.zigzag.service.NotificationManager2 as NotificationService
import com.dordedor.zigzag.service.gauge_bar.view.GaugeBarView
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.util.ScreenLogger
import com.dordedor.zigzag.util.doOnNextLayout
import io.reactivex.rxkotlin.plusAssign
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.throwableToTtiType
import com.dordedor.zigzag.util.visibleRange
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.logImpression
import com.pelribex.logger.tti.TtiLogType
import com.pelribex.logger.tti.TtiLogger
import events.EventHub
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lazyload.LazyLoadObserver
import app.state.AsyncState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import recyclerutil.RecyclerViewConfigurator
import snackbar.ZSnackBar
import tracking2.StatsEvents
import tracking2.ViewTrackable
import kotlin.reflect.KClass

/**
 * Each host interface is answered from the arguments or the view model. binding is assigned only
 * in onCreateView, so members that read it directly (canNavigateBack, scrollToTop, the observers)
 * assume a created view. handleBackPressed checks for this first.
 */
class SaleFragment : ZigZagSupportFragment(), MainPageContract, BackPressHandler, ViewModelOwner,
    ScrollToTop, MarketingAware, GaugeBarView.FloatingViewHandler {

    /**
     * Read once, and false when arguments or the key are absent. When true, initObservers
     * subscribes to login changes so the view model's paging cursor is reset.
     */
    private val refreshOnLoginChange: Boolean by lazy {
        arguments?.getBoolean(REFRESH_ON_LOGIN_CHANGE_KEY) ?: false
    }

    /** Hosted by a screen with its own back navigation (SaleActivity's up arrow), not a main tab. */
    private val hasBackNavigation: Boolean by lazy {
        // false when arguments are missing. When true, handleBackPressed returns false no matter
        // how far the list is scrolled.
        arguments?.getBoolean(HAS_BACK_NAVIGATION_KEY) ?: false
    }

    /**
     * Assigned in onCreateView. Reading it before that throws, which is why handleBackPressed
     * checks isInitialized.
     */
    private lateinit var binding: FragmentSaleBinding
    /**
     * Koin receives four parameters in this order: tab id, page id (either may be null), then the
     * two mapper parameter sets. The lambda reads componentActionDispatcher, resultCallback and
     * renderTrackingIdManager, so those lazies are built the first time the view model is touched.
     */
    private val viewModel: SaleViewModel by viewModel {
        parametersOf(
            arguments?.getString(TAB_ID_KEY),
            arguments?.getString(PAGE_ID_KEY),
            SalePageComponentMapper.Parameters(componentActionDispatcher),
            SaleComponentMapper.Parameters(
                componentActionDispatcher,
                resultCallback,
                renderTrackingIdManager
            )
        )
    }

    /**
     * Created in setupRecycler. onStickyHeaderClicked and onItemListSubmitted depend on
     * setupRecycler having run, which onViewCreated ensures by calling it before initObservers.
     */
    private lateinit var saleStickyHeaderHandler: SaleStickyHeaderHandler

    /**
     * null until setupRecycler. Each list update clears tracking before submitList and restarts it
     * in the commit callback, so rows that are being rebound are not tracked halfway through.
     */
    private var viewHolderTracker: ViewHolderTracker? = null

    /**
     * Passes each rendered item to renderTrackingIdManager only while ttiLogger has not completed.
     * After completion, render reports are ignored.
     */
    private val resultCallback: ResultCallback by lazy {
        ResultCallback { item ->
            if (!ttiLogger.isCompleted()) {
                renderTrackingIdManager.onRendered(item)
            }
        }
    }
    /**
     * Its callback finishes ttiLogger. It receives visible trackables from onVisibleItems and
     * per-item render reports through resultCallback.
     */
    private val renderTrackingIdManager: RenderTrackingIdManager by lazy {
        RenderTrackingIdManager {
            ttiLogger.finish()
        }
    }

    /**
     * One logger instance is shared by componentAdapter and saleTabAdapter.
     */
    private val saleComponentLogger by lazy {
        SaleComponentLogger(this)
    }

    /**
     * Holds the itemList rows and sits first in headerItemsAdapter. The click binding sends each
     * listed view-holder type to its handler; any other clicked item does nothing. The sticky
     * header handler also reads rows from this adapter.
     */
    private val componentAdapter: SaleFilterAdapter by lazy {
        SaleFilterAdapter(
            object : DefaultItemBinding() {
                override fun onItemClicked(view: View, item: Any) {
                    when (item) {
                        is SaleListItem.NotificationItem.ViewHolderItem -> onAdNotiClick()
                        is SaleListItem.SaleTabItem.ViewHolderItem -> onTabSelected(item.data)
                        is SaleListItem.SaleSnackBarInfo.ViewHolderItem -> showSnackBar(item.data)
                        is SaleListItem.ToggleFilterItem.ViewHolderItem -> onFilterToggled(item.data)
                        is SaleListItem.SaleSegmentTabItem.ViewHolderItem -> onSegmentSelected(item.data)
                        is SaleListItem.QuickMenuFilterItem.ViewHolderItem -> onQuickMenuSelected(item.data)
                        is SaleListItem.CategoryItem.ViewHolderItem -> onCategorySelected(item)
                        is SaleListItem.SaleSortingItem.ViewHolderItem -> onSortingClicked(item.data)
                    }
                }
            },
            saleComponentLogger,
            resultCallback,
            renderTrackingIdManager,
        )
    }

    /**
     * Holds statusItems and is added last, so its rows follow every other row. Only a BannerItem
     * click reacts, and it re-requests the sale page info.
     */
    private val statusAdapter: SaleFilterAdapter by lazy {
        SaleFilterAdapter(object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                if (item is SaleListItem.BannerItem.ViewHolderItem) {
                    onRetryClicked()
                }
            }
        })
    }
    /**
     * The recycler's adapter. Layout-manager positions index into this concatenation, so
     * onVisibleItems looks items up here rather than in the child adapters.
     */
    private val headerItemsAdapter: ConcatAdapter by lazy { ConcatAdapter() }

    /**
     * Shows componentItems. It shares the logger and render-tracking callbacks with
     * componentAdapter, so its rendered items also count toward TTI completion.
     */
    private val saleTabAdapter: SaleTabAdapter by lazy {
        SaleTabAdapter(lifecycle, saleComponentLogger, resultCallback, renderTrackingIdManager)
    }

    private val notificationManager: NotificationService by inject()
    private val marketingEvents: MarketingEvents by inject()

    /**
     * Started by startImpression. It gets a result and is finished in onLoadState or
     * onVisibleItems, or finished by renderTrackingIdManager, and it is cancelled in onDestroy.
     */
    private val ttiLogger: TtiLogger by lazy { TtiLogger(this) }
    private val screenLogger: ScreenLogger by lazy { ScreenLogger(activity, "Sale") }

    /**
     * Only ToggleGoodsBookmark is registered here. Its binder is built lazily and sends each
     * request to onGoodsCardRequest.
     */
    private val componentActionDispatcher: ComponentActionDispatcher by lazy {
        ComponentActionDispatcher(context, this).apply {
            registerViewAction(ComponentAction.ToggleGoodsBookmark::class, lazy {
                ComponentBinder { request: ComponentAction.ToggleGoodsBookmark ->
                    onGoodsCardRequest(request)
                }
            })
        }
    }

    private val viewTrackerCallback: StatsEvents by lazy {
        ViewTrackerCallback()
    }

    /**
     * Holds view-scoped Rx subscriptions. clear() in onDestroyView disposes them but keeps the
     * container usable, so a recreated view can add new ones.
     */
    private val viewDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Re-fetches items without resetting the end cursor, unlike swipe refresh.
     */
    override fun refresh() {
        viewModel.fetchItems()
    }

    /**
     * true only when the list is scrolled all the way to the top (offset 0).
     */
    override fun canNavigateBack(): Boolean = binding.saleRecycler.computeVerticalScrollOffset() == 0
    override fun scrollToTop() {
        binding.saleRecycler.smoothScrollToTop()
    }

    override fun getViewModel(): ScreenLogger {
        return screenLogger
    }

    override fun handleBackPressed(): Boolean {
        // may be called before the view is created
        if (!::binding.isInitialized) return false
        // With its own back navigation the host leaves the screen on back.
        if (hasBackNavigation) return false
        // The GridLayoutManager from setupRecycler is vertical, so this is true once the recycler
        // is set up. It is false while no layout manager is attached.
        return binding.saleRecycler.layoutManager?.canScrollVertically() ?: false
    }

    /**
     * Any page id argument logs the screen under PageName.HOME; without one it is PageName.SALE.
     */
    override fun getNavigationName(): NavigationName2 {
        return if (arguments?.getString(PAGE_ID_KEY) != null) PageName.HOME else PageName.SALE
    }

    /**
     * Adds the page id from arguments and the currently selected tab id, leaving out whichever is
     * null. getMarketingExtraData builds the same map.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        val map = logExtraDataOf()
        arguments?.getString(PAGE_ID_KEY)?.let {
            map.put(LogParam.PAGE_ID, it)
        }
        viewModel.selectedTabId?.let {
            map.put(LogParam.TAB_ID, it)
        }
        return map
    }
    /**
     * Reselecting the tab only loads when the view model decides it is needed.
     */
    override fun onTabReselected() {
        viewModel.loadIfNeeded()
    }

    /**
     * Only this file's setter changes it. updateImpressionLog checks the logged mark so the
     * promotion bar impression fires once until it is reset.
     */
    private var impressionLogged = false
    override fun isImpressionLogged(): Boolean = impressionLogged
    override fun setImpressionLogged(logged: Boolean) {
        impressionLogged = logged
    }
    override fun getMarketingExtraData(): HashMap<LogExtraKey, Any> {
        val map = logExtraDataOf()
        arguments?.getString(PAGE_ID_KEY)?.let {
            map.put(LogParam.PAGE_ID, it)
        }
        viewModel.selectedTabId?.let {
            map.put(LogParam.TAB_ID, it)
        }
        return map
    }

    /**
     * Only upward swipes retry the promotion bar impression.
     */
    override fun onSwipeDirection(up: Boolean) {
        if (up) {
            updateImpressionLog()
        }
    }

    override fun onElementClick(element: ButtonElement) {
        super.onElementClick(element)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes the fragment lifecycle with the view model and calls startImpression, which
        // begins the TTI measurement.
        LazyLoadObserver(viewModel) { startImpression() }.observe(lifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lifecycle owner is the fragment itself, not viewLifecycleOwner, and the view model
        // is exposed to the layout's binding expressions.
        binding = FragmentSaleBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this
            it.saleViewModel = viewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the login-change subscription from initObservers before the view goes away. A
        // new view subscribes again.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancels the TTI measurement when the fragment is destroyed, whether or not it finished.
        ttiLogger.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen to marketing first, then retries the promotion bar impression, which is
        // skipped unless the fragment is resumed.
        onScreenResumed()
        updateImpressionLog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecycler must come first: the observers started next use the adapters, tracker and
        // sticky header handler it creates.
        setupRecycler()
        initObservers()
    }

    override fun onScreenResumed() {
        // Explicitly uses ZigZagSupportFragment's implementation among the supertypes, then adds
        // the marketing screen log.
        super<ZigZagSupportFragment>.onScreenResumed()
        marketingEvents.logScreen(this)
    }

    override fun onFloatingHeightChanged(height: Int) {
        super.onFloatingHeightChanged(height)
    }

    override fun onFloatingCollapsed() {
        super.onFloatingCollapsed()
    }

    private fun onRetryClicked() {
        // Retry from the status banner reloads page info but keeps the end cursor, unlike swipe
        // refresh.
        viewModel.updateSalePageInfo()
    }

    private fun onTabSelected(item: SaleComponent.SaleTabItem) {
        // Each selection handler logs the item's UBL click first (skipped when absent), then asks
        // the view model to change its selection.
        logItemUbl(item.ubl)
        viewModel.selectTab(item)
    }

    private fun onSegmentSelected(item: SaleComponent.SaleFilterItem) {
        logItemUbl(item.ubl)
        viewModel.selectSegment(item)
    }

    private fun onQuickMenuSelected(item: SaleComponent.SaleFilterItem) {
        logItemUbl(item.ubl)
        viewModel.selectQuickMenu(item)
    }

    private fun onCategorySelected(item: SaleListItem.CategoryItem.ViewHolderItem) {
        logItemUbl(item.data.ubl)
        viewModel.selectChipFilter(item.data)
    }

    private fun onFilterToggled(item: SaleComponent.SaleFilterItem) {
        // IS_TOGGLED logs the state the filter will have after this click. For example,
        // selected=false is logged as true. The log is skipped when the item has no UBL object.
        item.ubl?.ublObject?.let { LogObjectFactory.fromUbl(it) }?.let {
            AnalyticsLogger.logClick(
                navigation, it,
                logExtraDataOf(LogParam.IS_TOGGLED to !item.selected)
            )
        }
        viewModel.toggleFilter(item)
    }

    private fun onBannerRequested() {
        // Logs a click on the push-on banner type. It is called only from onAdNotiClick.
        AnalyticsLogger.logClick(
            navigation, LogObjectFactory.create(
                LogObjectFactory.Banner(BannerType.PUSH_ON_BANNER.toString())
            )
        )
    }

    private fun onAdNotiClick() {
        // The click log below is sent right after the flow is launched, without waiting for its
        // result.
        notificationManager.launchAdNotiFlow(
            requireContext(), true,
        ) { onAdNotiFlowResult(it) }
        onBannerRequested()
    }

    private fun onAdNotiFlowResult(result: kotlin.Result<Boolean>) {
        // Success of the Result decides; the Boolean it carries is not read. On failure the status
        // rows stay.
        if (result.isSuccess) {
            viewModel.removeStatusItems()
        }
    }

    private fun updateNotiStatus(status: NotiStatus?) {
        // A null status leaves the notification manager unchanged.
        if (status != null) {
            notificationManager.setAdNotiStatus(status)
        }
    }

    private fun logItemUbl(ubl: UxUbl?) {
        // Nothing is logged when the UBL, its object, or the built LogObject is null.
        ubl?.ublObject?.let { LogObjectFactory.fromUbl(it) }?.let {
            AnalyticsLogger.logClick(navigation, it)
        }
    }

    private fun onSortingClicked(sortings: List<SaleComponent.SaleSortingItem>) {
        // Without an attached activity the sorting dialog is not shown.
        activity?.let {
            UxSelectableItemDialog.show(it, sortings) {
                onSortingSelected(it)
            }
        }
    }

    private fun onSortingSelected(item: SaleComponent.SaleSortingItem) {
        logItemUbl(item.ubl)
        viewModel.selectSorting(item)
    }

    private fun showSnackBar(snackBarInfo: SaleComponent.SaleSnackBarInfo?) {
        snackBarInfo?.let {
            val root: View = binding.root
            // Returns without a snackbar when the message is null. The action button is added only
            // when actionInfo is present.
            val message: String = snackBarInfo.message ?: return

            ZSnackBar.makeText(root, message)?.run {
                snackBarInfo.actionInfo?.let { actionInfo ->
                    setAction(actionInfo.title) {
                        onSnackBarActionClicked(actionInfo, it)
                    }
                }
                show()
            }
        }
    }

    private fun onSnackBarActionClicked(
        actionInfo: SaleComponent.SaleSnackBarActionInfo,
        it: View
    ) {
        // A deeplink opens through navigation. Otherwise the end cursor is reset and page info
        // reloaded, the same pair as swipe refresh. The REFRESH button click is logged in both
        // cases.
        val link = actionInfo.deeplink
        if (link != null) {
            activity?.openUrlWithNavigation(navigation, link)
        } else {
            viewModel.updateEndCursor()
            viewModel.updateSalePageInfo()
        }
        AnalyticsLogger.logClick(
            navigation, LogObjectFactory.create(
                LogObjectFactory.Button(ButtonAction.REFRESH)
            )
        )
    }

    private fun onStickyHeaderClicked(it: SaleComponent.SaleStickyType?) {
        // Maps the observed sticky type to the list item class to pin. null or any other type
        // passes null to the handler.
        val stickyItemClass: KClass<out SaleListItem>? = when (it) {
            SaleComponent.SaleStickyType.SEGMENT -> SaleListItem.SaleSegmentTabItem::class
            SaleComponent.SaleStickyType.CHIP_FILTER -> SaleListItem.ChipFilterListItem::class
            SaleComponent.SaleStickyType.QUICK_MENU -> SaleListItem.QuickMenuItem::class
            else -> null
        }
        saleStickyHeaderHandler.setItemClass(stickyItemClass)
    }

    private fun onGoodsCardRequest(action: ComponentAction.ToggleGoodsBookmark) =
        saveGoodsCard(action.productCard, action.logData, action.logObject)

    private fun saveGoodsCard(
        card: UxGoodsCard,
        logDataMap: HashMap<LogExtraKey, Any>? = null,
        objectRef: LogObject?
    ) {
        // Returns when the fragment is not added, because the helpers below use binding.root and
        // childFragmentManager.
        if (!isAdded) return
        // An already saved product goes to launchSaveProductInScope; otherwise saveGoodsModel is
        // called with the child fragment manager.
        if (card.goods.isSavedProduct) {
            SavedProductHelper.launchSaveProductInScope(
                binding.root, navigation, card.goods, logDataMap,
                objectRef
            )
        } else {
            SavedProductHelper.saveGoodsModel(
                childFragmentManager, binding.root, navigation, card.goods,
                logDataMap, objectRef
            )
        }
    }

    private fun initObservers(): Job {
        if (refreshOnLoginChange) {
            // Added to viewDisposables, which are released when the view is destroyed.
            viewDisposables += EventHub.observeLoginChange().subscribe { viewModel.resetPagingCursor() }
        }
        // All LiveData observers use viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again for a new view.
        viewModel.loadState.observe(viewLifecycleOwner, ::onLoadState)
        viewModel.itemList.observe(viewLifecycleOwner, ::onItemList)
        viewModel.componentItems.observe(viewLifecycleOwner, ::onComponentItems)
        viewModel.statusItems.observe(viewLifecycleOwner, ::onStatusItems)
        viewModel.stickyType.observe(viewLifecycleOwner, ::onStickyHeaderClicked)
        // The emitted value is ignored; every emission calls setNotification.
        viewModel.notiAgreed.observe(viewLifecycleOwner) {
            viewModel.setNotification()
        }
        // The coroutine runs in the fragment's lifecycleScope, but flowWithLifecycle limits
        // collection to the view lifecycle. Outside MainActivity the close button margin is never
        // changed.
        return lifecycleScope.launch {
            (activity as? MainActivity)?.run {
                tabSelectionFlow()?.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    ?.collectLatest { bottomNavHeight: Int? ->
                        binding.closeButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            // With no bottom bar height, the margin is the scroll-to-top spacing.
                            // Otherwise the bar height plus spacing_8 is used: for example, height
                            // 150 px with spacing_8 at 24 px gives 174 px.
                            bottomMargin = if (bottomNavHeight == null) {
                                this@SaleFragment.context?.resolveDimensionPixelSize(
                                    R.dimen.scroll_to_top_button_bottom_spacing
                                ).unboxOrZero()
                            } else {
                                bottomNavHeight + this@SaleFragment.context?.resolveDimensionPixelSize(
                                    R.dimen.spacing_8
                                ).unboxOrZero()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Drives the loader, pull-to-refresh spinner and error view from the load state. Every branch
     * that ends the load also settles the TTI measurement.
     */
    private fun onLoadState(result: AsyncState<out Unit>) {
        val loading = binding.loader
        val errorState = binding.emptyView
        when (result) {
            is AsyncState.Loading -> {
                // While the pull-to-refresh spinner is showing, the loader stays hidden so only
                // one spinner appears.
                loading.isGone = binding.swipeRefresher.isRefreshing
            }

            is AsyncState.Success -> {
                loading.isGone = true
                binding.swipeRefresher.isRefreshing = false
                errorState.isGone = true

                // Once TTI has completed, later successes skip this. Otherwise visible items are
                // measured after the next layout, and a layout error records a failure and
                // finishes the log.
                if (!ttiLogger.isCompleted()) {
                    binding.saleRecycler.doOnNextLayout({
                        onVisibleItems()
                    }) { error ->
                        ttiLogger.run {
                            setResult(TtiLogType.TtiResult.FailureResult(error.throwableToTtiType()))
                            finish()
                        }
                    }
                }
            }

            is AsyncState.Failure -> {
                loading.isGone = true
                binding.swipeRefresher.isRefreshing = false
                errorState.isGone = false
                val throwable = result.throwable
                // NoDataException uses its own action, or SERVER when it has none; other errors
                // use the generic error state. Both retry by reloading page info.
                if (throwable is NoDataException) {
                    errorState.setStatus(throwable.action ?: ErrorType.SERVER) {
                        viewModel.updateSalePageInfo()
                    }
                } else {
                    errorState.setErrorState(throwable) {
                        viewModel.updateSalePageInfo()
                    }
                }
                // Any load failure ends the TTI measurement with a failure result.
                ttiLogger.run {
                    setResult(TtiLogType.TtiResult.FailureResult(result.throwable.throwableToTtiType()))
                    finish()
                }
            }
        }
    }

    private fun onVisibleItems() {
        // The success result is set first, so whatever finishes the log later reports success.
        ttiLogger.setResult(TtiLogType.TtiResult.SuccessResult2)
        // Collects trackables in the visible range. It skips component view models still in
        // Loading state, and drops positions whose lookup throws. With no layout manager the list
        // is empty, and completeIfIdle is still called.
        binding.saleRecycler.layoutManager?.visibleRange()?.mapNotNull { position ->
            runCatching {
                (headerItemsAdapter.getItem(position) as? RenderTrackable)?.takeUnless { item ->
                    (item as? SaleComponentViewModel)?.state?.value is ComponentState.Loading
                }
            }.getOrNull()
        }.orEmpty().also {
            renderTrackingIdManager.registerRootTrackables(it)
            renderTrackingIdManager.completeIfIdle()
        }
    }

    private fun onItemList(list: List<SaleListItem>) {
        // Only the first NotificationItem's status is applied; with none, updateNotiStatus
        // receives null.
        updateNotiStatus(
            list.filterIsInstance<SaleListItem.NotificationItem>().firstOrNull()?.adNotiStatus
        )
        viewHolderTracker?.clearTracking()
        // The callback runs after the diff is committed, so header attachment and scrolling see
        // the new rows.
        componentAdapter.submitList(list) {
            onItemListSubmitted()
        }
    }

    private fun onItemListSubmitted() {
        saleStickyHeaderHandler.attachHeader()
        viewHolderTracker?.restartTracking()
        // A tab id argument scrolls to that tab once and is then removed, so later submissions
        // restore the saved position instead. The view model already received the id at creation.
        if (arguments?.getString(TAB_ID_KEY) != null) {
            scrollToSelectedTab()
            arguments?.remove(TAB_ID_KEY)
        } else {
            restoreScrollPosition()
        }
    }

    private fun scrollToSelectedTab() {
        viewModel.pageItemIndex?.let {
            binding.saleRecycler.scrollToPosition(it)
        }
    }

    /**
     * Does nothing when the view model has no saved component index.
     */
    private fun restoreScrollPosition(): Unit? {
        val recyclerView = binding.saleRecycler
        return viewModel.componentItemIndex?.let {
            recyclerView.scrollToPosition(it)
        }
    }

    private fun onComponentItems(list: List<SaleBaseItem>) {
        viewHolderTracker?.clearTracking()
        // After each component list commit, the items list is fetched again.
        saleTabAdapter.submitList(list) {
            viewModel.fetchItems()
            viewHolderTracker?.restartTracking()
        }
    }

    private fun onStatusItems(list: List<SaleListItem>) {
        viewHolderTracker?.clearTracking()
        statusAdapter.submitList(list) {
            updateStatusDone()
        }
    }

    /**
     * The status list commit only restarts view tracking.
     */
    private fun updateStatusDone() {
        viewHolderTracker?.restartTracking()
    }

    private fun setupRecycler() {
        val recyclerView = binding.saleRecycler
        recyclerView.adapter = headerItemsAdapter
        // The item animator is removed, so list updates rebind rows without change animations.
        recyclerView.itemAnimator = null

        viewHolderTracker = ViewHolderTracker(recyclerView, viewTrackerCallback)

        // Every position spans all SPAN_COUNT columns, so the grid lays out one full-width item
        // per row.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, SPAN_COUNT).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return SPAN_COUNT
                }
            }
        }
        saleStickyHeaderHandler =
            SaleStickyHeaderHandler(binding.containerLayout, binding.saleRecycler, componentAdapter)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll event reports the offset and height, and checks paging against the
                // last fully visible position. That position is -1 when no item is fully visible.
                viewModel.updateScrollState(
                    recyclerView.computeVerticalScrollOffset(),
                    recyclerView.height
                )
                (recyclerView.layoutManager as? GridLayoutManager)?.let {
                    viewModel.loadMoreIfNeeded(it.findLastCompletelyVisibleItemPosition())
                }
            }
        })
        recyclerView.addOnScrollListener(saleStickyHeaderHandler)
        RecyclerViewConfigurator.configure(recyclerView)
        // Adapter order sets row order: filter and header rows, then components, then status rows.
        headerItemsAdapter.addAdapter(componentAdapter)
        headerItemsAdapter.addAdapter(saleTabAdapter)
        headerItemsAdapter.addAdapter(statusAdapter)

        binding.swipeRefresher.setOnRefreshListener {
            onSwipeRefresh()
        }
        binding.closeButton.setOnClickListener { scrollToTop() }
    }

    private fun onSwipeRefresh() {
        // Resets the end cursor before reloading, so the refresh starts paging over.
        viewModel.updateEndCursor()
        viewModel.updateSalePageInfo()
    }

    private fun startImpression() {
        ttiLogger.start()
    }

    private fun updateImpressionLog() {
        // Works only inside MainActivity when the floating gauge content is a
        // PromotionGaugeBarFloatingContentView.
        val promotionBarView =
            (activity as? MainActivity)?.gaugeBarManager()?.floatingContentView() as? PromotionGaugeBarFloatingContentView
        promotionBarView?.run {
            getImpressionLogObject()?.also { logObject ->
                if (isImpressionLogged() || !isResumed) return@run
                setImpressionLogged(true)
                logImpression(
                    this@SaleFragment.navigation, logObject, getImpressionLogExtraData()
                )
            }
        }
    }

    private fun onViewTrackable(trackable: ViewTrackable) {
        (trackable as? SaleImpressionTrackable)?.let { saleTrackable ->
            saleTrackable.impressionLogObject?.let {
                logImpression(navigation, it, saleTrackable.impressionLogExtraData)
            }
        }
    }

    /**
     * Routes tracked views to onViewTrackable; logEvent keeps the interface's default behavior.
     */
    inner class ViewTrackerCallback : StatsEvents {
        override fun onViewTracked(viewTrackable: ViewTrackable) {
            this@SaleFragment.onViewTrackable(viewTrackable)
        }

        override fun logEvent(logObject: LogObject?, logExtraData: HashMap<LogExtraKey, Any>?) {
            super.logEvent(logObject, logExtraData)
        }
    }

    companion object {
        private const val REFRESH_ON_LOGIN_CHANGE_KEY = "EXTRA_REFRESH_ON_LOGIN_CHANGE"

        private const val PAGE_ID_KEY = "EXTRA_PAGE_ID"
        private const val TAB_ID_KEY = "EXTRA_TAB_ID"
        private const val HAS_BACK_NAVIGATION_KEY = "EXTRA_HAS_BACK_NAVIGATION"

        /**
         * Number of grid columns. Every item spans all of them.
         */
        private const val SPAN_COUNT = 6

        /**
         * tabId has no default and must be passed, though it may be null. Null page or tab ids are
         * stored as null, so getString returns null for them later.
         */
        fun newInstance(
            refreshOnLoginChange: Boolean = false,
            pageId: String? = null,
            tabId: String?,
            hasBackNavigation: Boolean = false,
        ) =
            SaleFragment().apply {
                arguments = bundleOf(
                    REFRESH_ON_LOGIN_CHANGE_KEY to refreshOnLoginChange,
                    HAS_BACK_NAVIGATION_KEY to hasBackNavigation,
                    PAGE_ID_KEY to pageId,
                    TAB_ID_KEY to tabId
                )
            }
    }
}
