/*
 * Runs the product detail screen: a fragment of top components and a tabbed pager of sub-pages sit
 * under a collapsing app bar, with a toolbar menu, bottom buttons and bottom banners. State comes
 * from PdpViewModel, whose LiveData and flows are observed in initObservers and pushed into views,
 * tabs, timers, marketing counters and analytics logs. User actions go out through three
 * coordinators for cart options, related items and saved products, which setupCoordinators wires
 * to each other. Order matters in onCreate: utmSource is read before the view model is first
 * touched, and binding is set before setupViews and initObservers because lazy helpers read it. A
 * promotion countdown and a scheduled-sale auto refresh are started from onStart and observers and
 * cancelled in onStop; off-screen logging web views are tracked until expired in onDestroy.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import app.analytics.BannerType
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogParam
import app.analytics.PageName
import app.analytics.StringValue
import app.analytics.LogObject as AnalyticsLogObject
import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import appbar.state.AppBarStateListener
import appbar.state.AppBarStateListener.AppBarState
import cloud.ixmerio.sdk.common.extension.screenHeight
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.PdpActivityBinding
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.domain.model.UxAction
import com.dordedor.zigzag.domain.model.pdp.PDPBeautyProductSummary
import com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.presentation.model.PdpTabUiModel
import com.dordedor.zigzag.presentation.model.RelatedItemListParamModel
import com.dordedor.zigzag.presentation.model.TabGroup
import com.dordedor.zigzag.presentation.ui.common.zpay.ZPayOptionManager
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.ui.pdp.child.PDPTabInfoFragment2
import com.dordedor.zigzag.presentation.ui.pdp.child.PDPTopComponentListFragment
import com.dordedor.zigzag.presentation.ui.pdp.component.subtab.PDPSubTabView
import com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel
import com.dordedor.zigzag.presentation.ui.review.common.coordinator.RelatedItemCartCoordinator
import com.dordedor.zigzag.presentation.ui.review.common.coordinator.SavedProductCoordinator
import com.dordedor.zigzag.presentation.ui.review.common.coordinator.ZpayOptionCoordinator
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.openUrlWithParams
import com.dordedor.zigzag.presentation.util.openMainSingleTop
import com.dordedor.zigzag.presentation.util.clearWebViewCache
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.OrderCountTracker
import com.dordedor.zigzag.service.ServerTimeService as ServerTime
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.service.marketing.pdpInfoToAirbridgeProduct
import com.dordedor.zigzag.service.scrollmision.ScrollGestureApi
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.PerformanceLogHelper
import com.dordedor.zigzag.util.VisibilityTracker
import com.dordedor.zigzag.util.applyIconTint
import com.dordedor.zigzag.util.createPermissionLauncher
import com.dordedor.zigzag.util.intentFlagsToString
import com.dordedor.zigzag.util.logFailure
import com.dordedor.zigzag.util.setIconColor
import com.dordedor.zigzag.util.showIconBadge
import com.dordedor.zigzag.webkit.ExternalLogWebView
import com.dordedor.zigzag.webkit.ZpayWebBridge
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.tti.TtiLogger
import event.ProductSavedEvent
import events.EventHub
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.pdp.RelatedItemInfo
import ui.scroll.PDPScrollBarController
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The web bridge hands related-item requests to onRelatedItems, gesture listeners are held for the
 * scroll API, and back handling is delegated to the visible child fragment.
 */
