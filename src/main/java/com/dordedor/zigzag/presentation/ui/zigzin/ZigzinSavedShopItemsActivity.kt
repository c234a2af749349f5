/*
 * Shows the saved items of one shop: a horizontal category strip above a six-column grid of goods,
 * both fed by a view model built from the shop id in the launch intent. onCreate binds the layout,
 * registers the impression observer, wires the views and then the observers, and only then asks
 * the view model to refresh. Clicks from both adapters are routed by item type to view model calls
 * (category, sorting, selection toggle, pagination reset), to analytics events, and to product
 * detail or saving. The grid follows the view model's async state: loading clears it, success
 * submits the list and restarts impression tracking, and failure clears it and shows an error
 * view. A cart menu item shows the cart count badge and the theme, and is redrawn whenever the
 * cart count or the theme state emits.
 */
package com.dordedor.zigzag.presentation.ui.zigzin

import com.pelribex.logger.ks_log.NavigationName2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.databinding.ZigzinSavedShopItemsActivityBinding
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxFilterType
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.CountModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel as GoodsGridItem
import com.dordedor.zigzag.presentation.model.SelectionAndSortingUiModel
import com.dordedor.zigzag.presentation.model.TextAndSortingUiModel
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.ui.common.category.CategoryAdapter
import com.dordedor.zigzag.presentation.ui.common.check_button.FilterItemModel
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration
import com.dordedor.zigzag.presentation.ui.common.decoration.RecommendCategoryListItemDecoration
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxSelectableItemDialog
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.applyIconTheme
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.showIconBadge
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogNavigation as INavigation
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import kotlin.jvm.JvmStatic

class ZigzinSavedShopItemsActivity : ZigZagBaseActivity() {
    /**
     * Injected through Koin and resolved on first access; used for the menu badge and the cart
     * count observer.
     */
    private val cartService: CartService by
        inject()
    /**
     * Read from the intent on first use; if the extra is missing it falls back to an empty string.
     */
    private val screenTitle: String by lazy {
        readTitleExtra()
    }
    /**
     * Read from the intent on first use; it feeds both the view model parameters and every log
     * event of this page.
     */
    private val shopId: String by lazy {
        readShopIdExtra()
    }

    override fun getNavigationName(): NavigationName2 = PageName.ZIGZIN_SAVED_SHOP_ITEMS
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = createParamMap(LogParam.SHOP_ID to this.shopId)

    /**
     * Reading shopId here forces the lazy intent read, so the view model is always built with the
     * launch shop id.
     */
    private fun createShopParams(): ParametersHolder =
        parametersOf(this.shopId)

    private fun readShopIdExtra(): String =
        intent.getStringExtra(SHOP_ID_EXTRA_KEY)
            ?: ""

    private fun readTitleExtra(): String =
        intent.getStringExtra(TITLE_EXTRA_KEY) ?: ""

