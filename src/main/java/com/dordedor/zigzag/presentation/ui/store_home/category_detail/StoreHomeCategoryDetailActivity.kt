/*
 * Shows one shop's category screen as a six-span grid of mixed components, with a row of category
 * tabs above it and an error view. onCreate must run its steps in order: the binding first, then
 * the alarm manager, the impression tracker, the adapter, the views and finally the observers.
 * Each step reads what the one before it built. The view model's filterList rebuilds the tabs,
 * displayList fills the adapter, and errorState drives the error view. Every tap reaches one
 * dispatcher in initUxList, which updates view model state, opens a product or landing page, and
 * sends a click log. The intent extras are read lazily. A non-empty customCategoryId changes the
 * page name and adds a custom-category key to most logs.
 */
package com.dordedor.zigzag.presentation.ui.store_home.category_detail

import app.analytics.ButtonAction
import app.analytics.LogParam
import app.analytics.PageName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.databinding.CategoryDetailActivityBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxLiveAlarmButton
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.presentation.model.CategoryDetailUIModel
import com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel
import com.dordedor.zigzag.presentation.model.ChipAndSortingUIModel
import com.dordedor.zigzag.presentation.model.CountModel
import com.dordedor.zigzag.presentation.model.FilterChipUIModel
import com.dordedor.zigzag.presentation.model.CountModel as FooterUiModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.GoodsCardUiModel
import com.dordedor.zigzag.presentation.model.GroupStateViewModel
import com.dordedor.zigzag.presentation.model.HeaderModel as HeaderUiModel
import com.dordedor.zigzag.presentation.model.ImageBannerAndListUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.LiveAlarmButtonModel
import com.dordedor.zigzag.presentation.model.LookBookUIModel
import com.dordedor.zigzag.presentation.model.ProductCardUxItemStateHolder
import com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel
import com.dordedor.zigzag.presentation.model.SortAndColumnUIModel
import com.dordedor.zigzag.presentation.model.TextAndSortingUiModel
import com.dordedor.zigzag.presentation.model.live_benefit_group.LiveBenefitGroup
import com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveContentBannerItemViewModel
import com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveEndedBannerItemViewModel
import com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveHeaderUIModel
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.ui.common.check_button.FilterItemModel
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxSelectableItemDialog
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.openLandingUrl
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation as openUrl
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.service.live_alarm.LiveAlarmFlowManager
import com.dordedor.zigzag.service.log.toLogExtraData
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.pelribex.logger.ks_log.NavigationLoggable
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.applyIconTheme
import com.dordedor.zigzag.util.applyIconTint
import com.dordedor.zigzag.util.saved.removeSavedProduct
import com.dordedor.zigzag.util.saved.saveProduct
import com.dordedor.zigzag.util.sendUbl as sendUblClickLog
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.z_components.tab.text.ZTextTabItem
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.navigationSubOf
import com.pelribex.logger.ks_log.logClick as sendClickLog
import com.dordedor.zigzag.util.parseCrJson
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import filter2.FilterItem as SelectableItem
import app.ui.ContentUIModel.ContentItem
import app.analytics.LogObject as AnalyticsLogObject

/**
 * Supplies the page name, log extras and marketing extras through the overrides near the end.
 * customCategoryId chooses between the custom-category and shop-category variants of each.
 */
class StoreHomeCategoryDetailActivity : ZigZagBaseActivity(), NavigationLoggable, MarketingAware {

    /**
     * Set in onCreate before any init method runs. initGoodsViewTracker, setupViews and every
     * handler read it, so none of them can run before setContentView.
     */
    private lateinit var binding: CategoryDetailActivityBinding

    /**
     * Created in initFlowManager. toggleAlarmButton checks isInitialized and skips the toggle when
     * this has not been set yet.
     */
    private lateinit var liveAlarmFlowManager: LiveAlarmFlowManager

    /**
     * Tracks row impressions in the main RecyclerView. It is reset before each list is submitted
     * and in onStop, and restarted only once the adapter has committed a new list.
     */
    private lateinit var goodsViewTracker: ImpressionTracker

    /**
     * Built in initUxList. setupViews attaches it to the RecyclerView, and both the span lookup
     * and the grid decoration read items from it, so initUxList has to come before setupViews.
     */
    private lateinit var uxListAdapter: UxListAdapter

    /**
     * Its cart count collection calls invalidateOptionsMenu, which makes onPrepareOptionsMenu
     * re-tint the cart icon.
     */
    private val cartService: CartService by inject()

    /**
     * Records a screen event on every onScreenResumed.
     */
    private val marketingEvents: MarketingEvents by inject()

    // The view model reads its arguments straight from the launching intent
    internal val viewModel: StoreHomeCategoryDetailViewModel by viewModel {
        // The parameters are positional, in this order: shop id (empty when missing), custom
        // category id (null when absent), category id, and sorting id. The two ids become -1 when
        // the extra is absent, and null only when there is no intent. The view model's constructor
        // must expect this order.
        parametersOf(
            intent?.getStringExtra(SHOP_ID_KEY).orEmpty(),
            intent?.getStringExtra(CUSTOM_CATEGORY_ID_KEY),
            intent?.getIntExtra(CATEGORY_ID_KEY, -1),
            intent?.getIntExtra(SORTING_ID_KEY, -1),
        )
    }

