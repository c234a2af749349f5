/*
 * Base fragment that ties screen logging, scroll-position keeping and Rx subscription lifetimes to
 * the fragment lifecycle. Subscriptions made through the subscribe helpers go into one of two
 * composites: one is cleared when the view is destroyed, the other is disposed when the fragment
 * is destroyed. The vertical scroll offset is written to a Bundle on view teardown and on state
 * saving, then read back in onViewCreated. onResume emits a StateEvent once after each onCreate
 * and records navigation for performance logging. For fragments that implement ViewModelOwner,
 * onResume resumes the view model and onPause pauses it.
 */
package com.dordedor.zigzag

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import app.analytics.LogParam
import app.analytics.PageName
import title.ScreenTitle
import com.dordedor.zigzag.presentation.ui.main.TabReselectListener
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.presentation.util.ViewModelOwner
import com.dordedor.zigzag.util.PerformanceLogHelper
import com.dordedor.zigzag.util.intentFlagsToString
import com.dordedor.zigzag.util.throwIfFailure
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import events.EventHub
import events.StateEvent
import io.reactivex.functions.Consumer
import io.reactivex.Scheduler
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import ui.listener.EmptyViewCallbacks

abstract class ZigZagSupportFragment : Fragment(), NavigationLoggable, ScreenTitle, TabReselectListener {
    /**
     * Backs the NavigationLoggable page-view flag; it starts false for each new fragment instance
     * and changes only through setPageViewLogSent.
     */
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(pageViewLogSent: Boolean) {
        this.pageViewLogSent = pageViewLogSent
    }

    /**
     * Lives for the whole fragment; it is created lazily by the first subscribeWithErrorHandler or
     * subscribeObserveOn call and disposed in onDestroy.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Holds subscriptions bound to the current view; onDestroyView clears it and sets it to null
     * so the next view starts with a fresh composite.
     */
    private var viewDisposables: CompositeDisposable? = null

    /**
     * Scroll offset kept in memory across a view teardown while this fragment instance survives,
     * such as on a back stack; onViewCreated prefers it over the system-saved Bundle.
     */
    private var savedState: Bundle? = null
    /**
     * Set in onCreate and consumed by the first onResume after it, so the StateEvent there fires
     * once per creation rather than on every resume.
     */
    protected var pendingResumeLog = false

    /**
     * Vertical scroll offset kept across view recreation and state saving; it is public so other
     * code can update it, and scrollToTop resets it to 0.
     */
    var scrollOffsetY = 0

    /**
     * true이면 onResume에서 PerformanceLogHelper에 네비게이션을 기록하지 않음
     */
    protected open val isPerformanceLogSkipped: Boolean = false

    override fun onTabReselected() {
        // Emits a fresh StateEvent on the shared EventHub stream; onResume also calls this once
        // after onCreate.
        EventHub.stateEvents.onNext(StateEvent())
    }

    override fun getScreenName(): String? = super.getScreenName()

    /**
     * 로그 목적으로 보기 전용 데이터
     */
    override fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any>? {
        return super.getImpressionLogExtraData()
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        // Starts from createParamMap and adds the activity count and intent flags when the SDK
        // condition in appendActivityLogExtras holds.
        return createParamMap().apply {
            appendActivityLogExtras(this)
        }
    }

    override fun getNavigation(): LogNavigation {
        return super.getNavigation()
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.UNKNOWN
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? {
        return super.getNavigationSub()
    }

    protected fun appendActivityLogExtras(map: HashMap<LogExtraKey, Any>) {
        // Adds the extras only on API levels above VANILLA_ICE_CREAM and leaves the map unchanged
        // on other levels; a missing activity or intent gives an empty flags string through
        // orEmpty.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            map[LogParam.ACTIVITY_COUNT] = CurrentActivity.activityCount
            map[LogParam.INTENT_FLAGS] = activity?.intent?.intentFlagsToString().orEmpty()
        }
    }