    /**
     * The order matters: binding must be assigned before initViews and initObservers touch the
     * lateinit field, and the first refresh comes last so the observers are already registered
     * when the states arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ZigzinSavedShopItemsActivityBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.zigzin_saved_shop_items_activity,
            )
        // Setting the lifecycle owner lets data-bound expressions on the model update while the
        // activity is active.
        binding.setLifecycleOwner(this)
        binding.setModel(this.viewModel)
        this.binding = binding
        // The observer is registered here, but its recycler view is only set at the end of
        // initViews.
        lifecycle.addObserver(this.impressionTracker)
        this.initViews()
        this.initObservers()
        this.viewModel.refresh(false)
    }

    private fun initViews() {
        val root: View = this.binding.getRoot()
        root.applyEdgeToEdgeInsets()
        this.setSupportActionBar(this.binding.toolbar)
        this.setTitle(this.screenTitle)
        val supportActionBar: ActionBar? = this.getSupportActionBar()
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            supportActionBar.setHomeActionContentDescription(R.string.navigation_back)
        }
        // Category taps act only on Filter items; any other item type is ignored.
        val categoryItemBinding: DefaultItemBinding =
            object : DefaultItemBinding() {
                override fun onItemClicked(view: View, item: Any) {
                    if (item is Filter) {
                        handleFilterSelection(item)
                    }
                }
            }
        this.categoryAdapter = CategoryAdapter(categoryItemBinding)
        val recyclerView: RecyclerView = this.binding.recyclerView
        recyclerView.setAdapter(this.categoryAdapter)
        // With no item animator, list updates are applied without change animations.
        recyclerView.setItemAnimator(null)
        // Horizontal orientation, so categories scroll sideways in a single row.
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false))
        val context: Context = recyclerView.getContext()
        recyclerView.addItemDecoration(
            RecommendCategoryListItemDecoration(context),
        )
        // Grid taps are dispatched on the concrete item type, in this order; types not listed fall
        // through and are ignored.
        val uxItemBinding: DefaultItemBinding =
            object : DefaultItemBinding() {
                override fun onItemClicked(view: View, item: Any) {
                    when (item) {
                        is GoodsGridItem -> {
                            logGoodsClick(item)
                        }

                        is GoodsGridItem.BookmarkTap -> {
                            logSavedCardClick(item)
                        }

                        is TextAndSortingUiModel.SortingTap -> {
                            showFilterDialog(item.items)
                        }

                        is CountModel -> {
                            refreshSavedItems()
                        }

                        is FilterItemModel.DefaultItemModel.Tap -> {
                            handleSavedToggle(item)
                        }

                        is SelectionAndSortingUiModel.Tap.Sorting -> {
                            showFilterDialog(item.items)
                        }
                    }
                }
            }
        val lifecycle: Lifecycle = this.lifecycle
        val navigation: INavigation = this.navigation
        // The factory gives each nested recycler view that the adapter asks for its own
        // ImpressionTracker, and no shared view pool is supplied.
        this.uxListAdapter =
            UxListAdapter(
                uxItemBinding,
                lifecycle,
                navigation,
                createChildGoodsTracker = { trackedView -> createProductTracker(trackedView) },
                recycledViewPool = null,
            )
        val recyclerView2: RecyclerView = this.binding.secondaryRecyclerView
        recyclerView2.setAdapter(this.uxListAdapter)
        recyclerView2.setItemAnimator(null)
        // The grid has six spans and each item states its own width out of six, so an item
        // returning 3 fills half a row and one returning 6 fills the row. Every item in the
        // adapter must implement GridLayoutSpanSize, or this cast throws.
        val gridLayoutManager = GridLayoutManager(recyclerView2.getContext(), 6)
        gridLayoutManager.setSpanSizeLookup(
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    (uxListAdapter.itemAt(position) as GridLayoutSpanSize).getSpanSize(6)
            },
        )
        recyclerView2.setLayoutManager(gridLayoutManager)
        val context2: Context = recyclerView2.getContext()
        recyclerView2.addItemDecoration(
            ItemGridDecoration(
                context2,
                this.uxListAdapter,
                6,
            ),
        )
        // Each newly attached child reports its adapter position to setPageSize;
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) when the position is
        // unknown, and that value is passed on unchanged.
        recyclerView2.addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    val childAdapterPosition: Int = recyclerView2.getChildAdapterPosition(view)
                    viewModel.setPageSize(childAdapterPosition)
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                }
            },
        )
        // After every scroll the vertical offset decides whether the toolbar shadow is shown.
        recyclerView2.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    val offset: Int = recyclerView.computeVerticalScrollOffset()
                    setTopShadowVisible(offset)
                }
            },
        )
        val secondaryRecyclerView: RecyclerView = this.binding.secondaryRecyclerView
        // This tracker is tied to the grid and is driven by list submits and by onPause and
        // onResume; it stays null until this line runs.
        this.productTracker = ImpressionTracker(this, secondaryRecyclerView)
        this.impressionTracker.setRecyclerView(this.binding.secondaryRecyclerView)
    }

    private fun createProductTracker(recyclerView: RecyclerView): ImpressionTracker =
        ImpressionTracker(this, recyclerView)

    /**
     * The key is strId when it is non-null, otherwise the numeric id as text; the same key is
     * logged with the filter's position. Unlike handleSavedToggle, an empty strId is used as it is
     * here.
     */
    private fun handleFilterSelection(filter: Filter) {
        this.viewModel.selectCategory(filter.strId ?: filter.id.toString())
        val logKey: String =
            filter.strId
                ?: filter.id.toString()
        AnalyticsLogger.logObjectEventWithData(
            this.navigation,
            LogObject.Category2(logKey).buildEvent(index = filter.position),
        )
    }