    /**
     * Read once, on first access. It goes into the log, navigation-sub and marketing extras.
     */
    private val shopId: String by lazy { intent?.getStringExtra(SHOP_ID_KEY).orEmpty() }
    /**
     * Null unless the launcher supplied one. A non-null value removes the tab indicator. A
     * non-empty value switches the page name and adds CUSTOM_CATEGORY_ID to click and page logs.
     */
    private val customCategoryId: String? by lazy { intent?.getStringExtra(CUSTOM_CATEGORY_ID_KEY) }
    /**
     * Used as the toolbar title. It is empty when the launcher passed no name.
     */
    private val categoryName: String by lazy { intent?.getStringExtra(CATEGORY_NAME_KEY).orEmpty() }
    /**
     * getIntExtra falls back to -1, so this is -1 when the extra is missing and null only without
     * an intent.
     */
    private val categoryId: Int? by lazy { intent?.getIntExtra(CATEGORY_ID_KEY, -1) }

    /**
     * A separate observer from goodsViewTracker. It is registered as a lifecycle observer in
     * onCreate and receives the RecyclerView in setupViews.
     */
    private val impressionTracker by lazy {
        MyGoodsStateObserver()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added before the content view exists. The RecyclerView reaches it later, through
        // setImpressionTracker in setupViews.
        lifecycle.addObserver(impressionTracker)

        // Inflates the layout and returns the generated binding. Setting lifecycleOwner lets
        // LiveData used in layout expressions update the views, and categoryDetail exposes the
        // view model to those expressions.
        binding = DataBindingUtil.setContentView<CategoryDetailActivityBinding>(
            this, R.layout.store_home_category_detail_activity
        ).apply {
            lifecycleOwner = this@StoreHomeCategoryDetailActivity
            categoryDetail = viewModel
        }

        // Each of these steps depends on the previous ones. The tracker needs
        // binding.recyclerView, setupViews needs uxListAdapter, and the observers need the adapter
        // and tabs to be in place before data arrives.
        initFlowManager()
        initGoodsViewTracker()
        initUxList()
        setupViews()
        observeViewModel()
    }

    /**
     * Must run before any live alarm tap is handled. Otherwise toggleAlarmButton silently does
     * nothing.
     */
    private fun initFlowManager() {
        liveAlarmFlowManager = LiveAlarmFlowManager(this, this)
    }

    private fun initGoodsViewTracker() {
        // The tracker is bound to the main list. Nested lists get their own trackers from the
        // factory passed to the adapter.
        goodsViewTracker = ImpressionTracker(this, binding.recyclerView)
    }

    private fun initUxList() {
        // The adapter gets the click dispatcher, the activity lifecycle, the current navigation,
        // and a factory that creates an ImpressionTracker for any nested RecyclerView it hands
        // over. In onClick, the branches of when are tested from top to bottom and only the first
        // matching branch runs, so an item that fits several types takes the earliest one. An item
        // that fits none is ignored.
        uxListAdapter = UxListAdapter(
            object : DefaultItemBinding() {
                override fun onClick(view: View, item: Any) {
                    when (item) {
                        is FilterItemModel.DefaultItemModel.Tap -> onCheckButtonClick(item)
                        is SortAndColumnUIModel.SortingTap -> showFilterDialog(item.items)
                        is GoodsCardUIModel -> onGoodsCardClick(item.domainStateHolder, item.goodsPosition, item.logIndex)
                        is GoodsCardUIModel.BookmarkTap -> onGoodsCardSaveTap(item)
                        is CarouselUIModel.CarouselGoodsCardUIModel -> onCarouselItemClick(item)
                        is CarouselUIModel.CarouselGoodsCardUIModel.BookmarkTap -> onCarouselItemSaveClick(item)
                        is CarouselUIModel.CarouselMoreUIModel.CarouselMoreTap -> onCarouselMoreClick(item)
                        is TextAndSortingUiModel.SortingTap -> showFilterDialog(item.items)
                        is ProductCarouselGroupUiModel.ClickTarget.MoreTarget -> onMoreTargetClick(item)
                        is ProductCarouselGroupUiModel.ClickTarget.ActionTarget -> onActionTargetClick(item)
                        is ProductCarouselGroupUiModel.ClickTarget.ImageTarget -> onImageTargetClick(item)
                        is ContentItem.Action -> onBannerClick(item)
                        is GoodsCardUiModel.BookmarkTap -> onGoodsCardSaveClick(item.data, item.goodsPosition)
                        is GoodsCardUiModel -> onProductGoodsCardClick(item)
                        is ImageBannerAndListUIModel.BannerLanding.LandingInfo -> onBannerLandingClick(item)
                        is LookBookUIModel.LookBookButton.LookBookButtonData -> onLookBookClick(item)
                        is Filter -> onFilterChipClick(item)
                        is CountModel.ResetTap -> resetFilters()
                        is CheckButtonAndSortingUiModel.SortingTap -> showFilterDialog(item.items)
                        is FilterChipUIModel -> onFilterItemToggle(item)
                        is ChipAndSortingUIModel.TapSorting -> showFilterDialog(item.items)
                        // This branch has no is, so it matches by equality: TapChangeColumn is
                        // compared as a single value rather than as a type.
                        ChipAndSortingUIModel.TapChangeColumn -> viewModel.setGoodsImageColumnCount()
                        is HeaderUiModel.WithMoreButton.WithMoreButtonAction.LandingUrl -> onButtonElementClick(item.element)
                        is ButtonElement -> onButtonElementClick(item)
                        is SortAndColumnUIModel.ColumnTap -> {
                            // The column count is switched before logging. The fallback
                            // CATALOG_VIEW_TYPE value is read afterwards, so it records the new
                            // count.
                            viewModel.setGoodsImageColumnCount()
                            val navigation = getNavigation()
                            // The item's UBL object and its server log take priority. Without
                            // them, the log falls back to a generic CATALOG_VIEW_TYPE button with
                            // the column count as extras.
                            val logObject = item.ubl?.ublObject?.let { AnalyticsLogObject.fromUbl(it) }
                                ?: AnalyticsLogObject.Button(ButtonAction.CATALOG_VIEW_TYPE).toLogObject()
                            val extraData = item.ubl?.serverLog?.toLogExtraData()
                                ?: logExtraDataOf(
                                    LogParam.CATALOG_VIEW_TYPE to viewModel.getColumnCount().toString()
                                )
                            sendClickLog(navigation, logObject, extraData)
                        }
                        is UxLiveHeaderUIModel.AlarmButtonTap -> {
                            // A header without an alarm state holder makes the tap do nothing.
                            val liveAlarmButtonModel = item.alarmButtonStateHolder
                            if (liveAlarmButtonModel != null) {
                                onLiveAlarmClick(liveAlarmButtonModel, item.logIndex)
                            }
                        }
                        is LiveBenefitGroup -> onGoodsCardClick(item.domainStateHolder, item.goodsPosition, item.logIndex)
                        is LiveBenefitGroup.BookmarkTap -> onGoodsCardSaveClick(item.goodsCard, item.goodsPosition)
                        is UxLiveEndedBannerItemViewModel -> onLiveBannerClick(item.landingUrl, item.ubl, item.logIndex)
                        is UxLiveContentBannerItemViewModel -> onLiveBannerClick(item.landingUrl, item.ubl, item.logIndex)
                        is FooterUiModel -> onFooterClick()
                        is FilterChipUIModel.RetryTap -> viewModel.refresh()
                    }
                }
            },
            lifecycle,
            getNavigation(),
            createChildGoodsTracker = { recyclerView -> ImpressionTracker(this, recyclerView) },
            viewHolderTracker = null,
        )
    }