    /**
     * Scrolls the page back to its start: the first list in the fragment's view, if any, and the
     * kept scroll offset. Fragments with their own list or app bar override this.
     */
    open fun scrollToTop() {
        scrollOffsetY = 0
        (view as? ViewGroup)?.descendants?.filterIsInstance<RecyclerView>()?.firstOrNull()?.scrollToPosition(0)
    }

    // ==== ReactiveX
    protected fun <T: Any> subscribeWithErrorHandler(observable: Observable<T>, onNext: Consumer<T>) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }

        // Errors are logged instead of rethrown, so a failing stream ends its own subscription
        // without reaching the default Rx error handler.
        disposables?.add(observable.subscribe(onNext) { Log.e("ZigZag", REACTIVE_ERROR_MESSAGE, it) })
    }

    protected fun <T: Any> subscribeObserveOn(observable: Observable<T>, observeOn: Scheduler, onNext: Consumer<T>) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }

        // observeOn moves only the delivery of items and errors onto the given scheduler; the
        // subscription still joins the fragment-wide composite.
        disposables?.add(observable.observeOn(observeOn).subscribe(onNext) { Log.e("ZigZagBaseActivity", REACTIVE_ERROR_MESSAGE, it) })
    }

    protected fun <T: Any> subscribeInViewScope(observable: Observable<T>, onNext: Consumer<T>) {
        if (viewDisposables == null) {
            viewDisposables = CompositeDisposable()
        }

        // Joins viewDisposables, so the subscription ends when the view is destroyed even if the
        // fragment lives on.
        viewDisposables?.add(observable.subscribe(onNext) { Log.e("ZigZag", REACTIVE_ERROR_MESSAGE, it) })
    }

    // ==== Lifecycles
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pendingResumeLog = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // A disposed CompositeDisposable disposes anything added to it later, so a subscription
        // made after this point ends at once.
        disposables?.dispose()
    }

    override fun onDestroyView() {
        viewDisposables?.clear()
        viewDisposables = null

        super.onDestroyView()
        // Runs after super, so the offset stored here is the value at teardown; on the next
        // onViewCreated a non-null savedState takes priority.
        savedState = Bundle().also { it.putInt(SCROLL_OFFSET_KEY, scrollOffsetY) }
    }

    override fun onPause() {
        super.onPause()
        kotlin.runCatching {
            (this as? ViewModelOwner)?.viewModel?.pause()
        }.throwIfFailure()
    }

    override fun onResume() {
        super.onResume()

        if (pendingResumeLog) {
            pendingResumeLog = false
            onTabReselected()
        }

        // Fragments that keep the UNKNOWN name from getNavigationName, or that set
        // isPerformanceLogSkipped, are not recorded.
        if (getNavigationName() != PageName.UNKNOWN && !isPerformanceLogSkipped) {
            PerformanceLogHelper.setLastFragmentNavigation(getNavigation())
        }
        kotlin.runCatching {
            (this as? ViewModelOwner)?.viewModel?.resume()
        }.throwIfFailure()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Covers recreation after the instance is lost, when savedState is gone and only this
        // Bundle comes back.
        outState.putInt(SCROLL_OFFSET_KEY, scrollOffsetY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EmptyViewCallbacks.onFragment(this)
        if (savedState != null) {
            // Example: a fragment returning from the back stack with offset 240 restores 240 from
            // savedState even if a saved-instance Bundle is also given; with neither Bundle, the
            // offset keeps its current value.
            scrollOffsetY = savedState?.getInt(SCROLL_OFFSET_KEY, 0) ?: 0
        } else if (savedInstanceState != null) {
            scrollOffsetY = savedInstanceState.getInt(SCROLL_OFFSET_KEY, 0)
        }
    }

    override fun onScreenResumed() {
        super.onScreenResumed()
    }

    companion object {
        private const val SCROLL_OFFSET_KEY = "KEY_SCROLL_OFFSET_Y"
        private const val REACTIVE_ERROR_MESSAGE = "Reactive Error"
    }
}