    /**
     * Both null and empty strId fall back to the numeric id, so a filter with strId "" and id 12
     * is toggled as "12".
     */
    private fun handleSavedToggle(item: FilterItemModel.DefaultItemModel.Tap) {
        val filter: Filter = item.filter
        val strId: String? = filter.strId
        val idValue: String =
            if (strId != null &&
                strId.length !=
                0
            ) {
                strId
            } else {
                filter
                    .id
                    .toString()
            }
        // The event is logged only when both ubl and its ublObject exist. IS_SELECTED is the
        // negation of the current flag, so it records the state after the toggle, and the view
        // model is toggled whether or not anything was logged.
        val ubl = filter.ubl
        if (ubl != null) {
            val ublObject = ubl.ublObject
            if (ublObject != null) {
                val logObject =
                    with(LogObject) {
                        ublObject.fromUxObject()
                    }
                val paramMap: HashMap<LogExtraKey, Any> =
                    createParamMap(LogParam.IS_SELECTED to !filter.selected)
                val serverLog = ubl.serverLog
                if (serverLog != null) {
                    paramMap.put(LogParam.SERVER_LOG, serverLog)
                }
                AnalyticsLogger.logObjectEventWithData(
                    this.navigation,
                    logObject,
                    paramMap,
                )
            }
        }
        this.viewModel.toggleSelectedId(idValue)
    }

    /**
     * Server log entries are copied first and OBJECT_IDX is put afterwards, so the card position
     * replaces any value under that key from the server log.
     */
    private fun logSavedCardClick(item: GoodsGridItem.BookmarkTap) {
        val goodsCard: UxGoodsCard = item.data
        val logInfo: HashMap<LogExtraKey, Any> =
            createParamMap()
        val serverLog = item.data.serverLog
        if (serverLog != null) {
            logInfo.putAll(serverLog)
        }
        logInfo.put(ExtraKey.OBJECT_IDX, item.goodsPosition)
        this.showSavedFeedback(goodsCard, logInfo)
    }

    /**
     * Opens the product detail first, then logs the click with the catalog product id, the grid
     * position and the card's server log.
     */
    private fun logGoodsClick(item: GoodsGridItem) {
        val goods: GoodsModel = item.domainStateHolder.goodsCard.goods
        openProductDetail(
            ProductDetailNavigator.fromGoods(goods),
        )
        AnalyticsLogger.logObjectEventWithData(
            this.navigation,
            LogObject.Product2(goods.catalogProductId).buildEvent(index = item.goodsPosition),
            item.domainStateHolder.goodsCard.serverLog,
        )
    }

    /**
     * The dialog hands the picked filter back to onFilterDialogItemSelected.
     */
    private fun showFilterDialog(list: List<Filter>) {
        UxSelectableItemDialog.show(
            this,
            list,
        ) { filter ->
            onFilterDialogItemSelected(filter)
        }
    }

