/*
 * Moves a toolbar and its content view between a shown offset (translationY 0) and a hidden one
 * (minus the toolbar height), either with 200 ms eased animations or instantly. Vertical scroll
 * and fling gestures and EventHub signals all lead to setAppBarExpanded, which hides the bar, or
 * setScrollingEnabled, which shows it. A private collapsedState flag and two animator references
 * guard these calls, so hiding can start only from fully shown and showing only from fully hidden.
 * Each animation frame moves the toolbar and content together, notifies offset listeners and moves
 * tagged floating views the opposite way. bindContentView supplies the floating views, the swipe
 * refresher and the scrollability check.
 */
package com.dordedor.zigzag.presentation.ui.main

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.descendants
import animation.EasingInterpolator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher
import com.dordedor.zigzag.presentation.ui.main.MainAppBarController.AppBarState
import com.dordedor.zigzag.presentation.ui.main.MainAppBarController.OffsetListener
import com.google.android.material.appbar.AppBarLayout
import events.EventHub
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.abs

/**
 * Serves both as the gesture listener whose onScroll and onFling feed handleSwipe and as the
 * controller that the rest of the screen calls.
 */
internal class AppBarCollapseHandlerImpl(
    appBarLayout: AppBarLayout,
    private val toolbar: Toolbar,
    private val contentView: ViewGroup,
) : GestureDetector.SimpleOnGestureListener(),
    MainAppBarController {
    companion object {
        private const val ANIMATION_DURATION_MS = 200L

        /**
         * onScroll compares this to a per-event distance in pixels, while onFling compares
         * MIN_FLING_VELOCITY to a velocity in pixels per second.
         */
        private const val MIN_SCROLL_VELOCITY = 3
        private const val MIN_FLING_VELOCITY = 3
    }

    /**
     * This pixel size is the hidden offset: hiding moves the toolbar and content to
     * -toolbarHeight.
     */
    private val toolbarHeight: Int =
        appBarLayout.context.resources.getDimensionPixelSize(R.dimen.toolbar_height)

    /**
     * Set after a show animation starts and cleared in its end listener; isInteracting,
     * isCollapsed and the guard in setScrollingEnabled read it.
     */
    private var expandAnimator: ValueAnimator? = null
    private var collapseAnimator: ValueAnimator? = null
    private var swipeRefresher: SwipeRefresher? = null

    /**
     * Until bindContentView replaces it, this returns false, so every qualifying swipe calls
     * setScrollingEnabled(true).
     */
    private var scrollablePredictor: () -> Boolean = { false }
    /**
     * Lazy sequence over the bound parent's descendants, so each forEach walks the tree again and
     * reads the tags as they are at that moment.
     */
    private var floatingViews: Sequence<View> = emptySequence()

    private val disposables = CompositeDisposable()
    /**
     * Turns true when hiding finishes and false when showing finishes; state, by contrast, changes
     * when an animation starts.
     */
    private val collapsedState = MutableStateFlow(false)

    /**
     * Signals are handled on the main thread because the handlers change views; isUseScrolling
     * selects the show path, otherwise the hide path, and isEnabled selects animated (true) or
     * instant (false).
     */
    init {
        disposables.add(
            EventHub.signalE
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { signal ->
                    if (signal.isUseScrolling) setScrollingEnabled(signal.isEnabled) else setAppBarExpanded(signal.isEnabled)
                },
        )
    }

    private val listeners: MutableList<OffsetListener> = mutableListOf()

    /**
     * Example: a finger moving up on scrollable content (isUp false, predictor true) hides the
     * bar; a finger moving down, or content that can't scroll, shows it.
     */
    private fun handleSwipe(isUp: Boolean) = when {
        isUp || !scrollablePredictor() -> setScrollingEnabled(true)
        else -> setAppBarExpanded(true)
    }

    private fun configureAnimator(animator: ValueAnimator) {
        animator.duration = ANIMATION_DURATION_MS
        animator.interpolator = EasingInterpolator.EaseInOut
        // Example with a 56 px toolbar: at value -28 the toolbar and content sit at -28 and each
        // floating view at 28 - 56 = -28; at -56 the floating views reach 0, and at 0 they sit at
        // -56.
        animator.addUpdateListener {
            toolbar.translationY = it.animatedValue as Float
            contentView.translationY = it.animatedValue as Float

            listeners.forEach { listener -> listener.onOffsetChanged(it.animatedValue as Float) }

            floatingViews.forEach { view ->
                // Synchronize translation values.
                view.translationY = -(it.animatedValue as Float) -
                    view.resources.getDimensionPixelSize(R.dimen.toolbar_height)
            }
        }
    }

    private val toolbarTranslationY: Float
        get() = toolbar.translationY

    private fun applyOffsetToChildren(parent: ViewGroup) {
        // The sequence is stored for later frames, and the offset for the current toolbar position
        // is applied right away so floating views line up before any animation.
        floatingViews = parent.descendants
            .filter { isFloatingChild(it) }

        floatingViews.forEach {
            // Synchronize translation values.
            it.translationY = -toolbarTranslationY - it.resources.getDimensionPixelSize(R.dimen.toolbar_height)
        }
    }

    private fun isFloatingChild(child: View): Boolean = isFixedFloating(child) || isRelativeFloating(child)

    private fun findSwipeRefresher(parent: ViewGroup) {
        // Keeps only the first SwipeRefresher in traversal order; if none is found this is null
        // and both set methods skip it.
        swipeRefresher = parent.descendants
            .filterIsInstance<SwipeRefresher>()
            .firstOrNull()
    }

    /**
     * Checks if the given [child] is fixed floating or not.
     */
    private fun isFixedFloating(child: View): Boolean {
        // The tag must be a String equal to the resource text, so a tag of any other type never
        // matches.
        return child.tag is String &&
            child.tag == child.resources.getString(R.string.tag_fixed_floating)
    }

    /**
     * Checks if the given [child] is relative floating or not.
     */
    private fun isRelativeFloating(child: View): Boolean {
        return child.tag is String &&
            child.tag == child.resources.getString(R.string.tag_relative_floating)
    }

    private var state: AppBarState = AppBarState.Expand

    override val isInteracting: Boolean
        get() = expandAnimator != null || collapseAnimator != null

    override fun setAppBarExpanded(expanded: Boolean) {
        // Runs only from the fully shown state with no hide in flight, so repeated calls during a
        // hide are ignored.
        if (collapseAnimator != null || collapsedState.value) {
            return
        }

        // Pull-to-refresh is disabled and any running refresh stopped while the bar is hidden;
        // setScrollingEnabled enables it again.
        swipeRefresher?.apply {
            isEnabled = false
            isRefreshing = false
        }

        val end = -toolbarHeight

        // true animates from the current offset to -toolbarHeight; false jumps there without
        // frames, so offset listeners and floating views are not updated.
        if (expanded) {
            val collapsed = ValueAnimator.ofFloat(toolbarTranslationY, end.toFloat())
            configureAnimator(collapsed)
            collapsed.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        expandAnimator?.cancel()
                        expandAnimator = null
                        // state reads Collapse as soon as frames begin, before collapsedState
                        // becomes true.
                        state = AppBarState.Collapse
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                },
            )
            collapsed.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        collapseAnimator = null
                        // The flag flips only after the last frame, and that flip is what lets
                        // setScrollingEnabled run next.
                        collapsedState.value = true
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                },
            )
            collapsed.start()
            collapseAnimator = collapsed
        } else {
            toolbar.translationY = end.toFloat()
            contentView.translationY = end.toFloat()
            collapsedState.value = true
            state = AppBarState.Collapse
        }
    }

    override fun setScrollingEnabled(enabled: Boolean) {
        // Mirrors the hide guard: runs only from the fully hidden state with no show in flight.
        if (expandAnimator != null || !collapsedState.value) {
            return
        }

        swipeRefresher?.apply {
            isEnabled = true
        }

        if (enabled) {
            val start = 0F
            val scrolling = ValueAnimator.ofFloat(toolbarTranslationY, start)
            configureAnimator(scrolling)
            scrolling.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        collapseAnimator?.cancel()
                        collapseAnimator = null
                        state = AppBarState.Expand
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                },
            )
            scrolling.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        expandAnimator = null
                        // Clearing the flag here is what lets setAppBarExpanded run again.
                        collapsedState.value = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                },
            )
            scrolling.start()
            expandAnimator = scrolling
        } else {
            // The instant path resets both views to 0 without notifying listeners or moving
            // floating views.
            toolbar.translationY = 0F
            contentView.translationY = 0F
            collapsedState.value = false
            state = AppBarState.Expand
        }
    }

    /**
     * Calling this again replaces the floating views, the refresher and the predictor.
     */
    override fun bindContentView(parent: ViewGroup, predict: () -> Boolean) {
        applyOffsetToChildren(parent)
        findSwipeRefresher(parent)
        scrollablePredictor = predict
    }

    /**
     * Reports the direction most recently started, so it can read Collapse while the hide
     * animation is still running.
     */
    override fun getState(): AppBarState {
        return state
    }

    override fun clear() {
        // CompositeDisposable.clear disposes the EventHub subscription but leaves the container
        // usable.
        disposables.clear()
        listeners.clear()
    }

    override fun addOffsetListener(listener: OffsetListener?) {
        // A null listener is ignored and a listener already present is not added twice, so each
        // gets one call per frame.
        listener?.let { if (it !in listeners) listeners.add(it) }
    }

    override fun isCollapsed(): Boolean {
        // Reads whether an animator is running rather than collapsedState, so it is true only
        // while a hide or show is in progress.
        return collapseAnimator?.isRunning == true || expandAnimator?.isRunning == true
    }

    /**
     * To remove the listener that [addOffsetListener] added.
     */
    override fun removeOffsetListener(listener: OffsetListener?) {
        // A null listener, or one not in the list, leaves the list unchanged.
        listener?.let { if (listeners.contains(it)) listeners.remove(it) }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Example: velocityY 1200 with velocityX 300 counts as vertical and exceeds 3 px/s; a
        // positive velocityY (finger moving down) becomes isUp true, which shows the bar.
        if (abs(velocityY) > abs(velocityX) && abs(velocityY) > MIN_FLING_VELOCITY) {
            handleSwipe(velocityY.toInt() > 0)
        }
        // SimpleOnGestureListener returns false, so the gesture is not reported as consumed.
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // distanceY is the previous position minus the current one, so a finger moving down gives
        // a negative value; distanceY -8 with distanceX 2 calls handleSwipe(true), and toInt turns
        // -3.5 into -3, which is still negative.
        if (abs(distanceY) > abs(distanceX) && abs(distanceY) > MIN_SCROLL_VELOCITY) {
            handleSwipe(distanceY.toInt() < 0)
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
