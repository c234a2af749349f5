/*
 * Writes each emitted pager index into a Compose int state, keeping the raw virtual index instead
 * of reducing it by a page count.
 */
package com.dordedor.zigzag.component.presentation.view.main_banner

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

internal class PageIndexCollector(
    private val currentPage: MutableIntState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        syncPageIndex(value)
    }

    /**
     * 수집한 가상 인덱스(pageIndex)를 현재 페이지 상태에 반영.
     */
    private suspend fun syncPageIndex(pageIndex: Int) {
        currentPage.intValue = pageIndex
    }
}