    /**
     * The sort id uses the same strId-or-id rule, and the logged value is that key mapped through
     * UxFilterType.getSortingLogIdFromStrId.
     */
    private fun onFilterDialogItemSelected(item: Filter) {
        this.viewModel.selectSortingId(item.strId ?: item.id.toString())
        val logKey: String =
            item.strId
                ?: item.id.toString()
        val sortingLog = UxFilterType.getSortingLogIdFromStrId(logKey)
        AnalyticsLogger.logObjectEventWithData(
            this.navigation,
            LogObject.Sort(sortingLog).buildEvent(),
        )
    }

    /**
     * Branches on the goods' current saved flag: saved goods go to launchSaveProductInScope, and
     * unsaved goods go to saveGoodsModel, which also receives the fragment manager.
     */
    private fun showSavedFeedback(
        goodsCard: UxGoodsCard,
        logInfo: HashMap<LogExtraKey, Any>? = null,
    ) {
        val isSaved: Boolean = goodsCard.goods.isSavedProduct
        if (isSaved) {
            SavedProductHelper.launchSaveProductInScope(
                this.binding.getRoot(),
                this.navigation,
                goodsCard.goods,
                logInfo,
            )
        } else {
            SavedProductHelper.saveGoodsModel(
                this.supportFragmentManager,
                this.binding.getRoot(),
                this.navigation,
                goodsCard.goods,
                logInfo,
            )
        }
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE, so an offset of 120 shows the shadow and an offset
     * of 0 hides it.
     */
    private fun setTopShadowVisible(offset: Int) {
        this.binding.tbShadow.setVisibility(
            (if (offset != 0) 0 else 8),
        )
    }

    /**
     * Public entry point; the count row tap also calls it to reset paging in the view model.
     */
    fun refreshSavedItems() {
        this.viewModel.resetPagination()
    }

    /**
     * Nullable because it is created in initViews, so every use goes through a safe call.
     */
    private var productTracker: ImpressionTracker? = null
    private lateinit var uxListAdapter: UxListAdapter

    private lateinit var binding: ZigzinSavedShopItemsActivityBinding

    private lateinit var categoryAdapter: CategoryAdapter

    /**
     * Created with the activity and added to the lifecycle in onCreate.
     */
    private val impressionTracker: MyGoodsStateObserver =
        MyGoodsStateObserver()

    /**
     * The Koin view model receives the shop id through createShopParams.
     */
    private val viewModel: ZigzinSavedShopItemsViewModel by
        viewModel { createShopParams() }

    /**
     * invalidateOptionsMenu triggers onPrepareOptionsMenu, which redraws the badge and the icon
     * theme.
     */
    override fun invalidateMenu() {
        this.invalidateOptionsMenu()
    }

    private fun refreshTracking() {
        this.productTracker?.restart()
    }

    /**
     * Cart count changes and theme emissions both invalidate the menu. flowWithLifecycle collects
     * only while the activity is at least STARTED, and collectLatest drops unfinished handling
     * when a newer theme value arrives.
     */
    private fun initObservers() {
        val cartService: CartService =
            this.cartService
        cartService.collectCartCount(this.lifecycle) {
            this@ZigzinSavedShopItemsActivity.invalidateMenu()
        }
        lifecycleScope.launch {
            viewModel.themeState
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    this@ZigzinSavedShopItemsActivity.invalidateOptionsMenu()
                }
        }
        this.viewModel.filters.observe(this) { list: List<Filter> ->
            updateCategoryList(list)
        }
        this.viewModel.savedShopItemsLiveData.observe(this) { state ->
            when (state) {
                // Loading clears the grid so stale items are not shown.
                AsyncState.Loading -> {
                    this.uxListAdapter.submitList(null)
                }

                is AsyncState.Success -> {
                    // The tracker is reset before the new list, and restarted only in the submit
                    // callback, once the diff has been applied to the adapter.
                    this.productTracker?.reset()
                    this.uxListAdapter.submitList(state.value) {
                        refreshTracking()
                    }
                    onScreenResumed()
                }

                is AsyncState.Failure -> {
                    this.productTracker?.reset()
                    this.uxListAdapter.submitList(null)
                    val errorView = this.binding.errorView
                    val throwable: Throwable = state.throwable
                    // A NoDataException shows its own action status, or ErrorType.SERVER when it
                    // has none; any other error gets an error state whose retry calls
                    // handleErrorRetry.
                    if (throwable is NoDataException) {
                        errorView.setStatus(throwable.action ?: ErrorType.SERVER)
                    } else {
                        errorView.setErrorState(throwable) {
                            handleErrorRetry(it)
                        }
                    }
                }
            }
        }
    }

