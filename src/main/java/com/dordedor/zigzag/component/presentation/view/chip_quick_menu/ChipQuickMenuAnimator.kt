/*
 * Runs a short scroll hint across one or two horizontal chip rows: each row slides right by a
 * fixed distance and back. canScroll is meant to be checked first, so that a row with too little
 * scroll range is never animated. playAnimation builds a forward set and a reverse set from the
 * same captured start positions and plays them one after the other. The running sequence is kept
 * in one field, so that a new call or cancelAnimation can stop it.
 */
package com.dordedor.zigzag.component.presentation.view.chip_quick_menu

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.HorizontalScrollView
import animation.EasingInterpolator
import com.dordedor.zigzag.util.DpUtils

/**
 * topScroller와 bottomScroller의 스크롤 위치를 동시에 애니메이션으로 조작한다.
 * 오른쪽으로 이동했다가 다시 원래 위치로 복귀한다.
 * 애니메이션이 종료되었을 때 원래 위치가 아닌 경우를 방지하기 위해 복귀할 위치를 미리 계산해 놓고
 * 복귀할 위치값을 이용해 역방향으로 애니메이션을 수행한다.
 */
class ChipQuickMenuAnimator(
    private val topScroller: HorizontalScrollView,
    private val bottomScroller: HorizontalScrollView,
) {
    /**
     * Holds the running forward-then-reverse sequence. It is cleared on cancel or when the
     * sequence ends, and is null when idle.
     */
    private var currentAnimator: AnimatorSet? = null

    /**
     * Returns one scrollX animator for the top row, plus one for the bottom row only when it is
     * shown. Duration and easing come from the AnimatorSet that plays them.
     */
    private fun createAnimators(
        topStartX: Int,
        topTargetX: Int,
        bottomStartX: Int,
        bottomTargetX: Int,
        hasBottomScroller: Boolean
    ): List<Animator> {
        return mutableListOf<Animator>().apply {
            add(ObjectAnimator.ofInt(topScroller, SCROLL_X_PROPERTY, topStartX, topTargetX))
            if (hasBottomScroller) {
                add(ObjectAnimator.ofInt(bottomScroller, SCROLL_X_PROPERTY, bottomStartX, bottomTargetX))
            }
        }
    }

    /**
     * Scroll range is child width minus viewport width. For example, a 500px child in a 360px view
     * gives 140, so an offset of 120 passes and 160 fails. With no child the answer is false. A
     * zero measured width falls back to the laid-out width.
     */
    private fun canScrollBy(scrollView: HorizontalScrollView, targetOffset: Int): Boolean {
        val child = scrollView.getChildAt(0) ?: return false
        val scrollViewWidth = scrollView.measuredWidth
        val childWidth = child.measuredWidth.takeIf { it > 0 } ?: child.width
        return (childWidth - scrollViewWidth) >= targetOffset
    }

    fun cancelAnimation() {
        currentAnimator?.cancel()
        currentAnimator = null
    }

    /**
     * The bottom row counts only while it is VISIBLE, the same condition playAnimation uses to
     * decide whether to animate it.
     */
    fun canScroll(): Boolean {
        val scrollAmountPx = DpUtils.dpToPx(SCROLL_DISTANCE_DP)
        val canScrollTop = canScrollBy(topScroller, scrollAmountPx)

        return if (bottomScroller.visibility == View.VISIBLE) {
            canScrollTop && canScrollBy(bottomScroller, scrollAmountPx)
        } else {
            canScrollTop
        }
    }

    fun playAnimation() {
        // Stopping any earlier sequence first keeps two sets from writing scrollX on the same
        // views at once.
        cancelAnimation()

        val scrollAmountPx = DpUtils.dpToPx(SCROLL_DISTANCE_DP)
        // Start positions are read once here and reused for both legs, so the reverse leg always
        // lands on them.
        val topStartX = topScroller.scrollX
        val bottomStartX = bottomScroller.scrollX
        val hasBottomScroller = bottomScroller.visibility == View.VISIBLE

        val forwardScroll = AnimatorSet().apply {
            startDelay = START_DELAY_MS
            duration = ANIMATION_DURATION_MS
            interpolator = EasingInterpolator.EaseOutCubic
            playTogether(
                createAnimators(
                    topStartX = topStartX,
                    bottomStartX = bottomStartX,
                    topTargetX = topStartX + scrollAmountPx,
                    bottomTargetX = bottomStartX + scrollAmountPx,
                    hasBottomScroller = hasBottomScroller
                )
            )
        }

        // This leg has no start delay, so it begins as soon as the forward leg ends. It starts
        // from the computed target, not from the live scrollX.
        val reverseScroll = AnimatorSet().apply {
            duration = ANIMATION_DURATION_MS
            interpolator = EasingInterpolator.EaseOutCubic
            playTogether(
                createAnimators(
                    topStartX = topStartX + scrollAmountPx,
                    bottomStartX = bottomStartX + scrollAmountPx,
                    topTargetX = topStartX,
                    bottomTargetX = bottomStartX,
                    hasBottomScroller = hasBottomScroller
                )
            )
        }

        currentAnimator = AnimatorSet().apply {
            playSequentially(forwardScroll, reverseScroll)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Only clears the field if it still points at this sequence, so an old set
                    // ending cannot drop a newer one. cancel also ends in this callback.
                    if (currentAnimator == animation) {
                        currentAnimator = null
                    }
                }
            })
            start()
        }
    }

    companion object {
        /**
         * Distance is in dp and converted per call. Each leg runs 500ms, and the forward leg waits
         * 200ms, so a full run takes about 1.2s.
         */
        private const val SCROLL_DISTANCE_DP = 80
        private const val SCROLL_X_PROPERTY = "scrollX"
        private const val ANIMATION_DURATION_MS = 500L
        private const val START_DELAY_MS = 200L
    }
}
