/*
 * Runs the launch screen: it plays a splash animation and waits for the view model to report the
 * splash visible. It then clears session cookies and checks the network, retrying a few times in
 * power-save mode. Next it fetches metadata and picks the next screen, finishing itself
 * afterwards. Control flows startIfNotStarted → startSplashFlow → checkPowerMode → initDatas →
 * showNextProperPopupIfNeeded → permission request, user notice or checkNeedToShowOnBoarding. A
 * hasStarted guard and a companion callback that other screens set through start() or
 * pendingDeepLink hold the shared state. Error dialogs send retries back to initDatasAfterNetwork.
 */
package com.dordedor.zigzag.presentation.ui.splash

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.app.TaskStackBuilder
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.service.icon.AlternativeIconManager
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.AppConfig.AppEnvironment as BuildType
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.preference.AppPreference
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.manager.CookieManager2
import com.dordedor.zigzag.domain.model.UserSplashNotice
import com.dordedor.zigzag.domain.repository.AccountRepository
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.preference.async.DebugPreference
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandleActivity
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandler2
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.ui.onboarding.OnboardingActivity
import com.dordedor.zigzag.presentation.ui.onboarding.OnboardingFullScreenSimpleBrowserActivity
import com.dordedor.zigzag.presentation.ui.server_setting.ServerSettingActivity
import com.dordedor.zigzag.presentation.ui.splash.ui.SplashScreen
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.service.FcmTopicSubscriptionService
import com.dordedor.zigzag.service.FirstLaunchService
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.NotificationManager2
import com.orhanobut.logger.Logger
import com.dordedor.zigzag.util.ActivityCounter
import com.dordedor.zigzag.util.ActivityMoodBridgeHelper
import com.dordedor.zigzag.util.createPermissionLauncher
import com.dordedor.zigzag.util.ConnectivityChecker
import com.dordedor.zigzag.util.NetworkChecker
import com.dordedor.zigzag.util.PermissionHelper
import com.google.firebase.perf.metrics.AddTrace
import com.pelribex.design.theme.zigzag.ZigzagTheme
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.analytics.PageName
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import performance.trace.StartupTraceType
import performance.trace.StartupTraces
import performance.trace.TraceHandle
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope over a MainScope, so every bare launch here runs on the main thread
 * under a supervisor job and is cancelled with the scope in onDestroy.
 */
