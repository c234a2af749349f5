package com.dordedor.zigzag.data.preference

import android.content.Context
import android.content.SharedPreferences
import com.dordedor.zigzag.preference.blocking.UserSessionPreference
import com.dordedor.zigzag.service.UserAccountService
import kotlin.reflect.KProperty
import org.koin.java.KoinJavaComponent

/**
 * 앱 전역 SharedPreference.
 *
 * Keys are the property names (or the key given to the delegator), in the same default file as
 * AppPreference and GoodsPreference, so a property spelled the same way in those classes reads and
 * writes the same value. Renaming a property loses the value stored under the old name.
 *
 * Some values are also reached through accessor functions (setX/getX/isX); those functions carry
 * their own JVM names where the property accessors already use the plain ones.
 */
class ZigZagPreference(context: Context) : UserSessionPreference(context) {

    // region device / account
    var zigzagLoginId by stringDelegator("")
    var zigzagLoginUuid by stringDelegator("")
    var zigzagLoginFullName by stringDelegator("")
    var hasEverLoggedIn by booleanDelegator(false)
    var zigzagLoginGuideShown by booleanDelegator(false)
    var installTime: Long
        get() = installDate
        set(value) {
            installDate = value
        }
    @set:JvmName("putLastLoginType")
    private var lastLoginType by stringDelegator("")

    val zigzagLoginUuid2: String
        get() = zigzagLoginUuid

    /** Device id sent as the client uuid header; created on the first start. */
    val uuid: String
        get() = zigzagLoginId

    val clientUuid: String
        get() = uuid

    /** The signed-in account's token: empty while signed out. */
    val userToken: String
        get() = zigzagLoginUuid

    val savedBrazeDeviceId: String
        get() = brazeDeviceId

    @JvmName("putZigzagLoginId")
    fun setZigzagLoginId(value: String) {
        zigzagLoginId = value
    }

    @JvmName("putZigzagLoginUuid")
    fun setZigzagLoginUuid(value: String) {
        zigzagLoginUuid = value
    }

    @JvmName("putZigzagLoginFullName")
    fun setZigzagLoginFullName(value: String) {
        zigzagLoginFullName = value
    }

    @JvmName("readZigzagLoginUuid")
    fun getZigzagLoginUuid(): String = zigzagLoginUuid

    @JvmName("readClientUuid")
    fun getClientUuid(): String = clientUuid

    @JvmName("putHasEverLoggedIn")
    fun setHasEverLoggedIn(value: Boolean) {
        hasEverLoggedIn = value
    }

    fun setLastLoginType(type: String) {
        lastLoginType = type
    }

    /** null when no login has been recorded. */
    fun getLastLoginType2(): String? = lastLoginType.ifEmpty { null }

    fun getUserUuid2(): String = userUuid

    fun userId(): String = userUuid

    fun userGroup(): String = userGroup

    @JvmName("putUserGroup")
    fun setUserGroup(group: String) {
        userGroup = group
    }

    fun getCookieString(): String = sessionCookieStr

    // The web pages' user account (bridge getUserAccount / fual), as refreshUserAccount last read it.
    private var userAccountKakaoId by stringDelegator("")
    private var userAccountThirdProvideAgree by stringDelegator("")
    private var userAccountLoginIds by stringDelegator("")

    /** Kakao app user id of the account last read; null when none is connected or nothing was read. */
    val userAccount: String?
        get() = userAccountKakaoId.ifEmpty { null }

    /** Third-party provision agreement of the account last read; null until one was read. */
    val thirdProvideAgree: Boolean?
        get() = userAccountThirdProvideAgree.toBooleanStrictOrNull()

    /** Login ids of the accounts read on this device, the latest first. */
    val userAccountList: List<String>
        get() = userAccountLoginIds.split(',').filter { it.isNotEmpty() }

    /**
     * Reads the logged-in account again and keeps its Kakao id, agreement and login id for the web
     * pages; a failed read (logged out included) keeps what was stored.
     */
    suspend fun refreshUserAccount() {
        val account = runCatching {
            KoinJavaComponent.get<UserAccountService>(UserAccountService::class.java).getUserAccount()
        }.getOrNull() ?: return
        userAccountKakaoId = account.kakaoAccount?.providerId.orEmpty()
        userAccountThirdProvideAgree = account.marketingAgreement?.thirdProvideAgreed?.toString().orEmpty()
        userAccountLoginIds = (listOf(account.email) + userAccountList.filter { it != account.email }).joinToString(",")
    }
    // endregion

