package com.dordedor.zigzag

import android.os.Build
import android.util.Log
import androidx.fragment.app.Fragment
import app.analytics.LogParam
import app.analytics.PageName
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.util.ScreenLogger
import com.dordedor.zigzag.util.intentFlagsToString
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * A fragment that names its page for logging as a [NavigationLoggable] (the Java getters, so the
 * fragments that implement another NavigationLoggable such as MarketingAware share them). The
 * page view is sent when the subclass decides (sendScreenLog, postVisibleRefresh); a screen
 * logger, when the subclass has one, records each resume and pause.
 */
abstract class BaseFragment : Fragment(), NavigationLoggable {

    /** Fragments that keep the default are logged as an unknown page. */
    override fun getNavigationName(): NavigationName2 = PageName.UNKNOWN

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? = null

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? = null

    open val screenLoggerOrNull: ScreenLogger?
        get() = null

    /** Set by the first sendScreenLog; it stays set for the fragment's life. */
    var isScreenLogSent: Boolean = false
        private set

    override fun isPageViewLogSent(): Boolean = isScreenLogSent

    override fun setPageViewLogSent(pageViewLogSent: Boolean) {
        isScreenLogSent = pageViewLogSent
    }

    var scrollOffsetY = 0

    private val disposables = CompositeDisposable()

    /** Subscriptions live until onDestroy; an error is logged, not thrown. */
    protected fun <T : Any> subscribeWithErrorHandler(observable: Observable<T>, onNext: Consumer<T>) {
        disposables.add(observable.subscribe(onNext) { Log.e("ZigZag", REACTIVE_ERROR_MESSAGE, it) })
    }

    protected fun <T : Any> subscribeObserveOn(observable: Observable<T>, observeOn: Scheduler, onNext: Consumer<T>) {
        disposables.add(observable.observeOn(observeOn).subscribe(onNext) { Log.e("ZigZag", REACTIVE_ERROR_MESSAGE, it) })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        screenLoggerOrNull?.resume()
    }

    override fun onPause() {
        super.onPause()
        screenLoggerOrNull?.pause()
    }

    /** Sends the page view with the page's extra data each time it is called. */
    open fun sendScreenLog() {
        AnalyticsLogger.logPageViewWithData(navigation, logExtraData)
        isScreenLogSent = true
    }

    /** Called once the page is visible again; by default sends the page view. */
    open fun postVisibleRefresh() {
        sendScreenLog()
    }

    /** Hook for work each time the screen is resumed; nothing by default. */
    open fun observeScreenResumed() = Unit

    protected fun addActivityLogExtras(map: HashMap<LogExtraKey, Any>) {
        // Below this SDK level the map is returned without these extras.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            map[LogParam.ACTIVITY_COUNT] = CurrentActivity.activityCount
            map[LogParam.INTENT_FLAGS] = activity?.intent?.intentFlagsToString().orEmpty()
        }
    }

    companion object {
        private const val REACTIVE_ERROR_MESSAGE = "Reactive Error"
    }
}