    private fun setupViews() {
        // Applies window insets to the root so content lays out correctly when drawn edge to edge.
        binding.root.applyEdgeToEdgeInsets()

        // The up arrow set here is handled in onOptionsItemSelected, which calls finish() for
        // android.R.id.home.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
            title = categoryName
        }
        binding.ibScrollTop.setOnClickListener {
            scrollToTop()
        }
        binding.recyclerView.apply {
            // Without an item animator, resubmitted lists replace rows with no change animation.
            itemAnimator = null
            adapter = uxListAdapter
            layoutManager =
                GridLayoutManager(context, 6).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Every adapter item must implement GridLayoutSpanSize. Any other item
                            // type would throw a ClassCastException here during layout.
                            return (uxListAdapter.itemAt(position) as GridLayoutSpanSize).getSpanSize(6)
                        }
                    }
                }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The offset is the total vertical scroll distance in pixels. It drives both
                    // the toolbar shadow and the scroll-to-top button.
                    val scrollY = recyclerView.computeVerticalScrollOffset()
                    updateTopShadow(scrollY)
                    // The button appears only once the list has scrolled more than one full list
                    // height. For example, with a height of 2000 px, an offset of 2001 shows it
                    // and 2000 hides it.
                    val isOverScrolled = scrollY > recyclerView.height
                    // Visibility is written only when it actually changes, so scroll events that
                    // do not cross the threshold leave the view untouched.
                    if (binding.ibScrollTop.isVisible != isOverScrolled) {
                        binding.ibScrollTop.isVisible = isOverScrolled
                    }
                }
            })
            // The decoration reads items from the same adapter and is given the same span count of
            // 6 as the layout manager. The two values have to match for spacing to follow the
            // grid.
            addItemDecoration(ItemGridDecoration(context, uxListAdapter, 6))
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {}

                override fun onChildViewDetachedFromWindow(view: View) {}
            })
            impressionTracker.setRecyclerView(this)
        }
        // For a custom category, the selected-tab indicator is removed, but the tabs themselves
        // still appear whenever the filter list is non-empty.
        if (customCategoryId != null) {
            binding.tabLayout.setSelectedTabIndicator(null)
        }

        // The list starts at offset 0, so the shadow starts hidden.
        updateTopShadow(0)
    }

    private fun observeViewModel() {
        // Any change in the cart count rebuilds the options menu, so the badge shows the new
        // count.
        cartService.collectCartCount(lifecycle) { invalidateOptionsMenu() }
        lifecycleScope.launch {
            // Each theme emission rebuilds the menu, so onPrepareOptionsMenu repaints the icons in
            // the new theme (LifecycleFlowCollector, collected while at least STARTED).
            viewModel.collect(this@StoreHomeCategoryDetailActivity)
        }
        viewModel.apply {
            // All three observers are bound to this activity, so updates arrive only while it is
            // at least STARTED.
            filterList.observe(this@StoreHomeCategoryDetailActivity) { onFiltersChanged(it) }
            displayList.observe(this@StoreHomeCategoryDetailActivity) { onGoodsChanged(it) }
            errorState.observe(this@StoreHomeCategoryDetailActivity) { showError(it) }
        }
    }

    private fun onFiltersChanged(filters: List<Filter>) {
        // Tabs are fully rebuilt on every emission, and an empty list hides the whole tab row.
        // Listeners are cleared before tabs are added, and the new listener is attached only after
        // the loop. As a result, the selection made by addTab(tab, selected) neither logs nor
        // changes the category.
        binding.tabLayout.apply {
            isVisible = filters.isNotEmpty()
            removeAllTabs()
            clearOnTabSelectedListeners()
            for (filter in filters) {
                newTab().apply {
                    // This return leaves onFiltersChanged entirely, not just the current tab, so
                    // the selection listener below is not attached either.
                    val ctx = context ?: return
                    customView = ZTextTabItem(ctx).apply {
                        setText(filter.name)
                        minWidth = resources.getDimensionPixelSize(R.dimen.store_home_category_list_min_width)
                    }
                    // The filter whose selected flag is true becomes the current tab.
                    addTab(this, filter.selected)
                }
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The tab position indexes the filters list captured for this build. getOrNull
                    // turns an out-of-range position into no action.
                    val filter = tab?.let { filters.getOrNull(it.position) } ?: return
                    onCategoryTabSelected(filter)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    private fun onGoodsChanged(componentList: List<ListItemModel>) {
        // Resetting before the submit and restarting in the commit callback makes impressions
        // count against the rows actually on screen, not the previous list.
        goodsViewTracker.reset()
        // Hidden groups are left out of the list
        val filteredList = componentList.filterNot {
            // Each group's state is read only at submit time. A group that becomes hidden later
            // stays in the list until displayList emits again.
            it is GroupStateViewModel && it.state.value.isHiddenRecommend
        }
        uxListAdapter.submitList(filteredList) {
            onGoodsListSubmitted()
        }
    }

    private fun onGoodsListSubmitted() {
        goodsViewTracker.restart()
    }

    private fun showError(errorType: ErrorType?) {
        // A null error type leaves the error view as it is. The retry action passed to setStatus
        // reloads through refresh.
        if (errorType == null) return
        binding.errorView.setStatus(errorType) { viewModel.refresh() }
    }

    private fun updateTopShadow(verticalOffset: Int) {
        // The shadow shows whenever the list is scrolled at all. Offset 0 hides it.
        binding.tbShadow.isVisible = 0 != verticalOffset
    }

    private fun scrollToTop() {
        // The app bar is expanded as well, so the toolbar comes back even if it was collapsed.
        // scrollToPosition jumps to the top without animating.
        binding.appBar.setExpanded(true)
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Updates the view model first, so getSelectedCategoryId, which is read afterwards, returns
     * the newly chosen category. The log object carries the filter's position as its index.
     */
    internal fun onCategoryTabSelected(filter: Filter) {
        viewModel.updateCategoryId(filter.id)
        val navigation = getNavigation()
        val logObject = AnalyticsLogObject.Category(filter.id.toString()).toLogObject(index = filter.position)
        val extraData = logExtraDataOf()
        extraData[LogParam.CATEGORY_ID] = viewModel.getSelectedCategoryId()
        if (!customCategoryId.isNullOrEmpty()) {
            // The non-null assertion holds because of the isNullOrEmpty check just above. The same
            // pattern recurs in the click handlers below.
            extraData[LogParam.CUSTOM_CATEGORY_ID] = customCategoryId!!
        }
        sendClickLog(navigation, logObject, extraData)
    }

    private fun onFilterChipClick(filter: Filter) {
        // A category chip selects its category, as a category tab does (onCategoryTabSelected).
        viewModel.updateCategoryId(filter.id)
        val navigation = getNavigation()
        val logObject = AnalyticsLogObject.Category(filter.id.toString()).toLogObject(index = filter.position)
        val extraData = logExtraDataOf()
        extraData[LogParam.CATEGORY_ID] = viewModel.getSelectedCategoryId()
        if (!customCategoryId.isNullOrEmpty()) {
            extraData[LogParam.CUSTOM_CATEGORY_ID] = customCategoryId!!
        }
        sendClickLog(navigation, logObject, extraData)
    }

    private fun showFilterDialog(filterList: List<SelectableItem>) {
        // Only picks that are Filter instances change the sorting and send a log, with that item's
        // server log as the extras. Any other item type is ignored.
        UxSelectableItemDialog.show(this, filterList) { item ->
            if (item is Filter) {
                viewModel.changeSortingId(item.id)
                sendClickLog(
                    getNavigation(),
                    AnalyticsLogObject.Filter(item.id.toString()).toLogObject(),
                    item.serverLog,
                )
            }
        }
    }

    private fun toggleAlarmButton(button: UxLiveAlarmButton) {
        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            if (::liveAlarmFlowManager.isInitialized) {
                liveAlarmFlowManager.toggle(button, getNavigation())
            }
        }
    }

    /**
     * Branches on the goods' current saved flag. A saved item is removed; otherwise saveProduct is
     * called, which also takes the fragment manager. Both calls receive the navigation and the
     * optional log data unchanged.
     */
    private fun toggleSavedProduct(
        card: UxGoodsCard,
        extraData: HashMap<LogExtraKey, Any>? = null,
        logObject: LogObject? = null,
    ) {
        if (card.goods.isSavedProduct) {
            removeSavedProduct(binding.root, getNavigation(), card.goods, extraData, logObject)
            return
        }
        saveProduct(supportFragmentManager, binding.root, getNavigation(), card.goods, extraData, logObject)
    }

    private fun onLiveAlarmClick(liveAlarmButtonModel: LiveAlarmButtonModel, index: LogIndex) {
        // With no current button state, the tap does nothing at all. With a button but no UBL
        // object in the meta, the alarm still toggles and only the log is skipped.
        val button = liveAlarmButtonModel.liveAlarmButton.value ?: return
        val meta = liveAlarmButtonModel.liveAlarmButtonMeta.value
        // The component index from the LogIndex is passed into the UBL-based log object.
        val logObject = meta?.ubl?.ublObject?.let { AnalyticsLogObject.fromUbl(it, index.componentIndex) }
        val extraData = meta?.ubl?.serverLog?.let { logExtraDataOf(LogParam.SERVER_LOG to it) }
        if (logObject != null) {
            sendClickLog(getNavigation(), logObject, extraData)
        }
        toggleAlarmButton(button)
    }

    private fun onCarouselItemSaveClick(saveTap: CarouselUIModel.CarouselGoodsCardUIModel.BookmarkTap) {
        // Builds the log object from the card's UBL at the carousel position. The extras carry the
        // selected category, the LogIndex data, the object index and, when present, the custom
        // category id, and are then passed into toggleSavedProduct.
        val logObject = saveTap.data.ubl?.ublObject?.let { AnalyticsLogObject.fromUbl(it, saveTap.goodsPosition) }
        val extraData = logExtraDataOf(LogParam.CATEGORY_ID to viewModel.getSelectedCategoryId())
        extraData.putAll(saveTap.logIndex.toDataLog())
        extraData[ExtraKey.OBJECT_IDX] = saveTap.goodsPosition
        if (!customCategoryId.isNullOrEmpty()) {
            extraData[LogParam.CUSTOM_CATEGORY_ID] = customCategoryId!!
        }
        saveTap.data.ubl?.serverLog?.let { extraData.put(LogParam.SERVER_LOG, it) }
            ?: saveTap.data.serverLog?.let { extraData.putAll(it) }
        toggleSavedProduct(saveTap.data, extraData, logObject)
    }

    private fun onCarouselMoreClick(moreTap: CarouselUIModel.CarouselMoreUIModel.CarouselMoreTap) {
        val navigation = getNavigation()
        // Parsed CR JSON from data.log goes into the landing extras only when parsing yields a
        // value. It is parsed again for the CAROUSEL_MORE click log, which is sent after the
        // landing is opened.
        val landingUrl = moreTap.data.landingUrl.orEmpty()
        val extraData = logExtraDataOf()
        moreTap.data.log?.parseCrJson()?.let { extraData[LogParam.SERVER_LOG] = it }
        extraData[ExtraKey.OBJECT_IDX] = moreTap.goodsPosition
        extraData[LogParam.CATEGORY_ID] = viewModel.getSelectedCategoryId()
        openLandingUrl(navigation, landingUrl, extraData, viewModel.viewModelScope)
        sendClickLog(
            getNavigation(),
            AnalyticsLogObject.Button(ButtonAction.CAROUSEL_MORE).toLogObject(),
            logExtraDataOf(LogParam.SERVER_LOG to moreTap.data.log?.parseCrJson()),
        )
    }

    private fun onCheckButtonClick(tap: FilterItemModel.DefaultItemModel.Tap) {
        val strId = tap.filter.strId
        // Prefers the string id. For example, strId "abc" gives "abc", while a null or empty strId
        // with id 12 gives "12".
        val id = if (!strId.isNullOrEmpty()) strId else tap.filter.id.toString()
        viewModel.toggleCategoryId(id)
        // The category is already toggled by this point. A missing UBL or UBL object only skips
        // the log.
        val ubl = tap.filter.ubl ?: return
        val ublObject = ubl.ublObject ?: return
        val navigation = getNavigation()
        val logObject = AnalyticsLogObject.fromUbl(ublObject)
        // IS_SELECTED is the negation of the selected flag carried by the tapped model.
        val extraData = logExtraDataOf(LogParam.IS_SELECTED to !tap.filter.selected)
        ubl.serverLog?.let { extraData[LogParam.SERVER_LOG] = it }
        sendClickLog(navigation, logObject, extraData)
    }

    private fun resetFilters() {
        viewModel.resetFilters()
    }

    private fun onFilterItemToggle(item: FilterChipUIModel) {
        viewModel.selectFilterChip(item)
        val id = item.data.id
        val navigation = getNavigation()
        val logObject = AnalyticsLogObject.Filter(id).toLogObject()
        // isToggled is read after selectFilterChip, so the log records the state after the tap.
        val extraData = logExtraDataOf(LogParam.IS_TOGGLED to viewModel.hasSelectedFilterId(id))
        // The chip's server log map is merged after IS_TOGGLED, so a key of the same name from the
        // server would replace it.
        extraData.putAll(item.data.serverLog)
        sendClickLog(navigation, logObject, extraData)
    }

    private fun onFooterClick() {
        // Footer taps reload the content through the same refresh used for errors and retries.
        viewModel.refresh()
    }

    /**
     * No log object is passed, so toggleSavedProduct receives null for it. The card's server log
     * is merged first, so the OBJECT_IDX and CATEGORY_ID written afterwards override any keys with
     * the same name.
     */
    private fun onGoodsCardSaveClick(card: UxGoodsCard, index: Int) {
        val extraData = logExtraDataOf()
        card.serverLog?.let { extraData.putAll(it) }
        extraData[ExtraKey.OBJECT_IDX] = index
        extraData[LogParam.CATEGORY_ID] = viewModel.getSelectedCategoryId()
        toggleSavedProduct(card, extraData)
    }

    private fun onGoodsCardSaveTap(saveTap: GoodsCardUIModel.BookmarkTap) {
        // Same extras layout as onCarouselItemSaveClick, with the grid position used as both the
        // log object index and OBJECT_IDX.
        val logObject = saveTap.data.ubl?.ublObject?.let { AnalyticsLogObject.fromUbl(it, saveTap.goodsPosition) }
        val extraData = logExtraDataOf(LogParam.CATEGORY_ID to viewModel.getSelectedCategoryId())
        extraData.putAll(saveTap.logIndex.toDataLog())
        extraData[ExtraKey.OBJECT_IDX] = saveTap.goodsPosition
        if (!customCategoryId.isNullOrEmpty()) {
            extraData[LogParam.CUSTOM_CATEGORY_ID] = customCategoryId!!
        }
        saveTap.data.ubl?.serverLog?.let { extraData.put(LogParam.SERVER_LOG, it) }
            ?: saveTap.data.serverLog?.let { extraData.putAll(it) }
        toggleSavedProduct(saveTap.data, extraData, logObject)
    }

    private fun onProductGoodsCardClick(item: GoodsCardUiModel) {
        // Opens the product detail first and then logs a Product object at the card position, with
        // the card's own server log as the extras.
        val goods = item.data.goodsCard.goods
        openProductDetail(ProductDetailNavigator.from(goods))
        sendClickLog(
            getNavigation(),
            AnalyticsLogObject.Product(goods.catalogProductId).toLogObject(index = item.goodsPosition),
            item.data.goodsCard.serverLog,
        )
    }

    /**
     * Shared by plain goods cards and live benefit groups. After opening the product detail it
     * logs the UBL object, or a Product object at the given index, adding the current column count
     * as CATALOG_VIEW_TYPE.
     */
    private fun onGoodsCardClick(goodsCardHolder: ProductCardUxItemStateHolder, index: Int, logIndex: LogIndex) {
        val goods = goodsCardHolder.goodsCard.goods
        openProductDetail(ProductDetailNavigator.from(goods))
        val logObject = goodsCardHolder.goodsCard.ubl?.ublObject?.let { AnalyticsLogObject.fromUbl(it, index) }
            ?: AnalyticsLogObject.Product(goods.catalogProductId).toLogObject(index = index)
        val extraData = logExtraDataOf(LogParam.CATEGORY_ID to viewModel.getSelectedCategoryId())
        extraData.putAll(logIndex.toDataLog())
        extraData[LogParam.CATALOG_VIEW_TYPE] = viewModel.getColumnCount().toString()
        if (!customCategoryId.isNullOrEmpty()) {
            extraData[LogParam.CUSTOM_CATEGORY_ID] = customCategoryId!!
        }
        goodsCardHolder.goodsCard.ubl?.serverLog?.let { extraData.put(LogParam.SERVER_LOG, it) }
            ?: goodsCardHolder.goodsCard.serverLog?.let { extraData.putAll(it) }
        sendClickLog(getNavigation(), logObject, extraData)
        // Cards flagged for recommendations schedule loadRecommendItems on the root view 500 ms
        // later, so the load starts after the product detail has already been launched.
        if (goodsCardHolder.goodsCard.showRecommendItem) {
            binding.root.postDelayed({ viewModel.loadRecommendItems(goodsCardHolder) }, RECOMMEND_ITEM_DELAY_MILLIS)
        }
    }

    private fun onActionTargetClick(target: ProductCarouselGroupUiModel.ClickTarget.ActionTarget) {
        // The landing is opened before the ACTION click log is sent. The log's extras hold
        // whatever data parseCrJson returns from target.log.
        openLandingUrl(getNavigation(), target.linkUrl, coroutineScope = viewModel.viewModelScope)
        sendClickLog(
            getNavigation(),
            AnalyticsLogObject.Button(ButtonAction.ACTION).toLogObject(),
            logExtraDataOf(LogParam.SERVER_LOG to target.log?.parseCrJson()),
        )
    }

    private fun onBannerClick(click: ContentItem.Action) {
        val landingUrl = click.data.landingUrl
        // A banner without a landing URL opens nothing but still sends the ACTION click log.
        if (landingUrl != null) {
            openLandingUrl(getNavigation(), landingUrl, coroutineScope = viewModel.viewModelScope)
        }
        sendClickLog(
            getNavigation(),
            AnalyticsLogObject.Button(ButtonAction.ACTION).toLogObject(),
            logExtraDataOf(LogParam.SERVER_LOG to click.data.log?.parseCrJson()),
        )
    }

    private fun onCarouselItemClick(item: CarouselUIModel.CarouselGoodsCardUIModel) {
        // Mirrors onGoodsCardClick but adds neither the column count nor the recommendation load.
        val goods = item.domainStateHolder.goodsCard.goods
        openProductDetail(ProductDetailNavigator.from(goods))
        val logObject = item.domainStateHolder.goodsCard.ubl?.ublObject?.let { AnalyticsLogObject.fromUbl(it, item.goodsPosition) }
            ?: AnalyticsLogObject.Product(goods.catalogProductId).toLogObject(index = item.goodsPosition)
        val extraData = logExtraDataOf(LogParam.CATEGORY_ID to viewModel.getSelectedCategoryId())
        extraData.putAll(item.logIndex.toDataLog())
        if (!customCategoryId.isNullOrEmpty()) {
            extraData[LogParam.CUSTOM_CATEGORY_ID] = customCategoryId!!
        }
        item.domainStateHolder.goodsCard.ubl?.serverLog?.let { extraData.put(LogParam.SERVER_LOG, it) }
            ?: item.domainStateHolder.goodsCard.serverLog?.let { extraData.putAll(it) }
        sendClickLog(getNavigation(), logObject, extraData)
    }

    private fun onImageTargetClick(target: ProductCarouselGroupUiModel.ClickTarget.ImageTarget) {
        // Opens the link with navigation only. This tap sends no click log.
        openUrl(getNavigation(), target.linkUrl)
    }

    private fun onMoreTargetClick(target: ProductCarouselGroupUiModel.ClickTarget.MoreTarget) {
        // Same order as onActionTargetClick, logged as a SEE_MORE button.
        openLandingUrl(getNavigation(), target.linkUrl, coroutineScope = viewModel.viewModelScope)
        sendClickLog(
            getNavigation(),
            AnalyticsLogObject.Button(ButtonAction.SEE_MORE).toLogObject(),
            logExtraDataOf(LogParam.SERVER_LOG to target.log?.parseCrJson()),
        )
    }

    private fun onLookBookClick(click: LookBookUIModel.LookBookButton.LookBookButtonData) {
        // The title is used as the landing URL and the description as the server log. Without a
        // title, nothing opens and nothing is logged.
        val landingUrl = click.title ?: return
        openLandingUrl(getNavigation(), landingUrl, coroutineScope = viewModel.viewModelScope)
        sendClickLog(
            getNavigation(),
            AnalyticsLogObject.Button(click.buttonId).toLogObject(),
            logExtraDataOf(LogParam.SERVER_LOG to click.description?.parseCrJson()),
        )
    }

    private fun onBannerLandingClick(landing: ImageBannerAndListUIModel.BannerLanding.LandingInfo) {
        // Without a URL, nothing opens or logs. After the landing opens, the log is sent only if
        // the UBL, its object and the result of fromUbl are all non-null.
        val landingUrl = landing.landingUrl ?: return
        openLandingUrl(getNavigation(), landingUrl, coroutineScope = viewModel.viewModelScope)
        val navigation = getNavigation()
        val ubl = landing.ubl ?: return
        val ublObject = ubl.ublObject ?: return
        val logObject = AnalyticsLogObject.fromUbl(ublObject) ?: return
        val extraData = logExtraDataOf()
        ubl.serverLog?.let { extraData[LogParam.SERVER_LOG] = it }
        sendClickLog(navigation, logObject, extraData)
    }

    private fun onLiveBannerClick(landingUrl: String, ubl: UxUbl?, index: LogIndex) {
        // Logging happens first and only when the UBL, its object and fromUbl all exist. The
        // landing URL is opened in every case.
        if (ubl != null) {
            val ublObject = ubl.ublObject
            if (ublObject != null) {
                val logObject = AnalyticsLogObject.fromUbl(ublObject)
                if (logObject != null) {
                    val navigation = getNavigation()
                    val extraData = logExtraDataOf()
                    extraData.putAll(index.toDataLog())
                    ubl.serverLog?.let { extraData[LogParam.SERVER_LOG] = it }
                    sendClickLog(navigation, logObject, extraData)
                }
            }
        }
        openUrl(getNavigation(), landingUrl)
    }

    /**
     * Any UBL click log is sent before the URL check. The function returns null when there is no
     * landing URL and Unit after opening one; the dispatcher in onClick ignores the result.
     */
    private fun onButtonElementClick(element: ButtonElement): Unit? {
        element.ubl?.sendUblClickLog(getNavigation())
        val landingUrl = element.landingUrl ?: return null
        openLandingUrl(getNavigation(), landingUrl, coroutineScope = viewModel.viewModelScope)
        return Unit
    }

    override fun getNavigationName(): PageName {
        // Decided only by whether the custom category id is non-empty.
        return if (!customCategoryId.isNullOrEmpty()) {
            PageName.CUSTOM_CATEGORY_DETAIL
        } else {
            PageName.SHOP_CATEGORY_DETAIL
        }
    }

    override fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any> {
        // The column count is sent as a string, for example "2".
        return logExtraDataOf(
            LogParam.CATALOG_VIEW_TYPE to viewModel.getColumnCount().toString(),
        )
    }

    /**
     * A non-empty custom category returns early, leaving out the category ids and
     * SUB_CATEGORY_COUNT.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        val extraData = logExtraDataOf(
            LogParam.SHOP_ID to shopId,
            LogParam.CATALOG_VIEW_TYPE to viewModel.getColumnCount().toString(),
        )
        if (!customCategoryId.isNullOrEmpty()) {
            extraData[LogParam.CUSTOM_CATEGORY_ID] = customCategoryId!!
            return extraData
        }
        // Otherwise the same id goes under two keys. For example, category 15 gives CATEGORY_ID=15
        // and DISPLAY_CATEGORY_ID=15, and a missing extra gives -1 for both.
        categoryId?.let { extraData[LogParam.CATEGORY_ID] = it }
        categoryId?.let { extraData[LogParam.DISPLAY_CATEGORY_ID] = it }
        extraData[LogParam.SUB_CATEGORY_COUNT] = viewModel.getCategoryCount()
        return extraData
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> =
        navigationSubOf(LogParam.SHOP_ID to shopId)

    /**
     * Sets RESULT_OK before the default back handling, so a caller that started this screen
     * through a result launcher receives OK on back. The toolbar up arrow calls finish() directly
     * instead.
     */
    override fun getBackPressedHandler(): ((() -> Unit) -> Unit)? = { defaultBehavior ->
        setResult(RESULT_OK)
        defaultBehavior()
    }

    /**
     * Adds the cart item with order 2, a count-badge icon, and always-shown placement, then
     * returns the superclass result.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = menu.apply {
        add(Menu.NONE, CART_MENU_ID, 2, R.string.zpay_cart)
            .setIcon(CountBadgeDrawable(this@StoreHomeCategoryDetailActivity, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }.run { super.onCreateOptionsMenu(menu) }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter from the RecyclerView once the activity is destroyed.
        binding.recyclerView.adapter = null
    }

    /**
     * CART_MENU_ID opens the cart browser, and home closes the screen. Either case consumes the
     * event by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        CART_MENU_ID -> {
            ZpayBrowserActivity.start(this, ZpayLaunchType.CartLaunch())
            true
        }
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Runs after each invalidateOptionsMenu and re-tints the cart icon using the current cart
     * count and theme value.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean = menu.apply {
        findItem(CART_MENU_ID)?.apply {
            applyIconTint(viewModel.getCartCount())
            applyIconTheme(viewModel.themeFlow.value)
        }
    }.run { super.onPrepareOptionsMenu(menu) }

    override fun onStop() {
        super.onStop()
        // Within this class, restart is called only from onGoodsListSubmitted, so tracking resumes
        // only when the next list is committed.
        goodsViewTracker.reset()
    }

    override fun getMarketingExtraData(): HashMap<LogExtraKey, Any> {
        // The category id here may be -1 when the extra is missing, or null without an intent.
        return logExtraDataOf(
            LogParam.SHOP_ID to shopId,
            LogParam.CATEGORY_ID to categoryId,
        )
    }

    override fun onScreenResumed() {
        // The qualified super selects ZigZagBaseActivity's implementation, which Kotlin requires
        // when more than one supertype declares the method.
        super<ZigZagBaseActivity>.onScreenResumed()
        marketingEvents.logScreen(this)
    }

    companion object {
        /**
         * These keys must match the reads in the lazy properties and the view model parameters
         * above.
         */
        const val SHOP_ID_KEY = "EXTRA_SHOP_ID"
        const val SORTING_ID_KEY = "EXTRA_SORTING_ID"
        const val CUSTOM_CATEGORY_ID_KEY = "EXTRA_CUSTOM_CATEGORY_ID"
        const val CATEGORY_ID_KEY = "EXTRA_CATEGORY_ID"
        const val CATEGORY_NAME_KEY = "EXTRA_CATEGORY_NAME"
        /**
         * The menu item id used to find the cart item in onPrepareOptionsMenu and to match it in
         * onOptionsItemSelected.
         */
        private const val CART_MENU_ID = 0
        /**
         * The delay, in milliseconds, before loadRecommendItems runs after a card tap.
         */
        private const val RECOMMEND_ITEM_DELAY_MILLIS = 500L

        /**
         * JvmOverloads generates Java overloads for the trailing defaulted parameters. With a
         * launcher, the intent is launched for a result, and the back handler sets OK. Without
         * one, it is started as a plain activity.
         */
        @JvmOverloads
        @JvmStatic
        fun start(
            context: Context,
            shopId: String,
            customCategoryId: String?,
            categoryId: Int?,
            sortingId: Int? = null,
            categoryName: String? = null,
            launcher: ActivityResultLauncher<Intent>? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            val intent = createIntent(context, shopId, customCategoryId, categoryId, sortingId, categoryName, transitionType)

            if (launcher != null) {
                launcher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }

        fun createIntent(
            context: Context,
            shopId: String,
            customCategoryId: String? = null,
            categoryId: Int?,
            sortingId: Int? = null,
            categoryName: String? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            // Optional extras are added only when non-null, so the screen falls back on its
            // defaults: no custom id, an empty name, and -1 for sorting. The transition is stored
            // under its own string key.
            return Intent(context, StoreHomeCategoryDetailActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(SHOP_ID_KEY, shopId)
                if (customCategoryId != null) {
                    putExtra(CUSTOM_CATEGORY_ID_KEY, customCategoryId)
                }
                putExtra(CATEGORY_ID_KEY, categoryId)
                if (sortingId != null) {
                    putExtra(SORTING_ID_KEY, sortingId)
                }
                if (categoryName != null) {
                    putExtra(CATEGORY_NAME_KEY, categoryName)
                }
            }
        }
    }
}