    // region push / notification status
    @JvmName("putFcmToken")
    fun setFcmToken(token: String) {
        fcmToken = token
    }

    fun getFcmToken2(): String = fcmToken

    fun getFcmRegistrationToken(): String = fcmToken

    var adNotiStatus by longDelegator(0)
    var appNotiStatus by longDelegator(0)
    @set:JvmName("putSavedNotiStatus")
    private var savedNotiStatus by longDelegator(0)

    val adNotiStatus2: Long
        get() = adNotiStatus

    val appNotiStatus2: Long
        get() = appNotiStatus

    val savedNotiStatus2: Long
        get() = savedNotiStatus

    @JvmName("putAdNotiStatus")
    fun setAdNotiStatus(time: Long) {
        adNotiStatus = time
    }

    @JvmName("putAppNotiStatus")
    fun setAppNotiStatus(time: Long) {
        appNotiStatus = time
    }

    fun setSavedNotiStatus(time: Long) {
        savedNotiStatus = time
    }

    @set:JvmName("putAppNotiSettingDialogShown")
    private var appNotiSettingDialogShown by booleanDelegator(false)
    private var isPushNotificationPermissionRequested by booleanDelegator(false)

    fun setAppNotiSettingDialogShown(shown: Boolean) {
        appNotiSettingDialogShown = shown
    }

    fun isAppNotiSettingDialogShown(): Boolean = appNotiSettingDialogShown

    fun isNotificationPermissionRequested(): Boolean = isPushNotificationPermissionRequested

    fun setNotificationPermissionRequested(requested: Boolean) {
        isPushNotificationPermissionRequested = requested
    }

    var lastPointPushRequestTime by longDelegator(0)
    private var pointNotiDialogShownDate by longDelegator(0)

    val pointNotiDialogShownDate2: Long
        get() = pointNotiDialogShownDate
    // endregion

    // region start / onboarding / deep links
    @set:JvmName("putFirstLaunchSetupPending")
    private var firstLaunchSetupPending by booleanDelegator(true)
    @set:JvmName("putDoneRequiredStepsAfterInstallation")
    private var doneRequiredStepsAfterInstallation by booleanDelegator(false)
    @set:JvmName("putForceResetAppIcon")
    private var forceResetAppIcon by booleanDelegator(false, key = "isForceResetAppIcon")
    private var appLinkUrlValue by stringDelegator("", key = "appLinkUrl")

    var shouldRetryOnBoarding by booleanDelegator(true) // 온보딩 재출력 여부
    var enteredWebOnboarding by booleanDelegator(false, key = "isEnteredWebOnboarding") // 웹 온보딩 진입 여부
    var openMainOnDeepLink by booleanDelegator(false)
    var lastShownSplashNoticeId by stringDelegator("")

    val isEnteredWebOnboarding2: Boolean
        get() = enteredWebOnboarding

    fun isFirstLaunchSetupPending(): Boolean = firstLaunchSetupPending

    fun setFirstLaunchSetupPending(pending: Boolean) {
        firstLaunchSetupPending = pending
    }

    @JvmName("putShouldRetryOnBoarding")
    fun setShouldRetryOnBoarding(retry: Boolean) {
        shouldRetryOnBoarding = retry
    }

    /**
     * The onboarding is shown again only to a user who entered it and has not finished it.
     */
    fun shouldShowOnboarding(): Boolean = enteredWebOnboarding && shouldRetryOnBoarding

    fun setDoneRequiredStepsAfterInstallation(done: Boolean) {
        doneRequiredStepsAfterInstallation = done
    }

    fun isForceResetAppIcon(): Boolean = forceResetAppIcon

    fun setForceResetAppIcon(reset: Boolean) {
        forceResetAppIcon = reset
    }

    /** The last app link stored for the deferred start. */
    val appLinkUrl: String
        get() = appLinkUrlValue

    fun setAppLinkUrl(url: String) {
        appLinkUrlValue = url
    }

    fun hasPendingDeepLink(): Boolean = appLinkUrlValue.isNotEmpty()

