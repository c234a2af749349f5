/*
 * Base of every screen. onCreate reads a ScreenTransition from the EXTRA_ACTIVITY_TRANSITION
 * extra, passes it to overrideTransitionOut and keeps it so that finish can pass it to
 * overrideTransitionIn. If a subclass supplies a back handler, onCreate also registers a
 * back-press callback for it. The activity forces light mode, calls sendPageView on each resume
 * and flushLogs on each pause. Rx subscriptions made through the subscribeManaged helpers go into
 * one lazily created CompositeDisposable. onDestroy disposes it and also releases the debug image
 * overlay that onPostCreate may show.
 */
package com.dordedor.zigzag

import android.app.ActivityManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import app.analytics.LogParam
import title.ScreenTitle
import com.dordedor.zigzag.presentation.ui.image_statistics.overlay.ImageStatisticsOverlay
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.overrideTransitionIn
import com.dordedor.zigzag.presentation.util.overrideTransitionOut
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.util.MemoryInfo
import com.dordedor.zigzag.util.dumpAppTasks
import com.dordedor.zigzag.util.handleFailure
import com.dordedor.zigzag.util.intentFlagsToString
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.PageName
import com.pelribex.logger.ks_log.createParamMap
import ui.listener.EmptyViewCallbacks
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import image.usage.ImageUsageTracker
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