class SplashActivity : AppCompatActivity(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Pairs a title and a message string resource per failure kind. METADATA covers a null or
     * failed metadata fetch, NETWORK a timeout or network error, and UNAVAILABLE_NETWORK the case
     * with no connection at all.
     */
    private enum class ErrorType(
        @StringRes private val titleRes: Int,
        @StringRes private val messageRes: Int
    ) {
        METADATA(R.string.server_error_title, R.string.server_error_message), NETWORK(
            R.string.network_error_title,
            R.string.network_error_message
        ),
        UNAVAILABLE_NETWORK(
            R.string.network_connected_error_title,
            R.string.network_connected_error_message
        );

        fun getTitle() = titleRes
        fun getMessage() = messageRes
    }

    // ========== Dependencies ==========

    private val viewModel: SplashViewModel by inject()
    private val metadataService: MetadataService by inject()
    private val appPreferences: ZigZagPreference by inject()
    private val asyncPreferences: DebugPreference by inject()
    private val splashHandler: DynamicSplashManager by inject()
    internal val repository: AccountRepository by inject()
    private val navigator: AlternativeIconManager by inject()

    /**
     * Created lazily on first use. Its completion callback sets the view model's visible flag,
     * which both the observer and onResume pass to startIfNotStarted.
     */
    private val splashController: SplashUiStateHolder by lazy {
        SplashUiStateHolder(
            context = this,
            dynamicSplashManager = splashHandler,
            onSplashCompleted = { viewModel.setVisible(true) }
        )
    }

    private val configService: FcmTopicSubscriptionService by inject()
    private val analyticsService: NotificationManager2 by inject()

    /**
     * Cancelled in onDestroy, which stops any pending retry loop, metadata fetch or onboarding
     * check belonging to this instance.
     */
    private val scope = MainScope()

    /**
     * Holds the startup trace opened in onCreate. It stays null until then, so the safe call in
     * onAttachedToWindow stops nothing if no trace was started.
     */
    private var splashSession: TraceHandle? = null

    /**
     * Lets the splash flow run at most once per instance, even though both the visibility observer
     * and onResume call startIfNotStarted.
     */
    private var hasStarted = false

    // 1. 권한 요청 결과를 받을 런처 등록
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        createPermissionLauncher { isGranted ->
            analyticsService.onPermissionResult(this, isGranted)
            // Whether the permission is granted or denied, the flow goes on to the onboarding
            // check once the result arrives.
            launch { checkNeedToShowOnBoarding() }
        }

    // ========== Lifecycle Methods ==========

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Ends the splash startup trace, so it measures from the start of onCreate to the window
        // being attached.
        splashSession?.stop()
    }

    @AddTrace(name = "onCreate in SplashActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        splashSession = StartupTraces.startTrace(StartupTraceType.SPLASH)

        // The androidx splash screen must be installed before super.onCreate to take effect.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        setContent {
            SplashContent()
        }

        startSplash()
        initObservers()
        AnalyticsLogger.logPageView(LogNavigation(PageName.SPLASH))
        ActivityCounter.reset()

        // Applies the current icon, then disables itself and re-dispatches the back press so the
        // default handling runs instead of this callback recursing. The finally block re-enables
        // it if the lifecycle is still at least INITIALIZED.
        onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigator.applyCurrentIcon()
                isEnabled = false
                try {
                    onBackPressedDispatcher.onBackPressed()
                } finally {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                        isEnabled = true
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        // Stops the animation player before the coroutine scope is cancelled.
        splashController.stopPlayer()
        scope.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        splashController.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        splashController.resumePlayer()
        // Re-checks the current visible value on every resume. The observer only collects while
        // STARTED, so a change it missed still starts the flow here.
        startIfNotStarted(viewModel.visible.value)
    }

    // ========== Core Logic ==========

    private fun startSplash() {
        // A failing animation start is caught and reported through fail() rather than crashing the
        // activity.
        launch {
            try {
                splashController.start()
            } catch (e: Throwable) {
                splashController.fail()
            }
        }
    }

    internal fun startIfNotStarted(condition: Boolean) {
        if (!hasStarted && condition) {
            hasStarted = true
            startSplashFlow()
        }
    }

    private fun startSplashFlow() {
        // The power-mode check runs only in the callback, after the session cookies have been
        // removed.
        CookieManager2.removeSessionCookies2 {
            checkPowerMode()
        }
    }

    private suspend fun checkNeedToShowOnBoarding() {
        // The activity may have finished or been destroyed while the caller was suspended; in that
        // case nothing is opened.
        if (isFinishing || isDestroyed) return
        // The first start's steps end here: a link from outside held back until now can run.
        if (!get<AppPreference>().doneRequiredStepsAfterInstallation) {
            (application as ZigZag).doneRequiredStepsAfterInstallation(this)
        }

        try {
            // Branches are tried in order: onboarding (after running any pending callback), a
            // pending callback alone, the home dismissible web page, the activity-mood deep link,
            // and otherwise main.
            if (appPreferences.shouldShowOnboarding()) {
                runPendingCallback()
                openOnboarding()
            } else if (onboardingCallback != null) {
                runPendingCallback()
            } else if (metadataService.isHomeDismissibleWebAvailable) {
                openHomeWithOnboarding()
            } else if (ActivityMoodBridgeHelper.shouldOpen()) {
                openActivityMoodDeeplink()
            } else {
                // isCookieMatched is true when the stored cookie string contains the web_uuid
                // string resource.
                navigateToMain(appPreferences.getCookieString().contains(getString(R.string.web_uuid)))
            }
        } catch (e: Throwable) {
            // Logs the lifecycle state and the last created, started and resumed activities to
            // help diagnose the failure; finish still runs below.
            val storedStates = lifecycle.currentState
            val createdActivity = CurrentActivity.createdActivity?.get()
            val startedActivity = CurrentActivity.startedActivity?.get()
            val resumedActivity = CurrentActivity.resumedActivity?.get()
            Logger.e(
                "Failed to checkNeedToShowOnBoarding. currentState: $storedStates " +
                        "lastCreated:$createdActivity lastStarted:$startedActivity lastResumed:$resumedActivity", e
            )
        }
        // Runs after every branch and after a caught failure, so the splash does not stay beneath
        // the screen it opened.
        finish()
    }

    /**
     * True only on API 33 or higher, when the permission was never requested before and is not
     * already held.
     */
    private fun isNeedsNotificationPermission() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !appPreferences.isNotificationPermissionRequested()
                && !PermissionHelper.hasPermission(this, PermissionHelper.getNotificationPermission())

    private fun checkPowerMode() {
        // The safe cast yields null if the service is missing; a null manager counts as not in
        // power-save mode.
        val powerManager = getSystemService(Context.POWER_SERVICE) as? PowerManager

        if (powerManager?.isPowerSaveMode == true) {
            startPowerSaveRetry()
        } else {
            initDatasAfterNetwork()
        }
    }

    // 절전 모드에서는 네트워크 연결을 최대 MAX_RETRY_COUNT 회 확인한다
    private fun startPowerSaveRetry() = launch {
        // With MAX_RETRY_COUNT 3 and RETRY_DELAY_MS 200, the network is checked three times with a
        // 200 ms wait after each miss. That is about 600 ms before the UNAVAILABLE_NETWORK dialog
        // appears.
        repeat(MAX_RETRY_COUNT) {
            if (NetworkChecker.isNetworkAvailable(this@SplashActivity)) {
                // The pending flag is cleared before the setup runs, so the setup starts only
                // once; initDatas then runs from its completion callback.
                if (appPreferences.isFirstLaunchSetupPending()) {
                    appPreferences.setFirstLaunchSetupPending(false)
                    get<FirstLaunchService>().runSetup { initDatas() }
                } else {
                    initDatas()
                }
                // Leaving the coroutine here skips the error dialog after a successful check.
                return@launch
            }
            delay(RETRY_DELAY_MS)
        }

        Logger.e("PowerSaveMode Error", Throwable("Network Issue"))
        showErrorDialogWithRetry(ErrorType.UNAVAILABLE_NETWORK)
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while at least STARTED. collectLatest passes each
            // visible value on to the once-only start guard.
            viewModel.visible.flowWithLifecycle(lifecycle).collectLatest { state ->
                startIfNotStarted(state)
            }
        }
    }

    @AddTrace(name = "initDatas in SplashActivity")
    private fun initDatas() = launch {
        // The social-login button update and the topic sync run in a child coroutine alongside the
        // popup step, so they do not delay it.
        launch {
            repository.updateSocialLoginButtonList()
            configService.syncTopics()
        }
        showNextProperPopupIfNeeded()
    }

    private fun navigateToMain(isCookieMatched: Boolean? = null) {
        if (hasDeepLink()) {
            // Copies the launching intent, with its data and extras, and redirects it to
            // DeepLinkHandleActivity.
            startActivity(Intent(intent).setClass(this, DeepLinkHandleActivity::class.java))
        } else {
            val transition = ScreenTransition.EnterFadeInExitFadeOut
            // isCookieMatched stays null when main is reached through the force-entry button.
            MainActivity.start(this, transitionType = transition, isCookieMatched = isCookieMatched)
        }
    }

    private fun initDatasAfterNetwork() {
        // Unlike the power-save path, this checks the network once and shows the error dialog at
        // once if it is unavailable.
        if (NetworkChecker.isNetworkAvailable(this)) {
            if (appPreferences.isFirstLaunchSetupPending()) {
                appPreferences.setFirstLaunchSetupPending(false)
                get<FirstLaunchService>().runSetup { initDatas() }
                return
            }
            initDatas()
            return
        }
        showErrorDialogWithRetry(ErrorType.UNAVAILABLE_NETWORK)
    }

    // 2. Android13+ 대응 팝업
    private fun requestNotificationPermission() {
        // The requested flag is stored right after launching the request, so
        // isNeedsNotificationPermission is false from then on, even if the user dismisses the
        // prompt.
        notificationPermissionLauncher.launch(PermissionHelper.getNotificationPermission())
        appPreferences.setNotificationPermissionRequested(true)
    }

    /**
     * A deep link is either a data URI on the intent or a "url" extra.
     */
    private fun hasDeepLink() = intent.data != null || intent.hasExtra("url")

    private suspend fun showNextProperPopupIfNeeded() {
        // A DEV build with no dev web domain skips the metadata fetch and goes straight to the
        // onboarding check.
        if (needsServerSetting()) {
            checkNeedToShowOnBoarding()
            return
        }

        runCatching {
            // A fetch taking over 15 seconds throws TimeoutCancellationException, which
            // runCatching passes to onFailure, where it maps to NETWORK.
            withTimeout(15000L) { metadataService.fetch() }
        }.onSuccess { metadata ->
            if (metadata == null) {
                // onSuccess is inline, so this return leaves the whole function and
                // splashHandler.fetch is skipped.
                showErrorByBuildType(ErrorType.METADATA)
                return
            }
            // When the permission is requested, the user notice is skipped and the onboarding
            // check resumes from the launcher callback.
            if (isNeedsNotificationPermission()) {
                requestNotificationPermission()
            } else {
                val userSplashNotice = metadata.userSplashNotice
                if (userSplashNotice != null) {
                    showUserNotice(userSplashNotice)
                } else {
                    checkNeedToShowOnBoarding()
                }
            }
            // Runs only after the chosen branch has returned, which may be after the onboarding
            // check has already finished the activity.
            splashHandler.fetch()
        }.onFailure { e ->
            val errorType = when {
                !ConnectivityChecker.isAvailable(this) -> ErrorType.UNAVAILABLE_NETWORK
                e is TimeoutCancellationException || e.isNetworkError -> ErrorType.NETWORK
                else -> ErrorType.METADATA
            }
            showErrorByBuildType(errorType)
        }
    }

    /**
     * Shows the next splash popup (notification permission, user notice) or goes on to the
     * onboarding check; the same step initDatas runs. Used by NoticePopupDialog.
     */
    internal suspend fun showNoticePopup() = showNextProperPopupIfNeeded()

    private suspend fun runPendingCallback() {
        // The pending callback runs on the Default dispatcher and is awaited before the caller
        // goes on to navigate.
        val callback = onboardingCallback ?: return
        withContext(Dispatchers.Default) { callback() }
    }

    private fun showUserNotice(userNotice: UserSplashNotice) {
        if (isFinishing || isDestroyed) return

        // Dismissing the notice resumes the flow at the onboarding check.
        ZigZagSplash(this).setNotice(userNotice).setOnDismiss {
            launch { checkNeedToShowOnBoarding() }
        }.show()
    }

    @Composable
    private fun SplashContent() {
        ZigzagTheme(isDarkTheme = false) {
            SplashUiContent()
        }
    }

    @Composable
    private fun SplashUiContent() {
        // A server-setting handler is built only when server settings are enabled and is passed as
        // SplashScreen's onSplashCompleted; otherwise null is passed.
        val onServerSettingClick = if (AppConfig.isServerSettingEnabled()) {
            { openServerSetting() }
        } else null

        SplashScreen(
            stateHolder = splashController,
            onSplashCompleted = onServerSettingClick
        )
    }

    private fun needsServerSetting(): Boolean {
        // True only for a DEV build whose devWebDomain is empty.
        return BuildType.current() == BuildType.DEV &&
                asyncPreferences.devWebDomain.isEmpty()

    }

    private fun openServerSetting() {
        startActivity(ServerSettingActivity.createIntent(this))
    }

    private fun openOnboarding() {
        val onboardingInfo = metadataService.currentMetadata().onboardingInfo
        val url = onboardingInfo?.webUrl
        val isDark = onboardingInfo?.isDarkMode
        // An empty background color becomes null, so OnboardingActivity receives either a
        // non-empty color or null.
        val bgColor = if (onboardingInfo?.backgroundColor?.isNotEmpty() == true) {
            onboardingInfo.backgroundColor
        } else {
            null
        }
        OnboardingActivity.start(this, url, isDark, bgColor)
    }

    private fun openHomeWithOnboarding() {
        // Without onboarding info nothing opens, though the caller still finishes the splash.
        val onboardingInfo = metadataService.currentMetadata().onboardingInfo ?: return
        val intent = OnboardingFullScreenSimpleBrowserActivity.createIntent(
            context = this,
            url = onboardingInfo.homeDismissibleWebUrl,
            darkMode = onboardingInfo.isDarkMode,
            removeQueryKeys = listOf("hp"),
            backgroundColor = onboardingInfo.backgroundColor
        )
        // Puts MainActivity beneath the full-screen browser in a new back stack, so leaving the
        // browser returns to main.
        TaskStackBuilder.create(this)
            .addNextIntent(MainActivity.createIntent(this))
            .addNextIntent(intent)
            .startActivities()
    }

    private fun openActivityMoodDeeplink() {
        // Nothing opens when there is no deep link. MainActivity is started only when the dispatch
        // result reports success.
        metadataService.currentMetadata().activityMoodBridge?.deeplink?.let {
            val target = DeepLink(
                navigation = LogNavigation(PageName.SPLASH),
                link = it
            )

            DeepLinkHandler2.dispatch(this, target, lifecycleScope) { result ->
                if (result.isSuccess) {
                    MainActivity.start(this)
                }
            }
        }
    }

    private fun showErrorByBuildType(errorType: ErrorType) {
        // DEV, BETA and ALPHA builds get a dialog offering retry and force entry; all other builds
        // get retry only.
        when (BuildType.current()) {
            BuildType.DEV, BuildType.BETA, BuildType.ALPHA -> showErrorDialog(
                errorType
            )
            else -> showErrorDialogWithRetry(errorType)
        }
    }

    /**
     * Retry re-enters at the single network check, not at the power-save retry loop.
     */
    private fun onRetryClicked(dialog: DialogInterface, which: Int) = initDatasAfterNetwork()

    /**
     * Force entry opens main directly, skipping metadata, with no cookie-match flag.
     */
    private fun onForceEntryClicked(dialog: DialogInterface, which: Int) = navigateToMain()

    private fun onRetryDialogClicked(dialog: DialogInterface, which: Int) = initDatasAfterNetwork()

    private fun showErrorDialog(errorType: ErrorType) {
        if (isFinishing || isDestroyed) return

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        with(builder) {
            setTitle(errorType.getTitle())
            setMessage(errorType.getMessage())
            setCancelable(false)
            setPositiveButton(R.string.error_retry, ::onRetryClicked)
            setNegativeButton(
                R.string.splash_dialog_force_entry_button,
                ::onForceEntryClicked
            )
            show()
        }
        // Logs the API error popup view for every error type here, whereas the retry-only dialog
        // logs it only for METADATA.
        AnalyticsLogger.logPageView(LogNavigation(PageName.API_ERROR_POPUP))
    }

    private fun showErrorDialogWithRetry(errorType: ErrorType) {
        if (isFinishing || isDestroyed) return

        AlertDialog.Builder(this).apply {
            setTitle(errorType.getTitle())
            setMessage(errorType.getMessage())
            setCancelable(false)
            setPositiveButton(R.string.error_retry, ::onRetryDialogClicked)
            show()
        }
        if (errorType == ErrorType.METADATA) {
            AnalyticsLogger.logPageView(LogNavigation(PageName.API_ERROR_POPUP))
        }
    }

    companion object {
        private const val MAX_RETRY_COUNT = 3
        private const val RETRY_DELAY_MS = 200L
        /**
         * Static, so it outlives any single instance. start() and pendingDeepLink write it, and
         * the onboarding check reads and runs it.
         */
        private var onboardingCallback: (suspend () -> Unit)? = null

        /**
         * The pending deep-link callback, i.e. the one start() stores in onboardingCallback.
         * Setting null drops it (DeepLinkCallback.runDeepLinkCallback clears it once it has run).
         */
        internal var pendingDeepLink: (suspend () -> Unit)?
            get() = onboardingCallback
            set(value) {
                onboardingCallback = value
            }

        fun createIntent(context: Context): Intent {
            // The target class comes from the current alternative icon's activity name, so the
            // launch goes through whichever entry is active.
            return Intent().setClassName(
                context,
                AlternativeIconManager.getCurrentActivityName(context)
            )
        }

        @JvmStatic
        @JvmOverloads
        fun start(
            activity: Activity,
            data: Uri? = null,
            clearTask: Boolean = true,
            callback: (suspend () -> Unit)? = null
        ) {
            // Overwrites any previous callback, and sets it to null when the caller passes none.
            onboardingCallback = callback

            val intent = createIntent(activity)
            data?.let { intent.data = it }

            if (clearTask) {
                // By default the launch starts a new task and clears the old one, leaving the
                // splash as the only activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            activity.startActivity(intent)
        }
    }
}
