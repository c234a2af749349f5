/*
 * Builds and maintains the list of items shown on the user's my-page screen and exposes it through
 * LiveData, along with one-shot UI events. The init block posts a skeleton list first. It then
 * keeps a debounced pipeline that combines the use case's above-the-fold data with the extra-menu
 * flow. Each combined value is rebuilt into a full item list by the build* helpers and published
 * through setItems. Rx event streams and a SharedPreferences listener trigger either a full
 * refetch (fetchMyPage, itself debounced through actionSubject) or refreshMenuItem, which only
 * patches login, order, notice and lab state in the current list. Kakao connection, extra-menu
 * taps and bottom-sheet checks publish their results through separate SingleLiveEvent instances.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.AppConfig.AppEnvironment as Phase
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.preference.AppPreference
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.domain.model.DailyMissionMenu
import com.dordedor.zigzag.domain.model.KakaoSyncBanner
import com.dordedor.zigzag.domain.model.MyPickCouponSetInfo
import com.dordedor.zigzag.domain.model.PointNotificationInfo
import com.dordedor.zigzag.domain.model.ReviewWebViewBottomSheet
import com.dordedor.zigzag.domain.model.SegmentMenu
import com.dordedor.zigzag.domain.model.SocialConnectError
import com.dordedor.zigzag.domain.model.WebUi
import com.dordedor.zigzag.domain.model.mypage.ExtraMenuInfo
import com.dordedor.zigzag.domain.model.mypage.MyPageAtf
import com.dordedor.zigzag.domain.model.mypage.MyPageMembershipInfo
import com.dordedor.zigzag.domain.model.mypage.MyPageReviewMenu
import com.dordedor.zigzag.domain.repository.MyPageRepository
import com.dordedor.zigzag.domain.repository.NotificationRepository
import com.dordedor.zigzag.domain.usecase.CheckPointNotificationInfoUseCase
import com.dordedor.zigzag.domain.usecase.GetReviewWebViewBottomSheetUseCase
import com.dordedor.zigzag.domain.usecase.HasUpdateOrderUseCase
import com.dordedor.zigzag.domain.usecase.my_page.GetMyPageInfoUseCase as MyPageAtfUseCase
import com.dordedor.zigzag.exception.MismatchAccountUuidException
import com.dordedor.zigzag.extension.iconTextBadgeToBadgeElement as toBadgeElement
import com.dordedor.zigzag.extension.getErrorMessage as toErrorMessage
import com.dordedor.zigzag.lifecycle.DisposableViewModel as BaseViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.preference.async.DebugPreference
import com.dordedor.zigzag.presentation.model.MyPageItem
import com.dordedor.zigzag.presentation.model.SocialConnectInfo
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.MyNotificationService
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.util.OfferwallManager
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.StringNavigationName
import com.pelribex.logger.ks_log.logExtraDataOf
import events.EventHub
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics.StringValue
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.state.AsyncState as Resource
import resource.getStringResource as resolveString

class MyPageViewModel(
    private val resources: ResourceProvider,
    private val myPageRepository: MyPageRepository,
    private val getMyPageAtfUseCase: MyPageAtfUseCase,
    private val notificationRepository: NotificationRepository,
    private val hasUpdateOrderUseCase: HasUpdateOrderUseCase,
    private val getReviewWebViewBottomSheet: GetReviewWebViewBottomSheetUseCase,
    private val checkPointNotificationInfo: CheckPointNotificationInfoUseCase,
    private val prefDataStore: AppPreferenceStore,
) : BaseViewModel(), KoinComponent {

    /**
     * Only used as the value pushed into actionSubject; the subscriber ignores what it receives.
     */
    private val lock = Any()

    /**
     * Refresh requests are pushed here and debounced, so a burst of requests within
     * DEBOUNCE_MILLIS leads to a single fetchMyPage call.
     */
    private val actionSubject = PublishSubject.create<Any>()

    private val loginService: AccountManager by inject()
    private val authService: AccountService by inject()
    private val myPageService: MyNotificationService by inject()
    private val timerHelper: OfferwallManager by inject()
    private val configService: MetadataService by inject()
    private val appPreferences: AppPreference by inject()
    private val asyncPreferences: DebugPreference by inject()

    /**
     * Reset and then set during each logged-in rebuild, in buildMenuItems and buildMembershipItem.
     * It holds the level of the last membership response, or an empty string when there was none.
     */
    var levelCode: String = ""
    /**
     * True only when the last logged-in build saw a membership with status EXISTS. The same value
     * is published on EventHub.membershipExists.
     */
    var membershipExists: Boolean = false

    /**
     * The listener fires for every preference change; only a change to the login full-name key
     * triggers a list patch. It is registered in init and unregistered in onCleared. It is kept in
     * a field because SharedPreferences holds registered listeners weakly.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == appPreferences.getPropertyKey(appPreferences::zigzagLoginFullName)) {
            refreshMenuItem()
        }
    }

    /**
     * The single source of the screen's list. refreshMenuItem, hideKakaoSyncBanner and
     * onClickExtraMenu act only when this holds a Success with a non-null value.
     */
    private val menuItems = MutableLiveData<Resource<List<MyPageItem>>>()
    /**
     * One-shot event, emitted when Kakao connection fails because the account is already linked to
     * another user. It carries the tokens so the UI can retry.
     */
    private val reconnectEvent = SingleLiveEvent<SocialConnectInfo.KakaoConnectInfo>()
    private val reconnectEvents: LiveData<SocialConnectInfo.KakaoConnectInfo> = reconnectEvent

    /**
     * One-shot URL to open, emitted after an extra-menu tap.
     */
    private val webUrlEvent = SingleLiveEvent<String>()
    private val webUrlEvents: LiveData<String> = webUrlEvent

    private val reviewSheetEvent = SingleLiveEvent<ReviewWebViewBottomSheet>()
    private val reviewSheetEvents: LiveData<ReviewWebViewBottomSheet> = reviewSheetEvent

    private val pointNotificationEvent = SingleLiveEvent<PointNotificationInfo>()
    private val pointNotificationEvents: LiveData<PointNotificationInfo> = pointNotificationEvent

    private val connectMessageEvent = SingleLiveEvent<String>()
    private val connectMessageEvents: LiveData<String> = connectMessageEvent

    /**
     * Starts as null so combine in init can emit as soon as the ATF flow does. A failed extra-menu
     * fetch also writes null, which rebuilds the list without extra sections.
     */
    private val extraMenuFlow = MutableStateFlow<List<ExtraMenuInfo>?>(null)

    init {
        // The debounce runs on Rx's computation scheduler, so the result is moved to the main
        // thread before fetchMyPage starts.
        val actionDisposable = actionSubject
            .debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { fetchMyPage() }

        addDisposable(actionDisposable)

        // A login change rewrites the profile item and may show an engagement bottom sheet.
        addDisposable(
            EventHub.loginStateChanged.subscribe {
                refreshMenuItem()
                showEngagementBottomSheetIfNeeded()
            }
        )
        addDisposable(EventHub.orderChanged.subscribe { fetchOrder() })
        addDisposable(EventHub.userProfileChanged.subscribe { refreshMenuItem() })

        appPreferences.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

        // Signup-event messages, feature flags and notice changes only alter texts and badges
        // already in the list, so a patch is enough and no refetch is needed.
        val refreshDisposable = Observable.merge(
            configService.signupEventSubject,
            configService.featuresSubject,
            EventHub.noticeChanged
        ).subscribe { refreshMenuItem() }
        addDisposable(refreshDisposable)

        val notifyDisposable = EventHub.myPageRefreshRequested.subscribe { notifyRefresh() }
        addDisposable(notifyDisposable)

        // This only refetches the ATF data; the combined pipeline below then rebuilds the list.
        // The extra-menu flow is left unchanged.
        addDisposable(
            EventHub.myPageUpdated.subscribe {
                viewModelScope.launch {
                    getMyPageAtfUseCase.fetch(loginService.isLoggedIn)
                }
            }
        )

        // Every ATF or extra-menu change is rebuilt off the main thread. Bursts are debounced, and
        // a rebuilt list equal to the last one is dropped before setItems. distinctUntilChanged
        // compares only the lists, not the partial flag.
        viewModelScope.launch {
            // Stays true while the latest ATF response is missing any section.
            var partial = true

            combine(
                getMyPageAtfUseCase.myPageAtf,
                extraMenuFlow,
            ) { myPageAtf, extraMenuInfos ->
                partial = isAtfIncomplete(myPageAtf)
                buildMenuItems(myPageAtf, extraMenuInfos)
            }
                .flowOn(Dispatchers.IO)
                .debounce(DEBOUNCE_MILLIS)
                .distinctUntilChanged()
                .collectLatest { items ->
                    setItems(items, partial)
                }
        }

        // Posts the skeleton list so the screen has content before any server response arrives.
        initMyPageMenu()
    }

    private fun notifyRefresh() {
        // This goes through the debounced actionSubject instead of calling fetchMyPage directly.
        actionSubject.onNext(lock)
    }

    /**
     * Asks the use case whether the order menu has updates, shares the answer app-wide, then
     * patches only the MainMenuItem flag in the current list.
     */
    private fun fetchOrder(): Job = viewModelScope.launch {
        val eligible = hasUpdateOrderUseCase()
        EventHub.hasUpdateOrder.onNext(eligible)
        refreshMenuItem(eligible)
    }

    /**
     * For each section, emits a title and then one MenuItem2 per menu entry. A null or empty input
     * yields an empty list.
     */
    private fun buildExtraMenuItems(
        extraMenuInfos: List<ExtraMenuInfo>?,
    ): List<MyPageItem> {
        val items = ArrayList<MyPageItem>()

        extraMenuInfos?.forEach { info ->
            items.add(MyPageItem.TitleItem(info.sectionTitle))

            info.items.forEach { menu ->
                items.add(
                    MyPageItem.MenuItem2(
                        title = menu.title,
                        tap = MyPageItem.MenuItem2.MenuTap.ExtraMenuTap(menu = menu),
                        isDivider = info.items.last() == menu,
                        isNew = menu.isNew,
                    )
                )
            }
        }

        return items
    }

    /**
     * Builds the fixed service-settings block: a title, the lab entry (whose badge follows the
     * preference) and the settings entry with a divider.
     */
    private fun buildServiceSettingItems(): List<MyPageItem> {
        val items = ArrayList<MyPageItem>()

        items.add(
            MyPageItem.TitleItem(
                resources.resolveString(R.string.my_page_service_setting)
            )
        )
        items.add(
            MyPageItem.NewBadgeItem(
                resources.resolveString(R.string.lab_title),
                isLabEnabled(),
                MyPageItem.NewBadgeItem.NewBadgeTap.LabTap
            )
        )

        items.add(
            MyPageItem.MenuItem2(
                title = resources.resolveString(R.string.my_page_setting),
                tap = MyPageItem.MenuItem2.MenuTap.SettingTap,
                isDivider = true,
            )
        )

        return items
    }

    /**
     * Recently browsed goods are always listed. The segment menu row is added only when the ATF
     * response provided one. The block ends with a divider.
     */
    private fun buildShoppingItems(segmentMenu: SegmentMenu? = null): List<MyPageItem> {
        val items = ArrayList<MyPageItem>()

        items.add(
            MyPageItem.TitleItem(
                resources.resolveString(R.string.my_page_shopping)
            )
        )
        items.add(
            MyPageItem.MenuItem2(
                title = resources.resolveString(R.string.recent_browsed_goods_title),
                tap = MyPageItem.MenuItem2.MenuTap.RecentBrowsedGoodsTap,
                isDivider = false,
            )
        )

        if (segmentMenu != null) {
            items.add(
                MyPageItem.SegmentMenuItem(
                    title = segmentMenu.title,
                    subtitle = segmentMenu.subTitle,
                    badge = segmentMenu.badge?.toBadgeElement(),
                    landingUrl = segmentMenu.landingUrl,
                    ubl = segmentMenu.ubl,
                )
            )
        }

        items.add(MyPageItem.MyPageDividerItem())
        return items
    }

    private fun isLabEnabled(): Boolean = appPreferences.hasNewFeatureInLab

    /**
     * The server's signup message is shown only to users who have never logged in, and only when
     * it is non-empty. For example, a returning logged-out user always gets the local subtitle
     * string, even if the server sends a message.
     */
    private fun getMembershipText(): String {
        val text = configService.signupEventMessage?.myPage.orEmpty()
        val shouldUseServerText = !appPreferences.hasEverLoggedIn && text.isNotEmpty()

        return if (shouldUseServerText) {
            text
        } else {
            resources.resolveString(R.string.my_page_zigzag_login_subtitle)
        }
    }

    private fun buildLoggedInTitle(): String {
        // A fixed fallback name is used when the stored full name is empty, so the title never has
        // a blank name.
        val userName = appPreferences.zigzagLoginFullName.ifEmpty { "지그재그 유저" }

        return resources.getString(R.string.my_page_loggedin_user, userName)
    }

    /**
     * When logged out, any profile item becomes a LogInItem. When logged in, an existing
     * LoggedInItem keeps its other fields, such as the story text, and only name and email change.
     * A LogInItem is replaced by a new LoggedInItem without story text.
     */
    private fun applyUserProfile(itemToApplyUser: MyPageItem): MyPageItem {
        if (!loginService.isLoggedIn) {
            return MyPageItem.LogInItem(messageHtml = getMembershipText())
        }

        val loggedInTitle = buildLoggedInTitle()
        val loginId = appPreferences.zigzagLoginId

        return when (itemToApplyUser) {
            is MyPageItem.LoggedInItem -> itemToApplyUser.copy(
                name = loggedInTitle,
                email = loginId,
            )

            else -> MyPageItem.LoggedInItem(
                name = loggedInTitle,
                email = loginId,
            )
        }
    }

    /**
     * Compares the stored login UUID with the one in the membership response. An equal pair,
     * including both null, returns silently. A mismatch is logged to analytics and reported as a
     * non-fatal exception, and the stored value is left unchanged.
     */
    private fun setMismatchAccountUuid(accountUuid: String?) {
        val key = appPreferences.zigzagLoginUuid
        if (key == accountUuid) return

        AnalyticsLogger.logNavigationWithData(
            LogNavigation(StringNavigationName("mismatch_account_uuid")),
            logExtraDataOf(
                StringValue("before") to key,
                StringValue("after") to accountUuid,
            ),
        )

        CrashLogger.logException(MismatchAccountUuidException("mismatch_account_uuid before: [$key] after: [$accountUuid]"))
    }

    /**
     * Copies the web banner's layout fields as they are into a list item.
     */
    private fun buildWebBanner(webUi: WebUi): MyPageItem.WebBannerItem {
        return MyPageItem.WebBannerItem(
            position = webUi.position,
            index = webUi.index,
            contentUrl = webUi.contentUrl,
            aspectRatio = webUi.aspectRatio,
        )
    }

    /**
     * When the caller omits the flag, null is passed, so every MainMenuItem keeps its current
     * value. Only an explicit true or false sets hasUpdateOrderMenu. This only
     * patches the current list and does not refetch.
     */
    private fun refreshMenuItem(
        hasUpdateOrderMenu: Boolean? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
    ): Job = viewModelScope.launch(dispatcher) {
        // Nothing is patched before the first Success with data has been published.
        val data = menuItems.value as? Resource.Success<List<MyPageItem>> ?: return@launch
        val items = data.value ?: return@launch

        val updatedItems = items.map { item ->
            when {
                // Both profile item types go through applyUserProfile, so a login or logout
                // switches the item type in place.
                item is MyPageItem.LoggedInItem || item is MyPageItem.LogInItem -> applyUserProfile(item)

                item is MyPageItem.MainMenuItem -> item.copy(
                    isOrderNew = hasUpdateOrderMenu ?: item.isOrderNew,
                )

                item is MyPageItem.NewBadgeItem && item.tap == MyPageItem.NewBadgeItem.NewBadgeTap.NoticeTap ->
                    item.copy(isNew = configService.hasNewZendeskNotice)

                item is MyPageItem.NewBadgeItem && item.tap == MyPageItem.NewBadgeItem.NewBadgeTap.LabTap ->
                    item.copy(isNew = isLabEnabled())

                else -> item
            }
        }

        // The patched list is published with true as the second Success argument, the same value
        // used for the skeleton list.
        setItems(updatedItems, true)
    }

    /**
     * Removes the Kakao sync banner and the divider tagged SEGMENT_BANNER_DIVIDER_ID from the
     * current list. Because it calls setValue directly, it must run on the main thread, as it does
     * from closeKakaoIntegration and connectKakao.
     */
    private fun hideKakaoSyncBanner() {
        val data = menuItems.value as? Resource.Success<List<MyPageItem>> ?: return
        val items = data.value ?: return

        menuItems.setValue(
            Resource.Success(
                items.mapNotNull { item ->
                    val isKakaoSyncBannerPart = item is MyPageItem.KakaoSyncBannerItem ||
                        item is MyPageItem.DividerBlankItem && item.tag == SEGMENT_BANNER_DIVIDER_ID

                    if (isKakaoSyncBannerPart) null else item
                }
            )
        )
    }

    /**
     * Returns no item when the user has closed the banner or Kakao is already connected. Otherwise
     * it wraps the banner's my-page part, or returns null if that part is absent.
     */
    private fun buildKakaoSyncItem(
        isKakaoSyncEnabled: Boolean,
        kakaoSyncBanner: KakaoSyncBanner?,
    ): MyPageItem? {
        if (appPreferences.isCloseKakaoSyncBanner) return null
        if (isKakaoSyncEnabled) return null

        return kakaoSyncBanner?.myPage?.let(MyPageItem::KakaoSyncBannerItem)
    }

    /**
     * Logged-in users need all twelve listed sections, so any null one marks the response
     * incomplete. Logged-out users need only the daily mission and segment menu sections. The web
     * banner is never checked.
     */
    private fun isAtfIncomplete(myPageAtf: MyPageAtf): Boolean {
        return if (loginService.isLoggedIn) {
            myPageAtf.kakaoSyncBanner == null ||
                myPageAtf.storyProfile == null ||
                myPageAtf.membershipAndMyPickCoupon == null ||
                myPageAtf.hasUpdateOrdersMenu == null ||
                myPageAtf.reviewMenu == null ||
                myPageAtf.couponMenu == null ||
                myPageAtf.userPointMenu == null ||
                myPageAtf.mileageMenu == null ||
                myPageAtf.dailyMissionMenu == null ||
                myPageAtf.inquiryReplyResponse == null ||
                myPageAtf.hasNewOneOnOneInquiries == null ||
                myPageAtf.segmentMenu == null
        } else {
            myPageAtf.dailyMissionMenu == null || myPageAtf.segmentMenu == null
        }
    }

    /**
     * Assembles the whole list in a fixed order: profile, login-only banners and membership, the
     * main menu, inquiry reply, web banner, daily mission, shopping, customer center, extra menus,
     * settings, debug, footer. Missing sections are skipped or shown with zero counts.
     */
    private fun buildMenuItems(
        myPageAtf: MyPageAtf,
        extraMenuInfos: List<ExtraMenuInfo>?,
    ): List<MyPageItem> {
        val items = ArrayList<MyPageItem>()

        items.add(buildProfileItem(myPageAtf.storyProfile?.getOrNull()))

        if (loginService.isLoggedIn) {
            // Reset before the membership section so that a response without membership leaves
            // these at empty and false, and false is published below.
            levelCode = ""
            membershipExists = false

            myPageAtf.kakaoSyncBanner?.getOrNull()?.let { banner ->
                buildKakaoSyncItem(
                    isKakaoSyncEnabled = banner.kakaoConnected,
                    kakaoSyncBanner = banner.kakaoSyncBanner,
                )?.let(items::add)
            }

            myPageAtf.segmentMenu?.getOrNull()?.segmentBanner?.let { segmentBanner ->
                if (!appPreferences.isCloseKakaoSyncBanner) {
                    items.add(
                        MyPageItem.DividerBlankItem(
                            tag = SEGMENT_BANNER_DIVIDER_ID,
                            colorResInt = android.R.color.transparent,
                        )
                    )
                }

                items.add(
                    MyPageItem.SegmentBannerItem(
                        icon = segmentBanner.icon,
                        text = segmentBanner.text,
                        background = segmentBanner.background,
                        border = segmentBanner.border,
                        landingUrl = segmentBanner.landingUrl,
                        ubl = segmentBanner.ubl,
                    )
                )
            }

            items.add(
                MyPageItem.DividerBlankItem(
                    heightResInt = R.dimen.spacing_10,
                    colorResInt = android.R.color.transparent,
                )
            )

            myPageAtf.membershipAndMyPickCoupon?.getOrNull()?.let { membershipAndPickCoupon ->
                buildMembershipItem(
                    isEnabledMembership = membershipAndPickCoupon.isEnabledMembership,
                    myPageMembershipInfo = membershipAndPickCoupon.myPageMembershipInfo,
                    myPickCouponSetInfo = membershipAndPickCoupon.myPickCouponSetInfo,
                )?.let(items::add)

                // Runs only when the membership section arrived. A missing userAccount passes
                // null, which counts as a mismatch unless the stored UUID is also null.
                setMismatchAccountUuid(membershipAndPickCoupon.userAccount?.uuid)
            }

            EventHub.membershipExists.onNext(membershipExists)
        } else {
            myPageAtf.segmentMenu?.getOrNull()?.segmentBanner?.let { segmentBanner ->
                items.add(
                    MyPageItem.SegmentBannerItem(
                        icon = segmentBanner.icon,
                        text = segmentBanner.text,
                        background = segmentBanner.background,
                        border = segmentBanner.border,
                        landingUrl = segmentBanner.landingUrl,
                        ubl = segmentBanner.ubl,
                    )
                )
                items.add(MyPageItem.DividerBlankItem(colorResInt = android.R.color.transparent))
            }
        }

        // Each missing count defaults to 0 and each missing flag defaults to false, so the main
        // menu is always built.
        val userPoint = myPageAtf.userPointMenu?.getOrNull() ?: 0
        val availableCoupons = myPageAtf.couponMenu?.getOrNull()?.issuedCouponTotalCount ?: 0
        val hasNewCoupon = myPageAtf.couponMenu?.getOrNull()?.existNewCoupon ?: false
        val reviewMenu = myPageAtf.reviewMenu?.getOrNull()
        val hasExpiredItems = myPageAtf.hasUpdateOrdersMenu?.getOrNull() ?: false
        val totalMileage = myPageAtf.mileageMenu?.getOrNull()?.availableMileage ?: 0

        // The argument names do not match the values: the user point goes in as totalOrderCount
        // and ends up in point, and the coupon count and new-coupon flag feed couponCount and
        // hasNewCoupon.
        items.add(
            buildOrderMenuItem(
                totalOrderCount = userPoint,
                totalDeliveryCount = availableCoupons,
                isOrderCountUnknown = hasNewCoupon,
                reviewMenu = reviewMenu,
                hasUpdateOrderMenu = hasExpiredItems,
                totalMileage = totalMileage,
            )
        )

        myPageAtf.inquiryReplyResponse?.getOrNull()?.let { reply ->
            items.add(MyPageItem.NotifyInquiryResponseItem(reply))
            items.add(
                MyPageItem.DividerBlankItem(
                    heightResInt = R.dimen.spacing_16,
                    colorResInt = android.R.color.transparent,
                )
            )
        }

        // Recorded so the divider after the daily mission block can be left out when a web banner
        // was added.
        var containsWebBanner = false

        myPageAtf.webBanner?.getOrNull()?.let { banner ->
            containsWebBanner = true
            items.add(MyPageItem.MyPageDividerItem())
            items.add(buildWebBanner(banner))
        }

        val (dailyMissionItems, containsDailyMission) = buildDailyMissionItems(
            myPageAtf.dailyMissionMenu?.getOrNull()
        )

        items.addAll(dailyMissionItems)

        // The divider depends on what precedes it; see buildDailyMissionDivider.
        buildDailyMissionDivider(
            containsDailyMission = containsDailyMission,
            containsWebBanner = containsWebBanner,
        )?.let(items::add)

        items.addAll(buildShoppingItems(myPageAtf.segmentMenu?.getOrNull()?.segmentMenu))

        val containsNewInquiry = myPageAtf.hasNewOneOnOneInquiries?.getOrNull() ?: false

        items.addAll(buildCustomerCenterItems(containsNewInquiry))
        items.addAll(buildExtraMenuItems(extraMenuInfos))
        items.addAll(buildServiceSettingItems())
        items.addAll(buildDebugItems())
        items.add(MyPageItem.FooterItem)

        return items.toList()
    }

    /**
     * With no story (as in the skeleton list), the logged-in item has null story text and color.
     * Logged-out users get a LogInItem.
     */
    private fun buildProfileItem(story: UxCommonText? = null): MyPageItem {
        return if (loginService.isLoggedIn) {
            MyPageItem.LoggedInItem(
                name = buildLoggedInTitle(),
                email = appPreferences.zigzagLoginId,
                myStoryProfileText = run {
                    // The HTML normal text is preferred over plain text. For example, a story with
                    // html.normal "<b>Hi</b>" and text "Hi" shows the HTML version.
                    val html = story?.html
                    val htmlNormal = html?.normal

                    if (story != null && html != null && htmlNormal != null) {
                        htmlNormal
                    } else {
                        story?.text
                    }
                },
                myStoryProfileTextColor = if (story?.html == null) {
                    story?.color?.normal
                } else {
                    null
                },
            )
        } else {
            MyPageItem.LogInItem(messageHtml = getMembershipText())
        }
    }

    /**
     * The defaults give the zero-count item used by the skeleton list. The method also publishes
     * the new-coupon and update-order flags on EventHub each time it is built, including false
     * from the skeleton.
     */
    private fun buildOrderMenuItem(
        totalOrderCount: Int = 0,
        totalDeliveryCount: Int = 0,
        isOrderCountUnknown: Boolean = false,
        reviewMenu: MyPageReviewMenu? = null,
        hasUpdateOrderMenu: Boolean = false,
        totalMileage: Int = 0,
    ): MyPageItem {
        // Logged-out users get an empty description, and formatCount also returns empty strings,
        // so no numbers are shown.
        val description = if (loginService.isLoggedIn) {
            resources.resolveString(R.string.my_page_orders_look_description)
        } else {
            ""
        }

        val orderCount = formatCount(totalOrderCount)
        val deliveryCount = formatCount(totalDeliveryCount)

        EventHub.hasNewCoupon.onNext(isOrderCountUnknown)

        val reviewableTotalCount = reviewMenu?.reviewableTotalCount ?: 0
        val reviewCount = formatCount(reviewableTotalCount)

        // A badge appears only when there are reviewable items and more of them than the user last
        // saw. For example, 3 reviewable with 2 seen shows a badge, while 3 with 3 seen shows
        // none. A null or empty title gives a dot; otherwise a text badge is used.
        val badge = if (reviewableTotalCount > 0 && reviewableTotalCount > appPreferences.myReviewAvailableCountSeen.toInt()) {
            when (val badgeTitle = reviewMenu?.reviewNotificationBadgeTitle) {
                null, "" -> MyPageItem.BadgeItem.DotBadge
                else -> MyPageItem.BadgeItem.TextBadge(text = badgeTitle)
            }
        } else {
            null
        }

        EventHub.hasUpdateOrder.onNext(hasUpdateOrderMenu)

        return MyPageItem.MainMenuItem(
            isOrderNew = hasUpdateOrderMenu,
            orderMenuText = description,
            reviewBadge = badge,
            reviewCount = reviewCount,
            reviewMaxMileage = reviewMenu?.reviewMaxMileage ?: 0,
            reviewMaxPoint = reviewMenu?.reviewMaxPoint ?: 0,
            totalMaxRaffleCount = reviewMenu?.totalMaxRaffleCount ?: 0,
            reviewableTotalCount = reviewableTotalCount,
            point = orderCount,
            couponCount = deliveryCount,
            hasNewCoupon = isOrderCountUnknown,
            visibleMileageMenu = isMileageEnabled(),
            mileagePoint = formatCount(totalMileage),
        )
    }

    /**
     * Counts are formatted only for logged-in users; logged-out users always get an empty string.
     */
    private fun formatCount(count: Int): String {
        return if (loginService.isLoggedIn) {
            DpUtils.formatCount(count)
        } else {
            ""
        }
    }

    /**
     * Order state refreshes concurrently with the rest of the fetch. A failed reward lookup or
     * extra-menu fetch becomes null instead of aborting. The ATF fetch runs after that, and its
     * result reaches the list through the combine pipeline in init.
     */
    private fun fetchMyPage(dispatcher: CoroutineDispatcher = Dispatchers.Default): Job =
        viewModelScope.launch(dispatcher) {
            launch { fetchOrder() }

            val result = runCatching {
                val reward = timerHelper.getAvailableRewardWithTimeoutOrNull()
                myPageRepository.fetchMyPageExtraMenu(reward)
            }.getOrNull()

            extraMenuFlow.emit(result)
            getMyPageAtfUseCase.fetch(loginService.isLoggedIn)
        }

    private fun isMileageEnabled(): Boolean {
        // Mileage is shown unless the server's feature list contains the off flag.
        return MILEAGE_OFF_FEATURE !in configService.metadata.features
    }

    /**
     * At most one sheet is shown per call: the review bottom sheet wins, and the point
     * notification is checked only when there is no review sheet.
     */
    private fun showEngagementBottomSheetIfNeeded(): Job = viewModelScope.launch {
        getReviewWebViewBottomSheet()?.let { reviewBottomSheet ->
            reviewSheetEvent.setValue(reviewBottomSheet)
            return@launch
        }

        checkPointNotificationInfo()?.let { notificationInfo ->
            pointNotificationEvent.setValue(notificationInfo)
        }
    }

    fun getPointNotificationInfoEvents(): LiveData<PointNotificationInfo> = pointNotificationEvents

    fun isLoggedInState(): Boolean = loginService.isLoggedIn

    /**
     * A daily mission gets a blank divider. Otherwise, a web banner (which already has a divider
     * in front of it) gets none, and an empty section falls back to a regular divider.
     */
    private fun buildDailyMissionDivider(
        containsDailyMission: Boolean,
        containsWebBanner: Boolean,
    ): MyPageItem? {
        return when {
            containsDailyMission -> MyPageItem.DividerBlankItem()
            containsWebBanner -> null
            else -> MyPageItem.MyPageDividerItem()
        }
    }

    /**
     * The inquiry badge comes from the ATF flag, and the notice badge is read live from
     * configService. refreshMenuItem patches only the notice and lab badges later.
     */
    private fun buildCustomerCenterItems(containsNewInquiry: Boolean = false): List<MyPageItem> {
        val items = ArrayList<MyPageItem>()

        items.add(
            MyPageItem.TitleItem(
                resources.resolveString(R.string.my_page_customer_center)
            )
        )
        items.add(
            MyPageItem.NewBadgeItem(
                resources.resolveString(R.string.my_page_1on1_inquiries),
                containsNewInquiry,
                MyPageItem.NewBadgeItem.NewBadgeTap.OneOnOneInquiryTap
            )
        )

        items.add(
            MyPageItem.NewBadgeItem(
                title = resources.resolveString(R.string.zigzag_notice_title),
                isNew = configService.hasNewZendeskNotice,
                tap = MyPageItem.NewBadgeItem.NewBadgeTap.NoticeTap,
            )
        )

        items.add(
            MyPageItem.MenuItem2(
                title = resources.resolveString(R.string.faq),
                tap = MyPageItem.MenuItem2.MenuTap.FaqTap,
                isDivider = true,
            )
        )

        return items
    }

    /**
     * Returns the items together with a flag saying whether a mission was added. A null menu gives
     * an empty list and false. Each card gets its position in the mission list as objectIdx.
     */
    private fun buildDailyMissionItems(
        missionMenu: DailyMissionMenu? = null,
    ): Pair<List<MyPageItem>, Boolean> {
        val items = ArrayList<MyPageItem>()
        var containsDailyMission = false

        if (missionMenu != null) {
            items.add(MyPageItem.DividerBlankItem())

            items.add(
                MyPageItem.DailyMissionMenuItem(
                    title = missionMenu.title,
                    landingUrl = missionMenu.landingUrl,
                    itemList = missionMenu.itemList.mapIndexed { index, mission ->
                        MyPageItem.DailyMissionMenuItem.DailyMissionCardItem(
                            data = mission,
                            objectIdx = index,
                        )
                    },
                )
            )
            containsDailyMission = true
        }

        return items to containsDailyMission
    }

    /**
     * The debug entry depends on the debug-mode preference. The test section appears in every
     * environment except production, and the server-setting entry appears only in DEV and BETA.
     */
    private fun buildDebugItems(): List<MyPageItem> {
        val items = ArrayList<MyPageItem>()
        val runtime = Phase.current()

        if (asyncPreferences.debugMode) {
            items.add(
                MyPageItem.TitleItem(
                    resources.resolveString(R.string.my_page_debug_menu)
                )
            )
            items.add(
                MyPageItem.MenuItem2(
                    title = resources.resolveString(R.string.my_page_debug_menu),
                    tap = MyPageItem.MenuItem2.MenuTap.DebugTap,
                    isDivider = true,
                )
            )
        }

        if (runtime != Phase.PRODUCTION) {
            items.add(
                MyPageItem.TitleItem(
                    resources.resolveString(R.string.my_page_test_section_title)
                )
            )

            if (runtime == Phase.DEV || runtime == Phase.BETA) {
                items.add(
                    MyPageItem.MenuItem2(
                        title = resources.resolveString(R.string.server_setting),
                        tap = MyPageItem.MenuItem2.MenuTap.ServerSettingTap,
                        isDivider = false,
                    )
                )
            }

            items.add(
                MyPageItem.MenuItem2(
                    title = resources.resolveString(R.string.settings_fake_app_version),
                    tap = MyPageItem.MenuItem2.MenuTap.FakeAppVersionTap,
                )
            )
            items.add(
                MyPageItem.MenuItem2(
                    title = resources.resolveString(R.string.settings_abt_setting),
                    tap = MyPageItem.MenuItem2.MenuTap.ABTSettingTap,
                )
            )
            items.add(
                MyPageItem.MenuItem2(
                    title = resources.resolveString(R.string.settings_deeplink_test),
                    tap = MyPageItem.MenuItem2.MenuTap.DeeplinkTestTap,
                )
            )
            items.add(
                MyPageItem.MenuItem2(
                    title = resources.resolveString(R.string.mock_server_setting_title),
                    tap = MyPageItem.MenuItem2.MenuTap.MockServerSettingTap,
                )
            )
            items.add(
                MyPageItem.SwitchExpandItem(
                    isEnabled = true,
                    isSwitchEnabled = true,
                    isChecked = appPreferences.isShowPerformanceMeasurement,
                    title = resources.resolveString(R.string.settings_performance_measurement),
                    message = resources.resolveString(R.string.settings_performance_measurement_message),
                    tap = MyPageItem.SwitchExpandItem.SwitchExpandTap.IsShowPerformanceMeasurementTap,
                )
            )
        }

        return items
    }

    /**
     * The new-extra-menu flag is computed on the caller's thread. The switch to Main is needed
     * because LiveData.setValue must run on the main thread. The callers run on Default, IO or
     * Main.
     */
    private suspend fun setItems(
        items: List<MyPageItem>,
        deleteIsLoading: Boolean = false,
    ) {
        val hasNewExtraMenu = items.any { (it as? MyPageItem.MenuItem2)?.isNew == true }

        withContext(Dispatchers.Main) {
            menuItems.setValue(Resource.Success(items, deleteIsLoading))
            EventHub.hasNewExtraMenu.onNext(hasNewExtraMenu)
        }
    }

    private fun buildMembershipItem(
        isEnabledMembership: Boolean,
        myPageMembershipInfo: MyPageMembershipInfo?,
        myPickCouponSetInfo: MyPickCouponSetInfo?,
    ): MyPageItem? {
        // When membership is disabled or missing, no item is added and the values reset in
        // buildMenuItems stay in place.
        if (myPageMembershipInfo == null || !isEnabledMembership) return null

        val status = myPageMembershipInfo.status
        levelCode = myPageMembershipInfo.levelCode
        membershipExists = status == MembershipStatus.EXISTS

        return MyPageItem.MembershipItem(
            levelCode = myPageMembershipInfo.levelCode,
            levelIconUrl = myPageMembershipInfo.levelIconUrl,
            membershipStatusText = resources.resolveString(status.textRes),
            isIssuableCoupon = membershipExists,
            mileageGuidanceText = myPageMembershipInfo.mileageGuidanceText,
            levelGuidanceText = myPageMembershipInfo.levelGuidanceText,
            myPickCouponInfo = myPickCouponSetInfo,
        )
    }

    fun getMenuItemsLiveData(): LiveData<Resource<List<MyPageItem>>> = menuItems

    fun getWebUrlEventsLiveData(): LiveData<String> = webUrlEvents

    fun getReviewSheetEventsLiveData(): LiveData<ReviewWebViewBottomSheet> = reviewSheetEvents

    fun getReconnectEventsLiveData(): LiveData<SocialConnectInfo.KakaoConnectInfo> = reconnectEvents

    fun getConnectMessageEventsLiveData(): LiveData<String> = connectMessageEvents

    /**
     * Records the entry through the repository and then opens the menu URL. If the entry was
     * marked new, it first republishes the list with that entry's badge cleared. Matching uses
     * equality on the tap, so every item with an equal tap is cleared.
     */
    fun onClickExtraMenu(tapExtraMenu: MyPageItem.MenuItem2.MenuTap.ExtraMenuTap): Job = viewModelScope.launch {
        val resource = menuItems.value as? Resource.Success<List<MyPageItem>> ?: return@launch
        val items = resource.value ?: return@launch

        myPageRepository.enterMyPageExtraMenu(tapExtraMenu.menu)

        if (tapExtraMenu.menu.isNew) {
            val updatedItems = items.map { item ->
                if (item is MyPageItem.MenuItem2 && item.tap == tapExtraMenu) {
                    item.copy(
                        tap = tapExtraMenu.copy(
                            menu = tapExtraMenu.menu.copy(isNew = false),
                        ),
                        isNew = false,
                    )
                } else {
                    item
                }
            }

            setItems(updatedItems)
        }

        // The URL is emitted after the list update, whether or not the entry was new.
        webUrlEvent.setValue(tapExtraMenu.menu.url)
    }

    /**
     * The preference is stored first, so any later rebuild also leaves out the banner and its
     * tagged divider.
     */
    fun closeKakaoIntegration() {
        appPreferences.isCloseKakaoSyncBanner = true
        hideKakaoSyncBanner()
    }

    /**
     * Starts three independent coroutines; they are not ordered relative to each other.
     */
    fun refresh() {
        fetchNameIfNeeded()
        fetchMyPage()
        showEngagementBottomSheetIfNeeded()
    }

    /**
     * Builds a placeholder list from the default builders without server data: zero counts, no
     * banners, no daily mission and no extra menus. It runs on IO and publishes through setItems.
     */
    private fun initMyPageMenu(dispatcher: CoroutineDispatcher = Dispatchers.IO): Job =
        viewModelScope.launch(dispatcher) {
            val items = ArrayList<MyPageItem>()

            items.add(buildProfileItem())
            items.add(buildOrderMenuItem())

            val (dailyMissionMenuUIModel, hasAdItem) = buildDailyMissionItems()

            items.addAll(dailyMissionMenuUIModel)

            buildDailyMissionDivider(
                containsDailyMission = hasAdItem,
                containsWebBanner = false,
            )?.let(items::add)

            items.addAll(buildShoppingItems())
            items.addAll(buildCustomerCenterItems())
            items.addAll(buildServiceSettingItems())
            items.addAll(buildDebugItems())
            items.add(MyPageItem.FooterItem)

            setItems(items, true)
        }

    /**
     * Stores the sheet's expiry date through the preference store.
     */
    fun saveReviewBottomSheetShown(webViewBottomSheet: ReviewWebViewBottomSheet): Job = viewModelScope.launch {
        prefDataStore.setReviewBottomSheetWebViewExpiredDate(webViewBottomSheet.dateExpired)
    }

    fun setPushEnabled(enabled: Boolean) {
        appPreferences.isPushEnabled = enabled
    }

    override fun onCleared() {
        super.onCleared()
        // Matches the registration in init; the Rx subscriptions are added as disposables on the
        // base class.
        appPreferences.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    private fun fetchNameIfNeeded(dispatcher: CoroutineDispatcher = Dispatchers.IO): Job =
        viewModelScope.launch(dispatcher) {
            // The fetch happens only for logged-in users with no stored full name.
            if (loginService.isLoggedIn && appPreferences.zigzagLoginFullName.isEmpty()) {
                authService.fetchFullName()
            }
        }

    /**
     * On success, hides the sync banner and posts a completion message. If the account already
     * belongs to another user, the same tokens are sent back through reconnectEvent. Any other
     * failure posts its error message.
     */
    fun connectKakao(
        accessToken: String,
        refreshToken: String,
        isRelation: Boolean = false,
    ): Job = viewModelScope.launch {
        try {
            authService.connectKakaoInLoggedIn(accessToken, refreshToken, isRelation)
            hideKakaoSyncBanner()
            connectMessageEvent.setValue(
                resources.resolveString(R.string.zigzag_connect_complete_message)
            )
        } catch (error: Exception) {
            if (isSocialAccountConflict(error)) {
                reconnectEvent.setValue(
                    SocialConnectInfo.KakaoConnectInfo(
                        accessToken = accessToken,
                        refreshToken = refreshToken,
                    )
                )
            } else {
                connectMessageEvent.setValue(error.toErrorMessage())
            }
        }
    }

    private fun isSocialAccountConflict(error: Throwable): Boolean {
        // An error that is not a ServerException passes a null code to SocialConnectError.of.
        return SocialConnectError.Companion.of((error as? ServerException)?.code) ==
            SocialConnectError.SOCIAL_ACCOUNT_ALREADY_CONNECT_OTHER_USER_ACCOUNT
    }

    companion object {
        /**
         * Feature name whose presence in the server metadata hides the mileage menu.
         */
        private const val MILEAGE_OFF_FEATURE = "my_page_mileage_off"
        /**
         * Tag that links the divider before the segment banner to hideKakaoSyncBanner, which
         * removes it.
         */
        private const val SEGMENT_BANNER_DIVIDER_ID = "segment_banner_top_divider"
        /**
         * Shared debounce window in milliseconds for refresh requests and list rebuilds.
         */
        private const val DEBOUNCE_MILLIS = 250L
    }
}