    /**
     * Kept so the listener stays registered; SharedPreferences holds its listeners weakly.
     */
    private var linkChangeListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    /**
     * listener receives each deferred deep link written later (airbridgeDeferredDeepLink). A new
     * registration replaces the previous one.
     */
    fun registerLinkListener(listener: (String) -> Unit) {
        linkChangeListener?.let { sharedPreferences.unregisterOnSharedPreferenceChangeListener(it) }
        val deferredLinkKey = getPropertyKey(::airbridgeDeferredDeepLink)
        val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == deferredLinkKey) {
                airbridgeDeferredDeepLink?.takeIf { it.isNotEmpty() }?.let(listener)
            }
        }
        linkChangeListener = changeListener
        sharedPreferences.registerOnSharedPreferenceChangeListener(changeListener)
    }

    var activityMoodBridgeHideUntilMs by longDelegator(0)
    // endregion

    // region rating / app settings
    var ratingDialogCheckCount by intDelegator(0)
    var ratingDialogStatus by intDelegator(0)
    @set:JvmName("putRatingDialogCheckDate")
    @get:JvmName("readRatingDialogCheckDate")
    private var ratingDialogCheckDate by longDelegator(0)

    @JvmName("putRatingDialogStatus")
    fun setRatingDialogStatus(status: Int) {
        ratingDialogStatus = status
    }

    fun setRatingDialogCheckDate(date: Long) {
        ratingDialogCheckDate = date
    }

    fun getRatingDialogCheckDate(): Long = ratingDialogCheckDate

    var webViewAutoFill by booleanDelegator(true)

    val webViewAutoFill2: Boolean
        get() = webViewAutoFill

    @JvmName("readWebViewAutoFill2")
    fun getWebViewAutoFill2(): Boolean = webViewAutoFill

    @JvmName("putWebViewAutoFill")
    fun setWebViewAutoFill(enabled: Boolean) {
        webViewAutoFill = enabled
    }

    var isWiFiOnlyVideo by booleanDelegator(false) // 모바일 네트워크 사용 동영상 설정

    val isWiFiOnlyVideo2: Boolean
        get() = isWiFiOnlyVideo

    fun getWiFiOnlyVideo2(): Boolean = isWiFiOnlyVideo

    var shouldUseFilePickerFlag by booleanDelegator(false, key = "shouldUseFilePicker")
    var hasSetAppboyAlias by booleanDelegator(false)
    var hasNewFeatureInLab by booleanDelegator(true)
    var hasCheckFolderOptionInLab by booleanDelegator(false)
    var zendeskNoticeIdSeen by longDelegator(0)
    var lastApprovedNewBrand by longDelegator(0)
    var latestGNPUpdateTime by longDelegator(0)

    var orderSchemeVersion2: Int
        get() = orderSchemeVersion
        set(value) {
            orderSchemeVersion = value
        }

    @set:JvmName("putStoreEntryAlarmSnoozeUntil")
    private var storeEntryAlarmSnoozeUntil by longDelegator(0)

    fun getStoreEntryAlarmSnoozeUntil2(): Long = storeEntryAlarmSnoozeUntil

    fun setStoreEntryAlarmSnoozeUntil(until: Long) {
        storeEntryAlarmSnoozeUntil = until
    }
    // endregion

    // region goods display (shared with GoodsPreference)
    var goodsColumnCount by intDelegator(1)
    var isGoodsGifStopped by booleanDelegator(false)
    var goodsAspectRatio by floatDelegator(1.2f)
    private var isDirectSavedFolderPopup by booleanDelegator(false)

    val goodsColumnType: Int
        get() = goodsColumnCount

    val goodsImageHeightRatio: Float
        get() = goodsAspectRatio

    val isOffGif: Boolean
        get() = isGoodsGifStopped

    /** Lab switch: open the saved-folder popup directly. */
    val playing: Boolean
        get() = isDirectSavedFolderPopup

    /** Lab switch: stop GIF playback. */
    val running: Boolean
        get() = isGoodsGifStopped

    fun getCacheCapacity(): Int = goodsColumnCount

    fun getCacheLoadFactor(): Float = goodsAspectRatio

    fun getIsCacheCompressed(): Boolean = isGoodsGifStopped

    var searchColumnCount by intDelegator(3)
    var storeHomeCLPColumnCount by intDelegator(3)
    // endregion

    // region auto refresh (seconds)
    var homeRecommendAutoRefreshTimeout: Long by longDelegator(1800)
    var bookmarkAutoRefreshTimeout: Long by longDelegator(1800)
    var homePagesAutoRefreshTimeout: Long by longDelegator(1800)

    val homePagesAutoRefreshTimeout2: Long
        get() = homePagesAutoRefreshTimeout

    val homeRecommendAutoRefreshTimeout3: Long
        get() = homeRecommendAutoRefreshTimeout

    fun getBookmarkAutoRefreshTimeout2(): Long = bookmarkAutoRefreshTimeout

    @JvmName("readHomePagesAutoRefreshTimeout2")
    fun getHomePagesAutoRefreshTimeout2(): Long = homePagesAutoRefreshTimeout

    fun getHomeRecommendAutoRefreshTimeout2(): Long = homeRecommendAutoRefreshTimeout

    @JvmName("readHomeRecommendAutoRefreshTimeout3")
    fun getHomeRecommendAutoRefreshTimeout3(): Long = homeRecommendAutoRefreshTimeout
    // endregion

    // region marketing
    var airbridgeId by stringDelegator("")
    var airbridgeCampaign by stringDelegator("")
    var airbridgeChannel by stringDelegator("")
    var hasChangesAirbridgeData by booleanDelegator(false)

    val hasChangesAirbridgeData2: Boolean
        get() = hasChangesAirbridgeData

    var isOfferwallAgree by booleanDelegator(false) // 포인트 수신동의
    var offerwallAppNotiAgreeDialogShownDate by longDelegator(0)

    @JvmName("putOfferwallAgree")
    fun setOfferwallAgree(agree: Boolean) {
        isOfferwallAgree = agree
    }

    var alternativeIconType by stringDelegator("")
    var alternativeIconStart by longDelegator(0)
    var alternativeIconEnd by longDelegator(0)

    val alternativeIconType2: String
        get() = alternativeIconType

    val alternativeIconStart2: Long
        get() = alternativeIconStart

    val alternativeIconEnd2: Long
        get() = alternativeIconEnd

    var dalmeLinCount by longDelegator(0L)
    var lastDalmeLinBehaviorTime by longDelegator(0L)
    // endregion

    // region tooltips / guides
    private var isShownExceededCategoryTooltip by booleanDelegator(false)
    private var isShownSaveDroppedPriceTooltip by booleanDelegator(false)
    private var isShownSavedRecommendTooltip by booleanDelegator(false)
    @set:JvmName("putSavedProductRecommendGuideShown")
    private var savedProductRecommendGuideShown by booleanDelegator(false)
    @set:JvmName("putIsShownRankingNewBadge")
    private var isShownRankingNewBadge by booleanDelegator(false)
    @set:JvmName("putIsShownLensShareGuide")
    private var isShownLensShareGuide by booleanDelegator(false)

    fun hasSeenCategoryExceededTooltip(): Boolean = isShownExceededCategoryTooltip

    fun setCategoryExceededTooltipShown(shown: Boolean) {
        isShownExceededCategoryTooltip = shown
    }

    fun hasSeenDroppedPriceTooltip(): Boolean = isShownSaveDroppedPriceTooltip

    fun setDroppedPriceTooltipShown(shown: Boolean) {
        isShownSaveDroppedPriceTooltip = shown
    }

    fun hasSeenRecommendTooltip(): Boolean = isShownSavedRecommendTooltip

    fun setRecommendTooltipShown(shown: Boolean) {
        isShownSavedRecommendTooltip = shown
    }

    private var isShownSaveStylingFilterTooltip by booleanDelegator(false)

    /** Whether the DDP filtered list's save-styling tooltip has been shown (it shows once). */
    fun hasSeenSaveStylingFilterTooltip(): Boolean = isShownSaveStylingFilterTooltip

    fun setSaveStylingFilterTooltipShown(shown: Boolean) {
        isShownSaveStylingFilterTooltip = shown
    }

    private var isShownSaveStylingDetailTooltip by booleanDelegator(false)

    /** Whether the styling detail's save tooltip has been shown (it shows once). */
    fun hasSeenSaveStylingDetailTooltip(): Boolean = isShownSaveStylingDetailTooltip

    fun setSaveStylingDetailTooltipShown(shown: Boolean) {
        isShownSaveStylingDetailTooltip = shown
    }

    val isShownSavedRecommendTooltip2: Boolean
        @JvmName("readShownSavedRecommendTooltip2")
        get() = isShownSavedRecommendTooltip

    fun isShownSavedRecommendTooltip2(): Boolean = isShownSavedRecommendTooltip

    fun isSavedProductLoginGuideShown(): Boolean = zigzagLoginGuideShown

    fun setSavedProductLoginGuideShown(shown: Boolean) {
        zigzagLoginGuideShown = shown
    }

    fun isSavedProductRecommendGuideShown(): Boolean = savedProductRecommendGuideShown

    fun setSavedProductRecommendGuideShown(shown: Boolean) {
        savedProductRecommendGuideShown = shown
    }

    fun isShownRankingNewBadge2(): Boolean = isShownRankingNewBadge

    fun setShownRankingNewBadge(shown: Boolean) {
        isShownRankingNewBadge = shown
    }

    /** Once the share guide was shown, the share link is fetched without it. */
    fun isHideable(): Boolean = isShownLensShareGuide

    fun setShownLensShareGuide(shown: Boolean) {
        isShownLensShareGuide = shown
    }

    var lensTooltipShown by booleanDelegator(false)

    var isShownLensTooltip: Boolean
        get() = lensTooltipShown
        set(value) {
            lensTooltipShown = value
        }

    var lensGuideShown by booleanDelegator(false, key = "isShownLensGuide")

    /** Number of times the filter tooltip may still be shown. */
    var filterTooltipCount by intDelegator(3, key = "quickFilterTooltipShown")

    var tooltipShownVerticalPages: Set<String> by stringSetDelegator()

    fun getTooltipShownVerticalPages2(): Set<String> = tooltipShownVerticalPages

    fun setTooltipShownVerticalPages2(pages: Set<String>) {
        tooltipShownVerticalPages = pages
    }

    private var reviewBannerNotiDotSet by stringSetDelegator()

    fun getReviewBannerNotiDotSet2(): Set<String> = reviewBannerNotiDotSet
    // endregion

    // region pages
    @set:JvmName("putAtDocStartScriptTime")
    private var atDocStartScriptTime by longDelegator(0)
    @set:JvmName("putPdpFloatingBannerCloseDate")
    private var pdpFloatingBannerCloseDate by longDelegator(0)
    @set:JvmName("putPdpUtmSource")
    private var pdpUtmSource by stringDelegator("")

    fun setAtDocStartScriptTime(time: Long) {
        atDocStartScriptTime = time
    }

    fun getPdpFloatingBannerCloseDate2(): Long = pdpFloatingBannerCloseDate

    fun setPdpFloatingBannerCloseDate(time: Long) {
        pdpFloatingBannerCloseDate = time
    }

    fun getPdpUtmSource2(): String = pdpUtmSource

    fun setPdpUtmSource(json: String) {
        pdpUtmSource = json
    }

    @set:JvmName("putLastShopsTab")
    private var lastShopsTab by intDelegator(0) // 제휴 상점 리스트 탭 위치

    fun getLastShopsTab2(): Int = lastShopsTab

    fun setLastShopsTab(position: Int) {
        lastShopsTab = position
    }

    var lastBookmarkSortedFilterId by stringDelegator("")

    @JvmName("readLastBookmarkSortedFilterId")
    fun getLastBookmarkSortedFilterId(): String = lastBookmarkSortedFilterId

    @JvmName("putLastBookmarkSortedFilterId")
    fun setLastBookmarkSortedFilterId(filterId: String) {
        lastBookmarkSortedFilterId = filterId
    }

    var urlsDataTime by longDelegator(0) // URL Template 의 data update 시간.

    fun getUrlsDataTime2(): Long = urlsDataTime

    fun setUrlsDataTimeValue(time: Long) {
        urlsDataTime = time
    }

    var searchGoodsRecentSearches by stringDelegator("")
    var newSearchGoodsRecentSearches by stringDelegator("")
    var removeSavedInvalidProductRequestList by stringDelegator("[]")
    var lastZLoungePageId by stringDelegator("")
    var reviewFilterType by stringDelegator("", key = "lastReviewFilterType")

    var lastNavigation: String by stringDelegator("")
    var lastFragmentNavigation: String by stringDelegator("")
    var lastNavigationName: String by stringDelegator("")
    // endregion

    // region raw access
    @JvmName("sharedPreferencesOf")
    fun getSharedPreferences(): SharedPreferences = sharedPreferences

    fun keyOf(property: KProperty<*>): String = getPropertyKey(property)

    fun valueOf(property: KProperty<*>): Any? = getRawValue(property)

    /** True when a value is stored for the property, even an empty one. */
    fun hasValue(property: KProperty<*>): Boolean = exists(property)

    fun remove(property: KProperty<*>) {
        removeProperty(property)
    }

    fun storeBoolean(property: KProperty<*>, value: Boolean, commit: Boolean = false) {
        putBoolean(property, value, commit)
    }
    // endregion
}
