package com.dordedor.zigzag.presentation.ui.home.ux_list

import androidx.recyclerview.widget.RecyclerView

import com.dordedor.zigzag.presentation.model.UxEditableComponentViewModel
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.ui.home.ux_list.widget.SegmentItemRecyclerView
import com.dordedor.zigzag.util.throwIfFailure

/**
 * 홈 랭킹 어포던스(애니메이션) 제어 클래스.
 */
class HomeRankingAffordanceHandler(
    private val uxListAdapter: UxListAdapter,
    private val rvRecommendList: RecyclerView,
) {
    /** 어포던스 표시 완료 여부. 이미 표시된 경우 중복 실행을 방지한다. */
    private var affordanceShown = false

    /**
     * UxEditableComponentViewModel 아이템이 위치한 rvRecommendList 어댑터 포지션을 반환한다.
     * 찾지 못하면 null을 반환한다.
     */
    private fun findSegmentItemPosition(): Int? {
        // Only the first UxEditableComponentViewModel in the list is used.
        uxListAdapter.currentList.forEachIndexed { index, item ->
            if (item is UxEditableComponentViewModel<*>) {
                return index
            }
        }
        return null
    }

    /**
     * SegmentItemRecyclerView의 바운스 애니메이션을 재생하고 affordanceShown을 true로 설정한다.
     * 포지션을 찾지 못하면 아무것도 하지 않는다.
     */
    private fun applyAffordance() {
        // With no matching item, affordanceShown stays false, so a later scheduleAffordance call
        // can try again.
        val position = findSegmentItemPosition() ?: return
        val itemView = rvRecommendList.findViewHolderForAdapterPosition(position)?.itemView ?: return
        // A child that is not a SegmentItemRecyclerView is skipped without error, yet the flag
        // below is still set. Any exception is captured by runCatching and handed to
        // throwIfFailure.
        runCatching {
            (itemView as? SegmentItemRecyclerView)
                ?.playBounceAnimation(true)
        }.throwIfFailure()
        // 일회성 어포던스 — affordanceShown 플래그로 중복 표시 방지
        affordanceShown = true
    }

    /**
     * SegmentItemRecyclerView의 바운스 애니메이션을 멈춘다.
     * 포지션을 찾지 못하면 아무것도 하지 않는다.
     */
    fun dismissAffordance() {
        // Leaves affordanceShown untouched, so a stopped affordance is not shown again.
        val position = findSegmentItemPosition() ?: return
        val itemView = rvRecommendList.findViewHolderForAdapterPosition(position)?.itemView ?: return
        runCatching {
            (itemView as? SegmentItemRecyclerView)
                ?.stopBounceAnimation()
        }.throwIfFailure()
    }

    /**
     * 어포던스 표시를 예약한다.
     * affordanceShown가 이미 true면 no-op으로 중복 표시를 방지한다.
     * rvRecommendList.post로 applyAffordance()를 실행한다.
     */
    fun scheduleAffordance() {
        // The flag is set only when the posted block runs, so calls made before then each post
        // their own block.
        if (affordanceShown) return
        // post queues the block on the view's message queue, so it runs after the work already
        // queued there, such as a pending layout.
        rvRecommendList.post {
            applyAffordance()
        }
    }
}
