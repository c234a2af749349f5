/*
 * Keeps app-wide settings as mutable properties, each built by a typed delegator inherited from
 * UserSessionPreference with its default passed at the call site, so reads and writes go through
 * that delegator. The Context given to the constructor is only handed on to the superclass. The
 * four read-only cache properties at the end store nothing in this class. Instead, they forward to
 * a GoodsPreference taken from Koin the first time any of them is read, so Koin must be able to
 * supply that instance by then.
 */
package com.dordedor.zigzag.data.preference

import android.content.Context
import com.dordedor.zigzag.preference.blocking.GoodsPreference
import com.dordedor.zigzag.preference.blocking.UserSessionPreference
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Application 레벨의 환경 설정
 */
class AppPreference(context: Context) : UserSessionPreference(context), KoinComponent {

    /**
     * Each property's type comes from its delegator: booleanDelegator gives Boolean, intDelegator
     * Int, longDelegator Long and stringDelegator String. The argument is the default for that
     * key.
     */
    var hideBrowserSaveGuide by booleanDelegator(false)
    var ratingDialogCheckCount by intDelegator(0)
    var ratingDialogCheckDate by longDelegator(0)
    var ratingDialogStatus by intDelegator(0)
    var lastApprovedNewBrand by longDelegator(0)
    var zendeskNoticeIdSeen by longDelegator(0)
    var isShownExceededCategoryTooltip by booleanDelegator(false)
    var isShownSavedRecommendTooltip by booleanDelegator(false)
    var isShownSaveDroppedPriceTooltip by booleanDelegator(false)
    var zigzagLoginId by stringDelegator("")
    var zigzagLoginUuid by stringDelegator("")
    var zigzagLoginFullName by stringDelegator("")
    var hasEverLoggedIn by booleanDelegator(false)
    var zigzagLoginGuideShown by booleanDelegator(false)
    var savedProductRecommendGuideShown by booleanDelegator(false)
    var myBodyInfoSkipDate by longDelegator(0)
    var myReviewAvailableCountSeen by longDelegator(0)
    /**
     * stringSetDelegator is called with no argument, so any default for these sets comes from the
     * delegator itself rather than from this class.
     */
    var reviewNotificationOrderItemNumberSet by stringSetDelegator()
    var reviewBannerNotiDotSet by stringSetDelegator()
    var doneRequiredStepsAfterInstallation by booleanDelegator(false)
    var atDocStartScriptTime by longDelegator(0)
    var atDocEndScriptTime by longDelegator(0)
    var atLoadFinishScriptTime by longDelegator(0)
    var zigzagAtDocStartScriptTime by longDelegator(0)
    var zigzagAtDocEndScriptTime by longDelegator(0)
    var zigzagAtLoadFinishScriptTime by longDelegator(0)
    /**
     * shopListDataTime and urlsDataTime default to 0, so the untouched value is the lowest
     * possible update time.
     */
    var shopListDataTime by longDelegator(0)          // 제휴 상점 리스트 update 시간.
    var urlsDataTime by longDelegator(0)              // URL Template 의 data update 시간.
    var lastShopsTab by intDelegator(0)               // 제휴 상점 리스트 탭 위치
    var searchGoodsRecentSearches by stringDelegator("")
    var newSearchGoodsRecentSearches by stringDelegator("")
    var goodsActionsVibration by booleanDelegator(true)
    var webViewAutoFill by booleanDelegator(true)
    var adNotiStatus by longDelegator(0)
    var appNotiStatus by longDelegator(0)
    var savedNotiStatus by longDelegator(0)
    var storeEntryAlarmSnoozeUntil by longDelegator(0)
    var lastRankingUpdatedShown by stringDelegator("")
    var isEditTagTooltipShown by booleanDelegator(false)
    var isShopsBookmarkCollectionInfoMessageShown by booleanDelegator(false)

