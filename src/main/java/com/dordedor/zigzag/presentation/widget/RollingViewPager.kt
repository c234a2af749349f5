/*
 * A ViewPager that can advance one page per interval and stops at the last page instead of
 * wrapping. The RxJava interval runs only while autoRolling is on, the window has focus and the
 * registered Lifecycle is resumed. Attach, focus, visibility, lifecycle and user-drag events start
 * or cancel it through resetAutoRolling and triggerPeriodic. Touch handling consults consumeTouch
 * from TargetRectTouchable first, and setAdapter accepts only RollingPagerAdapter or null.
 */
package com.dordedor.zigzag.presentation.widget

import com.dordedor.zigzag.ui.widgets.viewpager.RollingPagerAdapter
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import touch.TargetRectHolder as TargetRectTouchable
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers

open class RollingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs), LifecycleObserver, TargetRectTouchable {
    private var autoRolling = false
    var autoRollingInterval = DEFAULT_AUTO_ROLLING_TIME_INTERVAL
        set(interval) {
            // Values under 1000 ms are ignored. An accepted change restarts the timer immediately,
            // provided the rolling conditions hold.
            if (field != interval && interval >= 1000) {
                field = interval
                triggerPeriodic(true)
            }
        }
    override var targetRect: Rect? = null

    private val pageChangeListener = PageChangeListener()
    private var rollingSubscription: Disposable? = null
    /**
     * Starts as true, so a pager that never calls registerLifecycle can still roll.
     */
    private var resumed = true

    init {
        this.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        // Clears the target rect once the view is detached
        addOnAttachStateChangeListener(AttachStateListener(this, this))
    }

    private fun isSubscribed(): Boolean {
        return rollingSubscription != null && rollingSubscription?.isDisposed == false
    }

    private fun cancelSubscription() {
        rollingSubscription?.dispose()
        rollingSubscription = null
    }

    private fun triggerPeriodic(resume: Boolean) {
        if (autoRolling && hasWindowFocus() && resumed) {
            if (resume) {
                cancelSubscription()
            } else if (isSubscribed()) {
                return
            }
            rollingSubscription = Flowable.interval(autoRollingInterval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A null adapter counts as zero pages, so the tick cancels. With three pages,
                    // ticks move 0→1→2, then the tick at page 2 cancels instead of wrapping.
                    val itemCount = adapter?.count ?: 0
                    if (currentItem < itemCount - 1) {
                        currentItem += 1
                    } else {
                        cancelSubscription()
                    }
                }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPauseLifecycle() {
        resumed = false
        resetAutoRolling(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResumeLifecycle() {
        resumed = true
        resetAutoRolling(true)
    }

    fun isAutoRolling(): Boolean = autoRolling

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The listener is added on attach and removed on detach, so re-attaching does not register
        // it twice.
        addOnPageChangeListener(pageChangeListener)
        triggerPeriodic(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        removeOnPageChangeListener(pageChangeListener)
        cancelSubscription()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.onInterceptTouchEvent(ev)
        }
        return try {
            // When consumeTouch returns true the pager intercepts the event. An
            // IllegalArgumentException from either call is swallowed and the event is treated as
            // not intercepted.
            consumeTouch(ev) || super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.onTouchEvent(ev)
        }
        return try {
            // Events that consumeTouch claims never reach ViewPager's own handling, and false is
            // returned for them.
            consumeTouch(ev).not() && super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        resetAutoRolling(hasWindowFocus)
    }

    fun registerLifecycle(lifecycle: Lifecycle) {
        // Removing first means repeated registration leaves a single observer.
        lifecycle.removeObserver(this)
        lifecycle.addObserver(this)
    }

    fun setAutoRolling(autoRolling: Boolean) {
        if (this.autoRolling == autoRolling) {
            return
        }
        this.autoRolling = autoRolling
        resetAutoRolling(autoRolling)
    }

    internal fun resetAutoRolling(rolling: Boolean) {
        if (rolling) {
            triggerPeriodic(false)
        } else {
            cancelSubscription()
        }
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        if (adapter != null && adapter !is RollingPagerAdapter<*>) {
            throw RuntimeException("RollingViewPager must have RollingPagerAdapter only.")
        }
        super.setAdapter(adapter)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        resetAutoRolling(visibility == View.VISIBLE)
    }

    fun unregisterLifecycle(lifecycle: Lifecycle) {
        lifecycle.removeObserver(this)
    }

    private inner class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        private var scrollState = ViewPager.SCROLL_STATE_IDLE

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // A user drag pauses rolling. The following settle starts a fresh timer, so the
            // interval counts from the settle rather than from the last tick.
            if (scrollState == ViewPager.SCROLL_STATE_DRAGGING && isSubscribed()) {
                resetAutoRolling(false)
            } else if (scrollState == ViewPager.SCROLL_STATE_SETTLING && isSubscribed().not()) {
                resetAutoRolling(true)
            }
        }

        override fun onPageScrollStateChanged(inState: Int) {
            scrollState = inState
        }
    }

    companion object {
        /**
         * Four seconds, in milliseconds.
         */
        const val DEFAULT_AUTO_ROLLING_TIME_INTERVAL = 4000L
    }

    private class AttachStateListener(private val attachedView: View, private val pager: RollingViewPager) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {}

        /**
         * The listener removes itself on the first detach, and it is added only in init, so
         * clearTarget runs on the first detach only.
         */
        override fun onViewDetachedFromWindow(view: View) {
            attachedView.removeOnAttachStateChangeListener(this)
            pager.clearTarget()
        }
    }
}
