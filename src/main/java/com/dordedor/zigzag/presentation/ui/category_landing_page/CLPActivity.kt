/*
 * Hosts a category landing screen: a toolbar with search and cart actions, a collapsible app bar
 * with a full-width banner group, a scrollable tab row, and a ViewPager2 that shows one
 * CategoryFragment per tab category. CategoryViewModel is built from intent extras, and its
 * LiveData drive the screen: category state rebuilds the pager and tabs, title state switches
 * between the toolbar title and a clickable title view, and banner results are bound into the
 * banner pager. Two composable popup dropdowns, one for title categories and one for tab
 * categories, share the single popupWindow field. Click and impression logs take their extra data
 * from whichever CategoryFragment is currently resumed.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import appnav.AppNavigationName
import com.dordedor.zigzag.BaseActivity
import cart.CartManager
import com.dordedor.zigzag.presentation.ui.ddp.component.category.CategoryItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.model.BannerItem
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPIdentifier
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserPage
import com.dordedor.zigzag.service.log.LogActionName
import app.analytics.LogParam as LogKey
import app.analytics.LogObject as LogObjectFactory
import com.dordedor.zigzag.service.log.LogPage
import com.google.android.material.tabs.TabLayoutMediator
import com.pelribex.design.z_components.tab.text.ZTextTabItem
import com.dordedor.zigzag.databinding.ClpActivityBinding
import com.dordedor.zigzag.presentation.ui.category_landing_page.composable.CategoryDropdown
import com.dordedor.zigzag.presentation.ErrorType
import extensions.collectCartCount
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation as openUrl
import extensions.setError
import extensions.setErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.ClickListenerBase
import menuicon.CartIconDrawable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import screenlog.PageLoggable
import trace.ObjectTrace
import trace.TraceManager
import trace.TraceName
import app.analytics.LogParam as CommonLogKey
import com.pelribex.logger.ks_log.LogExtraKey
import tracking.NavigationLogger
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.navigationSubOf
import tti.SceneTTILogger
import uikit.PickerBadge
import uikit.PopupWindowHelper
import uistate.CategoryState
import uxbanner.BannerEventListener
import uxbanner.CardListener
import uxbinder.UxItemBinder
import viewmodel.CategoryViewModel
import com.dordedor.zigzag.domain.model.UxClpCategory

/**
 * Also implements PageLoggable, so the navigation name, navigation sub and extra log data come
 * from the overrides below, mostly by delegating to the resumed CategoryFragment.
 */
class CLPActivity : BaseActivity(), PageLoggable {

    /**
     * Assigned in onCreate before initViews and observeViewModel, so any access before that
     * throws.
     */
    private lateinit var binding: ClpActivityBinding

    /**
     * Supplies the cart item count for the toolbar badge; observed in observeViewModel and read in
     * onPrepareOptionsMenu.
     */
    private val cartViewModel: CartManager by inject()

    /**
     * Started before super.onCreate and stopped once the window is attached, so it spans creation
     * up to window attachment.
     */
    private var sceneTrace: ObjectTrace? = null

    /**
     * Started in onCreate, cancelled in onDestroy, and told about the end of content loading
     * through renderTrackingIdManager.
     */
    private val sceneTTILogger by lazy { SceneTTILogger(this) }

