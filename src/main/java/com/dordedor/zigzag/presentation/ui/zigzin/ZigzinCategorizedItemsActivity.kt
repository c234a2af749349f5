/*
 * Shows one category's goods: a toolbar with search and cart actions, a horizontal row of category
 * filters, a six-span grid of mixed list items with a sticky header, and a full-width rolling
 * banner. The launch intent's extras fill lazy fields, and those fields become the view model's
 * parameters. onCreate binds the layout, builds both adapters in setupViews, attaches the LiveData
 * observers in observeViewModel, and then asks the view model to refresh. That order matters
 * because the observers use the lateinit adapters. Clicks from the list and the banner go through
 * one shared listener, which sends each item type to a handler that navigates, logs, or updates
 * the view model.
 */
package com.dordedor.zigzag.presentation.ui.zigzin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.component.domain.model.Info
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.databinding.ZigzinCategorizedItemsActivityBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxFilterType
import com.dordedor.zigzag.domain.model.UxImageBannerGroup
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.BannerItem
import com.dordedor.zigzag.presentation.model.BannerUiModel
import com.dordedor.zigzag.presentation.model.CountModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel as GoodsGridItem
import com.dordedor.zigzag.presentation.model.OneDayDeliveryUIModel
import com.dordedor.zigzag.presentation.model.SelectionAndSortingUiModel
import com.dordedor.zigzag.presentation.model.TextAndSortingUiModel
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.ui.common.StickyHeaderRecyclerViewHelper
import com.dordedor.zigzag.presentation.ui.common.category.CategoryAdapter
import com.dordedor.zigzag.presentation.ui.common.check_button.FilterItemModel
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration
import com.dordedor.zigzag.presentation.ui.common.decoration.RecommendCategoryListItemDecoration
import com.dordedor.zigzag.presentation.ui.common.image_banner.list.AdBannerListActivity
import com.dordedor.zigzag.presentation.ui.common.image_banner.list.bindRollingBanner
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxSelectableItemDialog
import com.dordedor.zigzag.presentation.ui.component.BannerStyle
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.ux_item_list.UxInfoDialog
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets as applyAutoPaddingByInsets
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation as openUrl
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.saved.removeSavedProduct
import com.dordedor.zigzag.util.saved.saveProduct
import com.dordedor.zigzag.util.showIconBadge as setCountBadge
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.logClick
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.logImpression
import scroll.scrollToItem
import app.analytics.ButtonAction as ButtonName
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.state.AsyncState as ProductCardGroupState

class ZigzinCategorizedItemsActivity : ZigZagBaseActivity() {
    private lateinit var binding: ZigzinCategorizedItemsActivityBinding
    /**
     * Empty when the extra is missing. It is passed to the view model and attached to every log
     * through getLogExtraData.
     */
    private val category: String by lazy {
        intent.getStringExtra(CATEGORY_EXTRA_KEY).orEmpty()
    }

