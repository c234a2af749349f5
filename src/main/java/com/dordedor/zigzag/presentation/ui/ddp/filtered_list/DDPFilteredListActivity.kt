/*
 * Shows a grid of items for one filter type taken from the launching intent, and redraws it from
 * the list state that a view model publishes. onCreate binds the layout first, then initViews sets
 * up the toolbar, grid and listeners, then observeState subscribes to the cart count, the list
 * state and the action events. Loading and failure states empty the adapter. Success submits the
 * items and, after the next layout, may show a tooltip over a card's save button. Actions the view
 * model emits go through a dispatcher whose handlers refresh, save or remove stylings, and each
 * attached row reports its position back to the view model.
 */
package com.dordedor.zigzag.presentation.ui.ddp.filtered_list

import action.ActionHandler
import com.dordedor.zigzag.presentation.ui.ddp.DDPAdapter as BindingListAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.common.CommonViewHolderStatsEvents as ItemDependencies
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.DdpFilteredListActivityBinding
import com.dordedor.zigzag.databinding.DdpItemStylingCardBinding
import com.dordedor.zigzag.domain.model.DDPListFilterType
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.DdpActionDispatcher as DDPActionDispatcher
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper as DDPListConfig
import com.dordedor.zigzag.presentation.ui.home.ddp.DdpItemDecoration as GridSpanConfig
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType as ZpayBrowserPage
import app.analytics.LogObject as LogObjectFactory
import app.analytics.ButtonAction as SelfCertificationAction
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.design.z_components.tooltip.TooltipPopup as ZTooltipPopup
import com.dordedor.zigzag.data.preference.ZigZagPreference as BrowserPresenter
import com.dordedor.zigzag.util.showIconBadge as setBadgeCount
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable as BadgeIconDrawable
import com.dordedor.zigzag.lifecycle.observeEvent
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logClick
import logging.logPtr
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.dordedor.zigzag.service.marketing.MarketingService as PageViewLogger
import com.dordedor.zigzag.service.marketing.MarketingAware as PageViewSource
import savelog.StylingSaveLog
import app.state.AsyncState as UiState
import com.dordedor.zigzag.product_tracking.ImpressionTracker as GoodsCarouselTracker
import com.dordedor.zigzag.presentation.util.ScreenTransition as TransitionType
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.setErrorState as setError
import com.dordedor.zigzag.presentation.util.setStatus as setErrorType
import com.dordedor.zigzag.presentation.util.showToast
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.presentation.util.visibleViewHolders
import com.dordedor.zigzag.util.doOnNextLayout as whenRendered
import viewmodel.DDPFilteredListViewModel

class DDPFilteredListActivity : BaseActivity(), PageViewSource {
    private lateinit var binding: DdpFilteredListActivityBinding
    private val cartViewModel by inject<CartService>()
    private val pageTracker by inject<PageViewLogger>()
    /**
     * Resolved on first access, which is the `vm = viewModel` assignment in onCreate, so the
     * intent extras are read at that point. The item id is null when the extra is absent.
     */
    private val viewModel by viewModel<DDPFilteredListViewModel> {
        parametersOf(
            filterType, intent.getStringExtra(Extra.FILTER_ITEM_ID),
            DDPListConfig.Parameters(false, false, false)
        )
    }
    /**
     * The safe cast with elvis falls back to STYLING when the extra is missing or is not a
     * DDPListFilterType, instead of throwing.
     */
    private val filterType: DDPListFilterType by lazy {
        intent.getSerializableExtra(Extra.FILTER_TYPE) as? DDPListFilterType ?: DDPListFilterType.STYLING
    }
    private var saveStylingTooltip: ZTooltipPopup? = null
    private val preferences by inject<BrowserPresenter>()

    private fun showSaveStylingTooltip() {
        // Each guard returns early: when isResumed2() is false, when the preference records the
        // tooltip as seen, or when a popup is already showing. This keeps at most one popup alive
        // at a time.
        if (!isResumed2()) return

        if (preferences.hasSeenSaveStylingFilterTooltip()) return

        if (saveStylingTooltip?.isShowing() == true) return

        // Anchor the tooltip to the save button of the styling card at position 1
        val view = binding.rvList.visibleViewHolders()
            .firstOrNull { it is DataBindingViewHolder<*> && it.binding is DdpItemStylingCardBinding && it.bindingAdapterPosition == 1 }
            ?.let { (it as DataBindingViewHolder<*>).binding as DdpItemStylingCardBinding }
            ?.ibSaveStyling ?: return

        // Reached only when the holder at adapter position 1 is visible and bound to a styling
        // card; otherwise the elvis return above leaves nothing shown. On dismiss the listener
        // records the preference and clears the field, so the seen check stops later attempts.
        saveStylingTooltip = ZTooltipPopup()
            .setText(resources.getString(R.string.saved_styling_filtered_tooltip_message))
            .setArrowPosition(ZTooltip.ArrowPosition.BOTTOM)
            .setOnDismissListener {
                preferences.setSaveStylingFilterTooltipShown(true)
                saveStylingTooltip = null
            }
            .setCloseIconVisible(false)
            .show(view)
    }

