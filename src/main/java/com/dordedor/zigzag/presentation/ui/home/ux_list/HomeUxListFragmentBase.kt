/*
 * Base fragment for a home tab that shows a paged, server-built component list in a six-span grid,
 * with a horizontal filter row and a segment tab above it. Subclasses supply the views, the paging
 * controller and a HomeUxListViewModel through abstract methods. State flows from the view model's
 * LiveData and collected states into handleSuccess or handleError, then into listAdapter, whose
 * commit callback drives UxListController's tracking and time-to-interactive (TTI) bookkeeping.
 * Taps reach ActionMediator or ItemClickDelegate, which write the new filter into the view model's
 * pageInfoInput and then call fetchList, so pageInfoInput is the one shared record of the chosen
 * department, category, sorting, age and check button.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import action.ActionHandler
import agefilter.AgeFilterUIModel
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.dordedor.zigzag.data.response.model.UxPredictionChallengeMutationResponse
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.domain.model.UxSelectionBottomSheetStyle
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.orZero
import com.dordedor.zigzag.extension.toIntOrNull
import com.dordedor.zigzag.lifecycle.observeEvent
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ArrangedContentModel
import com.dordedor.zigzag.presentation.model.BannerUIModel
import com.dordedor.zigzag.presentation.model.BannerItem
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.PredictionChallengeData
import com.dordedor.zigzag.presentation.model.PresentationModel
import com.dordedor.zigzag.presentation.model.SegmentTabUIModel
import com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonAndCheckButtonListUIModel
import com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonUIModel
import com.dordedor.zigzag.presentation.model.SelectionAndSortingUiModel
import com.dordedor.zigzag.presentation.model.ShortFormDetailType
import com.dordedor.zigzag.presentation.model.QuaneTecUIModel
import com.dordedor.zigzag.presentation.model.GoodsGroupUiModel
import com.dordedor.zigzag.presentation.model.UxPredictionChallengeUIModel
import com.dordedor.zigzag.presentation.model.UxPromotionFloatingBannerUIModel
import com.dordedor.zigzag.presentation.model.UxRankingSegmentTabUiModel
import com.dordedor.zigzag.presentation.model.UxSingleHorizontalCardGroupUIModel
import com.dordedor.zigzag.presentation.model.UxSortingUIModel
import com.dordedor.zigzag.presentation.model.UxStickyHolderRankingSegmentTabComponentViewModel
import com.dordedor.zigzag.presentation.model.UxStickyHolderSegmentTabComponentViewModel
import com.dordedor.zigzag.presentation.model.UxWebPageComponentViewModel
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.check_button.FilterItemModel
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration
import com.dordedor.zigzag.presentation.ui.common.decoration.RecommendCategoryListItemDecoration
import com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxFlexSelectableItemDialog
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxSelectableItemDialog
import com.dordedor.zigzag.presentation.ui.common.recycler_view.FlaggedRecyclerView
import com.dordedor.zigzag.presentation.ui.common.web.JsBridge
import com.dordedor.zigzag.presentation.ui.common.web.WebBannerUmdInterface
import com.dordedor.zigzag.presentation.ui.component.UxActionMediator
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable as UxBanner
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.DdpActionDispatcher
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleGoodsBookmark
import com.dordedor.zigzag.presentation.ui.home.HomeTabScreen
import com.dordedor.zigzag.presentation.ui.home.ux_list.component.ViewUxSegmentTab
import com.dordedor.zigzag.presentation.ui.home.ux_list.widget.SegmentItemRecyclerView
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.ui.main.MainPageContract
import com.dordedor.zigzag.presentation.ui.main.ScrollToTopCallback as ScrollToTopTarget
import com.dordedor.zigzag.presentation.ui.short_form.ShortFormDetailActivity
import com.dordedor.zigzag.presentation.util.ViewModelOwner
import com.dordedor.zigzag.presentation.util.hideKeyboard
import scroll.scrollToItem
import com.dordedor.zigzag.presentation.util.openLandingUrl
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.smoothScrollToTop
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.gauge_bar.view.DefaultGaugeBarView
import com.dordedor.zigzag.service.gauge_bar.view.GaugeBarView
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.ui.widgets.nested.NestedWebView
import com.dordedor.zigzag.util.FragmentLaunchers
import com.dordedor.zigzag.util.ScreenLogger
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.throwableToTtiType
import com.dordedor.zigzag.util.umd.ZigzagUmdWebData
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.viewtracking.ViewTrackingScrollListener
import com.pelribex.design.z_components.emptyview.ZEmptyView
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.ExtraKey as ObjectLogKey
import com.pelribex.logger.ks_log.StringNavigationName
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.navigationSubOf
import com.pelribex.logger.tti.TtiLogType
import events.EventHub
import events.ScrollToTopEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import actions.ActionMediator as ItemActionListener
import app.analytics.LogObject as LogObjectFactory
import app.analytics.LogParam
import app.analytics.ComponentType
import app.analytics.PageName
import monitor.RecyclerViewMonitor
import org.koin.android.ext.android.inject
import filter2.FilterItem as SelectableItem
import uxlist.UxListState
import app.ui.util.findParentRecyclerView
import java.util.Locale

abstract class HomeUxListFragmentBase :
    HomeTabScreen(), MainPageContract, ScrollToTopTarget,
    BackPressHandler, MarketingAware, ViewModelOwner, GaugeBarView.FloatingViewHandler {

    /**
     * Argument keys read from the fragment's arguments bundle: the tab parcelable for pageId, web
     * page query data removed in onCreate, and the raw navigation name for getNavigationName.
     */
    companion object {
        @JvmStatic
        protected val EXTRA_TAB_KEY: String = "EXTRA_TAB"

        @JvmStatic
        protected val WEB_PAGE_QUERY_DATA_KEY: String = "EXTRA_WEB_PAGE_QUERY_DATA"

        @JvmStatic
        protected val NAVIGATION_NAME_RAW_KEY: String = "EXTRA_NAVIGATION_NAME_RAW"
    }

    /**
     * Every GaugeBarView.FloatingViewHandler call on this fragment is forwarded unchanged to this
     * helper.
     */
    private val gaugeBarHelper = DefaultGaugeBarView()
    private val screenLogger: ScreenLogger by lazy { ScreenLogger(activity, javaClass.simpleName) }
    /**
     * Read once from the arguments. When present it replaces PageName.HOME as the navigation name.
     */
    private val rawNavigationName: String? by lazy { arguments?.getString(NAVIGATION_NAME_RAW_KEY) }
    protected val itemClickListener: ItemActionListener by lazy { ItemClickDelegate() }
    /**
     * listController and listAdapter depend on each other. The adapter's constructor asks the
     * controller for its trackers, and the controller receives the adapter only as a lambda.
     * Keeping both lazy lets whichever is touched first build the other without a construction
     * cycle.
     */
    protected val listController: UxListController by lazy { createListController() }
    protected val listAdapter: UxListAdapter by lazy { createListAdapter() }
    /**
     * Built on first use. Its superclass constructor calls viewModel(), so the first access must
     * happen once the subclass can return its view model.
     */
    protected val actionMediator: ActionMediator by lazy { ActionMediator() }
    /**
     * Constructing the handler registers all DDP action handlers on the dispatcher (see its init).
     * initObservers forwards each view model action request to that dispatcher.
     */
    private val requestHandler: ActionRequestHandler by lazy {
        ActionRequestHandler(DdpActionDispatcher(context, this))
    }
    private val webHandler: WebActionHandler by lazy { WebActionHandler() }
    private val webDataHandler: WebDataHandler by lazy { WebDataHandler() }
    private val actionService: NotificationManager2 by inject()
    /**
     * Cache for decorationHolder. It is replaced whenever the filter RecyclerView instance
     * changes.
     */
    private var decorationHolderOrNull: ItemDecorationHolder? = null
    // Rebuilt when the view, and with it the filter list, is created again.
    private val decorationHolder: ItemDecorationHolder
        get() = decorationHolderOrNull?.takeIf { it.target === filterRecyclerView() }
            ?: ItemDecorationHolder(filterRecyclerView()).also { decorationHolderOrNull = it }

    /**
     * Created as a property initializer, so the launcher exists from construction onward. The
     * permission result goes to the notification manager only while an activity is attached.
     */
    private val authLauncher: ActivityResultLauncher<String> =
        FragmentLaunchers.createPermissionLauncher(this) { granted ->
            activity?.let { actionService.onPermissionResult(it, granted) }
        }

    private val trackingService: AccountManager by inject()

    /**
     * Each argument is a supplier rather than a value. The controller therefore always reads the
     * current view model, RecyclerView, adapter, fragment and resumed state, even after the view
     * is recreated.
     */
    private fun createListController(): UxListController =
        UxListController(
            { viewModel() },
            { listRecyclerView() },
            { listAdapter },
            { this },
            { isResumed },
        )

    /**
     * firstTimeToPlayAnimOnScreen stays true until the controller's TTI tracker reports
     * completion. After the first successful or failed load completes it, on-screen animations are
     * no longer treated as first-time. Child goods carousels get their own ImpressionTracker per
     * RecyclerView.
     */
    private fun createListAdapter(): UxListAdapter =
        UxListAdapter(
            actionMediator,
            lifecycle,
            getNavigation(),
            { banner -> handleBanner(banner) },
            webHandler,
            webDataHandler,
            isHomeTab = true,
            impressionTracker = listController.impressionLogger(),
            renderedListener = listController.atfTracker(),
            createChildGoodsTracker = { recyclerView -> ImpressionTracker(this, recyclerView) },
            viewHolderTracker = { recyclerView -> ViewHolderTracker(recyclerView, listController.impressionLogger()) },
            trackingIdDelegate = listController.atfLogger(),
            firstTimeToPlayAnimOnScreen = { !listController.ttiTracker().isCompleted() },
        )

    /**
     * Routes banner callbacks from the adapter to the matching controller handler. A type not
     * listed here is silently ignored, because the when is a statement.
     */
    private fun handleBanner(banner: UxBanner) {
        when (banner) {
            is BannerItem.BannerLayoutInfo -> listController.handleRollingBanner(banner)
            is UxPromotionFloatingBannerUIModel -> listController.handlePromotionFloatingBanner(banner)
            is BannerItem.BannerItemSpec -> listController.handleLineBanner(banner)
            is QuaneTecUIModel -> listController.handleQuaneTec(banner)
        }
    }

    /**
     * Hook called at the end of every fetchList, after the view model request has been started.
     */
    open fun onFetchStarted() {}

    /**
     * Hook called from the adapter's commit callback after TTI, shadow and anchor handling, for
     * every submit including appends and errors.
     */
    open fun onItemsSubmitted() {}

    /**
     * Hook called last in handleError, after the empty view and the TTI failure result are set.
     */
    open fun onLoadFailed() {}

    /**
     * Hook called right after a successful list is submitted, before tracking is reset.
     */
    open fun onLoadSucceeded() {}

    /**
     * Hook called after a pull-to-refresh has started a full reload and notified the adapter.
     */
    open fun onPullToRefresh() {}

    /**
     * Hook receiving any action that ActionMediator.handleUnknownItem does not match.
     */
    open fun onUnhandledAction(item: Any) {}

    /**
     * The handler that keeps the segment tab and category row stuck while the list scrolls; none
     * by default.
     */
    protected open val stickyHandler: HomeUxListStickyHandler? = null

    /**
     * Shared entry for loads. With refresh the view model reloads from the start; refreshLayout
     * additionally cancels the running TTI measurement and logs a page view. Without refresh the
     * next page is requested in the view model's scope. filterUpdate shows skeletons and clears
     * current items before the new result arrives. Example: a category tap passes refresh and
     * filterUpdate, so the list blanks to skeletons but no page view is logged.
     */
    private fun fetchList(refresh: Boolean = false, refreshLayout: Boolean = false, filterUpdate: Boolean = false) {
        if (refresh) {
            if (refreshLayout) {
                listController.ttiTracker().cancel()
            }
            viewModel().refreshList(refreshLayout)
        } else {
            viewModel().viewModelScope.launch { viewModel().loadNextPage() }
        }
        if (filterUpdate) {
            listAdapter.setSkeletonEnabled(true)
            listAdapter.resetItems()
        }
        if (refreshLayout) {
            AnalyticsLogger.logPageView(getNavigation())
        }
        onFetchStarted()
    }

    /**
     * Raises the flag on the enclosing FlaggedRecyclerView, if the tapped view sits in one, before
     * applying the selection.
     */
    private fun onFilterItemClick(view: View, filter: Filter?) {
        (view.findParentRecyclerView() as? FlaggedRecyclerView)?.raiseFlag()
        onFilterItemSelected(filter)
    }

    /**
     * Runs only when the department actually changes. A null filter always proceeds and clears the
     * department; a filter whose filterId equals the current departmentId does nothing. The
     * category key is cleared because a new department invalidates the old category.
     */
    private fun onFilterItemSelected(filter: Filter?) {
        val pageInfoInput = viewModel().pageInfoInput
        if (filter == null || pageInfoInput.departmentId != filter.filterId) {
            viewModel().updatePageInfoInput(departmentId = filter?.filterId)
            listController.navigationSubState().setCategoryKey(null)
            if (filter != null) {
                listController.navigationSubState().setTab(filter)
            }
            listPagingController().onDepartmentChanged()
            listController.resetTracking()
            updateNavigation()
            // view here is the fragment's root view, not a parameter. Posting defers the reload
            // until the current click dispatch finishes, and nothing is loaded if the view is
            // gone.
            view?.post { fetchList(refresh = true) }
        }
    }

    /**
     * Called after each submit. While the list is at offset 0 it re-evaluates the shadow with
     * offset 0, which always hides it and reports scroll offset 0 to onListScrolled.
     */
    private fun refreshTopShadow() {
        if (canNavigateBack()) {
            updateTopShadow(0, filterRecyclerView().isVisible)
        }
    }

    /**
     * Replays the category list and segment tab values already held by the view model, so a
     * recreated view shows them immediately.
     */
    private fun bindCurrentComponents() {
        viewModel().categoryList().value?.let { onCategoryListChanged(it) }
        viewModel().segmentTab().value?.let { onSegmentTabChanged(it) }
    }

    /**
     * Subscribed in onCreate, so it outlives individual views. On a reset signal the list drops
     * its laid-out children and gets the same adapter assigned again, which makes it rebind from
     * scratch.
     */
    private fun observeListResetEvent() {
        subscribeWithErrorHandler(EventHub.resetSignal) {
            listRecyclerView().apply {
                removeAllViewsInLayout()
                adapter = listAdapter
            }
        }
    }

    /**
     * Returns null when no activity is attached, so nothing starts and no click is logged;
     * otherwise Unit after starting the short-form screen. The click is logged only when the
     * request carries a log object.
     */
    private fun openShortForm(request: DDPAction.LogItemViewEvent): Unit? {
        val activity = activity ?: return null
        ShortFormDetailActivity.start(
            activity,
            ShortFormDetailType.DDP(
                request.groupId,
                request.includeShortFormIdList,
                request.initialShortFormId,
                pageId,
                request.refererViewType,
                request.refererViewSource,
                request.refererItemIndex,
            ),
        )
        val navigation = getNavigation()
        request.logObject?.let { AnalyticsLogger.logClick(navigation, it, request.logExtraData) }
        return Unit
    }

    /**
     * resultRefresh is the isAppend flag of a success state (see initObservers). Appended pages
     * therefore skip submit tracking, TTI completion and the scroll reset, and only a first or
     * replaced page does them.
     */
    private fun submitUxListItems(items: List<ListItemModel>?, resultRefresh: Boolean = false) {
        if (!resultRefresh) {
            listController.onSubmitStarted()
        }
        // The callback runs after the adapter has committed the list, so tracking and the anchor
        // scroll see the new items laid out.
        listAdapter.submitList(items) {
            if (!resultRefresh) {
                listController.onSubmitCommitted()
            }
            if (!resultRefresh) {
                // TTI ends here unless a web page item reports it after loading
                val hasWebPage = items?.any { it is UxWebPageComponentViewModel } ?: false
                if (items != null && !hasWebPage && !listController.ttiTracker().isCompleted()) {
                    listController.completeTti()
                }
            }
            refreshTopShadow()
            (listPagingController() as? MainHomeUxListAnchorHandler)?.scrollIfPending()
            onItemsSubmitted()
        }
        // A pending reset, set for example by onTabParamsChanged, is applied on the next
        // non-append submit and then cleared, so it happens only once.
        if (viewModel().resetScrollPosition().value == true && !resultRefresh) {
            listRecyclerView().scrollToItem(0)
            viewModel().setResetScrollPosition(false)
        }
        // Runs on every submit, including the null list submitted by handleError, so a
        // pull-to-refresh spinner never stays visible after a result.
        swipeRefresher().setRefreshing(false)
    }

    /**
     * Does nothing once the fragment is detached. An already saved product goes through
     * launchSaveProductInScope; an unsaved one goes through saveDdpProduct, which also receives
     * the child fragment manager.
     */
    private fun toggleDdpGoodsBookmark(
        card: DDPProductCard,
        logExtra: HashMap<LogExtraKey, Any>? = null,
        logObject: LogObject?,
    ) {
        if (!isAdded) return
        if (card.isSavedProduct) {
            SavedProductHelper.launchSaveProductInScope(contentView(), getNavigation(), card.product, logExtra, logObject)
            return
        }
        SavedProductHelper.saveDdpProduct(childFragmentManager, contentView(), getNavigation(), card, logExtra, logObject)
    }

    /**
     * Clears the list first. Because the submitted list is null, the commit callback does not
     * complete TTI, so a failure result is set and TTI completed explicitly here. A
     * NoDataException uses its own action as the status, or SERVER when it has none. Every other
     * error goes to setErrorState. Both retries reload from the first page.
     */
    private fun handleError(error: Throwable) {
        submitUxListItems(null)
        if (error is NoDataException) {
            val emptyView = emptyView()
            emptyView.setStatus(error.action ?: ErrorType.SERVER) { fetchList(refresh = true) }
        } else {
            emptyView().setErrorState(error) { fetchList(refresh = true) }
        }
        listController.ttiTracker().setResult(TtiLogType.TtiResult.FailureResult(error.throwableToTtiType()))
        listController.ttiTracker().complete()
        onLoadFailed()
    }

    /**
     * Launched on the main dispatcher. An ArrangedContentModel first has its decoration style
     * applied to the filter row. The whole filter adapter is then rebound, since the category list
     * arrives as one model.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onCategoryListChanged(uiModel: PresentationModel): Job =
        lifecycleScope.launch(Dispatchers.Main) {
            (uiModel as? ArrangedContentModel)?.let { decorationHolder.update(it) }
            filterAdapter().notifyDataSetChanged()
        }

    /**
     * Only two pairings are handled: a ViewUxSegmentTab with a segment tab model, and a
     * SegmentItemRecyclerView with a ranking segment tab model. Any other combination is ignored
     * apart from the paging controller callback. In both cases a department already chosen is
     * kept; the model's selection is used only while departmentId is still null.
     */
    private fun onSegmentTabChanged(uiModel: PresentationModel) {
        listPagingController().onSegmentTabUpdated()
        if (segmentTabView() is ViewUxSegmentTab && uiModel is UxStickyHolderSegmentTabComponentViewModel) {
            val segmentTab = segmentTabView() as ViewUxSegmentTab
            val listener = object : DefaultItemBinding() {
                override fun onItemClicked(view: View, item: Any) {
                    if (item is SegmentTabUIModel.SegmentTabTapped) {
                        onFilterItemSelected(item.filter)
                    }
                }
            }
            // The listener catches only SegmentTabTapped items and applies their filter like any
            // other department change.
            segmentTab.bind(listener, uiModel.state.value.segmentItemList, uiModel.state.value.style)
            // The default department comes from the model's selected string id. Unlike the ranking
            // branch, no tab is recorded in the navigation sub-state here.
            if (viewModel().pageInfoInput.departmentId == null) {
                viewModel().updatePageInfoInput(departmentId = uiModel.state.value.selectedFilterStrId)
                return
            }
        } else if (segmentTabView() is SegmentItemRecyclerView && uiModel is UxStickyHolderRankingSegmentTabComponentViewModel) {
            (segmentTabView() as? SegmentItemRecyclerView)?.submitItems(
                object : DefaultItemBinding() {
                    override fun onItemClicked(view: View, item: Any) {
                        if (item is UxRankingSegmentTabUiModel.Item) {
                            onFilterItemSelected(item.filter)
                        }
                    }
                },
                uiModel.state.value.filterItemList,
            )
            // For the ranking tab, the selected filter sets both the department and the tab name
            // used in navigation logging. Without a selected filter nothing changes.
            if (viewModel().pageInfoInput.departmentId == null) {
                uiModel.state.value.findSelectedFilter()?.let { filter ->
                    viewModel().updatePageInfoInput(departmentId = filter.strId)
                    listController.navigationSubState().setTab(filter)
                }
            }
        }
    }

    /**
     * The order matters. Items are submitted before tracking is reset, so the reset applies to the
     * list just shown, and the view model is told afterwards that the list has loaded.
     */
    private fun handleSuccess(items: List<ListItemModel>?, resultRefresh: Boolean) {
        submitUxListItems(items, resultRefresh)
        onLoadSucceeded()
        listController.resetTracking()
        viewModel().viewModelScope.launch {
            viewModel().onListLoaded()
        }
    }

    /**
     * True only when the list is scrolled exactly to the top, offset 0. refreshTopShadow also uses
     * this check.
     */
    override fun canNavigateBack(): Boolean = listRecyclerView().computeVerticalScrollOffset() == 0

    /**
     * The view model's list states, handed over by HomeUxListViewModel.collectState: the loader
     * shows while the list loads.
     */
    internal fun showLoading(loading: Boolean) {
        loaderView()?.isVisible = loading
    }

    /**
     * The pull-to-refresh spinner follows the view model's refreshing state.
     */
    internal fun showRefreshing(refreshing: Boolean) {
        swipeRefresher().setRefreshing(refreshing)
    }

    /**
     * An empty list shows the no-goods view with a retry that reloads from the first page; a list
     * with items hides it again.
     */
    internal fun showEmpty(empty: Boolean) {
        // Passing null as the status hides the empty view. The retry lambda is attached in both
        // cases.
        emptyView().setStatus(if (empty) ErrorType.CATEGORIZED_GOODS_NO_RESULT else null) { fetchList(refresh = true) }
    }

    /** The scroll-to-top button, for LifecycleFlowCollector in this package (it keeps the button above the tab bar). */
    internal fun scrollTopButtonOf(): View = scrollTopButton()

    /**
     * Open for subclasses. The default raises the parent FlaggedRecyclerView's flag and then
     * applies the category.
     */
    protected open fun onCategoryFilterClick(view: View, item: Filter) {
        (view.findParentRecyclerView() as? FlaggedRecyclerView)?.raiseFlag()
        onCategoryFilterSelected(item)
    }

    /**
     * A tap on the already chosen category is ignored. With a categoryId set the ids are compared
     * directly; otherwise the id stored at the tapped depth of categoryList is compared. Example:
     * categoryId null, categoryList [3, 17], tap on id 17 at depth 1 returns without loading.
     */
    protected open fun onCategoryFilterSelected(item: Filter) {
        val pageInfoInput = viewModel().pageInfoInput
        val categoryId = pageInfoInput.categoryId
        if (categoryId != null) {
            if (categoryId == item.id) return
        } else {
            val categoryList = pageInfoInput.categoryList
            if (!categoryList.isNullOrEmpty()) {
                if (categoryList[item.depth] == item.id) return
            }
        }
        viewModel().updatePageInfoInput(categoryId = item.id, categoryDepth = item.depth)
        listPagingController().onCategoryChanged()
        listController.navigationSubState().setCategory(item, false)
        listController.updateNavigationSub()
        // filterUpdate shows skeletons while the new category loads. The fragment's own view is
        // used for posting, so nothing loads once the view is gone.
        view?.post { fetchList(refresh = true, filterUpdate = true) }
    }

    /**
     * Returns early when the adapter is not a UxListAdapter, or when a lone web page item has no
     * bound view holder at position 0. In those cases no scroll-to-top event is sent.
     */
    override fun scrollToTop() {
        val recyclerView = listRecyclerView()
        val items = (recyclerView.adapter as? UxListAdapter)?.currentList ?: return
        // A list made of a single web page component scrolls inside the web view. The
        // zero-velocity fling follows the jump to the top.
        if (items.size == 1 && items.first() is UxWebPageComponentViewModel) {
            val itemView = recyclerView.findViewHolderForAdapterPosition(0)?.itemView ?: return
            (itemView as? NestedWebView)?.let {
                it.scrollTo(0, 0)
                it.flingScroll(0, 0)
            }
        } else {
            recyclerView.smoothScrollToTop()
        }
        EventHub.observeScrollToTop().onNext(ScrollToTopEvent())
    }

    /**
     * Reads the tab parcelable from the arguments on each access. Missing arguments, a missing tab
     * or a failed typed read all fall back to Page.HomeTab.empty() and use its id.
     */
    protected val pageId: String
        get() {
            val arguments = arguments
            val tab = if (arguments != null) {
                // From Android 14 the class-typed getParcelable is used, wrapped in runCatching so
                // any exception becomes null. Older versions use the deprecated untyped call.
                val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching { arguments.getParcelable(EXTRA_TAB_KEY, Page.HomeTab::class.java) }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<Page.HomeTab>(EXTRA_TAB_KEY)
                }
                parcelable ?: Page.HomeTab.empty()
            } else {
                Page.HomeTab.empty()
            }
            return tab.info.id
        }

    override fun onGaugeBarProgressChanged(progress: Int) {
        gaugeBarHelper.onGaugeBarProgressChanged(progress)
    }

    // The shadow is shown only while scrolled and the filter list is hidden
    protected fun updateTopShadow(offset: Int, isFilterVisible: Boolean) {
        onListScrolled(offset)
        val showShadow = offset != 0 && !isFilterVisible
        topShadowView()?.visibility = if (showShadow) View.VISIBLE else View.GONE
    }

    override fun isGaugeBarVisible(): Boolean = gaugeBarHelper.isGaugeBarVisible()

    /**
     * Returns the screen logger created lazily with the activity and this class's simple name.
     */
    override fun getViewModel(): ScreenLogger = screenLogger

    override fun hideGaugeBar() {
        gaugeBarHelper.hideGaugeBar()
    }

    override fun currentScreenInfo() = listController.currentScreenInfo()

    /**
     * Returns false when the subclass reports the list as not scrollable or no layout manager is
     * set. Otherwise the answer is whether the layout manager can scroll vertically.
     */
    override fun handleBackPressed(): Boolean {
        if (!isListScrollable()) return false
        return listRecyclerView().layoutManager?.canScrollVertically() ?: false
    }

    /**
     * Adds only the page inputs that are set. For example, with only sortingId 2 chosen, only
     * ORDER is added. appendLogExtra runs last, so its entries can overwrite these keys.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        val logExtra = logExtraDataOf()
        val pageInfoInput = viewModel().pageInfoInput
        pageInfoInput.departmentId?.let {
            logExtra[LogParam.DEPARTMENT_ID] = it
        }
        pageInfoInput.sortingId?.let {
            logExtra[LogParam.ORDER] = it
        }
        pageInfoInput.categoryId?.let {
            logExtra[LogParam.CATEGORY] = it
        }
        pageInfoInput.ageFilterId?.let {
            logExtra[LogParam.AGES] = it
        }
        appendLogExtra(logExtra)
        return logExtra
    }

    override fun getNavigationName(): NavigationName2 =
        rawNavigationName?.let { StringNavigationName(it) } ?: PageName.HOME

    /**
     * PAGE_ID is always present. Department and the age, category and tab keys from the
     * controller's sub-state are added only when set.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        val navigationSub = navigationSubOf(LogParam.PAGE_ID to pageId)
        viewModel().pageInfoInput.departmentId?.let {
            navigationSub[LogParam.DEPARTMENT_ID] = it
        }
        val subState = listController.navigationSubState()
        subState.ageKey()?.let { navigationSub[LogParam.AGE_KEY] = it }
        subState.categoryKey()?.let { navigationSub[LogParam.CATEGORY_KEY] = it }
        subState.tabName()?.let { navigationSub[LogParam.TAB_NAME] = it }
        return navigationSub
    }

    /**
     * Must run after initViews, since the handlers touch the views. Collecting state inside
     * repeatOnLifecycle(STARTED) stops whenever the view is stopped and starts again on the next
     * start. The returned job is the one running the controller's event collection.
     */
    @CallSuper
    open fun initObservers(): Job {
        val viewModel = viewModel()
        viewModel.actionRequests.observeEvent(viewLifecycleOwner) {
            requestHandler.dispatcher.dispatch(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectState(this@HomeUxListFragmentBase)
            }
        }
        viewModel().segmentTab().observe(viewLifecycleOwner) { segmentTab ->
            segmentTab?.let { onSegmentTabChanged(it) }
        }
        viewModel().categoryList().observe(viewLifecycleOwner) {
            onCategoryListChanged(it)
        }
        // Success passes its isAppend flag on as resultRefresh, so appended pages skip first-page
        // work. Other state types are ignored.
        viewModel().listState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UxListState.Success -> handleSuccess(state.items, state.isAppend)
                is UxListState.Error -> handleError(state.throwable)
            }
        }
        return viewLifecycleOwner.lifecycleScope.launch {
            launch { listController.collectEvents(this@HomeUxListFragmentBase) }
        }
    }

    /**
     * Any configuration change reloads the list with refreshLayout, which cancels the running TTI
     * measurement and logs a new page view.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        fetchList(refresh = true, refreshLayout = true)
    }

    /**
     * The controller is prepared before super.onCreate and attached to the lifecycle after it. The
     * web page query data is removed from the arguments once the fragment is created, so later
     * reads of the arguments no longer find it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        listController.prepare()
        super.onCreate(savedInstanceState)
        listController.attach(lifecycle)
        arguments?.remove(WEB_PAGE_QUERY_DATA_KEY)
        observeListResetEvent()
    }

    /**
     * Detached before super.onDestroy, mirroring the attach after super.onCreate.
     */
    override fun onDestroy() {
        listController.detach(lifecycle)
        super.onDestroy()
    }

    /**
     * The fragment outlives its view, so both adapters are detached from the old RecyclerViews.
     * The decoration reference is dropped with them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listRecyclerView().adapter = null
        filterRecyclerView().adapter = null
        decorationHolder.clear()
    }

    override fun onPause() {
        super.onPause()
        listController.onPause()
        activity?.hideKeyboard()
    }

    /**
     * A scroll-to-top requested while the screen was away is cleared first and then run.
     * Navigation is then refreshed and the page-shown event sent on every resume.
     */
    override fun onResume() {
        super.onResume()
        listController.onResume()
        if (viewModel().pendingScrollToTop().value == true) {
            viewModel().setPendingScrollToTop(false)
            scrollToTop()
        }
        updateNavigation()
        listController.onPageShown(activity, this)
    }

    /**
     * Order matters: views exist before observers bind to them, the controller sees a ready view,
     * and the current component values are replayed last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        listController.onViewCreated()
        bindCurrentComponents()
    }

    /**
     * The new inputs are stored first. A refresh follows only when a load has already been
     * requested, so an unloaded tab simply uses them on its first load.
     */
    override fun onTabParamsChanged(
        departmentId: String?,
        categoryId: Int?,
        sortingId: Int?,
        ageFilterId: Int?,
        filterKey: String?,
    ) {
        viewModel().updatePageInfoInput(
            departmentId = departmentId,
            categoryId = categoryId,
            sortingId = sortingId,
            ageFilterId = ageFilterId,
        )
        // Before the first load starts there is nothing to refresh, and the new inputs are simply
        // used by the first load; a load already asked for (loading or done) is asked again with
        // them. The scroll reset below is set either way and is applied by the next non-append
        // submit.
        if (viewModel().itemListState.value != null) {
            fetchList(refresh = true)
            updateNavigation()
        }
        viewModel().setResetScrollPosition(true)
    }

    /**
     * Posted on the content view, so the reload runs after the current frame's work.
     */
    override fun refresh() {
        contentView().post { fetchList(refresh = true) }
    }

    /**
     * Builds the filter row, the six-span list, pull-to-refresh and the empty view sizing.
     * Subclasses that override it must call super.
     */
    @CallSuper
    protected open fun initViews() {
        scrollTopButton().setOnClickListener { scrollToTop() }

        filterRecyclerView().apply {
            adapter = filterAdapter()
            // Item animations are off for the filter row, which is fully rebound on each category
            // update (see onCategoryListChanged).
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        // On each touch down the parent is told not to intercept, so horizontal
                        // drags on the filter row are not taken by a scrolling parent. Returning
                        // false leaves the events to the row itself.
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                    return false
                }
            })
        }

        listRecyclerView().apply {
            // The shared pool keeps no spare holders for the view type keyed by the ad banner card
            // layout, so such holders are never reused from the pool.
            recycledViewPool.setMaxRecycledViews(R.layout.view_ux_item_ad_banner_card, 0)
            itemAnimator = null
            adapter = listAdapter
            // Six spans per row, and every adapter item must implement GridLayoutSpanSize, or the
            // cast fails. Example: an item answering 3 takes half a row, 2 a third, 6 the full
            // width.
            layoutManager = GridLayoutManager(context, 6).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        (listAdapter.itemAt(position) as GridLayoutSpanSize).getSpanSize(6)
                }
            }
            addItemDecoration(ItemGridDecoration(context, listAdapter, 6))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val offset = recyclerView.computeVerticalScrollOffset()
                    updateTopShadow(offset, filterRecyclerView().isVisible)
                    // True once the list has scrolled more than one list height. For example,
                    // height 1800 with offset 1900 passes; offset 1700 does not.
                    val isPastFirstPage = offset > recyclerView.height
                    viewModel().setScrolledPastFirstPage(isPastFirstPage)
                }
            })
            // The subclass's sticky handler listens to the same scroll events as the shadow and
            // view tracking listeners.
            addOnScrollListener(scrollListener())
            addOnScrollListener(ViewTrackingScrollListener())
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    // Attaching children can change the scroll offset without a scroll event, so
                    // the shadow is re-evaluated here too.
                    updateTopShadow(this@apply.computeVerticalScrollOffset(), filterRecyclerView().isVisible)
                }

                override fun onChildViewDetachedFromWindow(view: View) {}
            })
            RecyclerViewMonitor.attach(this)
        }

        // A pull reloads with refreshLayout, which cancels TTI and logs a page view. The adapter
        // is then told about the refresh and the subclass hook runs.
        swipeRefresher().setOnRefreshListener {
            fetchList(refresh = true, refreshLayout = true)
            listAdapter.onRefreshed()
            onPullToRefresh()
        }

        val emptyView = emptyView()
        // Posted so the content view has been measured. Its height is copied to the empty view
        // after the first layout.
        emptyView.post {
            // Let the empty view fill the whole content area
            emptyView.updateLayoutParams { height = contentView().height }
        }
    }

    override fun setGaugeBarEnabled(enabled: Boolean) {
        gaugeBarHelper.setGaugeBarEnabled(enabled)
    }

    /**
     * Marketing extra data comes entirely from the controller.
     */
    override fun getMarketingExtraData(): HashMap<LogExtraKey, Any>? = listController.marketingLogExtra()

    /**
     * Only becoming visible sends a page-shown event; becoming hidden does nothing.
     */
    override fun onTabVisibilityChanged(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            listController.onPageShown(activity, this)
        }
    }

    override fun onGaugeBarButtonClick(button: ButtonElement) {
        gaugeBarHelper.onGaugeBarButtonClick(button)
    }

    /**
     * Requests the next page in the view model's scope, the same path as fetchList without
     * refresh.
     */
    override fun loadMore() {
        viewModel().viewModelScope.launch { viewModel().loadNextPage() }
    }

    /**
     * Refreshes the base navigation and then the controller's navigation sub-state.
     */
    override fun updateNavigation() {
        super.updateNavigation()
        listController.updateNavigationSub()
    }

    protected abstract fun contentView(): View

    protected abstract fun scrollTopButton(): View

    protected abstract fun filterAdapter(): DataBindingAdapter<Filter>

    protected abstract fun emptyView(): ZEmptyView

    /**
     * Paging controller notified of department, category, sorting, age and segment tab changes
     * before each reload.
     */
    protected abstract fun listPagingController(): ListPagingController

    /**
     * Returned instance is added as a scroll listener of the list in initViews.
     */
    protected abstract fun scrollListener(): HomeUxListStickyHandler

    protected abstract fun filterRecyclerView(): RecyclerView

    protected abstract fun listRecyclerView(): RecyclerView

    protected abstract fun swipeRefresher(): SwipeRefresher

    protected abstract fun topShadowView(): View?

    /**
     * The full-page loader of the list, if the layout has one.
     */
    protected open fun loaderView(): View? = null

    /**
     * onSegmentTabChanged binds only when this view is a ViewUxSegmentTab or a
     * SegmentItemRecyclerView.
     */
    protected abstract fun segmentTabView(): ViewGroup

    protected abstract fun viewModel(): HomeUxListViewModel

    /**
     * When false, handleBackPressed returns false without asking the layout manager.
     */
    protected abstract fun isListScrollable(): Boolean

    /**
     * Receives taps from the list components. onItemClicked handles taps that need the tapped
     * view, handleUnknownItem handles item actions, and both end by updating pageInfoInput and
     * reloading, opening dialogs, or saving goods.
     */
    protected inner class ActionMediator : UxActionMediator(viewModel(), { this@HomeUxListFragmentBase }) {

        // Built once per mediator. It points up from its anchor and stays open on touches outside
        // it.
        private val tooltip by lazy {
            TooltipPopup()
                .setArrowPosition(ZTooltip.ArrowPosition.TOP)
                .dismissOnTouchOutside(false)
        }

        // Acts only when the age filter changes, treating an unset one as changed. The reload is
        // started before the age key and navigation sub-state are updated. The event logs the
        // filter's own UBL object when present, otherwise a filter object built from its key.
        private fun onAgeFilterSelected(filter: Filter) {
            val ageFilterId = viewModel().pageInfoInput.ageFilterId
            if (ageFilterId == null || ageFilterId != filter.id) {
                viewModel().updatePageInfoInput(ageFilterId = filter.id)
                listPagingController().onAgeFilterChanged()
                fetchList(refresh = true)
                listController.navigationSubState().setAgeKey(filter.key)
                val navigation = getNavigation()
                val logObject = filter.ubl?.ublObject?.let { LogObjectFactory.fromUbl(it) }
                    ?: LogObjectFactory.Filter(filter.key).toLogObject()
                AnalyticsLogger.logObjectEvent(navigation, logObject)
                listController.updateNavigationSub()
            }
        }

        // Any selected item that is a Filter is applied as an age filter; other item types are
        // ignored.
        private fun showSelectionDialog(filters: List<Filter>, style: UxSelectionBottomSheetStyle) {
            showSelectionBottomSheet(filters, style) { item ->
                (item as? Filter)?.let { onAgeFilterSelected(it) }
            }
        }

        // The UBL log object carries the goods position. THEME_CAROUSEL is set as the section only
        // for GoodsGroupNotice carousels. When both server logs exist, the UBL one is written last
        // and wins.
        private fun onCarouselGoodsBookmarkTap(tap: CarouselUIModel.CarouselGoodsCardUIModel.BookmarkTap) {
            val logObject = tap.data.ubl?.ublObject?.let { LogObjectFactory.fromUbl(it, tap.goodsPosition) }
            val logExtra = tap.logIndex.toDataLog()
            logExtra[ObjectLogKey.OBJECT_IDX] = tap.goodsPosition
            if (tap.carouselType == GoodsGroupUiModel.GoodsGroupNotice) {
                logExtra[ObjectLogKey.OBJECT_SECTION] = ComponentType.THEME_CAROUSEL
            }
            tap.data.log?.let { logExtra[LogParam.SERVER_LOG] = it }
            tap.data.ubl?.serverLog?.let {
                logExtra[LogParam.SERVER_LOG] = it
            }
            toggleGoodsBookmark(tap.data, logExtra, logObject)
        }

        // Uses the string id when present, otherwise the numeric id as text. For example, strId
        // null and id 12 give "12". IS_SELECTED is the inverse of whether that id was selected
        // before the input update below. The click is logged only with a UBL object, and the
        // reload runs regardless.
        private fun onCheckButtonTap(tap: FilterItemModel.DefaultItemModel.Tap) {
            val strId = tap.filter.strId
            val checkButtonId = if (!strId.isNullOrEmpty()) strId else tap.filter.id.toString()
            tap.filter.ubl?.let { ubl ->
                ubl.ublObject?.let { ublObject ->
                    val navigation = getNavigation()
                    val logObject = LogObjectFactory.fromUbl(ublObject)
                    val logExtra = logExtraDataOf(
                        LogParam.IS_SELECTED to !viewModel().isSelectedId(checkButtonId),
                    ).apply {
                        ubl.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                    }
                    AnalyticsLogger.logClick(navigation, logObject, logExtra)
                }
            }
            viewModel().updatePageInfoInput(checkButtonId = checkButtonId)
            fetchList(refresh = true)
        }

        // A UBL server log goes in under SERVER_LOG. Only without one are the card's own server
        // log entries merged in. The log index entries are added last and overwrite equal keys.
        private fun onGoodsBookmarkTap(goods: UxGoodsCard, index: Int, logIndex: LogIndex) {
            val logExtra = logExtraDataOf(ObjectLogKey.OBJECT_IDX to index)
            val serverLog = goods.ubl?.serverLog
            if (serverLog != null) {
                logExtra[LogParam.SERVER_LOG] = serverLog
            } else {
                goods.serverLog?.let { logExtra.putAll(it) }
            }
            logExtra.putAll(logIndex.toDataLog())
            val logObject = goods.ubl?.ublObject?.let { LogObjectFactory.fromUbl(it, index) }
            toggleGoodsBookmark(goods, logExtra, logObject)
        }

        private fun onGoodsCardBookmarkTap(tap: GoodsCardUIModel.BookmarkTap) {
            onGoodsBookmarkTap(tap.data, tap.goodsPosition, tap.logIndex)
        }

        private fun onHorizontalCardBookmarkTap(tap: UxSingleHorizontalCardGroupUIModel.BookmarkTap) {
            onGoodsBookmarkTap(tap.data, tap.goodsPosition, tap.logIndex)
        }

        // Does nothing without an inner item. The logged object type is "image" only when
        // isDisabled is exactly false, otherwise "catalog". A null or false isDisabled opens the
        // challenge; only true falls through to the landing URL.
        private fun onChallengeItemTap(tap: UxPredictionChallengeUIModel.UxPredictionChallengeEvent.ChallengeItemTap) {
            val item = tap.item.item ?: return
            val logIndex = tap.logIndex
            item.ubl?.ublObject?.let { ublObject ->
                val navigation = getNavigation()
                val logObject = LogObjectFactory.fromUbl(ublObject, logIndex.componentIndex)
                val objectType = (if (item.isDisabled == false) "IMAGE" else "CATALOG").lowercase(Locale.ROOT)
                val logExtra = logExtraDataOf(
                    LogParam.COMPONENT_IDX to logIndex.componentIndex,
                    LogParam.ITEM_IDX to logIndex.itemIndex,
                ).apply {
                    item.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                }
                AnalyticsLogger.logClick(navigation, logObject.copy(objectType), logExtra)
            }
            if (item.isDisabled != true) {
                viewModel().openPredictionChallenge(item)
                return
            }
            item.landingUrl?.let { landingUrl ->
                activity?.openLandingUrl(getNavigation(), landingUrl)
            }
        }

        // Logs the confirm button click when it has a UBL object. Signed-out users are sent to
        // login instead of submitting. The submit runs only when the view model finds a matching
        // model, which must be PredictionChallengeData or the cast fails.
        private fun onChallengeConfirmTap(uiModel: UxPredictionChallengeUIModel) {
            uiModel.predictChallengeButton?.ubl?.ublObject?.let { ublObject ->
                val navigation = getNavigation()
                val logObject = LogObjectFactory.fromUbl(ublObject, uiModel.logIndex.componentIndex)
                val logExtra = logExtraDataOf(
                    LogParam.COMPONENT_IDX to uiModel.logIndex.componentIndex,
                ).apply {
                    uiModel.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                }
                AnalyticsLogger.logClick(navigation, logObject, logExtra)
            }

            if (trackingService.isLoggedIn()) {
                (viewModel().findUxUIModel(uiModel) as PredictionChallengeData?)?.submit(
                    { loadLandingUrl(it) },
                    { onChallengeError(it) },
                )
            } else {
                context?.let { ZigZagAccountLoginActivity.start(it) }
            }
        }

        // The landing URL opens only when isSuccess is true and the URL is non-empty. Anything
        // else shows the response message as a toast, or an empty string when it has none.
        private fun loadLandingUrl(response: UxPredictionChallengeMutationResponse) {
            val landingUrl = response.landingUrl
            if (response.isSuccess == true && !landingUrl.isNullOrEmpty()) {
                activity?.openLandingUrl(getNavigation(), response.landingUrl)
            } else {
                SingleToast.showToast(response.message ?: "")
            }
        }

        // The error itself is not shown; the user always sees the generic server error text.
        private fun onChallengeError(error: Throwable) {
            SingleToast.showToast(getString(R.string.server_error))
        }

        // Does nothing without a footer button. The click is logged when the button has a UBL
        // object, and its landing URL opens when present.
        private fun onChallengeMoreTap(uiModel: UxPredictionChallengeUIModel) {
            val button = uiModel.footerButton ?: return
            button.ubl?.ublObject?.let { ublObject ->
                val navigation = getNavigation()
                val logObject = LogObjectFactory.fromUbl(ublObject, uiModel.logIndex.componentIndex)
                val logExtra = logExtraDataOf(
                    LogParam.COMPONENT_IDX to uiModel.logIndex.componentIndex,
                ).apply {
                    button.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                }
                AnalyticsLogger.logClick(navigation, logObject, logExtra)
            }
            button.landingUrl?.let { landingUrl ->
                activity?.openLandingUrl(getNavigation(), landingUrl)
            }
        }

        // The bottom sheet style picks the dialog: FLEX_LIST shows the flexible dialog, COMPACT
        // the plain one. Nothing is shown without an activity.
        private fun showSelectionBottomSheet(
            filters: List<Filter>,
            style: UxSelectionBottomSheetStyle,
            onSelected: (SelectableItem) -> Unit,
        ) {
            val activity = activity ?: return
            when (style) {
                UxSelectionBottomSheetStyle.FLEX_LIST ->
                    UxFlexSelectableItemDialog.show(activity, filters) { filter -> onSelected(filter) }
                UxSelectionBottomSheetStyle.COMPACT ->
                    UxSelectableItemDialog.show(activity, filters) { filter -> onSelected(filter) }
            }
        }

        private fun showSortingBottomSheet(filters: List<Filter>, onSelected: (SelectableItem) -> Unit) {
            val activity = activity ?: return
            UxSelectableItemDialog.show(activity, filters) { filter -> onSelected(filter) }
        }

        private fun showSortingDialog(filters: List<Filter>) {
            showSortingBottomSheet(filters) { onSortingSelected(it) }
        }

        // A filterId that is not a number becomes 0 (for example "abc" gives 0). A choice equal to
        // the current sorting is ignored. The selected item must be a Filter, since it is cast
        // after the reload has started.
        private fun onSortingSelected(item: SelectableItem) {
            val sortingId = item.filterId.toIntOrNull().orZero()
            val currentSortingId = viewModel().pageInfoInput.sortingId
            if (currentSortingId == null || currentSortingId != sortingId) {
                viewModel().updatePageInfoInput(sortingId = sortingId)
                listPagingController().onSortingChanged()
                fetchList(refresh = true)
                val filter = item as Filter
                val key = filter.key
                val navigation = getNavigation()
                val logObject = filter.ubl?.ublObject?.let { LogObjectFactory.fromUbl(it) }
                    ?: LogObjectFactory.Filter(key).toLogObject()
                AnalyticsLogger.logObjectEvent(navigation, logObject)
                listController.updateNavigationSub()
            }
        }

        // Shows the shared tooltip on the tapped view only when the notification has text.
        private fun showNotificationTooltip(view: View, info: UxOneOffNotificationInfo?) {
            info?.uxCommonText?.text?.let { text ->
                tooltip.setText(text).show(view)
            }
        }

        // A saved product goes through launchSaveProductInScope, an unsaved one through
        // saveProduct with the child fragment manager, mirroring toggleDdpGoodsBookmark.
        private fun toggleGoodsBookmark(goods: UxGoodsCard, logExtra: HashMap<LogExtraKey, Any>, logObject: LogObject?) {
            if (goods.goods.isSavedProduct) {
                SavedProductHelper.launchSaveProductInScope(contentView(), getNavigation(), goods.goods, logExtra, logObject)
                return
            }
            SavedProductHelper.saveProduct(
                childFragmentManager,
                contentView(),
                getNavigation(),
                goods.goods,
                logExtra = logExtra,
                logObject = logObject,
            )
        }

        // onItemClicked handles taps that need the tapped view, for selection marking or as a tooltip
        // anchor. handleUnknownItem below handles item actions and passes unmatched ones to
        // onUnhandledAction for subclasses.
        override fun onItemClicked(view: View, item: Any) {
            // Filter and segment tab taps here keep the tapped view, so the parent
            // FlaggedRecyclerView is flagged. The same items reaching handleUnknownItem are
            // applied without that step.
            when (item) {
                is Filter -> onCategoryFilterClick(view, item)
                is SegmentTabUIModel.SegmentTabTapped -> onFilterItemClick(view, item.filter)
                is UxRankingSegmentTabUiModel.Item -> onFilterItemClick(view, item.filter)
                is SelectionAndSortingButtonUIModel.SelectionAndSortingTap.UpdatedInfo ->
                    showNotificationTooltip(view, item.tooltipInfo)
                is SelectionAndSortingUiModel.SelectionAndSortingTap.UpdatedInfoTap ->
                    showNotificationTooltip(view, item.notificationInfo)
                else -> super.onItemClicked(view, item)
            }
        }

        // Every item matched here triggers a reload, a dialog, a bookmark toggle or a challenge
        // action. Unmatched items go to onUnhandledAction.
        override fun handleUnknownItem(item: Any) {
            when (item) {
                is Filter -> onCategoryFilterSelected(item)
                is FilterItemModel.DefaultItemModel.Tap -> onCheckButtonTap(item)
                is UxSortingUIModel.Tap.Sorting -> showSortingDialog(item.filters)
                is AgeFilterUIModel.Tap.AgeTap -> onAgeFilterSelected(item.filter)
                is SelectionAndSortingButtonUIModel.SelectionAndSortingTap.Sorting -> showSortingDialog(item.items)
                is SelectionAndSortingButtonUIModel.SelectionAndSortingTap.Selection ->
                    showSelectionDialog(item.items, item.bottomSheetStyle)
                is SelectionAndSortingUiModel.Tap.Sorting -> showSortingDialog(item.items)
                is SelectionAndSortingButtonAndCheckButtonListUIModel.Tap.Sorting -> showSortingDialog(item.items)
                is SelectionAndSortingUiModel.SelectionAndSortingTap.SelectionTap ->
                    showSelectionDialog(item.filters, item.style)
                is SegmentTabUIModel.SegmentTabTapped -> onFilterItemSelected(item.filter)
                is UxRankingSegmentTabUiModel.Item -> onFilterItemSelected(item.filter)
                is CarouselUIModel.CarouselGoodsCardUIModel.BookmarkTap -> onCarouselGoodsBookmarkTap(item)
                is GoodsCardUIModel.BookmarkTap -> onGoodsCardBookmarkTap(item)
                is UxSingleHorizontalCardGroupUIModel.BookmarkTap -> onHorizontalCardBookmarkTap(item)
                is UxPredictionChallengeUIModel.UxPredictionChallengeEvent.ChallengeItemTap -> onChallengeItemTap(item)
                is UxPredictionChallengeUIModel.UxPredictionChallengeEvent.ConfirmTap -> onChallengeConfirmTap(item.item)
                is UxPredictionChallengeUIModel.UxPredictionChallengeEvent.MoreTap -> onChallengeMoreTap(item.item)
                else -> onUnhandledAction(item)
            }
        }
    }

    /**
     * Listener used for item taps. Long clicks are never consumed, and only Filter taps are acted
     * on, as category selections.
     */
    private inner class ItemClickDelegate : ItemActionListener {

        override fun onLongClick(view: View, item: Any): Boolean = false

        override fun onClick(view: View, item: Any) {
            if (item is Filter) {
                onCategoryFilterClick(view, item)
            }
        }
    }

    /**
     * Owns the single category decoration of one RecyclerView. decorationHolder drops it for a new
     * instance when the filter row is recreated.
     */
    protected inner class ItemDecorationHolder(val target: RecyclerView) {
        private var decoration: RecyclerView.ItemDecoration? = null

        fun clear() {
            decoration = null
        }

        /**
         * Keeps the current decoration when its style equals the model's style. Otherwise it
         * removes the old one and adds a new one using the model's header position. Without a
         * context the old decoration is removed and none is added. Always returns Unit.
         */
        fun update(uiModel: ArrangedContentModel): Any? {
            val recyclerView = target
            val current = decoration
            val hasSameStyle = (current as? RecommendCategoryListItemDecoration)?.let { it.style == uiModel.data.style }
            if (hasSameStyle != true) {
                decoration?.let { recyclerView.removeItemDecoration(it) }
                recyclerView.context?.let { context ->
                    val newDecoration = RecommendCategoryListItemDecoration(context, uiModel.data.style, true, uiModel.headerPosition)
                    decoration = newDecoration
                    recyclerView.addItemDecoration(newDecoration)
                }
            }
            return Unit
        }
    }

    /**
     * Registers three DDP action types on the dispatcher when constructed. Each handler is wrapped
     * in lazy, so it is built on first dispatch.
     */
    private inner class ActionRequestHandler(val dispatcher: DdpActionDispatcher) {

        init {
            dispatcher.registerAction(RequestToggleGoodsBookmark::class, lazy {
                ActionHandler { action ->
                    val request = action as RequestToggleGoodsBookmark
                    toggleDdpGoodsBookmark(request.productCard, request.logExtraData, request.logObject)
                }
            })
            dispatcher.registerAction(DDPAction.ActionRequest::class, lazy {
                ActionHandler { action ->
                    val request = action as DDPAction.ActionRequest
                    // Without an attached activity the request is dropped and onSelected is never
                    // called.
                    val activity = activity ?: return@ActionHandler
                    UxSelectableItemDialog.show(activity, request.items) { item ->
                        request.onSelected.invoke(item)
                    }
                }
            })
            dispatcher.registerAction(DDPAction.LogItemViewEvent::class, lazy {
                ActionHandler { action ->
                    openShortForm(action as DDPAction.LogItemViewEvent)
                }
            })
        }
    }

    /**
     * Listener for the web page bridge. Save requests go to SavedProductHelper. onContentLoaded
     * only sets the TTI success result, matching the submit path that leaves TTI open when a web
     * page item is present.
     */
    private inner class WebActionHandler : JsBridge.JsListener {

        override fun onToggleSaveProduct(id: ProductIdentifiable, logExtra: HashMap<LogExtraKey, Any>?) {
            SavedProductHelper.launchSaveProductInScope(contentView(), getNavigation(), id, logExtra)
        }

        override fun onContentLoaded() {
            listController.ttiTracker().setResult(TtiLogType.TtiResult.SuccessResult2)
        }

        override fun onSaveProduct(goodsModel: GoodsModel, logExtra: HashMap<LogExtraKey, Any>?) {
            SavedProductHelper.saveGoodsModel(
                childFragmentManager,
                contentView(),
                getNavigation(),
                goodsModel,
                logExtra,
            )
        }

        /**
         * The permission launcher created at construction carries the request. Its result is
         * routed back through onPermissionResult.
         */
        override fun onRequestNotificationPermission() {
            activity?.let {
                actionService.requestAppNotiPermissionOrSetting(it, authLauncher)
            }
        }
    }

    /**
     * Listener for web banner save and remove events. Each uses the navigation carried by the web
     * data and falls back to this screen's navigation.
     */
    private inner class WebDataHandler : WebBannerUmdInterface.UmdListener {

        override fun onProductRemoved(webData: ZigzagUmdWebData) {
            SavedProductHelper.launchSaveProductInScope(
                contentView(),
                webData.navigation ?: getNavigation(),
                webData.productIdentifiable,
                webData.logExtraData,
                webData.logObject,
            )
        }

        override fun onProductSaved(webData: ZigzagUmdWebData) {
            SavedProductHelper.saveProduct(
                childFragmentManager,
                contentView(),
                webData.navigation ?: getNavigation(),
                webData.productIdentifiable,
                webData.image,
                webData.logExtraData,
                webData.logObject,
            )
        }
    }
}
