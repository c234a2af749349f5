package com.dordedor.zigzag.presentation.ui.component.search

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.ui.common.StickyHeaderRecyclerViewHelper

/**
 * Subclasses hold the sticky header helper; setupHeader stores one and releaseHeader resets it.
 */
abstract class AbstractSearchHeaderController : SearchHeaderBehavior {

    override fun releaseHeader() {
        // Does nothing when no helper has been set.
        delegate?.reset()
    }

    // StickyHeaderRecyclerViewHelper를 사용하여 헤더를 설정하는 공통 함수
    protected fun setupHeader(
        recyclerView: RecyclerView,
        headerGroup: ViewGroup,
        getFirstHeaderPosition: () -> Int, // ✅ 고정된 포지션을 명시적으로 전달
        getHeaderViewBinding: () -> ViewDataBinding?, // ✅ 원래 헤더 바인딩
        getSecondHeaderViewBinding: () -> ViewDataBinding?, // ✅ 고정된 헤더 바인딩
        syncViewStateFromOrigin: (ViewDataBinding?, ViewDataBinding?) -> Unit, // ✅ 원본 -> 헤더 동기화
        syncViewStateFromHeader: (ViewDataBinding?, ViewDataBinding?) -> Unit, // ✅ 헤더 -> 원본 동기화
    ) {
        // Each call builds a fresh helper around the given views and stores it in delegate.
        delegate = (
            StickyHeaderRecyclerViewHelper(
                recyclerView = recyclerView,
                showOnScrollUp = true,
                headerViewGroup = headerGroup,
                getHeaderPosition = getFirstHeaderPosition,
                getHeaderViewBinding = getHeaderViewBinding,
                getPreviousHeaderViewBinding = getSecondHeaderViewBinding,
                onHeaderChanged = syncViewStateFromOrigin,
                onHeaderHidden = syncViewStateFromHeader,
                false
            )
        )
    }
}
