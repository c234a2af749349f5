/*
 * Hosts a single ExpandableCLPFragment for a category landing page, builds its view model from
 * parcelable intent extras, and forwards screen-resume, logging and loader events to whichever
 * fragment is resumed. A startup trace is created in onCreate before super and stopped when the
 * window attaches. A TTI logger is started in onCreate, completed by the loader's callback and
 * cancelled in onDestroy. The toolbar has search and cart actions, and each cart count emission
 * invalidates the menu so onPrepareOptionsMenu redraws the cart badge.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp

import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.databinding.ExpandableClpActivityBinding
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.presentation.deep_link.DeepLinkRouter
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.category_landing_page.LoaderViewCallback
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPIdentifier
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CategoryLandingPage
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.ui.overlay.loader_view.LoaderStyle
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.showIconBadge
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.ks_log.AnalyticsLogger.logObjectEventWithData
import com.pelribex.logger.tti.TtiLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import performance.trace.StartupTraceType
import performance.trace.StartupTraces
import performance.trace.TraceHandle

/**
 * Menu item ids offset from Menu.FIRST, which is 1, so search is 2 and cart is 5; the same
 * constants are matched in onOptionsItemSelected and onPrepareOptionsMenu.
 */
private const val MENU_SEARCH = Menu.FIRST + 1
private const val MENU_CART = Menu.FIRST + 4

class ExpandableCLPActivity :
    ZigZagBaseActivity(),
    CategoryLandingPage,
    LoaderViewCallback {
    private lateinit var binding: ExpandableClpActivityBinding

    private val cartService: CartService by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private var tracker: TraceHandle? = null

    override fun getNavigationName(): NavigationName2 = PageName.CATEGORY_LANDING

    private val ttiLogger by lazy {
        TtiLogger(this)
    }

    /**
     * On API 34 and above the typed getParcelableExtra is wrapped in runCatching, so a thrown
     * error becomes null just like a missing extra. A missing search input falls back to one whose
     * page id is SRP_CLP_CATEGORY, while initData may stay null.
     */
    private val viewModel: ExpandableClpViewModel by viewModel {
        val searchResultInput = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    it.getParcelableExtra("EXTRA_SEARCH_RESULT_INPUT", SearchResultInput::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<SearchResultInput>("EXTRA_SEARCH_RESULT_INPUT")
            }
        } ?: SearchResultInput(
            pageId = SearchPageId.SRP_CLP_CATEGORY.id
        )
        val initData = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    it.getParcelableExtra("EXTRA_INIT_DATA", CLPIdentifier::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<CLPIdentifier>("EXTRA_INIT_DATA")
            }
        }
        parametersOf(initData, searchResultInput)
    }

    /**
     * 클릭 정보와 로더를 전달하거나 관리한다.
     */
    val itemClickHandler: ResultCallback by lazy {
        // Rendered items are passed to the loader only until the TTI logger reports completion;
        // reports after that are dropped.
        ResultCallback { item ->
            if (ttiLogger.isCompleted().not()) {
                loader.onRendered(item)
            }
        }
    }

    /**
     * The callback given here is the only place the TTI logger is completed.
     */
    val loader: RenderTrackingIdManager by lazy {
        RenderTrackingIdManager { ttiLogger.complete() }
    }

    /**
     * Takes the first fragment the manager lists as resumed and casts it; yields null when none is
     * resumed or that fragment is another type.
     */
    private fun findResumedFragment(): ExpandableCLPFragment? {
        return supportFragmentManager.fragments.firstOrNull { it.isResumed } as? ExpandableCLPFragment
    }

    override fun onScreenResumed() {
        findResumedFragment()?.onScreenResumed()
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        return findResumedFragment()?.logExtraData
    }

    /**
     * With no resumed fragment, falls back to a map holding only PAGE_ID set to the view model's
     * search query.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        return findResumedFragment()?.navigationSub
            ?: createMap(LogParam.PAGE_ID to viewModel.searchQuery)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Ends the startup trace begun in onCreate, so it measures up to the first window attach.
        tracker?.stop()
    }

    private fun observeCart() {
        with(viewModel) {
            // Bound to the activity lifecycle; every count change calls invalidateOptionsMenu,
            // which leads to onPrepareOptionsMenu updating the badge.
            cartService.collectCartCount(this@ExpandableCLPActivity.lifecycle) {
                invalidateOptionsMenu()
            }
        }
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        binding.root.applyEdgeToEdgeInsets()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(screenTitle)
        }

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.fragmentContainer.id,
                    ExpandableCLPFragment.newInstance(intent.extras)
                ).commit()
        }
    }

    /**
     * Falls back to an empty title when the extra is absent.
     */
    private val screenTitle: String by lazy {
        intent?.getStringExtra("EXTRA_TITLE") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate so the trace also covers the base class setup.
        tracker = StartupTraces.createTrace(StartupTraceType.CATEGORY_LANDING)
        super.onCreate(savedInstanceState)

        ttiLogger.start()

        // The binding has to exist before setupViews, which reads its toolbar and fragment
        // container.
        binding = DataBindingUtil.setContentView(this, R.layout.expandable_clp_activity)
        binding.lifecycleOwner = this
        binding.category = viewModel

        setupViews(savedInstanceState)
        observeCart()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_SEARCH, 0, R.string.shortcut_search)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Order 1 places the cart after search, which has order 0.
        menu.add(Menu.NONE, MENU_CART, 1, R.string.zpay_cart)
            .setIcon(CountBadgeDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            MENU_SEARCH -> {
                // If the view model holds a keyword, search reopens through a deep link built from
                // this page's navigation; otherwise a fresh integrated search starts.
                val query = viewModel.getSearchKeyword().value
                if (query != null) {
                    DeepLinkRouter.handle(this, DeepLink(navigation, query))
                } else {
                    IntegratedSearchActivity.start(this)
                }
                true
            }

            MENU_CART -> {
                ZpayBrowserActivity.start(this, ZpayLaunchType.CartLaunch())

                // Extra data comes from the resumed fragment's current child and is null when no
                // fragment is resumed.
                logObjectEventWithData(
                    navigation,
                    LogObject.Button(ButtonAction.CART).toLogData(),
                    data = findResumedFragment()?.currentChildExtraData
                )
                true
            }

            // Up navigation simply finishes this activity.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Reads the flow's current value synchronously, so the badge shows whatever count was last
        // emitted.
        menu.findItem(MENU_CART)?.let { menuItem ->
            menuItem.showIconBadge(cartService.getItemCountFlow().value)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onLoaderEvent(loaderViewType: LoaderStyle) {
        findResumedFragment()?.onLoaderEvent(loaderViewType)
    }

    override fun onDestroy() {
        // Cancels the TTI measurement before the base teardown, which covers leaving the page
        // before rendering completes.
        ttiLogger.cancel()

        super.onDestroy()
    }
}
