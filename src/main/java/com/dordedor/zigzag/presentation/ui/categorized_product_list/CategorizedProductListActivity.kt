/*
 * Shows a product list for a page id, with a horizontal row of top categories above a six-span
 * grid of goods that also holds sub-category, sorting and filter controls. The intent extras
 * written by the companion's createIntent are read back in createPageInfoParams and become the
 * view model's injection parameters. The view model's itemsResult and category LiveData feed the
 * two adapters. Taps from both adapters come back through click handlers that change an id on the
 * view model, reset the scroll and sticky header, refresh, and log an analytics click. An
 * impression tracker and a sticky-header helper are restarted or rebound each time the goods list
 * changes.
 */
package com.dordedor.zigzag.presentation.ui.categorized_product_list

import com.pelribex.logger.ks_log.NavigationName2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import app.state.AsyncState
import scroll.scrollToItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.databinding.CategorizedProductListActivityBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.PageInfoInput
import com.dordedor.zigzag.domain.model.UxCategory
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.CategoryDetailUIModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.ItemUiModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonUIModel
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.ui.common.StickyHeaderRecyclerViewHelper
import com.dordedor.zigzag.presentation.ui.common.category.CategoryAdapter
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxFlexSelectableItemDialog
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxSelectableItemDialog
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.showIconBadge
import com.dordedor.zigzag.viewtracking.ViewTrackingScrollListener
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.ks_log.createParamMap
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import performance.trace.StartupTraceType
import performance.trace.StartupTraces
import performance.trace.TraceHandle

class CategorizedProductListActivity : ZigZagBaseActivity(), MarketingAware {

    private val marketingService by inject<MarketingEvents>()
    private val cartService by inject<CartService>()
    /**
     * Injected lazily, so createPageInfoParams only runs, and pageId is only set, on first access,
     * which happens in onCreate when the binding receives the view model.
     */
    private val viewModel by inject<CategorizedProductListViewModel> {
        createPageInfoParams()
    }

