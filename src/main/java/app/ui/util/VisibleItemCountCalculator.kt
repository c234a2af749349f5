package app.ui.util

import android.view.ViewGroup
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Carousel에서 한 화면에 주어진 개수만큼 보이도록 아이템 너비를 계산하는 유틸리티 클래스
 */
object VisibleItemCountCalculator {
    /**
     * 주어진 부모 뷰와 설정에 따라 한 화면에 주어진 개수의 아이템이 보이도록 아이템 너비를 계산합니다.
     *
     * @param parent 부모 뷰
     * @param itemWidthRatio 한 화면에 보일 아이템 개수 (소수 포함)
     * @param minItemWidthDp 최소 아이템 너비 (dp)
     * @param maxItemWidthDp 최대 아이템 너비 (dp)
     * @param horizontalPaddingPx 좌우 패딩 (px)
     * @param gapDp 아이템 간 간격
     * @return 최소/최대 너비 범위로 제한된 아이템 너비 (px)
     */
    fun calculateVisibleItemCount(
        parent: ViewGroup,
        itemWidthRatio: Float,
        minItemWidthDp: Int,
        maxItemWidthDp: Int,
        horizontalPaddingPx: Int = 0,
        gapDp: Int,
    ): Int {
        val resources = parent.resources
        val density = resources.displayMetrics.density
        val minWidthPx = (minItemWidthDp * density).roundToInt()
        val maxWidthPx = (maxItemWidthDp * density).roundToInt()

        // Before the parent is measured its width is 0, so the display width is used instead.
        val containerWidth = if (parent.measuredWidth > 0) parent.measuredWidth else resources.displayMetrics.widthPixels

        val fullSquares = floor(itemWidthRatio)
        // Gaps are counted only between whole items. A ratio of 2.5 floors to 2, giving one gap,
        // so gapDp 8 becomes 8.
        val gapPx = (gapDp * (fullSquares - 1)).roundToInt()

        val usableWidth = containerWidth - horizontalPaddingPx - gapPx
        // Example: width 1080, padding 40, gap 8 gives usable 1032; 1032 / 2.5 = 412.8, rounded to
        // 413.
        val finalWidth = (usableWidth / itemWidthRatio).roundToInt()

        // coerceIn throws if the minimum converts to more pixels than the maximum.
        return finalWidth.coerceIn(minWidthPx, maxWidthPx)
    }
}
