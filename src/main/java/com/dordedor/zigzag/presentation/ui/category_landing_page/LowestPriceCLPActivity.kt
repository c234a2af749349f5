/*
 * Hosts a category landing page: it reads launch extras to build the expandable CLP view model,
 * places the CLP fragment in its container, and adds toolbar actions for search and the cart.
 * Logging hooks delegate to whichever CLP fragment is resumed, with fallbacks when none is. A
 * startup trace runs from onCreate until the window is attached. A TTI logger started in onCreate
 * is completed through the render tracking manager and cancelled on destroy. Each cart count
 * emission invalidates the options menu so the cart badge is redrawn.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.presentation.deep_link.DeepLinkRouter as DeepLinkExecutor
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPIdentifier
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType as ZpayBrowserPage
import app.analytics.LogParam as LogKey
import app.analytics.LogObject
import app.analytics.ButtonAction as ObjectType
import com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableClpViewModel as CLPViewModel
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CategoryLandingPage as LogScreen
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.presentation.util.collectCartCount
import app.analytics.PageName as AppNavigationName
import com.dordedor.zigzag.util.showIconBadge as setBadgeCount
import com.dordedor.zigzag.BaseActivity
import performance.trace.TraceHandle as Trace
import performance.trace.StartupTraces as TraceFactory
import performance.trace.StartupTraceType as TraceName
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.logClick
import com.pelribex.logger.ks_log.navigationSubOf
import com.pelribex.logger.tti.TtiTracker as SceneTTILogger
import com.dordedor.zigzag.databinding.LowestPriceClpActivityBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable as CartIconDrawable
import com.dordedor.zigzag.atf.ResultCallback as CardListener
import com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableCLPFragment as CategoryLandingPageContent
import com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableCLPFragment as CategoryLandingPageFragment
import cart.CartViewModel
import java.util.HashMap

class LowestPriceCLPActivity : BaseActivity(), LogScreen {

    private val cartViewModel: CartViewModel by inject()
    private val sceneTTILogger: SceneTTILogger by lazy {
        SceneTTILogger(this)
    }
    private val viewModel: CLPViewModel by viewModel {
        // The view model gets three parameters. The first is the CLP identifier from the intent.
        // The second is the search input from the intent, or a new one with the SRP CLP category
        // page id when that extra is missing. The third is clpType, which reads the intent the
        // first time it is used.
        parametersOf(intent?.getParcelableExtraCompat<CLPIdentifier>("EXTRA_INIT_DATA"), intent?.getParcelableExtraCompat<SearchResultInput>("EXTRA_SEARCH_RESULT_INPUT") ?: SearchResultInput(pageId = SearchPageId.SRP_CLP_CATEGORY.id), clpType)
    }
    private val pageTitle: String by lazy {
        // A missing title extra yields an empty toolbar title rather than null.
        intent?.getStringExtra("EXTRA_TITLE") ?: ""
    }
    private val clpType: String? by lazy {
        // Null when the launch intent has no CLP type; the view model receives it as given.
        intent?.getStringExtra("EXTRA_CLP_TYPE")
    }
    val renderTrackingIdManager: RenderTrackingIdManager by lazy {
        createRenderTrackingIdManager()
    }
    /**
     * Built on first access; the listener it creates reads renderTrackingIdManager, so using it
     * also creates that manager.
     */
    val renderedListener: CardListener by lazy {
        createRenderListener()
    }
    private var trace: Trace? = null
    private lateinit var binding: LowestPriceClpActivityBinding

    /**
     * Null while no fragment is resumed or the resumed one is not a CLP fragment. In that case the
     * logging overrides below return null or fall back.
     */
    private val fragment: CategoryLandingPageContent?
        get() = supportFragmentManager.fragments.find { it.isResumed } as? CategoryLandingPageContent

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        return fragment?.logExtraData
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        // Without a resumed CLP fragment, the navigation sub carries only the view model's search
        // query as the page id.
        return fragment?.navigationSub ?: navigationSubOf(
            LogKey.PAGE_ID to viewModel.searchQuery
        )
    }

    override fun getNavigationName(): AppNavigationName = AppNavigationName.CATEGORY_LANDING

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Ends the startup trace begun at the top of onCreate, so the trace spans activity setup
        // up to window attachment.
        trace?.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before super.onCreate so the base activity's own setup is inside the trace.
        trace = TraceFactory.startTrace(TraceName.CATEGORY_LANDING)
        super.onCreate(savedInstanceState)
        // The TTI measurement is completed by the render tracking manager's callback or cancelled
        // in onDestroy, whichever comes first.
        sceneTTILogger.start()
        binding = DataBindingUtil.setContentView(this, R.layout.lowest_price_clp_activity)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        setupContent(savedInstanceState)
        observeCartCount()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, MENU_ID_SEARCH, 0, R.string.shortcut_search)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(0, MENU_ID_SHOPPING_BAG, 1, R.string.zpay_cart)
            .setIcon(CartIconDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        sceneTTILogger.cancel()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            MENU_ID_SHOPPING_BAG -> {
                ZpayBrowserActivity.start(this, ZpayBrowserPage.CartLaunch())
                navigation.logClick(LogObject.Button(ObjectType.CART).buildEvent())
                true
            }
            MENU_ID_SEARCH -> {
                // A non-null search keyword from the view model is routed as a deep link; when it
                // is null, the integrated search screen opens.
                viewModel.getSearchKeyword().value?.let {
                    DeepLinkExecutor.handle(this, DeepLink(navigation, it))
                } ?: IntegratedSearchActivity.start(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs again after every invalidateOptionsMenu from observeCartCount, so the badge shows
        // the latest cart count value.
        menu.findItem(MENU_ID_SHOPPING_BAG)?.setBadgeCount(cartViewModel.cartItemsCount.value)

        return super.onPrepareOptionsMenu(menu)
    }

    override fun sendPageView() {
        fragment?.sendPageView()
    }

    private fun setupContent(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)

            title = pageTitle
        }

        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a duplicate. The fragment receives all of the activity's intent extras.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, CategoryLandingPageFragment.newInstance(intent.extras))
                .commit()
        }
    }

    private fun observeCartCount() {
        viewModel
        // Collection is tied to the activity lifecycle; each count emission triggers
        // onPrepareOptionsMenu through menu invalidation.
        cartViewModel.collectCartCount(lifecycle) {
            invalidateOptionsMenu()
        }
    }

    private fun createRenderTrackingIdManager(): RenderTrackingIdManager {
        // The lambda passed in completes the TTI measurement when the manager invokes it.
        return RenderTrackingIdManager {
            sceneTTILogger.complete()
        }
    }

    private fun createRenderListener(): CardListener {
        return CardListener { trackingId ->
            if (!sceneTTILogger.isExpired()) {
                renderTrackingIdManager.onRendered(trackingId)
            }
        }
    }
}

/**
 * These ids are matched in onOptionsItemSelected and used to find the cart item in
 * onPrepareOptionsMenu.
 */
private const val MENU_ID_SEARCH: Int = 2

private const val MENU_ID_SHOPPING_BAG: Int = 5

// On API 34+ uses the typed lookup and treats a failure as a missing extra.
private inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        runCatching { getParcelableExtra(key, T::class.java) }.getOrNull()
    } else {
        // Below API 34 the untyped lookup is used, and its result is returned as T?.
        @Suppress("DEPRECATION")
        getParcelableExtra<T>(key)
    }
}
