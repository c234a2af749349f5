/*
 * Shows a scrollable list of "selected" product components for one list type, configured entirely
 * through the intent extras that createIntent writes and that readListType and the lazy properties
 * read back. onCreate binds the layout, builds the six-span grid, starts collecting view-model
 * state and then calls fetch; that order matters because the state callback uses the tracker
 * created during setup. Each emitted state replaces every child of concatAdapter with adapters
 * from createAdapter, which groups runs of ordinary items into shared-pool DDPAdapter sections and
 * gives each card group, best list or MDs pick its own adapter. Bookmark requests from the view
 * model reach handleCardSaveAction through actionDispatcher, and cart-count changes refresh the
 * toolbar badge by invalidating the options menu.
 */
package com.dordedor.zigzag.presentation.ui.selected

import action.ActionHandler
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.databinding.SelectedProductListActivityBinding
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.domain.model.ZigzagTheme
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.lifecycle.observeEvent
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.ui.common.CommonViewHolderStatsEvents
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.component.LoggerAwareComponent
import com.dordedor.zigzag.presentation.ui.ddp.DdpActionDispatcher
import com.dordedor.zigzag.presentation.ui.ddp.DdpCarouselAdapter
import com.dordedor.zigzag.presentation.ui.ddp.DdpCategoryAdapter
import com.dordedor.zigzag.presentation.ui.ddp.DdpChildListener
import com.dordedor.zigzag.presentation.ui.ddp.DDPAdapter
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleGoodsBookmark
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupView
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.SelectableProvider
import com.dordedor.zigzag.presentation.ui.ddp.component.selected_best.DDPSelectedBestAdapter
import com.dordedor.zigzag.presentation.ui.ddp.component.selected_best.DDPSelectedBestComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.mds_pick.DDPSelectedMDsPickAdapter
import com.dordedor.zigzag.presentation.ui.ddp.component.mds_pick.DDPSelectedMDsPickComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPFakeCategoryListChildItem
import com.dordedor.zigzag.presentation.ui.home.ddp.DdpItemDecoration
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.getItem
import com.dordedor.zigzag.presentation.util.indexOfItem
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.util.applyIconTheme
import com.dordedor.zigzag.util.showIconBadge
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.viewtracking.ViewTrackingScrollListener
import com.dordedor.zigzag.viewtracking.impression.SubViewImpressionTracker
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.tti.TtiLogger
import app.analytics.LogParam
import app.analytics.ButtonAction
import app.analytics.LogObject as LogObjectEvent
import app.analytics.PageName
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SelectedProductListActivity : ZigZagBaseActivity() {

    /**
     * One stats helper shared by the card adapter, every ViewHolderTracker and every adapter built
     * in createAdapter, so all of them log through the same activity-scoped instance.
     */
    private val logger: CommonViewHolderStatsEvents by lazy { CommonViewHolderStatsEvents(this) }
    /**
     * A missing title extra becomes an empty string, so the toolbar title is never null.
     */
    private val title: String by lazy { intent.getStringExtra(EXTRA_TITLE).orEmpty() }
    private val cardAdapter by lazy { DdpCarouselAdapter(decoration = logger) }
    /**
     * Only RequestToggleGoodsBookmark is registered here; the handler itself is wrapped in lazy,
     * so it is built on the first dispatched request rather than with the dispatcher.
     */
    private val actionDispatcher by lazy {
        DdpActionDispatcher(this, this).apply {
            registerAction(RequestToggleGoodsBookmark::class, lazy {
                ActionHandler<RequestToggleGoodsBookmark> { request ->
                    handleCardSaveAction(request.productCard, request.logExtraData, request.logObject)
                }
            })
        }
    }

    /**
     * Null when the type extra is absent or cannot be read; getNavigationName and getNavigationSub
     * treat null like any non-OPERATION, non-UPCOMING type.
     */
    private val listType: SelectedProductListType? by lazy { readListType() }
    private val pageId: String? by lazy { intent.getStringExtra(EXTRA_PAGE_ID) }

    private val viewModel: SelectedProductListViewModel by viewModel {
        // parametersOf is positional, so these four values must stay in this order: type, page id,
        // category id, category name.
        parametersOf(
            listType,
            pageId,
            intent.getStringExtra(EXTRA_CATEGORY_ID),
            intent.getStringExtra(EXTRA_CATEGORY_NAME)
        )
    }

    private val cartService: CartService by inject()

    /**
     * Assigned in onCreate before anything else touches it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SelectedProductListActivityBinding
    /**
     * Assigned in setupRecyclerView, which is why onCreate must call that before initObservers,
     * whose submitList callback restarts it.
     */
    private lateinit var viewHolderTracker: ViewHolderTracker

    /**
     * Root adapter of the product list; its children are torn down and rebuilt on every state
     * emission.
     */
    private val concatAdapter by lazy { ConcatAdapter() }
    /**
     * Passed to every DDPAdapter section so views can be recycled across sections instead of each
     * section keeping its own pool.
     */
    private val recycledViewPool by lazy { RecyclerView.RecycledViewPool() }

    /**
     * Factory handed to each section adapter; each call creates a fresh ImpressionTracker bound to
     * whichever RecyclerView is passed in.
     */
    private val productTracker: (RecyclerView) -> ImpressionTracker = { recyclerView: RecyclerView ->
        ImpressionTracker(this, recyclerView)
    }

    /**
     * Forwards rendered items to ttiObserver only until ttiLogger reports completion; after that,
     * render callbacks are ignored.
     */
    private val clickListener by lazy {
        ResultCallback { item ->
            if (!ttiLogger.isCompleted()) {
                ttiObserver.onRendered(item)
            }
        }
    }

    private val ttiLogger by lazy { TtiLogger(this) }

    /**
     * The manager is constructed with a callback whose only job is to start ttiLogger.
     */
    private val ttiObserver by lazy {
        RenderTrackingIdManager {
            ttiLogger.start()
        }
    }

    /**
     * Scrolls to the first DDPFakeCategoryListChildItem across all child adapters; if none is
     * present, indexOfItem gives null and nothing scrolls.
     */
    private val scrollHandler = DdpChildListener { _, _ ->
        val index = concatAdapter.indexOfItem { it is DDPFakeCategoryListChildItem }
        if (index != null) {
            binding.productList.scrollToPosition(index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil
            .setContentView<SelectedProductListActivityBinding>(this, R.layout.selected_product_list_activity)
            .apply {
                lifecycleOwner = this@SelectedProductListActivity
                // The view model is exposed to the layout as its selectedProductState variable,
                // with this activity as lifecycle owner so bound data updates.
                selectedProductState = this@SelectedProductListActivity.viewModel
            }

        setupRecyclerView()
        initObservers()
        // Fetching last ensures the state collector is already registered when the first result
        // arrives.
        viewModel.fetch()
    }

    private fun initObservers() {
        // Local copy so the coroutine below reads the lazily resolved view model once.
        val viewModel = viewModel
        // Any cart-count change invalidates the menu, which makes onPrepareOptionsMenu re-read the
        // count for the badge.
        cartService.collectCartCount(lifecycle) { invalidateOptionsMenu() }

        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed; collectLatest drops work on an older state when a newer one arrives.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getState().collectLatest { state ->
                    cardAdapter.submitList(state.componentList) {
                        viewHolderTracker.restartTracking()

                        binding.productList.scrollToPosition(0)
                        binding.appBar.setExpanded(true)
                    }

                    // All previous children are removed rather than diffed, so adapter state from
                    // an earlier emission never survives into the next.
                    concatAdapter.adapters.forEach {
                        concatAdapter.removeAdapter(it)
                    }

                    createAdapter(state.componentList).forEach {
                        concatAdapter.addAdapter(it)
                    }

                    // Runs after the adapters are replaced so the error view reflects the same
                    // state that was just rendered.
                    showErrorView(state)
                }
            }
        }

        viewModel.actionRequests.observeEvent(this) {
            actionDispatcher.dispatch(it)
        }
    }

    /**
     * An error collapses the app bar and maps to NETWORK or SERVER by error kind; an empty result
     * without an error also shows SERVER; otherwise setStatus is not called at all.
     */
    private fun showErrorView(state: SelectedProductListViewModel.State) {
        val error = state.error
        val errorType = if (error != null) {
            binding.appBar.setExpanded(false)
            if (error.isNetworkError) ErrorType.NETWORK else ErrorType.SERVER
        } else if (state.isEmpty) {
            ErrorType.SERVER
        } else {
            null
        }

        if (errorType != null) {
            // The retry callback simply repeats the initial fetch.
            binding.emptyView.setStatus(errorType) { retryFromErrorView() }
        }
    }

    private fun retryFromErrorView() {
        viewModel.fetch()
    }

    /**
     * Besides the list, this configures the toolbar as the action bar with a back arrow and the
     * title from the intent.
     */
    private fun setupRecyclerView() = with(binding) {
        root.applyEdgeToEdgeInsets()
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
            title = this@SelectedProductListActivity.title
        }

        productList.apply {
            // Created here, before initObservers runs, because the state collector calls
            // restartTracking on it.
            viewHolderTracker = ViewHolderTracker(this, logger)

            adapter = concatAdapter
            // Disabling the animator means replacing all child adapters on each state redraws
            // items without change animations.
            itemAnimator = null
            // Every item must implement GridLayoutSpanSize or the cast in getSpanSize throws; an
            // item whose getSpanSize(6) returns 3 takes half a row, so two fit side by side.
            val glm = GridLayoutManager(context, 6).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return (concatAdapter.getItem<Any>(position) as GridLayoutSpanSize).getSpanSize(6)
                    }
                }
            }
            layoutManager = glm

            addItemDecoration(
                DdpItemDecoration(
                    context = context
                )
            )

            addOnScrollListener(ViewTrackingScrollListener())
        }
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return viewModel.getLogExtraData()
    }

    /**
     * OPERATION maps to the category page name, UPCOMING to the calendar page name, and every
     * other value, including null, falls back to the best page name.
     */
    override fun getNavigationName(): NavigationName2 {
        return when (listType) {
            SelectedProductListType.OPERATION -> PageName.SELECTED_PLP_CATEGORY
            SelectedProductListType.UPCOMING -> PageName.SELECTED_CALENDAR
            else -> PageName.SELECTED_BEST
        }
    }

    /**
     * Only OPERATION lists add a page id to the navigation log, sending an empty string when the
     * extra was missing.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? {
        return if (listType == SelectedProductListType.OPERATION) {
            createMap(
                LogParam.PAGE_ID to (pageId ?: "")
            )
        } else {
            null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The cart item uses order 1 and search uses order 0, so search is placed before the cart
        // in the toolbar.
        menu
            .add(0, MENU_CART_ID, 1, R.string.zpay_cart)
            .setIcon(
                CountBadgeDrawable(
                    this,
                    R.drawable.icon_shoppingbag_bold_32
                )
            )
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        menu
            .add(0, MENU_SEARCH_ID, 0, R.string.shop_search_title)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(MENU_CART_ID)?.run {
            // Reads the current value of the cart count flow, so the badge is only as fresh as the
            // last invalidateOptionsMenu triggered by collectCartCount.
            showIconBadge(cartService.getItemCountFlow().value)
            applyIconTheme(ZigzagTheme.SELECTED)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == MENU_SEARCH_ID -> {
                openSearch()
                true
            }

            // Opens the cart in the Zpay browser and logs a cart button event against this
            // screen's navigation.
            item.itemId == MENU_CART_ID -> {
                ZpayBrowserActivity.launch(this, ZpayLaunchType.CartLaunch())
                AnalyticsLogger.logNavigationObject(
                    navigation,
                    LogObjectEvent.Button(ButtonAction.CART).toLogObject()
                )
                true
            }

            // The toolbar back arrow closes the activity instead of navigating up.
            item.itemId == android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Search always opens with the fixed selected-item page id and the localized tag name as its
     * preset keyword text.
     */
    private fun openSearch() {
        val searchPageId = SearchPageId.SRP_DDP_ITEM_SELECTED.id
        val tagName = getString(R.string.selected_search_tag_name)
        IntegratedSearchActivity.startWithKeyword(
            activity = this,
            pageId = searchPageId,
            textInfo = IntegratedSearchActivity.TextInfo(tagName)
        )
    }

    /**
     * Invoked only through the RequestToggleGoodsBookmark handler; already-saved cards go through
     * launchSaveProductInScope with the bare product, others through saveDdpProduct with the full
     * card and the fragment manager.
     */
    private fun handleCardSaveAction(
        card: DDPProductCard,
        logExtraData: HashMap<LogExtraKey, Any>? = null,
        logObject: LogObject?
    ) {
        val root: View = binding.root

        if (card.isSavedProduct) {
            SavedProductHelper.launchSaveProductInScope(root, navigation, card.product, logExtraData, logObject)
        } else {
            SavedProductHelper.saveDdpProduct(supportFragmentManager, root, navigation, card, logExtraData, logObject)
        }
    }

    /**
     * Keeps the input order while splitting it: consecutive ordinary items accumulate into one
     * section, and each special component first flushes that section. For example [A, B, group G,
     * C, best S] yields DDPAdapter(A, B), DdpCategoryAdapter(G), DDPAdapter(C),
     * DDPSelectedBestAdapter(S); an empty list yields no adapters.
     */
    private fun createAdapter(list: List<DDPBaseItem>): List<DataBindingAdapter<DDPBaseItem>> {
        val adapterList = mutableListOf<DataBindingAdapter<DDPBaseItem>>()
        val sectionItemList = mutableListOf<DDPBaseItem>()
        list.forEachIndexed { index, item ->
            if (item is ComposeContainerComponent<*>) {
                item.viewModel.attachLogger(navigation)
            } else if (item is LoggerAwareComponent) {
                item.attachLogger(navigation)
            }

            if (item is ProductCardGroupView<*>) {
                // Flushing before adding the group's own adapter keeps earlier plain items above
                // it.
                val sectionAdapter = createSectionAdapter(sectionItemList.drainList())

                if (sectionAdapter != null) {
                    adapterList += sectionAdapter
                }

                // A group counts as selectable only if it implements SelectableProvider and that
                // provider says so.
                val isSelectable = item is SelectableProvider && item.isSelectable()

                // The index passed here is the item's position in the full component list, not its
                // position inside concatAdapter.
                adapterList += DdpCategoryAdapter(
                    this,
                    logger,
                    item,
                    concatAdapter,
                    isSelectable,
                    clickListener,
                    scrollHandler,
                    index
                )
            } else if (item is DDPSelectedBestComponentViewModel) {
                val sectionAdapter = createSectionAdapter(sectionItemList.drainList())

                if (sectionAdapter != null) {
                    adapterList += sectionAdapter
                }
                adapterList += DDPSelectedBestAdapter(
                    this,
                    logger,
                    item
                )
            } else if (item is DDPSelectedMDsPickComponentViewModel) {
                val sectionAdapter = createSectionAdapter(sectionItemList.drainList())

                if (sectionAdapter != null) {
                    adapterList += sectionAdapter
                }

                adapterList += DDPSelectedMDsPickAdapter(
                    this,
                    logger,
                    item
                )
            } else {
                sectionItemList += item
            }
        }

        // Items after the last special component are still pending here and become the final
        // section.
        val sectionAdapter = createSectionAdapter(sectionItemList.drainList())

        if (sectionAdapter != null) {
            adapterList += sectionAdapter
        }
        return adapterList
    }

    // Returns a copy of the pending items and empties the source list
    private fun MutableList<DDPBaseItem>.drainList(): List<DDPBaseItem> {
        // Copying before clearing matters because the same mutable list keeps collecting later
        // items; the returned snapshot is what the section adapter receives.
        val items = this.toList()
        this.clear()
        return items
    }

    /**
     * Returning null for an empty run means back-to-back special components never produce an empty
     * section adapter between them.
     */
    private fun createSectionAdapter(items: List<DDPBaseItem>): DDPAdapter? {
        if (items.isEmpty()) {
            return null
        }
        // Each section gets its own tracker factories, but all share the view pool, logger, click
        // listener and TTI observer defined on the activity.
        return DDPAdapter(
            lifecycle,
            logger,
            { ViewHolderTracker(it, logger) },
            recycledViewPool,
            productTracker,
            {
                // Sub-view impressions are forwarded straight to the shared stats logger.
                SubViewImpressionTracker({ logObject, logExtraData ->
                    logger.logEvent(logObject, logExtraData)
                })
            },
            carouselListener = clickListener,
            carouselState = ttiObserver
        ).apply {
            submitList(items)
        }
    }

    companion object {
        /**
         * Intent extra keys; createIntent writes and the activity reads them, so both sides must
         * use the same constant.
         */
        private const val EXTRA_TYPE = "extra_type"
        private const val EXTRA_PAGE_ID = "extra_page_id"
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_CATEGORY_ID = "extra_category_id"
        private const val EXTRA_CATEGORY_NAME = "extra_category_name"
        /**
         * Menu item ids checked in onPrepareOptionsMenu and onOptionsItemSelected.
         */
        private const val MENU_SEARCH_ID = 0
        private const val MENU_CART_ID = 1

        @JvmStatic
        fun launch(
            context: Context?,
            type: SelectedProductListType,
            pageId: String? = null,
            categoryId: String? = null,
            categoryName: String? = null,
            title: String? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            // With a null context nothing is started.
            context?.startActivity(
                createIntent(
                    context,
                    type,
                    pageId,
                    categoryId,
                    categoryName,
                    title,
                    transitionType
                )
            )
        }

        fun createIntent(
            context: Context?,
            type: SelectedProductListType,
            pageId: String? = null,
            categoryId: String? = null,
            categoryName: String? = null,
            title: String? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            return Intent(context, SelectedProductListActivity::class.java).apply {
                // The type is stored as a Parcelable so readListType can read it back with
                // getParcelableExtra; the cast throws if the type does not implement Parcelable.
                putExtra(EXTRA_TYPE, type as Parcelable)
                putExtra(EXTRA_PAGE_ID, pageId)
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_CATEGORY_NAME, categoryName)
                putExtra(EXTRA_TITLE, title)
                // The transition is stored under a literal key, not one of the constants above.
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            }
        }
    }

    private fun readListType(): SelectedProductListType? {
        val intent = intent
        // From Android 14 the typed getter is used, and any exception it throws is turned into
        // null by runCatching; older versions use the deprecated untyped getter.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                intent.getParcelableExtra(EXTRA_TYPE, SelectedProductListType::class.java) as Parcelable?
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_TYPE)
        }
        // A missing extra stays null through this cast, which the callers treat as no specific
        // list type.
        return parcelable as SelectedProductListType?
    }
}
