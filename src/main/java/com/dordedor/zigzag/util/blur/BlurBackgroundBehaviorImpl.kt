/*
 * Connects a blur view to a visibility source under a lifecycle owner, and passes scroll offsets
 * and image keys on to that view. bind stores the three references, hides the blur, sizes the view
 * from the initial offset, then starts a lifecycle-bound collection that animates the view on each
 * visibility change. setBlurStateListener starts a second, separate collection for an outside
 * callback and replaces any earlier one. clear cancels both jobs, resets the view and drops every
 * reference, after which most calls do nothing.
 */
package com.dordedor.zigzag.util.blur

import app.function.Function1
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * [HomeCrossfadeBlurController] 구현.
 *
 * - [HomeBlurVisibilityController.blurVisible]을 구독하고 [HomeCrossfadeBlurView]에 적용한다
 * - 블러 상태 변화를 외부 listener에 전달한다
 * - 스크롤 오프셋을 [HomeCrossfadeBlurView]에 전달한다
 */
class BlurBackgroundBehaviorImpl : HomeCrossfadeBlurController {
    private var blurView: HomeCrossfadeBlurView? = null
    private var stateHolder: BlurVisibilitySource? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var visibilityJob: Job? = null
    private var activeJob: Job? = null
    private var scrollOffsetListener: ((Int, Int) -> Unit)? = null

    /**
     * [stateHolder]의 [HomeBlurVisibilityController.blurVisible]을 구독하고
     * 변화를 즉시 [HomeCrossfadeBlurView]에 적용한다.
     */
    private fun startObservingVisibility() {
        // All three references must be set, so this only starts a job after bind has run.
        val blurView = blurView ?: return
        val stateHolder = stateHolder ?: return
        val lifecycleOwner = lifecycleOwner ?: return
        visibilityJob = lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the owner is at least STARTED and restarts each time it
            // comes back, and collectLatest drops an unfinished apply when a newer value arrives.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateHolder.blurVisible.collectLatest { isVisible ->
                    blurView.setBlurVisible(isVisible, animate = true)
                }
            }
        }
    }

    /**
     * 블러를 숨김 상태로 설정한 뒤 초기 스크롤 오프셋을 블러 뷰에 적용한다.
     */
    private fun applyScrollOffset(initialOffset: Int) {
        val blurView = blurView ?: return

        // Runs before startObservingVisibility in bind, so the observation begins from the hidden
        // state.
        stateHolder?.setBlurVisible(false)
        blurView.updateLayoutSize(initialOffset)
    }

    override fun resetBlurScroll() {
        // Stops only the outside listener collection; the view's own visibility job keeps running.
        activeJob?.cancel()
        activeJob = null
    }

    override fun setBlurEnabled(isVisible: Boolean) {
        stateHolder?.setBlurVisible(isVisible)
    }

    override var onBlurSizeListener: ((Int, Int) -> Unit)?
        get() = scrollOffsetListener
        set(listener) {
            scrollOffsetListener = listener
        }

    override fun bind(
        blurBackgroundView: HomeCrossfadeBlurView,
        stateHolder: BlurVisibilitySource,
        lifecycleOwner: LifecycleOwner,
        initialOffset: Int,
    ) {
        this.blurView = blurBackgroundView
        this.stateHolder = stateHolder
        this.lifecycleOwner = lifecycleOwner

        applyScrollOffset(initialOffset)
        startObservingVisibility()
    }

    override fun isBlurVisible(): Boolean {
        // Before bind or after clear there is no source, so this gives false.
        return stateHolder?.blurVisible?.value ?: false
    }

    override fun clear() {
        visibilityJob?.cancel()
        visibilityJob = null
        resetBlurScroll()
        // The view is reset before its reference is dropped, because afterwards it can no longer
        // be reached.
        blurView?.reset()
        blurView = null
        stateHolder = null
        lifecycleOwner = null
        onBlurSizeListener = null
    }

    override fun setBlurStateListener(onChange: Function1<in Boolean, Unit>) {
        // Cancelling before the null checks removes the old listener even when unbound, so at most
        // one listener collection runs.
        resetBlurScroll()

        val stateHolder = stateHolder ?: return
        val lifecycleOwner = lifecycleOwner ?: return
        activeJob = lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateHolder.blurVisible.collectLatest { isVisible ->
                    onChange(isVisible)
                }
            }
        }
    }

    override fun updateBlurScrollOffset(verticalScrollOffset: Int, currentPage: Int) {
        blurView?.let { blurView ->
            val scrollOffset = blurView.applyScrollOffset(verticalScrollOffset, reachedEndCard = currentPage == 0)
            onBlurSizeListener?.invoke(scrollOffset, blurView.maxScrollOffset)
        }
    }

    override fun setBlurKey(imageUrl: String) {
        blurView?.loadImage(imageUrl)
    }
}
