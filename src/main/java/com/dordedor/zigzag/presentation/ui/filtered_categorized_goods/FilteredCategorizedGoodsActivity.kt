/*
 * Shows a goods listing split into category tabs, each tab page hosted by a ViewPager2, under a
 * toolbar whose title can open a category dropdown and above a full-width banner group. Intent
 * extras are read lazily and passed as Koin parameters into viewModel. The observers in
 * observeViewModel then turn its tab categories, title categories and banner group into the pager,
 * tab strip, title and banner views. The popupWindow field holds whichever dropdown is open:
 * PopupWindowLaunchedEffect sets it, the dismiss callbacks clear it, and the back handler
 * dismisses it before finishing. categoryNavigator is started in onCreate, completed through
 * renderTrackingIdManager and cancelled in onDestroy; binding must be set before initViews and
 * observeViewModel run.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import performance.trace.TraceHandle as PerformanceTrace
import performance.trace.StartupTraces as PerformanceTracer
import performance.trace.StartupTraceType as TraceName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPNavigator as FilteredCategoriesNavigator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.model.BannerItem
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType as ZpayBrowserInput
import app.analytics.ComponentType as LogCategory
import app.analytics.LogObject as LogEvents
import app.analytics.LogParam as LogExtraKey
import app.analytics.ButtonAction as LogTarget
import com.google.android.material.tabs.TabLayoutMediator
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable as CartIconDrawable
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.presentation.ErrorType
import kotlinx.coroutines.launch
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding as ClickListenerAdapter
import com.dordedor.zigzag.presentation.ui.common.image_banner.list.bindRollingBanner as bindUxItem
import com.pelribex.logger.ks_log.LogExtraKey as LogKey
import app.analytics.LogParam as LogParamKey
import com.pelribex.logger.ks_log.logClick
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.logImpression
import com.pelribex.logger.ks_log.navigationSubOf
import cart.CartViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel as CategoryItem
import com.pelribex.logger.tti.TtiTracker as CategoryScreenNavigator
import com.dordedor.zigzag.databinding.ActivityFilteredCategorizedGoodsBinding
import com.dordedor.zigzag.presentation.ui.component.BannerStyle as BannerClickListener
import com.dordedor.zigzag.atf.ResultCallback as RenderedListener
import com.dordedor.zigzag.util.ComposablePopupWindow as PopupHelper
import com.dordedor.zigzag.util.hasItemsOffscreen as canScroll
import com.dordedor.zigzag.util.showIconBadge as setBadgeCount
import app.state.AsyncState as Resource
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import app.analytics.PageName as NavigationName
import com.dordedor.zigzag.presentation.util.collectCartCount
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation as openUrl
import com.dordedor.zigzag.presentation.util.setErrorState as setError
import com.dordedor.zigzag.presentation.util.setStatus as setErrorType

/**
 * 카테고리탭을 사용하고 탭별 Fragment를 ViewPager2를 사용해서 보여줌
 */
class FilteredCategorizedGoodsActivity : BaseActivity() {
    /**
     * Assigned in onCreate by setContentView; reading it earlier throws because it is lateinit.
     */
    internal lateinit var binding: ActivityFilteredCategorizedGoodsBinding
    /**
     * Injected through Koin; its cart count drives the badge on menu item 5 and triggers menu
     * invalidation in observeViewModel.
     */
    private val cartViewModel: CartViewModel by inject()

    /**
     * Created on first access with this activity. It is also handed to viewModel as a parameter,
     * started in onCreate, completed by renderTrackingIdManager and cancelled in onDestroy.
     */
    private val categoryNavigator: CategoryScreenNavigator by lazy {
        CategoryScreenNavigator(this)
    }

    /**
     * Parameters are built when viewModel is first read, which is in onCreate while binding is set
     * up. In order they are: the init identifier (null if the extra is missing), the search input
     * (a default with pageId "srp_clp_category" if missing), the filter flag (false when the extra
     * is absent), the navigator and clpType.
     */
    internal val viewModel: FilteredCategoriesViewModel by viewModel(
        parameters = {
            parametersOf(
                intent?.getParcelableExtra<FilteredCategoriesIdentifier>("EXTRA_INIT_DATA"),
                intent?.getParcelableExtra<SearchResultInput>("EXTRA_SEARCH_RESULT_INPUT")
                    ?: SearchResultInput(pageId = "srp_clp_category"),
                intent?.getBooleanExtra("EXTRA_IS_SHOW_FILTER", false),
                categoryNavigator,
                clpType,
            )
        }
    )

