/*
 * Decides whether the visible quick menu content is wider than the screen by more than the hint
 * distance, and if so plays a nudge in which the list scrolls forward by that distance and then
 * back. The width is summed from the laid-out ViewHolders between the first visible and the last
 * completely visible positions. The delegate calls hasOverflow first and scheduleScrollHint
 * second, and both scroll steps run as posted messages on the view.
 */
package com.dordedor.zigzag.component.presentation.view.quick_menu

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.EasingInterpolator
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.util.getHorizontalSpace
import com.dordedor.zigzag.util.getPixelDimension
import com.pelribex.design.DesignResources

/**
 * [QuickMenuAnimationDelegate]에서 슬롯별 스크롤이 있는 리스트를 처음 보여줄 때 스크롤 유도를 위해 RecyclerView 스크롤하는 로직을 도와주는 클래스입니다.
 */
internal class QuickMenuScrollHelper(private val recyclerView: RecyclerView) {

    /**
     * Timeline after scheduling: the forward scroll starts at 200 ms, the back scroll starts at
     * 700 ms, and the list is back in place at about 1200 ms.
     */
    companion object {
        private const val SCROLL_DELAY_MS = 200L // 스크롤 전 지연 시간
        private const val SCROLL_DURATION_MS = 500 // 스크롤 애니메이션 시간
        private const val SCROLL_HINT_DP = 80 // 스크롤 유도에 사용할 힌트 스크롤 거리
    }

    /**
     * Each found holder adds its view width plus horizontal space, with itemGap between items; for
     * example, three items of 110 px each with an 8 px gap give 330 + 16 = 346. Positions without
     * a holder add nothing.
     */
    private fun measureItemsWidth(fromPosition: Int, toPosition: Int): Int {
        var width = 0
        for (pos in fromPosition..toPosition) {
            // When the holder at this position is not laid out, the width of the holder at the
            // previous position is counted instead.
            val vh = recyclerView.findViewHolderForAdapterPosition(pos) ?: runCatching {
                // 2열 그리드 레이아웃이라 아래쪽 아이템은 윗쪽 아이템 너비 측정값으로 재활용
                recyclerView.findViewHolderForAdapterPosition(pos - 1)
            }.getOrNull()

            if (vh != null) {
                width += (vh.itemView.width + vh.itemView.getHorizontalSpace())
                if (pos != toPosition) width += recyclerView.context.getPixelDimension(DesignResources.Dimen.itemGap)
            }
        }
        return width
    }

    /**
     * Any exception or a missing adapter counts as false. The adapter does not override
     * getItemViewType, so with an adapter present this is true.
     */
    private fun isSameViewType(pos: Int): Boolean = runCatching {
        recyclerView.adapter?.getItemViewType(pos) == recyclerView.adapter?.getItemViewType(pos + 1
        )
    }.getOrNull() == true

    // 리스트를 스크롤할 수 있는지(보여지는 아이템 + 패딩 너비 값 > 스크린 너비) 판단
    fun hasOverflow(): Boolean {
        val linearLayoutManager = (recyclerView.layoutManager as? LinearLayoutManager)
        val firstVisible = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
        var lastVisible = linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
        // Adds the following item when one exists and shares the view type, so the item just past
        // the fully visible range is also measured.
        if (lastVisible < (recyclerView.adapter?.itemCount ?: 0) - 1 && isSameViewType(lastVisible)) lastVisible++

        val vis = measureItemsWidth(firstVisible, lastVisible) + recyclerView.paddingStart
        val screenWidth = recyclerView.resources.displayMetrics.widthPixels
        // With a 1080 px screen, 40 px of padding and 1200 px of items, 1240 - 1080 = 160; if 80
        // dp comes out as 220 px, there is no overflow and no hint.
        return vis - screenWidth > DpUtils.dpToPx(SCROLL_HINT_DP)
    }

    // 지연 후 스크롤 유도 실행
    fun scheduleScrollHint(): Boolean {
        val rv = recyclerView
        val delta = DpUtils.dpToPx(SCROLL_HINT_DP)
        // Returns whatever postDelayed reports, so false means the nudge was never queued.
        return rv.postDelayed({ smoothScrollAndBack(rv, delta, SCROLL_DURATION_MS.toLong()) }, SCROLL_DELAY_MS)
    }

    private fun smoothScrollAndBack(view: RecyclerView, dx: Int, duration: Long) {
        val interpolator = EasingInterpolator.EaseOutCubic
        view.smoothScrollBy(dx, 0, interpolator, SCROLL_DURATION_MS)
        // The back scroll is posted after the forward animation's length, so it starts only when
        // the forward scroll has had time to finish.
        view.postDelayed({ scrollBack(view, dx, interpolator) }, duration)
    }

    private fun scrollBack(view: RecyclerView, dx: Int, interpolator: EasingInterpolator.EaseOutCubic) {
        // Scrolls by the same distance in the opposite direction, using the same easing and
        // duration as the forward step.
        view.smoothScrollBy(-dx, 0, interpolator, SCROLL_DURATION_MS)
    }
}
