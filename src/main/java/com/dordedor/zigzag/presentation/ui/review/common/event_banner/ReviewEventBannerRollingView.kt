/*
 * Shows banner items one at a time in a vertical rolling ticker. Two stacked item bindings take
 * turns: on each index change, the current one slides up out of view while the other is filled
 * with the new item and slides in from below, and then they swap roles. An Rx interval advances
 * the index only while the list is non-empty, auto rolling is on and the window has focus. Attach,
 * detach, focus, visibility and app bar offset changes start or cancel it.
 */
package com.dordedor.zigzag.presentation.ui.review.common.event_banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewEventBannerRollingItemBinding
import com.dordedor.zigzag.domain.model.UxReviewRollingBanner.UxReviewBannerBottomItem
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class ReviewEventBannerRollingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        // 롤링 애니메이션이 끝나고 난 뒤 다음 롤링이 시작되기 전 모션 없이 text view의 위치를 변경
        // 상수의 최대 값은 롤링 인터벌 > 애니메이션 지속 시간 + 딜레이 시간 이어야 함
        private const val ANIMATION_START_DELAY_MS = 200L
        private const val ANIMATION_DURATION_MS = 300L
        /**
         * With these values an item change starts after 200 ms and animates for 300 ms, so it ends
         * at 500 ms, well inside the 1,100 ms interval.
         */
        private const val ROLLING_INTERVAL_MS = 1_100L
    }

    /* Binding */

    private lateinit var currentItemBinding: ReviewEventBannerRollingItemBinding
    private lateinit var nextItemBinding: ReviewEventBannerRollingItemBinding

    /* Property */

    private var itemList: List<UxReviewBannerBottomItem> = emptyList()

    /**
     * Starts at -1, meaning nothing is shown yet. Writes of the same index or an out-of-range
     * index are ignored, and only a valid new index starts the slide animation.
     */
    var currentItem = -1
        set(value) {
            if (field != value) {
                itemList.getOrNull(value)?.let {
                    field = value
                    animateToItem(it)
                }
            }
        }

    var autoRolling: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            updateRollingState(value)
        }

    /**
     * Read only by the app bar listener, so it has effect only while the listener is registered
     * between attach and detach.
     */
    var stopRollingWhenToolbarCollapsed = false

    /* Rolling */

    private var rollingDisposable: Disposable? = null

    /* AppBar */

    private val appBarOffsetChangedListener by lazy { createAppBarOffsetChangedListener() }

    /* Init */

    init {
        inflateItemBindings()
    }

    private fun inflateItemBindings() {
        currentItemBinding = ReviewEventBannerRollingItemBinding.inflate(LayoutInflater.from(context), this, true)
        nextItemBinding = ReviewEventBannerRollingItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /* Rolling */

    private val isRollingScheduled: Boolean get() = rollingDisposable?.isDisposed == false

    private fun cancelRolling() {
        rollingDisposable?.dispose()
        rollingDisposable = null
    }

    private fun scheduleRolling(forceReschedule: Boolean = false) {
        // Without window focus nothing is scheduled, so the call from onAttachedToWindow may do
        // nothing until onWindowFocusChanged reports focus.
        if (itemList.isEmpty() || !autoRolling || !hasWindowFocus()) return

        if (forceReschedule) {
            cancelRolling()
        } else {
            // A non-forced call keeps an already running timer, so repeated triggers do not stack
            // subscriptions.
            if (isRollingScheduled) return
        }

        // Shows the first item right away instead of waiting one interval.
        if (currentItem < 0) advanceToNextItem()

        rollingDisposable = Flowable.interval(ROLLING_INTERVAL_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { advanceToNextItem() }
    }

    private fun advanceToNextItem() {
        // Wraps around: with 3 items, index 2 moves to 0.
        if (currentItem + 1 >= itemList.size) {
            currentItem = 0
        } else {
            currentItem++
        }
    }

    private fun updateRollingState(autoRolling: Boolean) {
        if (autoRolling) scheduleRolling() else cancelRolling()
    }

    /* Animation */

    private fun animateToItem(item: UxReviewBannerBottomItem) {
        val height = this.height.toFloat()

        currentItemBinding.root.animate()
            .translationY(-height)
            .setDuration(ANIMATION_DURATION_MS)
            .start()

        nextItemBinding.run {
            setItem(item)

            // The incoming view is placed one view height below before sliding to 0, while the
            // outgoing one ends one height above.
            root.translationY = height
            root.animate()
                .translationY(0f)
                .setDuration(ANIMATION_DURATION_MS)
                .setStartDelay(ANIMATION_START_DELAY_MS)
                .withEndAction { onRollAnimationEnd() }
                .start()
        }
    }

    private fun onRollAnimationEnd() {
        swapItemBindings()
    }

    /**
     * After the swap, the visible view is current, so the next roll moves it out and reuses the
     * hidden one.
     */
    private fun swapItemBindings() {
        val oldBinding = currentItemBinding
        currentItemBinding = nextItemBinding
        nextItemBinding = oldBinding
    }

    /* Public */

    fun setItemList(itemList: List<UxReviewBannerBottomItem>?) {
        if (this.itemList != itemList) {
            this.itemList = itemList ?: emptyList()

            // A changed, non-empty list on a visible view cancels the old timer and starts a new
            // interval from the current index.
            if (visibility == VISIBLE && this.itemList.isNotEmpty()) {
                scheduleRolling(forceReschedule = true)
            }
        }
    }

    /* Lifecycle */

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        scheduleRolling()

        // The lazy listener is a single instance, so the same object is removed in
        // onDetachedFromWindow.
        getAppBarLayout()?.addOnOffsetChangedListener(appBarOffsetChangedListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        cancelRolling()

        getAppBarLayout()?.removeOnOffsetChangedListener(appBarOffsetChangedListener)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        updateRollingState(hasWindowFocus)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // Any visibility other than VISIBLE cancels rolling, and becoming visible tries to
        // schedule it.
        updateRollingState(visibility == VISIBLE)
    }

    /* AppBar */

    private fun getAppBarLayout(): AppBarLayout? = (context as? AppCompatActivity)?.findViewById(R.id.appBarLayout)

    // Rolls only while the app bar is not fully collapsed
    private fun createAppBarOffsetChangedListener() = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (stopRollingWhenToolbarCollapsed) {
            // With totalScrollRange 300, an offset of -300 gives false and cancels rolling, while
            // -120 gives true and schedules it.
            val isCollapsed = abs(verticalOffset) < appBarLayout.totalScrollRange

            // Comparing with the timer state means repeated offset callbacks act only when the
            // wanted state differs.
            if (isCollapsed != isRollingScheduled)
                updateRollingState(isCollapsed)
        }
    }
}
