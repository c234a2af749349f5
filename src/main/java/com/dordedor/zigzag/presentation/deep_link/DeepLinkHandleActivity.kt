/*
 * Takes an incoming deep-link intent, decides whether to route it straight away or to send the
 * user through the splash screen first, and then closes itself. onCreate calls processDeepLink,
 * which hands the intent to Airbridge, then builds a DeepLinkHandler and parses the intent on a
 * background dispatcher. The parsed info then goes either directly to handleDeepLink or, as a
 * suspend callback, to SplashActivity.start. handleDeepLink tries its cases in a fixed order and
 * stops at the first match: action-link URI, fallback for unhandled sources, URL handling, then
 * opening main. The page-view log flag lives on this activity, and the log is sent on every
 * resume.
 */
package com.dordedor.zigzag.presentation.deep_link

import app.analytics.LogParam
import app.analytics.PageName
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import co.ab180.airbridge.Airbridge
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.UserSplashNotice
import com.dordedor.zigzag.presentation.deep_link.model.ActionLink
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.splash.SplashActivity
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.presentation.util.openMainWithOnboarding
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.StorySellerService
import com.dordedor.zigzag.service.UrlService
import com.dordedor.zigzag.service.scrollmision.ScrollGestureApi
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.util.PageRoute
import com.dordedor.zigzag.util.intentFlagsToString
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import performance.trace.StartupTraceType
import performance.trace.StartupTraces

