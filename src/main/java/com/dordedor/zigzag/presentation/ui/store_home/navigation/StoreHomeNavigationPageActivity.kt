/*
 * Shows the category navigation list for one shop. The activity reads a shop id from its launch
 * intent and passes it to a view model. The view model's uiState flow decides whether the loading
 * spinner, the error view or the category RecyclerView is visible, and successful item lists go to
 * the adapter. Tapping a row opens its link and logs an event, and a ViewHolderTracker logs rows
 * as they become visible. A cart-count subscription invalidates the options menu so the cart badge
 * is redrawn, while SpacingItemDecoration reserves and paints the gaps between rows.
 */
package com.dordedor.zigzag.presentation.ui.store_home.navigation

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.StoreHomeNavigationPageBinding
import com.dordedor.zigzag.databinding.UxStoreHomeCustomCategoryBinding
import com.dordedor.zigzag.databinding.ViewUxItemStoreHomeCategoryListTypeBinding
import com.dordedor.zigzag.presentation.binding.ProductClickHandler
import com.dordedor.zigzag.presentation.model.StoreCategoryListTypeUiModel
import com.dordedor.zigzag.presentation.model.StoreCustomCategoryUiModel
import com.dordedor.zigzag.presentation.ui.component.UxViewHolder
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.util.showIconBadge
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogObject as EventLogObject
import app.analytics.LogParam
import app.analytics.PageName
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tracking2.StatsEvents
import tracking2.ViewTrackable
import java.util.HashMap