    private lateinit var binding: CategorizedProductListActivityBinding
    private val myGoodsStateObserver = MyGoodsStateObserver()
    /**
     * Only Filter taps are handled here and they go to onTopCategorySelected; taps on any other
     * item type are ignored.
     */
    private val categoryAdapter = CategoryAdapter(object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is Filter -> onTopCategorySelected(item)
            }
        }
    })
    /**
     * Routes each tap by the tapped item's type: product cards open details, bookmark taps save,
     * sorting and selection taps open dialogs, Filter items pick a sub-category, and expand taps
     * toggle the view model's expanded state. Nested lists get their own impression tracker
     * through createChildGoodsTracker.
     */
    private val goodsAdapter = UxListAdapter(
        actionMediator = object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                when (item) {
                    is GoodsCardUIModel -> onGoodsClick(item)
                    is GoodsCardUIModel.BookmarkTap -> onGoodsSave(item)
                    is SelectionAndSortingButtonUIModel.SelectionAndSortingTap.Sorting -> showSortingDialog(item.items)
                    is SelectionAndSortingButtonUIModel.SelectionAndSortingTap.Selection -> showAgeFilterDialog(item.items)
                    is Filter -> selectSubCategory(item)
                    is CategoryDetailUIModel.ExpandTap -> reloadGoods()
                }
            }
        },
        lifecycle = lifecycle,
        navigation = getNavigation(),
        createChildGoodsTracker = { recyclerView -> createGoodsViewTracker(recyclerView) }
    )
    /**
     * Set by the scroll listener in setupViews to true once the vertical scroll offset exceeds the
     * list's own height, for example offset 2100 px on a 2000 px tall list.
     */
    private val scrolledPastHeader = MutableLiveData(false)
    /**
     * The layout's isLoading variable is bound to this, so it only sees a new value when the flag
     * actually flips, not on every scroll event.
     */
    private val distinctScrolledPastHeader = scrolledPastHeader.distinctUntilChanged()
    /**
     * Filled in createPageInfoParams from the intent; it stays null until the view model is first
     * resolved, and getNavigationSub leaves PAGE_ID out while it is null.
     */
    private var pageId: String? = null
    /**
     * Created in setupViews; onPause and onGoodsStateChanged use it, so setupViews must run before
     * any list state arrives.
     */
    private lateinit var goodsViewTracker: ImpressionTracker

    private var stickyHeaderHelper: StickyHeaderRecyclerViewHelper? = null

    private var traceHandle: TraceHandle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace is started before super.onCreate so that base-class setup is inside the
        // measured span; onAttachedToWindow stops it.
        traceHandle = StartupTraces.createTrace(StartupTraceType.CATEGORIZED_PRODUCT_LIST)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.categorized_product_list_activity)
        binding.viewModel = viewModel
        binding.isLoading = distinctScrolledPastHeader
        binding.lifecycleOwner = this
        // setupViews must come before observeViewModel, because the observers touch
        // goodsViewTracker and stickyHeaderHelper, which setupViews creates.
        setupViews()
        observeViewModel()
    }

    override fun onDestroy() {
        // Undoes the addObserver call in observeViewModel.
        lifecycle.removeObserver(myGoodsStateObserver)
        super.onDestroy()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        traceHandle?.stop()
    }

    override fun onPause() {
        super.onPause()
        // Resets the impression logger whenever the screen is paused.
        goodsViewTracker.resetLogger()
    }

    // Menu item ids: 2 = search, 5 = cart
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, 2, Menu.NONE, R.string.search)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(Menu.NONE, 5, Menu.NONE, R.string.zpay_cart)
            .setIcon(CountBadgeDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Shows the cart count as a badge on the cart item. The count is read from the flow's current
     * value here, and observeViewModel calls invalidateOptionsMenu on each cart count change,
     * which causes this to run again.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(5)?.let { item ->
            item.showIconBadge(cartService.getItemCountFlow().value)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation closes the screen and reports the item as handled; the search and cart
            // branches fall through to the superclass result.
            android.R.id.home -> return finish().let { true }
            5 -> {
                ZpayBrowserActivity.start(this, ZpayLaunchType.CartLaunch(showTitleBar = true))
                AnalyticsLogger.logClick(
                    navigation = getNavigation(),
                    logObject = LogObject.Button(ButtonAction.CART).build()
                )
            }
            2 -> {
                IntegratedSearchActivity.start(this)
                AnalyticsLogger.logClick(
                    navigation = getNavigation(),
                    logObject = LogObject.Button(ButtonAction.SEARCH).build()
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getNavigationName(): NavigationName2 = PageName.CATEGORIZED_PRODUCT_LIST

    /**
     * Adds the page id to the navigation extras only when one was given in the intent.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
            val map: HashMap<LogExtraKey, Any> = createMap()
            pageId?.let { map.put(LogParam.PAGE_ID, it) }
            return map
        }

    /**
     * Returns the id and name of the selected top category; returns null when there is no category
     * data or no item is selected.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
            return viewModel.category.value?.items?.find { it.selected }?.let {
                createParamMap(
                    LogParam.CATEGORY_ID to it.id.toString(),
                    LogParam.CATEGORY_NAME to it.name,
                )
            }
        }

    private fun setupViews() {
        binding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            // When no title extra was passed and the page id equals "brand_best", the brand label
            // is used. Otherwise the passed title is used, falling back to the generic categorized
            // label.
            title = if (intent.getStringExtra(titleExtraKey) == null && intent.getStringExtra(pageIdExtraKey) == "brand_best") {
                getString(R.string.brand_categorized_best_label)
            } else {
                intent.getStringExtra(titleExtraKey) ?: getString(R.string.categorized_best_label)
            }
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.rvCategory.run {
            // Item change animations are turned off on both lists.
            itemAnimator = null
            adapter = categoryAdapter
        }
        binding.rvGoodsList.run {
            itemAnimator = null
            adapter = goodsAdapter
            // The grid has six spans; every item in the goods adapter must implement
            // GridLayoutSpanSize, or the cast in getSpanSize throws. An item that returns 3 for a
            // total of 6 fills half a row.
            val layoutManager = GridLayoutManager(context, 6)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return (goodsAdapter.itemAt(position) as GridLayoutSpanSize).getSpanSize(6)
                }
            }
            setLayoutManager(layoutManager)
            addItemDecoration(
                ItemGridDecoration(
                    context,
                    goodsAdapter,
                    6
                )
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Compares total scrolled distance with the visible height, so the flag turns
                    // true after roughly one screen of scrolling.
                    scrolledPastHeader.value = recyclerView.computeVerticalScrollOffset() > recyclerView.height
                }
            })
            addOnScrollListener(ViewTrackingScrollListener())
            // The impression tracker and the my-goods observer are attached to the same goods
            // RecyclerView.
            goodsViewTracker = createGoodsViewTracker(this)
            myGoodsStateObserver.setRecyclerView(this)
        }
        binding.backButton.setOnClickListener { scrollGoodsToTop(it) }
        // The sticky header is taken from the goods list. It uses the first ItemUiModel position
        // and a detached copy of that row built by createStickyHeader; showOnScrollUp is false.
        stickyHeaderHelper =
            StickyHeaderRecyclerViewHelper(
                recyclerView = binding.rvGoodsList,
                showOnScrollUp = false,
                headerViewGroup = binding.flStickyHeader,
                getHeaderPosition = ::getHeaderPosition,
                getHeaderViewBinding = ::createStickyHeader
            )
    }

    private fun observeViewModel() {
        lifecycle.addObserver(myGoodsStateObserver)
        // Both view model streams are observed with this activity as the lifecycle owner, so
        // updates stop once it is destroyed.
        viewModel.itemsResult.observe(this, Observer(::onGoodsStateChanged))
        viewModel.category.observe(this, Observer(::onCategoriesChanged))
        // Any change in the cart count invalidates the options menu, which makes
        // onPrepareOptionsMenu redraw the badge.
        cartService.collectCartCount(lifecycle) { invalidateOptionsMenu() }
    }

    private fun observeMarketing() {
        // Logs the screen to the marketing service; onGoodsStateChanged calls this on every
        // successful load.
        marketingService.logScreen(this)
    }

    private fun createGoodsViewTracker(recyclerView: RecyclerView): ImpressionTracker {
        return ImpressionTracker(this, recyclerView)
    }

    /**
     * Builds the view model's injection parameters from the intent and also sets pageId. Optional
     * ids are passed as null when their extra is absent, so the 0 default of getIntExtra is only
     * used when the key exists. A missing page id becomes an empty string.
     */
    private fun createPageInfoParams() = run {
        pageId = intent.getStringExtra(pageIdExtraKey)
        parametersOf(
            PageInfoInput(
                pageId ?: "",
                null,
                null,
                intent.takeIf { it.hasExtra(categoryIdExtraKey) }?.getIntExtra(categoryIdExtraKey, 0),
                null,
                intent.takeIf { it.hasExtra(sortingIdExtraKey) }?.getIntExtra(sortingIdExtraKey, 0),
                intent.takeIf { it.hasExtra(ageFilterIdExtraKey) }?.getIntExtra(ageFilterIdExtraKey, 0),
                intent.takeIf { it.hasExtra(componentIdExtraKey) }?.getStringExtra(componentIdExtraKey)
            )
        )
    }

    private fun onTopCategorySelected(item: Filter) {
        // Selecting the already active category does nothing; otherwise the id is set as a root
        // category, the list is reset and refreshed, the screen is reported as resumed, and the
        // click is logged with the item's position in the category row.
        if (viewModel.pageInfoInput.categoryId != item.id) {
            viewModel.setCategoryId(item.id, isRootCategory = true)
            resetListPosition(sameCategory = true)
            onScreenResumed()
            // indexOf relies on equality with the adapter's items, so it gives -1 if the tapped
            // Filter is not in currentList.
            val selectedIndex = categoryAdapter.currentList.indexOf(item)
            val params: HashMap<LogExtraKey, Any> = createParamMap()
            item.serverLog?.let { params.putAll(it) }
            AnalyticsLogger.logClick(
                navigation = getNavigation(),
                logObject = LogObject.Category(item.name).build(ComponentType.TOP_CATEGORY_LAYER, selectedIndex),
                extraData = params
            )
        }
    }

    private fun selectSubCategory(item: Filter) {
        if (viewModel.pageInfoInput.categoryId != item.id) {
            viewModel.setCategoryId(item.id, isRootCategory = false)
            resetListPosition(sameCategory = false)
            // The index is looked up among the children of the selected top category; it stays
            // null when nothing is selected or the id is not among them, for example when tapping
            // child id 12 under a category whose children are 10, 11 and 12 gives 2.
            val subCategoryIndex = categoryAdapter.currentList.find { it.selected }?.children
                ?.indexOfFirst { it.id == item.id }
                ?.takeIf { it != -1 }
            val params: HashMap<LogExtraKey, Any> = createParamMap()
            item.serverLog?.let { params.putAll(it) }
            AnalyticsLogger.logClick(
                navigation = getNavigation(),
                logObject = LogObject.Category(item.name).build(ComponentType.SUB_CATEGORY_LAYER, subCategoryIndex),
                extraData = params
            )
        }
    }

    private fun onGoodsStateChanged(state: AsyncState<List<ListItemModel>>) {
        // The tracker is reset before each state is handled and restarted only after a successful
        // list has been applied, so impressions are not counted against rows that are being
        // replaced.
        goodsViewTracker.reset()
        when (state) {
            is AsyncState.Success -> {
                // The commit callback runs after the diff is applied, so the tracker and the
                // sticky header see the new rows. The header is bound only when the list holds at
                // least one product card.
                goodsAdapter.submitList(state.value) {
                    goodsViewTracker.restart()
                    if (state.value.any { it is GoodsCardUIModel }) {
                        stickyHeaderHelper?.bind(binding.rvGoodsList)
                    }
                }
                observeMarketing()
            }
            is AsyncState.Failure -> {
                // On failure the list is cleared and the error view is set with retryLoad as its
                // retry action.
                goodsAdapter.submitList(null)
                stickyHeaderHelper?.bind(binding.rvGoodsList)
                val emptyView: ZEmptyViewMedium = binding.errorView
                emptyView.setErrorState(state.throwable, ::retryLoad)
            }
            else -> Unit
        }
    }

    private fun retryLoad(view: View) {
        // Retry resets the scroll and sticky header and refreshes the current selection with
        // sameCategory set to false; the view argument is unused.
        resetListPosition(sameCategory = false)
    }

    /**
     * A null category clears the row. Otherwise the selected item is scrolled into view after the
     * new list has been committed, because scrolling earlier could target stale positions.
     */
    private fun onCategoriesChanged(category: UxCategory?) {
        if (category == null) {
            categoryAdapter.submitList(null)
        } else {
            categoryAdapter.submitList(category.items) {
                scrollToSelectedCategory(category)
            }
        }
    }

    private fun scrollToSelectedCategory(category: UxCategory) {
        // Nothing is scrolled when no item is marked selected.
        category.items.indexOfFirst { it.selected }
            .takeIf { it != -1 }
            ?.let { position ->
                binding.rvCategory.scrollToItem(position)
            }
    }

    private fun scrollGoodsToTop(view: View) {
        binding.rvGoodsList.scrollToPosition(0)
    }

    /**
     * Gives the index of the first ItemUiModel in the goods list, or -1 when none is present.
     */
    private fun getHeaderPosition(): Int {
        return goodsAdapter.currentList.indexOfFirst {
            it is ItemUiModel
        }
    }

    /**
     * Creates a standalone view holder of the header row's view type and binds it with the
     * adapter's own binding handler, so the sticky copy looks and reacts like the row in the list.
     * Returns null when there is no header or the adapter is empty.
     */
    private fun createStickyHeader(): ViewDataBinding? {
        val position = getHeaderPosition()
        if (position == -1 || goodsAdapter.itemCount <= 0) return null
        val viewHolder = goodsAdapter.onCreateViewHolder(
            binding.rvGoodsList,
            goodsAdapter.getItemViewType(position)
        )
        viewHolder.bind(goodsAdapter.currentList[position], goodsAdapter.bindingHandler)
        return viewHolder.binding
    }

    /**
     * Scrolls to the top and clears both the helper's state and any header view already shown
     * before the refresh; without the clearing, the header from the old list would stay on screen
     * over the new results.
     */
    private fun resetListPosition(sameCategory: Boolean) {
        binding.rvGoodsList.scrollToPosition(0)
        stickyHeaderHelper?.reset()
        binding.flStickyHeader.removeAllViews()
        viewModel.refresh(sameCategory)
    }

    private fun showAgeFilterDialog(itemList: List<Filter>) {
        UxFlexSelectableItemDialog.show(this, itemList) { item ->
            onAgeFilterSelected(item)
        }
    }

    private fun onAgeFilterSelected(item: Filter) {
        // Same pattern as sorting: no effect when the chosen filter is already active, otherwise
        // set, reset, refresh and log with the filter's position.
        if (viewModel.pageInfoInput.ageFilterId != item.id) {
            viewModel.setAgeFilterId(item.id)
            resetListPosition(sameCategory = false)
            onScreenResumed()
            val params: HashMap<LogExtraKey, Any> = createParamMap()
            item.serverLog?.let { params.putAll(it) }
            AnalyticsLogger.logClick(
                navigation = getNavigation(),
                logObject = LogObject.Filter(item.name).build(objectIdx = item.position),
                extraData = params
            )
        }
    }

    /**
     * Only toggles the view model's expanded flag; the goods list is redrawn through itemsResult.
     */
    private fun reloadGoods() {
        viewModel.toggleExpanded()
    }

    private fun onGoodsSave(model: GoodsCardUIModel.BookmarkTap) {
        val card = model.data
        // The log index from the tap goes in as OBJECT_IDX, then the card's server log entries are
        // merged on top.
        val params: HashMap<LogExtraKey, Any> = createParamMap(ExtraKey.OBJECT_IDX to model.logIndex)
        model.data.serverLog?.let { params.putAll(it) }
        handleSaveClick(card, params)
    }

    private fun onGoodsClick(model: GoodsCardUIModel) {
        val goods = model.domainStateHolder.goodsCard.goods
        // Opens the product detail first, then logs the click with the card's goods position and
        // its server log entries.
        openProductDetail(ProductDetailNavigator.fromGoods(goods))
        val extras: HashMap<LogExtraKey, Any> = createParamMap(ExtraKey.OBJECT_IDX to model.goodsPosition)
        model.domainStateHolder.goodsCard.serverLog?.let { extras.putAll(it) }
        AnalyticsLogger.logClick(getNavigation(), LogObject.Product(goods.catalogProductId).buildEvent(), extras)
    }

    private fun showSortingDialog(itemList: List<Filter>) {
        UxSelectableItemDialog.show(this, itemList) { item ->
            onSortingSelected(item)
        }
    }

    private fun onSortingSelected(item: Filter) {
        if (viewModel.pageInfoInput.sortingId != item.id) {
            viewModel.setSortingId(item.id)
            resetListPosition(sameCategory = false)
            onScreenResumed()
            val params: HashMap<LogExtraKey, Any> = createParamMap()
            item.serverLog?.let { params.putAll(it) }
            AnalyticsLogger.logClick(
                navigation = getNavigation(),
                logObject = LogObject.Filter(item.name).build(objectIdx = item.position),
                extraData = params
            )
        }
    }

    private fun handleSaveClick(card: UxGoodsCard, serverLog: HashMap<LogExtraKey, Any>? = null) {
        // Already saved products go through launchSaveProductInScope; others go through
        // saveGoodsModel, which also receives the fragment manager.
        if (card.goods.isSavedProduct) {
            SavedProductHelper.launchSaveProductInScope(binding.root, getNavigation(), card.goods, serverLog)
        } else {
            SavedProductHelper.saveGoodsModel(supportFragmentManager, binding.root, getNavigation(), card.goods, serverLog)
        }
    }

    /**
     * Ids arrive as strings; createIntent only puts the ones that parse as integers, so a value
     * like "abc" is silently dropped.
     */
    data class LaunchData(
        val categoryId: String? = null,
        val sortingId: String? = null,
        val ageFilterId: String? = null,
        val pageData: PageData?,
    )

    /**
     * Common shape for launch page data; only DDPPageData carries a component id.
     */
    interface PageData {
        val pageId: String?
        val title: String?

        data class DDPPageData(
            override val pageId: String?,
            override val title: String? = null,
            val componentId: String? = null,
        ) : PageData

        data class BrandRankingPageData(
            override val pageId: String?,
            override val title: String? = null,
        ) : PageData {

            companion object {

                /**
                 * Has the same value as the literal page id that setupViews checks to choose the
                 * brand title.
                 */
                const val BRAND_BEST_PAGE_ID = "brand_best"
            }
        }
    }

    /**
     * The extra keys are private, so intents for this screen are expected to be built with
     * createIntent.
     */
    companion object {

        private const val sortingIdExtraKey = "EXTRA_SORTING_ID"
        private const val ageFilterIdExtraKey = "EXTRA_AGE_FILTER_ID"
        private const val componentIdExtraKey = "EXTRA_COMPONENT_ID"
        private const val titleExtraKey = "EXTRA_TITLE"
        private const val pageIdExtraKey = "EXTRA_PAGE_ID"
        private const val categoryIdExtraKey = "EXTRA_CATEGORY_ID"

        fun createIntent(
            context: Context,
            launchData: LaunchData,
            transition: ScreenTransition? = null,
        ) = Intent(context, CategorizedProductListActivity::class.java).apply {
            // The page id extra is put even when it is null, whereas the category, sorting,
            // filter, component and title extras are added only when present.
            putExtra("EXTRA_ACTIVITY_TRANSITION", transition)
            putExtra(pageIdExtraKey, launchData.pageData?.pageId)
            launchData.categoryId?.toIntOrNull()?.let { putExtra(categoryIdExtraKey, it) }
            launchData.sortingId?.toIntOrNull()?.let { putExtra(sortingIdExtraKey, it) }
            launchData.ageFilterId?.toIntOrNull()?.let { putExtra(ageFilterIdExtraKey, it) }
            (launchData.pageData as? PageData.DDPPageData)?.componentId?.let { putExtra(componentIdExtraKey, it) }
            launchData.pageData?.title?.let { putExtra(titleExtraKey, it) }
        }

        fun start(
            context: Context,
            launchData: LaunchData,
            transition: ScreenTransition? = null,
        ) {
            // Nothing is started when the page data or its page id is null; createIntent alone has
            // no such check.
            launchData.pageData?.pageId ?: return
            context.startActivity(createIntent(context, launchData, transition))
        }
    }
}
