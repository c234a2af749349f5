/*
 * Serves as the Application for the main process. It starts Koin, sets up SDKs, logging, crash
 * handling and WebView, then tracks activities to drive foreground refresh, network events and
 * user prompts. onCreate runs startKoin before initApp, because every `by inject` field and `get`
 * call here resolves from Koin. initApp finishes part of its setup in a main-thread coroutine on
 * appScope. Each resume records the time and posts onAppForeground 300 ms later; that refreshes
 * data and may show one engagement prompt. Shared state lives in preferenceService, EventHub
 * subjects and the companion's application reference.
 */
package com.dordedor.zigzag

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentCallbacks
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.repository.MyPageRepository
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandler2
import com.dordedor.zigzag.presentation.deep_link.LockedActivity
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.ui.splash.SplashActivity
import com.dordedor.zigzag.service.AppExitPopupService
import com.dordedor.zigzag.service.FcmTopicSubscriptionService
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.OrderCountTracker
import com.dordedor.zigzag.service.StorySellerService
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.util.ActivityCounter
import com.dordedor.zigzag.util.EmptyActivityLifecycleCallbacks
import com.dordedor.zigzag.util.MigrationHelper
import com.dordedor.zigzag.util.PerformanceLogHelper
import com.dordedor.zigzag.util.oneoff.MemoryOneOffCache
import com.pelribex.logger.ks_log.NavigationLoggable
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ProcessLifecycleOwner
import brazeconfig.BrazeSessionConfig
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.dordedor.zigzag.domain.manager.WebCookieManager
import com.dordedor.zigzag.domain.model.FcmTopic
import com.dordedor.zigzag.domain.model.Metadata
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.UserSplashNotice
import com.dordedor.zigzag.domain.repository.MetadataRepository
import com.dordedor.zigzag.feature.login.domain.model.UserAccount
import com.dordedor.zigzag.initializer.AppEventCoordinator
import com.dordedor.zigzag.initializer.AppInitializer
import com.dordedor.zigzag.initializer.ApplicationInitializer
import com.dordedor.zigzag.initializer.BrazeInitializer
import com.dordedor.zigzag.initializer.FirebaseRemoteConfigInitializer
import com.dordedor.zigzag.initializer.LoggerInitializer
import com.dordedor.zigzag.initializer.IxmeRioInitializer
import com.dordedor.zigzag.lifecycle.AppLifecycleObserver
import com.dordedor.zigzag.preference.async.DebugPreference
import com.dordedor.zigzag.presentation.deep_link.ActivityReferenceForDeeplink
import com.dordedor.zigzag.presentation.deep_link.DeepLinkManager
import com.dordedor.zigzag.presentation.deep_link.DeepLinkResumeListener
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.common.ImageProviders
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZigZagPopupDialog
import com.dordedor.zigzag.presentation.ui.splash.ZigZagSplash
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.presentation.util.DialogChecker
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.AccountService
import com.dordedor.zigzag.service.AppUsageTracker
import com.dordedor.zigzag.service.BadgeService
import com.dordedor.zigzag.service.NotificationManager2
import androidx.core.app.NotificationManagerCompat
import com.dordedor.zigzag.service.PushService
import com.dordedor.zigzag.service.ServerTimeService
import com.dordedor.zigzag.service.SyncService
import com.dordedor.zigzag.service.UserAccountService
import com.dordedor.zigzag.service.WorkScheduler
import com.dordedor.zigzag.service.cart.CartService
import com.dordedor.zigzag.service.live_commerce.LiveCommerceService
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.service.log.provider.DebugLogProvider
import com.dordedor.zigzag.service.log.provider.TiaraLogProvider
import com.dordedor.zigzag.service.marketing.MarketingService
import com.dordedor.zigzag.service.notification.AppNotificationSettingDialog
import com.dordedor.zigzag.service.scrollmision.DalmeLinService
import com.dordedor.zigzag.util.DebugModeInitializer
import com.dordedor.zigzag.util.MemoryInfo
import com.dordedor.zigzag.util.NetworkChecker
import com.dordedor.zigzag.util.OfferwallManager
import com.dordedor.zigzag.util.SdkVersionUtil
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.SlackMessageSender
import com.dordedor.zigzag.util.StartupLogger
import com.dordedor.zigzag.util.StoreUtil
import io.reactivex.rxkotlin.plusAssign
import com.dordedor.zigzag.util.runPraying
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.kakao.sdk.common.KakaoSdk
import com.pelribex.design.FeatureFlags
import com.pelribex.imageloader.module.glide.GlideImageModule
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import eventhub.ConnectionState
import events.EventHub
import app.imageloader.ImageLoaderHolder
import image.usage.ImageUsageTracker
import app.obdeno.model.ViolationImageInfo as ImageViolationInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.security.SecurityChecker
import performance.trace.StartupTraceType
import performance.trace.StartupTraces
import java.util.UUID
import kotlin.math.abs
import kotlin.system.exitProcess

class ZigZag : GopYangApplication() {

    /**
     * Inner class, so it can read and write the outer currentActivity and use the outer startup
     * helpers. It keeps the running and cumulative activity counts, the first-open flag and the
     * foreground transition.
     */
    inner class ActivityCallbacks : EmptyActivityLifecycleCallbacks() {
        /**
         * Becomes true only after interceptStartup returns false for a started activity. While it
         * is false, every start asks interceptStartup again, so a start that was intercepted is
         * checked again on the next one.
         */
        var startupChecked = false

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityCreated(activity, savedInstanceState)

            if (activity is SplashActivity) {
                val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                // A missing ActivityManager or task list yields null, which unboxOrZero turns into
                // 0, so it counts as a clean start just like a single task.
                val isCleanInstalled =
                    activityManager?.appTasks?.size.unboxOrZero() <= 1 // 1보다 크다면 이미 실행중인 앱이 있다고 판단.
                // A clean start counts as a first open only when SplashActivity is the root of its
                // task. For example, a splash opened on top of another activity gives false even
                // with one task.
                val isFirstOpenFromHomeTab = isCleanInstalled && activity.isTaskRoot

                setFirstResume(firstResume = isFirstOpenFromHomeTab)
            }

            // Both counters move for every created activity, splash included; onActivityDestroyed
            // undoes only the running count.
            ActivityCounter.incrementCumulativeCount()

            ActivityCounter.incrementRunningCount()
        }

