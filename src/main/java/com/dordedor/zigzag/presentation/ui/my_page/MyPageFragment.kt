/*
 * Runs the My Page screen: MyPageViewModel's menu list feeds a RecyclerView through
 * MyPageWebAdapter. The adapter's item clicks return through the loadingHelper mediator to private
 * open methods, which log an analytics click and start an activity or URL. Actions that need an
 * account start login with a result launcher that re-runs the same method on RESULT_OK. View model
 * LiveData events drive toasts, a reconnect bottom sheet, web URLs, the review sheet and a push
 * prompt. Startup and TTI tracing begin in onCreate. TTI finishes once the first complete list is
 * laid out, or when atfController invokes its callback.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import android.widget.Toast
import com.dordedor.zigzag.presentation.ui.common.web.WebBannerUmdInterface
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.umd.ZigzagUmdWebData as UmdWebData
import com.dordedor.zigzag.presentation.ui.my_page.MyPageActionMediator as ActionMediator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.atf.RenderTrackingIdManager
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.MyPageFragmentBinding
import com.dordedor.zigzag.domain.model.ReviewWebViewBottomSheet
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.MyPageItem
import com.dordedor.zigzag.presentation.model.TermsClickEvent
import com.dordedor.zigzag.presentation.ui.OptionBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.common.web.JsBridge
import com.dordedor.zigzag.presentation.ui.component.BannerStyle
import com.dordedor.zigzag.presentation.ui.lab.LabActivity
import com.dordedor.zigzag.presentation.ui.login.TermsAndPolicyActivity
import com.dordedor.zigzag.presentation.ui.login.TermsType
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.ui.main.NavigationItemListener
import com.dordedor.zigzag.presentation.ui.mock_server_setting.MockServerSettingActivity
import com.dordedor.zigzag.presentation.ui.order.OrderListActivity
import com.dordedor.zigzag.presentation.ui.profile.ProfileActivity
import com.dordedor.zigzag.presentation.ui.recent_browsed_goods.RecentBrowsedGoodsActivity
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewActivity
import com.dordedor.zigzag.presentation.ui.server_setting.ServerSettingActivity
import com.dordedor.zigzag.presentation.ui.setting.SettingsActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.presentation.util.DialogChecker
import com.dordedor.zigzag.presentation.util.ViewModelOwner
import com.dordedor.zigzag.presentation.util.scrollToTop as moveToTop
import com.dordedor.zigzag.presentation.util.openBrowser
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.MyNotificationService
import com.dordedor.zigzag.service.NotificationManager2 as PushPermissionManager
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.util.NavigationUtils
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.SocialLoginHelper
import com.dordedor.zigzag.util.StoreUtil
import com.dordedor.zigzag.util.ScreenLogger as ViewLogModel
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.dordedor.zigzag.util.createPermissionLauncher
import com.dordedor.zigzag.util.doOnNextLayout
import com.dordedor.zigzag.util.sendUbl as logUblClick
import com.dordedor.zigzag.util.trackUbl as logUblImpression
import com.dordedor.zigzag.util.throwableToTtiType
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.createParamMap
import com.pelribex.logger.tti.TtiLogType
import com.pelribex.logger.tti.TtiTracker
import events.EventHub
import events.PageEvent
import app.ui.style.loadLottieFromUrl as loadLottie
import kotlinx.coroutines.Job
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import app.analytics.PageName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.listener.EmptyViewCallbacks
import app.state.AsyncState
import performance.trace.StartupTraceType
import performance.trace.StartupTraces
import performance.trace.TraceHandle
import tracking2.StatsEvents
import tracking2.ViewTrackable
import log.ext.applyUbl

/**
 * Besides the fragment base, this class supplies back-press handling, toolbar item logging, the
 * screen logger returned by getViewModel, and marketing extras.
 */