    private val stylingCardFactory by lazy { ItemDependencies(this) }
    /**
     * A function rather than an instance: each call from the adapter builds a new
     * GoodsCarouselTracker for the RecyclerView it is given.
     */
    private val holderFactory: (RecyclerView) -> GoodsCarouselTracker = {
        GoodsCarouselTracker(this, it)
    }
    /**
     * Built on first use in initViews. The same stylingCardFactory instance goes to the adapter
     * and to every ViewHolderTracker it creates.
     */
    private val adapter by lazy {
        BindingListAdapter(
            lifecycle,
            stylingCardFactory, { ViewHolderTracker(it, stylingCardFactory) }, RecyclerView.RecycledViewPool(),
            holderFactory
        )
    }
    /**
     * Handlers are registered as lazy values, so each ActionHandler is only constructed when its
     * action type is first dispatched.
     */
    private val actionDispatcher by lazy {
        DDPActionDispatcher(this, this).apply {
            registerAction(DDPAction.NoOp::class, lazy { ActionHandler<DDPAction.NoOp> {} })
            registerAction(DDPAction.Refresh::class, lazy { ActionHandler<DDPAction.Refresh> { viewModel.refreshAndFetch() } })
            registerAction(DDPAction.ToggleSaveStyling::class, lazy {
                // A saved styling is removed by a one-element id list, and an unsaved one is
                // saved. Both calls get a failure callback that shows the server error toast, plus
                // log params built from the current navigation and the action's log data.
                ActionHandler<DDPAction.ToggleSaveStyling> { action ->
                    val sensitiveLog = StylingSaveLog.Params(navigation, action.logObject, action.logExtraData)
                    if (action.isSavedStyling) {
                        viewModel.removeStyling(listOf(action.stylingIdentifiable.stylingId), sensitiveLog) { showToast(R.string.server_error_message) }
                    } else {
                        viewModel.saveStyling(action.stylingIdentifiable, sensitiveLog) { showToast(R.string.server_error_message) }
                    }
                    // Makes the lambda's result Unit regardless of what the if/else branches
                    // return.
                    Unit
                }
            })
        }
    }
    override fun getNavigationName(): NavigationName2 = filterType.sceneName
    override fun getMarketingExtraData(): Nothing? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initViews and observeState, which both read it.
        // isTopButtonVisible is declared lower down but is set at construction, so it already
        // holds false here.
        binding = DataBindingUtil.setContentView<DdpFilteredListActivityBinding>(this, R.layout.ddp_filtered_list_activity)
            .apply {
                lifecycleOwner = this@DDPFilteredListActivity
                vm = viewModel
                isTopButtonVisible = this@DDPFilteredListActivity.isTopButtonVisible
            }
        initViews()
        observeState()
    }

    private fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setTitle(filterType.titleResId)
        }
        binding.btScrollTop.setOnClickListener { scrollToTop() }

        val recyclerView = binding.rvList
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        // The grid has 6 spans, and each item states its own width through GridLayoutSpanSize. For
        // example, an item returning 3 fills half a row, 2 gives three per row, and 6 takes the
        // full width. An item that does not implement the interface makes the cast throw.
        val gridLayoutManager = GridLayoutManager(recyclerView.context, 6)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return (adapter.itemAt(position) as GridLayoutSpanSize).getSpanSize(
                    gridLayoutManager.spanCount
                )
            }
        }
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.addItemDecoration(GridSpanConfig(recyclerView.context))

        bindScrollListeners()
        binding.swipeRefresher.setOnRefreshListener { onRefresh() }
    }

    private fun observeState() {
        // Any cart count change invalidates the menu, which reruns onPrepareOptionsMenu to redraw
        // the badge.
        cartViewModel.collectCartCount(lifecycle) {
            invalidateOptionsMenu()
        }

        // Every emission first calls markStatesForClear on the adapter. Loading and Failure then
        // clear the list with null, while Success submits the new items.
        viewModel.itemList.observe(this) { state ->
            adapter.markStatesForClear()
            when (state) {
                is UiState.Loading -> {
                    adapter.submitList(null)
                }

                is UiState.Success -> {
                    // The callback runs once the list is committed. whenRendered then waits for
                    // the next layout, so the view holders exist when the tooltip searches for its
                    // anchor.
                    adapter.submitList(state.item) {
                        binding.rvList.whenRendered({
                            showSaveStylingTooltip()
                        })
                    }
                }

                is UiState.Failure -> {
                    adapter.submitList(null)
                    val errorView = binding.errorView
                    // An empty result shows the no-result state chosen by the view model's type,
                    // without a retry. Any other error shows a retry that calls refreshAndFetch.
                    when (state.throwable) {
                        is NoDataException -> errorView.setErrorType(viewModel.type.noResultErrorType)
                        else -> {
                            errorView.setError(state.throwable) { viewModel.refreshAndFetch() }
                        }
                    }
                }
            }
        }

        // Events are handled once each, and the first event is what creates the dispatcher.
        viewModel.ddpActionEvent.observeEvent(this) { action ->
            actionDispatcher.dispatch(action)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Search uses order NONE and cart uses order 1. Both stay in the toolbar, and their ids
        // are matched in onOptionsItemSelected.
        menu.add(Menu.NONE, MENU_ID_SEARCH, Menu.NONE, R.string.shortcut_search)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        menu.add(Menu.NONE, MENU_ID_CART, 1, R.string.zpay_cart)
            .setIcon(BadgeIconDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for the three handled ids. The home arrow finishes the screen, and anything
     * else goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_ID_SEARCH -> {
                IntegratedSearchActivity.start(this)
            }

            MENU_ID_CART -> {
                ZpayBrowserActivity.start(this, ZpayBrowserPage.CartLaunch())
                // The cart click is logged after the browser start has been requested.
                navigation.logClick(
                    LogObjectFactory.Button(SelfCertificationAction.CART).toLogData()
                )
            }

            android.R.id.home -> {
                finish()
            }

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPause() {
        // The tooltip is dismissed before the screen pauses, so it is not left attached to a
        // background window.
        saveStylingTooltip?.dismiss()
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Reads the flow's current value at prepare time. findItem returns null if the cart item
        // is absent, and the badge is then skipped.
        menu.findItem(MENU_ID_CART)?.let { item ->
            item.setBadgeCount(cartViewModel.getItemCountFlow().value)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private val isTopButtonVisible = MutableLiveData(false)
    private fun bindScrollListeners() {
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The button shows once the list has scrolled more than one list height. For
                // example, with a height of 1000 px, an offset of 1001 shows it and 1000 hides it.
                // The value is only assigned on change, which avoids emitting the same value
                // again.
                val visible = recyclerView.computeVerticalScrollOffset() > recyclerView.height
                if (isTopButtonVisible.value != visible) {
                    isTopButtonVisible.value = visible
                }
            }
        })

        binding.rvList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Every child that attaches reports its layout position to the view model, which
                // decides whether to fetch more. Nothing is reported when no layout manager is
                // set.
                val position = binding.rvList.layoutManager?.getPosition(view) ?: return
                viewModel.fetchItemByScrolling(position)
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // no-op
            }
        })
    }

    private fun scrollToTop() {
        binding.rvList.scrollToPosition(0)
    }

    override fun sendPageView() {
        super<BaseActivity>.sendPageView()
        pageTracker.logScreen(this)
    }

    private fun onRefresh() {
        viewModel.refreshAndFetch()
        // The spinner is cleared at once rather than when the fetch finishes, and the
        // pull-to-refresh is logged.
        binding.swipeRefresher.isRefreshing = false
        navigation.logPtr()
    }

    companion object {
        private object Extra {
            const val FILTER_TYPE = "EXTRA_FILTER_TYPE"
            const val FILTER_ITEM_ID = "EXTRA_FILTER_ITEM_ID"
        }

        /**
         * The transition is stored under a literal key outside Extra. filterItemId may be null,
         * and the view model then receives null.
         */
        fun newIntent(
            context: Context,
            filterType: DDPListFilterType,
            filterItemId: String?,
            transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut
        ) = Intent(context, DDPFilteredListActivity::class.java).apply {
            putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            putExtra(Extra.FILTER_TYPE, filterType)
            putExtra(Extra.FILTER_ITEM_ID, filterItemId)
        }

        fun start(
            context: Context,
            filterType: DDPListFilterType,
            filterItemId: String?,
            transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut
        ) {
            context.startActivity(newIntent(context, filterType, filterItemId, transitionType))
        }

        /**
         * These ids must differ from each other and from android.R.id.home, because
         * onOptionsItemSelected tells the items apart by id alone.
         */
        private const val MENU_ID_SEARCH = 2
        private const val MENU_ID_CART = 5
    }
}
