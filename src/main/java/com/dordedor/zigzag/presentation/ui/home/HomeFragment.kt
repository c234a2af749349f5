/*
 * Hosts the home screen: a ViewPager of page tabs built from the page state that HomeViewModel
 * publishes, plus a floating coupon banner, footer links and app-bar menu items. Small function
 * objects wrap Koin lookups and serve as lazy initializers for the view model and services.
 * Control runs from onCreateView, which builds the binding, to onViewCreated, which wires
 * listeners and observers and then calls refreshFeed, and on to onPageStateChanged. On success,
 * setPageData and applyPageData install the adapter, pick the starting tab and register
 * page-change listeners. Back, reselect, logging names and tab parameters are delegated to the
 * first resumed child fragment. The coupon banner waits on state flows that flip to true once
 * notification status is known.
 */
package com.dordedor.zigzag.presentation.ui.home

import app.analytics.PageName
import android.content.ComponentCallbacks
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.UxBannerCoupon
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.pelribex.logger.ks_log.NavigationLoggable
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import android.os.Build
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.dordedor.zigzag.BaseFragment
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.R
import com.dordedor.zigzag.AppConfig as ZigzagUrls
import com.dordedor.zigzag.databinding.HomeFragmentBinding
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.databinding.ItemClickHandler
import com.dordedor.zigzag.presentation.model.TermsClickEvent as FooterMenuAction
import com.dordedor.zigzag.presentation.ui.home.interaction.HomeInteractionHandler
import com.dordedor.zigzag.presentation.ui.home.interaction.HomeInteractionHandlerImpl
import com.dordedor.zigzag.presentation.ui.home.interaction.ScrollOffsetNotifier
import com.dordedor.zigzag.presentation.ui.login.TermsAndPolicyActivity
import com.dordedor.zigzag.presentation.ui.login.TermsType
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.ui.main.MainAppBarController
import com.dordedor.zigzag.presentation.ui.main.MainPageContract
import com.dordedor.zigzag.presentation.ui.main.NavigationItemListener
import com.dordedor.zigzag.presentation.ui.main.ParcelableCallback
import com.dordedor.zigzag.presentation.ui.main.ScrollToTopCallback as ScrollToTopable
import com.dordedor.zigzag.presentation.ui.main.TabProvider
import com.dordedor.zigzag.presentation.ui.main.TabReselectListener
import com.dordedor.zigzag.presentation.util.CurrentActivity as CurrentActivityHolder
import com.dordedor.zigzag.presentation.util.ViewModelOwner
import com.dordedor.zigzag.presentation.util.getStatusBarHeight
import com.dordedor.zigzag.presentation.util.openBrowserWithOptions
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.service.gauge_bar.view.GaugeBarView.FloatingViewHandler
import com.dordedor.zigzag.util.ScreenLogger
import com.dordedor.zigzag.util.blur.BlurScrollable
import com.dordedor.zigzag.util.logFailure as logOnFailure
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.pelribex.design.z_components.tab.text.ZTextTab
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import com.pelribex.logger.tti.TtiLogger
import events.EventHub as ServiceHolder
import kotlinx.coroutines.flow.filterNotNull
import app.state.AsyncState as LoadState
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogObject.Companion.buildEvent
import app.analytics.ComponentType as LogObjectType
import app.analytics.StringId
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

// Koin viewModel() 위임에서 HomeViewModel을 생성하는 함수 객체
class ViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    // region viewModels 위임을 위한 파라미터
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
    // endregion
) : () -> HomeViewModel {

    /**
     * Opts into Koin's internal API because resolveViewModel is marked with it.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): HomeViewModel {
        // The store comes from ownerProducer on each call. Extras fall back to the fragment's
        // default creation extras when no extrasProducer is given. The view model is resolved in
        // the fragment's Koin scope, so it lives in that store rather than being created per call.
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            HomeViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }

} // end of class ViewModelProvider2

// 홈 화면 페이지뷰 로그 전송 여부 추적
class PageViewLogger : NavigationLoggable {
    /**
     * Starts as true, so isPageViewLogSent reports the log as sent until setPageViewLogSent(false)
     * is called.
     */
    private var pageViewLogSent = true

    /**
     * The Nothing? return type means this can only ever return null.
     */
    override fun getLogExtraData(): Nothing? = null

    override fun getNavigationName(): PageName = PageName.HOME

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(isLogSent: Boolean) {
        pageViewLogSent = isLogSent
    }
}