    private val screenTitle: String by lazy {
        intent.getStringExtra(TITLE_EXTRA_KEY).orEmpty()
    }
    /**
     * Unlike the other extras, this one stays nullable and is handed to the view model unchanged.
     */
    private val subCategoryId: String? by lazy {
        intent.getStringExtra(SUB_CATEGORY_ID_EXTRA_KEY)
    }
    /**
     * The first access happens while onCreate binds the layout, so the lazy extras are read from
     * the intent at that point.
     */
    private val viewModel: ZigzinCategorizedItemsViewModel by viewModel {
        parametersOf(category, subCategoryId)
    }
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var uxListAdapter: UxListAdapter
    /**
     * Registered on the lifecycle in onCreate and given the item RecyclerView in setupViews.
     */
    private val myGoodsStateObserver = MyGoodsStateObserver()
    private val cartService: CartService by inject()
    /**
     * Created in setupViews. onResume and onPause turn its visibility on and off, and each list
     * state restarts it.
     */
    private var impressionTracker: ImpressionTracker? = null
    private var stickyHeaderHelper: StickyHeaderRecyclerViewHelper? = null
    /**
     * Impression callback shared by the list adapter and the rolling banner. Layout-info banners
     * are logged by logBannerView and spec banners by logEtcBanner.
     */
    private val bannerStyle = BannerStyle { banner ->
        when (banner) {
            is BannerItem.BannerLayoutInfo -> logBannerView(banner)
            is BannerItem.BannerItemSpec -> logEtcBanner(banner)
        }
    }
    /**
     * Single click dispatcher for the list adapter and the full-width banner. The when has no else
     * branch, so a click on any other item type does nothing.
     */
    private val itemClickListener = object : DefaultItemBinding() {
        override fun onClick(view: View, item: Any) {
            when (item) {
                is GoodsGridItem -> this@ZigzinCategorizedItemsActivity.onGoodsClicked(item)
                is GoodsGridItem.BookmarkTap -> this@ZigzinCategorizedItemsActivity.onGoodsSaveClicked(item)
                is TextAndSortingUiModel.SortingTap -> this@ZigzinCategorizedItemsActivity.showFilterSheet(item.items)
                is Info -> this@ZigzinCategorizedItemsActivity.showInfo(item)
                is BannerUiModel.Navigation -> this@ZigzinCategorizedItemsActivity.onAdBannerClicked(item)
                is BannerItem.BannerItemEvent -> {
                    // A FULL_WIDTH banner is logged with banner type "full_width". Every other UI
                    // type goes to the normal banner path, which logs "normal".
                    when (item.model.bannerItem.uiType) {
                        UxImageBannerGroup.UxImageBanner.UiType.FULL_WIDTH -> this@ZigzinCategorizedItemsActivity.openFullWidthBanner(item)
                        else -> this@ZigzinCategorizedItemsActivity.openNormalBanner(item)
                    }
                }

                is BannerItem.BannerItemState -> this@ZigzinCategorizedItemsActivity.openBannerWithLog(item)
                is CountModel -> this@ZigzinCategorizedItemsActivity.refreshRequested()
                is FilterItemModel.DefaultItemModel.Tap -> this@ZigzinCategorizedItemsActivity.onCheckButtonClicked(item)
                is SelectionAndSortingUiModel.Tap.Sorting -> this@ZigzinCategorizedItemsActivity.showFilterSheet(item.items)
            }
        }
    }

