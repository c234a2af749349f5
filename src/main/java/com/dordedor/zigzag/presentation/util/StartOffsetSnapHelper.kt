package com.dordedor.zigzag.presentation.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.pelribex.design.extensions.dpToPx

/**
 * 스냅이 되는 순간 startOffsetDp 가 적용된 좌표로 이동하도록 합니다.
 *
 * @param startOffsetDp targetView 을 목표로 앵커 뷰와 거리 차를 계산하는 과정에
 *        추가 해줄 값입니다.
 * */
class StartOffsetSnapHelper(private val startOffsetDp: Int) : LinearSnapHelper() {
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        // Other layout managers fall back to the superclass calculation.
        if (layoutManager !is LinearLayoutManager) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView)
        } else {
            // Only x moves; y is always 0. For example, n0 = 100px, paddingStart 16px and 8dp at
            // density 2 give 100 − (16 + 16) = 68px.
            return intArrayOf(
                layoutManager.getDecoratedLeft(targetView) -
                    (layoutManager.paddingStart + startOffsetDp.dpToPx()),
                0
            )
        }
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
    }
}