    private fun updateCategoryList(list: List<Filter>) {
        this.categoryAdapter.submitList(list)
    }

    /**
     * The tapped view is not used; a retry simply repeats the initial refresh.
     */
    private fun handleErrorRetry(it: View) {
        this.viewModel.refresh(false)
    }

    /**
     * Both adapters are detached so the recycler views stop referring to them after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.binding.secondaryRecyclerView.setAdapter(null)
        this.binding.recyclerView.setAdapter(null)
    }

    /**
     * Pairs with onResume, which checks pending items on the same tracker.
     */
    override fun onPause() {
        super.onPause()
        this.productTracker?.resetLogger()
    }

    /**
     * The badge takes the cart count flow's current value and the theme state's current value at
     * the moment the menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val menuItem: MenuItem? = menu?.findItem(CART_MENU_ITEM_ID)
        if (menuItem != null) {
            menuItem.showIconBadge(
                this.cartService.getItemCountFlow().value,
            )
            menuItem.applyIconTheme(this.viewModel.themeState.value)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Adds the cart item with id 1; flag 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so the bag icon
     * always stays in the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuItem: MenuItem? =
            menu
                ?.add(
                    0,
                    CART_MENU_ITEM_ID,
                    0,
                    R.string.zpay_cart,
                )
        val icon: MenuItem? =
            menuItem?.setIcon(
                CountBadgeDrawable(this, R.drawable.icon_shoppingbag_bold_32),
            )
        if (icon != null) {
            icon.setShowAsActionFlags(2)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The cart item opens the Zpay browser on the cart, and home closes this screen; other items
     * are left to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            CART_MENU_ITEM_ID -> {
                ZpayBrowserActivity.start(this, ZpayLaunchType.CartLaunch())
                true
            }

            android.R.id.home -> {
                this.finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        this.productTracker?.checkPendingItems()
    }

    companion object {
        private const val TITLE_EXTRA_KEY: String = "EXTRA_TITLE"
        private const val SHOP_ID_EXTRA_KEY: String = "EXTRA_SHOP_ID"
        private const val CART_MENU_ITEM_ID: Int = 1

        /**
         * Stores the transition under "EXTRA_ACTIVITY_TRANSITION" along with the title and shop id
         * that the lazy fields read back; the default transition slides in from below and fades
         * out.
         */
        fun createIntent(
            context: Context?,
            shopId: String,
            title: String,
            transitionType: ScreenTransition =
                com.dordedor.zigzag
                    .presentation
                    .util
                    .ScreenTransition.EnterSlideUpExitFadeOut,
        ): Intent {
            val intent =
                Intent(context, ZigzinSavedShopItemsActivity::class.java)
            intent.putExtra(
                "EXTRA_ACTIVITY_TRANSITION",
                transitionType,
            )
            intent.putExtra(TITLE_EXTRA_KEY, title)
            intent.putExtra(SHOP_ID_EXTRA_KEY, shopId)
            return intent
        }

        /**
         * JvmStatic lets Java callers use it without Companion; a null context starts nothing.
         */
        @JvmStatic
        fun startActivity(
            context: Context?,
            shopId: String,
            title: String,
            transitionType: ScreenTransition =
                com.dordedor.zigzag
                    .presentation
                    .util
                    .ScreenTransition.EnterSlideUpExitFadeOut,
        ) {
            if (context != null) {
                context.startActivity(createIntent(context, shopId, title, transitionType))
            }
        }
    }
}
