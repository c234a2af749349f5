/*
 * Advances a ViewPager one page every autoRollingInterval ms, using an RxJava interval whose
 * Disposable shows whether rolling is live. The timer starts only while auto-rolling is on, the
 * window has focus and the lifecycle is resumed. Attach and detach, focus, visibility, lifecycle
 * resume and pause, and the user's drags all route through applyRollingState to start or stop it.
 * Touches are first offered to consumeTouch, and only a RollingPagerAdapter may be set.
 */
package com.dordedor.zigzag.ui.widgets.viewpager

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import touch.TargetRectHolder
import java.util.concurrent.TimeUnit

open class RollingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs), DefaultLifecycleObserver,
    TargetRectHolder {

    override var targetRect: Rect? = null

    /**
     * The setter ignores values below 1000 or equal to the current one, so setting 500 keeps 4000;
     * an accepted value restarts the timer so the new period applies.
     */
    var autoRollingInterval = DEFAULT_ROLLING_INTERVAL
        set(value) {
            if (field != value && value >= 1000) {
                field = value
                triggerPeriodic(true)
            }
        }

    private var autoRolling = false

    private var timerDisposable: Disposable? = null

    /**
     * Starts true, so the pager can roll even when no lifecycle is attached.
     */
    private var isResumed = true

    /**
     * A drag stops the timer and the settle that follows restarts it; the isRollingActive checks
     * make each switch happen once, even though onPageScrolled fires on every frame.
     */
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        private var scrollState: Int = 0

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            if (scrollState == SCROLL_STATE_DRAGGING && isRollingActive) {
                applyRollingState(false)
            } else if (scrollState == SCROLL_STATE_SETTLING && !isRollingActive) {
                applyRollingState(true)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
        }
    }

    init {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        // Clears the target rect once the view is detached.
        addOnAttachStateChangeListener(DetachListener(this, this))
    }

    /**
     * False when there is no Disposable or it has been disposed.
     */
    private val isRollingActive: Boolean
        get() = timerDisposable?.isDisposed == false

    private fun cancelTimer() {
        timerDisposable?.dispose()
        timerDisposable = null
    }

    /**
     * If any of the three gates fails, it returns without touching a running timer. Without forced
     * it also returns when a timer is live, so repeated calls never stack timers.
     */
    private fun triggerPeriodic(forced: Boolean = false) {
        if (!autoRolling) return
        if (!hasWindowFocus()) return
        if (!isResumed) return

        if (forced) {
            cancelTimer()
        } else {
            if (isRollingActive) return
        }

        // The first tick comes one full interval after the start, and ticks run on the main thread
        // because they change currentItem.
        timerDisposable = Flowable
            .interval(autoRollingInterval, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // At the last virtual page the timer stops instead of wrapping. With one item
                // lastIndex is 0, so the first tick cancels; with no adapter lastIndex is -1.
                val lastIndex = (adapter?.count ?: 0) - 1
                if (currentItem < lastIndex) {
                    currentItem += 1
                } else {
                    cancelTimer()
                }
            }
    }

    /**
     * A true value still passes through the gates in triggerPeriodic, while false always cancels.
     */
    protected fun applyRollingState(state: Boolean) {
        if (state) triggerPeriodic() else cancelTimer()
    }

    /**
     * 롤링이 일어나는지 여부를 반환해요.
     */
    val isAutoRolling: Boolean
        get() = autoRolling

    /**
     * Removing first makes the re-added observer receive the events up to the current state again,
     * including onResume when the owner is resumed.
     */
    fun attachLifecycle(lifecycle: Lifecycle) {
        lifecycle.removeObserver(this)
        lifecycle.addObserver(this)
    }

    fun detachLifecycle(lifecycle: Lifecycle) {
        lifecycle.removeObserver(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.onInterceptTouchEvent(ev)
        }
        return try {
            // When consumeTouch claims the event it is intercepted, so children never see it.
            if (consumeTouch(ev)) {
                true
            } else {
                super.onInterceptTouchEvent(ev)
            }
        } catch (e: IllegalArgumentException) {
            // pointerIndex out of range
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.onTouchEvent(ev)
        }
        return try {
            // When consumeTouch claims the event, the pager neither scrolls nor consumes it.
            if (consumeTouch(ev)) {
                false
            } else {
                super.onTouchEvent(ev)
            }
        } catch (e: IllegalArgumentException) {
            // pointerIndex out of range
            false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The listener is added per attach and removed per detach, so it is registered only once.
        addOnPageChangeListener(pageChangeListener)
        triggerPeriodic()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        removeOnPageChangeListener(pageChangeListener)
        cancelTimer()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        applyRollingState(hasWindowFocus)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // INVISIBLE and GONE both stop the timer.
        applyRollingState(visibility == VISIBLE)
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        // null is still allowed, which clears the adapter.
        if (adapter != null && adapter !is RollingPagerAdapter<*>) {
            throw RuntimeException("RollingViewPager must have RollingPagerAdapter only.")
        }

        super.setAdapter(adapter)
    }

    /**
     * [setAutoRolling] 과 같아요.
     */
    fun setIsAutoRolling(isAutoRolling: Boolean) {
        setAutoRolling(isAutoRolling)
    }

    fun setAutoRolling(state: Boolean) {
        // Repeated calls with the same value do nothing.
        if (autoRolling == state) return
        autoRolling = state

        applyRollingState(state)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        // The flag is set before the restart so the isResumed gate passes.
        isResumed = true
        applyRollingState(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        isResumed = false
        applyRollingState(false)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    companion object {
        const val DEFAULT_ROLLING_INTERVAL = 4000L
    }

    /**
     * Removes itself on the first detach, so it runs once; in init both arguments are the pager
     * itself.
     */
    class DetachListener(
        private val anchorView: View,
        private val anchorRollingViewPager: RollingViewPager
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View?) = Unit

        override fun onViewDetachedFromWindow(v: View?) {
            anchorView.removeOnAttachStateChangeListener(this)
            anchorRollingViewPager.clearTarget()
        }
    }
}
