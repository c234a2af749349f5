/*
 * Hosts a shop's home screen. It reads the shop id, domain, category, sort and product id from the
 * launch intent and hands them to a Koin-built StoreHomeViewModel. Each time that view model
 * publishes store info, it swaps in one of two shop fragments. An anonymous handler on the
 * promotion gauge bar works with setHeaderBottomMargin to keep the visible fragment's header view
 * clear of the bar, to log the bar's impression once, and to hide the view model's floating button
 * while the bar shows. Toolbar icons are tinted from statusBarColorRes and redrawn through
 * invalidateOptionsMenu when the color, the cart count or the search visibility changes. Back
 * presses, swipes and logging lookups are passed to whichever fragment is currently visible.
 */
package com.dordedor.zigzag.presentation.ui.store_home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.PromotionGaugeBarBindingBase as StoreHomeActivityBinding
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.domain.model.store_home.StoreHomeTheme
import com.dordedor.zigzag.domain.model.store_home.toZigzagTheme
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.GaugeBarInfoUIModelImpl
import com.dordedor.zigzag.presentation.model.StoreHomeInfoUIModel
import com.dordedor.zigzag.presentation.ui.common.navigation.behavior.ScrollToTopBehavior
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.ui.store_home.new_store_home.NewStoreHomeFragment
import com.dordedor.zigzag.presentation.ui.store_home.selected.SelectedStoreHomeFragment
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.reapplyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.util.showSnackbar
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.service.gauge_bar.GaugeBarStateManager
import com.dordedor.zigzag.service.gauge_bar.view.GaugeBarView
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.VisibilityTracker
import com.dordedor.zigzag.util.applyIconTheme
import com.dordedor.zigzag.util.setIconColor
import com.dordedor.zigzag.util.showIconBadge
import com.dordedor.zigzag.util.setNavigationIconTint
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.ButtonAction
import app.analytics.LogObject as LogObjectEvent
import app.analytics.LogParam
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import performance.trace.TraceHandle as StartupTrace
import performance.trace.StartupTraceType
import performance.trace.StartupTraces
import java.util.HashMap

