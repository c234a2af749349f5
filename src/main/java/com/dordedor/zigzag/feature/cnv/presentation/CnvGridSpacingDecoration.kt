package com.dordedor.zigzag.feature.cnv.presentation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 그리드 모듈에 대한 간격 처리
 *
 * 기본 간격 처리 방법:
 * - 좌측 열: left = outerPadding, right = innerSpacing / 2
 * - 중앙 열: left = right = innerSpacing / 2
 * - 우측 열: left = innerSpacing / 2, right = outerPadding
 * - 하단: bottomSpacing
 *
 * 한 행에 3개이고 outerPadding이 innerSpacing / 2 보다 큰 경우:
 * - 계산: result = (outerPadding * 2 + innerSpacing * 2) / 3
 * - 좌측 열: left = result, right = 0, translationX = outerPadding - result
 * - 중앙 열: left = result / 2, right = 나머지
 * - 우측 열: left = 0, right = result, translationX = -(outerPadding - result)
 */
internal class CnvGridSpacingDecoration(
    private val adapter: CnvModuleAdapter
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION or an index past itemCount can appear while the list is changing; such views
        // get no offsets.
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount) return

        val vm = adapter.getModuleAt(position)
        // Modules without parentParameters keep the offsets RecyclerView passed in.
        val parentParams = vm.parentParameters ?: return

        val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return

        // 한 행에 들어가는 아이템 수와 현재 열 계산
        val cellsPerRow = layoutManager.spanCount / layoutParams.spanSize
        // Assumes spanIndex is a multiple of spanSize, so every cell in the row has the same
        // width.
        val currentColumn = layoutParams.spanIndex / layoutParams.spanSize

        val outerPaddingPx = parentParams.outerPaddingPx
        val innerGapPx = parentParams.innerSpacingPx / 2

        // In the default scheme, outer columns carry more offset than the centre one and end up
        // narrower; this branch gives all three the same total.
        if (cellsPerRow == 3 && outerPaddingPx > innerGapPx) {
            // 세 열의 좌우 여백 합을 고르게 나누고, 바깥 열은 translationX로 위치를 보정
            val lastColumn = cellsPerRow - 1
            // E.g. outer 20, inner 8: result = (40 + 16) / 3 = 18 and shift = 2. The integer
            // division drops the remainder.
            val result = (outerPaddingPx * 2 + parentParams.innerSpacingPx * lastColumn) / cellsPerRow
            val shift = outerPaddingPx - result

            if (currentColumn == 0) {
                // 좌측 열
                outRect.left = result
                outRect.right = 0
            } else if (currentColumn == lastColumn) {
                // 우측 열
                outRect.left = 0
                outRect.right = result
            } else {
                // 중앙 열: result를 좌우로 나누어 조미
                val expandedGapHalf = result / 2
                outRect.left = expandedGapHalf
                // Taking the remainder here keeps an odd result whole: 17 splits into 8 and 9.
                outRect.right = result - expandedGapHalf
            }

            // Views are recycled, so translationX is always set here, and reset at 90, so an old
            // shift never carries over.
            view.translationX = when (currentColumn) {
                0 -> shift.toFloat()
                lastColumn -> -shift.toFloat()
                else -> 0f
            }
        } else {
            if (currentColumn == 0) {
                // 좌측 열
                outRect.left = outerPaddingPx
                outRect.right = innerGapPx
            } else if (currentColumn == cellsPerRow - 1) {
                // 우측 열
                outRect.left = innerGapPx
                outRect.right = outerPaddingPx
            } else {
                // 중앙 열
                outRect.left = innerGapPx
                outRect.right = innerGapPx
            }
            view.translationX = 0f
        }

        // 하단 간격은 컬럼 위치와 관계없이 동일
        outRect.bottom = parentParams.bottomSpacingPx
    }
}
