/*
 * Hosts a set of web pages as tabs in a ViewPager, styled and configured by a TabBrowserNavigator
 * read from the launching intent. onCreate parses that navigator, starts TTI timing, binds the
 * layout, wires the pager and observers, then asks the view model to load the page list. When
 * pageResult succeeds, the activity recolors the chrome, fills the tabs and selects the requested
 * or stored page. The toolbar menu combines fixed search and cart items with server-driven buttons
 * from the view model's buttonMap, keyed by menu id. Every page change or cart-count change
 * reloads those buttons and invalidates the menu, so onCreateOptionsMenu and onPrepareOptionsMenu
 * rebuild and recolor it.
 */
package com.dordedor.zigzag.presentation.ui.tab_browser

import app.analytics.LogObject
import app.analytics.LogParam
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.TabBrowserActivityBinding
import com.dordedor.zigzag.domain.model.UxWebBrowserPageButtonType
import com.dordedor.zigzag.domain.model.UxWebBrowserPageItem
import com.dordedor.zigzag.presentation.model.TabBrowserNavigator
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyTabSpacing
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.toColorStateList
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.applyIconTint
import com.dordedor.zigzag.util.setIconColor
import com.dordedor.zigzag.util.setIconTint
import com.dordedor.zigzag.util.setNavigationIconTint
import com.dordedor.zigzag.util.showIconBadge
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.z_components.tab.text.ZTextTab
import com.pelribex.design.z_components.tab.text.ZTextTabItem
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.StringNavigationName
import com.pelribex.logger.ks_log.createParamMap
import com.pelribex.logger.tti.TtiLogType
import com.pelribex.logger.tti.TtiLogger
import app.imageloader.ImageLoaderHolder
import imagebinding.load
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.state.AsyncState

public class TabBrowserActivity : ZigZagBaseActivity(), BrowserFragment.UrlListener, BrowserFragment.PageTtiListener {
    /**
     * Set in parseNavigatorFromIntent and replaced in onNewIntent and after a successful load;
     * getNavigationName and the viewModel parameters read it, so it must be parsed before either
     * is first used, or lateinit throws.
     */
    private lateinit var tabBrowserNavigator: TabBrowserNavigator

    private lateinit var binding: TabBrowserActivityBinding

    private lateinit var pagerAdapter: TabBrowserPagerAdapter

    /**
     * Id of the page whose TTI result ends the TTI measurement; it comes from the navigator or,
     * failing that, from the first loaded tab.
     */
    private var currentPageId: String? = null

    private val cartService: CartService by inject()

    /**
     * The parameters are evaluated when the view model is first accessed, which is in onCreate
     * after parseNavigatorFromIntent, so the page type and caching flag come from the parsed
     * navigator.
     */
    private val viewModel: TabBrowserViewModel by viewModel {
        parametersOf(tabBrowserNavigator.pageType, tabBrowserNavigator.isSubTabCaching)
    }

    private val ttiLogger: TtiLogger = TtiLogger(this)

    override fun getNavigationName(): NavigationName2 = StringNavigationName(tabBrowserNavigator.pageType)

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything touches viewModel or getNavigationName, both of which read
        // tabBrowserNavigator.
        parseNavigatorFromIntent()
        ttiLogger.start()