class StoreHomeActivity :
    ZigZagBaseActivity(),
    MarketingAware,
    BackPressHandler,
    SwipeGestureListener.SwipeListener {
    private lateinit var binding: StoreHomeActivityBinding

    /**
     * Set at the very start of onCreate, before super, and stopped in onAttachedToWindow, so it
     * spans screen creation up to window attachment; it stays null if the window attaches without
     * onCreate having run.
     */
    private var trace: StartupTrace? = null

    private val marketingService: MarketingEvents by inject()

    private val cartService: CartService by inject()
    /**
     * The four Koin parameters are passed in this order: a ShopIdentifier built from the intent,
     * then category id, sort id and product id. Category and sort fall back to -1 when their extra
     * is absent.
     */
    private val viewModel: StoreHomeViewModel by viewModel {
        parametersOf(
            ShopIdentifier(shopId, shopMainDomain),
            intent?.getIntExtra(EXTRA_CATEGORY_ID, -1),
            intent?.getIntExtra(EXTRA_SORT_ID, -1),
            intent?.getStringExtra(EXTRA_PDP_PRODUCT_ID),
        )
    }
    /**
     * Both values become an empty string when the extra is missing, so the view model and
     * fragments always get a non-null id.
     */
    private val shopId: String by lazy { intent?.getStringExtra(EXTRA_SHOP_ID) ?: "" }
    private val shopMainDomain: String by lazy { intent?.getStringExtra(EXTRA_SHOP_MAIN_DOMAIN) ?: "" }
    /**
     * Built on a main-looper Handler. Its callback reaches back into this same lazy instance to
     * call track with the activity, and onResume and onPause pair start with stop.
     */
    private val visibilityTracker: VisibilityTracker by lazy {
        VisibilityTracker(Handler(Looper.getMainLooper())) {
            visibilityTracker.track(this)
        }
    }

    /**
     * Drives the tint of the up arrow, cart and search icons in onPrepareOptionsMenu; fragments
     * change it through updateStatusBarColor.
     */
    @ColorRes
    private var statusBarColorRes = R.color.color_semantic_icon_strong

    /**
     * Lazy because it reads binding.vPromotionGauge. It must not be touched before onCreate
     * assigns binding, or the lateinit access throws. The last lambda lets the manager route a
     * back press through this activity's handleBackPressed.
     */
    private val gaugeBarStateManager by lazy {
        GaugeBarStateManager(
            binding.vPromotionGauge,
            get(),
            viewModel,
            { GaugeBarInfoUIModelImpl.create(it, get<ResourceProvider>()) },
            { handleBackPressed() },
        )
    }

    private val swipeGestureListener by lazy {
        GestureDetectorCompat(this, SwipeGestureListener(this))
    }

    /**
     * The gauge state manager itself acts as the gesture listener, so every touch event that
     * dispatchTouchEvent passes here reaches it.
     */
    private val gaugeSwipeListener by lazy {
        GestureDetectorCompat(this, gaugeBarStateManager)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        trace?.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        trace = StartupTraces.createTrace(StartupTraceType.SHOP_DETAIL)
        super.onCreate(savedInstanceState)
        // The binding must exist before setupView, observeViewModel and the gauge manager run,
        // because all three read its views. Refresh comes last, so its first result lands on
        // observers that are already registered.
        binding =
            DataBindingUtil
                .setContentView<StoreHomeActivityBinding>(this, R.layout.store_home_activity)
                .apply {
                    lifecycleOwner = this@StoreHomeActivity
                    viewModel = this@StoreHomeActivity.viewModel
                }
        setupView()
        observeViewModel()
        gaugeBarStateManager.attachLifecycle(lifecycle)
        this.viewModel.refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // A null LiveData value counts as hidden. Menu order places search first when it shows:
        // with search visible, search gets order 1 and cart gets 2; without it, cart alone gets 1.
        val showSearchOption = viewModel.searchButtonVisible.value ?: false
        var cartOrder = 1
        if (showSearchOption) {
            menu
                .add(0, MENU_SEARCH_ID, 1, R.string.search)
                .setIcon(R.drawable.icon_search_bold_32)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            cartOrder = 2
        }
        menu
            .add(0, MENU_CART_ID, cartOrder, R.string.zpay_cart)
            .setIcon(
                CountBadgeDrawable(this, R.drawable.icon_shoppingbag_bold_32),
            ).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_CART_ID -> {
                ZpayBrowserActivity.open(this, ZpayLaunchType.CartLaunch())
                AnalyticsLogger.logObjectView(
                    navigation,
                    LogObjectEvent.createEvent(LogObjectEvent.Button(ButtonAction.CART)),
                )
                return true
            }

            MENU_SEARCH_ID -> {
                startSearchFromShop()
                AnalyticsLogger.logObjectView(
                    navigation,
                    LogObjectEvent.createEvent(LogObjectEvent.Button(ButtonAction.SEARCH_ICON)),
                )
                return true
            }

            android.R.id.home -> {
                finishScreen()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // This runs again after every invalidateOptionsMenu. A new status bar color, cart count or
        // theme shows only once the menu is invalidated.
        val iconColor = ContextCompat.getColor(this, statusBarColorRes)

        findViewById<Toolbar>(R.id.toolbar).setNavigationIconTint(iconColor)
        menu.findItem(MENU_CART_ID)?.apply {
            setIconColor(iconColor)
            showIconBadge(viewModel.getCartCount())
            // The shop theme, if any, is applied after the plain tint and badge, and only once
            // store info has loaded.
            viewModel.storeHomeInfo.value
                ?.shopInfo
                ?.theme
                ?.toZigzagTheme()
                ?.let { applyIconTheme(it) }
        }
        menu.findItem(MENU_SEARCH_ID)?.setIconColor(iconColor)
        return super.onPrepareOptionsMenu(menu)
    }

    fun onCreateTrace() {}

    override fun onPause() {
        super.onPause()
        visibilityTracker.stop(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.visitStore()
        viewModel.refreshAllSavedShopAlarmsDisabledIfNotificationChanged()
        visibilityTracker.start(this)
    }

    /**
     * Both detectors see each event before normal dispatch. Their return values are ignored, so
     * child views still receive every touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            gaugeSwipeListener.onTouchEvent(it)
            swipeGestureListener.onTouchEvent(it)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Every finish logs a BACK button event, including the one finishScreen makes before it calls
     * logBack.
     */
    override fun finish() {
        super.finish()
        AnalyticsLogger.logObjectView(
            navigation,
            LogObjectEvent.createEvent(LogObjectEvent.Button(ButtonAction.BACK)),
        )
    }

    /**
     * Only the first visible fragment is asked. The result is false when no fragment is visible or
     * when that fragment is not a BackPressHandler.
     */
    override fun handleBackPressed(): Boolean =
        (supportFragmentManager.fragments.find { fragment -> fragment.isVisible } as? BackPressHandler)?.handleBackPressed() ?: false

    /**
     * Swiping up hides the visible fragment's header and swiping down shows it again. Fragments
     * that do not implement StoreHomeHeaderView ignore both.
     */
    override fun onSwipeUp() {
        (visibleFragment() as? StoreHomeHeaderView)?.setHeaderVisible(false)
    }

    override fun onSwipeDown() {
        (visibleFragment() as? StoreHomeHeaderView)?.setHeaderVisible(true)
    }

    /**
     * The next four getters take the visible fragment's logging values and fall back to the base
     * activity when no ZigZagSupportFragment is visible.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? = visibleFragment()?.logExtraData ?: super<ZigZagBaseActivity>.getLogExtraData()

    override fun getNavigationName(): NavigationName2 = visibleFragment()?.navigationName ?: super.getNavigationName()

    override fun getNavigation(): LogNavigation = visibleFragment()?.navigation ?: super<ZigZagBaseActivity>.getNavigation()

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? = visibleFragment()?.navigationSub ?: super<ZigZagBaseActivity>.getNavigationSub()

    /**
     * Unlike the getters above, this one has no fallback: it returns null unless the visible
     * fragment is MarketingAware.
     */
    override fun getMarketingExtraData(): Map<LogExtraKey, Any?>? =
        (visibleFragment() as? MarketingAware)?.getMarketingExtraData()

    fun refreshRootInsets() {
        binding.root.reapplyEdgeToEdgeInsets()
    }

    /**
     * Stores the color and invalidates the menu, so onPrepareOptionsMenu re-tints all toolbar
     * icons with it.
     */
    fun updateStatusBarColor(
        @ColorRes colorRes: Int,
    ) {
        statusBarColorRes = colorRes
        invalidateOptionsMenu()
    }

    // Lifts the visible fragment's header view above the gauge bar while the bar is shown.
    fun setHeaderBottomMargin(
        bottomMargin: Int = binding.vPromotionGauge.measuredHeight,
        visible: Boolean = binding.cvGaugeBarContainer.visibility == View.VISIBLE,
    ) {
        // Example: with the bar visible, a gauge height of 120px and a floating margin that
        // resolves to 16px give a header margin of 136px. With the bar hidden, the margin is the
        // fixed scroll-to-top spacing, whatever height was passed.
        val floatingViewMarginBottom = resolveDimensionPixelSize(R.dimen.gauge_bar_floating_view_margin_bottom)
        val fixedMarginBottom = resolveDimensionPixelSize(R.dimen.scroll_to_top_button_bottom_spacing)
        (supportFragmentManager.fragments.find { fragment -> fragment.isVisible } as? StoreHomeHeaderView)?.getHeaderView()?.let {
            // The cast is unchecked, so the header view must be a direct child of a
            // CoordinatorLayout.
            val layoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.bottomMargin =
                if (visible) {
                    bottomMargin + floatingViewMarginBottom
                } else {
                    fixedMarginBottom
                }
            (layoutParams.behavior as? ScrollToTopBehavior)?.setAdditionalHiddenOffsetY(it, layoutParams.bottomMargin)
            it.layoutParams = layoutParams
        }
    }

    /**
     * Picks the first visible fragment in the manager's list. It returns null when none is visible
     * or when that fragment is not a ZigZagSupportFragment.
     */
    private fun visibleFragment(): ZigZagSupportFragment? = supportFragmentManager.fragments.find { fragment -> fragment.isVisible } as? ZigZagSupportFragment

    fun startSearchFromShop() {
        // Before store info loads, the prefilled keyword is empty and tagShopId is null, while the
        // tag still carries the shop id from the intent.
        val shopName = viewModel.storeHomeInfo.value?.shopInfo?.name.orEmpty()
        val textInput = IntegratedSearchActivity.TextInfo(text = shopName)

        IntegratedSearchActivity.startWithKeyword(
            activity = this,
            pageId = SearchPageId.SRP_SHOP.id,
            tag = shopId,
            tagShopId = viewModel.storeHomeInfo.value?.shopInfo?.brandId,
            textInfo = textInput,
        )
    }

    /**
     * Reached only through the toolbar up button.
     */
    private fun finishScreen() {
        finish()
        marketingService.logBack(this)
    }

    private fun setupView() =
        binding.run {
            root.applyEdgeToEdgeInsets()
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
                setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
                setHomeActionContentDescription(R.string.navigation_back)
            }

            // The flag lives in this handler object, so the gauge impression is logged at most
            // once per activity instance, however often the bar toggles.
            vPromotionGauge.floatingViewHandler = (
                object : GaugeBarView.FloatingViewHandler {
                    private var impressionLogged: Boolean = false

                    override fun isImpressionLogged(): Boolean = impressionLogged

                    override fun setImpressionLogged(logged: Boolean) {
                        impressionLogged = logged
                    }

                    override fun onFloatingViewHeightChanged(height: Int) {
                        setHeaderBottomMargin(height, cvGaugeBarContainer.visibility == View.VISIBLE)
                    }

                    override fun onButtonClick(button: ButtonElement) {
                        button.run {
                            // Clicks without a landing URL do nothing. When there is a URL, an
                            // event is logged only if the UBL object converts to a log object; the
                            // server log is attached when present and otherwise the data map is
                            // null.
                            landingUrl?.let { url ->
                                this@StoreHomeActivity.openUrlWithNavigation(navigation, url)
                                ubl?.ublObject?.let {
                                    with(LogObjectEvent) { it.fromUxObject() }?.run {
                                        val dataMap =
                                            button.ubl?.serverLog?.let { serverLog ->
                                                createParamMap(LogParam.SERVER_LOG to serverLog)
                                            }
                                        AnalyticsLogger.logObjectEventWithData(navigation, this, dataMap)
                                    }
                                }
                            }
                        }
                    }

                    override fun onFloatingViewVisibilityChanged(visible: Boolean) {
                        // The margin is recomputed before the impression check, with the gauge's
                        // current measured height.
                        setHeaderBottomMargin(vPromotionGauge.measuredHeight, visible)
                        if (visible && isImpressionLogged().not()) {
                            setImpressionLogged(true)
                            vPromotionGauge.getImpressionLogObject()?.let { logObject ->
                                AnalyticsLogger.logNavigationObjectWithData(
                                    navigation,
                                    logObject,
                                    vPromotionGauge.getImpressionLogExtraData(),
                                )
                            }
                        }

                        // The floating button is hidden while the gauge bar shows and released
                        // when the bar goes away.
                        this@StoreHomeActivity.viewModel.setFloatingButtonHidden(!visible)
                    }
                }
            )
        }

    private fun observeViewModel() =
        viewModel.run {
            storeHomeInfo.observe(this@StoreHomeActivity) { storeHomeInfo ->
                renderStoreHome(storeHomeInfo)
            }
            errorType.observe(this@StoreHomeActivity) { type ->
                renderError(this, type)
            }
            resultMessage.observe(this@StoreHomeActivity) { message ->
                showSnackbar(message!!)
            }

            // Cart count changes, tied to the lifecycle, and search visibility both only
            // invalidate the menu; onCreateOptionsMenu and onPrepareOptionsMenu then read the new
            // values.
            cartService.collectCartCount(lifecycle) { invalidateOptionsMenu() }
            searchButtonVisible.observe(this@StoreHomeActivity) { invalidateOptionsMenu() }
        }

    /**
     * Every emission replaces the fragment, even when the theme is unchanged. The SELECTED theme
     * gets SelectedStoreHomeFragment and any other theme gets NewStoreHomeFragment, both keyed by
     * the intent's shop id.
     */
    private fun renderStoreHome(storeHomeInfo: StoreHomeInfoUIModel) {
        val shopInfo = storeHomeInfo.shopInfo
        val theme = shopInfo.theme
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.fragmentContainer.id,
                if (theme == StoreHomeTheme.SELECTED) {
                    SelectedStoreHomeFragment.newInstance(shopId)
                } else {
                    NewStoreHomeFragment.newInstance(shopId)
                },
            ).commit()
    }

    private fun renderError(
        vm: StoreHomeViewModel,
        type: ErrorType?,
    ) {
        // A retry that calls refresh is offered for every type except NOT_RETRYABLE, and that
        // includes a null type.
        binding.errorView.setStatus(
            type,
            if (type != ErrorType.NOT_RETRYABLE) {
                { vm.refresh() }
            } else {
                null
            },
        )
    }

    companion object {
        const val EXTRA_SHOP_ID = "EXTRA_SHOP_ID"
        const val EXTRA_SHOP_MAIN_DOMAIN = "EXTRA_SHOP_MAIN_DOMAIN"
        const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        const val EXTRA_PDP_PRODUCT_ID = "EXTRA_PDP_PRODUCT_ID"
        const val EXTRA_SORT_ID = "EXTRA_SORT_ID"
        /**
         * These menu ids are shared by add, findItem and onOptionsItemSelected, so they must stay
         * distinct.
         */
        const val MENU_CART_ID = 1
        const val MENU_SEARCH_ID = 2

        /**
         * Category and sort default to null. The product id is stored under the PDP extra that the
         * view model later receives.
         */
        fun buildIntent(
            context: Context,
            shopId: ShopIdentifiable,
            categoryId: Int? = null,
            sortId: Int? = null,
            productId: String? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ): Intent =
            Intent(context, StoreHomeActivity::class.java)
                .putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                .putExtra(EXTRA_SHOP_ID, shopId.shopId)
                .putExtra(EXTRA_SHOP_MAIN_DOMAIN, shopId.mainDomain)
                .putExtra(EXTRA_CATEGORY_ID, categoryId)
                .putExtra(EXTRA_PDP_PRODUCT_ID, productId)
                .putExtra(EXTRA_SORT_ID, sortId)

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            shopIdentifiable: ShopIdentifiable,
            source: String? = null,
            activityLauncher: ActivityResultLauncher<Intent>? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ) {
            // The source is sent as the product id, and category and sort are left unset. With a
            // launcher, the intent goes through it so the caller can receive a result; otherwise
            // the context starts it directly.
            val intent = buildIntent(context, shopIdentifiable, productId = source, transitionType = transitionType)
            if (activityLauncher != null) {
                activityLauncher.launch(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