// 모든 Activity의 베이스 클래스
abstract class ZigZagBaseActivity : AppCompatActivity(),
    NavigationLoggable,
    ScreenTitle {
    companion object {
        private const val TAG = "ZigZagBaseActivity"

        const val EXTRA_ACTIVITY_TRANSITION = "EXTRA_ACTIVITY_TRANSITION"

        private fun ZigZagBaseActivity.findToolbar(): Toolbar? =
            runCatching { findViewById<Toolbar>(R.id.toolbar) }.getOrNull()

        private fun logReactiveError(e: Throwable) {
            Log.e(TAG, "Reactive Error", e)
        }
    }

    /**
     * The handler gets a continuation. When called, the continuation turns this callback off,
     * dispatches the back press again so the next callback or the default back behaviour runs,
     * then turns it back on. While it is off, onBackPressed cannot reach it, so it does not
     * recurse. If the handler never calls the continuation, the back press is consumed.
     */
    class BackPressedCallback(
        private val handler: (() -> Unit) -> Unit,
        private val activity: ZigZagBaseActivity
    ) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handler {
                isEnabled = false
                try {
                    activity.onBackPressedDispatcher.onBackPressed()
                } finally {
                    // Every lifecycle state except DESTROYED is at least INITIALIZED, so the
                    // callback stays off only if the activity was destroyed.
                    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                        isEnabled = true
                    }
                }
            }
        }
    }

    /**
     * The injected MemoryInfo that onLowMemory and onTrimMemory report through.
     */
    private fun getService() = memoryInfo

    /**
     * Looks up R.id.toolbar once, and a failed lookup becomes null. Because the lazy keeps its
     * first result, the first read must come after the content view is set.
     */
    private val toolbarLazy by lazy { findToolbar() }

    /**
     * Read and written by the NavigationLoggable page-view logic through isPageViewLogSent and
     * setPageViewLogSent.
     */
    private var pageViewLogSent = false

    private val memoryInfo by inject<MemoryInfo>()

    /**
     * Stays null until the first subscribeManaged call; onDestroy disposes whatever it holds.
     */
    private var disposables: CompositeDisposable? = null

    private var imageStatisticsOverlay: ImageStatisticsOverlay? = null

    /**
     * Set in onCreate from the intent extra; null means finish adds no transition override.
     */
    open var activityTransition: ScreenTransition? = null

    override fun getScreenName(): String? = super<ScreenTitle>.getScreenName()

    /**
     * Worked example: a uiMode of 0x21 (night yes, normal type) masked with ~0x30 gives 0x01, and
     * OR 0x10 gives 0x11 (night no). A null configuration is passed on unchanged.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // 자동 다크 모드를 사용하지 않도록 하는 로직
        overrideConfiguration?.let {
            // Replacing the night bits with UI_MODE_NIGHT_NO keeps light mode.
            it.uiMode = (it.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                Configuration.UI_MODE_NIGHT_NO
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * The override runs after super.finish because a pending-transition override applies to the
     * transition just requested.
     */
    override fun finish() {
        super.finish()

        activityTransition?.let { overrideTransitionIn(it) }
    }

    override fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any>? =
        super<NavigationLoggable>.getImpressionLogExtraData()

    /**
     * Returns a fresh map each call; it is never null, even when no task info gets added.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        val sLogExtraKey = createParamMap()

        sLogExtraKey.addAppTaskInfo()

        return sLogExtraKey
    }

    override fun getNavigation(): LogNavigation = super<NavigationLoggable>.getNavigation()

    override fun getNavigationName(): NavigationName2 = PageName.UNKNOWN

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? = null

    /**
     * Runs only above VANILLA_ICE_CREAM (API 35); otherwise the map is left as it is. It logs a
     * non-fatal message when the first app task has more than one activity and its base is not
     * MainActivity. A failure in that check goes to handleFailure, and the three entries below are
     * added regardless.
     */
    protected fun HashMap<LogExtraKey, Any>.addAppTaskInfo() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return
        }

        val activityManager = (getSystemService(ACTIVITY_SERVICE) as ActivityManager)

        kotlin.runCatching {
            activityManager.appTasks.firstOrNull()?.apply {
                taskInfo?.let {
                    if (it.numActivities > 1) {
                        // multi activity case
                        if (it.baseActivity?.className != MainActivity::class.java.name) {
                            CrashLogger.logNonFatalMessage("Unexcepected task info: $it")
                        }
                    }
                }
            }
        }.handleFailure()

        this[LogParam.ACTIVITY_COUNT] =
            CurrentActivity.activityCount
        this[LogParam.APP_TASK_INFO] =
            activityManager.dumpAppTasks()
        this[LogParam.INTENT_FLAGS] =
            intent.intentFlagsToString()
    }

    /**
     * Read once, in onCreate; null means no back callback is registered. A non-null handler works
     * as described on BackPressedCallback.
     */
    protected open fun getBackPressedHandler(): ((() -> Unit) -> Unit)? = null

    /**
     * The view that debug overlays are laid over: the window's decor view by default. An activity
     * that returns null shows no overlay.
     */
    open fun getOverlayHost(): ViewGroup? = window?.decorView as? ViewGroup

    /** Hook for an activity that reacts to a login or logout; it calls this itself. Nothing by default. */
    protected open fun onAccountChanged() = Unit

    /** Called each time the activity is paused, to send logs still held in buffers; nothing by default. */
    protected open fun flushLogs() = Unit

    protected open fun getToolbar(): Toolbar? = toolbarLazy

    /**
     * True only in RESUMED, the highest lifecycle state.
     */
    fun isResumed2(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    /**
     * From Android 13 the typed getSerializableExtra is used, and any exception from it becomes
     * null. Older versions cast the result instead, so an extra that is not a ScreenTransition
     * also gives null.
     */
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // [1] 트랜지션 설정
        val transition = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runCatching {
                intent.getSerializableExtra(
                    EXTRA_ACTIVITY_TRANSITION,
                    ScreenTransition::class.java
                )
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            (intent.getSerializableExtra(EXTRA_ACTIVITY_TRANSITION) as? ScreenTransition)
        }

        transition?.let {
            overrideTransitionOut(it)
        }

        // Stored even when null, which is what makes finish skip its override.
        activityTransition = transition

        // [2] OnBackPressedCallback 등록
        val handler = getBackPressedHandler()
        if (handler != null) {
            onBackPressedDispatcher
                .addCallback(this, BackPressedCallback(handler, this))
        }
    }

    /**
     * getToolbar may do its first lookup here. removeCallbacksAndMessages(null) drops every
     * pending callback and message of each direct toolbar child's handler, but only of the direct
     * children.
     */
    override fun onDestroy() {
        super.onDestroy()
        imageStatisticsOverlay?.release()
        imageStatisticsOverlay = null
        disposables?.dispose()

        getToolbar()?.children?.forEach {
            it.handler?.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Forwards to MemoryInfo together with this activity.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        getService().logLowMemory(this)
    }

    /**
     * Runs after onCreate, so the overlay host already has its content. The overlay is created
     * only when image debugging is on and getOverlayHost returns a view.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        if (ImageUsageTracker.isDebugEnabled && getOverlayHost() != null) {
            imageStatisticsOverlay = ImageStatisticsOverlay(this)
            imageStatisticsOverlay?.show()
        }
    }

    /**
     * onScreenResumed calls sendPageView, so a subclass that overrides onScreenResumed controls
     * whether a page view is sent.
     */
    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onPause() {
        super.onPause()
        flushLogs()
    }

    /**
     * Passes the trim level to MemoryInfo along with this activity.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        getService().logTrimMemory(level, this)
    }

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun onScreenResumed() {
        sendPageView()
    }

    /**
     * Errors go to logReactiveError. Without an error consumer, RxJava would report them as
     * OnErrorNotImplementedException.
     */
    protected fun <T : Any> subscribeManaged(
        observable: Observable<T>,
        onNext: Consumer<in T>
    ) { // T: any non-null type
        if (null == disposables) {
            disposables = CompositeDisposable()
        }
        disposables?.add(observable.subscribe(onNext) { logReactiveError(it) })
    }

    /**
     * observeOn moves both onNext and the error logging onto the given scheduler.
     */
    protected fun <T : Any> subscribeManagedOn(
        observable: Observable<T>,
        observeOn: Scheduler,
        onNext: Consumer<in T>
    ) {
        if (null == disposables) {
            disposables = CompositeDisposable()
        }
        disposables?.add(
            observable.observeOn(observeOn).subscribe(onNext) {
                Log.e(TAG, "Reactive Error", it)
            }
        )
    }

    /**
     * Uses the caller's error and completion consumers instead of logging.
     */
    protected fun <T : Any> subscribeManagedWithCompletion(
        observable: Observable<T>,
        onNext: Consumer<in T>,
        onError: Consumer<Throwable>,
        onCompleted: Action
    ) {
        if (null == disposables) {
            disposables = CompositeDisposable()
        }
        disposables?.add(observable.subscribe(onNext, onError, onCompleted))
    }

    /**
     * Only this layout-id overload calls EmptyViewCallbacks.onActivity, after the layout is
     * inflated; the View overloads do not.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        EmptyViewCallbacks.onActivity(this)
    }

    override fun setPageViewLogSent(
        pageViewLogSent: Boolean
    ) {
        this.pageViewLogSent = pageViewLogSent
    }
}