    /**
     * Koin creates the view model lazily on first access, which happens in onCreate when it is set
     * on the binding; the intent is read then.
     */
    private val categoryViewModel: CategoryViewModel by viewModel {
        val searchResultInput = intent?.let {
            // On API 34 and above the typed getParcelableExtra is used, and runCatching turns any
            // exception it throws into null.
            if (Build.VERSION.SDK_INT >= 34) {
                // A missing or unreadable extra falls back to a SearchResultInput whose pageId is
                // the SRP_CLP_CATEGORY id.
                runCatching {
                    it.getParcelableExtra("EXTRA_SEARCH_RESULT_INPUT", SearchResultInput::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<SearchResultInput>("EXTRA_SEARCH_RESULT_INPUT")
            }
        } ?: SearchResultInput(pageId = SearchPageId.SRP_CLP_CATEGORY.id)

        // Unlike the search input there is no default here, so a missing extra passes null.
        val identifier = intent?.let {
            if (Build.VERSION.SDK_INT >= 34) {
                runCatching {
                    it.getParcelableExtra("EXTRA_INIT_DATA", CLPIdentifier::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<CLPIdentifier>("EXTRA_INIT_DATA")
            }
        }

        // Koin hands these to the CategoryViewModel definition by position, so the order must
        // match that definition; the filter flag is null when there is no intent.
        parametersOf(
            identifier,
            searchResultInput,
            intent?.getBooleanExtra("EXTRA_IS_SHOW_FILTER", false),
            sceneTTILogger,
            clpType
        )
    }

    /**
     * Becomes an empty string when the extra is missing; used as the fallback title.
     */
    private val titleText by lazy { intent?.getStringExtra(EXTRA_TITLE).orEmpty() }

    private val rootCategoryId by lazy { intent?.getStringExtra(EXTRA_ROOT_CATEGORY_ID) }

    /**
     * Also passed to the view model; the value "customed_clp" forces the action bar title to show.
     */
    private val clpType by lazy { intent?.getStringExtra(EXTRA_CLP_TYPE) }

    /**
     * Holds whichever dropdown popup is open; set only after its content has launched and cleared
     * in its dismiss listener. The back callback and both toggle checks read it.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Stops the scene trace started in onCreate; the safe call skips the stop when no trace is
     * held.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        sceneTrace?.stop()
    }

    override fun getNavigationName(): AppNavigationName =
        AppNavigationName.CATEGORY_LANDING

    /**
     * Uses the resumed CategoryFragment's navigation sub when there is one, otherwise a map
     * holding only the view model's page id.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> =
        findResumedCategoryFragment()?.getNavigationSub()
            ?: navigationSubOf(LogKey.PAGE_ID to categoryViewModel.pageId())

    /**
     * Null when no CategoryFragment is resumed.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? =
        findResumedCategoryFragment()?.getLogExtraData()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before super.onCreate so setup done by the base class is inside the trace.
        sceneTrace = TraceManager.newTraceAndStart(TraceName.CATEGORY_LANDING)

        super.onCreate(savedInstanceState)

        sceneTTILogger.start()

        // Setting lifecycleOwner lets the layout's bindings observe the view model's LiveData.
        binding = DataBindingUtil.setContentView<ClpActivityBinding>(this, R.layout.clp_activity).apply {
            lifecycleOwner = this@CLPActivity
            vm = categoryViewModel
        }

        initViews()

        observeViewModel()
    }

    override fun sendPageView() {
        // Page views are not sent from this activity.
    }

    /**
     * Search and cart are both pinned to the toolbar; cart gets order 1 while search keeps the
     * default order.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(
            Menu.NONE, ID_SEARCH, Menu.NONE, R.string.shortcut_search
        )
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        // The cart icon drawable carries the count badge that onPrepareOptionsMenu updates.
        menu.add(
            Menu.NONE, ID_CART, 1, R.string.zpay_cart
        )
            .setIcon(CartIconDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs again after each invalidateOptionsMenu, which is how a new cart count reaches the
     * badge.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val cartMenuItem = menu.findItem(ID_CART)
        cartMenuItem?.let {
            val count = cartViewModel.cartItemsCount.value
            PickerBadge.setBadgeCount(it, count)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returns true for the three handled ids and defers anything else to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ID_SEARCH -> {
                IntegratedSearchActivity.start(this)
            }
            ID_CART -> {
                // Opens the browser with default page params, then logs a cart action click with
                // the resumed fragment's shared data.
                ZpayBrowserActivity.start(this, ZpayBrowserPage.Params())
                NavigationLogger.logClick(
                    navigation,
                    LogObjectFactory.Action(LogActionName.CART).get(),
                    sharedLogExtraData()
                )
            }
            android.R.id.home -> {
                finish()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }

        return true
    }

    /**
     * Cancels the TTI measurement so it does not report after the screen is gone.
     */
    override fun onDestroy() {
        sceneTTILogger.cancel()

        super.onDestroy()
    }

    /**
     * A null animate calls the one-argument overload, leaving animation to AppBarLayout's default;
     * a non-null value is passed through as given.
     */
    fun setExpanded(expanded: Boolean, animate: Boolean? = null) {
        animate?.let {
            binding.appBarLayout.setExpanded(expanded, it)
        } ?: binding.appBarLayout.setExpanded(expanded)
    }

    private fun observeViewModel() {
        // Every cart count emission invalidates the options menu, which re-runs
        // onPrepareOptionsMenu.
        categoryViewModel.let { vm ->
            collectCartCount(cartViewModel, lifecycle) { invalidateOptionsMenu() }

            // distinctUntilChanged skips a state equal to the previous one, so an equal Success
            // does not rebuild the pager and tabs.
            vm.categoryState.distinctUntilChanged().observe(this) { c ->
                when (c) {
                    is CategoryState.Success -> {
                        // Marks a first load on the view model before the pager is rebuilt with
                        // the selected tab position.
                        categoryViewModel.isFirstLoad = true
                        setupCategoryPager(vm.selectedTabCategoryPosition, c.item)
                    }
                    is CategoryState.Error -> {
                        // An empty result shows the categorized-goods no-result error; any other
                        // cause shows the generic error. Both retry by refetching the category
                        // list.
                        if (c.cause is NoDataException) {
                            binding.errorView.setErrorType(ErrorType.CATEGORIZED_GOODS_NO_RESULT) {
                                categoryViewModel.fetchCategoryList()
                            }
                        } else {
                            binding.errorView.setError(c.cause) {
                                categoryViewModel.fetchCategoryList()
                            }
                        }
                    }
                    CategoryState.Loading -> {}
                }
                // Recomputed for every state, including Loading, so the tab area follows the view
                // model's hide rule as states change.
                binding.flTabArea.isVisible = !vm.shouldHideTabCategory()
            }

            // Decides where the title appears: the action bar when the current category is All or
            // the type is custom, otherwise the clickable title view that opens the title
            // dropdown.
            vm.titleCategoryState.observe(this) {
                val isCurrentCategoryAll = categoryViewModel.isCurrentCategoryAll.value
                val isCustomClp = clpType == "customed_clp"
                // A null All flag counts as false, so with no type extra the title view is shown
                // and the action bar title is hidden.
                val shouldShowActionBarTitle = (isCurrentCategoryAll ?: false) || isCustomClp

                supportActionBar?.setDisplayShowTitleEnabled(shouldShowActionBarTitle)

                with(binding.tvTitle) {
                    isVisible = !shouldShowActionBarTitle
                    // Uses the selected title category's name, or the intent title when that name
                    // is null or empty.
                    text = categoryViewModel.getTitleCategory(
                        categoryViewModel.selectedTitleCategoryPosition
                    )?.name.orEmpty()
                        .ifEmpty { titleText }
                }
            }

            // Binds the banner group result into the banner pager and its pagination view, routing
            // clicks, impressions and render events to the listeners defined below.
            vm.fullWidthBannerGroupResult.observe(this) { result ->
                with(binding.layoutFullWidthBannerGroup) {
                    setItem(result)

                    UxItemBinder.bindUxItem(
                        vpImageBanner,
                        vPaginationView,
                        result,
                        null,
                        clickListener = categoryItemClickListener,
                        clickHandler = bannerEventListener,
                        isNewCategoryLayout = true,
                        rendered = renderedListener,
                        listener = renderTrackingIdManager
                    )
                }
            }

            // While a popup is open, back dismisses it; dismiss returns Unit, so the elvis reaches
            // finish only when popupWindow is null.
            onBackPressedDispatcher.addCallback(this) {
                popupWindow?.dismiss() ?: finish()
            }
        }
    }

    /**
     * Forwards rendered cards to the tracking manager only while the TTI logger has not expired,
     * so late renders do not affect the measurement.
     */
    val renderedListener: CardListener by lazy {
        CardListener { item ->
            if (sceneTTILogger.isExpired.not()) {
                renderTrackingIdManager.rendered(item)
            }
        }
    }

    /**
     * Its callback ends the TTI content-load measurement.
     */
    val renderTrackingIdManager: RenderTrackingIdManager by lazy {
        RenderTrackingIdManager {
            sceneTTILogger.contentLoadEnd()
        }
    }

    /**
     * Only banner item events are handled: the landing URL opens if present, and the banner click
     * is logged whether or not there was a URL.
     */
    private val categoryItemClickListener = object : ClickListenerBase() {
        override fun onClick(view: View, item: Any) {
            when (item) {
                is BannerItem.BannerItemEvent -> {
                    item.model.bannerItem.landingUrl?.let {
                        this@CLPActivity.openUrl(navigation, it)
                    }

                    NavigationLogger.logClick(
                        navigation,
                        LogObjectFactory.Banner(item.model.bannerItem.id).get(),
                        sharedLogExtraData()
                    )
                }
                else -> return
            }
        }
    }

    /**
     * Banner events other than layout info are ignored.
     */
    private val bannerEventListener = BannerEventListener { banner ->
        if (banner is BannerItem.BannerLayoutInfo) {
            logBannerImpression(banner)
        }
    }

    /**
     * Logs one banner impression with the shared extra data plus the banner's own index data.
     */
    private fun logBannerImpression(item: BannerItem.BannerLayoutInfo) {
        // Impressions arriving while the activity is finishing are dropped.
        if (isFinishing) return

        val logExtraData = sharedLogExtraData()
        // Merged after the shared data, so index keys override shared keys with the same name.
        logExtraData.putAll(item.model.logIndex.toDataLog())
        val logObject = LogObjectFactory.Banner(item.model.bannerItem.id).get(
            index = item.model.bannerItem.groupPosition,
        )
        NavigationLogger.logImpression(
            navigation,
            logObject,
            logExtraData
        )
    }

    /**
     * Sets up the toolbar, title click, tab row and dropdown button; the pager and tabs themselves
     * are built later in setupCategoryPager.
     */
    private fun initViews() {
        with(binding) {
            setSupportActionBar(binding.toolbar)

            supportActionBar?.let {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                tvTitle.setOnClickListener(::onTitleClick)
                it.title = titleText
            }

            // Removing the indicator leaves the selected tab to be shown by its custom view.
            tabLayout.setSelectedTabIndicator(null)
            // Re-evaluated on every global layout pass, so the dropdown button follows tab row
            // width changes.
            tabLayout.let { tabLayout ->
                tabLayout.viewTreeObserver.addOnGlobalLayoutListener { updateDropDownVisibility() }
            }

            llCategoryDropDown.setOnClickListener(::onDropDownClick)
        }
    }

    // The dropdown is only needed when the tabs do not fit and can be scrolled.
    private fun updateDropDownVisibility() {
        // canScrollHorizontally(-1) checks for content to the left and (1) for content to the
        // right; scrollable in either direction shows the button.
        with(binding) {
            llCategoryDropDown.isVisible =
                !(!tabLayout.canScrollHorizontally(-1) && !tabLayout.canScrollHorizontally(1))
        }
    }

    /**
     * The popup is anchored to the whole toolbar, not the title view that was tapped.
     */
    private fun onTitleClick(view: View) {
        binding.toolbar.let(::showTitleCategorySelectPopup)
    }

    /**
     * The popup is anchored to the dropdown button itself.
     */
    private fun onDropDownClick(view: View) {
        showTabCategoryPopup(view)
    }

    /**
     * Tapping again while open closes the popup instead of opening a second one.
     */
    private fun showTitleCategorySelectPopup(anchor: View) {
        val isOpen = categoryViewModel.isShowTitleCategoryDropdown.value == true
        // Both the view model flag and a stored popup are required, so a popup that has not yet
        // launched its content is not treated as open.
        if (isOpen && popupWindow != null) {
            popupWindow?.dismiss()
            return
        }

        // On dismiss the open flag is cleared and popupWindow reset; the title click listener is
        // restored only 300 ms later, so taps in that window do nothing.
        PopupWindowHelper.showComposablePopupWindow(
            window.decorView,
            anchor,
            onDismissListener = {
                categoryViewModel.setShowTitleCategoryDropdown(false)
                lifecycleScope.launch {
                    delay(300)
                    binding.tvTitle.setOnClickListener { showTitleCategorySelectPopup(anchor) }
                }
                popupWindow = null
            },
            isClippingEnable = categoryViewModel.isShowTabCategoryDivider.value == false,
        ) { popupWindow ->
            PopupWindowLaunchedEffect(popupWindow) {
                // The open flag is set only once the composable content launches, which is also
                // when popupWindow is stored.
                categoryViewModel.setShowTitleCategoryDropdown(true)
                binding.tvTitle.setOnClickListener {
                    // no-op
                }
                NavigationLogger.logClick(
                    navigation = navigation,
                    logObjectFactory = LogObjectFactory.Action(LogActionName.OPEN_DROPDOWN)
                        .get(page = LogPage.TOP_CATEGORY_LAYER),
                    logExtraData = sharedLogExtraData()
                )
            }

            // With no title categories the content returns here, after the launch effect has been
            // registered, so nothing is listed.
            val titleCategoryList = categoryViewModel.titleCategoryState.value ?: return@showComposablePopupWindow

            // Selecting an entry makes it the root category and its first subcategory, or null,
            // the tab category, flags the change as coming from the title, closes the popup and
            // logs a top-layer label click.
            CategoryDropdown(
                items = titleCategoryList.map { it.name },
                selectionPredicate = { index ->
                    index == categoryViewModel.selectedTitleCategoryPosition
                },
                2,
                100L,
                scope = lifecycleScope,
                onItemClicked = { categoryIndex ->
                    val selectedCategory: UxClpCategory = titleCategoryList[categoryIndex]
                    categoryViewModel.setSelectedCategory(
                        rootCategoryId = selectedCategory.id,
                        tabCategoryId = selectedCategory.subCategoryList?.firstOrNull()?.id,
                        fromTitle = true
                    )

                    popupWindow.dismiss()

                    NavigationLogger.logClick(
                        navigation = navigation,
                        logObjectFactory = LogObjectFactory.Label(selectedCategory.name).get(
                            page = LogPage.TOP_CATEGORY_LAYER,
                            index = categoryIndex
                        ),
                        logExtraData = getLogDataWithoutCategory().apply {
                            put(LogKey.CATEGORY, selectedCategory.name)
                            put(LogKey.CATEGORY_ID, selectedCategory.id)
                        }
                    )
                },
                onDismissed = { popupWindow.dismiss() }
            )
        }
    }

    /**
     * Same toggle and listener-swap scheme as the title popup, but for tab categories and anchored
     * to the dropdown button.
     */
    private fun showTabCategoryPopup(anchor: View) {
        val isOpen = categoryViewModel.isShowTabCategoryDropdown.value == true
        // Requires both the open flag and a stored popup, as in the title popup.
        if (isOpen && popupWindow != null) {
            popupWindow?.dismiss()
            return
        }

        // Set before the popup is shown and set again when its content launches.
        categoryViewModel.setShowTabCategoryDropdown(true)

        PopupWindowHelper.showComposablePopupWindow(
            window.decorView,
            anchor,
            onDismissListener = {
                categoryViewModel.setShowTabCategoryDropdown(false)
                lifecycleScope.launch {
                    delay(300)
                    binding.llCategoryDropDown.setOnClickListener { showTabCategoryPopup(anchor) }
                }
                popupWindow = null
            },
            isClippingEnable = categoryViewModel.isShowTabCategoryDivider.value == false,
        ) { popupWindow ->
            PopupWindowLaunchedEffect(popupWindow) {
                categoryViewModel.setShowTabCategoryDropdown(true)
                binding.llCategoryDropDown.setOnClickListener {
                    // no-op
                }
                NavigationLogger.logClick(
                    navigation = navigation,
                    logObjectFactory = LogObjectFactory.Action(LogActionName.OPEN_DROPDOWN)
                        .get(page = LogPage.SUB_CATEGORY_LAYER),
                    logExtraData = sharedLogExtraData()
                )
            }

            // Only a Success state supplies tab categories; otherwise the content returns without
            // listing anything.
            val categoryList = categoryViewModel.categoryState.value.let {
                (it as? CategoryState.Success)?.item
            } ?: return@showComposablePopupWindow

            // The selected entry is the pager's current page, so the list always matches the
            // visible tab.
            CategoryDropdown(
                items = categoryList.map { it.category.name },
                selectionPredicate = { index ->
                    with(binding.vpCategorizedGoods) { currentItem == index }
                },
                2,
                100L,
                scope = lifecycleScope,
                onItemClicked = { categoryIndex ->
                    val selectedCategory = categoryList[categoryIndex].category

                    selectedCategory.landingUrl?.let {
                        // The elvis branch runs when the let yields null, which covers a category
                        // with no landing URL; that case moves the pager to the chosen index.
                        openUrl(navigation, it)
                    } ?: also {
                        // Uses smooth scrolling, unlike the initial jump in setupCategoryPager.
                        binding.vpCategorizedGoods.setCurrentItem(categoryIndex)
                    }

                    popupWindow.dismiss()

                    NavigationLogger.logClick(
                        navigation = navigation,
                        logObjectFactory = LogObjectFactory.Label(selectedCategory.name).get(
                            page = LogPage.SUB_CATEGORY_LAYER,
                            index = categoryIndex
                        ),
                        logExtraData = getLogDataWithoutCategory().apply {
                            put(
                                LogKey.CATEGORY_ID,
                                categoryViewModel.getTabCategoryId(categoryViewModel.selectedTitleCategoryPosition)
                            )
                            put(
                                LogKey.CATEGORY,
                                categoryViewModel.getTitleCategory(categoryViewModel.selectedTitleCategoryPosition)?.name
                            )
                            put(LogKey.SUB_CATEGORY, selectedCategory.name)
                            put(LogKey.SUB_CATEGORY_ID, selectedCategory.id)
                        }
                    )
                },
                onDismissed = { popupWindow.dismiss() }
            )
        }
    }

    /**
     * Called on each Success state; replacing the adapter rebuilds every page and the tab row.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupCategoryPager(tabSelectedPosition: Int, list: List<CategoryItem>) {
        with(binding) {
            // The adapter receives the view model's URL check, the root category id extra and the
            // category list.
            vpCategorizedGoods.adapter = CategoryPagerAdapter(
                fragmentActivity = this@CLPActivity,
                shouldCategoryLandingWithUrl = { landingUrl ->
                    categoryViewModel.shouldCategoryLandingWithUrl(landingUrl)
                },
                rootCategoryId = rootCategoryId,
                categoryList = list
            )

            // Jumps to the selected tab without animation.
            vpCategorizedGoods.setCurrentItem(tabSelectedPosition, false)
            // Swiping is disabled, so pages change only through tab taps or the dropdown.
            vpCategorizedGoods.isUserInputEnabled = false
            // When the selected category is an All category, one page is kept on each side;
            // otherwise ViewPager2's default applies, which keeps no extra pages.
            vpCategorizedGoods.offscreenPageLimit =
                if (list.getOrNull(tabSelectedPosition)?.category?.isAll == true)
                    1
                else
                    ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

            // Each tab uses a custom text tab view named from the view model by position; the
            // mediator keeps tab selection and pager page in step.
            TabLayoutMediator(tabLayout, vpCategorizedGoods) { tab, position ->
                tab.setCustomView(R.layout.clp_category_tab)
                (tab.customView as? ZTextTabItem)?.let {
                    it.text = categoryViewModel.getTabCategoryName(position)
                    tab.view.let { tabView ->
                        tabView.setOnTouchListener { _, motionEvent ->
                            val isClick = motionEvent.action == MotionEvent.ACTION_UP
                            // Only ACTION_UP counts as a click; every tap is logged, even when the
                            // touch is then passed on.
                            if (isClick) {
                                logTabClick(categoryViewModel.getTabCategoryName(position), position)
                                // A category with a landing URL that the view model accepts opens
                                // that URL instead of switching tabs.
                                list.getOrNull(position)?.category?.landingUrl?.let {
                                    val isOpened = categoryViewModel.shouldCategoryLandingWithUrl(it)
                                    // Returning true consumes the touch, so the TabLayout never
                                    // selects this tab and the pager stays on its current page.
                                    if (isOpened) {
                                        this@CLPActivity.openUrl(navigation, it)
                                        return@setOnTouchListener true
                                    }
                                }
                            }

                            // Returning false lets TabLayout handle the touch normally and select
                            // the tab.
                            return@setOnTouchListener false
                        }
                    }
                }
            }.attach()
        }
    }

    /**
     * The log shape depends on the layout flag: the new layout logs a sub-category label with
     * category and sub-category fields, the other logs a plain label with an object index.
     */
    private fun logTabClick(categoryName: String, index: Int) {
        val isNewCategory = categoryViewModel.isNewClpCategoryLayout.value == true
        // A null flag counts as false and takes the second form.
        if (isNewCategory) {
            NavigationLogger.logClick(
                navigation = navigation,
                logObjectFactory = LogObjectFactory.Label(categoryName).get(
                    page = LogPage.SUB_CATEGORY,
                    index = index
                ),
                logExtraData = getLogDataWithoutCategory().apply {
                    put(
                        LogKey.CATEGORY_ID, categoryViewModel.getTabCategoryId(
                            categoryViewModel.selectedTitleCategoryPosition
                        )
                    )

                    put(
                        LogKey.CATEGORY,
                        categoryViewModel.getTitleCategory(categoryViewModel.selectedTitleCategoryPosition)?.name
                    )

                    put(LogKey.SUB_CATEGORY, categoryName)
                    put(LogKey.SUB_CATEGORY_ID, categoryViewModel.getTabCategoryId(index))
                }
            )
        } else {
            // For a tap on tab 3 this logs OBJECT_IDX 3, the CATEGORY_ID of tab 3, the tab name as
            // CATEGORY, and SUB_CATEGORY from the fragment at position 3.
            NavigationLogger.logClick(
                navigation = navigation,
                logObjectFactory = LogObjectFactory.Label(categoryName).get(
                    index = index
                ),
                logExtraData = getLogDataWithoutCategory().apply {
                    put(CommonLogKey.OBJECT_IDX, index)
                    put(LogKey.CATEGORY_ID, categoryViewModel.getTabCategoryId(index))
                    put(LogKey.CATEGORY, categoryName)
                    // Null when that page's fragment has not been created, since the lookup is by
                    // fragment tag.
                    put(LogKey.SUB_CATEGORY, findCategoryFragment(index)?.subCategoryName)
                }
            )
        }
    }

    /**
     * Strips the shared category keys so each caller can put its own category fields without stale
     * values from the resumed fragment.
     */
    private fun getLogDataWithoutCategory(): HashMap<LogExtraKey, Any?> =
        sharedLogExtraData().apply {
            remove(LogKey.ROOT_CATEGORY_ID)
            remove(LogKey.CATEGORY_ID)
            remove(LogKey.CATEGORY_NAME)
            remove(LogKey.SUB_CATEGORY_ID)
            remove(LogKey.SUB_CATEGORY_NAME)
        }

    /**
     * Falls back to a fresh extra data map when no CategoryFragment is resumed.
     */
    fun sharedLogExtraData(): HashMap<LogExtraKey, Any?> =
        findResumedCategoryFragment()?.getSharedExtraData() ?: logExtraDataOf()

    /**
     * Looks up a page by the tag "f" plus its position, so a page that is not currently created
     * returns null.
     */
    private fun findCategoryFragment(position: Int): CategoryFragment? =
        supportFragmentManager.findFragmentByTag("f${position}") as? CategoryFragment

    /**
     * Takes the first resumed fragment of any type; if that one is not a CategoryFragment the
     * result is null even if another resumed fragment is.
     */
    private fun findResumedCategoryFragment(): CategoryFragment? {
        return supportFragmentManager.fragments.firstOrNull { fragment ->
            fragment.isResumed
        } as? CategoryFragment
    }

    /**
     * Runs onLaunched once when the popup content first enters composition, then stores the popup
     * as the open one.
     */
    @Composable
    private fun PopupWindowLaunchedEffect(
        popupWindow: PopupWindow,
        onLaunched: () -> Unit
    ) {
        // The Unit key means recompositions do not run the effect again.
        LaunchedEffect(Unit) {
            onLaunched()
            // Stored after onLaunched, so the toggle checks find the popup only once its open flag
            // is set.
            this@CLPActivity.popupWindow = popupWindow
        }
    }

    /**
     * Intent extra keys and options menu item ids.
     */
    companion object {
        private const val EXTRA_CLP_TYPE = "EXTRA_CLP_TYPE"
        internal const val EXTRA_ROOT_CATEGORY_ID = "EXTRA_ROOT_CATEGORY_ID"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        /**
         * These ids are matched in onOptionsItemSelected, so they must stay distinct from each
         * other and from the home id.
         */
        private const val ID_SEARCH = 2
        private const val ID_CART = 5
    }
}
