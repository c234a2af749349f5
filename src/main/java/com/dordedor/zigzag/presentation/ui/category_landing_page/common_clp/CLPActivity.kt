/*
 * Hosts a category landing screen. It reads its title, root category, type, filter flag, search
 * input and identifier from the launch intent, using defaults when they are absent, and passes the
 * identifier, input, TTI tracker and type to a Koin-provided view model. The view model's
 * category-list state drives the loaders, the error view and a result fragment that is replaced on
 * each success, and its banner state feeds a rolling banner pager. The toolbar title opens a
 * Compose dropdown whose selection goes back to the view model, and the search and cart menu items
 * open other screens. Saved state carries the input and identifier across recreation, and most
 * user actions are logged with data taken from the resumed result fragment.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp

import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.ObjectSection
import app.analytics.PageName
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.databinding.ClpActivityBinding
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.BannerItem
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel
import com.dordedor.zigzag.presentation.model.FullWidthImageBannerOldUIModel
import com.dordedor.zigzag.presentation.ui.category_landing_page.CategoryLandingResultFragment
import com.dordedor.zigzag.presentation.ui.category_landing_page.LoaderViewCallback
import com.dordedor.zigzag.presentation.ui.category_landing_page.updateLoaderVisibility
import com.dordedor.zigzag.presentation.ui.category_landing_page.composable.CategoryDropdown
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPIdentifier
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CategoryLandingPage
import com.dordedor.zigzag.presentation.ui.common.image_banner.list.bindRollingBanner
import com.dordedor.zigzag.presentation.ui.component.BannerStyle
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.ui.overlay.loader_view.LoaderStyle
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.ComposablePopupWindow
import com.dordedor.zigzag.util.getParcelableCompat
import com.dordedor.zigzag.util.getParcelableExtraCompat
import com.dordedor.zigzag.util.showIconBadge
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.ks_log.createParamMap
import com.pelribex.logger.tti.TtiTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import performance.trace.StartupTraceType
import performance.trace.StartupTraces
import performance.trace.TraceHandle
import app.state.AsyncState as Resource

/**
 * Implements the loader callback and the tab fragment's category log listener, so child fragments
 * can show loaders and send category logs through this activity.
 */