    /**
     * Banner handlers start from this map and add their own keys to it, so every banner log
     * carries the category id.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return logExtraDataOf(LogParam.CATEGORY_ID to category)
    }

    override fun getNavigationName(): PageName {
        return PageName.ZIGZIN_CATEGORIZED_ITEMS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner lets LiveData expressions in the layout update, and the view model
        // is bound as the layout variable.
        binding = DataBindingUtil.setContentView<ZigzinCategorizedItemsActivityBinding>(
            this,
            R.layout.zigzin_categorized_items_activity
        ).also {
            it.setLifecycleOwner(this)
            it.setZigzinItem(viewModel)
        }
        // The observer is registered before the views exist, and setupViews gives it the
        // RecyclerView. setupViews must run before observeViewModel, because the observers call
        // the lateinit adapters.
        lifecycle.addObserver(myGoodsStateObserver)
        setupViews()
        observeViewModel()
        viewModel.refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Both actions are always shown. The cart icon is a CountBadgeDrawable so that
        // onPrepareOptionsMenu can draw the count on it.
        menu.add(0, SEARCH_MENU_ID, 0, R.string.search)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(0, ZPAY_CART_MENU_ID, 0, R.string.zpay_cart)
            .setIcon(
                CountBadgeDrawable(
                    this,
                    R.drawable.icon_shoppingbag_bold_32
                )
            )
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the adapters detaches them from both RecyclerViews when the screen is
        // destroyed.
        binding.rvZigzinItems.adapter = null
        binding.rvCategory.adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            SEARCH_MENU_ID -> {
                IntegratedSearchActivity.start(this)
                logClick(
                    navigation,
                    LogObject.Button(ButtonName.SEARCH_ICON).toLogObject()
                )
                return true
            }

            ZPAY_CART_MENU_ID -> {
                // The cart opens in the Zpay browser with a cart launch type. Unlike search, no
                // click is logged here.
                ZpayBrowserActivity.start(this, ZpayLaunchType.CartLaunch())
                return true
            }

            // The toolbar's up arrow simply closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Impressions are not counted while the screen is paused.
        impressionTracker?.setVisible(false)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(ZPAY_CART_MENU_ID)?.apply {
            // Reads the flow's current value synchronously. For example, a value of 3 draws a
            // badge of 3. The collector in observeViewModel calls invalidateOptionsMenu on every
            // change, which runs this method again.
            val cartCount = cartService.getItemCountFlow().value.toInt()
            setCountBadge(cartCount)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Re-marks visibility after the view model is told the screen was entered.
        viewModel.onEnterScreen()
        impressionTracker?.setVisible(true)
    }

    private fun observeViewModel() {
        // Each cart count change invalidates the menu, so the badge is redrawn by
        // onPrepareOptionsMenu.
        cartService.collectCartCount(lifecycle) {
            invalidateOptionsMenu()
        }
        viewModel.filters.observe(this, Observer { filters ->
            categoryAdapter.submitList(filters) {
                // Runs after the diff is applied, so the index matches the displayed list. With
                // filters [A, B(selected), C], the index is 1 and the row scrolls to B. With no
                // selection, the result is -1 and the row stays put.
                val selectedIndex = filters.indexOfFirst {
                    it.selected
                }
                if (selectedIndex != -1) {
                    binding.rvCategory.scrollToItem(selectedIndex)
                }
            }
            // Runs straight away, without waiting for the diff, so the padding follows whether the
            // new list is empty.
            updateCategoryPadding(filters.isEmpty())
        })
        viewModel.categorizedItems.observe(this, Observer { state ->
            when (state) {
                // Clears the grid and the sticky header while loading, so stale items and stale
                // headers don't show.
                ProductCardGroupState.Loading -> {
                    stickyHeaderHelper?.reset()
                    uxListAdapter.submitList(null)
                }

                is ProductCardGroupState.Success -> {
                    // The tracker restarts before the new list is submitted. Scroll tracking and
                    // the sticky header bind only after the diff commits, so the header position
                    // is found in the new list.
                    impressionTracker?.restart()
                    uxListAdapter.submitList(state.value) {
                        impressionTracker?.restartScroll()
                        stickyHeaderHelper?.bind(binding.rvZigzinItems)
                    }
                    onScreenResumed()
                }

                is ProductCardGroupState.Failure -> {
                    // Even on failure, the grid is emptied and the sticky header is rebound, so no
                    // header is left from the last successful list.
                    impressionTracker?.restart()

                    uxListAdapter.submitList(null)
                    stickyHeaderHelper?.bind(binding.rvZigzinItems)
                    // A NoDataException shows its own action, or SERVER when it has none. Any
                    // other error shows an error state whose retry calls refresh again.
                    when (val t = state.throwable) {
                        is NoDataException -> binding.errorView.setStatus(t.action ?: ErrorType.SERVER)
                        else -> binding.errorView.setErrorState(t) {
                            viewModel.refresh()
                        }
                    }
                }
            }
        })
        // The banner is bound with the same click listener and impression style as the list, so
        // its clicks and views go through the same handlers.
        viewModel.fullWidthBannerGroup.observe(this, Observer { item ->
            binding.fullWidthBanner.apply {
                setItem(item)
                bannerPager.bindRollingBanner(
                    paginationView,
                    item,
                    null,
                    itemClickListener,
                    bannerStyle,
                    false,
                    null
                )
            }
        })
    }

    /**
     * Called when a CountModel item is tapped. It asks the view model to reload.
     */
    fun refreshRequested() {
        viewModel.reload()
    }

