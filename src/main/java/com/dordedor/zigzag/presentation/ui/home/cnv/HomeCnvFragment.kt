/*
 * Hosts a CnvFragment as a child in R.id.container, creating it lazily on resume, on a reload
 * signal or on a deep link, and forwards deep links, back presses, configuration changes and
 * EventHub signals to it. The child's state, scroll and text callbacks come back here and drive
 * the parent's blur and the toolbar shadow. Two fields carry state across calls: deepLinkPending
 * is set by onDeepLinkReceived and cleared on the next Idle state, and lastResumeTimeMillis is
 * stamped on Idle and read by isRefreshExpired. Marketing logs are sent on resume and on deep
 * link, and gauge-bar impressions are logged once until the flag is reset.
 */
package com.dordedor.zigzag.presentation.ui.home.cnv

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.analytics.LogParam
import app.analytics.PageName
import app.cnv.renderer.CnvModuleRenderer
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.HomeCnvFragmentBinding
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvBusinessInformationModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvBusinessInformationModuleKt.defaultBusinessInformationModule
import com.dordedor.zigzag.feature.cnv.presentation.CnvModuleHolder
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.business_information.BusinessInformationRenderer
import com.dordedor.zigzag.feature.cnv.presentation.module.business_information.BusinessInformationViewModel
import com.dordedor.zigzag.feature.cnv.presentation.registry.CnvRegistryOwner as CnvModuleRegistrar
import com.dordedor.zigzag.feature.cnv.presentation.registry.CnvModuleRegistry
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ui.cnv.CnvFragment
import com.dordedor.zigzag.presentation.ui.gauge.PromotionGaugeBarFloatingContentView
import com.dordedor.zigzag.presentation.ui.home.HomeTabScreen
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.ui.main.MainPageContract
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.openLiveCommerceCampaignWithInfo
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.stopLiveCommerce
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.gauge_bar.view.DefaultGaugeBarView
import com.dordedor.zigzag.service.gauge_bar.view.GaugeBarView
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.util.blur.BlurScrollable
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.ks_log.createParamMap
import cnv.log.LogNavigable
import cnv.log.LogExtraDataStore as LogParamHolder
import cnv.log.LogStateUpdateListener
import cnv.log.LogStateUpdateReason
import events.BottomNavVisibilityEvent
import events.EventHub
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit

/**
 * Home 탭용 CnV 화면
 * CnvFragment를 자식 Fragment로 호스팅하며 Home 탭 전용 로직을 추가로 처리합니다.
 */