        val binding = DataBindingUtil.setContentView<TabBrowserActivityBinding>(this, R.layout.tab_browser_activity)
        binding.lifecycleOwner = this
        binding.viewModel = this.viewModel
        this.binding = binding
        setupViewPager()
        observeEvents()
        requestInitialLoad()
    }

    /**
     * The default search and cart items are skipped when the navigator hides them; the server
     * buttons from buttonMap are added either way, keyed by their map ids.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!tabBrowserNavigator.hideDefaultButton) {
            menu.add(Menu.NONE, SearchMenuId, Menu.NONE, R.string.search)?.setIcon(R.drawable.icon_search_bold_32)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            addCartMenuItem(menu, CartMenuId)
        }
        addCartMenuItems(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // A null or still-loading result counts as no failure, so the navigator's colors apply
        // until a Failure arrives.
        val isFailure = this.viewModel.pageResult.value?.isFailure ?: false

        if (!tabBrowserNavigator.hideDefaultButton) {
            menu.findItem(SearchMenuId)?.setIconTint(resolveToolbarTextColor(isFailure))
            updateMenuItemColors(menu, CartMenuId, isFailure)
        }

        updateMenuButtons(menu, isFailure)

        return super.onPrepareOptionsMenu(menu)
    }

    protected override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // From API 34 the typed getParcelableExtra is used; any exception is swallowed and, like a
        // missing extra, falls back to a navigator with an empty page type.
        val tabBrowserNavigator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                intent.getParcelableExtra<TabBrowserNavigator>(navigatorExtraKey, TabBrowserNavigator::class.java)
            }.getOrNull()
        } else {
            intent.getParcelableExtra<TabBrowserNavigator>(navigatorExtraKey)
        }?: TabBrowserNavigator("")

        // Same page type means this instance can show the request by switching tabs; a different
        // type starts a fresh activity with isPopSameActivity false, so no clear-top flags are
        // added.
        if (this.tabBrowserNavigator.pageType == tabBrowserNavigator.pageType) {
            this.tabBrowserNavigator = tabBrowserNavigator
            tabBrowserNavigator.pageItemId?.let { pageItemId ->
                onUrlChanged(pageItemId)
            }
        } else {
            start(this, tabBrowserNavigator, false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == SearchMenuId) {
            val srpPageId = viewModel.currentSrpPageId
            if (srpPageId == null) {
                IntegratedSearchActivity.start(this)
            } else {
                IntegratedSearchActivity.startWithKeyword(activity = this, pageId = srpPageId)
            }

            return true
        } else if (item.itemId == CartMenuId) {
            return openCart()
        } else if (item.itemId == android.R.id.home) {
            finish()

            return true
        } else {
            // buttonMap is read through indexOfKey first so that an id not in the map yields null
            // and falls back to the superclass handling.
            val url = this.viewModel.buttonMap.indexOfKey(item.itemId).let { index ->
                if (index >= 0) {
                    this.viewModel.buttonMap.get(item.itemId)
                } else {
                    null
                }
            } ?: return super.onOptionsItemSelected(item)
            return when (url.type) {
                UxWebBrowserPageButtonType.CART -> openCart()

                UxWebBrowserPageButtonType.CUSTOM -> {
                    // A custom button without a landing URL reports the click as unhandled.
                    val landingUrl = url.landingUrl ?: return false
                    openUrlWithNavigation(this, navigation, landingUrl)

                    // The analytics event is sent only when the button carries a UBL object that
                    // LogObject can convert.
                    url.ubl?.ublObject?.let { LogObject.fromUxObject(it) }?.let {
                        AnalyticsLogger.logObjectEventWithData(navigation, it, createParamMap(LogParam.SERVER_LOG to url.ubl?.serverLog))
                    }

                    true
                }

                else -> false
            }
        }
    }

    protected override fun onDestroy() {
        ttiLogger.cancel()
        super.onDestroy()
    }

    private fun addCartMenuItem(menu: Menu, cartMenuId: Int) {
        menu.add(Menu.NONE, cartMenuId, Menu.NONE, R.string.zpay_cart)?.also {
            it.setIcon(CountBadgeDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    private fun applyNavigatorColors(source: TabBrowserNavigator) {
        setStatusBarColor(source.backgroundColor)
        setTabIndicatorColor(source.highlightColor)
        setToolbarColors(source.normalColor)
        setContainerBackground(source.dividerColor)
    }

    private fun applyDefaultColors() {
        setStatusBarColor(ContextCompat.getColor(this, R.color.white))
        setToolbarColors(ContextCompat.getColor(this, R.color.gray_950))
        setTabIndicatorColor(ContextCompat.getColor(this, R.color.gray_900))
        setContainerBackground(ContextCompat.getColor(this, R.color.gray_100))
    }

    /**
     * Only the first resumed fragment is checked; if it is not a BrowserFragment the result is
     * null and back simply finishes the activity.
     */
    private fun findResumedFragment(): BrowserFragment? {
        return supportFragmentManager.fragments.firstOrNull { it.isResumed } as? BrowserFragment
    }

    private fun requestInitialLoad() {
        viewModel.refresh()
    }

    /**
     * On failure the default pink is forced even if the navigator sets a highlight color, matching
     * the default colors applied after a failed load.
     */
    private fun resolveMenuIconColor(isFailure: Boolean): Int {
        val defaultColor = ContextCompat.getColor(this, R.color.pink_400)
        if (isFailure) return defaultColor
        return tabBrowserNavigator.highlightColor ?: defaultColor
    }

    private fun resolveMenuBadgeColor(isFailure: Boolean): Int {
        val defaultColor = ContextCompat.getColor(this, R.color.gray_30)
        if (isFailure) return defaultColor
        return tabBrowserNavigator.badgeTextColor ?: defaultColor
    }

    private fun resolveToolbarTextColor(isFailure: Boolean): Int {
        val defaultColor = ContextCompat.getColor(this, R.color.gray_950)
        if (isFailure) return defaultColor
        return tabBrowserNavigator.normalColor ?: defaultColor
    }

    private fun parseNavigatorFromIntent() {
        // Same parsing and empty-navigator fallback as onNewIntent; the title is cleared so that
        // it stays empty unless a successful load without a logo image sets it.
        tabBrowserNavigator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                intent.getParcelableExtra(navigatorExtraKey, TabBrowserNavigator::class.java)
            }.getOrNull()
        } else {
            intent.getParcelableExtra<TabBrowserNavigator>(navigatorExtraKey)
        } ?: TabBrowserNavigator("")

        title = ""
        currentPageId = tabBrowserNavigator.pageItemId
    }

    private fun observeEvents() {
        // Back is first offered to the resumed browser page; the activity closes only when there
        // is none or the page does not handle it.
        onBackPressedDispatcher.addCallback(this) {
            val browserFragment = findResumedFragment()
            if (browserFragment == null || !browserFragment.onBackPressed()) {
                finish()
            }
        }

        // Cart count changes reload the page buttons, which invalidates the menu and so redraws
        // the cart badge.
        cartService.collectCartCount(lifecycle) { requestRefresh() }

        viewModel.pageResult.observe(this) { async ->
            when (async) {
                is AsyncState.Success -> {
                    // Without an explicit page id the first tab becomes the page whose TTI is
                    // awaited; an empty list leaves it null.
                    if (currentPageId == null) {
                        currentPageId = async.value.pageItemList.firstOrNull()?.pageId
                    }

                    applyNavigatorColors(tabBrowserNavigator)
                    requestRefresh()
                    setTabs(async.value.pageItemList)

                    val pageItemId = tabBrowserNavigator.pageItemId
                    // An explicit page id from the navigator wins over the id the view model
                    // stored from an earlier selection.
                    if (pageItemId == null) {
                        viewModel.storedPageId?.also {
                            onUrlChanged(it)
                        }
                    } else {
                        onUrlChanged(pageItemId)
                    }

                    // The requested page is cleared after one use, so later reloads fall back to
                    // storedPageId instead of jumping back to the launch target.
                    tabBrowserNavigator = tabBrowserNavigator.copy(pageItemId = null)

                    if (async.value.pageLogoImage == null) {
                        title = tabBrowserNavigator.title
                    }
                }

                is AsyncState.Failure -> {
                    // Default colors replace the navigator's, and invalidating the menu makes
                    // onPrepareOptionsMenu recolor the items with isFailure true.
                    applyDefaultColors()
                    invalidateOptionsMenu()
                    setTabs(emptyList())
                }

                else -> {
                    // Any state other than success or failure, such as loading, shows no tabs.
                    setTabs(emptyList())
                }
            }
        }
    }

    private fun setupViewPager() {
        applyWindowInsets()
        setSupportActionBar(binding.toolbar)
        // Navigator colors are applied before data arrives so the chrome is styled during loading;
        // the success handler applies them again.
        applyNavigatorColors(tabBrowserNavigator)
        val pagerAdapter = TabBrowserPagerAdapter(this.supportFragmentManager, tabBrowserNavigator.pageType, tabBrowserNavigator.backgroundColor, this, this)
        binding.viewPager.adapter = pagerAdapter
        this.pagerAdapter = pagerAdapter
        // Tabs are created from the adapter's pages here; applyTabTitles later only fills in the
        // custom views of those tabs.
        binding.tabView.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            public override fun onPageSelected(position: Int) {
                // Each page has its own buttons, so selecting a page reloads them and stores the
                // position for later restores.
                requestRefresh()
                viewModel.saveSelectedPageId(position)
            }
        })
    }

    private fun openCart(): Boolean {
        ZpayBrowserActivity.start(this, ZpayLaunchType.CartLaunch(false))
        return true
    }

    private fun addCartMenuItems(menu: Menu) {
        val mapSize = this.viewModel.buttonMap.size()

        // buttonMap is walked by index; each key is used as the menu item id, and only CART and
        // CUSTOM types produce items.
        repeat(mapSize) { index ->
            val menuId = this.viewModel.buttonMap.keyAt(index)
            val button = this.viewModel.buttonMap.valueAt(index)

            when (button.type) {
                UxWebBrowserPageButtonType.CART -> {
                    addCartMenuItem(menu, menuId)
                }

                UxWebBrowserPageButtonType.CUSTOM -> {
                    // Custom items get an empty title; their icon comes later as an action view
                    // built in updateMenuButtons.
                    menu.add(Menu.NONE, menuId, Menu.NONE, R.string.empty)?.also {
                        it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    }
                }
                else -> {}
            }
        }
    }

    private fun updateMenuButtons(menu: Menu, isFailure: Boolean) {
        val mapSize = this.viewModel.buttonMap.size()

        repeat(mapSize) { index ->
            val menuId = this.viewModel.buttonMap.keyAt(index)
            val button = this.viewModel.buttonMap.valueAt(index)

            when (button.type) {
                UxWebBrowserPageButtonType.CART -> updateMenuItemColors(menu, menuId, isFailure)
                UxWebBrowserPageButtonType.CUSTOM -> {
                    // Custom buttons without an image keep their empty-titled item and get no
                    // action view.
                    val fileImage = button.image ?: return@repeat
                    menu.findItem(menuId)?.also { menuItem ->
                        val imageView = ImageView(this)

                        ImageLoaderHolder.createLoader(this)
                            .setFileName(fileImage.value)
                            .resize(
                                resources.getDimensionPixelSize(R.dimen.toolbar_menu_icon_size),
                                resources.getDimensionPixelSize(R.dimen.toolbar_menu_icon_size),
                            )
                            .load(imageView, { drawable ->
                                val indexOfKey = this.viewModel.buttonMap.indexOfKey(menuId)
                                val savedButton = if (indexOfKey >= 0) {
                                    this.viewModel.buttonMap.get(menuId)
                                } else {
                                    null
                                }
                                // Skip if the button image was replaced while loading
                                if (fileImage == savedButton?.image) {
                                    // An action view takes over clicks from the menu item, so its
                                    // listener sends the click back through onOptionsItemSelected
                                    // with the same item.
                                    val actionImageView = ImageView(this)
                                    val iconSize = actionImageView.resources.getDimensionPixelSize(R.dimen.toolbar_menu_icon_size)

                                    actionImageView.minimumWidth = iconSize
                                    actionImageView.minimumHeight = iconSize

                                    val iconPadding = actionImageView.resources.getDimensionPixelSize(R.dimen.spacing_2)

                                    actionImageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
                                    actionImageView.setImageDrawable(drawable)
                                    actionImageView.setOnClickListener { onOptionsItemSelected(menuItem) }
                                    menuItem.actionView = actionImageView
                                }
                            })
                    }
                }
                else -> {}
            }
        }
    }

    private fun updateMenuItemColors(menu: Menu, menuId: Int, isFailure: Boolean) {
        menu.findItem(menuId)?.also {
            // The badge shows the cart count current at the time of preparation; later changes
            // arrive through collectCartCount and another menu invalidation.
            it.showIconBadge(cartService.getItemCountFlow().value)
            it.setIconTint(resolveToolbarTextColor(isFailure))
            it.applyIconTint(resolveMenuIconColor(isFailure))
            it.setIconColor(resolveMenuBadgeColor(isFailure))
        }
    }

    /**
     * A null color leaves the status bar and app bar unchanged; a color from the navigator's
     * background value sets both.
     */
    private fun setStatusBarColor(color: Int?) {
        color?.also {
            window.setStatusBarColor(it)
            binding.appBarLayout.setBackgroundColor(it)
        }
    }

    private fun setContainerBackground(color: Int?) {
        color?.also {
            binding.dividerView.setBackgroundColor(it)
        }
    }

    private fun setTabIndicatorColor(color: Int?) {
        color?.also {
            binding.tabView.setSelectedTabIndicatorColor(it)
        }
    }

    private fun setToolbarColors(color: Int?) {
        // The back arrow is set every time, even when color is null and its tint stays untouched.
        binding.toolbar.setNavigationIcon(R.drawable.icon_long_arrow_left_bold_32)

        color?.also {
            binding.toolbar.setNavigationIconTint(it)
            binding.toolbar.setTitleTextColor(it)
        }
    }

    private fun setTabs(tabItemList: List<UxWebBrowserPageItem>) {
        val pageLimit = tabItemList.size
        // Keeping size minus one pages offscreen keeps every tab alive, for example 4 tabs give a
        // limit of 3; an empty list gives -1, which ViewPager raises to its default of 1.
        binding.viewPager.offscreenPageLimit = pageLimit - 1
        pagerAdapter.setPageItems(tabItemList)
        applyTabTitles(binding.tabView, tabItemList)
    }

    private fun applyWindowInsets() {
        // Below API 35 the layout is left as is; from API 35 the toolbar and root are padded
        // against system bars.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())

            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = statusInsets.top
            }

            // The bottom padding uses the larger of the system bar and cutout insets, for example
            // a 48 px navigation bar and no cutout give 48 px.
            val maxBottomInset = maxOf(systemInsets.bottom, cutoutInsets.bottom)
            view.updatePadding(bottom = maxBottomInset)
            // Returning CONSUMED stops child views from receiving and applying the same insets
            // again.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun applyTabTitles(tabView: ZTextTab, tabItemList: List<UxWebBrowserPageItem>) {
        val tabList = mutableListOf<TabLayout.Tab>()
        tabItemList.forEachIndexed { index, item ->
            tabView.getTabAt(index)?.also { tab ->
                val tabItem = ZTextTabItem(this)
                tabItem.setText(item.name)
                // The text color is replaced only when nameColor converts to a color state list;
                // otherwise the tab item keeps its own default.
                item.nameColor.toColorStateList()?.also {
                    tabItem.setTextColorStateList(it)
                }

                tab.setCustomView(tabItem)
                tabList.add(tab)
            }
        }

        // Spacing is applied only to tabs that received a custom view.
        if (tabList.isNotEmpty()) {
            tabView.applyTabSpacing(tabList)
        }
    }

    private fun requestRefresh() {
        // Buttons are loaded for the page at the pager's current position; the callback rebuilds
        // the menu once they are ready.
        viewModel.loadPageButtons(binding.viewPager.currentItem) { invalidateOptionsMenu() }
    }

    public override fun onPageTtiReady(pageId: String, ttiStatus: TtiLogType.TtiResult) {
        // TTI reports from other pages are ignored, so only the first visible page ends the
        // measurement.
        if (currentPageId == pageId) {
            ttiLogger.finish(ttiStatus)
        }
    }

    public override fun onUrlChanged(pageId: String) {
        // A page id that the adapter does not know leaves the current tab unchanged.
        pagerAdapter.findPagePosition(pageId)?.also { binding.viewPager.currentItem = it }
    }

    public companion object {
        private const val navigatorExtraKey: String = "EXTRA_TAB_BROWSER_NAVIGATOR"

        /**
         * Fixed ids for the default items; server buttons use their buttonMap keys as menu ids.
         */
        private const val SearchMenuId: Int = 0

        private const val CartMenuId: Int = 1

        /**
         * With isPopSameActivity, SINGLE_TOP and CLEAR_TOP reuse an existing instance on top of
         * the stack, which then gets the navigator through onNewIntent.
         */
        public fun createIntent(
            context: Context,
            isPopSameActivity: Boolean = false,
            navigator: TabBrowserNavigator,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            return Intent(context, TabBrowserActivity::class.java).also {
                it.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                it.putExtra(navigatorExtraKey, navigator)

                if (isPopSameActivity) {
                    it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }
        }

        /**
         * Unlike createIntent, start defaults isPopSameActivity to true, so an existing instance
         * is reused unless the caller passes false.
         */
        public fun start(context: Context, navigator: TabBrowserNavigator, isPopSameActivity: Boolean = true, transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut) {
            context.startActivity(
                createIntent(context, isPopSameActivity, navigator, transitionType)
            )
        }
    }
}