class DeepLinkHandleActivity : AppCompatActivity(),
    DeepLinkProcessor,
    ScrollGestureApi.ScrollMarker, NavigationLoggable {

    /**
     * Returns null on API 35 and below, so the activity count and intent flags are only attached
     * on newer releases.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        // API 35 이하에서는 추가 로그 데이터를 보내지 않음
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.VANILLA_ICE_CREAM) return null

        return createParamMap(
            LogParam.ACTIVITY_COUNT to CurrentActivity.activityCount,
            LogParam.INTENT_FLAGS to intent.intentFlagsToString(),
        )
    }

    override fun sendPageViewLog() {
        // super에 있는 코드 사용
        super<NavigationLoggable>.sendPageViewLog()
    }

    override fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any?>? {
        // super에 있는 코드 사용
        return super<NavigationLoggable>.getImpressionLogExtraData()
    }

    /**
     * Backs isPageViewLogSent and setPageViewLogSent; it stays false until NavigationLoggable sets
     * it.
     */
    private var pageViewLogSent: Boolean = false


    override fun isPageViewLogSent(): Boolean = pageViewLogSent


    override fun setPageViewLogSent(pageViewLogSent: Boolean) {

        this.pageViewLogSent = pageViewLogSent

    }

    private val preferences: ZigZagPreference by inject()
    private val userService: MetadataService by inject()
    private val sessionService: StorySellerService by inject()
    private val shopService: ShopService by inject()
    private val appService: AccountManager by inject()
    private val orderService: UrlService by inject()

    private val deepLinkParser = DeepLinkIntentParser()

    /**
     * Assigned only inside processDeepLink, before either branch can call handleDeepLink;
     * handleDeepLink reaches it only in the URL case.
     */
    private lateinit var deepLinkHandler: DeepLinkHandler

    private fun handleUri(uri: Uri, parsedDeepLinkInfo: DeepLinkIntentParser.ParsedDeepLinkInfo) {
        DeepLinkRouter.route(
            deepLink = uri.toString(),
            parsedDeepLinkInfo = parsedDeepLinkInfo
        )

        // A routed URI can also open main with onboarding, but only when the app has no running
        // task and the preference is on.
        if (!DeepLinkHandler.isAppTaskRunning(this) && preferences.openMainOnDeepLink) {
            openMainWithOnboarding(null)
        }
    }

    private fun isUpdateNoticeRequired(): Boolean {
        val userSplashNotice = userService.metadata.userSplashNotice ?: return false
        // No notice gives false. Any status other than UPDATE_NOTICE gives true. UPDATE_NOTICE
        // gives true only when its noticeId differs from lastShownSplashNoticeId, so an update
        // notice already shown under the same id gives false.
        return (userSplashNotice.noticeStatus != UserSplashNotice.NoticeStatus.UPDATE_NOTICE) || (userSplashNotice.noticeStatus == UserSplashNotice.NoticeStatus.UPDATE_NOTICE && userSplashNotice.noticeId != preferences.lastShownSplashNoticeId)
    }

    private fun handleIntentData(parsedDeepLinkInfo: DeepLinkIntentParser.ParsedDeepLinkInfo): Boolean {
        val intentData = intent.data ?: return false
        // The parsed ActionLink is discarded; it only gates whether the raw URI is routed.
        ActionLink.parseUri(intentData, parsedDeepLinkInfo) ?: return false

        handleUri(intentData, parsedDeepLinkInfo)

        return true
    }

    private fun isServerSettingUrl(url: String?): Boolean {
        // Matches any URL containing "/" plus the SERVER_SETTING route value, but the method
        // returns true only in debug builds.
        val isServerSettingUrl =
            url?.contains("/${PageRoute.SERVER_SETTING.value}") == true
        return isServerSettingUrl && AppConfig.isDebug
    }

    private suspend fun handleDeepLink(parsedDeepLinkInfo: DeepLinkIntentParser.ParsedDeepLinkInfo) {
        // 1. Debug 모드일 경우
        if (isDebugMode()) return

        // 2. 앱 딥링크 전달일 경우
        if (handleIntentData(parsedDeepLinkInfo)) return

        // A URL that is not a server-setting URL, from a source type the router cannot handle,
        // goes to the router's fallback, and nothing else runs.
        if (!isServerSettingUrl(parsedDeepLinkInfo.url) &&
            !DeepLinkRouter.canHandle(this, parsedDeepLinkInfo.sourceType)
        ) {
            DeepLinkRouter.handleFallback(parsedDeepLinkInfo)
            return
        }

        // 4. 일반 URL 딥링크 전달일 경우
        if (parsedDeepLinkInfo.url != null) {
            deepLinkHandler.handleDeepLink(
                urlStr = parsedDeepLinkInfo.url,
                source = parsedDeepLinkInfo.sourceType,
                extraActions = parsedDeepLinkInfo.extraParametersMap
            )
        } else {
            // 5. 기타 딥링크 전달일 경우
            withContext(Dispatchers.Main) {
                // Switches to Main because this starts UI, while handleDeepLink may be running on
                // the Default dispatcher.
                openMainWithOnboarding(null)
            }
        }
    }

    override fun processDeepLink() {
        // Both Airbridge callbacks are empty; routing below does not depend on Airbridge's result.
        Airbridge.handleDeeplink(
            intent,
            { },
            { }
        )

        lifecycleScope.launch {
            // The parse and the handler setup run off the main thread; each UI start below
            // switches back to Main.
            withContext(Dispatchers.Default) {
                deepLinkHandler = DeepLinkHandler(
                    context = this@DeepLinkHandleActivity,
                    shopService = shopService,
                    storySellerService = sessionService,
                    accountManager = appService,
                    urlService = orderService,
                    metadataService = userService
                )

                val parsedDeepLinkInfo = deepLinkParser.parse(intent)

                val isServerSettingUrl = isServerSettingUrl(parsedDeepLinkInfo.url)

                // Handles the link directly only for a server-setting URL or debug mode, or when
                // metadata is loaded, no splash notice is required and this is not the only root
                // task. For example, a cold start with metadata not yet loaded goes through the
                // splash.
                if (isServerSettingUrl || isDebugMode() || (userService.metadataLoaded && !isUpdateNoticeRequired() && !isLastTaskRoot())) {
                    handleDeepLink(parsedDeepLinkInfo)
                } else {
                    // 스플래시를 거친 뒤 딥링크 처리
                    withContext(Dispatchers.Main) {
                        // handleDeepLink runs later as the splash callback, with the
                        // parsedDeepLinkInfo captured here.
                        SplashActivity.start(this@DeepLinkHandleActivity,
                            callback = suspend {
                                handleDeepLink(parsedDeepLinkInfo)
                            }
                        )
                    }
                }
            }.also {
                // Runs once the withContext block returns. In the splash branch, that is as soon
                // as SplashActivity.start returns, not after its callback.
                if (!isDebugMode()) {
                    finish()
                }
            }
        }
    }

    private fun isLastTaskRoot(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false

        // True when the app has at most one task and this activity is its root. It gives false if
        // ActivityManager is unavailable.
        return activityManager.appTasks.size <= 1 && isTaskRoot
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // processDeepLink only launches a coroutine, so this trace stops before the deep link is
        // actually handled.
        val trace = StartupTraces.startTrace(StartupTraceType.DEEPLINK)
        super.onCreate(savedInstanceState)

        processDeepLink()

        trace?.stop()
    }

    override fun onResume() {
        super.onResume()
        sendPageViewLog()
    }

    override fun getNavigationName(): PageName {
        return PageName.DEEP_LINK_HANDLER
    }

    companion object {
        fun isDebugMode(): Boolean {
            return false
        }

        /**
         * Flags are added to the intent's existing flags. EXTRA_IS_IN_APP is put even when isInApp
         * is null, and each entry of extras is put under its own key.
         */
        fun createAppLinkIntent(
            context: Context,
            action: String? = null,
            uri: Uri? = null,
            flags: Int? = null,
            isInApp: Boolean? = null,
            extras: Map<String, DeepLink.ExtraParameters>? = null,
        ): Intent {
            return Intent(context, DeepLinkHandleActivity::class.java).apply {
                this.action = action
                data = uri
                flags?.let { addFlags(it) }
                putExtra("EXTRA_IS_IN_APP", isInApp)
                extras?.forEach {
                    putExtra(it.key, it.value)
                }
            }
        }

        @JvmStatic
        fun createNotificationIntent(context: Context, url: String?, notificationId: String?): Intent {
            return Intent(context, DeepLinkHandleActivity::class.java).apply {
                putExtra("url", url)
                putExtra(
                    "notificationId",
                    notificationId
                )
            }
        }
    }
}