class PDPActivity : ZigZagBaseActivity(), MarketingAware, ZpayWebBridge.RelatedItemListener,
    ScrollGestureApi.GestureListenerHolder, BackPressHandler {

    private val cartService: CartService by inject()
    private val marketingTracker: MarketingEvents by inject()
    private val sessionManager: OrderCountTracker by inject()
    private val webViewService: NotificationManager2 by inject()

    /**
     * Its listener overrides no callback, so the events fed to it in dispatchTouchEvent trigger no
     * handling of their own here.
     */
    private val gestureDetector: GestureDetectorCompat by lazy { createGestureDetector(this) }
    /**
     * The view model is built on first access with catalogProductId and utmSource, so utmSource
     * has to be read from the intent before anything touches viewModel; onCreate does that on its
     * first line after super.
     */
    internal val viewModel: PdpViewModel by viewModel { parametersOf(catalogProductId, utmSource) }
    private val relatedItemListViewModel: RelatedItemListViewModel by viewModel()

    /**
     * Started in onCreate and cancelled in onDestroy; atfTracker completes it once its render
     * tracking reports done.
     */
    val ttiLogger: TtiLogger by lazy { createTtiLogger(this) }
    /**
     * Forwards each rendered above-the-fold item to atfTracker, but only while ttiLogger is not
     * yet completed, so renders after completion are dropped.
     */
    val atfExposureHandler: ResultCallback by lazy { createAtfExposureHandler(this) }
    val atfTracker: RenderTrackingIdManager by lazy { createAtfTracker(this) }
    val browsingType: BrowsingType by lazy { resolveBrowsingType(this) }
    /**
     * Lazy, so it keeps the value from the intent seen at first access; a later intent delivered
     * through onNewIntent does not change it. Falls back to an empty string when the extra is
     * missing.
     */
    val catalogProductId: String by lazy { resolveCatalogProductId(this) }

    /**
     * Copy-on-write because each web view removes itself from this list in its onExpire callback,
     * which can run while onDestroy is iterating the list; iteration works on a snapshot, so no
     * concurrent-modification error is thrown.
     */
    private val activeWebViews: CopyOnWriteArrayList<ExternalLogWebView> = CopyOnWriteArrayList()

    /**
     * Created with the activity; its granted flag is handed to webViewService, which
     * launchWebAction asked for the permission.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = this.createPermissionLauncher { granted ->
        webViewService.onPermissionResult(this, granted)
    }

    /**
     * Reads binding when created, so it must not be touched before onCreate assigns binding; the
     * app bar offset listener in setupViews is what first uses it.
     */
    val scrollBarController: PDPScrollBarController by lazy { createScrollBarController(this) }

    /**
     * Not registered at construction; startTabImpressionTracking attaches it so that every app bar
     * offset change re-runs the tab impression check.
     */
    private val appBarListener = object : AppBarStateListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState) {
        }

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            super.onOffsetChanged(appBarLayout, verticalOffset)
            handleScroll()
        }
    }

    /**
     * Started in onResume and stopped in onPause; its callback calls back into this same lazy
     * instance to track the activity.
     */
    private val visibilityTracker: VisibilityTracker by lazy { createVisibilityTracker(this) }

    /**
     * Set once in onCreate from the intent; getLogExtraData adds it to logs only when non-null.
     */
    private var utmSource: String? = null
    /**
     * Holds the running promotion countdown; cancelCountdown clears it so at most one timer is
     * kept here.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Pending delayed page reload for a scheduled sale; cancelled in onStop and whenever the
     * scheduled date changes.
     */
    private var autoRefreshJob: Job? = null
    /**
     * Kept so app bar scrolling can end its view tracking.
     */
    private var productFragment: PDPTopComponentListFragment? = null
    /**
     * True while the tab layout is fully on screen and its impressions have been logged; reset
     * when it leaves so the next entry logs again.
     */
    private var isImpressionSent = false
    private var gestureListener: ScrollGestureApi.GestureListenerHolder.GestureListener? = null
    /**
     * Replaced on each setupTabs; selectTabById looks tab positions up in its tabGroup.
     */
    private var pagerAdapter: PDPTabPagerAdapter? = null
    /**
     * Kept so the next setupTabs can remove the old listener before adding a new one, avoiding
     * duplicate tab callbacks.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Assigned in onCreate; handleBackPressed and onTrimMemory check isInitialized because they
     * can run before that.
     */
    internal lateinit var binding: PdpActivityBinding
    /**
     * Created in setupCoordinators; the zpay and saved-product callbacks both report to
     * relatedGoodsCoordinator, which is created first.
     */
    private lateinit var zpayCoordinator: ZpayOptionCoordinator
    private lateinit var relatedGoodsCoordinator: RelatedItemCartCoordinator
    private lateinit var savedProductCoordinator: SavedProductCoordinator

    override fun setDefaultGestureListener(listener: ScrollGestureApi.GestureListenerHolder.GestureListener) {
        setGestureListener(listener)
    }

    override fun getGestureListener(): ScrollGestureApi.GestureListenerHolder.GestureListener? {
        return gestureListener
    }

    override fun setGestureListener(gestureListener: ScrollGestureApi.GestureListenerHolder.GestureListener?) {
        this.gestureListener = gestureListener
    }

    /**
     * Called from the web bridge; the fetch result is observed through relatedItemListViewModel by
     * the related-item coordinator.
     */
    override fun onRelatedItems(model: RelatedItemListParamModel) {
        relatedItemListViewModel.fetch(model)
    }

    /**
     * Walks the view tree depth first; a WebView is returned on its own without descending into
     * its children, and non-group views that are not web views give an empty list.
     */
    fun View.getWebViews(): List<WebView> {
        val webviews = arrayListOf<WebView>()

        if (this is WebView) {
            webviews.add(this)
            return webviews
        }

        if (this is ViewGroup) {
            for (i in 0 until childCount) {
                webviews.addAll(getChildAt(i).getWebViews())
            }
        }

        return webviews
    }

    /**
     * Builds a fresh map of product id and browsing type, lowercased with Locale.ROOT so
     * NATIVE_BROWSER becomes native_browser on any device locale, then adds referrer params.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return logExtraDataOf(
            LogParam.CATALOG_PRODUCT_ID to catalogProductId,
            LogParam.BROWSING_TYPE to browsingType.name.lowercase(Locale.ROOT)
        ).also {
            addReferrerParams(it)
        }
    }

    /**
     * Adds where the screen was opened from, as its intent told it: the utm source a deep link
     * passed (UTM_SOURCE extra). Nothing is added when the screen was opened without one.
     */
    private fun addReferrerParams(map: HashMap<LogExtraKey, Any>) {
        utmSource?.let { map[StringValue("utm_source")] = it }
    }

    /**
     * Shop fields, price and category are added only once extraInfo has loaded; before that the
     * map holds the product id alone.
     */
    override fun getMarketingExtraData(): HashMap<LogExtraKey, Any> {
        return logExtraDataOf(
            LogParam.CATALOG_PRODUCT_ID to catalogProductId
        ).apply {
            viewModel.extraInfo.value?.let {
                set(LogParam.SHOP_ID, it.shopId)
                set(LogParam.SHOP_NAME, it.shopName)
                set(LogParam.FULFILLMENT_TYPE, it.fulfillmentType)
                set(LogParam.PRICE, it.finalPriceExcludingCouponDiscount.price)
                // Only the first category at depth 3 is logged; if the list is null or has no
                // depth-3 entry the key is left out.
                it.managedCategoryList?.firstOrNull { it.depth == 3 }
                    ?.let {
                        set(LogParam.PRODUCT_CATEGORY_LV3, it.value)
                    }
            }
        }
    }

    override fun getNavigationName(): PageName {
        return PageName.PRODUCT_DETAIL
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && handleBackPressed()) {
            getGestureListener()?.onTouchEvent(event)
            gestureDetector.onTouchEvent(event)
        }
        // The superclass dispatch runs for every event, so normal touch delivery continues
        // whatever the branch above did.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Opens the review list and logs the button with whether a predicted review summary exists,
     * defaulting to false while that value is unset.
     */
    private fun openReviewList() {
        ReviewListActivity.start(this, catalogProductId)
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            AnalyticsLogObject.Button(ButtonAction.REVIEW_ALL).toLogObject(ComponentType.BOTTOM_BAR),
            logExtraData.apply {
                set(LogParam.REVIEW_PREDICT_SUMMARY, viewModel.hasPredictReview.value ?: false)
            }
        )
    }

    /**
     * Used to jump to a tab by id: selects it, collapses the app bar without animation, and clears
     * the tooltip and red dot tied to that tab.
     */
    fun openTabById(tabId: String) {
        selectTabById(tabId)
        binding.appBarLayout.setExpanded(false, false)
        val tooltipState = viewModel.tabsState.value
        // The tooltip is dismissed only when it points at the tab being opened; a tooltip on
        // another tab stays.
        if (tooltipState != null && tooltipState.tabId == tabId) {
            dismissTabTooltip(tooltipState.tooltipId)
        }
        viewModel.tabsAndFooter.value?.let { tabGroup ->
            tabGroup.getRedDotIdByTabId(tabId)?.let { markTabRead(it) }
        }
    }

    /**
     * Returns false, leaving the back press unhandled, before binding exists or while the loader
     * or empty view is shown; otherwise the first visible fragment that implements
     * BackPressHandler decides, and false if none does.
     */
    override fun handleBackPressed(): Boolean {
        if (!::binding.isInitialized) return false
        binding.run {
            if (loaderView.visibility == View.VISIBLE || emptyView.visibility == View.VISIBLE) {
                return false
            }
        }
        val visibleFragment = supportFragmentManager.fragments.firstOrNull { it.isVisible }
        return (visibleFragment as? BackPressHandler)?.handleBackPressed() ?: false
    }

    /**
     * Logs the limited-promotion banner impression, then clears the view's callback so the same
     * view logs it only once.
     */
    private fun onRemainBannerViewed(v: PDPBottomBannerGroupView) {
        AnalyticsLogger.logNavigationObjectWithData(
            navigation,
            AnalyticsLogObject.Banner(BannerType.LIMITED_PROMOTION.toString()).toLogObject(ComponentType.BOTTOM_SECTION),
            logExtraData
        )
        v.remainBannerViewed = null
    }

    /**
     * Logs the additional-buy banner impression with its text and landing link, then clears the
     * callback so it is logged once per view.
     */
    private fun onAdditionalBuyBannerViewed(
        v: PDPBottomBannerGroupView,
        additionalBuyBanner: PDPFloatingGroup.PDPFloatingBanner
    ) {
        AnalyticsLogger.logNavigationObjectWithData(
            navigation,
            AnalyticsLogObject.Banner(BannerType.ZIGZIN_CPLP.toString())
                .toLogObject(ComponentType.BOTTOM_SECTION, link = additionalBuyBanner.landingUrl),
            logExtraData.apply {
                this[LogParam.BANNER_TEXT] = additionalBuyBanner.text
            }
        )
        v.additionalBuyBannerViewed = null
    }

    /**
     * Order matters here: utmSource before the view model is created, binding before setupViews
     * and initObservers, which read binding and lazy helpers depending on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        utmSource = intent?.getStringExtra(KEY_UTM_SOURCE)
        ttiLogger.start()

        // Setting lifecycleOwner lets layout bindings to viewModel LiveData update while the
        // activity is active.
        binding = DataBindingUtil.setContentView<PdpActivityBinding>(this, R.layout.pdp_activity).apply {
            lifecycleOwner = this@PDPActivity
            viewModel = this@PDPActivity.viewModel
        }
        setupViews()
        initObservers()

        // A diagnostic only: launches carrying FLAG_ACTIVITY_NEW_TASK are reported as non-fatal,
        // and any exception from the check goes to logFailure instead of crashing onCreate.
        runCatching {
            if ((intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                CrashLogger.logNonFatalMessage("Unexpected intent flags: ${intent.intentFlagsToString()}")
            }
        }.logFailure()
    }

    /**
     * Receives intents for an existing instance, such as those from createIntent with newTask set.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces getIntent so later reads, including the pageReady observer calling
        // handleTabIntent(intent), see this intent rather than the first one.
        setIntent(intent)
        handleTabIntent(intent)

        runCatching {
            if ((intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                CrashLogger.logNonFatalMessage("Unexpected intent flags: ${intent.intentFlagsToString()}")
            }
        }.logFailure()
    }

    /**
     * Three always-shown items with ids 0, 1 and 2 in that order; the cart item gets a badge
     * drawable that onPrepareOptionsMenu fills in.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, HOME_MENU_ITEM_ID, 0, R.string.product_detail_menu_home_title)
                .setIcon(R.drawable.icon_home_pdp_bold_32)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        menu.add(Menu.NONE, SEARCH_MENU_ITEM_ID, 1, R.string.product_detail_menu_search_title)
                .setIcon(R.drawable.icon_search_bold_32)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        menu.add(Menu.NONE, CART_MENU_ITEM_ID, 2, R.string.zpay_cart)
                .setIcon(CountBadgeDrawable(this, R.drawable.icon_shoppingbag_bold_32))
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs after each invalidateOptionsMenu, which the cart count collector and the header
     * observer trigger, so the badge and its tint follow both sources.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(CART_MENU_ITEM_ID)?.apply {
            // Reads the current value of the cart count flow at the time the menu is prepared.
            showIconBadge(cartService.getItemCountFlow().value)
            // The badge is tinted and its icon turned white only when the header supplies a
            // parsable badge background color; otherwise the default look stays.
            viewModel.header.value?.let { headerInfo ->
                headerInfo.buttonColorSet?.let { colorSet ->
                    colorSet.badgeBackgroundColor?.parseColorCompat()?.let {
                        applyIconTint(it)
                        setIconColor(getColor(R.color.white))
                    }
                }
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Each handled branch returns true after running its side effects in also; unknown items go to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            HOME_MENU_ITEM_ID -> return true.also {
                openMainSingleTop()
                AnalyticsLogger.logObjectEventWithData(
                    navigation,
                    AnalyticsLogObject.Button(ButtonAction.ZIGZAG_HOME).toLogObject(ComponentType.TOP_BAR),
                    logExtraData
                )
            }
            SEARCH_MENU_ITEM_ID -> return true.also {
                IntegratedSearchActivity.start(this)
            }
            CART_MENU_ITEM_ID -> return true.also {
                ZpayBrowserActivity.launch(this, ZpayLaunchType.CartLaunch(false))
            }
            // The toolbar up arrow finishes the screen like a back press and logs a top-bar back
            // button event.
            android.R.id.home -> return true.also {
                finishAndNavigateBack()
                AnalyticsLogger.logObjectEventWithData(
                    navigation,
                    AnalyticsLogObject.Button(ButtonAction.BACK).toLogObject(ComponentType.TOP_BAR),
                    logExtraData
                )
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shared by the up arrow and the back-press callback, so both finish the screen and send the
     * marketing back event.
     */
    private fun finishAndNavigateBack() {
        finish()
        marketingTracker.logBack(this)
    }

    override fun onResume() {
        super.onResume()
        visibilityTracker.start(this)
    }

    override fun onPause() {
        super.onPause()
        visibilityTracker.stop(this)
    }

    /**
     * Restarts the promotion countdown against current server time, then handles the scheduled
     * sale: null does nothing, a future time schedules a reload, and a time already passed reloads
     * the page now.
     */
    override fun onStart() {
        super.onStart()
        refreshCountdown()
        val reloadTimestamp = viewModel.scheduledSaleDate.value
        when {
            reloadTimestamp == null -> {}
            reloadTimestamp > ServerTime.currentTimeMillis() -> {
                startAutoRefresh(reloadTimestamp)
            }
            else -> {
                viewModel.loadPage()
            }
        }
        // Runs on every start, after the timer handling above.
        viewModel.refreshContent()
    }

    /**
     * Both timers are cancelled while the screen is not visible; onStart recreates them from the
     * view model's current values.
     */
    override fun onStop() {
        stopCountdown()
        cancelAutoRefresh()
        super.onStop()
    }

    /**
     * Reports how many logging web views are still open and the last one's URL, expires them all,
     * then detaches the pager, tabs and binding before the superclass finishes destruction.
     */
    override fun onDestroy() {
        ttiLogger.cancel()
        if (activeWebViews.isNotEmpty()) {
            PerformanceLogHelper.reportExternalLogWebLoading(
                activeWebViews.size,
                activeWebViews.lastOrNull()?.url ?: "",
                navigation
            )
        }
        // Expiring a web view fires its onExpire, which removes it from activeWebViews; clear
        // afterwards empties anything left.
        activeWebViews.forEach { it.expire() }
        activeWebViews.clear()
        binding.tabLayout.removeAllTabs()
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.adapter = null
        binding.lifecycleOwner = null
        binding.unbind()
        super.onDestroy()
    }

    /**
     * Web view caches are cleared only at the TRIM_MEMORY_BACKGROUND level and only once binding
     * exists.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (::binding.isInitialized && level == ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            (binding.root as? ViewGroup)?.let { clearWebViewCache(it.context) }
        }
    }

    /**
     * Adds a flush of the analytics providers on top of the base flush.
     */
    override fun flushLogs() {
        super.flushLogs()
        AnalyticsLogger.flushProviders()
    }

    /**
     * Coordinators are created first, then the toolbar, bottom banners and buttons, the top
     * component fragment, and the app bar and tooltip listeners.
     */
    private fun setupViews() {
        setupCoordinators()
        binding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
            setDisplayHomeAsUpEnabled(true)
        }

        setupBottomBanners()
        setupBottomButtons()

        val transaction = supportFragmentManager.beginTransaction()
        val containerId = binding.fragmentContainer.id
        val fragment = PDPTopComponentListFragment.newInstance(catalogProductId, null)
        productFragment = fragment
        // commitAllowingStateLoss lets the transaction go through even if state has already been
        // saved, where a plain commit would throw.
        transaction.replace(containerId, fragment).commitAllowingStateLoss()

        // This click expands the app bar with animation and scrolls the resumed tab page to its
        // top, then logs it.
        binding.backButton.setOnClickListener {
            binding.appBarLayout.setExpanded(true, true)
            getResumedTabFragment()?.scrollToTop()
            AnalyticsLogger.logObjectEventWithData(
                navigation,
                AnalyticsLogObject.Button(ButtonAction.TO_TOP).toLogObject(),
                logExtraData
            )
        }
        // This click collapses the app bar at once and scrolls the resumed tab page to its bottom,
        // then logs it.
        binding.shareButton.setOnClickListener {
            binding.appBarLayout.setExpanded(false, false)
            getResumedTabFragment()?.scrollToBottom()
            AnalyticsLogger.logObjectEventWithData(
                navigation,
                AnalyticsLogObject.Button(ButtonAction.TO_BOTTOM).toLogObject(),
                logExtraData
            )
        }

        // Reports collapse changes to the view model and, on every offset change, updates fragment
        // tracking, the scroll bar position and the tab tooltip position.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateListener() {
            private var lastState = state

            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState) {
                // Collapsing sends true; any other state sends false only when leaving COLLAPSED,
                // so moving between expanded and idle sends nothing. Example: COLLAPSED to IDLE
                // sends false, IDLE to EXPANDED sends nothing.
                if (state == AppBarState.COLLAPSED) {
                    launchHeaderUpdate(true)
                } else if (lastState == AppBarState.COLLAPSED) {
                    launchHeaderUpdate(false)
                }
                lastState = state
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                super.onOffsetChanged(appBarLayout, verticalOffset)
                productFragment?.endViewTracking()
                // The scroll bar is placed from the current offset against the app bar's full
                // scroll range.
                scrollBarController.setScrollPosition(verticalOffset, appBarLayout.totalScrollRange)
                updateTabTooltip()
            }
        })
        binding.actionButton.setOnClickListener { onLogoClick() }
        // Closing the tooltip records its id as viewed, when the view model still has one, and
        // hides the tooltip view.
        binding.tabTooltip.setOnClickCloseIconListener {
            viewModel.tabsState.value?.tooltipId?.let { dismissTabTooltip(it) }
            it.isVisible = false
        }
    }

    /**
     * Impression callbacks log the two banners; the action button opens the floating banner's deep
     * link and logs the click.
     */
    private fun setupBottomBanners() {
        binding.bottomBannerGroup.run {
            remainBannerViewed = { _ ->
                onRemainBannerViewed(this)
            }
            additionalBuyBannerViewed = { pdpFloatingBanner ->
                onAdditionalBuyBannerViewed(this, pdpFloatingBanner)
            }
            btAdditionalBuyBannerAction.setOnClickListener {
                viewModel.floatingBanner.value?.let { additionalBuyBanner ->
                    val deepLink = additionalBuyBanner.deeplinkUrl ?: return@let
                    openUrlWithParams(navigation, deepLink, scope = viewModel.viewModelScope)
                    AnalyticsLogger.logObjectEventWithData(
                        navigation,
                        AnalyticsLogObject.Banner(BannerType.ZIGZIN_CPLP.toString())
                            .toLogObject(ComponentType.BOTTOM_SECTION, link = additionalBuyBanner.landingUrl),
                        logExtraData.apply {
                            this[LogParam.BANNER_TEXT] = additionalBuyBanner.text
                        }
                    )
                }
            }
        }

    }

    /**
     * Wires the three bottom buttons to the review list, the save toggle and the buy action.
     */
    private fun setupBottomButtons() {
        binding.contentBinding.run {
            actionLayout.setOnClickListener { openReviewList() }
            closeButton.setOnClickListener { saveProduct() }
            bottomCtaGroup.setOnClickListener { onBuyButtonClicked() }
        }
    }

    /**
     * The zpay coordinator gets the CTA landing URL as a flow, a cart-action callback and the web
     * action; the saved-product coordinator gets this product and a callback run on save.
     */
    private fun setupCoordinators() {
        relatedGoodsCoordinator = RelatedItemCartCoordinator(
            this,
            binding.root,
            catalogProductId,
            relatedItemListViewModel
        ).apply {
            observeCartResult(this@PDPActivity)
        }

        zpayCoordinator = ZpayOptionCoordinator(
            this,
            this,
            catalogProductId,
            viewModel.ctaLandingUrl.asFlow(),
            { action ->
                when (action) {
                    // Only an add-to-cart action is reported to the related-item coordinator, with
                    // shop id, image and coupon status; other actions are ignored, as is the case
                    // where extraInfo has not loaded.
                    ZPayOptionManager.CartItemAction.ADD -> {
                        viewModel.extraInfo.value?.let { pdpExtraInfo ->
                            relatedGoodsCoordinator.sendUxAction(
                                UxAction.CART,
                                RelatedItemInfo(
                                    pdpExtraInfo.shopId,
                                    pdpExtraInfo.imageUrl,
                                    pdpExtraInfo.getCouponAvailableStatus()
                                )
                            )
                        }
                    }
                    else -> {}
                }
            },
            { launchWebAction() }
        )

        savedProductCoordinator = SavedProductCoordinator(
            supportFragmentManager,
            binding.root,
            { navigation },
            this
        ).apply {
            // When the product is saved, a LIKE action is sent to the related-item coordinator if
            // product info is loaded.
            setProduct(catalogProductId) {
                viewModel.extraInfo.value?.let { pdpExtraInfo ->
                    relatedGoodsCoordinator.sendUxAction(
                        UxAction.LIKE,
                        RelatedItemInfo(
                            pdpExtraInfo.shopId,
                            pdpExtraInfo.imageUrl,
                            pdpExtraInfo.getCouponAvailableStatus()
                        )
                    )
                }
            }
        }
    }

    private fun initObservers() {
        // Every back press finishes the screen through finishAndNavigateBack.
        onBackPressedDispatcher.addCallback(this) {
            finishAndNavigateBack()
        }

        // A cart count change only invalidates the menu; onPrepareOptionsMenu then reads the new
        // count.
        cartService.collectCartCount(lifecycle) { invalidateOptionsMenu() }

        // Each non-null emission of product info increments the view counters and logs a
        // product-viewed marketing event with the totals after incrementing.
        viewModel.extraInfo.observe(this) { pdpExtraInfo ->
            pdpExtraInfo ?: return@observe
            sessionManager.increment()
            sessionManager.incrementShopCount(pdpExtraInfo.shopName)
            marketingTracker.logProductViewed(
                pdpExtraInfo.pdpInfoToAirbridgeProduct(),
                sessionManager.totalCount,
                sessionManager.getCountForShop(pdpExtraInfo.shopName),
                pdpExtraInfo.shopName,
                pdpExtraInfo.fulfillmentType
            )
        }

        // Applies header styling to the toolbar; the tooltip flag is true when its id is not among
        // those already shown, and the callback records the id once shown.
        viewModel.header.observe(this) { headerInfo ->
            if (headerInfo != null) {
                PDPToolbarHelper.applyToolbar(
                    headerInfo,
                    binding.actionButton,
                    this@PDPActivity,
                    !viewModel.getTooltipShownVerticalPages().contains(headerInfo.tooltipId),
                    this@PDPActivity
                ) {
                    viewModel.addRecentItem(headerInfo.tooltipId)
                }
                // Re-prepares the menu so the cart badge picks up the header's color set.
                invalidateOptionsMenu()
            }
        }

        // The divider shows only while tab data exists; null tab data hides it and leaves the
        // current tabs in place.
        viewModel.tabsAndFooter.observe(this) { tabGroup ->
            binding.divider.isVisible = tabGroup != null
            tabGroup ?: return@observe
            setupTabs(tabGroup)
        }

        viewModel.tabsState.observe(this) { tooltipState ->
            if (tooltipState != null) {
                // Posted to the tab layout so the tooltip is shown after pending layout work on
                // it.
                binding.tabLayout.post {
                    binding.tabTooltip.run {
                        isVisible = true
                        setText(tooltipState.tooltipText)
                    }
                }
            } else {
                binding.tabTooltip.isVisible = false
            }
        }

        // Each time pageReady emits, any tab id in the current intent is opened.
        viewModel.pageReady.observe(this) {
            handleTabIntent(intent)
        }

        // Any running countdown is cancelled and, when an end time exists, a new one starts;
        // distinctUntilChanged skips repeats of the same value.
        viewModel.promotionEndTime
            .distinctUntilChanged()
            .observe(this) { countDownTime ->
                cancelCountdown()
                if (countDownTime != null) {
                    startCountdown(countDownTime)
                }
            }

        viewModel.scheduledSaleDate
            .distinctUntilChanged()
            .observe(this) { reloadTimestamp ->
                onTimerPolicyChanged(reloadTimestamp)
            }

        // Each new non-empty tracking URL is loaded into its own off-screen logging web view.
        viewModel.trackingUrl
            .distinctUntilChanged()
            .observe(this) { url ->
                if (!url.isNullOrEmpty()) openWebView(url)
            }

        viewModel.navigationUrl.observe(this) { url ->
            if (url != null) {
                openUrlWithParams(navigation, url, scope = viewModel.viewModelScope)
            }
        }

        // A non-null value logs a review-all button impression with the predicted-summary flag.
        viewModel.visibleFlag.observe(this) { isPredictSummary ->
            if (isPredictSummary != null) {
                AnalyticsLogger.logNavigationObjectWithData(
                    navigation,
                    AnalyticsLogObject.Button(ButtonAction.REVIEW_ALL).toLogObject(ComponentType.BOTTOM_BAR),
                    logExtraData.apply {
                        set(LogParam.REVIEW_PREDICT_SUMMARY, isPredictSummary)
                    }
                )
            }
        }

        // The expand events are collected only while the activity is at least STARTED and
        // collection restarts on each start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.appBarExpandedEvent.collect { expanded ->
                    binding.appBarLayout.setExpanded(expanded)
                }
            }
        }

        // Product-saved events from the event hub are forwarded to the view model in a coroutine.
        subscribeManaged(EventHub.productSaveSubject) { event ->
            onProductEventReceived(event)
        }
        // A page's zpay.postMessage reaches the matching web views of this screen.
        subscribeManagedOn(EventHub.bridgeMessages, AndroidSchedulers.mainThread()) { dispatchJsMessage(it) }
    }

    /**
     * Only an explicit false from pageReady skips this; a null value still lets the tab id
     * through.
     */
    private fun handleTabIntent(intent: Intent) {
        if (viewModel.pageReady.value == false) return

        val tabId = intent.getStringExtra(KEY_TAB_ID)
        if (!tabId.isNullOrEmpty()) {
            // Removing the extra means the same intent will not open the tab again when pageReady
            // emits later.
            intent.removeExtra(KEY_TAB_ID)
            // Delayed by 500 ms before selecting, collapsing and clearing the tooltip and red dot
            // of that tab.
            binding.viewPager.postDelayed({ openTabById(tabId) }, 500L)
        }
    }

    /**
     * Can run on each tab data emission, so old page-change and tab-selected listeners are removed
     * before new ones are added.
     */
    private fun setupTabs(tabGroup: TabGroup) {
        binding.viewPager.clearOnPageChangeListeners()
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        // Keeps every tab page alive: with 4 tabs the limit is 4, and with no tabs it is raised to
        // 1.
        binding.viewPager.offscreenPageLimit = tabGroup.tabInfoUIModelList.size.coerceAtLeast(1)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            // Swiping to another page collapses the app bar with animation.
            override fun onPageSelected(position: Int) {
                binding.appBarLayout.setExpanded(false, true)
            }
        })

        pagerAdapter = PDPTabPagerAdapter(supportFragmentManager, catalogProductId, tabGroup)
        binding.viewPager.adapter = pagerAdapter

        binding.tabLayout.let { tabLayout ->
            tabLayout.removeAllTabs()
            // setupWithViewPager rebuilds the tabs from the new adapter after the old ones are
            // removed; addSubTabs then gives each a custom view.
            tabLayout.setupWithViewPager(binding.viewPager)
            addSubTabs(tabLayout, tabGroup.tabInfoUIModelList)
            // Added after addSubTabs, so a tab pre-selected there does not trigger this listener's
            // logging or tooltip handling.
            tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (tab?.customView as? PDPSubTabView)?.updateSelected(true)
                    // The tab's data is taken by position from btfPage's tab list, not from the
                    // TabGroup used to build the adapter.
                    val tabInfo = tab?.let { viewModel.btfPage.value?.tabList?.getOrNull(it.position) }
                    viewModel.tabsState.value?.let { tooltipState ->
                        if (tooltipState.tabId == tabInfo?.tab?.id) {
                            dismissTabTooltip(tooltipState.tooltipId)
                        }
                    }
                    tabInfo?.tab?.dotInfo?.id?.let { markTabRead(it) }

                    // These returns leave onTabSelected: without a ubl or a convertible log object
                    // the selection is not logged, though the tooltip and red dot were already
                    // handled.
                    val ubl = tabInfo?.tab?.ubl ?: return
                    val logObject = ubl.ublObject?.let { with(AnalyticsLogObject) { it.toLogObject() } } ?: return
                    AnalyticsLogger.logObjectEventWithData(
                        navigation,
                        logObject,
                        logExtraData.apply {
                            ubl.serverLog?.let {
                                set(LogParam.SERVER_LOG, it)
                            }
                        }
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    (tab?.customView as? PDPSubTabView)?.updateSelected(false)
                }

                // Tapping the current tab scrolls its page to the top and collapses the app bar.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    getResumedTabFragment()?.scrollToTop()
                    binding.appBarLayout.setExpanded(false, true)
                }
            }.also { tabLayout.addOnTabSelectedListener(it) }
        }
    }

    /**
     * A null id or an id not found in the adapter's tab group leaves the pager as it is; otherwise
     * it jumps without animation.
     */
    private fun selectTabById(tabId: String?) {
        val tabPosition = tabId?.let { pagerAdapter?.tabGroup?.indexOfTab(it) } ?: return
        binding.viewPager.setCurrentItem(tabPosition, false)
    }

    /**
     * Logs one impression per tab that has a ubl whose object converts to a log object; tabs
     * without one are skipped.
     */
    private fun logTabUbls() {
        viewModel.tabsAndFooter.value?.tabInfoUIModelList?.forEach { tabInfo ->
            val ubl = tabInfo.ubl ?: return@forEach
            val ublObject = ubl.ublObject ?: return@forEach
            val logObject = with(AnalyticsLogObject) { ublObject.toLogObject() } ?: return@forEach
            AnalyticsLogger.logNavigationObjectWithData(
                navigation,
                logObject,
                logExtraData.apply {
                    ubl.serverLog?.let {
                        set(LogParam.SERVER_LOG, it)
                    }
                }
            )
        }
    }

    /**
     * Gives each tab already in the layout a custom sub-tab view; data is bound once the view is
     * attached, and a tab marked selected is selected here.
     */
    private fun addSubTabs(tabLayout: TabLayout, tabList: List<PdpTabUiModel>) {
        for (index in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(index)?.let { tab ->
                PDPSubTabView(this).let { subTab ->
                    tabList.getOrNull(index)?.let { data ->
                        subTab.setOnAttached { subTab.setItem(data) }
                        if (data.isSelected) tabLayout.getTabAt(index)?.select()
                    }
                    // The custom view is set even when no data exists at that index, leaving that
                    // tab with an unbound sub-tab view.
                    tab.setCustomView(subTab)
                }
            }
        }
    }

    // Sends tab impression logs each time the tab layout becomes fully visible on screen.
    private fun handleScroll() {
        val location = IntArray(2)
        binding.tabLayout.getLocationOnScreen(location)
        val top = location[1]
        val screenHeight = resources.displayMetrics.heightPixels
        // Fully visible means top edge at or below 0 and bottom edge within the screen. Example:
        // top 1200, height 120, screen 2340 gives 1320, visible; top -10 is not.
        val isTabLayoutVisible = top >= 0 && top + binding.tabLayout.height <= screenHeight
        if (isTabLayoutVisible && !isImpressionSent) {
            isImpressionSent = true
            logTabUbls()
            return
        }
        // Leaving the screen re-arms the flag, so the next full appearance logs the tab
        // impressions again.
        if (!isTabLayoutVisible && isImpressionSent) {
            isImpressionSent = false
        }
    }

    /**
     * After 500 ms checks visibility once, then re-registers appBarListener; removing it first
     * keeps repeated calls from attaching it twice.
     */
    fun startTabImpressionTracking() {
        binding.appBarLayout.postDelayed({
            handleScroll()
            binding.appBarLayout.removeOnOffsetChangedListener(appBarListener)
            binding.appBarLayout.addOnOffsetChangedListener(appBarListener)
        }, 500L)
    }

    /**
     * Without a header landing URL nothing opens or is logged; the log also needs a ubl whose
     * object converts.
     */
    private fun onLogoClick() {
        val landingUrl = viewModel.header.value?.title?.landingUrl ?: return
        openUrlWithParams(navigation, landingUrl)
        val ubl = viewModel.header.value?.ubl ?: return
        val logObject = ubl.ublObject?.let { with(AnalyticsLogObject) { it.toLogObject() } } ?: return
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            logObject,
            logExtraData.apply {
                ubl.serverLog?.let {
                    set(LogParam.SERVER_LOG, it)
                }
            }
        )
    }

    private fun saveProduct() {
        // Falls back to an empty shop id while product info is not loaded.
        val shopId = viewModel.extraInfo.value?.shopId.orEmpty()
        val ubl = viewModel.atfPage.value?.bottomGroup?.ubl
        val logObject = ubl?.ublObject?.let { with(AnalyticsLogObject) { it.toLogObject() } }
        val extraData = logExtraData.apply {
            ubl?.serverLog?.let {
                this[LogParam.SERVER_LOG] = it
            }
        }
        // Passes the current saved state so the coordinator flips it; the log object may be null
        // when the bottom group has no ubl.
        savedProductCoordinator.toggleSaved(
            SavedProductCoordinator.ToggleArgs(
                ProductIdentifier(shopId, catalogProductId),
                viewModel.isSavedProduct.value == true,
                logObject,
                extraData
            )
        )
    }

    /**
     * The coordinator is refreshed on every tap; the click is logged only when the bottom button
     * carries a convertible ubl.
     */
    private fun onBuyButtonClicked() {
        zpayCoordinator.refresh()
        val ubl = viewModel.bottomButton.value?.button?.ubl ?: return
        val logObject = ubl.ublObject?.let { with(AnalyticsLogObject) { it.toLogObject() } } ?: return
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            logObject,
            logExtraData.apply {
                ubl.serverLog?.let {
                    set(LogParam.SERVER_LOG, it)
                }
            }
        )
    }

    /**
     * Passed to the zpay coordinator; the permission outcome returns through permissionLauncher.
     */
    private fun launchWebAction() {
        webViewService.requestAppNotiPermissionOrSetting(this, permissionLauncher)
    }

    /**
     * Waits until the scheduled time by server clock, then reloads. Example: a sale 90000 ms ahead
     * waits 90 seconds. The job is kept so it can be cancelled.
     */
    private fun startAutoRefresh(reloadTimestamp: Long) {
        autoRefreshJob = lifecycleScope.launch {
            delay(reloadTimestamp - ServerTime.currentTimeMillis())
            viewModel.loadPage()
        }
    }

    private fun cancelAutoRefresh() {
        autoRefreshJob?.cancel()
        autoRefreshJob = null
    }

    /**
     * Any pending reload is cancelled first; a new one is scheduled only for a future time, so a
     * null or past time leaves none.
     */
    private fun onTimerPolicyChanged(reloadTimestamp: Long?) {
        cancelAutoRefresh()
        if (reloadTimestamp != null && reloadTimestamp > ServerTime.currentTimeMillis()) {
            startAutoRefresh(reloadTimestamp)
        }
    }

    /**
     * Restarts the countdown against the current time when an end time exists.
     */
    private fun refreshCountdown() {
        val countDownTime = viewModel.promotionEndTime.value ?: return
        cancelCountdown()
        startCountdown(countDownTime)
    }

    private fun stopCountdown() {
        cancelCountdown()
    }

    private fun cancelCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * Ticks every second with no tick work; onFinish reloads the page. Example: an end 5000 ms
     * ahead finishes after about 5 seconds, and an end already past gives a non-positive duration,
     * which CountDownTimer finishes at once.
     */
    private fun startCountdown(countDownTime: Long) {
        val duration = countDownTime - ServerTime.currentTimeMillis()
        val period = TimeUnit.SECONDS.toMillis(1L)
        countdownTimer = object : CountDownTimer(duration, period) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                viewModel.loadPage()
            }
        }.start()
    }

    /**
     * Runs on each app bar offset change; while the tooltip is visible it is re-anchored to its
     * target tab's view and the divider, and skipped when the tab id, index or view is missing.
     */
    private fun updateTabTooltip() {
        val tooltipTabId = viewModel.tabsState.value?.tabId ?: return
        if (binding.tabTooltip.isVisible) {
            val targetTabIndex = viewModel.tabsAndFooter.value?.indexOfTab(tooltipTabId) ?: return
            val anchorView = binding.tabLayout.getTabAt(targetTabIndex)?.view ?: return
            binding.tabTooltip.showAtTarget(
                anchorView,
                binding.divider
            )
        }
    }

    /**
     * Hides the tooltip and records its id as viewed in the view model.
     */
    private fun dismissTabTooltip(tooltipId: String) {
        binding.tabTooltip.isVisible = false
        viewModel.recordViewedId(tooltipId)
    }

    /**
     * Hides the red dot on the tab holding that dot and records the id; an unknown dot id does
     * nothing.
     */
    private fun markTabRead(dotId: String) {
        val targetIndex = viewModel.tabsAndFooter.value?.indexOfRedDot(dotId) ?: return
        (binding.tabLayout.getTabAt(targetIndex)?.customView as? PDPSubTabView)?.setRedDotVisible(false)
        viewModel.recordSavedId(dotId)
    }

    /**
     * Builds the web view on the UI thread, loads the URL with a Referer header and keeps it in
     * activeWebViews until its onExpire removes it.
     */
    private fun openWebView(url: String) {
        runOnUiThread {
            ExternalLogWebView(this).apply {
                onExpire = {
                    activeWebViews.remove(it)
                }
                this.loadUrl(url, mapOf("Referer" to "https://store.example"))
            }
            .also {
                activeWebViews.add(it)
            }
        }
    }

    /**
     * Runs the suspending app bar update in lifecycleScope, so it is cancelled with the activity's
     * lifecycle.
     */
    private fun launchHeaderUpdate(isCollapsed: Boolean): Job {
        return lifecycleScope.launch {
            viewModel.updateAppBarCollapsed(isCollapsed)
        }
    }

    private fun onProductEventReceived(event: ProductSavedEvent): Job {
        return lifecycleScope.launch {
            viewModel.handleProductEvent(event)
        }
    }

    /**
     * Switches to the item's tab and collapses the app bar, then after 300 ms passes the item to
     * whichever tab fragment is resumed.
     */
    fun beautyDescriptionItemSelected(
        beautyDescriptionItemExtra: PDPBeautyProductSummary.PDPBeautyDescriptionItemExtra,
        itemIndex: Int
    ) {
        selectTabById(beautyDescriptionItemExtra.tabId)
        binding.appBarLayout.setExpanded(false, false)
        binding.viewPager.postDelayed({
            getResumedTabFragment()?.onBeautyDescriptionSelected(beautyDescriptionItemExtra, itemIndex)
        }, 300L)
    }

    /**
     * Searches only this activity's fragment manager for the first resumed tab fragment; null when
     * none is resumed.
     */
    private fun getResumedTabFragment(): PDPTabInfoFragment2? {
        return supportFragmentManager.fragments
            .firstOrNull { it.isResumed && it is PDPTabInfoFragment2 } as? PDPTabInfoFragment2
    }

    companion object {
        private const val KEY_BROWSING_TYPE = "EXTRA_BROWSING_TYPE"
        private const val KEY_CATALOG_PRODUCT_ID = "EXTRA_SHOP_CATALOG_PRODUCT_ID"

        private const val KEY_UTM_SOURCE = "UTM_SOURCE"

        private const val KEY_TAB_ID = "EXTRA_TAB_ID"

        /**
         * Menu item ids; they double as the items' order in onCreateOptionsMenu.
         */
        private const val HOME_MENU_ITEM_ID = 0
        private const val SEARCH_MENU_ITEM_ID = 1
        private const val CART_MENU_ITEM_ID = 2

        /**
         * Falls back to NATIVE_BROWSER when the extra is missing or not a BrowsingType.
         */
        private fun resolveBrowsingType(activity: PDPActivity): BrowsingType {
            return activity.intent?.getSerializableExtra(KEY_BROWSING_TYPE) as? BrowsingType ?: BrowsingType.NATIVE_BROWSER
        }

        private fun resolveCatalogProductId(activity: PDPActivity): String {
            return activity.intent?.getStringExtra(KEY_CATALOG_PRODUCT_ID).orEmpty()
        }

        private fun createGestureDetector(activity: PDPActivity): GestureDetectorCompat {
            return GestureDetectorCompat(activity, object : GestureDetector.SimpleOnGestureListener() {})
        }

        private fun createTtiLogger(activity: PDPActivity): TtiLogger {
            return TtiLogger(activity)
        }

        /**
         * Completes the TTI logger when render tracking reports done.
         */
        private fun createAtfTracker(activity: PDPActivity): RenderTrackingIdManager {
            return RenderTrackingIdManager { activity.ttiLogger.complete() }
        }

        private fun createAtfExposureHandler(activity: PDPActivity): ResultCallback {
            return ResultCallback { item ->
                if (!activity.ttiLogger.isCompleted()) {
                    activity.atfTracker.onRendered(item)
                }
            }
        }

        /**
         * The thumb is the dim view, with a minimum height from resources; its travel runs from
         * the toolbar height to the screen height less the bottom product bar height.
         */
        private fun createScrollBarController(activity: PDPActivity): PDPScrollBarController {
            val thumbView = activity.binding.dimView
            val thumbMinHeight = activity.resolveDimensionPixelSize(R.dimen.pdp_scroll_bar_min_height)
            return PDPScrollBarController(thumbView, thumbMinHeight).apply {
                setContentBounds(
                    activity.resolveDimensionPixelSize(R.dimen.toolbar_height),
                    activity.screenHeight() - activity.resolveDimensionPixelSize(R.dimen.zpay_product_bar_height)
                )
            }
        }

        /**
         * Posts on the main looper and calls back into this activity's visibility tracker to
         * record it.
         */
        private fun createVisibilityTracker(activity: PDPActivity): VisibilityTracker {
            return VisibilityTracker(Handler(Looper.getMainLooper())) {
                activity.visibilityTracker.track(activity)
            }
        }

        /**
         * Null utm source and tab id are still put as extras; getStringExtra later returns null
         * for them.
         */
        fun createIntent(
            context: Context,
            browsingType: BrowsingType,
            catalogProductId: String,
            utmSource: String? = null,
            newTask: Boolean = false,
            tabId: String? = null,
            crJson: CrJson? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            return Intent(context, PDPActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(KEY_BROWSING_TYPE, browsingType)
                putExtra(KEY_CATALOG_PRODUCT_ID, catalogProductId)
                putExtra(KEY_UTM_SOURCE, utmSource)
                putExtra(KEY_TAB_ID, tabId)
                putExtra("EXTRA_QUERY_CR_JSON", crJson)
                // newTask adds single-top and clear-top, not FLAG_ACTIVITY_NEW_TASK, so an
                // instance already on top receives onNewIntent.
                if (newTask) {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }
        }

        /**
         * Starts the screen from an activity with newTask left false, so a new instance is always
         * created.
         */
        fun launch(
            activity: Activity,
            browsingType: BrowsingType,
            catalogProductId: String,
            utmSource: String? = null,
            tabId: String? = null,
            crJson: CrJson? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            activity.startActivity(
                createIntent(
                    activity,
                    browsingType,
                    catalogProductId,
                    utmSource,
                    tabId = tabId,
                    crJson = crJson,
                    transitionType = transitionType
                )
            )
        }
    }

}