    var shouldRetryOnBoarding by booleanDelegator(true) // 온보딩 재출력 여부
    var isEnteredWebOnboarding by booleanDelegator(false)  // 웹 온보딩 진입 여부
    var hasNewFeatureInLab by booleanDelegator(true)
    var hasCheckFolderOptionInLab by booleanDelegator(false)
    var hasCheckFolderSettingTooltip by booleanDelegator(false)
    var isWiFiOnlyVideo by booleanDelegator(false) // 모바일 네트워크 사용 동영상 설정
    var isShowPerformanceMeasurement by booleanDelegator(true) // 성능 측정 보여주기 여부
    var hasSetAppboyAlias by booleanDelegator(false) // app boy 별칭 설정 여부
    /**
     * This defaults to the text "[]" rather than the empty string used by most string fields, so
     * the untouched value already reads as an empty array.
     */
    var enterShopListRecently by stringDelegator("[]")
    var lastShownSplashNoticeId by stringDelegator("")
    var shouldSendUuidToServer by booleanDelegator(true) // 서버로 UUID를 전송할 필요가 있는지
    var isCloseKakaoSyncBanner by booleanDelegator(false)
    /**
     * 0.toLong() is the same Long zero as the 0 or 0L defaults used elsewhere.
     */
    var latestGNPUpdateTime by longDelegator(0.toLong())
    var isShownRankingNewBadge by booleanDelegator(false)
    var isShownLensTooltip by booleanDelegator(false)
    /**
     * Despite the get prefix, this is an ordinary read-write Int property, not a getter method.
     */
    var getLensShownCount by intDelegator(0)
    var isOfferwallAgree by booleanDelegator(false) // 포인트 수신동의
    var offerwallAppNotiAgreeDialogShownDate by longDelegator(0) // 오퍼월 앱 푸시 수신 다이얼로그 노출 날짜
    var pointNotiDialogShownDate by longDelegator(0) // 마지막 포인트 수신 다이얼로그 날짜
    var appNotiSettingDialogShown: Boolean by booleanDelegator(false)
    var lastBookmarkSortedFilterId by stringDelegator("")
    var isPushNotificationPermissionRequested by booleanDelegator(false)
    var isPushEnabled by booleanDelegator(false)
    var lastPausedTime: Long by longDelegator(0)

    var lastNavigation: String by stringDelegator("")
    var lastFragmentNavigation: String by stringDelegator("")
    var lastNavigationName: String by stringDelegator("")

    /**
     * All three auto-refresh timeouts share the same default of 1800 and are Long values like the
     * other time fields.
     */
    var homeRecommendAutoRefreshTimeout: Long by longDelegator(1800)
    var bookmarkAutoRefreshTimeout: Long by longDelegator(1800)
    var homePagesAutoRefreshTimeout: Long by longDelegator(1800)
    var isShownLensGuide by booleanDelegator(false)
    var isShownLensShareGuide by booleanDelegator(false)
    var pdpFloatingBannerCloseDate by longDelegator(0)
    var pdpUtmSource by stringDelegator("")
    var airbridgeId by stringDelegator("")
    var airbridgeCampaign by stringDelegator("")
    var airbridgeChannel by stringDelegator("")
    var hasChangesAirbridgeData by booleanDelegator(false)
    /**
     * The column counts have different defaults: 2 for the new-store home and 3 for the CLP and
     * search lists.
     */
    var storeHomeNewColumnCount by intDelegator(2)
    var storeHomeCLPColumnCount by intDelegator(3)
    var searchColumnCount by intDelegator(3)
    var lastZLoungePageId by stringDelegator("")
    var lastLoginType by stringDelegator("")
    /**
     * Unlike the Boolean tooltip flags, this is an Int that starts at 3.
     */
    var quickFilterTooltipShown by intDelegator(3) // filter 설명 tooltip
    var alternativeIconType by stringDelegator("")
    var alternativeIconStart by longDelegator(0)
    var alternativeIconEnd by longDelegator(0)
    /**
     * This shares the "[]" default with enterShopListRecently, so both start out as empty array
     * text.
     */
    var removeSavedInvalidProductRequestList by stringDelegator("[]")
    var lastDalmeLinBehaviorTime by longDelegator(0L)
    var dalmeLinCount by longDelegator(0L)
    var isForceResetAppIcon by booleanDelegator(false)
    var isShownGaugeBarTooltip by booleanDelegator(false)
    var notificationAgreeDialogCheckDate: Long by longDelegator(0) // 앱 푸시 수신 동의 다이얼로그
    var notificationAgreeDialogCheckCount: Int by intDelegator(0)
    var tooltipShownVerticalPages: Set<String> by stringSetDelegator()
    var activityMoodBridgeHideUntilMs: Long by longDelegator(0)

    var isSimplifyPromotionTab: Boolean by booleanDelegator(false)

    var shouldUseFilePicker by booleanDelegator(false)

    var lastReviewFilterType by stringDelegator("")

    // Resolved lazily from Koin on first access
    private val cachePreference by lazy {
        // The lazy block runs only once, on the first read of a cache property, and later reads
        // reuse the same GoodsPreference. If Koin has no definition for it, that first read fails.
        get<GoodsPreference>()
    }

    /**
     * The getter reads goodsColumnCount again on every access, so changes made through
     * GoodsPreference show up here at once.
     */
    val cacheCapacity: Int
        get() = cachePreference.goodsColumnCount

    /**
     * This returns GoodsPreference.isDirectSavedFolderPopup as it stands, read fresh on each
     * access.
     */
    val isCacheEnabled: Boolean
        get() = cachePreference.isDirectSavedFolderPopup

    /**
     * This returns GoodsPreference.isGoodsGifStopped on each access, with no copy kept in this
     * class.
     */
    val isCacheCompressed: Boolean
        get() = cachePreference.isGoodsGifStopped

    /**
     * This forwards goodsAspectRatio as a Float, read again on each access.
     */
    val cacheLoadFactor: Float
        get() = cachePreference.goodsAspectRatio
}