        override fun onActivityDestroyed(activity: Activity) {
            super.onActivityDestroyed(activity)
            // Destroying MainActivity empties oneOffManager, so its entries do not outlive the
            // main screen.
            if (activity is MainActivity) {
                oneOffManager.clear()
            }
            ActivityCounter.decrementRunningCount()
        }

        override fun onActivityStarted(activity: Activity) {
            // Splash and LockedActivity return before currentActivity is set, so neither becomes
            // the tracked activity nor triggers foreground handling.
            if (activity is SplashActivity) return

            if (activity is LockedActivity) return

            // Read before currentActivity is overwritten. Null here means no started activity was
            // tracked, so the app is coming back to the foreground.
            val isEnteringForeground = currentActivity == null

            currentActivity = activity as? AppCompatActivity

            if (activity is NavigationLoggable) {
                PerformanceLogHelper.setLastNavigation((activity as? NavigationLoggable)?.getNavigation())
                PerformanceLogHelper.setLastFragmentNavigation(null)
            }

            // Uses the outer isAppInForeground flag rather than currentActivity to decide whether
            // network listeners are registered.
            val isEnteringForegroundByRunningCounter = !isAppInForeground

            if (isEnteringForegroundByRunningCounter) registerNetworkListeners()

            // 첫 화면 진입 시 한 번만 확인하며, true 이면 이후 처리를 건너뛴다.
            if (!startupChecked) {
                if (interceptStartup(activity)) return
                startupChecked = true
            }

            // Foreground work is scheduled only when the app came from the background and the
            // started screen is a ZigZagBaseActivity. Other activities only update
            // currentActivity.
            if (isEnteringForeground && activity is ZigZagBaseActivity) {
                scheduleForeground()
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // Clears only when the stopped activity is still the tracked one. If another activity
            // started first, it has already replaced currentActivity and must stay.
            if (currentActivity == activity) {
                currentActivity = null

                this@ZigZag.onActivityResumed(activity)

                // 여기서 navigation 정보를 클리어 해주지 않으면 이전 값이 남아 있기 때문에 초기화 해줘야함.
                if (activity is NavigationLoggable) {
                    PerformanceLogHelper.setLastNavigation(null)
                    PerformanceLogHelper.setLastFragmentNavigation(null)
                }
            }
        }

    }

