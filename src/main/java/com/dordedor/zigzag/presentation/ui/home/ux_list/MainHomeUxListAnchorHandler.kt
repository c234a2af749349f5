/*
 * Scrolls a RecyclerView to an anchor item when asked. markScrollPending only records the request,
 * and scrollIfPending scrolls once and then clears the flag, so a scroll happens only after a
 * request and at most once per request. The anchor is the first arranged-content or
 * sticky-category item, placed at the top edge. Resume and pause do nothing here.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.model.ArrangedContentModel
import com.dordedor.zigzag.presentation.model.StickyCategoryViewModel
import com.dordedor.zigzag.presentation.model.TextTitleUiModel
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter

internal class MainHomeUxListAnchorHandler(
    private val stickyHandler: HomeUxListStickyHandler,
    private val recyclerView: RecyclerView
) : UxListStickyHandler(stickyHandler, recyclerView) {

    private var scrollPending = false

    private fun scrollToAnchor() {
        val currentList = (recyclerView.adapter as? UxListAdapter)?.currentList

        // Falls back to the top when no anchor item is in the list.
        var anchorIndex = currentList?.indexOfFirst {
            it is ArrangedContentModel || it is StickyCategoryViewModel
        }?.takeIf { it != -1 } ?: 0

        // A title directly above the anchor is kept in view. With the anchor at 5 and a title at
        // 4, the list scrolls to 4. With the anchor at 0, getOrNull(-1) gives null, so it stays at
        // 0.
        val aboveAnchorItem = currentList?.getOrNull(anchorIndex - 1)
        anchorIndex -= if (aboveAnchorItem is TextTitleUiModel) 1 else 0

        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(anchorIndex, 0)
    }

    override fun onResume() {
        // Do nothing
    }

    override fun onPause() {
        // Do nothing
    }

    override fun markScrollPending() {
        scrollPending = true
    }

    fun scrollIfPending() {
        if (scrollPending) {
            scrollToAnchor()
            scrollPending = false
        }
    }
}
