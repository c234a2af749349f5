/*
 * Horizontal strip of department tabs. On its first call, setDepartments installs the adapter,
 * layout manager and spacing, then submits the list and scrolls to the selected tab.
 * startHintAnimation slides the strip out and back to hint that it scrolls. runningAnimator holds
 * the current animation so it can be cancelled before a restart and on detach.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.widget

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.decoration.HorizontalSpacingItemDecoration
import scroll.scrollOffset
import scroll.scrollToItem
import animation.EasingInterpolator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.recycler_view.FlaggedRecyclerView
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.pelribex.design.extensions.dpToPx
import actions.ActionMediator
import kotlin.math.absoluteValue

internal class ShopRankingDepartmentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FlaggedRecyclerView(context, attrs, defStyleAttr) {
    /**
     * 슬라이딩 애니메이션을 담고 있는 집합 애니메이션 객체
     */
    private var runningAnimator: AnimatorSet? = null

    fun setDepartments(
        actionMediator: ActionMediator,
        departments: List<ShopRankingDepartmentItem>?
    ) {
        // Setup runs only when the current adapter is not a ShopRankingDepartmentTabAdapter.
        // Repeated calls therefore don't stack decorations, and once the adapter exists a later
        // actionMediator is ignored.
        val departmentAdapter = (adapter as? ShopRankingDepartmentTabAdapter) ?: ShopRankingDepartmentTabAdapter(actionMediator).also {
            // With no item animator, selection changes redraw tabs without change animations.
            itemAnimator = null
            this.adapter = it

            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                HorizontalSpacingItemDecoration(
                    edgeSpacing = context.resolveDimensionPixelSize(R.dimen.spacing_16),
                )
            )
        }
        // Null departments submit an empty list, and the callback then scrolls to position 0.
        val items = departments.orEmpty()
        // The callback runs after the diff is applied, so the positions match the new list.
        departmentAdapter.submitList(items) {
            // 선택된 항목으로 스크롤하고, 선택된 항목이 없으면 첫 항목으로 스크롤한다.
            var selectedItemPosition = 0
            // The first selected item wins. For example, [A, B selected, C] scrolls to position 1.
            for ((index, item) in items.withIndex()) {
                if (item.isSelected) {
                    selectedItemPosition = index
                    break
                }
            }
            scrollToItem(selectedItemPosition, scrollOffset())
        }
    }

    fun startHintAnimation(force: Boolean = false) {
        // A missing layout manager counts as position 0. An empty list returns NO_POSITION (-1),
        // which also passes the <= 0 check.
        val firstVisibleItemPosition = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        // Without force, the hint plays only while the strip is at its start.
        val needsAnimation = if (force) true else (firstVisibleItemPosition <= 0)

        if (needsAnimation) {
            // The room left to scroll right must be at least 40dp in pixels. For example, a range
            // of 1000, offset 0 and extent 900 leave 100px, and the animation runs only if
            // dpToPx(40) is 100 or less.
            if ((computeHorizontalScrollRange() - computeHorizontalScrollOffset() - computeHorizontalScrollExtent()) >= slideOffset.absoluteValue.toInt().dpToPx()) {
                // Each frame pins item 0 at the animated offset, converted to pixels. Negative
                // values shift the content left, so -40 moves it 40dp left whatever the current
                // scroll.
                val slideListener = { animator: ValueAnimator ->
                    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        0,
                        (animator.animatedValue as? Float)?.toInt()?.dpToPx() ?: 0
                    )
                    Unit
                }
                // Cancelling first keeps two hints from driving the scroll at once.
                runningAnimator?.cancel()
                runningAnimator = AnimatorSet().apply {
                    // The first animator waits 300ms and slides 0 to -40 over 500ms. The second
                    // waits another 300ms and returns to 0 over 500ms, for 1600ms in total.
                    playSequentially(
                        ValueAnimator.ofFloat(
                            0F,
                            slideOffset
                        ).apply {
                            startDelay = slideStartDelay
                            duration = slideDuration
                            addUpdateListener { animator ->
                                slideListener.invoke(animator)
                            }
                        },
                        ValueAnimator.ofFloat(
                            slideOffset,
                            0F
                        ).apply {
                            startDelay = slideStartDelay
                            duration = slideDuration
                            addUpdateListener { animator ->
                                slideListener.invoke(animator)
                            }
                        }
                    )
                    // An interpolator set on an AnimatorSet is applied to both child animators.
                    interpolator = EasingInterpolator.EaseInOutCubic.interpolator
                    start()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops update callbacks from scrolling a view that is off the window.
        runningAnimator?.cancel()
        runningAnimator = null
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * The offset is in dp, and the duration and delay are in milliseconds.
         */
        private const val slideOffset = -40F

        private const val slideDuration = 500L
        private const val slideStartDelay = 300L
    }
}