class CLPActivity :
    ZigZagBaseActivity(),
    CategoryLandingPage,
    LoaderViewCallback,
    CLPCategoryTabFragment.CategoryLogListener {
    /**
     * Started in onCreate, finished through atfTracker once rendering is reported, and cancelled
     * in onDestroy.
     */
    private val ttiTracker: TtiTracker by lazy { TtiTracker(this) }
    /**
     * The parameters lambda reads the lazy intent-backed properties, so those extras are resolved
     * when the view model is first created, at the binding assignment in onCreate.
     */
    private val viewModel: CategoryLandingViewModel by viewModel {
        parametersOf(clpIdentifier, searchResultInput, ttiTracker, clpType)
    }
    private val cartService: CartService by inject()

    /**
     * Empty when the extra is missing; updateTitle also falls back to this value when the selected
     * category has no name.
     */
    private val toolbarTitle: String by lazy {
        intent?.getStringExtra("EXTRA_TITLE") ?: ""
    }

    private val rootCategoryId: String? by lazy {
        intent?.getStringExtra("EXTRA_ROOT_CATEGORY_ID")
    }

    private val clpType: String? by lazy {
        intent?.getStringExtra("EXTRA_CLP_TYPE")
    }

    /**
     * Without the extra, a default input with the SRP_CLP_CATEGORY page id is used, and its
     * filterList and filterIdList seed newly built result fragments.
     */
    private val searchResultInput: SearchResultInput by lazy {
        intent?.getParcelableExtraCompat<SearchResultInput>("EXTRA_SEARCH_RESULT_INPUT")
            ?: SearchResultInput(pageId = SearchPageId.SRP_CLP_CATEGORY.id)
    }

    /**
     * The default identifier uses the same page id as the default search input, with its other
     * three fields null.
     */
    private val clpIdentifier: CLPIdentifier by lazy {
        intent?.getParcelableExtraCompat<CLPIdentifier>("EXTRA_INIT_DATA") ?: CLPIdentifier(
            SearchPageId.SRP_CLP_CATEGORY.id,
            null,
            null,
            null,
        )
    }

    private val isShowFilter by lazy {
        intent?.getBooleanExtra("EXTRA_IS_SHOW_FILTER", false) ?: false
    }

    /**
     * Only BannerItemEvent clicks are handled and all other item types are ignored; the banner
     * event is logged even when there is no landing URL to open.
     */
    private val itemClickListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is BannerItem.BannerItemEvent -> {
                    item.model.bannerItem.landingUrl?.let { landingUrl ->
                        this@CLPActivity.openUrlWithNavigation(navigation, landingUrl)
                    }
                    AnalyticsLogger.logObjectEventWithData(
                        navigation = navigation,
                        logObject = LogObject.buildEvent(LogObject.Banner(item.model.bannerItem.id)),
                        data = getFragmentLogData().apply {
                            // HashMap.putAll overwrites existing keys, so log-index entries
                            // replace matching fragment data and server-log entries replace both.
                            putAll(item.model.logIndex.toDataLog())
                            item.model.bannerItem.serverLog?.let { logData ->
                                putAll(logData)
                            }
                        }
                    )
                }
            }
        }
    }

    private lateinit var binding: ClpActivityBinding
    private var popupWindow: PopupWindow? = null

    /**
     * Set in onCreate when saved state exists, then read and cleared by the first
     * showCategoryFragment call.
     */
    private var restored = false

    /**
     * Passed to the banner pager; when the render tracker calls back, the TTI measurement is
     * finished.
     */
    val atfTracker: RenderTrackingIdManager by lazy {
        RenderTrackingIdManager {
            ttiTracker.finish()
        }
    }

    /**
     * Forwards rendered items to atfTracker only while TTI is incomplete, so renders after
     * completion are not reported.
     */
    val actionHandler: ResultCallback by lazy {
        ResultCallback { item ->
            if (!ttiTracker.isCompleted()) {
                atfTracker.onRendered(item)
            }
        }
    }

    /**
     * Only BannerLayoutInfo items are logged here; other banner types pass through without a log.
     */
    private val bannerComponentListener = BannerStyle { banner ->
        if (banner is BannerItem.BannerLayoutInfo) {
            logBannerClick(banner)
        }
    }

    /**
     * Started at the top of onCreate and stopped when the window attaches.
     */
    private var trace: TraceHandle? = null

    override fun getNavigationName() = PageName.CATEGORY_LANDING

    /**
     * Loader requests from child fragments are always forced, unlike the activity's own
     * state-driven calls.
     */
    override fun onLoaderEvent(loaderViewType: LoaderStyle) {
        showLoader(loaderViewType, true)
    }

    override fun sendCategoryLog(
        categoryName: String,
        index: Int,
        objectSection: ObjectSection?,
    ) {
        logCategorySelected(categoryName, index, objectSection)
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        return getNavigationFragment()?.getLogExtraData()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        trace?.stop()
    }

    /**
     * Falls back to a map holding only the view model's landingUrl as page id when no resumed
     * fragment implements NavigationLoggable.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        return getNavigationFragment()?.getNavigationSub()
            ?: createMap(LogParam.PAGE_ID to viewModel.landingUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Starting the trace before super.onCreate includes the base activity's setup in the
        // traced span.
        trace = StartupTraces.startTrace(StartupTraceType.CATEGORY_LANDING)
        super.onCreate(savedInstanceState)
        ttiTracker.start()
        binding = DataBindingUtil.setContentView(this, R.layout.clp_activity)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Values saved in onSaveInstanceState override the intent-derived ones the view model was
        // built with.
        val inputFromState = savedInstanceState?.getParcelableCompat<SearchResultInput>("EXTRA_SEARCH_RESULT_INPUT")
        if (inputFromState != null) {
            viewModel.updateInput(inputFromState)
        }

        val clpIdentifierFromState = savedInstanceState?.getParcelableCompat<CLPIdentifier>("EXTRA_INIT_DATA")
        if (clpIdentifierFromState != null) {
            viewModel.loadIdentifier(clpIdentifierFromState)
        }

        // Marks this creation as a restore, so the first rebuilt result fragment reuses the live
        // fragment's filters.
        restored = savedInstanceState != null

        setupToolbar()
        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // item id 2: search
        menu.add(Menu.NONE, 2, Menu.NONE, R.string.shortcut_search).apply {
            setIcon(R.drawable.icon_search_bold_32)
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        // item id 5: cart
        menu.add(Menu.NONE, 5, 1, R.string.zpay_cart).apply {
            icon = CountBadgeDrawable(this@CLPActivity, R.drawable.icon_shoppingbag_bold_32)
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Cancels the TTI tracker so a measurement still open at destruction does not continue.
        ttiTracker.cancel()
        // Detaching the pager adapter and unbinding release the binding's hold on the view model
        // and banner listeners before the activity is gone.
        binding.contentView.bannerPager.adapter = null
        binding.lifecycleOwner = null
        binding.unbind()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            2 -> {
                IntegratedSearchActivity.start(this)
                return true
            }
            5 -> {
                ZpayBrowserActivity.start(this, ZpayLaunchType.CartLaunch())
                AnalyticsLogger.logObjectEventWithData(
                    navigation = navigation,
                    logObject = LogObject.buildEvent(
                        objectKey = LogObject.Button(ButtonAction.CART),
                    ),
                    data = getFragmentLogData()
                )
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Reads the cart flow's current value each time the menu is prepared; collectCartCount
        // invalidates the menu on changes, so a cart of 3 items rebuilds the menu with a badge of
        // 3.
        menu.findItem(5)?.apply { showIconBadge(cartService.getItemCountFlow().value.toInt()) }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys match the intent extra names, and onCreate reads them back from the saved
        // bundle.
        outState.putParcelable("EXTRA_SEARCH_RESULT_INPUT", viewModel.input.value)
        outState.putParcelable("EXTRA_INIT_DATA", viewModel.identifierFlow.value)
    }

    override fun onCategoryPopupOpened() {
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.buildEvent(
                objectKey = LogObject.Button(ButtonAction.OPEN_DROPDOWN),
                objectSection = ComponentType.SUB_CATEGORY_LAYER
            ),
            data = getFragmentLogData()
        )
    }

    fun onSubCategoryDropdownClosed() {
        // DO Nothing
    }

    private fun observeViewModel() {
        cartService.collectCartCount(lifecycle) {
            invalidateOptionsMenu()
        }
        // distinctUntilChanged keeps an equal repeated state from rebuilding the result fragment
        // again.
        viewModel.filterState.categoryState.distinctUntilChanged().observe(this) { state ->
            updateLoaderState(state)
        }
        viewModel.categoryList.observe(this) {
            updateTitle()
        }
        // Each banner state rebinds the pager with the current listeners and trackers.
        viewModel.uiState.stateLive.observe(this) { bannerItem ->
            bindBanners(bannerItem)
        }
        // Back presses close an open title popup first and finish the activity only when no popup
        // is showing.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }
    }

    /**
     * Loading shows the dot loader; Success hides the loader and rebuilds the result fragment;
     * Failure shows a no-result status for NoDataException or a generic error otherwise. Both
     * failure views retry with fetchCategoryList, and tab-area visibility is re-evaluated after
     * every state.
     */
    private fun updateLoaderState(state: Resource<List<CLPCategoryUIModel>>) {
        when (state) {
            is Resource.Loading -> showLoader(LoaderStyle.DotStyle)
            is Resource.Success -> {
                showLoader(LoaderStyle.ThemedStyle(false))
                showCategoryFragment(state.value)
            }
            is Resource.Failure -> {
                val throwable = state.throwable
                with(binding.errorView) {
                    if (throwable is NoDataException) {
                        setStatus(ErrorType.CATEGORIZED_GOODS_NO_RESULT) { viewModel.fetchCategoryList() }
                    } else {
                        setErrorState(throwable) { viewModel.fetchCategoryList() }
                    }
                }
                showLoader(LoaderStyle.ThemedStyle(false))
            }
        }
        binding.flTabArea.isGone = viewModel.isTabAreaHidden()
    }

    fun setAppBarExpanded(expanded: Boolean, animate: Boolean? = null) {
        when (animate) {
            null -> binding.appBarLayout.setExpanded(expanded)
            else -> binding.appBarLayout.setExpanded(expanded, animate)
        }
    }

    private fun updateTitle() {
        // True while the filter state is loading or when the type is "customed_clp"; then the
        // action bar title is shown and the tappable title view is hidden.
        val isCustomizedClp = viewModel.filterState.isLoading.value == true || clpType == "customed_clp"
        supportActionBar?.setDisplayShowTitleEnabled(isCustomizedClp)
        binding.tvTitle.isGone = isCustomizedClp
        // A selected category with a null or empty name, such as "", falls back to toolbarTitle.
        binding.tvTitle.text = viewModel.getCategoryAt(viewModel.selectedPosition)?.name.orEmpty().ifEmpty {
            toolbarTitle
        }
    }

    private fun bindBanners(bannerItem: FullWidthImageBannerOldUIModel) {
        val itemBinding = binding.contentView
        itemBinding.item = bannerItem
        itemBinding.bannerPager.bindRollingBanner(
            itemBinding.paginationView,
            bannerItem,
            null,
            itemClickListener,
            bannerComponentListener,
            true,
            actionHandler,
            atfTracker,
        )
    }

    private fun handleBackPress() {
        // dismiss() returns Unit, which is non-null, so finish() runs only when popupWindow is
        // null.
        popupWindow?.dismiss() ?: run { finish() }
    }

    private fun showCategoryFragment(categories: List<CLPCategoryUIModel>) {
        // Matches the view model's selected ids; when either id is not found, the fragment uses
        // the last list entry's category or subCategory instead.
        val category = categories.find {
            it.category.id == viewModel.selectedCategoryId
        }?.category
        val subCategory = categories.find {
            it.category.id == viewModel.subCategoryId
        }?.category
        // Copying and clearing the flag means only the first successful load after recreation
        // takes filters from the resumed fragment; later loads use the intent's input.
        val restored = this.restored
        this.restored = false // 복원 끝

        // After recreation, this is the result fragment the fragment manager restored, still
        // holding the user's current filter input.
        val resumedFragment = getResumedFragment<CategoryLandingResultFragment>()
        val filterList = if (restored && resumedFragment != null) {
            resumedFragment.getViewModel().inputManager.input.filterList
        } else {
            searchResultInput.filterList
        }
        val filterIdList = if (restored && resumedFragment != null) {
            resumedFragment.getViewModel().inputManager.input.filterIdList
        } else {
            searchResultInput.filterIdList
        }
        val fragment = CategoryLandingResultFragment.newInstance(
            viewModel.landingUrl,
            CategoryLandingResultFragment.CategoryInfo(
                rootCategoryId,
                viewModel.toolbarTitle.value,
                category ?: categories.lastOrNull()?.category,
                subCategory ?: categories.lastOrNull()?.subCategory,
            ),
            isShowFilter,
            filterList,
            filterIdList,
            clpType,
            viewModel.filterState.isFirstLoad.value ?: false,
        )
        // replace keeps a single result fragment in the container across reloads.
        supportFragmentManager.commit {
            replace(R.id.fragmentContainer, fragment)
        }
    }

    private fun showLoader(
        loaderViewType: LoaderStyle,
        forced: Boolean = false,
    ) {
        // Non-forced calls leave the visibility decision to updateLoaderVisibility, which also
        // consults the view model.
        loaderViewType.updateLoaderVisibility(
            binding.dotLoaderView,
            binding.miniLoaderView,
            viewModel,
            forced,
        )
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // Title taps open the category popup; the popup temporarily swaps this listener while
            // it is open.
            binding.tvTitle.setOnClickListener { showTitleCategorySelectPopup(binding.toolbar) }
            setTitle(toolbarTitle)
        }
        supportFragmentManager.commit {
            // The category tab fragment goes into flTabArea once, at setup; updateLoaderState
            // later hides or shows that area.
            replace(R.id.flTabArea, CLPCategoryTabFragment())
        }

        binding.root.applyEdgeToEdgeInsets()
    }

    private fun showTitleCategorySelectPopup(view: View) {
        // Acts as a toggle: when the view model reports the popup visible and a window is stored,
        // the tap only dismisses it.
        if (viewModel.isVisible) {
            popupWindow?.let {
                it.dismiss()
                return
            }
        }
        ComposablePopupWindow.show(
            window.decorView,
            view,
            {
                // On dismiss, the view model is marked hidden, title clicks are re-enabled 300 ms
                // later, and popupWindow is cleared at once because also runs as soon as launch
                // returns, not after the delay.
                viewModel.setVisible(false)
                lifecycleScope.launch {
                    delay(300L)
                    binding.tvTitle.setOnClickListener { showTitleCategorySelectPopup(view) }
                }.also { popupWindow = null }
            },
            viewModel.tabState.secondFlag.value == false,
        ) {
            // Runs once when the popup content is first composed: it marks the popup visible,
            // disables title taps, logs the dropdown opening, and then stores the popup window.
            PopupWindowLaunchedEffect(this) {
                viewModel.setVisible(true)
                // Title clicks are ignored while the popup is open
                binding.tvTitle.setOnClickListener { }
                AnalyticsLogger.logObjectEventWithData(
                    navigation = navigation,
                    logObject = LogObject.buildEvent(
                        objectKey = LogObject.Button(ButtonAction.OPEN_DROPDOWN),
                        objectSection = ComponentType.TOP_CATEGORY_LAYER
                    ),
                    data = getFragmentLogData()
                )
            }
            // The dropdown is composed only when the category list has a value; with null the
            // popup opens with no content.
            val categorySelectList = viewModel.categoryList.value
            if (categorySelectList != null) {
                CategoryDropdown(
                    categorySelectList.map { it.name },
                    { index -> index == viewModel.selectedPosition },
                    2,
                    100L,
                    lifecycleScope,
                    { selectedIndex ->
                        val selectedCategory = categorySelectList[selectedIndex]
                        // The new category is selected with the id of its last subcategory, or
                        // null when it has none, and the popup is dismissed before the selection
                        // is logged.
                        viewModel.setEmpty(true)
                        viewModel.selectCategory(
                            selectedCategory.id,
                            selectedCategory.subCategoryList?.lastOrNull()?.id,
                            true,
                        )
                        dismiss()
                        AnalyticsLogger.logObjectEventWithData(
                            navigation = navigation,
                            logObject = LogObject.buildEvent(
                                objectKey = LogObject.Category(selectedCategory.name),
                                objectSection = ComponentType.TOP_CATEGORY_LAYER,
                                objectIdx = selectedIndex
                            ),
                            data = getFilteredLogData().apply {
                                // getFilteredLogData strips the category keys, so only the newly
                                // selected category's name and id are sent with this event.
                                put(LogParam.CATEGORY, selectedCategory.name)
                                put(LogParam.CATEGORY_ID, selectedCategory.id)
                            }
                        )
                    },
                    { dismiss() },
                )
            }
        }
    }

    private fun logBannerClick(bannerItem: BannerItem.BannerLayoutInfo) {
        // Clicks arriving while the activity is finishing are dropped without a log.
        if (isFinishing) return
        AnalyticsLogger.logNavigationObjectWithData(
            navigation = navigation,
            logObject = LogObject.buildEvent(
                objectKey = LogObject.Banner(bannerItem.model.bannerItem.id),
                objectIdx = bannerItem.model.bannerItem.groupPosition,
            ),
            data = getFragmentLogData().apply {
                putAll(bannerItem.model.logIndex.toDataLog())
                bannerItem.model.bannerItem.serverLog?.let { serverLog ->
                    putAll(serverLog)
                }
            }
        )
    }

    private fun logCategorySelected(
        categoryName: String,
        index: Int,
        objectSection: ObjectSection? = null,
    ) {
        // On first load, category and subcategory details come from the selected position and the
        // filter state's selected or default index; later loads instead use the filter state's
        // category index and the resumed fragment's filter title.
        if (viewModel.filterState.isFirstLoad.value == true) {
            val subCategory = viewModel.filterState.getCategoryAt(viewModel.filterState.findSelectedIndexOrDefault())
            val data = getFilteredLogData().apply {
                viewModel.filterState.getCategoryIdAt(viewModel.selectedPosition)?.let { put(LogParam.CATEGORY_ID, it) }
                viewModel.getCategoryAt(viewModel.selectedPosition)?.name?.let { put(LogParam.CATEGORY_NAME, it) }
                subCategory?.name?.let { put(LogParam.SUB_CATEGORY, it) }
                subCategory?.id?.let { put(LogParam.SUB_CATEGORY_ID, it) }
            }
            AnalyticsLogger.logObjectEventWithData(
                navigation = navigation,
                logObject = LogObject.buildEvent(
                    objectKey = LogObject.Category(categoryName),
                    objectSection = objectSection,
                    objectIdx = index
                ),
                data = data,
            )
        } else {
            val categoryIndex = viewModel.filterState.findCategoryIndex()
            val category = viewModel.filterState.getCategoryAt(categoryIndex)
            val subCategory = getResumedCategoryName()
            val data = getFilteredLogData().apply {
                // The category index is stored as an extra object index, separate from the event's
                // objectIdx, which is the tapped index.
                put(ExtraKey.OBJECT_IDX, categoryIndex)
                category?.id?.let { put(LogParam.CATEGORY_ID, it) }
                category?.name?.let { put(LogParam.CATEGORY, it) }
                subCategory?.let { put(LogParam.SUB_CATEGORY, it) }
            }
            AnalyticsLogger.logObjectEventWithData(
                navigation = navigation,
                logObject = LogObject.buildEvent(
                    objectKey = LogObject.Category(categoryName),
                    objectIdx = index
                ),
                data = data,
            )
        }
    }

    private fun getFragmentLogData(): HashMap<LogExtraKey, Any> {
        // Without a resumed result fragment, a fresh parameter map from createParamMap is used, so
        // logs still carry base data.
        return getResumedFragment<CategoryLandingResultFragment>()?.getSharedExtraData() ?: createParamMap()
    }

    private fun getFilteredLogData(): HashMap<LogExtraKey, Any> {
        // Removes the five category-related keys, so each caller adds only the category fields it
        // wants for that event.
        return getFragmentLogData().apply {
            remove(LogParam.ROOT_CATEGORY_ID)
            remove(LogParam.CATEGORY_ID)
            remove(LogParam.CATEGORY_NAME)
            remove(LogParam.SUB_CATEGORY_ID)
            remove(LogParam.SUB_CATEGORY_NAME)
        }
    }

    private fun getNavigationFragment(): NavigationLoggable? {
        // Takes the first resumed fragment of any type; it is null when that fragment does not
        // implement NavigationLoggable.
        return supportFragmentManager.fragments.firstOrNull { it.isResumed } as? NavigationLoggable
    }

    private inline fun <reified T : ZigZagSupportFragment> ZigZagBaseActivity.getResumedFragment(): T? {
        // Returns the first resumed fragment of type T, or null when no fragment of that type is
        // resumed.
        return supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }
    }

    private fun getResumedCategoryName(): String? {
        // Null when no result fragment is resumed, and then the subcategory field is left out of
        // the log.
        return getResumedFragment<CategoryLandingResultFragment>()?.getFilterTitle()
    }

    @Composable
    private fun PopupWindowLaunchedEffect(
        popupWindow: PopupWindow,
        onPopupWindowClose: () -> Unit
    ) {
        // With the Unit key, the effect runs once per entry into composition; the callback runs
        // before the popup reference is stored.
        LaunchedEffect(Unit) {
            onPopupWindowClose()
            this@CLPActivity.popupWindow = popupWindow
        }
    }
}