class StoreHomeNavigationPageActivity : ZigZagBaseActivity() {
    override fun getNavigationName(): NavigationName2 = PageName.SHOP_NAVIGATION_PAGE
    /**
     * Reads the lazy shopId, so the log parameter is an empty string when the intent carried no
     * shop id.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> = createParamMap(LogParam.SHOP_ID to shopId)

    private lateinit var binding: StoreHomeNavigationPageBinding

    /**
     * The view model is built on first access with shopId as its constructor parameter; that first
     * access is in onCreate's binding setup, once the intent is available.
     */
    private val viewModel: StoreHomeNavigationPageViewModel by viewModel { parametersOf(shopId) }
    /**
     * orEmpty turns a missing extra into an empty id, so shopId is never null.
     */
    private val shopId by lazy { intent.getStringExtra(SHOP_ID_EXTRA).orEmpty() }
    private val cartService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CartService>() }
    /**
     * The adapter is lazy because it refers to viewTrackingCallback, which is declared further
     * down. It is first used in setupViews, after all properties have been initialized.
     */
    private val adapter by lazy {
        UxListAdapter(
            ItemClickListener(),
            lifecycle,
            navigation,
            impressionTracker = viewTrackingCallback,
            createChildGoodsTracker = { recyclerView -> ImpressionTracker(this, recyclerView) }
        )
    }
    /**
     * Built on first use in setupViews, because its fields resolve colors and dimensions from the
     * activity.
     */
    private val itemDecoration by lazy { SpacingItemDecoration() }

    /**
     * Stays null until the end of onCreate; every restartTracking call goes through ?. and does
     * nothing before then.
     */
    private var viewTracker: ViewHolderTracker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<StoreHomeNavigationPageBinding>(
            this,
            R.layout.store_home_navigation_page_activity
        ).also {
            // Makes the layout's bound expressions follow this activity's lifecycle, with the view
            // model exposed as navigationState.
            it.lifecycleOwner = this
            it.navigationState = viewModel
        }

        // setupViews must run before observeData so the RecyclerView already has its adapter when
        // the first list is submitted.
        setupViews()
        observeData()

        // Created last, after rvCategory has its adapter and decoration, and it reports visible
        // rows to viewTrackingCallback.
        viewTracker = ViewHolderTracker(binding.rvCategory, viewTrackingCallback)
    }

    /**
     * Logs an impression for each tracked row whose binding is one of the two category layouts.
     * Because let is inline, a null model makes return leave onTracked without logging.
     */
    private val viewTrackingCallback = object : StatsEvents {
        override fun onTracked(viewTrackable: ViewTrackable) {
            (viewTrackable as? UxViewHolder)?.let { viewHolder ->
                (viewHolder.binding as? ViewUxItemStoreHomeCategoryListTypeBinding)?.let { viewBinding ->
                    val item = viewBinding.listType ?: return
                    // The log index comes from the model's componentIndex, and the server-supplied
                    // log text is attached as a parameter.
                    AnalyticsLogger.logNavigationObjectWithData(
                        navigation,
                        EventLogObject.Category(item.name).create(index = item.logIndexProxy.logIndex.componentIndex),
                        createParamMap(LogParam.SERVER_LOG to item.log)
                    )
                }

                (viewHolder.binding as? UxStoreHomeCustomCategoryBinding)?.let { viewBinding ->
                    val item = viewBinding.category ?: return
                    AnalyticsLogger.logNavigationObjectWithData(
                        navigation,
                        EventLogObject.Category(item.name).create(index = item.logIndexProxy.logIndex.componentIndex),
                        createParamMap(LogParam.SERVER_LOG to item.log)
                    )
                }
            }
        }
    }

    private fun setupViews() {
        binding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
        }
        binding.rvCategory.apply {
            // With item animations off, each submitted list replaces rows without change
            // animations.
            itemAnimator = null
            adapter = this@StoreHomeNavigationPageActivity.adapter
            addItemDecoration(itemDecoration)
        }
    }

    /**
     * The first argument becomes the Category log name; callers pass the item's name. A null or
     * empty url makes the tap do nothing and log nothing.
     */
    private fun openShop(shopId: String, url: String?, index: Int, logText: String?) {
        if (!url.isNullOrEmpty()) {
            openUrlWithNavigation(navigation, url)
            AnalyticsLogger.logObjectEventWithData(
                navigation, EventLogObject.Category(shopId).create(index = index),
                createParamMap(LogParam.SERVER_LOG to logText)
            )
        }
    }

    private fun observeData() {
        // The local copy is what the retry lambda below captures.
        val viewModel = viewModel
        // Every cart-count emission invalidates the menu, which triggers onPrepareOptionsMenu to
        // redraw the badge.
        cartService.collectCartCount(lifecycle) { invalidateOptionsMenu() }

        lifecycleScope.launch {
            // Each state shows at most one of the three views. For example, Loading shows only
            // pbLoading, and Fail shows only errorView.
            viewModel.uiState.collectLatest { state ->
                binding.pbLoading.isGone = state !is StoreHomeNavigationPageViewModel.UiState.Loading
                binding.errorView.isGone = state !is StoreHomeNavigationPageViewModel.UiState.Fail
                binding.rvCategory.isGone = state !is StoreHomeNavigationPageViewModel.UiState.Success

                // The commit callback runs once the new list is applied, so tracking restarts
                // against the rows actually on screen.
                if (state is StoreHomeNavigationPageViewModel.UiState.Success) adapter.submitList(state.itemList) {
                    viewTracker?.restartTracking()
                } else if (state is StoreHomeNavigationPageViewModel.UiState.Fail) {
                    // The error view's retry action calls fetch on the view model, which is
                    // expected to emit a new state into the same flow.
                    binding.errorView.setErrorState(state.cause) { viewModel.fetch() }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The cart item uses id MENU_ZPAY_CART and order 1, and its badge drawable is always shown
        // in the toolbar.
        menu?.add(Menu.NONE, MENU_ZPAY_CART, 1, R.string.zpay_cart)
            ?.setIcon(CountBadgeDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            ?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens the cart in the Zpay browser. Both the cart and home branches fall through to
            // return true, meaning the selection was handled.
            MENU_ZPAY_CART -> ZpayBrowserActivity.launch(this, ZpayLaunchType.CartLaunch())
            android.R.id.home -> { finish() }
            else -> { return super.onOptionsItemSelected(item) }
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Takes the current value of the cart count flow and narrows it to Int for the badge.
        menu?.findItem(MENU_ZPAY_CART)?.showIconBadge(cartService.getItemCountFlow().value.toInt())
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Tracking restarts whenever the screen comes back to the foreground, so visible rows are
        // evaluated again.
        viewTracker?.restartTracking()
    }

    inner class ItemClickListener : ProductClickHandler {
        /**
         * Click payloads of any other type are ignored.
         */
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is StoreCategoryListTypeUiModel -> openShop(
                    item.name, item.linkUrl, item.logIndexProxy.logIndex.componentIndex, item.log
                )
                is StoreCustomCategoryUiModel -> openShop(
                    item.name, item.linkUrl, item.logIndexProxy.logIndex.componentIndex, item.log
                )
            }
        }
    }

    // Custom category lists get a full-width spacer below them; other items get an inset divider.
    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * The paint color and all three sizes are resolved once, when the decoration is
         * constructed.
         */
        private val dividerPaint = Paint().apply { color = ContextCompat.getColor(this@StoreHomeNavigationPageActivity, R.color.gray_100) }
        private val sideSpacing = resolveDimensionPixelSize(R.dimen.spacing_16)
        private val dividerHeight = resolveDimensionPixelSize(R.dimen.spacing_1)
        private val categorySpacing = resolveDimensionPixelSize(R.dimen.spacing_8)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val itemType = parent.adapter?.getItemViewType(position)
            // Only a bottom offset is reserved, so rows never get spacing above them or at their
            // sides.
            outRect.set(0, 0, 0,
                when (itemType) {
                    // Custom category lists reserve two spacing_8 dimensions below them, and
                    // onDraw fills both. With spacing_8 at 24px, 48px is reserved and a 48px
                    // band is drawn.
                    R.layout.view_ux_store_custom_category_list -> categorySpacing + resolveDimensionPixelSize(R.dimen.spacing_8)
                    else -> dividerHeight
                }
            )
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Inset dividers start after the list's start padding plus sideSpacing and end the
            // same distance before the right edge.
            val left = parent.paddingStart.toFloat() + sideSpacing
            val right = parent.width.toFloat() - parent.paddingEnd.toFloat() - sideSpacing

            val itemCount = parent.childCount
            // Only attached children are visited, so decoration is drawn just for rows currently
            // laid out.
            for (i in 0 until itemCount) {
                val view = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(view)
                val itemType = parent.adapter?.getItemViewType(position)
                val isCategoryItem = itemType == R.layout.view_ux_store_custom_category_list

                // The cast assumes each child uses RecyclerView.LayoutParams, as children laid out
                // by a RecyclerView do.
                val itemMargin = view.layoutParams as RecyclerView.LayoutParams
                val itemHeight = if (isCategoryItem) categorySpacing + resolveDimensionPixelSize(R.dimen.spacing_8) else dividerHeight
                // Drawing starts below the child's bottom margin, inside the offset area reserved
                // by getItemOffsets. For example, if spacing_1 resolves to 2px, a plain row ending
                // at 300 gets a band from 300 to 302.
                val y = view.bottom + itemMargin.bottomMargin.toFloat()
                c.drawRect(
                    if (isCategoryItem) 0f else left, y,
                    if (isCategoryItem) parent.width.toFloat() else right, y + itemHeight,
                    dividerPaint
                )
            }
        }
    }

    companion object {
        /**
         * The same id is used when the menu item is added, selected and badged.
         */
        private const val MENU_ZPAY_CART = 1
        /**
         * The key is shared by createIntent and the shopId property, so both must stay in sync.
         */
        private const val SHOP_ID_EXTRA = "EXTRA_SHOP_ID"

        /**
         * The transition is stored under a literal key that nothing else in this class reads.
         */
        fun createIntent(
            context: Context,
            shopId: String,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent =
            Intent(context, StoreHomeNavigationPageActivity::class.java).apply{
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(SHOP_ID_EXTRA, shopId)
            }

        /**
         * Starts the activity with the intent from createIntent; the default transition slides the
         * screen up and fades out the previous one.
         */
        fun start(
            context: Context,
            shopId: String,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            context.startActivity(createIntent(context, shopId, transitionType))
        }
    }
}