@StabilityInferred(parameters = 0)
class MyPageFragment : ZigZagSupportFragment(), BackPressHandler, NavigationItemListener,
    ViewModelOwner, MarketingAware {

    /**
     * Assigned in onCreateView. Code that can run before that checks isInitialized first.
     */
    internal lateinit var binding: MyPageFragmentBinding

    private lateinit var myPageAdapter: MyPageWebAdapter

    private val memberService: MyNotificationService by inject()
    private val preferenceStore: ZigZagPreference by inject()
    private val marketingService: MarketingEvents by inject()
    private val commonService: MetadataService by inject()
    internal val pushService: PushPermissionManager by inject()
    private val webHelper: DialogChecker by inject()

    /**
     * Started before super.onCreate and stopped at the end of onViewCreated, so it spans creation
     * through view setup.
     */
    private var pageTracker: TraceHandle? = null
    private var viewTracking: ViewHolderTracker? = null

    /**
     * Started in onCreate, finished by the list layout callbacks or by atfController, and
     * cancelled in onDestroy.
     */
    private val ttiTracker by lazy { TtiTracker(this) }
    /**
     * Forwards render notifications to atfController only while TTI is still open, so renders
     * after the measurement has ended are ignored.
     */
    private val atfObserver: ResultCallback by lazy {
        ResultCallback { item ->
            if (!ttiTracker.isFinished) {
                atfController.onRendered(item)
            }
        }
    }

    /**
     * The callback given to RenderTrackingIdManager finishes ttiTracker. Both this object and
     * atfObserver are handed to the adapter.
     */
    private val atfController: RenderTrackingIdManager by lazy {
        RenderTrackingIdManager {
            ttiTracker.finish()
        }
    }

    private val viewModel: MyPageViewModel by viewModel()

    /**
     * Maps each mediator callback to one private method of this fragment. It is passed to
     * MyPageWebAdapter in setUpPageComponents, which is how list items reach these actions.
     */
    private val loadingHelper: ActionMediator by lazy {
        object : ActionMediator {
            override fun onClickTermsInfo(event: TermsClickEvent) = handleInfoClick(event)
            override fun onClickAbtSetting() = openAbtSetting()
            override fun onClickDeeplinkTest() = openDeeplinkTest()
            override fun onClickFakeAppVersion() = openFakeAppVersionTest()
            override fun onClickDebugMenu() {
                openDebugMenu()
            }
            override fun onClickLab() {
                openLab()
            }
            override fun onClickMockServerSetting() {
                openMockServerSetting()
            }
            override fun onClickServerSetting() {
                openServerSetting()
            }
            override fun onClickSettings() {
                openSettings()
            }
            override fun onClickAppInfo() = openAppInfo()
            override fun onClickProfile() {
                openProfile()
            }
            override fun onClickLogin() = openLogin()
            override fun onClickKakaoIntegration() {
                openKakaoIntegration()
            }
            override fun onClickCloseKakaoIntegration() = closeKakaoIntegration()
            override fun onClickCoupon() = openCouponPage()
            override fun onClickPoint() = openPoint()
            override fun onClickMileage() = openMileage()
            override fun onClickMembership() = openMembership()
            override fun onClickMyOrders() = openMyOrders()
            override fun onClickReview() = openReview()
            override fun onClickRecentlyViewed() = openRecentlyViewed()
            override fun onClickFaq() = openFaq()
            override fun onClickNotices() = openNotices()
            override fun onClickContact() = openContact()
            override fun onClickHelpCenter() = openHelpCenter()
            override fun onClickInquiryReply(item: MyPageItem.NotifyInquiryResponseItem) = replyLanding(item)
            override fun onClickDailyMission(card: MyPageItem.DailyMissionMenuItem.DailyMissionCardItem) =
                openDailyMission(card)
            override fun onClickDailyMissionMore(tap: MyPageItem.DailyMissionMenuItem.DailyMissionMenuTap.MoreTap) =
                openDailyMissionMore(tap)
            override fun onClickExtraMenu(tap: MyPageItem.MenuItem2.MenuTap.ExtraMenuTap) {
                openExtraMenu(tap)
            }
            override fun onClickMyPickCoupon(tap: MyPageItem.MembershipItem.MembershipTap.MyPickTap) {
                openPickCoupon(tap)
            }
            override fun onBindLottie(view: View, tap: MyPageItem.Header.HeaderTap.LottieTap) {
                bindBannerView(view, tap)
            }
            override fun onClickWebLink(url: String, ubl: UxUbl?) = openWebLink(url, ubl)
            override fun onPushCheckedChanged(view: View) = updateCheckedState(view)
        }
    }

    /**
     * Overrides no members, so every callback uses the interface's own bodies. It is passed to the
     * adapter as the web banners' UmdListener.
     */
    private val webBridge: WebBannerUmdInterface.UmdListener by lazy {
        object : WebBannerUmdInterface.UmdListener {}
    }

    /**
     * Launched by webController when a web banner requests a permission. The grant result goes to
     * pushService.refreshSavedNotiStatus, and nothing happens if the fragment has no activity.
     */
    internal val permissionLauncher = createPermissionLauncher { granted ->
        activity?.let { pushService.refreshSavedNotiStatus(it, granted) }
    }

    /**
     * Passed to the adapter as the JsListener, which every web banner is bound with in
     * onCreateViewHolder.
     */
    private val webController: JsBridge.JsListener by lazy {
        object : JsBridge.JsListener {
            override fun requestPermission(permission: String) {
                permissionLauncher.launch(permission)
            }
        }
    }

    /**
     * Each login launcher here re-runs the action that started the login once the login returns
     * RESULT_OK, and any other result drops it. Example: a logged-out tap on Point starts login
     * with pointLauncher. On RESULT_OK, openPoint runs again, logs the click a second time, and
     * opens the points page if isLoggedInState is now true.
     */
    private val zpayLoginLauncher = createActivityResultLauncher { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            openCouponPage()
        }
    }

    private val contactLauncher = createActivityResultLauncher { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            openContact()
        }
    }

    private val reviewLauncher = createActivityResultLauncher { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            openReview()
        }
    }

    private val orderLauncher = createActivityResultLauncher { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            openMyOrders()
        }
    }

    private val pointLauncher = createActivityResultLauncher { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            openPoint()
        }
    }

    private val mileageLauncher = createActivityResultLauncher { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            openMileage()
        }
    }

    /**
     * Starts true and is cleared by the first refreshIfPending, so only the first onResume scrolls
     * to the top.
     */
    private var refreshPending = true

    /**
     * Built on first use with whatever activity the fragment holds at that moment.
     */
    private val pageLogger by lazy { ViewLogModel(activity, "MyPage") }

    override fun getViewModel(): ViewLogModel {
        return pageLogger
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Ids 7 and 5 are the ones onCreateOptionsMenu gives to the notification and cart items.
        // Other ids are not logged, and the method always returns false.
        when (item.itemId) {
            7 -> {
                AnalyticsLogger.logObjectClick(
                    navigation,
                    LogObjectType.Button(ButtonAction.MY_NOTIFICATION).toLogObject(),
                )
            }

            5 -> {
                AnalyticsLogger.logObjectClick(
                    navigation,
                    LogObjectType.Button(ButtonAction.CART).toLogObject(),
                )
            }
        }
        return false
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        // Reads the unseen notification count from the subject's current value at call time.
        // getMarketingExtraData builds the same three parameters.
        val countBadge = memberService.unSeenCountSubject.value
        return createParamMap(
            LogParam.UNSEEN_NOTIFICATION_COUNT to countBadge,
            LogParam.MEMBERSHIP_LEVEL to viewModel.levelCode,
            LogParam.MEMBERSHIP_COUPON_ISSUABLE to viewModel.membershipExists,
        )
    }

    override fun getNavigationName(): PageName {
        return PageName.MY_PAGE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace starts before super.onCreate so it also covers the base class's creation work.
        // TTI starts only after it.
        pageTracker = StartupTraces.startTrace(StartupTraceType.MY_PAGE)
        super.onCreate(savedInstanceState)
        ttiTracker.start()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Items are added only while attached to an activity. Order 0 and 1 puts notification
        // before cart, and SHOW_AS_ACTION_ALWAYS keeps both as badge icons in the app bar.
        activity?.let {
            menu.add(0, 7, 0, R.string.notification).apply {
                icon =
                    CountBadgeDrawable(it, R.drawable.icon_alarm_on_bold_32)
            }.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menu.add(0, 5, 1, R.string.zpay_cart).apply {
                icon = CountBadgeDrawable(it, R.drawable.icon_shoppingbag_bold_32)
            }.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Without setHasOptionsMenu(true), onCreateOptionsMenu would not be called. Giving the
        // binding the view lifecycle owner ties its LiveData observation to the view rather than
        // the fragment.
        setHasOptionsMenu(true)
        binding = MyPageFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroy() {
        ttiTracker.cancel()
        super.onDestroy()
    }

    override fun handleBackPressed(): Boolean {
        // binding is lateinit, so a back press before onCreateView would throw without this check.
        if (!::binding.isInitialized) {
            return false
        }
        // Reports whether the layout manager allows vertical scrolling, and false when there is no
        // layout manager.
        return binding.recyclerView.layoutManager?.canScrollVertically() ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter detaches MyPageWebAdapter, whose onDetachedFromRecyclerView resets
        // and detaches its WebView helpers while the fragment itself may stay alive.
        binding.recyclerView.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Order on each resume: reload data, log the screen, then scroll to the top if this is the
        // first resume.
        viewModel.refresh()
        onScreenResumed()
        refreshIfPending()
    }

    override fun onStop() {
        super.onStop()
        dismissReviewSheet()
    }

    /**
     * The adapter must be created first: myPageAdapter is lateinit, the observer reads its
     * currentList, and setUpRecyclerView installs it. Startup tracing stops only after all view
     * setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpPageComponents()
        observeViewModel()
        setUpRecyclerView()
        pageTracker?.stop()
    }

    override fun getMarketingExtraData(): HashMap<LogExtraKey, Any> {
        return createParamMap(
            LogParam.UNSEEN_NOTIFICATION_COUNT to memberService.unSeenCountSubject.value,
            LogParam.MEMBERSHIP_LEVEL to viewModel.levelCode,
            LogParam.MEMBERSHIP_COUPON_ISSUABLE to viewModel.membershipExists,
        )
    }

    override fun onScreenResumed() {
        // The qualifier picks ZigZagSupportFragment's implementation among the supertypes before
        // the marketing screen log.
        super<ZigZagSupportFragment>.onScreenResumed()
        marketingService.logScreen(this)
    }

    override fun scrollToTop() {
        // The stored offset is reset to 0 at once rather than waiting for a scroll callback. A
        // PageEvent on EventHub.scrollToTopEvents then tells other listeners.
        binding.recyclerView.moveToTop()
        updateScrollOffset(0)
        EventHub.scrollToTopEvents.onNext(PageEvent())
    }

    private fun handleInfoClick(item: TermsClickEvent) {
        // Web targets open through openUrlWithNavigation under this page's navigation, while the
        // terms and privacy cases open TermsAndPolicyActivity. Every branch does nothing when
        // there is no activity.
        when (item) {
            TermsClickEvent.CLICK_BUSINESS_INFORMATION -> activity?.openUrlWithNavigation(
                navigation,
                "https://www.ftc.go.kr/bizCommPop.do?wrkr_no=2148891525",
            )

            TermsClickEvent.CLICK_TERMS_OF_SERVICE -> activity?.let {
                TermsAndPolicyActivity.start(it, TermsType.SERVICE)
            }

            TermsClickEvent.CLICK_PRIVACY_POLICY -> activity?.let {
                TermsAndPolicyActivity.start(it, TermsType.PRIVACY)
            }

            TermsClickEvent.CLICK_ESCROW_SERVICE -> activity?.openUrlWithNavigation(
                navigation,
                url = "https://www.nicepay.co.kr/apply/progress/escrow.do",
            )

            TermsClickEvent.CLICK_PAYMENT_GUARANTEE -> activity?.openUrlWithNavigation(
                navigation,
                url = AppConfig.paymentGuaranteeUrl(),
            )
        }
    }

    private fun openAbtSetting() {
        openDeeplink(R.string.zigzag_test_host_abt_setting)
    }

    private fun openCouponPage() {
        // The click and available-coupon events are logged before the login check, so logged-out
        // taps are counted too.
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Button(ButtonAction.COUPON).toLogObject(),
        )
        marketingService.logAvailableCoupons()
        if (viewModel.isLoggedInState()) {
            activity?.let {
                ZpayBrowserActivity.start(it, ZpayLaunchType.CouponLaunch(AppConfig.COUPON_URL))
            }
        } else {
            activity?.let {
                ZigZagAccountLoginActivity.startWithTransition(
                    it,
                    activityResultLauncher = zpayLoginLauncher,
                )
            }
        }
    }

    /**
     * Opens the card's landing URL, then logs a click with the same banner object, mission type
     * and card index that logDailyMissionView uses for impressions.
     */
    private fun openDailyMission(dailyMissionCard: MyPageItem.DailyMissionMenuItem.DailyMissionCardItem) {
        activity?.openUrlWithNavigation(navigation, dailyMissionCard.data.landingUrl)
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Banner(dailyMissionCard.data.missionType).toLogObject(
                componentType = ComponentType.DAILY_MISSION,
                index = dailyMissionCard.objectIdx,
            ),
        )
    }

    /**
     * Called from the BannerStyle callback set up in setUpPageComponents, once per daily mission
     * card that the callback reports.
     */
    private fun logDailyMissionView(dailyMissionCard: MyPageItem.DailyMissionMenuItem.DailyMissionCardItem) {
        AnalyticsLogger.logObjectImpression(
            navigation,
            LogObjectType.Banner(dailyMissionCard.data.missionType).toLogObject(
                componentType = ComponentType.DAILY_MISSION,
                index = dailyMissionCard.objectIdx,
            ),
        )
    }

    private fun openDailyMissionMore(dailyMissionMoreTap: MyPageItem.DailyMissionMenuItem.DailyMissionMenuTap.MoreTap) {
        activity?.openUrlWithNavigation(navigation, dailyMissionMoreTap.landingUrl)
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Button(ButtonAction.SEE_MORE).toLogObject(componentType = ComponentType.DAILY_MISSION),
        )
        // Besides the click, this path also records a marketing screen log.
        marketingService.logScreen(this)
    }

    private fun openDebugMenu() = activity?.let {
        DebugMenuActivity.start(it)
    }

    private fun openDeeplinkTest() {
        openDeeplink(R.string.zigzag_test_host_deeplink)
    }

    // Asks for push agreement after a point notification arrives and remembers when it was asked
    private fun requestPointPushAgreement() {
        val manager = pushService
        val activity = activity ?: return
        manager.launchNotificationJob(activity, "PUSH", "POINT", true)
        preferenceStore.lastPointPushRequestTime = MetadataService.currentTime()
    }

    /**
     * The log object carries the menu URL and its UBL. The extra data always has the title, plus
     * the server log when the UBL has one. The Job from viewModel.onClickExtraMenu is returned to
     * the caller.
     */
    private fun openExtraMenu(extra: MyPageItem.MenuItem2.MenuTap.ExtraMenuTap): Job {
        val logObject = LogObjectType.Button(ButtonAction.EXTRA_MENU)
            .toLogObject(link = extra.menu.url)
            .applyUbl(extra.menu.ubl)
        val extraData = createParamMap(LogParam.TITLE to extra.menu.title)
        extra.menu.ubl?.serverLog?.let { extraData[LogParam.SERVER_LOG] = it }
        AnalyticsLogger.logObjectEventWithData(navigation, logObject, extraData)
        return viewModel.onClickExtraMenu(extra)
    }

    private fun openFakeAppVersionTest() {
        openDeeplink(R.string.zigzag_test_host_fake_app_version)
    }

    private fun openFaq() {
        NavigationUtils.openFaq(context)
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Button(ButtonAction.FAQ).toLogObject(componentType = ComponentType.CS),
        )
    }

    private fun updateCheckedState(view: View) {
        (view as? Checkable)?.let {
            viewModel.setPushEnabled(it.isChecked)
        }
    }

    /**
     * The two values read from the returned token are passed to connectKakao inside the callback.
     * The click log runs right after loginWithKakao returns, separately from that callback.
     * Nothing happens without a context.
     */
    private fun openKakaoIntegration() = context?.let {
        SocialLoginHelper.loginWithKakao(it) { token ->
            viewModel.connectKakao(token.i(), token.o())
        }
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Button(ButtonAction.ACCOUNT_INTEGRATED_KAKAO).toLogObject(),
        )
    }

    private fun closeKakaoIntegration() {
        viewModel.closeKakaoIntegration()
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Button(ButtonAction.ACCOUNT_INTEGRATED_KAKAO_CLOSE).toLogObject(),
        )
    }

    private fun openLab() = activity?.let {
        LabActivity.start(it)
    }

    private fun openProfile() = activity?.let {
        ProfileActivity.start(it)
    }

    private fun openLogin() {
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Button(ButtonAction.LOGIN_SIGNUP).toLogObject(),
        )
        activity?.let {
            ZigZagAccountLoginActivity.startWithTransition(it)
        }
    }

    /**
     * Only a LottieAnimationView is handled; any other view is left alone. It loads the animation
     * from the tap's lottieUrl.
     */
    private fun bindBannerView(view: View, item: MyPageItem.Header.HeaderTap.LottieTap) =
        (view as? LottieAnimationView)?.let {
            it.loadLottie(item.lottieUrl)
        }

    private fun openMembership() {
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Button(ButtonAction.MEMBERSHIP).toLogObject(),
        )
        activity?.openUrlWithNavigation(navigation, AppConfig.MEMBERSHIP_URL)
    }

    private fun openMileage() {
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Button(ButtonAction.MILEAGE).toLogObject(),
        )
        if (viewModel.isLoggedInState()) {
            activity?.let {
                ZpayBrowserActivity.start(it, ZpayLaunchType.MileageLaunch(false))
            }
        } else {
            activity?.let {
                ZigZagAccountLoginActivity.startWithTransition(
                    it,
                    activityResultLauncher = mileageLauncher,
                )
            }
        }
    }

    private fun openMockServerSetting() = activity?.let { MockServerSettingActivity.start(it) }

    /**
     * When myPickCouponSetInfo is null, nothing opens and nothing is logged.
     */
    private fun openPickCoupon(pickItem: MyPageItem.MembershipItem.MembershipTap.MyPickTap) =
        pickItem.myPickCouponSetInfo?.let { couponInfo ->
            activity?.openUrlWithNavigation(navigation, couponInfo.floatingButtonLink)
            AnalyticsLogger.logObjectClick(
                navigation,
                LogObjectType.Button(ButtonAction.MY_PICK_COUPON_ENTRY).toLogObject(),
            )
        }

    private fun openReview() {
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Button(ButtonAction.REVIEW).toLogObject(),
        )
        // Both branches require an attached activity. A logged-out user goes through login with
        // reviewLauncher.
        activity?.let {
            if (viewModel.isLoggedInState()) {
                MyReviewActivity.start(it)
            } else {
                ZigZagAccountLoginActivity.startWithTransition(
                    it,
                    activityResultLauncher = reviewLauncher,
                )
            }
        }
    }

    private fun openNotices() {
        NavigationUtils.openNotices(context)
        commonService.checkZendeskNotice()
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Button(ButtonAction.NOTICES).toLogObject(componentType = ComponentType.CS),
        )
    }

    private fun replyLanding(item: MyPageItem.NotifyInquiryResponseItem) {
        // A logged-out user gets the landing URL as the login redirectUrl instead of a result
        // launcher. The click is logged after either branch.
        if (viewModel.isLoggedInState()) {
            activity?.openUrlWithNavigation(navigation, item.data.landingUrl)
        } else {
            activity?.let {
                ZigZagAccountLoginActivity.startWithTransition(
                    it,
                    redirectUrl = item.data.landingUrl,
                )
            }
        }
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Button(ButtonAction.REPLY_POSTED).toLogObject(),
        )
    }

    private fun openContact() {
        // Unlike openPoint and openMileage, this logs the click after choosing between the inquiry
        // page and login.
        if (viewModel.isLoggedInState()) {
            activity?.let {
                ZpayBrowserActivity.start(it, ZpayLaunchType.OneOnOneInquiryLaunch())
            }
        } else {
            activity?.let {
                ZigZagAccountLoginActivity.startWithTransition(
                    it,
                    activityResultLauncher = contactLauncher,
                )
            }
        }
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Button(ButtonAction.CONTACT).toLogObject(componentType = ComponentType.CS),
        )
    }

    private fun openMyOrders() {
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Button(ButtonAction.MY_ORDERS).toLogObject(),
        )
        if (viewModel.isLoggedInState()) {
            OrderListActivity.start(requireActivity())
        } else {
            activity?.let {
                ZigZagAccountLoginActivity.startWithTransition(
                    it,
                    activityResultLauncher = orderLauncher,
                )
            }
        }
    }

    private fun observeViewModel() {
        // Only Success states update the list. Other states leave the current list on screen.
        viewModel.getMenuItemsLiveData().observe(viewLifecycleOwner) { state ->
            if (state is AsyncState.Success) {
                val list = state.value
                // Scroll to top only when the first non-empty list arrives
                val needsScroll = myPageAdapter.currentList.size == 0 && myPageAdapter.currentList.size != list.size
                myPageAdapter.submitList(list) {
                    // Only a complete (non-partial) list that arrives while TTI is open restarts
                    // view tracking and waits for the next layout. Layout success records
                    // SuccessResult2, and failure maps the throwable to a TTI type; both then
                    // finish the tracker.
                    if (state.isPartial.not() && !ttiTracker.isFinished) {
                        viewTracking?.restartTracking()
                        binding.recyclerView.doOnNextLayout(
                            {
                                ttiTracker.setResult(TtiLogType.TtiResult.SuccessResult2)
                                ttiTracker.finish()
                            },
                            {
                                ttiTracker.setResult(TtiLogType.TtiResult.FailureResult(it.throwableToTtiType()))
                                ttiTracker.finish()
                            },
                        )
                    }
                }
                if (needsScroll) {
                    scrollToTop()
                }
            }
        }

        viewModel.getConnectMessageEventsLiveData().observe(viewLifecycleOwner) { message -> SingleToast.showToast(message, Toast.LENGTH_SHORT) }
        viewModel.getReconnectEventsLiveData().observe(viewLifecycleOwner) { info ->
            val context = context ?: return@observe
            val dialogNavigation = LogNavigation(PageName.DUPLICATE_SOCIAL_DIALOG)
            ZSimpleBottomSheet(context).apply {
                setTitleRes(R.string.zigzag_connect_already_connected_sns_alert_title)
                setMessageRes(R.string.zigzag_connect_already_connected_sns_alert_message)
                addNormalButtonRes(R.string.cancel) {
                    AnalyticsLogger.logObjectClick(
                        dialogNavigation,
                        LogObjectType.Button(ButtonAction.CANCEL).toLogObject(),
                    )
                }
                addEmphasisButtonRes(R.string.confirm) {
                    AnalyticsLogger.logObjectClick(
                        dialogNavigation,
                        LogObjectType.Button(ButtonAction.CONFIRM).toLogObject(),
                    )
                    viewModel.connectKakao(info.accessToken, info.refreshToken, true)
                }
                showWithTag()
            }
            AnalyticsLogger.logNavigation(dialogNavigation)
        }
        viewModel.getWebUrlEventsLiveData().observe(viewLifecycleOwner) { url -> activity?.openUrlWithNavigation(navigation, url) }
        viewModel.getReviewSheetEventsLiveData().observe(viewLifecycleOwner) { sheet -> showReviewSheet(sheet) }
        // The event's payload is ignored; each emission triggers the push agreement request.
        viewModel.getPointNotificationInfoEvents().observe(viewLifecycleOwner) { requestPointPushAgreement() }
    }

    private fun openRecentlyViewed() {
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Button(ButtonAction.RECENTLY_VIEWED_ITEMS).toLogObject(),
        )
        activity?.let {
            RecentBrowsedGoodsActivity.start(it)
        }
    }

    private fun openHelpCenter() {
        NavigationUtils.openHelpCenter(context)
    }

    private fun openWebLink(url: String, ubl: UxUbl?) {
        activity?.openUrlWithNavigation(navigation, url)
        ubl?.logUblClick(navigation)
    }

    private fun openServerSetting() = activity?.let { ServerSettingActivity.start(it) }

    private fun openSettings() = activity?.let { SettingsActivity.start(it) }

    private fun openAppInfo() {
        activity?.let { StoreUtil.openStore(it) }
    }

    private fun openPoint() {
        AnalyticsLogger.logObjectClick(
            navigation,
            LogObjectType.Button(ButtonAction.POINT).toLogObject(),
        )
        if (viewModel.isLoggedInState()) {
            activity?.let {
                ZpayBrowserActivity.start(it, ZpayLaunchType.PointsLaunch(false))
            }
        } else {
            activity?.let {
                ZigZagAccountLoginActivity.startWithTransition(
                    it,
                    activityResultLauncher = pointLauncher,
                )
            }
        }
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.apply {
            // A null itemAnimator turns off change animations when submitted lists replace items.
            // The scroll listener keeps scrollOffsetY equal to the recycler's vertical scroll
            // offset.
            itemAnimator = null
            adapter = myPageAdapter
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        updateScrollOffset(recyclerView.computeVerticalScrollOffset())
                    }
                },
            )
            EmptyViewCallbacks.onRecyclerView(this)
            // The tracker reports tracked views to viewTrackListener and is restarted from the
            // list observer.
            viewTracking = ViewHolderTracker(this, viewTrackListener)
            updateScrollOffset(scrollOffsetY)
        }
    }

    private fun refreshIfPending() {
        // A one-time scroll to the top, guarded by refreshPending.
        if (refreshPending) {
            scrollToTop()
            refreshPending = false
        }
    }

    private fun showReviewSheet(reviewSheet: ReviewWebViewBottomSheet) = activity?.let { fragmentActivity ->
        val url = reviewSheet.url
        // The sheet is shown only when it has a URL, no dialog is showing, and no sheet with
        // OptionBottomSheet.TAG already exists, which prevents duplicates. The view model records
        // the sheet as shown only when it is actually shown.
        if (url != null && !webHelper.isDialogShowing(fragmentActivity)) {
            val fragmentManager = fragmentActivity.supportFragmentManager
            if (fragmentManager.findFragmentByTag(OptionBottomSheet.TAG) == null) {
                val sheet = OptionBottomSheet.newInstance(url)
                sheet.show(fragmentActivity.supportFragmentManager, OptionBottomSheet.TAG)
                viewModel.saveReviewBottomSheetShown(reviewSheet)
            }
        }
    }

    private fun openDeeplink(@StringRes appendHost: Int) {
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.Builder()
                .scheme(getString(R.string.zigzag_test_scheme))
                .authority(getString(appendHost))
                .build()
        })
    }

    /**
     * Every write to scrollOffsetY in this class goes through here: scroll callbacks, scrollToTop
     * and setUpRecyclerView.
     */
    private fun updateScrollOffset(top: Int) {
        scrollOffsetY = top
    }

    // Closes the review sheet once another activity has come to the front
    private fun dismissReviewSheet() = activity?.let { fragmentActivity ->
        val currentActivity = CurrentActivity.resumedActivity?.get()
        // Identity comparison. When no resumed activity is known, the sheet stays.
        if (currentActivity != null && currentActivity !== activity) {
            (fragmentActivity.supportFragmentManager.findFragmentByTag(OptionBottomSheet.TAG) as? OptionBottomSheet)
                ?.dismissAllowingStateLoss()
        }
    }

    private fun setUpPageComponents() {
        // The BannerStyle callback logs impressions only for DailyMissionCardItem banners; other
        // banners pass through unlogged.
        myPageAdapter = MyPageWebAdapter(
            navigation,
            webController,
            webBridge,
            viewLifecycleOwner,
            lifecycle,
            loadingHelper,
            BannerStyle { banner ->
                if (banner is MyPageItem.DailyMissionMenuItem.DailyMissionCardItem) {
                    logDailyMissionView(banner)
                }
            },
            atfObserver,
            atfController,
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): MyPageFragment {
            return MyPageFragment()
        }
    }

    /**
     * Logs an impression only when a tracked view's id is a UxUbl.
     */
    private val viewTrackListener = object : StatsEvents {
        override fun onTracked(viewTrackable: ViewTrackable) {
            (viewTrackable.id() as? UxUbl)?.let {
                it.logUblImpression(navigation)
            }
        }
    }

/**
 * Both callbacks use the web data's navigation when it is set and fall back to this page's. Saving
 * also passes childFragmentManager and the product image.
 */
inner class WebDataListener : WebBannerUmdInterface.UmdListener {
        override fun onProductRemoved(webData: UmdWebData) {
            SavedProductHelper.launchSaveProductInScope(
                binding.container,
                webData.navigation ?: navigation,
                webData.productIdentifiable,
                webData.logExtraData,
                webData.logObject
            )
        }

        override fun onProductSaved(webData: UmdWebData) {
            SavedProductHelper.saveProduct(
                childFragmentManager,
                binding.container,
                webData.navigation ?: navigation,
                webData.productIdentifiable,
                webData.image,
                webData.logExtraData,
                webData.logObject
            )
        }
    }
}
