package com.dordedor.zigzag.presentation.ui.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.util.DpUtils

/**
 * 리사이클러뷰의 아이템 간격을 결정하는 클래스
 */
class EdgeMarginItemDecoration: RecyclerView.ItemDecoration() {
    // 첫번째, 마지막 아이템의 가장자리 공간 크기
    private val firstItemStartSpacing: Int = DpUtils.dpToPx(16)
    private val lastItemEndSpacing: Int = DpUtils.dpToPx(14)

    // 마지막 아이템이 아닌 모든 아이템 오른쪽의 공간 크기
    private val gapSpacing: Int = DpUtils.dpToPx(8)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val lastItemIndex = (parent.adapter?.itemCount ?: 1) - 1
        val index = parent.getChildAdapterPosition(view)

        // Each gap sits on the item's right: 16 dp before the first item, 8 dp between items and
        // 14 dp after the last. A single item matches 0 first, so it ends with 8 dp, not 14.
        when (index) {
            0 -> outRect.set(firstItemStartSpacing, 0, gapSpacing, 0)       // 첫번째 아이템은 왼쪽 가장자리와 오른쪽 간격
            lastItemIndex -> outRect.set(0, 0, lastItemEndSpacing, 0)   // 마지막 아이템은 오른쪽 가장자리 간격만
            else -> outRect.set(0, 0, gapSpacing, 0)    // 그 외의 아이템은 오른쪽 간격만
        }
    }
}
