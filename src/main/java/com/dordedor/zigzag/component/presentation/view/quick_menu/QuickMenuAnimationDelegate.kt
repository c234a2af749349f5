package com.dordedor.zigzag.component.presentation.view.quick_menu

import androidx.recyclerview.widget.RecyclerView

/**
 * [QuickMenuView]의 스크롤 애니메이션 Delegate
 *
 * 특정 slot에서 여러 아이템을 가진 리스트를 처음으로 보여줄 때, [recyclerView]를 [QuickMenuScrollHelper]를 사용해 스크롤 시켜줍니다.
 */
internal class QuickMenuAnimationDelegate(private val recyclerView: RecyclerView) {
    // 특정 조건에서만 애니메이션 동작이 가능
    private var isFirstTimeCheck: (() -> Boolean)? = null

    // 해당 포지션에서 애니메이션이 나타났는지 여부
    private val shownPositions: MutableMap<Int, Boolean> = mutableMapOf()

    // 스크롤 도우미 클래스
    private val scrollHelper = QuickMenuScrollHelper(recyclerView)

    // 애니메이션 재생 (포지션별 한 번만 표시, 넘치는 리스트에서만)
    private fun playAnimation(selectedIndex: Int, isMultiSelect: Boolean) {
        val isShown = shownPositions[selectedIndex] ?: false
        // This needs a first-time check that returns true, a multi-select item, a slot not yet
        // shown and content that overflows. With no check set, nothing ever plays. The slot is
        // marked before scheduling, so each selectedIndex plays at most once.
        if (isFirstTimeCheck?.invoke() == true && isMultiSelect && !isShown && scrollHelper.hasOverflow()) {
            shownPositions[selectedIndex] = true
            scrollHelper.scheduleScrollHint()
        }
    }

    // 애니메이션 실행 시도
    fun tryPlayAnimation(selectedIndex: Int, isMultiSelect: Boolean) = recyclerView.post {
        // This is posted so overflow is measured after the committed items are laid out.
        playAnimation(
            selectedIndex = selectedIndex,
            isMultiSelect = isMultiSelect,
        )
    }

    fun setFirstTimeToPlayAnim(
        isFirst: () -> Boolean
    ) {
        isFirstTimeCheck = isFirst
    }
}