class HomeCnvFragment : HomeTabScreen(),
    CnvTextCallback,
    CnvPositionCallback,
    CnvItemCallback,
    MainPageContract,
    BackPressHandler,
    MarketingAware,
    GaugeBarView.FloatingViewHandler,
    CnvModuleRegistrar,
    LogStateUpdateListener,
    LogNavigable {

    /**
     * Assigned in onCreateView; onPositionChanged and onDestroyView read it, so reading it before
     * the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeCnvFragmentBinding

    /**
     * Read from the arguments on every access; it falls back to an empty string when the fragment
     * was built without newInstance.
     */
    private val pageId: String
        get() = arguments?.getString(PAGE_ID_KEY) ?: ""

    /**
     * Every FloatingViewHandler method delegates to this helper, so the impression-sent flag lives
     * in it rather than in this fragment.
     */
    private val gaugeBarHelper = DefaultGaugeBarView()

    /**
     * Stamped when the child reports Idle, not in onResume. Its starting value of 0 makes the
     * first isRefreshExpired check measure from the epoch.
     */
    private var lastResumeTimeMillis: Long = 0L
    /**
     * Set on each deep link and cleared by resetPendingDeepLink, so the module list and bottom nav
     * are restored once per deep link.
     */
    private var deepLinkPending: Boolean = false

    private val preferenceStore: ZigZagPreference by inject()
    private val shopService: MetadataService by inject()
    private val marketingService: MarketingEvents by inject()

    /**
     * The open-or-revisit choice reads isPageViewLogSent before super runs, and logScreen is sent
     * last.
     */
    override fun updateLoggingState() {
        if (!isPageViewLogSent()) {
            marketingService.logOpen(this)
        } else {
            marketingService.logRevisit(this)
        }
        super.updateLoggingState()
        marketingService.logScreen(this)
    }

    override fun onPause() {
        super.onPause()
        // Live commerce is stopped on every pause; onResume decides again whether to reopen it.
        stopLiveCommerce()
        activity?.let { it.hideKeyboard() }
    }

    override fun onResume() {
        super.onResume()
        // Runs first so the child exists, or is re-rendered, before logging and the gauge-bar
        // impression.
        refreshChild()
        updateLoggingState()
        // isResumed is already true at this point, so an impression can be logged here.
        updateGaugeBarImpression()

        // Live commerce 처리
        shopService.metadata.currentIxmeRioInfo?.campaignKey
            ?.let {
                // By Kotlin's elvis rule, stopLiveCommerce also runs when activity is null or this
                // call yields null, not only when there is no campaign key.
                activity?.openLiveCommerceCampaignWithInfo(it, navigation)
            }
            ?: stopLiveCommerce()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-renders the child, if any, with its current parameters after a rotation or other
        // configuration change.
        childCnvFragment?.renderParams()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the root view itself.
        binding = HomeCnvFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Unbinds before super tears down the view.
        binding.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Both observers are tied to the view lifecycle, so they are set up again for each new
        // view.
        super.onViewCreated(view, savedInstanceState)
        observeRefreshEvents()
        observeGaugeBarMargin()
    }

    /**
     * 딥링크 수신 시 자식 CnvFragment에 전달
     */
    override fun onDeepLinkReceived(deepLinkUri: String) {
        // 자식 Fragment가 이미 생성되어 있으면 딥링크 적용
        val child = childCnvFragment
        // An existing child takes the deep link directly. Otherwise the child is created with the
        // URI, and ensureChildCnvFragment commits it synchronously.
        if (child != null) {
            child.applyDeepLink(deepLinkUri)
        } else {
            // 자식 Fragment가 아직 생성되지 않았으면 deepLinkUrl과 함께 새로 생성
            ensureChildCnvFragment(deepLinkUri)
        }

        // Idle 상태 진입 시 resetPendingDeepLink()에서 해제
        deepLinkPending = true
        // The pending flag is set before logging, and it stays set until the child next reports
        // Idle.
        updateLoggingState()
    }

    // region CnV Home

    override fun onTextChanged(imageUrl: String) {
        (parentFragment as? BlurScrollable)?.setBlurKey(imageUrl)
    }

    /**
     * Disabling, or enabling while the blur is already visible, applies at once. Enabling a hidden
     * blur is posted DELAY_MILLIS (300 ms) later; if there is no view, nothing is posted.
     */
    private fun updateBlur(enabled: Boolean) {
        (parentFragment as? BlurScrollable)?.let { blur ->
            if (!enabled || blur.isBlurVisible) {
                blur.setBlurEnabled(enabled)
                return
            }
            // enable 시에만 delay
            view?.postDelayed({ applyBlurDelayed(blur) }, DELAY_MILLIS)
        }
    }

    /**
     * 자식 CnvFragment의 상태 변경 시 호출.
     * Idle 상태에서는 대기 중인 딥링크를 해제하고 blur를 갱신합니다.
     */
    override fun onItemStateChanged(state: CnvUiState) {
        // Only Idle and Error are handled. Idle stamps the time, releases a pending deep link and
        // turns blur on only when the current module is MAIN_BANNER. Error turns blur off, and
        // other states are ignored.
        if (state is CnvUiState.Idle) {
            lastResumeTimeMillis = System.currentTimeMillis()
            resetPendingDeepLink()
            updateBlur(childCnvFragment?.getCurrentModuleType() == CnvModuleType.MAIN_BANNER)
        } else if (state is CnvUiState.Error) {
            (parentFragment as? BlurScrollable)?.setBlurEnabled(false)
        }
    }

    /**
     * 스크롤 위치 변경 시 호출.
     * blur 스크롤 오프셋과 툴바 그림자 표시 여부를 갱신합니다.
     */
    override fun onPositionChanged(
        bodySpanIndex: Int,
        top: Int,
        dy: Int,
        isScrollingToTop: Boolean,
    ) {
        (parentFragment as? BlurScrollable)?.updateBlurScrollOffset(top, dy)

        // For example, top=120 while scrolling down shows the shadow, while top=0, or any upward
        // scroll, hides it.
        binding.tbShadow.visibility =
            if (top > 0 && !isScrollingToTop) View.VISIBLE else View.GONE
    }

    /**
     * The flag makes this a no-op unless a deep link is pending, so the list is reshown and the
     * bottom-nav event is emitted at most once per deep link.
     */
    private fun resetPendingDeepLink() {
        if (deepLinkPending) {
            deepLinkPending = false
            childCnvFragment?.hideModuleList(false)
            EventHub.bottomNavVisibilitySignal.onNext(BottomNavVisibilityEvent())
        }
    }

    // endregion

    // region MainPageContract

    override fun onTabParamsChanged(
        tabId: String?,
        scrollY: Int?,
        selectedTabIndex: Int?,
        unreadCount: Int?,
        category: String?,
    ) {
        // Home에서는 사용하지 않음
    }

    /**
     * Passes true here, unlike resetPendingDeepLink which passes false, and then emits the same
     * bottom-nav visibility event.
     */
    override fun onTabReselected() {
        childCnvFragment?.hideModuleList(true)

        EventHub.bottomNavVisibilitySignal.onNext(BottomNavVisibilityEvent())
    }

    /**
     * The when expression covers only the Update case and returns Unit for it.
     */
    override fun handleReason(reason: LogStateUpdateReason) = when (reason) {
        is LogStateUpdateReason.Update -> Unit
    }

    // endregion

    // region BackPressHandler

    override fun canNavigateBack(): Boolean {
        // With no child, back navigation is allowed. Otherwise it is allowed only while the child
        // is scrolled to the top.
        val child = childCnvFragment ?: return true
        return child.isAtTop
    }

    /**
     * Returns false, meaning not consumed, when there is no child.
     */
    override fun handleBackPressed(): Boolean {
        // 자식 CnvFragment에 백 이벤트 전달
        return childCnvFragment?.handleBackPressed() ?: false
    }

    // endregion

    // region LogNavigable

    override fun getNavigationName() = PageName.HOME

    /**
     * Uses the base map, or a new one when it is null, and then adds logParams.extraData, which
     * overwrites any keys they share.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> =
        (super<HomeTabScreen>.getLogExtraData() ?: createParamMap()).apply {
            putAll(logParams.extraData)
        }

    /**
     * PAGE_ID is put after pendingData, so it wins over any PAGE_ID already in the pending
     * entries.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> = createMap().apply {
        putAll(logParams.pendingData)
        put(LogParam.PAGE_ID, pageId)
    }

    override fun getAdditionalLogData(): HashMap<LogExtraKey, Any>? = null

    override val logParams = LogParamHolder()

    // endregion

    // region GaugeBarView.FloatingViewHandler

    override fun bindButton(button: ButtonElement) {
        gaugeBarHelper.bindButton(button)
    }

    override fun updateOffset(offset: Int) {
        gaugeBarHelper.updateOffset(offset)
    }

    override fun isImpressionSent(): Boolean = gaugeBarHelper.isImpressionSent()

    override fun setImpressionSent(sent: Boolean) {
        gaugeBarHelper.setImpressionSent(sent)
    }

    override fun clearGaugeBar() {
        gaugeBarHelper.clearGaugeBar()
    }

    /**
     * Only becoming visible triggers an impression check; hiding does nothing.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) updateGaugeBarImpression()
    }

    /**
     * Logs only when the host is MainActivity, its gauge view is a
     * PromotionGaugeBarFloatingContentView with an impression object, the flag is unset and the
     * fragment is resumed. The flag is set before logging, so repeated calls log once.
     */
    private fun updateGaugeBarImpression() {
        val activity = (activity as? MainActivity) ?: return
        val floatingView = activity.gaugeBarController.gaugeBarView
            as? PromotionGaugeBarFloatingContentView
            ?: return
        floatingView.getImpressionLogObject()?.let { logObject ->
            if (!isImpressionSent() && isResumed) {
                setImpressionSent(true)
                AnalyticsLogger.logNavigationObjectWithData(
                    navigation,
                    logObject,
                    floatingView.getImpressionLogExtraData(),
                )
            }
        }
    }

    // endregion

    // region Custom Business Information Helper

    override fun getBusinessInformationProvider() = CnvModuleHolder {
        // The provider returns the module from defaultBusinessInformationModule.
        createDefaultBusinessModule()
    }

    /**
     * Registers BUSINESS_INFORMATION with a view-model factory and a renderer factory. The
     * view-model factory yields null when the module is null.
     */
    override fun CnvModuleRegistry.registerModules() {
        registerModule(
            CnvModuleType.BUSINESS_INFORMATION,
            { module, params ->
                createBusinessInformationModule(module, params)
            },
            {
                createBusinessInformationHelper()
            },
        )
    }

    // endregion

    private fun ensureChildCnvFragment(deepLinkUri: String? = null): CnvFragment {
        // An existing child is reused. A new one is committed with commitNowAllowingStateLoss, so
        // findFragmentById returns it at once and the commit does not throw after state is saved.
        childCnvFragment?.let { return it }
        val fragment = CnvFragment.newInstance(pageId, deepLinkUri)
        childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitNowAllowingStateLoss()
        return fragment
    }

    /**
     * Looked up on every access; it is null when the container is empty or holds another fragment
     * type.
     */
    private val childCnvFragment: CnvFragment?
        get() = childFragmentManager.findFragmentById(R.id.container) as? CnvFragment

    /**
     * No child: create it. Child with content: do nothing. Loading child: re-render only if the
     * refresh timeout has passed. Any other state: re-render at once.
     */
    private fun refreshChild() {
        val child = childCnvFragment
        if (child == null) {
            ensureChildCnvFragment()
        } else if (!child.hasContentState()) {
            if (child.isLoadingState) {
                // 로딩 중에는 갱신 주기가 지난 경우에만 다시 렌더링
                if (isRefreshExpired()) {
                    child.renderParams()
                }
            } else {
                child.renderParams()
            }
        }
    }

    /**
     * For example, a 600 s preference becomes 600000 ms, and the check is expired once more than
     * that has passed since the last Idle.
     */
    private fun isRefreshExpired(): Boolean {
        val timeout = TimeUnit.SECONDS
            .toMillis(preferenceStore.getHomeRecommendAutoRefreshTimeout3())
        return System.currentTimeMillis() - lastResumeTimeMillis > timeout
    }

    private fun observeGaugeBarMargin() {
        // With a host other than MainActivity, nothing is collected. flowWithLifecycle pauses
        // collection below STARTED, and collectLatest cancels an unfinished margin update when a
        // new value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            (activity as? MainActivity)
                ?.tabSelectionFlow
                ?.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                ?.collectLatest { extraHeight ->
                    val margin = if (extraHeight == null) {
                        // 값이 없으면 기본 마진 사용
                        context?.resolveDimensionPixelSize(R.dimen.scroll_to_top_button_bottom_spacing)
                            .unboxOrZero()
                    } else {
                        // 값이 있으면 spacing_8 만큼 더함
                        val spacing = context?.resolveDimensionPixelSize(R.dimen.spacing_8)
                            .unboxOrZero()
                        // For example, an 8 dp spacing of 24 px plus an extraHeight of 100 gives a
                        // 124 px margin.
                        spacing + extraHeight
                    }
                    childCnvFragment?.setScrollTopBottomMargin(margin)
                }
        }
    }

    private fun observeRefreshEvents() {
        // Each EventHub signal goes to a companion handler that receives this fragment and the
        // event.
        subscribeInViewScope(EventHub.refreshSignal) { handleRefreshEvent(this, it) }
        subscribeInViewScope(EventHub.reloadSignal) { handleReloadEvent(this, it) }
        subscribeInViewScope(EventHub.resetSignal) { handleUpdateEvent(this, it) }
    }

    companion object {
        /**
         * Key for the page id stored in the fragment arguments.
         */
        private const val PAGE_ID_KEY = "EXTRA_PAGE_ID"
        /**
         * Delay before turning the blur on, used by updateBlur.
         */
        private const val DELAY_MILLIS = 300L

        /**
         * The page id travels in the arguments, so it survives fragment recreation.
         */
        fun newInstance(pageId: String): HomeCnvFragment = HomeCnvFragment().apply {
            arguments = bundleOf(PAGE_ID_KEY to pageId)
        }

        private fun applyBlurDelayed(blur: BlurScrollable) {
            blur.setBlurEnabled(true)
        }

        private fun createDefaultBusinessModule(): CnvModule<*> = defaultBusinessInformationModule()

        // region Business Information
        private fun createBusinessInformationModule(
            module: CnvModule<CnvBusinessInformationModuleBody>?,
            parameters: CnvModuleViewModel.Parameters,
        ) = module?.let {
            // The host URL and app version from AppConfig are passed to the view model together
            // with the parameters and the module.
            BusinessInformationViewModel(
                parameters,
                it,
                AppConfig.hostUrl,
                AppConfig.appVersion,
            )
        }

        private fun createBusinessInformationHelper(): CnvModuleRenderer<BusinessInformationViewModel> =
            BusinessInformationRenderer()

        // endregion

        private fun handleRefreshEvent(fragment: HomeCnvFragment, event: Any) {
            // Ignored unless resumed; it follows refreshChild's state rules.
            if (fragment.isResumed) fragment.refreshChild()
        }

        private fun handleReloadEvent(fragment: HomeCnvFragment, event: Any) {
            // Ignored unless resumed. Unlike a refresh, it always re-renders, creating the child
            // first if needed.
            if (fragment.isResumed) fragment.ensureChildCnvFragment().renderParams()
        }

        private fun handleUpdateEvent(fragment: HomeCnvFragment, event: Any) {
            // Runs whether or not the fragment is resumed, and does nothing when there is no
            // child.
            fragment.childCnvFragment?.resetAdapter()
        }
    }
}