    private fun setupViews() {
        // Pads the root by the system insets so content isn't drawn under the bars.
        binding.root.applyAutoPaddingByInsets()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
            title = screenTitle
        }
        // The category row reacts only to Filter clicks. Other item types are ignored.
        categoryAdapter = CategoryAdapter(object : DefaultItemBinding() {
            override fun onClick(view: View, item: Any) {
                when (item) {
                    is Filter -> {
                        onFilterChanged(item)
                    }
                }
            }
        })
        binding.rvCategory.apply {
            adapter = categoryAdapter
            // With animations off, reselecting a category updates the row without change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                RecommendCategoryListItemDecoration(
                    context
                )
            )
        }

        // Nested goods lists each get their own ImpressionTracker, separate from the one on the
        // main grid.
        uxListAdapter = UxListAdapter(
            actionMediator = itemClickListener,
            lifecycle = lifecycle,
            navigation = navigation,
            clickListener = bannerStyle,
            createChildGoodsTracker = { recyclerView ->
                ImpressionTracker(this, recyclerView)
            },
            recycledViewPool = null
        )
        binding.rvZigzinItems.apply {
            adapter = uxListAdapter
            itemAnimator = null
            // The grid has 6 spans, and each item states its width through GridLayoutSpanSize. An
            // item returning 6 fills a row, 3 takes half, and 2 takes a third. An item that
            // doesn't implement GridLayoutSpanSize makes the cast throw.
            layoutManager = GridLayoutManager(context, 6).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return (uxListAdapter.itemAt(position) as GridLayoutSpanSize).getSpanSize(6)
                    }
                }
            }
            // The decoration is given the same span count of 6 as the layout manager.
            addItemDecoration(
                ItemGridDecoration(
                    context,
                    uxListAdapter,
                    6
                )
            )
            // Each attached child reports its adapter position to loadPageAt. RecyclerView returns
            // NO_POSITION (-1) when a position is unknown, and that value is passed on unchanged.
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    val position = getChildAdapterPosition(view)
                    viewModel.loadPageAt(position)
                }

                override fun onChildViewDetachedFromWindow(view: View) {}
            })
        }

        // Tracks impressions for the main grid. Its visibility is toggled in onResume and onPause.
        impressionTracker = ImpressionTracker(this, binding.rvZigzinItems)
        myGoodsStateObserver.setRecyclerView(binding.rvZigzinItems)
        // The header is drawn in flStickyHeader. Its position comes from getHeaderPosition, and
        // span lookup is enabled so the six-span layout is respected.
        stickyHeaderHelper = StickyHeaderRecyclerViewHelper(
            binding.rvZigzinItems,
            isSpanSizeLookupEnabled = true,
            headerViewGroup = binding.flStickyHeader,
            getHeaderPosition = this::getHeaderPosition,
            getHeaderViewBinding = {
                // Binds the header item into a fresh view holder to show it as the sticky header
                val headerPosition = getHeaderPosition()
                if (headerPosition != -1 && uxListAdapter.itemCount > 0) {
                    // A separate holder is created with the header item's view type, so the sticky
                    // copy doesn't take a holder from the grid itself.
                    val holder = uxListAdapter.onCreateViewHolder(
                        binding.rvZigzinItems,
                        uxListAdapter.getItemViewType(headerPosition)
                    )
                    holder.bind(uxListAdapter.currentList[headerPosition], uxListAdapter.bindingHandler)
                    holder.binding
                } else {
                    null
                }
            },
            animateHeader = false
        )
    }

    // Without categories the item list gets its own top padding
    private fun updateCategoryPadding(isCategoryEmpty: Boolean) {
        binding.rvZigzinItems.apply {
            if (isCategoryEmpty) {
                updatePadding(top = resources.getDimensionPixelSize(R.dimen.zigzin_categorized_item_top_padding))
            } else {
                updatePadding(top = 0)
            }
            // Clipping is on only with the extra padding. With categories shown, items can draw
            // into the top edge of the list.
            clipToPadding = !isCategoryEmpty
        }
    }

    private fun onGoodsClicked(goods: GoodsGridItem) {
        // Opens the product detail for the card's goods, then logs a click with the card's grid
        // position and server log.
        val goodsModel = goods.domainStateHolder.goodsCard.goods
        openProductDetail(ProductDetailNavigator.create(goodsModel))
        logClick(
            navigation,
            LogObject.Product(
                goodsModel.catalogProductId
            ).toLogObject(index = goods.goodsPosition),
            goods.domainStateHolder.goodsCard.serverLog
        )
    }

    private fun onGoodsSaveClicked(save: GoodsGridItem.BookmarkTap) {
        // The extra data starts empty, takes the card's server log when there is one, and then the
        // grid index. The toggle is decided in showSavedProductMessage.
        val productCard = save.data
        val extraData = logExtraDataOf()
        save.data.serverLog?.let { log -> extraData.putAll(log) }
        extraData[ExtraKey.OBJECT_IDX] = save.goodsPosition
        showSavedProductMessage(productCard, extraData)
    }

    private fun openNormalBanner(banner: BannerItem.BannerItemEvent) {
        // A missing landing URL becomes an empty string. The log then carries banner type
        // "normal", any server log, and the banner's index data.
        openUrl(navigation, banner.model.bannerItem.landingUrl.orEmpty())
        val logExtraData: HashMap<LogExtraKey, Any> = this.getLogExtraData().apply {
            put(LogParam.BANNER_TYPE, "normal")
            banner.model.bannerItem.log?.let { put(LogParam.SERVER_LOG, it) }
            putAll(
                banner.model.logIndex.toDataLog()
            )
        }
        logClick(
            navigation,
            LogObject.Banner(banner.model.bannerItem.id).toLogObject(index = banner.model.bannerItem.groupPosition),
            logExtraData
        )

    }

    /**
     * Logs an impression with the same keys as a normal banner click, but without a banner type.
     */
    private fun logBannerView(banner: BannerItem.BannerLayoutInfo) {
        val logExtraData: HashMap<LogExtraKey, Any> = this.getLogExtraData().apply {
            banner.model.bannerItem.log?.let { put(LogParam.SERVER_LOG, it) }
            putAll(
                banner.model.logIndex.toDataLog()
            )
        }
        logImpression(
            navigation,
            LogObject.Banner(
                banner.model.bannerItem.id
            ).toLogObject(index = banner.model.bannerItem.groupPosition),
            logExtraData
        )
    }

    private fun showInfo(info: Info) {
        UxInfoDialog.show(
            this,
            info.title,
            info.description
        )
    }

    private fun onCheckButtonClicked(tap: FilterItemModel.DefaultItemModel.Tap) {
        // The string id wins unless it is null or empty. For example, strId "" with id 12 gives
        // "12". The selection is toggled whether or not anything is logged.
        val id = tap.filter.strId?.takeIf { it.isNotEmpty() } ?: tap.filter.id.toString()
        // A click is logged only when the filter has a UBL object. IS_SELECTED is the opposite of
        // the current selection, which is the state after the toggle.
        tap.filter.ubl?.ublObject?.let { ublObject ->
            logClick(
                navigation,
                with(LogObject) { ublObject.toLogObject() },
                logExtraDataOf(
                    LogParam.IS_SELECTED to !tap.filter.selected
                ).apply {
                    tap.filter.ubl.serverLog?.let { serverLog ->
                        put(LogParam.SERVER_LOG, serverLog)
                    }
                }
            )
        }
        viewModel.toggleSelectedId(id)
    }

    /**
     * The chosen item's string id is used, or its numeric id when strId is null. An empty strId is
     * passed as it is, unlike the check-button path.
     */
    private fun showFilterSheet(data: List<Filter>) {
        UxSelectableItemDialog.show(
            this,
            data
        ) { item ->
            viewModel.setSortingId(item.strId ?: item.id.toString())
            // The sort click is logged with the log id derived from the same id that was just set.
            logClick(
                navigation,
                LogObject.Sort(
                    UxFilterType.getSortingLogIdFromStrId(item.strId ?: item.id.toString())
                ).toLogObject()
            )
        }
    }

    /**
     * Extra data is built from the category map, the banner's index data, the event's log data,
     * and last the server log. Because putAll overwrites, a later source wins on a shared key.
     */
    private fun openBannerWithLog(event: BannerItem.BannerItemState) {
        openUrl(navigation, event.model.bannerItem.landingUrl.orEmpty())
        val logExtraData: HashMap<LogExtraKey, Any> = this.getLogExtraData().apply {
            putAll(event.model.logIndex.toDataLog())
            putAll(event.logData)
        }
        event.model.bannerItem.serverLog?.let { log -> logExtraData.putAll(log) }
        logClick(
            navigation,
            LogObject.Banner(event.model.bannerItem.id).toLogObject(index = event.model.bannerItem.groupPosition),
            logExtraData
        )
    }

    /**
     * Uses the same merge order as openBannerWithLog, so the server log overrides the earlier
     * keys.
     */
    private fun logEtcBanner(banner: BannerItem.BannerItemSpec) {
        val logExtraData: HashMap<LogExtraKey, Any> = this.getLogExtraData().apply {
            putAll(banner.model.logIndex.toDataLog())
            putAll(banner.logData)
        }
        banner.model.bannerItem.serverLog?.let { log -> logExtraData.putAll(log) }
        logImpression(
            navigation,
            LogObject.Banner(banner.model.bannerItem.id).toLogObject(index = banner.model.bannerItem.groupPosition),
            logExtraData
        )

    }

    /**
     * The same path as a normal banner, except the banner type is "full_width".
     */
    private fun openFullWidthBanner(event: BannerItem.BannerItemEvent) {
        openUrl(navigation, event.model.bannerItem.landingUrl.orEmpty())
        val logExtraData: HashMap<LogExtraKey, Any> = this.getLogExtraData().apply {
            put(LogParam.BANNER_TYPE, "full_width")
            event.model.bannerItem.log?.let { put(LogParam.SERVER_LOG, it) }
            putAll(
                event.model.logIndex.toDataLog()
            )
        }
        logClick(
            navigation,
            LogObject.Banner(event.model.bannerItem.id).toLogObject(index = event.model.bannerItem.groupPosition),
            logExtraData
        )

    }

    /**
     * Opens the ad banner list for the tapped group and logs nothing here.
     */
    private fun onAdBannerClicked(tap: BannerUiModel.Navigation) {
        AdBannerListActivity.start(
            this,
            tap.group,
            true
        )
    }

    /**
     * The view model gets the string id, or "" when it is null. The click log falls back to the
     * numeric id instead.
     */
    private fun onFilterChanged(data: Filter) {
        viewModel.selectSubCategory(
            data.strId.orEmpty()
        )
        logClick(
            navigation,
            LogObject.Category(
                data.strId ?: data.id.toString()
            ).toLogObject(index = data.position)
        )
    }

    /**
     * The first OneDayDeliveryUIModel in the current list is the sticky header. The result is -1
     * when there is none, and then the header binding returns null.
     */
    private fun getHeaderPosition(): Int {
        return uxListAdapter.currentList.indexOfFirst {
            it is OneDayDeliveryUIModel
        }
    }

    private fun showSavedProductMessage(
        goods: UxGoodsCard,
        logExtraData: HashMap<LogExtraKey, Any>? = null
    ) {
        // Acts as a toggle. An already saved product is removed. Otherwise it is saved, and saving
        // also gets the fragment manager.
        if (goods.goods.isSavedProduct) {
            removeSavedProduct(
                binding.root,
                navigation,
                goods.goods,
                logExtraData
            )
        } else {
            saveProduct(
                supportFragmentManager,
                binding.root,
                navigation,
                goods.goods,
                logExtraData
            )
        }
    }

    /**
     * Builds the launch intent. The private keys here are the same ones the lazy fields read back.
     */
    companion object Launcher {
        private const val SUB_CATEGORY_ID_EXTRA_KEY = "EXTRA_SUB_CATEGORY_ID"
        private const val TITLE_EXTRA_KEY = "EXTRA_TITLE"
        private const val CATEGORY_EXTRA_KEY = "EXTRA_CATEGORY_ID"
        /**
         * These ids are fixed so that onOptionsItemSelected can tell the two added menu items
         * apart.
         */
        private const val SEARCH_MENU_ID = 0
        private const val ZPAY_CART_MENU_ID = 1

        @JvmStatic
        fun start(
            context: Context?,
            categoryId: String,
            title: String,
            subCategory: String? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            // With a null context, nothing is started.
            context?.startActivity(
                createIntent(
                    context,
                    categoryId,
                    subCategory,
                    title,
                    transitionType
                )
            )
        }

        fun createIntent(
            context: Context?,
            categoryId: String,
            subCategory: String?,
            title: String,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            return Intent(context, ZigzinCategorizedItemsActivity::class.java).apply {
                // The transition type goes under its own key, separate from the private keys
                // above.
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(TITLE_EXTRA_KEY, title)
                putExtra(CATEGORY_EXTRA_KEY, categoryId)
                // A null sub-category is stored as null, so subCategoryId reads back null.
                putExtra(SUB_CATEGORY_ID_EXTRA_KEY, subCategory)
            }
        }
    }
}
