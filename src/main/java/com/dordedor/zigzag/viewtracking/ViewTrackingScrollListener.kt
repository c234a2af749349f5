package com.dordedor.zigzag.viewtracking

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import tracking2.Refreshable

/**
 * 각 아이템들을 refresh 하는 scroll listener
 * 이 [OnScrollListener]를 recycler view에 설정하면, 자동으로 각 아이템의 [Refreshable]을 refresh 한다.
 */
@StabilityInferred(parameters = 0)
class ViewTrackingScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Each scroll refreshes every attached child view that implements Refreshable. Other children
     * are skipped, and only the view itself is tested.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val refreshable = child as? Refreshable
            refreshable?.refresh()
        }
    }
}