// Koin inject() 위임에서 서비스를 조회하는 함수 객체
@OptIn(KoinInternalApi::class)
class ServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NotificationManager2 {
    /**
     * Each invoke resolves the service from the Koin scope of the given callbacks. When it is used
     * as a lazy initializer, the lookup runs once, on first access.
     */
    override fun invoke(): NotificationManager2 =
        callbacks
            .getKoinScope()
            .get(NotificationManager2::class, qualifier, parameters)
}

@OptIn(KoinInternalApi::class)
class ServiceProviderAlt(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MetadataService {
    /**
     * Same lookup pattern as ServiceProvider, resolving MetadataService instead.
     */
    override fun invoke(): MetadataService =
        callbacks
            .getKoinScope()
            .get(MetadataService::class, qualifier, parameters)
}

@OptIn(KoinInternalApi::class)
class MarketingServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MarketingEvents {
    /**
     * Same lookup pattern as ServiceProvider, resolving MarketingEvents instead.
     */
    override fun invoke(): MarketingEvents =
        callbacks
            .getKoinScope()
            .get(MarketingEvents::class, qualifier, parameters)
}

// 뷰모델 저장소 소유자로 프래그먼트 자신을 반환
class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment every time. As ownerProducer, it makes the fragment's own
     * ViewModelStore hold HomeViewModel, so the view model outlives the fragment's view.
     */
    override fun invoke(): Fragment =
        fragment
}