    /**
     * Function object that resolves FcmTopicSubscriptionService from Koin through the given
     * ComponentCallbacks on each invoke, with the stored qualifier and parameters. It keeps no
     * instance, so Koin's definition decides whether each call gets a shared or a new object.
     */
    class FcmTopicSubscriptionServiceProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) :
        () -> FcmTopicSubscriptionService {
        override fun invoke(): FcmTopicSubscriptionService {
            return callbacks.get<FcmTopicSubscriptionService>(qualifier, parameters)
        }
    }

    /**
     * Returns only after DeepLinkHandler2.executeDelayedDeepLink returns for the given activity.
     */
    internal suspend fun deepLinkStep(activity: Activity) {
        // 1. handle deeplink
        DeepLinkHandler2.executeDelayedDeepLink(activity)
    }

    internal fun runMigrationStep() {
        // 마이그레이션 작업을 수행한다.
        MigrationHelper.runMigration()
    }

    /**
     * Resolves MetadataService on each call and returns what fetch returns. Unlike fetchMetadata
     * below, it applies no timeout and shows no notice.
     */
    internal suspend fun fetchMetadataStep() =
        // 메타정보 읽어오기
        get<MetadataService>().fetch()

    /**
     * isLoggable returns false for every priority and tag, so any log routed through this adapter
     * is dropped.
     */
    class NoLogAdapter(adapter: com.orhanobut.logger.FormatStrategy) : com.orhanobut.logger.AndroidLogAdapter(adapter) {
        override fun isLoggable(
            priority: Int,
            tag: String?
        ): Boolean {
            return false
        }
    }

    /**
     * Returns a bound reference to the airbridgeDeferredDeepLink property of the given preference,
     * so get and set on the result read and write that preference object.
     */
    internal fun airbridgeDeferredDeepLinkProperty(preference: ZigZagPreference) =
        preference::airbridgeDeferredDeepLink

    /**
     * Same lookup as FcmTopicSubscriptionServiceProvider, resolving OrderCountTracker on every
     * invoke.
     */
    class OrderCountTrackerProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> OrderCountTracker {
        override fun invoke(): OrderCountTracker {
            return callbacks.get<OrderCountTracker>(qualifier, parameters)
        }
    }

    /**
     * Resolves MyPageRepository from Koin on every invoke, with the stored qualifier and
     * parameters.
     */
    class MyPageRepositoryProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> MyPageRepository {
        override fun invoke(): MyPageRepository {
            return callbacks.get<MyPageRepository>(qualifier, parameters)
        }
    }

    /**
     * Resolves MarketingEvents from Koin on every invoke, with the stored qualifier and
     * parameters.
     */
    class MarketingEventsProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> MarketingEvents {
        override fun invoke(): MarketingEvents {
            return callbacks.get<MarketingEvents>(qualifier, parameters)
        }
    }

    /**
     * Resolves MemoryOneOffCache from Koin on every invoke, with the stored qualifier and
     * parameters.
     */
    class MemoryOneOffCacheProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> MemoryOneOffCache {
        override fun invoke(): MemoryOneOffCache {
            return callbacks.get<MemoryOneOffCache>(qualifier, parameters)
        }
    }

    /**
     * Resolves AppExitPopupService from Koin on every invoke, with the stored qualifier and
     * parameters.
     */
    class AppExitPopupServiceProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> AppExitPopupService {
        override fun invoke(): AppExitPopupService {
            return callbacks.get<AppExitPopupService>(qualifier, parameters)
        }
    }

    /**
     * Resolves StorySellerService from Koin on every invoke, with the stored qualifier and
     * parameters.
     */
    class SessionServiceProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> StorySellerService {
        override fun invoke(): StorySellerService {
            return callbacks.get<StorySellerService>(qualifier, parameters)
        }
    }

    /** 기본 SharedPreference 접근 */
    private val preferenceService by inject<ZigZagPreference>()

    private val debugPreference by inject<DebugPreference>()

    private val cartService by inject<CartService>()

    private val accountService by inject<AccountService>()

    // --- 네트워크 / 세션 등
    private val networkChecker by inject<NetworkChecker>()

    private val storySellerService by inject<StorySellerService>()

    // --- Push (FCM)
    private val pushServiceLazy by inject<PushService>()

    private val workerScheduler by inject<WorkScheduler>()

    private val myPageRepository by inject<MyPageRepository>()

    private val marketingService by inject<MarketingService>()

    private val memoryOneOffCache by inject<MemoryOneOffCache>()

    // --- 데이터 동기화
    private val syncService by inject<SyncService>()

    // --- 스크롤 미션 및 이미지 사용 레포팅
    private val dalmeLinService by inject<DalmeLinService>()

    /**
     * onImageUsageViolation reports each image usage violation through this sender.
     */
    private val imageUsageReporter by inject<SlackMessageSender>()

    /**
     * Registered as activity lifecycle callbacks in initApp, and also given the low-memory and
     * trim-memory events.
     */
    private val memoryInfo by inject<MemoryInfo>()

    // --- 기타 기능 (팝업 등)
    private val appExitPopupService by inject<AppExitPopupService>()

    /**
     * Shared DialogChecker that says which prompts are pending, allowed or showing. The Braze
     * in-app message decision and every engagement dialog here consult it.
     */
    val promptManager by inject<DialogChecker>()

    /**
     * Bound to the main looper, so the delayed foreground check and the delayed rating dialog both
     * run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // --- 이전 설정/복원 위해 사용
    private var defaultExceptionHandler: Thread.UncaughtExceptionHandler? = null

    // --- 마지막으로 onAppResumed() 된 시간
    private var lastResumeTime = 0L

    /**
     * True until the first onAppForeground completes; the notification-setting prompt checks read
     * it.
     */
    private var isFirstResume = true

    /**
     * Last resumed AppCompatActivity, or null while none is tracked. The resume callback and
     * ActivityCallbacks both write it, and onAppForeground returns early when it is null.
     */
    private var currentActivity: AppCompatActivity? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the other coroutines in the scope;
     * Dispatchers.Main runs them on the UI thread. It is declared before appEventCoordinator,
     * whose initializer uses it.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // --- 앱 이벤트 코디네이터
    private val appEventCoordinator = AppEventCoordinator(appScope)

    private val serverTimeService by inject<ServerTimeService>()

    // --- RxJava Subscriptions
    private val disposables = CompositeDisposable()

    /**
     * registerNetworkListeners registers this for Wi-Fi or cellular networks. Every capability
     * change becomes a networkStateEvent.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network, networkCapabilities: NetworkCapabilities
        ) {
            emitNetworkState(networkCapabilities)
        }
    }

    // --- 이미지 사용량 위반 리스너 (Lazy)
    private val imageUsageListener: ImageUsageTracker.UsageListener by lazy {
        // Built on first access, and forwards every violation to onImageUsageViolation.
        ImageUsageTracker.UsageListener { violationInfo -> onImageUsageViolation(violationInfo) }
    }

    /**
     * Built on first access, which is its registration in initApp. It keeps currentActivity at the
     * last resumed activity and turns each resume and pause into onAppResumed and onAppPaused.
     */
    private val activityLifecycleCallbacks: ActivityLifecycleCallbacks by lazy {
        object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // isReceiverRegistered stops a second activity creation from registering the
                // callback and receiver again while they are registered.
                if (!isReceiverRegistered) {
                    registerNetworkListeners()
                }
                // Runs the security check on every activity creation; a non-null alert is shown
                // over that activity.
                checkSecurityAlert(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                // A resumed activity that is not an AppCompatActivity sets currentActivity to
                // null, so the delayed onAppForeground then returns early.
                currentActivity = activity as? AppCompatActivity
                onAppResumed()
            }

            override fun onActivityPaused(activity: Activity) {
                onAppPaused(activity)
            }

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        }
    }

    // --- WIFI 상태 관련 ---
    private var isReceiverRegistered = false

    private val wifiStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == WifiManager.WIFI_STATE_CHANGED_ACTION) {
                val state = intent.getIntExtra(
                    WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN
                )
                // Only ENABLED and DISABLED are published. ENABLING, DISABLING and UNKNOWN (the
                // default when the extra is absent) leave the last published state in place.
                when (state) {
                    WifiManager.WIFI_STATE_ENABLED -> emitWifiState(true)
                    WifiManager.WIFI_STATE_DISABLED -> emitWifiState(false)
                }
            }
        }
    }

    companion object {
        /**
         * Single payload object for signals without data, such as pause and resume. It holds no
         * state, so only its identity matters.
         */
        @JvmField
        val EVENT = Any()

        /**
         * The names callers use for the payload of a signal that carries no data; each is the
         * same object as [EVENT].
         */
        @JvmField
        val SIGNAL: Any = EVENT

        @JvmField
        val NULL: Any = EVENT

        @JvmField
        val I: Any = EVENT

        @JvmField
        val instance: Any = EVENT

        @JvmField
        val event: Any = EVENT

        @JvmField
        val accountEvent: Any = EVENT

        @JvmField
        val LOGGED_IN: Any = EVENT

        @JvmField
        val ACCOUNT_CHANGED: Any = EVENT

        // Application 전역 참조
        private var application: Application? = null

        /**
         * Throws NullPointerException if read before initApp stores the application, and initApp
         * runs only in the main process.
         */
        @JvmStatic
        val applicationInstance: Application
            get() = application!!

        /**
         * Same rule as applicationInstance: it throws if initApp has not stored the application.
         */
        @JvmStatic
        val appContext: Context
            get() = application!!.applicationContext

        /**
         * Finishes the activity and the activities below it in its task that share its affinity,
         * then ends the process with status 0. A null activity goes straight to ending the
         * process.
         */
        @JvmStatic
        fun exitApp(activity: Activity?) {
            if (activity != null) {
                ActivityCompat.finishAffinity(activity)
            }
            exitProcess(0)
        }
    }

    private fun onImageUsageViolation(violationInfo: ImageViolationInfo) {
        Logger.w("ImageUsageTracker violation: $violationInfo")
        imageUsageReporter.sendImageViolation(violationInfo)
    }

    /**
     * Does the account lookup on the IO dispatcher and resumes the caller on its own dispatcher.
     * Exceptions reach the caller, here the runPraying block in checkPreference.
     */
    private suspend fun getUserAccount(): UserAccount = withContext(Dispatchers.IO) {
        get<UserAccountService>().getUserAccount()
    }

    /**
     * 메인 초기화 로직
     */
    private fun initApp() {
        // Application 전역 대입
        application = this
        // preferenceService is injected, so this needs Koin already started; onCreate calls
        // startKoin before initApp.
        ensureDeviceId()
        // Sets the image loader module at startup, so onLowMemory and onTrimMemory act on this
        // module through ImageLoaderHolder.
        ImageLoaderHolder.setModule(GlideImageModule(applicationContext))

        // CurrentActivity
        val cca = CurrentActivity
        // CurrentActivity supplies the resumedActivity and createdActivity that the dialog and
        // deep link code below read. ActivityReferenceForDeeplink is attached to it as a child
        // callback.
        registerActivityLifecycleCallbacks(cca)
        cca.addChildCallback(ActivityReferenceForDeeplink)

        // 크래시 & 기타
        CrashLogger.initialize()
        // FirebaseApp is initialized before checkPreference, which uses FirebaseApp.getApps to
        // decide whether an FCM token can be requested.
        FirebaseApp.initializeApp(this)
        LoggerInitializer.runInitializer(this)
        // The notification channels the push services post on; on API 26+ the system drops a
        // notification whose channel was never created.
        get<NotificationManager2>().createNotificationChannels(this)

        // EventTracerSetup 클래스가 없는 빌드에서는 로그만 남기고 진행
        try {
            // The class is looked up by name, so builds without it still start. Any Throwable, not
            // only a missing class, is logged and ignored, so a failing register call does not
            // stop startup.
            val cls = Class.forName("com.dordedor.zigzag.event_tracer.EventTracerSetup")
            val m = cls.getMethod("register", Application::class.java)
            m.invoke(null, this)
        } catch (e: Throwable) {
            Log.e("ZigZag", "EventTracerSetup failed: " + e.message)
        }

        // KakaoSdk 초기화
        val kakaoAppKey = getString(R.string.kakao_app_key)
        KakaoSdk.init(this, kakaoAppKey)

        // Toss SDK 초기화
        com.alrivik.loginsdk.d_2.c(getString(R.string.toss_app_key), false)

        // This first access creates activityLifecycleCallbacks. memoryInfo is registered too, so
        // it receives activity events as well as the memory events below.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        registerActivityLifecycleCallbacks(memoryInfo)

        // appScope uses Dispatchers.Main, so this block starts only after onCreate returns. Its
        // steps then run in order on the main thread, apart from the IO switch for Braze.
        appScope.launch {
            FirebaseRemoteConfigInitializer.initialize(this@ZigZag)

            // Disposables are handed over before the Rx error handler is installed. Later
            // subscriptions such as subscribeNotiStatus add to the same CompositeDisposable, which
            // onTerminate disposes.
            appEventCoordinator.registerDisposables(disposables)
            appEventCoordinator.installRxErrorHandler()

            // Activity 라이프사이클 콜백들
            registerActivityLifecycleCallbacks(
                BrazeActivityLifecycleCallbackListener(BrazeSessionConfig.isSessionHandlingEnabled())
            )
            registerActivityLifecycleCallbacks(DeepLinkResumeListener())
            // Callbacks registered inside this block receive no events for activities created
            // before the coroutine ran.
            registerActivityLifecycleCallbacks(dalmeLinService)

            withContext(Dispatchers.IO) {
                // The first Braze.getInstance is made off the main thread; later getInstance calls
                // in this class then get the instance created here.
                Braze.getInstance(this@ZigZag)
            }

            StartupLogger.log(this@ZigZag, this)
            IxmeRioInitializer.initialize(this@ZigZag)

            // 로그 트래커(애널리틱스)
            AnalyticsLogger.clientAccessTime = { MetadataService.currentTimeMillis() }
            // Analytics timestamps come from MetadataService.currentTimeMillis rather than the raw
            // device clock.
            AnalyticsLogger.registerProvider(TiaraLogProvider())
            AnalyticsLogger.registerProvider(DebugLogProvider())

            // 예외 핸들러
            defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            // The previous default handler is saved just above, so handleUncaughtException can
            // pass each crash on to it after its own check.
            Thread.setDefaultUncaughtExceptionHandler { t, e ->
                handleUncaughtException(
                    t, e
                )
            }

            // 디자인 플래그
            FeatureFlags.INSTANCE.setFlag(false)

            // Must run before any WebView is created in this process, because the data directory
            // suffix can only be set before WebView first loads.
            setupWebViewDataDirectory()
            // Suspends while DialogChecker loads, so Braze starts only once the checker can answer
            // getInAppMessageOperation.
            initMarketingTool()

            // AppLifecycleObserver observes the whole process, apart from the per-activity
            // callbacks.
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver)
            // Resolved only to create the OfferwallManager instance; the returned object is not
            // kept.
            get<OfferwallManager>()
            storySellerService.initialize()

            // Runs after initMarketingTool, so the Braze user change inside checkPreference finds
            // Braze set up.
            checkPreference()
            subscribeSilentPush()

            val formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .build()
            // Logs through this adapter are printed only when BuildConfig2.DEBUG is true.
            Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
                override fun isLoggable(priority: Int, tag: String?): Boolean = BuildConfig2.DEBUG
            })

            PerformanceLogHelper.logLastNavigationIfNeeded(this@ZigZag)
            // Debug mode setup reads debugPreference, which DebugCodeTextField also writes.
            DebugModeInitializer.init(debugPreference)
        }
    }

    private suspend fun initMarketingTool() {
        // load must finish before BrazeInitializer starts, because the in-app message callback
        // asks promptManager whether a dialog is pending or showing.
        promptManager.load()
        BrazeInitializer.initialize(this) { message -> getInAppMessageOperation(message) }
    }

    /**
     * 다른 다이얼로그가 대기 중이거나 표시 중이면 인앱 메시지를 나중에 표시
     */
    private fun getInAppMessageOperation(message: IInAppMessage): InAppMessageOperation {
        // `or` on Booleans does not short-circuit, so all four isPending checks run for every
        // message. The notification-setting check also depends on isFirstResume.
        val hasPendingDialog = promptManager.isPending(DialogChecker.Type.AD_NOTI_SETTING) or
            promptManager.isPending(DialogChecker.Type.APP_NOTI_SETTING, isFirstResume) or
            promptManager.isPending(DialogChecker.Type.RATING) or
            promptManager.isPending(DialogChecker.Type.THIRD_PROVIDE_AGREE)
        // Any showing or pending prompt defers the message with DISPLAY_LATER; the message is
        // shown now only when none applies.
        return if (promptManager.isShowing() or hasPendingDialog) {
            InAppMessageOperation.DISPLAY_LATER
        } else {
            InAppMessageOperation.DISPLAY_NOW
        }
    }

    private suspend fun checkPreference() {
        withContext(Dispatchers.IO) {
            // A stored 0 marks the first launch, which stores the current time negated. Later
            // launches then see a non-zero value and mark the post-install steps as done instead.
            if (preferenceService.installTime == 0L) {
                preferenceService.installTime = -System.currentTimeMillis()
            } else {
                preferenceService.setDoneRequiredStepsAfterInstallation(true)
            }
            // Without google-services values there is no default FirebaseApp to ask for a token.
            if (FirebaseApp.getApps(this@ZigZag).isNotEmpty() && TextUtils.isEmpty(preferenceService.fcmToken)) {
                // The token arrives asynchronously, and only a successful task stores it. On
                // failure fcmToken stays empty, so the next launch asks again.
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        preferenceService.fcmToken = task.result
                    }
                }
            }
        }
        // Continues only for a logged-in user (non-empty userToken) whose userUuid is still empty.
        if (preferenceService.userToken.isEmpty() || preferenceService.userUuid.isNotEmpty()) {
            return
        }
        runPraying {
            // The Braze user is switched to the account uuid only when Braze has no user id yet,
            // so an existing id is kept.
            val account = getUserAccount()
            val braze = Braze.getInstance(this)
            val userId = braze.currentUser?.userId
            if (userId.isNullOrEmpty()) {
                braze.changeUser(account.uuid)
            }
        }
    }

    private fun ensureDeviceId() {
        // A random UUID is made only when none is stored, so the same value is kept across
        // launches.
        if (TextUtils.isEmpty(preferenceService.zigzagLoginId)) {
            preferenceService.zigzagLoginId = UUID.randomUUID().toString()
        }
    }

    /**
     * Autofill 관련 예외 발생 시 WebView 자동완성을 끄고 기존 핸들러로 넘김
     */
    private fun handleUncaughtException(
        thread: Thread, exception: Throwable
    ) {
        // Matches a RuntimeException, or any throwable caused by a RemoteException, whose message
        // names the autofill service or the AssistStructure read failure. A null message becomes
        // empty and matches neither.
        if (exception is RuntimeException || exception.cause is RemoteException) {
            val msg = exception.message ?: ""
            if (msg.contains("com.android.server.autofill.RemoteFillService") || msg.contains("Failure reading AssistStructure data")) {
                // Only turns the stored WebView autofill setting off; the crash still goes on to
                // the previous handler below.
                preferenceService.setWebViewAutoFill(false)
            }
        }

        // With no saved previous handler, the process exits at once with status 0 instead of
        // forwarding the crash.
        val handler = defaultExceptionHandler ?: exitProcess(0)
        handler.uncaughtException(thread, exception)
    }

    private fun emitNetworkState(capabilities: NetworkCapabilities) {
        // Only a Wi-Fi transport counts as Connected. A cellular-only network, which the request
        // also matches, is published as Disconnected.
        if (with(networkChecker) { capabilities.hasWifiTransport() }) {
            EventHub.networkStateEvent.onNext(ConnectionState.Connected)
            return
        }
        EventHub.networkStateEvent.onNext(ConnectionState.Disconnected)
    }

    private fun emitWifiState(isEnabled: Boolean) {
        if (isEnabled) {
            EventHub.wifiStateEvent.onNext(ConnectionState.Connected)
            return
        }
        EventHub.wifiStateEvent.onNext(ConnectionState.Disconnected)
    }

    private fun registerNetworkListeners() {
        // Without a ConnectivityManager, neither the callback nor the receiver is registered and
        // isReceiverRegistered stays false, so the next activity creation tries again.
        val cm = networkChecker.connectivityManager ?: return
        // Transport types added to one request match a network with either transport, so Wi-Fi and
        // cellular networks both report to networkCallback.
        cm.registerNetworkCallback(
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build(), networkCallback
        )

        val filter = IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION)
        registerReceiver(wifiStateReceiver, filter)
        // Set after both registrations; unregisterListeners uses it to undo both together.
        isReceiverRegistered = true
    }

    private fun unregisterListeners() {
        // Registered only once an activity was created; unregistering what was never registered throws.
        if (!isReceiverRegistered) return
        // A null ConnectivityManager skips only the callback; the receiver is still unregistered.
        val cm = networkChecker.connectivityManager
        cm?.unregisterNetworkCallback(networkCallback)
        unregisterReceiver(wifiStateReceiver)
        isReceiverRegistered = false
    }

    private fun enableStrictMode() {
        // detectAll with penaltyLog only logs thread and VM policy violations; it does not stop
        // the app.
        val threadPolicy =
            StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build()
        StrictMode.setThreadPolicy(threadPolicy)
        val vmPolicy = StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build()
        StrictMode.setVmPolicy(vmPolicy)
    }

    private fun enableWebViewDebugging() {
        // 운영 환경이 아니면 WebView 디버깅 on
        if (AppConfig.AppEnvironment.current() != AppConfig.AppEnvironment.PRODUCTION) {
            // Any RuntimeException from this call is caught and only logged to CrashLogger, so
            // startup continues.
            try {
                WebView.setWebContentsDebuggingEnabled(true)
            } catch (e: RuntimeException) {
                CrashLogger.logMessage("WebView data directory lock conflict detected")
            }
        }
    }

    /**
     * Android 9(API 28) 이상에서 다중 프로세스 환경이면 WebView 데이터 디렉토리 분리
     */
    private fun setupWebViewDataDirectory() {
        // setDataDirectorySuffix exists only from API 28. A process whose name differs from the
        // package name uses that name as its suffix; for example, a process named "pkg:worker"
        // gets the suffix "pkg:worker".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packageName = packageName
            if (packageName != getProcessName()) {
                WebView.setDataDirectorySuffix(getProcessName())
            }
        }
        // Runs after the data directory decision and still before any WebView exists.
        enableWebViewDebugging()
    }

    /**
     * 현재 프로세스가 메인 프로세스인지 여부 (확인 실패 시 true)
     */
    private fun isMainProcess(): Boolean {
        // Any exception while checking counts as the main process, so startup then runs in full.
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageName == getProcessName()
            } else {
                // Before API 28, the process is found by matching its pid in runningAppProcesses
                // and compared with a fixed name. A missing manager or entry gives null, and so
                // false.
                val manager = getSystemService(ACTIVITY_SERVICE) as? ActivityManager
                val pid = android.os.Process.myPid()
                val myProcessInfo = manager?.runningAppProcesses?.firstOrNull { it.pid == pid }
                "com.dordedor.zigzag" == myProcessInfo?.processName
            }
        } catch (ignored: Throwable) {
            true
        }
    }

    /**
     * 액티비티가 pause 될 때 사용 시간 전송 등 처리
     */
    private fun onAppPaused(activity: Activity) {
        // Runs before any early return below, so every pause publishes the event and flushes
        // analytics.
        EventHub.pauseEvent.onNext(EVENT)
        AnalyticsLogger.flushProviders()

        // Time since the last onAppResumed: resumed at 10,000 ms and paused at 10,400 ms gives
        // 400. A negative value, such as after the clock moves backwards, is clamped to 0.
        var foregroundTime = System.currentTimeMillis() - this.lastResumeTime
        if (foregroundTime < 0) {
            foregroundTime = 0
        }

        // The same isIcon check guards refreshNeededData in onAppForeground.
        if (!AccountManager.isIcon()) {
            get<AppUsageTracker>().sendToServer(foregroundTime)
        }

        // When SdkVersionUtil reports at least 28, this branch runs on only one pause, because the
        // flag is set right after. That pause fetches the exit popup and returns before the
        // MainActivity security check.
        if (SdkVersionUtil.isAtLeast(28) && !preferenceService.isForceResetAppIcon()) {
            appScope.launch { appExitPopupService.fetchAppExitPopup() }
            preferenceService.setForceResetAppIcon(true)
            return
        }

        // On other pauses, leaving MainActivity runs the security alert check again.
        if (activity is MainActivity) {
            checkSecurityAlert(activity)
        }
    }

    /**
     * 액티비티가 resume 될 때 시간을 기록하고 foreground 로직을 지연 실행
     */
    private fun onAppResumed() {
        // Stores the time onAppPaused measures from, then posts onAppForeground to run 300 ms
        // later on the main thread.
        lastResumeTime = System.currentTimeMillis()
        mainHandler.postDelayed({ runForegroundCheck() }, 300L)

        // Published at once, before the delayed foreground check; subscribeNotiStatus waits for
        // this event.
        EventHub.resumeEvent.onNext(EVENT)
        LiveCommerceService.onAppResumed()
    }

    private fun runForegroundCheck() {
        onAppForeground()
    }

    /**
     * 실제 Foreground 로직 (Handler 사용)
     */
    private fun onAppForeground() {
        // Returns when currentActivity became null during the 300 ms delay, for example after a
        // non-AppCompat activity was resumed.
        if (currentActivity == null) return
        // The trace starts after the null check, so an early return leaves no trace open; it may
        // be null, hence the safe call when stopping it.
        val trace = StartupTraces.startTrace(StartupTraceType.APP_FOREGROUND)

        if (!AccountManager.isIcon()) {
            refreshNeededData()
        }
        marketingService.refresh()

        if (!DeepLinkManager.isPending() && preferenceService.hasPendingDeepLink()) {
            checkAndShowEngagementDialog()
        }

        WebCookieManager.syncCookies()

        workerScheduler.reset()

        trace?.stop()
        // Cleared only at the end, after checkAndShowEngagementDialog has read it, so the first
        // foreground after launch counts as the app start for the notification prompt.
        isFirstResume = false
    }

    private fun checkSecurityAlert(activity: Activity): Boolean {
        // Returns true only when SecurityChecker produced an alert and it was shown over the
        // activity.
        val result = SecurityChecker.createAlert(this)
        if (result != null) {
            showSecurityAlert(activity, result)
            return true
        }
        return false
    }

    private fun showSecurityAlert(activity: Activity, result: SecurityChecker.SecurityAlert) {
        ZSimpleBottomSheet(activity).apply {
            setTitle(result.title)
            setMessage(result.message)
            // The sheet cannot be cancelled, so the user leaves only through its button; when
            // closeApp is set, that button ends the app through exitApp.
            setCancelable(false)
            // ComposeView puts a Compose text field inside the View-based sheet.
            addExtraView(androidx.compose.ui.platform.ComposeView(activity).apply { setContent { DebugCodeTextField() } })
            addEmphasisButtonRes(R.string.confirm) {
                if (result.closeApp) {
                    exitApp(activity)
                }
            }
        }.show()
    }

    @Composable
    private fun DebugCodeTextField() {
        // remember keeps the typed text across recompositions. Each change rewrites debugMode,
        // which is true only while the whole text equals the code in the comparison and false
        // again after any further edit.
        var debugCode by remember { mutableStateOf("") }
        TextField(
            value = debugCode,
            onValueChange = {
                debugCode = it
                debugPreference.debugMode = debugCode == "##debug@@"
            },
            label = { },
        )
    }

    /**
     * 현재 Activity 기준으로 우선순위에 따라 엔게이지먼트 다이얼로그 중 하나를 띄움
     */
    fun checkAndShowEngagementDialog() {
        // Read now because onAppForeground sets isFirstResume to false right after this call,
        // before the launched block runs on the main thread.
        val isAppStart = isFirstResume
        appScope.launch {
            val activity = CurrentActivity.resumedActivity?.get() ?: return@launch
            // A prompt appears only over a live MainActivity with no visible dialog; otherwise
            // nothing is shown.
            if (activity !is MainActivity || activity.isFinishing) return@launch
            if (activity.hasVisibleDialog(activity)) return@launch

            // Checks run in priority order and at most one prompt is shown: ad notification, app
            // notification, third-party consent, then rating. For example, when both
            // AD_NOTI_SETTING and RATING should show, only the ad dialog appears.
            if (promptManager.shouldShow(DialogChecker.Type.AD_NOTI_SETTING)) {
                showAdNotiSettingDialog()
                return@launch
            }
            if (promptManager.shouldShow(DialogChecker.Type.APP_NOTI_SETTING, isAppStart)) {
                showNotiSettingPrompt()
                return@launch
            }
            if (promptManager.shouldShow(DialogChecker.Type.THIRD_PROVIDE_AGREE)) {
                showThirdProvideAgreeDialog(this@ZigZag)
                return@launch
            }
            if (promptManager.shouldShow(DialogChecker.Type.RATING)) {
                // The rating sheet is posted 600 ms later, and showRatingDialog then checks the
                // resumed activity and canShowDialog again.
                mainHandler.postDelayed({ showRatingDialog() }, 600L)
            }
        }
    }

    /**
     * Returns the Job of a main-thread coroutine. It does nothing when no activity is resumed or
     * DialogChecker refuses another dialog.
     */
    fun showAdNotiSettingDialog(): Job = appScope.launch(Dispatchers.Main) {
        val activity = CurrentActivity.resumedActivity?.get() ?: return@launch
        if (!promptManager.canShowDialog()) return@launch
        val navObject = LogNavigation(PageName.AD_NOTI_SETTING_DIALOG)
        ZigZagPopupDialog(activity).apply {
            setTitleResource(R.string.ad_noti_setting_title_popup)
            setMessageResource(R.string.ad_noti_setting_description_popup)
            setCancelable(false)

            // Every dismissal, whichever button closed the dialog, reports the ad prompt as done
            // to DialogChecker.
            setOnDismissListener {
                promptManager.dismissAdNoti()
            }
            // 거절하기 버튼
            addNormalButton(R.string.ad_noti_setting_disagree_popup, true) {
                AnalyticsLogger.logObjectClick(
                    navObject, LogObject.Button(ButtonAction.CANCEL).toLogObject()
                )
                // Both buttons call launchAdNotiFlow and logAdNotiDisagree with the same flag:
                // false for the disagree button, true for the agree button.
                get<NotificationManager2>().launchAdNotiFlow(activity, false)
                marketingService.logAdNotiDisagree(false)
            }
            // 동의하기 버튼
            addEmphasisButton(
                R.string.ad_noti_setting_agree_popup,
                R.string.ad_noti_setting_agree_talkback,
                true
            ) {
                AnalyticsLogger.logObjectClick(
                    navObject, LogObject.Button(ButtonAction.CONFIRM).toLogObject()
                )
                get<NotificationManager2>().launchAdNotiFlow(activity, true)
                marketingService.logAdNotiDisagree(true)
            }
        }.show("AD_NOTI_SETTING")
        // 다이얼로그 리스너 등록이 끝난 이후 로깅
        AnalyticsLogger.logNavigation(navObject)
    }

    // --------------------
    // 알림 설정 Prompt
    // --------------------
    fun showNotiSettingPrompt() {
        val activity = CurrentActivity.resumedActivity?.get() ?: return
        if (!promptManager.canShowDialog()) return

        // Confirming starts a one-shot status check and opens the notification settings;
        // dismissing reports to DialogChecker.
        AppNotificationSettingDialog(
            context = activity,
            onConfirm = { onNotiAgreeSuccess(activity) },
            onDismiss = { onNotiDismiss() }
        ).show("APP_NOTI_SETTING")

        // Marked as shown as soon as the dialog is displayed, whatever the user chooses
        // afterwards.
        preferenceService.setAppNotiSettingDialogShown(true)
    }

    /**
     * The subscription starts before the settings screen opens, so the resume on return from
     * settings triggers the status check.
     */
    private fun onNotiAgreeSuccess(activity: Activity) {
        // 설정 화면에서 돌아오면 알림 상태 확인
        subscribeNotiStatus()
        get<NotificationManager2>().openNotificationSettings(activity)
    }

    private fun onNotiDismiss() {
        // Uses the same dismissAdNoti call as the ad prompt and the rating sheet.
        promptManager.dismissAdNoti()
    }

    // ----------------------------
    // 평점 Dialog
    // ----------------------------
    private fun showRatingDialog() {
        val activity = CurrentActivity.resumedActivity?.get() ?: return
        if (!promptManager.canShowDialog() || activity.isFinishing) return
        // The stored count is signed (negative after a reject or a cancel), so abs gives the count
        // so far. For example, a stored -2 gives clickCount 3.
        val clickCount = abs(preferenceService.ratingDialogCheckCount) + 1
        val bottomSheet = ZSimpleBottomSheet(activity).apply {
            setLottie(ImageProviders.ImageType2.GRADE)
            setTitleRes(R.string.app_rating_dialog_title)
            setMessageRes(R.string.app_rating_dialog_message)
            setButtonOrientation(1)
            setOnDismissListener {
                onRatingDismiss()
            }

            addEmphasisButtonRes(R.string.app_rating_dialog_confirm) {
                onRatingConfirm(clickCount, activity)
            }

            addNormalButtonRes(R.string.app_rating_dialog_reject) {
                onRatingReject(clickCount)
            }

            // Cancelling records the same negative status and check date as the reject button.
            setOnCancelListener {
                onRatingLater(clickCount)
            }
        }
        bottomSheet.showWithTag("RATING")
    }

    private fun onRatingDismiss() {
        promptManager.dismissAdNoti()
    }

    private fun onRatingConfirm(clickCount: Int, activity: Activity) {
        // Stores the count as a positive value, for example 3, then opens the store over the given
        // activity.
        preferenceService.setRatingDialogStatus(clickCount)
        StoreUtil.openStore(activity)
    }

    private fun onRatingReject(clickCount: Int) {
        // Stores the count negated, for example -3, with the server time, so the next dialog reads
        // the count back through abs.
        preferenceService.setRatingDialogStatus(-clickCount)
        preferenceService.setRatingDialogCheckDate(ServerTimeService.currentTimeMillis())
    }

    /**
     * Same effect as onRatingReject.
     */
    private fun onRatingLater(clickCount: Int) {
        preferenceService.setRatingDialogStatus(-clickCount)
        preferenceService.setRatingDialogCheckDate(ServerTimeService.currentTimeMillis())
    }

    /**
     * Marks the post-install steps done, then takes one deferred link source: a stored app link
     * URL first, else Facebook's deferred app link, else the no-link path.
     */
    suspend fun doneRequiredStepsAfterInstallation(
        activity: Activity,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) {
        // Runs on the given dispatcher, IO by default, so the deep link and dialog calls below
        // start from that dispatcher as well.
        withContext(dispatcher) {
            preferenceService.setDoneRequiredStepsAfterInstallation(true)
            val appLinkUrl = preferenceService.appLinkUrl
            if (appLinkUrl.isNotEmpty()) {
                handleDeepLink(appLinkUrl)
            } else if (FacebookSdk.isInitialized()) {
                // The result comes back in a callback, so onDeferredLink may run after this method
                // has returned.
                AppLinkData.fetchDeferredAppLinkData(this@ZigZag) { appLinkData ->
                    onDeferredLink(activity, appLinkData)
                }
            } else {
                // Without Facebook's app values there is no deferred link to fetch.
                onDeferredLink(activity, null)
            }
            // Registered last, so later link values are written to appLinkUrl through the setter
            // reference.
            preferenceService.registerLinkListener(preferenceService::setAppLinkUrl)
        }
    }

    /**
     * 지연 딥링크 처리
     */
    private fun onDeferredLink(activity: Activity, appLinkData: AppLinkData?) {
        // A Facebook target URI wins. Otherwise a pending DeepLinkManager link is handled, or else
        // a saved one is restored. Only when there is none of these does an engagement dialog get
        // a chance.
        val targetUri = appLinkData?.targetUri
        if (targetUri != null) {
            // 페이스북 딥링크와 구분하기 위해
            val queryParameter = "fb_deeplink"
            val queryValue = true.toString()
            val deepLink = targetUri.buildUpon().appendQueryParameter(queryParameter, queryValue)
                .build()
                .toString()

            handleDeepLink(deepLink)
            return
        }
        if (DeepLinkManager.isPending()) {
            // DeepLinkManager.handle suspends, so it runs on appScope while this method returns.
            appScope.launch {
                DeepLinkManager.handle(activity)
            }
            return
        }
        if (DeepLinkManager.isSaved()) {
            DeepLinkManager.restore(activity)
            return
        }
        checkAndShowEngagementDialog()
    }

    fun handleDeepLink(deepLink: String) {
        // Prefers the resumed activity and falls back to the last created one; with neither, the
        // link is dropped.
        val activity = CurrentActivity.resumedActivity?.get() ?: CurrentActivity.createdActivity?.get()

        if (activity != null) {
            val navigable = activity as? NavigationLoggable
            // A screen that is not NavigationLoggable logs the link under PageName.UNKNOWN.
            val navigation = navigable?.getNavigation() ?: LogNavigation(PageName.UNKNOWN)
            DeepLinkManager.openLink(activity, DeepLink(navigation, deepLink))
        }
    }

    // ----------------------
    //  Application Lifecycle
    // ----------------------

    override fun onCreate() {
        // 메인 프로세스가 아니면 초기화하지 않음
        if (!isMainProcess()) return

        // The trace covers super.onCreate, the Koin start, the debug tool hook and the synchronous
        // part of initApp; the coroutine started in initApp finishes outside it.
        StartupTraces.refreshEnabled()
        val trace = StartupTraces.startTrace(StartupTraceType.APP_CREATE)
        super.onCreate()
        // Must come before initApp, since the injected fields and get calls resolve only once the
        // modules from appModules are loaded.
        startKoin {
            androidContext(this@ZigZag)
            modules(appModules())
        }

        // DebugToolSetup 클래스가 없는 빌드에서는 무시
        try {
            // Only ClassNotFoundException is ignored. A missing register method, or an exception
            // thrown by register, propagates out of onCreate.
            val cls = Class.forName("com.dordedor.zigzag.testing.debug_tool.DebugToolSetup")
            val m = cls.getMethod("register", Application::class.java)
            m.invoke(null, this@ZigZag)
        } catch (_: ClassNotFoundException) {
        }

        initApp()
        trace?.stop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Non-main processes return here because they never started Koin, and memoryInfo is
        // resolved through it.
        if (!isMainProcess()) return

        ImageLoaderHolder.clearMemoryCache()
        CrashLogger.logMessage("onLowMemory")
        memoryInfo.logLowMemory(null)
    }

    override fun onTerminate() {
        if (!isMainProcess()) return

        // Listeners are removed before subscriptions are disposed; unregisterListeners does
        // nothing when none were registered.
        unregisterListeners()
        DeepLinkManager.clear()

        // RxJava
        disposables.dispose()

        super.onTerminate()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (!isMainProcess()) return

        // Passes the raw trim level to the image loader, logs it, and records it with memoryInfo.
        ImageLoaderHolder.trimMemoryLevel(level)
        CrashLogger.logMessage("onTrimMemory: $level")
        memoryInfo.logTrimMemory(level, null)
    }

    // -------------------
    //  Data Refresh
    // -------------------
    fun refreshNeededData() {
        // fetchMetadata runs in its own coroutine, so the cart, notification status and badge
        // refreshes start without waiting for it.
        fetchMetadata()

        cartService.updateCartItemsCount()
        get<NotificationManager2>().refreshAppNotiStatus(this)
        get<BadgeService>().refresh()
        // These three calls run one after another in one coroutine, so a failure in one skips the
        // ones after it.
        appScope.launch {
            myPageRepository.notifyInquiryResponse(AccountManager.isLoggedIn())
            storySellerService.refresh()
            syncService.sync()
        }
    }

    /** 15초 안에 받은 메타데이터에 스플래시 공지가 있으면 표시 */
    private fun fetchMetadata(): Job {
        // Launched on a new scope rather than appScope, so it is not tied to appScope's job;
        // refreshNeededData does not keep the returned Job.
        return CoroutineScope(Dispatchers.Main).launch {
            // After 15,000 ms the fetch is cancelled and data becomes null, so no notice is shown.
            // A notice that arrives in time is shown only over a live MainActivity.
            val data: Metadata? = withTimeoutOrNull(15_000L) {
                get<MetadataService>().fetch()
            }
            data?.userSplashNotice?.let {
                showSplashNotice(it)
            }
        }
    }

    private fun showSplashNotice(notice: UserSplashNotice) {
        val activity = CurrentActivity.resumedActivity?.get() ?: return
        if (activity !is MainActivity || activity.isFinishing) return

        ZigZagSplash(activity).setNotice(notice).show()
    }

    private fun subscribeNotiStatus() {
        // take(1) handles only the next resume, normally the return from the settings screen
        // opened by onNotiAgreeSuccess, then completes.
        val notiDisposable = EventHub.resumeEvent
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event: Any? -> onNotiStatusEvent(event) }

        // Kept in disposables so onTerminate can dispose a subscription that is still waiting.
        disposables += notiDisposable
    }

    private fun onNotiStatusEvent(event: Any?) {
        get<NotificationManager2>().refreshAppNotiStatus(this)
        // Reads the system-wide enabled flag after refreshing the stored status; the event payload
        // is not used.
        val noti = if (NotificationManagerCompat.from(this).areNotificationsEnabled()) NotiStatus.AGREE else NotiStatus.DISAGREE

        // Only the enabled case shows a toast; DISAGREE shows nothing.
        if (noti == NotiStatus.AGREE) {
            SingleToast.showToast(
                getString(R.string.device_notification_enabled_message), 0
            )
        }
    }

    private suspend fun subscribeSilentPush() {
        // Subscribes to the SILENT_PUSH_V2 topic through PushService each time initApp's coroutine
        // reaches this step.
        pushServiceLazy.subscribeTopic(FcmTopic.SILENT_PUSH_V2)
    }
}