    /**
     * An empty string when the extra is absent; used as the toolbar title and as the fallback text
     * for tvTitle.
     */
    private val screenTitle: String by lazy { intent?.getStringExtra("EXTRA_TITLE").orEmpty() }
    /**
     * Null when newIntent had no root category id; passed on to CategoryPagerAdapter.
     */
    private val rootCategoryId by lazy { intent?.getStringExtra("EXTRA_ROOT_CATEGORY_ID") }
    /**
     * Compared with "customed_clp" in the title observer to decide whether the toolbar title is
     * shown.
     */
    private val clpType: String? by lazy { intent?.getStringExtra("EXTRA_CLP_TYPE") }

    /**
     * Handles only BannerItemEvent clicks; any other item type is ignored.
     */
    private val itemClickListener = object : ClickListenerAdapter() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is BannerItem.BannerItemEvent -> {
                    // The URL is opened only when a landing URL exists, but the click below is
                    // logged either way.
                    item.model.bannerItem.landingUrl?.let { url ->
                        this@FilteredCategorizedGoodsActivity.openUrl(navigation, url)
                    }
                    logClick(
                        navigation,
                        LogEvents.Banner(item.model.bannerItem.id).buildEvent(),
                    )
                }
            }
        }
    }

    /**
     * Forwards each banner render callback to renderTrackingIdManager, but only while
     * categoryNavigator has not expired, so late renders add nothing to tracking.
     */
    val renderedListener: RenderedListener by lazy {
        RenderedListener {
            if (!categoryNavigator.isExpired()) {
                renderTrackingIdManager.onRendered(it)
            }
        }
    }

    /**
     * Its callback completes categoryNavigator; renderedListener is the only caller of onRendered
     * shown here.
     */
    val renderTrackingIdManager: RenderTrackingIdManager by lazy {
        RenderTrackingIdManager {
            categoryNavigator.complete()
        }
    }

    /**
     * Started at the very top of onCreate and stopped in onAttachedToWindow; it is null before
     * onCreate, so the safe call skips stop.
     */
    private var trace: PerformanceTrace? = null

    /**
     * Reset to true each time tab categories load successfully.
     */
    var isFirstLoad: Boolean = true
    /**
     * Non-null from the moment PopupWindowLaunchedEffect registers a dropdown until that
     * dropdown's dismiss callback runs. The show functions use it to toggle, and the back handler
     * uses it to dismiss instead of finishing.
     */
    internal var popupWindow: PopupWindow? = null

    /**
     * Only BannerLayoutInfo data leads to an impression log; other banner data is ignored.
     */
    private val bannerClickListener = BannerClickListener { data ->
        when (data) {
            is BannerItem.BannerLayoutInfo -> {
                logBannerImpression(data)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Ends the CATEGORY_LANDING trace when the window attaches, so the trace spans from
        // onCreate start to attachment.
        trace?.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before super.onCreate so that the base class setup is included in the trace.
        trace = PerformanceTracer.startTrace(TraceName.CATEGORY_LANDING)
        super.onCreate(savedInstanceState)
        categoryNavigator.start()

        // lifecycleOwner is set so LiveData used in the layout updates with this activity's
        // lifecycle. Setting vm here is also the first read of viewModel, which builds it from the
        // intent.
        binding = DataBindingUtil.setContentView<ActivityFilteredCategorizedGoodsBinding>(this, R.layout.filtered_categorized_goods_activity)
            .apply {
                lifecycleOwner = this@FilteredCategorizedGoodsActivity
                vm = viewModel
            }

        // Both calls rely on binding, so they must stay after setContentView.
        initViews()
        observeViewModel()
    }

    private fun initViews() {
        with(binding) {
            val activity = this@FilteredCategorizedGoodsActivity

            // Toolbar 세팅
            setSupportActionBar(toolbar)
            // The title click listener is only set when an action bar exists, which
            // setSupportActionBar provides.
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                binding.tvTitle.setOnClickListener {
                    activity.showTitleCategorySelectPopup(toolbar)
                }
                // The title text is always set, but the title observer decides whether the toolbar
                // shows it or tvTitle does.
                title = activity.screenTitle
            }

            // Passing null removes the selected-tab underline.
            tabLayout.setSelectedTabIndicator(null)

            // 가릴 아이템 없으면 드롭다운 아이콘 날림
            tabLayout.viewTreeObserver.addOnGlobalLayoutListener {
                // Runs on each layout pass. If the strip can scroll neither left nor right, every
                // tab already fits and the dropdown button is hidden. For example, three short
                // tabs give GONE, and twelve tabs overflowing the width give VISIBLE.
                val noTargetToCover = !tabLayout.canScrollHorizontally(-1) && !tabLayout.canScrollHorizontally(
                    1,
                )
                llCategoryDropDown.visibility = if (noTargetToCover) View.GONE else View.VISIBLE
            }
            // Each tap toggles the tab category dropdown anchored to this button.
            llCategoryDropDown.setOnClickListener { activity.showTabCategoryPopup(it) }
        }
    }

    /**
     * Called once from onCreate; it registers every observer and the back handler.
     */
    private fun observeViewModel() = with(viewModel) {
        // invalidateOptionsMenu makes the system call onPrepareOptionsMenu again, which redraws
        // the cart badge with the new count.
        cartViewModel.collectCartCount(lifecycle) {
            invalidateOptionsMenu()
        }

        // On success the pager is rebuilt at the view model's selected tab position. A failure
        // fills errorView with a retry that calls updateTabCategories, and Loading changes
        // nothing. Tab area visibility is recomputed after every state, Loading included.
        this.tabCategoryResult.observe(this@FilteredCategorizedGoodsActivity) {
            when (it) {
                is Resource.Success -> {
                    this@FilteredCategorizedGoodsActivity.isFirstLoad = true
                    setupCategoryPager(this.selectedTabCategoryPosition, it.item)
                }
                is Resource.Failure -> binding.errorView.apply {
                    val throwable = it.throwable
                    // NoDataException shows the no-result state; any other throwable shows the
                    // generic error state. Both retry the same way.
                    when (throwable) {
                        is NoDataException -> setErrorType(ErrorType.CATEGORIZED_GOODS_NO_RESULT) {
                            this@with.updateTabCategories()
                        }
                        else -> setError(throwable) {
                            this@with.updateTabCategories()
                        }
                    }
                }
                Resource.Loading -> Unit
            }
            binding.flTabArea.isVisible = !this@FilteredCategorizedGoodsActivity.viewModel.shouldHideTabCategory()
        }

        // When the list is the all-category or the screen was opened as a custom CLP, the plain
        // toolbar title is shown and tvTitle is hidden. Otherwise tvTitle, which opens the title
        // dropdown, replaces it.
        this.titleCategoryResult.observe(this@FilteredCategorizedGoodsActivity) {
            val isAllCategory = isCurrentCategoryAll.value == true
            // 전체 카테고리 또는 커스텀 CLP 진입일때는 툴바 제목을 쓰고 제목 뷰를 숨김
            val shouldShowTitle = isAllCategory || this@FilteredCategorizedGoodsActivity.clpType == "customed_clp"
            supportActionBar?.setDisplayShowTitleEnabled(shouldShowTitle)
            binding.tvTitle.isVisible = !shouldShowTitle
            // Null or empty names fall back to screenTitle. For example, a selected title category
            // named "" shows the intent's title instead.
            binding.tvTitle.text = getTitleCategory(selectedTitleCategoryPosition)?.name.takeUnless { name -> name.isNullOrEmpty() }
                ?: this@FilteredCategorizedGoodsActivity.screenTitle
        }

        // Rebinds the rolling banner on each emission, passing both click listeners and the render
        // tracking pair so banner renders can complete categoryNavigator.
        this.fullWidthBannerGroupResult.observe(this@FilteredCategorizedGoodsActivity) {
            binding.layoutFullWidthBannerGroup.apply {
                item = it
                bannerPager.bindUxItem(
                    paginationView,
                    it,
                    null,
                    itemClickListener,
                    bannerClickListener,
                    true,
                    renderedListener,
                    renderTrackingIdManager,
                )
            }
        }

        // A back press with a dropdown open only dismisses it; the dismiss callback then clears
        // popupWindow, so the next back press finishes. let returns Unit, which is not null, so
        // finish is never reached while a popup exists.
        onBackPressedDispatcher.addCallback(
            this@FilteredCategorizedGoodsActivity,
            onBackPressed = {
                popupWindow?.let { it.dismiss() } ?: finish()
            },
        )
    }

    /**
     * 지정 된 인덱스 아이템에 따라서 ViewPager 아이템 세팅을 하는 로직
     * @param position 지정 할 시작 index 값
     * @param categories 탭에 보여줄 각종 필터, 카테고리들
     */
    private fun setupCategoryPager(position: Int, categories: List<CategoryItem>) {
        // A new adapter is created on every successful load, so every page is rebuilt from the new
        // list.
        with(binding) {
            vpCategorizedGoods.adapter = CategoryPagerAdapter(
                this@FilteredCategorizedGoodsActivity,
                this@FilteredCategorizedGoodsActivity.viewModel,
                rootCategoryId,
                categories,
            )
            vpCategorizedGoods.apply {
                // Jumps straight to the selected tab without a scroll animation.
                setCurrentItem(position, false)
                // Swiping between pages is turned off; the tab strip is the user's way to change
                // pages.
                isUserInputEnabled = false
                // 전체(ALL) 카테고리는 앞뒤 1개 페이지를 미리 띄워놓고, 그 외는 기본값 사용
                offscreenPageLimit = if (categories.getOrNull(position)?.category?.isAll == true) 1 else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            }

            // The mediator makes one tab per adapter page. The tabs exist only after attach() at
            // the end of this block.
            TabLayoutMediator(binding.tabLayout, binding.vpCategorizedGoods) { tab, i ->
                tab.apply {
                    setCustomView(R.layout.filtered_categorized_goods_category_tab)
                    text = this@FilteredCategorizedGoodsActivity.viewModel.getTabCategoryName(i)
                    // On each finger-up, the tab tap is logged first. If that category has a
                    // landing URL the view model accepts, the URL is opened and the event is
                    // consumed, so the tab is not selected. Returning false otherwise lets normal
                    // tab selection go ahead.
                    view.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            logCategoryClick(this@FilteredCategorizedGoodsActivity.viewModel.getTabCategoryName(i), i)
                            /**
                             * 카테고리 딥링크가 있을 경우
                             * - 클릭을 하면 딥링크에 따라 딥링크 페이지로 이동 후 return true 로 클릭 이벤트 소비
                             */
                            val landingUrl = categories.getOrNull(i)?.category?.landingUrl
                            if (landingUrl != null &&
                                this@FilteredCategorizedGoodsActivity.viewModel.shouldCategoryLandingWithUrl(landingUrl)
                            ) {
                                this@FilteredCategorizedGoodsActivity.openUrl(navigation, landingUrl)
                                return@setOnTouchListener true
                            }
                        }
                        false
                    }
                }
            }.attach()
        }
    }

    /**
     * Toggles the tab dropdown: when it is flagged open and registered, the second tap dismisses
     * it. Otherwise the flag is set before showing, and the dismiss callback clears the flag,
     * deselects the anchor and unregisters the popup.
     */
    internal fun showTabCategoryPopup(
        anchorView: View,
    ) {
        if (viewModel.isShowTabCategoryDropdown.value == true && popupWindow != null) {
            popupWindow?.dismiss()
            return
        }
        viewModel.setShowTabCategoryDropdown(true)

        PopupHelper.show(
            window.decorView,
            anchorView,
            {
                viewModel.setShowTabCategoryDropdown(false)
                // Launched in lifecycleScope, so the deselect does not run once the scope is
                // cancelled at destroy.
                lifecycleScope.launch {
                    anchorView.isSelected = false
                }
                // Clearing the reference lets the next tap open a new dropdown and lets back
                // presses finish the activity again.
                popupWindow = null
            },
            viewModel.isShowTabCategoryDivider.value == false,
        ) {
            val popup = this
            PopupWindowLaunchedEffect(
                popupWindow = popup,
                onLaunched = {
                    viewModel.setShowTabCategoryDropdown(true)
                },
            )

            // Only a Success state gives names; during Loading or after a Failure the popup opens
            // with no grid.
            val categories = (viewModel.tabCategoryResult.value as? Resource.Success<List<CategoryItem>>)?.item
            if (categories != null) {
                // Picking a category logs it with its index, stores the index as the selected tab
                // position and closes the popup.
                CategoryDropdown(
                    categories = categories.map { it.category.name },
                    isSelected = { index -> viewModel.selectedTabCategoryPosition == index },
                    onClickCategory = { index ->
                        logCategoryClick(categories[index].category.name, index)
                        viewModel.setSelectedTabCategoryPosition(index)
                        popup.dismiss()
                    },
                    onDismissRequest = {
                        popup.dismiss()
                    },
                )
            }
        }
    }

    /**
     * Works like showTabCategoryPopup, but the open flag is set only when the popup content
     * launches, not before showing. Picking an entry stores the title position and closes the
     * popup, with no click log.
     */
    internal fun showTitleCategorySelectPopup(
        anchorView: View,
    ) {
        if (viewModel.isShowTitleCategoryDropdown.value == true && popupWindow != null) {
            popupWindow?.dismiss()
            return
        }
        PopupHelper.show(
            window.decorView,
            anchorView,
            {
                viewModel.setShowTitleCategoryDropdown(false)
                lifecycleScope.launch {
                    anchorView.isSelected = false
                }
                popupWindow = null
            },
            viewModel.isShowTabCategoryDivider.value == false,
        ) {
            val popup = this
            PopupWindowLaunchedEffect(
                popupWindow = popup,
                onLaunched = {
                    viewModel.setShowTitleCategoryDropdown(true)
                },
            )
            // When titleCategoryResult has no value yet, the popup shows no grid.
            val categories = viewModel.titleCategoryResult.value

            if (categories != null) {
                CategoryDropdown(
                    categories = categories.map { it.name },
                    isSelected = { index ->
                        viewModel.selectedTitleCategoryPosition == index
                    },
                    onClickCategory = { index ->
                        viewModel.setSelectedTitleCategoryPosition(index)
                        popup.dismiss()
                    },
                    onDismissRequest = {
                        popup.dismiss()
                    },
                )
            }
        }
    }

    /**
     * Lays out a full-height column whose empty area dismisses the popup on tap without a ripple,
     * with a rounded, surface-colored grid at the top. The grid state is shared so the canScroll
     * check reads the same grid. When it returns true the grid sits in a Scaffold and gets its
     * padding; otherwise it sits in a Box with zero padding.
     */
    @Composable
    private fun CategoryDropdown(
        categories: List<String>,
        isSelected: (index: Int) -> Boolean,
        onClickCategory: (index: Int) -> Unit,
        onDismissRequest: () -> Unit,
    ) {
        val state = rememberLazyGridState()
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        onDismissRequest()
                    },
                )
                .fillMaxHeight()
                .padding(bottom = dimensionResource(id = R.dimen.clp_dropdown_bottom_spacing)),
        ) {
            val contentModifier = Modifier
                .clip(
                    RoundedCornerShape(
                        bottomStart = dimensionResource(id = R.dimen.corner_radius_8),
                        bottomEnd = dimensionResource(id = R.dimen.corner_radius_8),
                    ),
                )
                .background(color = colorResource(id = R.color.surface))
            if (state.canScroll()) {
                Scaffold(
                    modifier = contentModifier,
                ) {
                    CategoryDropDownGrid(
                        paddingValues = it,
                        state = state,
                        items = categories,
                        isSelected = isSelected,
                        onClickCategory = onClickCategory,
                    )
                }
            } else {
                Box(modifier = contentModifier) {
                    CategoryDropDownGrid(
                        paddingValues = PaddingValues(0.dp),
                        state = state,
                        items = categories,
                        isSelected = isSelected,
                        onClickCategory = onClickCategory,
                    )
                }
            }
        }
    }

    /**
     * Two fixed columns, so five names give three rows with one chip in the last row. Start and
     * end padding come from paddingValues resolved as left-to-right. Top and bottom spacing are
     * fixed. Each chip reports its list index to isSelected and onClickCategory.
     */
    @Composable
    private fun CategoryDropDownGrid(
        paddingValues: PaddingValues,
        state: LazyGridState = rememberLazyGridState(),
        items: List<String>,
        isSelected: (index: Int) -> Boolean,
        onClickCategory: (index: Int) -> Unit,
    ) = LazyVerticalGrid(
        modifier = Modifier.fillMaxWidth(),
        columns = GridCells.Fixed(2),
        state = state,
        contentPadding = PaddingValues(
            start = paddingValues.calculateStartPadding(layoutDirection = LayoutDirection.Ltr),
            top = dimensionResource(id = R.dimen.spacing_10),
            end = paddingValues.calculateEndPadding(layoutDirection = LayoutDirection.Ltr),
            bottom = dimensionResource(id = R.dimen.spacing_20),
        ),
        content = {
            itemsIndexed(
                items = items,
            ) { index, item ->
                CategoryDropDownChip(
                    modifier = Modifier.fillMaxWidth(),
                    text = item,
                    isSelected = isSelected(index),
                    onClick = {
                        onClickCategory(index)
                    },
                )
            }
        },
    )

    /**
     * 팝업이 뜨면 [onLaunched] 를 한 번 실행하고 현재 팝업으로 등록함
     */
    @Composable
    private fun PopupWindowLaunchedEffect(popupWindow: PopupWindow, onLaunched: () -> Unit) = LaunchedEffect(
        key1 = Unit,
        block = {
            onLaunched()
            this@FilteredCategorizedGoodsActivity.popupWindow = popupWindow
        },
    )

    /**
     * Every log from this screen is sent under the category landing page name.
     */
    override fun getNavigationName() = NavigationName.CATEGORY_LANDING

    /**
     * The resumed tab fragment's navigation data is preferred; without one, only the view model's
     * page id is sent.
     */
    override fun getNavigationSub(): HashMap<LogKey, Any> {
        return getResumedFragment()?.getNavigationSub()
            ?: navigationSubOf(LogExtraKey.PAGE_ID to viewModel.getPageId())
    }

    /**
     * Null when no resumed CategoryTabFragment is found.
     */
    override fun getLogExtraData(): HashMap<LogKey, Any>? = getResumedFragment()?.getLogExtraData()

    private fun getResumedFragment(): CategoryTabFragment? {
        // Takes the first resumed fragment of any type; if that one is not a CategoryTabFragment
        // the result is null.
        return supportFragmentManager.fragments.firstOrNull { it.isResumed } as? CategoryTabFragment
    }

    private fun findSubFragment(position: Int): CategoryTabFragment? {
        // Finds the page fragment by the tag "f" plus the position, so position 3 looks for "f3".
        // The result is null if no such fragment exists or it is of another type.
        return supportFragmentManager.findFragmentByTag("f${position}") as? CategoryTabFragment
    }

    override fun sendPageView() {
        // Page views come from the resumed tab page only; nothing is sent when there is none.
        getResumedFragment()?.sendPageView()
    }

    private fun logBannerImpression(bannerItemModelCompose: BannerItem.BannerLayoutInfo) {
        // Impressions are dropped once the activity is finishing.
        if (isFinishing) return

        // Logs the banner id with its group position as the index, plus the banner's own log index
        // data.
        logImpression(
            navigation,
            LogEvents.Banner(bannerItemModelCompose.model.bannerItem.id)
                .buildEvent(index = bannerItemModelCompose.model.bannerItem.groupPosition),
            HashMap<LogKey, Any>().apply {
                putAll(bannerItemModelCompose.model.logIndex.toDataLog())
            },
        )
    }

    private fun logCategoryClick(
        clickArea: String?,
        position: Int,
    ) {
        // The new CLP layout logs the tap as a sub-category, together with the selected title
        // category's id and name and the tab's category id. The older layout logs the position,
        // the tab category id, the clicked name as the category, and the sub-category name from
        // that page's fragment. A null clickArea becomes an empty event name.
        if (viewModel.isNewClpCategoryLayout.value == true) {
            logClick(
                navigation,
                LogEvents.Category(clickArea.orEmpty()).buildEvent(LogCategory.SUB_CATEGORY, position),
                logExtraDataOf(
                    LogExtraKey.CATEGORY_ID to viewModel.getTitleCategory(viewModel.selectedTitleCategoryPosition)?.id,
                    LogExtraKey.CATEGORY to viewModel.getTitleCategory(viewModel.selectedTitleCategoryPosition)?.name,
                    LogExtraKey.SUB_CATEGORY to clickArea,
                    LogExtraKey.SUB_CATEGORY_ID to viewModel.getTabCategoryId(position),
                ),
            )
        } else {
            logClick(
                navigation,
                LogEvents.Category(clickArea.orEmpty()).buildEvent(),
                logExtraDataOf(
                    LogParamKey.OBJECT_IDX to position,
                    LogExtraKey.CATEGORY_ID to viewModel.getTabCategoryId(position),
                    LogExtraKey.CATEGORY to clickArea,
                    LogExtraKey.SUB_CATEGORY to findSubFragment(position)?.getSubCategoryName(),
                ),
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // 메뉴 아이템 id: 검색 2, 장바구니 5
        menu.add(Menu.NONE, 2, Menu.NONE, R.string.shortcut_search)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        // Order 1 places the cart after the search item; its icon is a drawable that can carry the
        // count badge.
        menu.add(Menu.NONE, 5, 1, R.string.zpay_cart)
            .setIcon(CartIconDrawable(this, R.drawable.icon_shoppingbag_bold_32))
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)

        // Both items are always shown as action icons rather than in the overflow.
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Search opens integrated search, cart opens the cart browser and logs the tap, and home
     * closes this screen; any other id goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        2 -> {
            IntegratedSearchActivity.start(this)
            true
        }
        5 -> {
            ZpayBrowserActivity.start(this, ZpayBrowserInput.CartLaunch())
            logClick(
                navigation,
                LogEvents.Button(LogTarget.CART).buildEvent(),
            )
            true
        }
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs after each invalidateOptionsMenu and writes the latest cart count onto the cart
        // item's badge.
        menu.findItem(5)?.let { it ->
            it.setBadgeCount(cartViewModel.cartItemsCount.value)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that a measurement still running at destroy is not
        // completed.
        categoryNavigator.cancel()
        super.onDestroy()
    }

    fun setExpanded(collapsible: Boolean, animate: Boolean? = null) {
        // collapsible is passed as the expanded flag, so true expands the app bar. With animate
        // null, the one-argument overload is used.
        animate?.let { binding.appBarLayout.setExpanded(collapsible, it) } ?: binding.appBarLayout.setExpanded(collapsible)
    }

    companion object {
        /**
         * Writes the extras read by this activity's lazy properties and viewModel. Optional values
         * are only put when non-null, so the activity's defaults apply otherwise. The search input
         * falls back to the same "srp_clp_category" page id the activity uses. The init identifier
         * is built from that input's page id, the component id and the initial category and
         * sub-category ids.
         */
        fun newIntent(context: Context, navigator: FilteredCategoriesNavigator): Intent {
            val searchInput = navigator.input ?: SearchResultInput(pageId = "srp_clp_category")
            return Intent(context, FilteredCategorizedGoodsActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", navigator.transitionType)
                putExtra("EXTRA_TITLE", navigator.title)
                putExtra("EXTRA_SEARCH_RESULT_INPUT", searchInput)
                navigator.isShowFilter?.let { putExtra("EXTRA_IS_SHOW_FILTER", it) }
                navigator.categoryIdInfo.rootCategoryId?.let { putExtra("EXTRA_ROOT_CATEGORY_ID", it) }
                navigator.clpType?.let { putExtra("EXTRA_CLP_TYPE", it) }
                putExtra(
                    "EXTRA_INIT_DATA",
                    FilteredCategoriesIdentifier(
                        searchInput.pageId,
                        navigator.ddpComponentId,
                        navigator.categoryIdInfo.initialCategoryId,
                        navigator.categoryIdInfo.initialSubCategoryId,
                    ),
                )
            }
        }

        @JvmStatic
        fun start(context: Context, navigator: FilteredCategoriesNavigator) {
            // Builds the intent with newIntent and starts the activity from the given context.
            context.startActivity(newIntent(context = context, navigator = navigator))
        }
    }
}