// 람다를 LiveData Observer로 감싸는 어댑터
private class ObserverFunctionWrapper(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    /**
     * Forwards every emitted value, null included, straight to the wrapped function.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Equality depends only on the wrapped function, so two wrappers around the same lambda
     * compare equal. hashCode below uses the same delegate to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()

} // end of private class ObserverFunctionWrapper


/**
 * Home tab of the main screen. It owns the tab pager, the floating coupon banner and the options
 * menu, and forwards back, reselect, floating-view and logging calls to whichever child page is
 * resumed.
 */
class HomeFragment : BaseFragment(),
    MainPageContract,
    BackPressHandler,
    ViewModelOwner,
    NavigationItemListener,
    FloatingViewHandler,
    ParcelableCallback<HomeTabNavigator> {

    /**
     * Uses LazyThreadSafetyMode.NONE, so no synchronization is done. The view model is first
     * touched in onCreateView, when the binding receives homeViewModel.
     */
    private val viewModel: HomeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProvider2(this, null, FragmentProvider(this), null, null)
    )

    /**
     * Resolved through the provider objects on first access. marketingService, userService and
     * reviewService below get the same types through Koin's inject().
     */
    private val marketingEvents: MarketingEvents by lazy(MarketingServiceProvider(this, null, null))

    private val metadataService: MetadataService by lazy(ServiceProviderAlt(this, null, null))

    private val notificationManager: NotificationManager2 by lazy(ServiceProvider(this, null, null))

    private val pageViewLogger = PageViewLogger()

    // 알림 상태를 받은 뒤 쿠폰 배너 노출을 허용하는지 여부
    private val isCouponBannerEnabled = MutableStateFlow(false)

    // 알림 상태 수신 4초 후 쿠폰 배너 노출 허용
    private inner class StatusFlowCollector : FlowCollector<NotiStatus> {
        // Every status emission, including UNDECIDED, waits 4000 ms and then enables the coupon
        // banner. collect handles emissions one at a time, so a later emission waits for the
        // earlier delay to finish. Once true, the flag is never set back to false here.
        override suspend fun emit(value: NotiStatus) {
            delay(4000L)
            isCouponBannerEnabled.update { true }
        }
    } // end of private inner class StatusFlowCollector

    /**
     * Order matters here. The parallax listener and banner callbacks are set before observers
     * start, and refreshFeed runs last, so any page state the view model emits in response is
     * already observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parallaxListener = object : MainAppBarController.OffsetListener {
            override fun onOffsetChanged(offset: Float) {
                // The banner moves against the app bar offset. For example, an offset of 40f gives
                // translationY -40f.
                binding.fbCoupon.translationY = -offset
            }
        }
        (activity as? TabProvider)?.getMainAppBarController()?.addOffsetListener(parallaxListener)

        with(binding.fbCoupon) {
            setCountDownExpiredListener(::onCountDownExpired)
            setOnClickLinkListener(::onBannerCouponClick)
            setOnBannerShownListener(::onBannerShown)
        }

        binding.errorView.apply {
            // Posting defers the update until after layout, so binding.root.height is measured
            // rather than 0. The error view then fills the whole root height.
            post {
                updateLayoutParams {
                    height = binding.root.height
                }
            }
        }

        initObservers()

        refreshFeed()
    }

    private fun initObservers() = with(viewModel) {
        // An account or login change calls refresh(), which tears down the pager and clears the
        // page.
        subscribeWithErrorHandler(ServiceHolder.accountChanged()) { refresh() }
        subscribeWithErrorHandler(ServiceHolder.observeLoginChange()) { refresh() }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. A new view
        // gets a fresh observation in its own onViewCreated.
        pageLiveData.observe(viewLifecycleOwner, ::onPageStateChanged)

        // If status is still UNDECIDED at setup, the code collects until it changes and then marks
        // it decided. Otherwise it marks it decided right away. The flag is only ever set to true.
        if (userService.adNotiStatusValue == NotiStatus.UNDECIDED) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    userService.notiStatusStateFlow.collect { status ->
                        if (status != NotiStatus.UNDECIDED) {
                            isNotiStatusDecided.value = true
                        }
                    }
                }
            }
        } else {
            isNotiStatusDecided.update { true }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A coupon passes through only after notification status is decided. Before that
                // the pair maps to null and filterNotNull drops it. Each later coupon emission is
                // shown again while the view is at least STARTED.
                combine(floatingBannerCoupon, isNotiStatusDecided) { coupon, isDecided ->
                    coupon.takeIf { isDecided }
                }.filterNotNull().collect {
                    showBannerCoupon(it)
                }
            }
        }

        // Copies the lazily resolved view model into a local so the coroutines below capture it
        // once.
        val viewModel = viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Unlike the blocks above, this collection is not wrapped in repeatOnLifecycle. It
                // runs until the view lifecycle scope is cancelled.
                notificationManager.notiStatusStateFlow.collect(StatusFlowCollector())
            }

            // UX 배너 노출
            launch {
                // The result is null until isCouponBannerEnabled turns true. collectLatest cancels
                // handling of an older pair when a newer one arrives. Only a Success with a
                // non-null item reaches onSuccessBannerCoupon.
                combine(viewModel.uxBannerCoupon, isCouponBannerEnabled) { result, enabled ->
                    result.takeIf { enabled }
                }.collectLatest { result ->
                    when (result) {
                        is Result.Success -> {
                            onSuccessBannerCoupon(result.item ?: return@collectLatest)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun onSuccessBannerCoupon(coupon: UxBannerCoupon) {
    }

    /**
     * Assigned in onCreateView. onResult checks isInitialized before using it, because onResult
     * can be called outside the view's lifetime.
     */
    private lateinit var binding: HomeFragmentBinding

    private val marketingService: MarketingEvents by inject()

    private val userService: NotificationManager2 by inject()

    private val reviewService: MetadataService by inject()

    private val ttiLogger: TtiLogger by lazy { TtiLogger(PageViewLogger()) }

    /**
     * Empty until a page is applied, and emptied again by refresh(). Callers check
     * tabs.isNotEmpty() before touching tabInteraction.
     */
    private var tabs: List<Page.PageTab> = emptyList()

    /**
     * Holds the current child page when it is BlurScrollable. updateTabInteraction replaces it,
     * after detaching the previous listener.
     */
    private var autoSlideTimer: BlurScrollable? = null

    /**
     * The tab the pager currently shows. findDefaultTabIndex uses it to keep the same tab across
     * page reloads, and it decides banner visibility in onResume and onPageSelected.
     */
    var selectedTab: Page.PageTab? = null
        private set

    /**
     * Set once an impression has been logged. After that, selecting a non-promotion, non-web tab
     * logs the impression again.
     */
    private var bannerImpressed: Boolean = false

    private var parallaxListener: MainAppBarController.OffsetListener? = null

    private val screenLogger: ScreenLogger by lazy {
        ScreenLogger(this.activity, "Home")
    }

    private var tabInteractionHolder: Pair<HomeFragmentBinding, HomeInteractionHandler>? = null

    private val tabInteraction: HomeInteractionHandler
        // Touches binding on each use, so it must not be reached before onCreateView(); callers
        // below guard with tabs.isNotEmpty(), which only holds after a page was applied.
        get() = tabInteractionHolder?.takeIf { it.first === binding }?.second
            ?: HomeInteractionHandlerImpl(binding.tlMain, binding.vpMain, binding.ivIndicatorForSwipe, { tabs }, ::onTabSelected)
                .also { tabInteractionHolder = binding to it }

    /**
     * Stays -1 until applyPageData sets it from the pager's current item. onPageSelected keeps it
     * updated afterwards.
     */
    private var currentPosition: Int = -1

    /**
     * The current child page as a ScrollOffsetNotifier, kept so its listener can be removed when
     * the page changes.
     */
    private var currentTabInteraction: ScrollOffsetNotifier? = null

    // Becomes true once the notification status is no longer undecided
    private val isNotiStatusDecided = MutableStateFlow(false)

    /**
     * Forwards the child page's scroll offset to the tab interaction handler.
     */
    private fun onTabScrolled(offset: Float) {
        tabInteraction.onScrollOffsetUpdate(offset)
    }

    /**
     * The visible flag is ignored. Any blur-state change from the child page makes the tab handler
     * refresh.
     */
    private fun onBannerVisibleChanged(visible: Boolean) {
        tabInteraction.onRefresh()
    }

    /**
     * Reselecting a tab (isSelected true) forwards onTabReselected to the resumed child. The click
     * is logged for every position either way.
     */
    private fun onTabSelected(position: Int, isSelected: Boolean) {
        if (isSelected) {
            (getResumedChild() as? TabReselectListener)?.onTabReselected()
        }
        logTabSelected(position)
    }

    /**
     * Called when the banner's countdown ends. It asks the view model to fetch the floating coupon
     * again, passing true.
     */
    private fun onCountDownExpired() {
        viewModel.fetchFloatingBannerCoupon(true)
    }

    /**
     * Only clears the view model's page. Unlike refresh(), it leaves the pager adapter, listeners
     * and tabs as they are.
     */
    fun refreshFeed() {
        viewModel.clearPage()
    }

    /**
     * Every footer action needs an attached activity. Each branch uses a null-safe call, so a
     * detached fragment does nothing.
     */
    private fun handleMenuClick(item: FooterMenuAction) {
        when (item) {
            FooterMenuAction.CLICK_TERMS_OF_SERVICE -> {
                activity?.let {
                    TermsAndPolicyActivity.start(it, TermsType.SERVICE)
                }
            }
            FooterMenuAction.CLICK_PRIVACY_POLICY -> {
                activity?.let {
                    TermsAndPolicyActivity.start(it, TermsType.PRIVACY)
                }
            }
            FooterMenuAction.CLICK_BUSINESS_INFORMATION -> {
                activity?.openBrowserWithOptions(title = getString(R.string.business_information_title),
                    url = "https://www.ftc.go.kr/bizCommPop.do?wrkr_no=2148891525")
            }
            FooterMenuAction.CLICK_ESCROW_SERVICE -> {
                activity?.openBrowserWithOptions(url = "https://www.nicepay.co.kr/apply/progress/escrow.do")
            }
            FooterMenuAction.CLICK_PAYMENT_GUARANTEE -> {
                activity?.openBrowserWithOptions(url = ZigzagUrls.paymentGuaranteeUrl)
            }
        }
    }

    /**
     * The coupon argument is not used. The impression comes from the banner's current state and
     * the page state.
     */
    private fun onBannerShown(coupon: UxBannerCoupon) = showBannerCouponImpression()

    /**
     * The logged coupon id comes from the banner's current state, not from the clicked coupon.
     * Navigation happens only when the clicked coupon has a landingUrl.
     */
    private fun onBannerCouponClick(coupon: UxBannerCoupon) {
        binding.fbCoupon.getBannerCouponState()?.let {
            AnalyticsLogger.logObjectClickWithData(navigation, LogObject.Button2(it.couponId).buildEvent())
        }
        coupon.landingUrl?.let { landingUrl ->
            activity?.openUrlWithNavigation(navigation, landingUrl)
        }
    }

    /**
     * hasCoupon is true only while the selected tab is a PromotionTab.
     */
    private fun showBannerCoupon(coupon: UxBannerCoupon) {
        binding.fbCoupon.setCoupon(
            coupon = coupon,
            hasCoupon = selectedTab is Page.PromotionTab
        )
    }

    /**
     * The search item (id 2) is added first. The cart item (id 5) is added only when a context
     * exists, with its icon wrapped in a CountBadgeDrawable. The tab handler is reset only after
     * tabs exist.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        addSearchMenu(menu)
        context?.also { context ->
            menu.add(Menu.NONE, 5, Menu.NONE, R.string.zpay_cart)
                .setIcon(CountBadgeDrawable(context, R.drawable.icon_shoppingbag_bold_32))
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }

        if (tabs.isNotEmpty()) {
            tabInteraction.onSystemUiReset()
        }
    }

    override fun onGaugeReset() {
        super<FloatingViewHandler>.onGaugeReset()
    }

    /**
     * hasNeverBeenSet is true while the view model holds no page. For example, the first Success
     * with page A stores A and calls applyPageData(true). If A arrives again, it only finishes
     * loading. A different page B clears the adapter's fragment cache, notifies the adapter, then
     * calls applyPageData(false).
     */
    private fun setPageData(page: Page?) {
        val hasNeverBeenSet = viewModel.page == null

        if (!hasNeverBeenSet && viewModel.page == page) {
            tabInteraction.onPageLoadFinished()
            return
        }

        // A null page leaves tabs and the stored page unchanged, but the pager is still rebuilt
        // below.
        page?.let {
            viewModel.page = it
            tabs = it.tabs
        }

        if (!hasNeverBeenSet) {
            binding.vpMain.adapter?.also {
                (it as? HomePagerAdapter)?.clearFragmentCache()
                it.notifyDataSetChanged()
            }
        }

        applyPageData(hasNeverBeenSet)
    }

    private fun applyPageData(hasNeverBeenSet: Boolean) {
        // The top margin is the status bar height plus the toolbar height. It is skipped when
        // there is no resumed activity.
        CurrentActivityHolder.resumedActivity?.get()?.let { activity ->
            val tabView = binding.tlMain
            tabView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = activity.getStatusBarHeight() + tabView.resources.getDimensionPixelSize(R.dimen.toolbar_height)
            }
        }

        binding.vpMain.apply {
            val isFirstAdapter = adapter == null
            // Keeps every other tab alive off screen. For example, 5 tabs give a limit of 4.
            offscreenPageLimit = tabs.size - 1
            // Disables the pager's own saved state, so the starting position always comes from the
            // selection logic below.
            isSaveEnabled = false
            // Removes child fragments still attached to this pager before the new adapter is set,
            // so pages from the old adapter do not stay in the manager.
            clearChildFragments(this)
            adapter = createPagerAdapter()

            // Uses the first tab marked isDefaultPage, or 0 if none is marked. For example, tabs
            // [a, b(default), c] give 1.
            val defaultTabIndex = if (tabs.indexOfFirst { it.info.isDefaultPage } >= 0) {
                tabs.indexOfFirst { it.info.isDefaultPage }
            } else {
                0
            }
            // 탭이 변경되었거나 refresh 시 기본탭으로 이동하지 않도록 처리
            val tabNavigator = getTabNavigator()
            // On the first page with a navigator, the code opens the navigator's tab and falls
            // back to the default. Otherwise it reopens the previously selected tab, matched by
            // type and id. For example, if that tab moved to index 3 in the reloaded page, the
            // pager opens at 3. If it is gone, the pager opens the default.
            currentItem = if (tabNavigator != null && hasNeverBeenSet) {
                // 기본페이지 변경 & 탭메뉴 히스토리탭 최초유입
                findTabIndex(tabs, tabNavigator) ?: defaultTabIndex
            } else {
                findDefaultTabIndex() ?: defaultTabIndex
            }

            // getOrNull gives null when tabs is empty or the index is out of range.
            selectedTab = tabs.getOrNull(currentItem)
            currentPosition = this.currentItem

            // Listeners are added only when the pager had no adapter. refresh() and onDestroyView
            // clear the listeners and null the adapter, so the next applyPageData adds them again
            // exactly once.
            if (isFirstAdapter) {
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                        // Rebinds scroll and blur listeners only when paging settles, not on every
                        // intermediate scroll frame.
                        if (state == ViewPager.SCROLL_STATE_IDLE) {
                            updateTabInteraction()
                        }
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                        selectedTab = (adapter as HomePagerAdapter).getPageTabAt(position)

                        selectedTab?.info?.name?.let {
                            (activity as? MainActivity)?.selectTabByName(it)
                        }

                        updateTabInteraction(position)

                        // Promotion and web tabs hide the coupon banner. Other tabs refresh it,
                        // and log the impression again if it was logged before.
                        if (selectedTab !is Page.PromotionTab && selectedTab !is Page.WebTab) {
                            binding.fbCoupon.refresh(false)

                            if (bannerImpressed) {
                                showBannerCouponImpression()
                            }
                        } else {
                            binding.fbCoupon.hide()
                        }

                        ((adapter as HomePagerAdapter).getItem(position) as? MainMenuTab)?.onTabSelected()
                    }
                })
                // The tab interaction handler also follows page changes directly.
                addOnPageChangeListener(tabInteraction)
            }

            binding.tlMain.setupWithViewPager(binding.vpMain)
            setupTabs(binding.tlMain)

            // Posted so the navigator is applied after the tab layout and pager settle. Removing
            // the argument afterwards means later page applies see no navigator.
            binding.tlMain.post {
                getTabNavigator()?.let {
                    applyNavigator(it)
                }
                arguments?.remove(EXTRA_TAB_NAVIGATOR)
            }

            // The third argument is true only the first time this pager view gets data, because
            // the tag is set right after. A new view starts without the tag.
            tabInteraction.onTabSelected(currentPosition, isResumed, binding.vpMain.tag == null)
            binding.vpMain.tag = "hasBeenSetData"
            updateTabInteraction(binding.vpMain.currentItem)
        }
    }

    private fun createPagerAdapter(): HomePagerAdapter {
        // The adapter reads tabs through lambdas, so it always sees the fragment's current tabs
        // list, not a copy taken at creation.
        return HomePagerAdapter(childFragmentManager, { tabs[it] }, { tabs.size }, getTabNavigator())
    }

    /**
     * Detaches the listeners of the previous child first, so an off-screen page stops driving the
     * tab bar. It prefers the adapter's placeholder fragment and otherwise asks the adapter to
     * instantiate the item at that position.
     */
    private fun updateTabInteraction(position: Int = binding.vpMain.currentItem) {
        currentTabInteraction?.setOnScrollOffsetChangedListener(null)
        autoSlideTimer?.setBlurStateListener {}

        val fragment = (binding.vpMain.adapter as? HomePagerAdapter)?.findPlaceholderFragment(position)
            ?: binding.vpMain.adapter?.instantiateItem(binding.vpMain, position)

        currentTabInteraction = (fragment as? ScrollOffsetNotifier)?.apply {
            setOnScrollOffsetChangedListener(::onTabScrolled)
        }
        autoSlideTimer = (fragment as? BlurScrollable)?.apply {
            setBlurStateListener(::onBannerVisibleChanged)
        }
    }

    private fun showBannerCouponImpression() {
        // Returns early when there is no page state yet. It logs only while the banner is visible
        // and the page is not loading, and only then marks bannerImpressed.
        val state = viewModel.pageLiveData.value ?: return
        val isLoading = state.isLoading
        binding.fbCoupon.getBannerCouponState()?.let {
            if (binding.fbCoupon.isVisible && !isLoading) {
                AnalyticsLogger.logObjectImpressionWithData(
                    navigation,
                    LogObject.Button2(it.couponId).buildEvent(LogObjectType.FLOATING_BANNER)
                )
                bannerImpressed = true
            }
        }
    }

    private fun clearChildFragments(pager: ViewPager) {
        // Failures are logged and swallowed. commitNow runs synchronously, so the fragments are
        // gone before the new adapter is attached.
        kotlin.runCatching {
            val transaction = childFragmentManager.beginTransaction()
            childFragmentManager.fragments.forEach { fragment ->
                if (fragment.view?.parent == pager) {
                    transaction.remove(fragment)
                }
            }
            transaction.commitNow()
        }.logOnFailure()
    }

    private fun setupTabs(tab: ZTextTab) {
        // Builds one tab view per tab in the tab layout, using the stored page's tab at the same
        // index. With no stored page, no views are made.
        val tabViews = (0 until tab.tabCount).mapNotNull { index ->
            viewModel.page?.tabs?.get(index)?.let { data ->
                tabInteraction.createTab(tab.context, data, index)
            }
        }
        tabInteraction.applyTabLayoutStyle(tab.context, tabViews)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Id 2 matches the search item added in addSearchMenu. It counts as handled, and is
        // logged, only when the activity is MainActivity and openSearchLink returns true.
        if (item.itemId == 2 &&
            (activity as? MainActivity)?.let { tabInteraction.openSearchLink(it) } == true
        ) {
            AnalyticsLogger.logObjectClickWithData(navigation, LogObject.Button2(ButtonAction.SEARCH).buildEvent())
            return true
        }
        return false
    }

    override val screenLoggerOrNull: ScreenLogger
        get() = screenLogger

    override fun getViewModel(): ScreenLogger = screenLogger

    override fun onPageScrollConsumed(deltaY: Int) {
        super<FloatingViewHandler>.onPageScrollConsumed(deltaY)
    }

    override fun onButtonClick(button: ButtonElement) {
        super<FloatingViewHandler>.onButtonClick(button)
    }

    override fun hasFloatingView(): Boolean = false

    override fun onFloatingBannerVisibilityChanged(visible: Boolean) {}

    private fun logTabSelected(position: Int) {
        AnalyticsLogger.logObjectClickWithData(
            navigation,
            LogObject.Button2(StringId(tabs[position].info.name)).buildEvent(LogObjectType.FIRST_SUBTAB, position)
        )
    }

    /**
     * Passes banner visibility to the resumed child when that child is a FloatingViewHandler, and
     * otherwise does nothing.
     */
    override fun setBannerVisible(isVisible: Boolean) {
        (getResumedChild() as? FloatingViewHandler)?.setBannerVisible(isVisible)
    }

    /**
     * Ignored until the binding exists. It moves the pager to the navigator's tab when one
     * matches, then applies the navigator to the page at the current item.
     */
    override fun onResult(tabNavigator: HomeTabNavigator) {
        takeIf { ::binding.isInitialized }?.let {
            findTabIndex(tabs, tabNavigator)?.let {
                binding.vpMain.currentItem = it
            }
            applyNavigator(tabNavigator, binding.vpMain.currentItem)
        }
    }

    /**
     * With no position, the target is the resumed child. Otherwise it is the adapter's item at
     * that position. It returns when the target is not a MainMenuTab.
     */
    private fun applyNavigator(result: HomeTabNavigator, position: Int? = null) {
        val mainMenuTab = when (position) {
            null -> getResumedChild() as? MainMenuTab
            else -> (binding.vpMain.adapter as? HomePagerAdapter)?.getItem(position) as? MainMenuTab
        } ?: return

        // Tab parameters are forwarded only when at least one of the five fields is non-null. A
        // deep link is forwarded only when it is not blank.
        if (listOf(
                result.departmentId,
                result.categoryId,
                result.sortingId,
                result.ageFilterId,
                result.templateType,
            ).any { it != null }) {

            mainMenuTab.onTabParamsChanged(
                departmentId = result.departmentId,
                selectedCategoryId = result.categoryId,
                selectedSortingId = result.sortingId,
                selectedAgeFilterId = result.ageFilterId,
                webPageQueryData = result.templateType,
            )
        }

        result.deepLinkUri?.takeIf { it.isNotBlank() }?.let {
            mainMenuTab.onDeepLinkReceived(result.deepLinkUri)
        }
    }

    /**
     * Returns false when no resumed child implements MainPageContract.
     */
    override fun canNavigateBack(): Boolean {
        return (getResumedChild() as? MainPageContract)?.canNavigateBack() ?: false
    }

    override fun handleBackPressed(): Boolean {
        // A detached fragment reports the press as unhandled. With no BackPressHandler child, it
        // returns true and treats the press as consumed.
        if (!isAdded) {
            return false
        }
        return (getResumedChild() as? BackPressHandler)?.handleBackPressed() ?: true
    }

    override fun onTabReselected() {
        // A child that cannot navigate back handles the reselect itself. Otherwise the pager jumps
        // to the default tab, unless it is already there, and the resumed child is then told to
        // reselect and refresh.
        val child = getResumedChild() as? MainPageContract ?: return
        if (!child.canNavigateBack()) {
            child.onTabReselected()
            return
        }

        val defaultPosition = tabs.indexOfFirst { it.info.isDefaultPage }.takeIf { it >= 0 } ?: 0
        if (binding.vpMain.currentItem == defaultPosition) {
            return
        }
        // when other tab is selected
        binding.vpMain.currentItem = defaultPosition

        (getResumedChild() as? TabReselectListener)?.onTabReselected()
        (getResumedChild() as? ScrollToTopable)?.refresh()
    }

    fun notifyTabShown() {
        (getResumedChild() as? MainMenuTab)?.onTabSelected()
    }

    private fun getResumedChild(): ZigZagSupportFragment? {
        // childFragmentManager is only available while the fragment is attached, so a detached
        // fragment returns null here.
        if (!isAdded) {
            return null
        }
        // The first resumed child fragment (a home page), or null when none is resumed or it is
        // not a ZigZagSupportFragment.
        return childFragmentManager.fragments.firstOrNull { it.isResumed } as? ZigZagSupportFragment
    }

    private fun getTabNavigator(): HomeTabNavigator? {
        val bundle = arguments ?: return null
        // From API 34, the typed getParcelable is used, and any failure becomes null. Older
        // versions use the deprecated untyped call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            kotlin.runCatching {
                bundle.getParcelable(EXTRA_TAB_NAVIGATOR, HomeTabNavigator::class.java)
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(EXTRA_TAB_NAVIGATOR)
        }
    }

    /**
     * Finds the previously selected tab in the current tabs by matching type and id. Returns null
     * when nothing was selected or no tab matches.
     */
    private fun findDefaultTabIndex(): Int? {
        selectedTab?.info?.let { defaultTab ->
            tabs.forEachIndexed { index, tab ->
                if (tab.info.type == defaultTab.type && tab.info.id == defaultTab.id) {
                    return index
                }
            }
        }
        return null
    }

    private fun refresh() {
        // Full teardown: clearing listeners and the adapter makes the next applyPageData treat the
        // pager as new. Emptying tabs stops guarded tabInteraction calls until a page is applied
        // again.
        binding.vpMain.run {
            clearOnPageChangeListeners()
            adapter = null
            postInvalidate()
        }
        tabs = emptyList()
        viewModel.clearPage()
    }

    override fun observeScreenResumed() {
        marketingService.logAppResumed()
    }

    override fun getNavigationName(): NavigationName2 {
        return getResumedChild()?.navigationName ?: PageName.HOME
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? {
        return getResumedChild()?.navigationSub
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        // Starts from the resumed child's extras, or a new map, then adds the activity's extras to
        // it.
        val data = getResumedChild()?.logExtraData ?: createParamMap()
        addActivityLogExtras(data)
        return data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)

        binding = HomeFragmentBinding.inflate(inflater, container, false).apply {
            // The binding observes through the view's lifecycle. Item clicks that carry a
            // FooterMenuAction go to handleMenuClick.
            lifecycleOwner = viewLifecycleOwner
            homeViewModel = viewModel
            bindingComponent = object : ItemClickHandler {
                override fun onClick(view: View, item: Any) {
                    super.onClick(view, item)
                    if (item is FooterMenuAction) {
                        handleMenuClick(item)
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Clears pager listeners and the adapter, detaches the parallax listener, and resets the
        // banner before unbinding. This happens before super.onDestroyView so the view is still
        // present.
        binding.vpMain.run {
            clearOnPageChangeListeners()
            adapter = null
        }
        (activity as? TabProvider)?.getMainAppBarController()?.removeOffsetListener(parallaxListener)
        parallaxListener = null
        binding.fbCoupon.reset()
        binding.lifecycleOwner = null
        binding.unbind()

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        if (tabs.isNotEmpty()) {
            tabInteraction.onPause()
        }
        // Hides the coupon banner, passing true, whenever the fragment pauses.
        binding.fbCoupon.hide(true)
    }

    override fun onResume() {
        super.onResume()
        observeScreenResumed()
        if (tabs.isNotEmpty()) {
            tabInteraction.onResume()
        }

        // On resume, promotion and web tabs keep the banner hidden and other tabs refresh it. An
        // expired banner state triggers a new fetch, and refreshPage receives refresh() as its
        // callback.
        if (selectedTab is Page.PromotionTab || selectedTab is Page.WebTab) {
            binding.fbCoupon.hide(true)
        } else {
            binding.fbCoupon.refresh(true)
        }

        if (viewModel.floatingBannerState.value.isExpired()) {
            viewModel.fetchFloatingBannerCoupon()
        }

        viewModel.refreshPage { refresh() }
    }

    private fun addSearchMenu(menu: Menu) {
        menu.add(Menu.NONE, 2, Menu.NONE, R.string.search)
            .setIcon(R.drawable.icon_search_bold_32)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    private fun onPageStateChanged(state: LoadState<Page>) {
        // Any exception thrown while rendering a page state is logged instead of propagating.
        kotlin.runCatching {
            handleLoadState(state)
        }.logOnFailure()
    }

    private fun handleLoadState(state: LoadState<Page>) {
        when (state) {
            is LoadState.Success -> {
                setPageData(state.item)
                binding.svErrorContainer.isVisible = false
                binding.pbLoading.isVisible = false
            }
            is LoadState.Loading -> {
                binding.pbLoading.isVisible = true
                binding.svErrorContainer.isVisible = false
            }
            is LoadState.Failure -> {
                tabInteraction.onPageLoadFinished()
                val errorView = binding.errorView
                val errorType = state.throwable
                // A NoDataException shows its own action, falling back to ErrorType.SERVER. Any
                // other error goes to setErrorState. Both retry through refreshFeed.
                if (errorType is NoDataException) {
                    errorView.setStatus(errorType.action ?: ErrorType.SERVER) { refreshFeed() }
                } else {
                    errorView.setErrorState(errorType) { refreshFeed() }
                }
                binding.svErrorContainer.isVisible = true
                binding.pbLoading.isVisible = false
            }
        }
        // After a partial Success, the floating banner coupon is fetched. Loading, Failure and
        // full Success states do not fetch it here.
        if ((state as? LoadState.Success)?.isPartial == true) {
            viewModel.fetchFloatingBannerCoupon()
        }
    }

    companion object {
        /**
         * Bundle key shared by newInstance and getTabNavigator.
         */
        private const val EXTRA_TAB_NAVIGATOR = "EXTRA_HOME_TAB_NAVIGATOR"
        private const val REFRESH_INTERVAL_MS: Long = 4_000L

        /**
         * Arguments are always set, even without a navigator, so getTabNavigator finds a bundle
         * and returns null for the missing entry.
         */
        fun newInstance(navigator: HomeTabNavigator? = null): HomeFragment {
            return HomeFragment().apply {
                val bundle = Bundle()
                if (navigator != null) {
                    bundle.putParcelable(EXTRA_TAB_NAVIGATOR, navigator)
                }
                arguments = bundle
            }
        }
    }

} // end of class HomeFragment
