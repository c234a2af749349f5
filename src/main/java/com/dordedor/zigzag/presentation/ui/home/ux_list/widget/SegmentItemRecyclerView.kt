/*
 * A horizontal row of ranking segment tabs that sets itself up the first time data arrives and can
 * play a short sideways bounce at the start of the list. The data binding adapter passes the items
 * to submitItems. On the first call, submitItems installs the tab adapter, a horizontal
 * LinearLayoutManager and the spacing; then it submits the list and scrolls to the selected tab
 * once the list is committed. playBounceAnimation casts layoutManager to LinearLayoutManager, so
 * it should run only after that setup. stopBounceAnimation cancels whatever bounce is held in
 * bounceAnimator.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list.widget

import actions.ActionMediator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.PathInterpolator
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.UxRankingSegmentTabUiModel as RankingSegmentTabs
import com.dordedor.zigzag.presentation.ui.common.recycler_view.FlaggedRecyclerView
import com.dordedor.zigzag.presentation.ui.home.ux_list.UxFilterRankingSegmentTabAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.pelribex.design.extensions.dpToPx
import app.ui.decoration.HorizontalSpacingItemDecoration
import scroll.scrollOffset
import scroll.scrollToItem

class SegmentItemRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FlaggedRecyclerView(context, attrs, defStyleAttr) {

    /**
     * The running bounce, kept so it can be stopped.
     */
    private var bounceAnimator: AnimatorSet? = null

    /**
     * Cancels a running bounce; the list stays where the bounce left it.
     */
    fun stopBounceAnimation() {
        bounceAnimator?.cancel()
        bounceAnimator = null
    }

    fun playBounceAnimation(force: Boolean = false) {
        // Unless forced, the bounce is skipped when findFirstCompletelyVisibleItemPosition() on the
        // layout manager returns a value above zero. The cast throws if any other layout manager
        // is set.
        if (!force && (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() > 0) {
            return
        }

        // Keeps item 0 at the animated offset, converted from dp to px after truncating to a whole
        // dp. Because the offset is negative, the row slides toward the start by up to 40 dp and
        // then back. For example, an animated value of -20.7 becomes -20 dp before conversion.
        fun scrollToOffset(animation: ValueAnimator) {
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                0,
                (animation.animatedValue as Float).toInt().dpToPx()
            )
        }

        // The set is stored before it starts, so stopBounceAnimation can cancel it mid-run.
        AnimatorSet().also { bounceAnimator = it }
            .apply {
                // The set runs out and back in sequence. Its duration and interpolator apply to
                // both children, so with the defaults the bounce takes 300 + 400 + 300 + 400 =
                // 1400 ms.
                playSequentially(
                    ValueAnimator.ofFloat(0.0f, bounceOffset)
                        .apply {
                            startDelay = bounceStartDelay
                            addUpdateListener(::scrollToOffset)
                        },
                    ValueAnimator.ofFloat(bounceOffset, 0.0f)
                        .apply {
                            startDelay = bounceStartDelay
                            addUpdateListener(::scrollToOffset)
                        },
                )
                duration = bounceDuration
                interpolator = bounceInterpolator
            }
            .start()
    }

    fun submitItems(
        actionMediator: ActionMediator,
        segmentItems: List<RankingSegmentTabs.Item>?,
    ) {
        // Reuses the adapter after the first call, so the layout manager and the spacing
        // decoration are added only once.
        val adapter = adapter as? UxFilterRankingSegmentTabAdapter ?: run {
            UxFilterRankingSegmentTabAdapter(
                actionMediator = actionMediator,
            ).also {
                // Without an item animator, tabs do not play change animations when a new list is
                // submitted.
                itemAnimator = null
                setAdapter(it)
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                val spacing = context.resolveDimensionPixelSize(R.dimen.spacing_8)
                addItemDecoration(HorizontalSpacingItemDecoration(spacing))
            }
        }
        // A null list is treated as empty and clears the row.
        val rankingTabs = segmentItems.orEmpty()
        // The callback runs after the list is committed, so the selected position matches the
        // adapter's contents when the scroll happens.
        adapter.submitList(rankingTabs) {
            // Falls back to the first tab when none is selected
            fun scrollToSelected(list: List<RankingSegmentTabs.Item>) {
                // indexOfFirst returns -1 when nothing matches; that value is coerced to 0.
                val selectedPosition = list
                    .indexOfFirst { it.filter.selected }
                    .coerceAtLeast(0)
                scrollToItem(selectedPosition, scrollOffset())
            }
            scrollToSelected(rankingTabs)
        }
    }

    companion object {
        /**
         * The offset is in dp, and the times are in milliseconds.
         */
        private const val bounceOffset = -40.0f
        private const val bounceDuration = 400L
        private const val bounceStartDelay = 300L
        private val bounceInterpolator = PathInterpolator(0.645f, 0.045f, 0.355f, 1f)

        /**
         * Data binding calls this only when both attributes are set on the view.
         */
        @BindingAdapter("actionMediator", "uxSegmentItemList")
        @JvmStatic
        fun bindSegmentItems(
            view: SegmentItemRecyclerView,
            actionMediator: ActionMediator,
            rankingTabItems: List<RankingSegmentTabs.Item>?,
        ) {
            view.submitItems(actionMediator, rankingTabItems)
        }
    }
}
