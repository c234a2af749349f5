package com.dordedor.zigzag.presentation.ui.home.ux_list

import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.util.MotionEventUtils

open class UxListStickyHandler(
    private val stickyHandler: HomeUxListStickyHandler,
    private val recyclerView: RecyclerView
) : ListPagingController {

    private fun onIdleState() {
        dragging = false
        // Set on refresh or reload and consumed by the matching done call, which scrolls to the
        // top once.
        pendingRestore = true
    }

    private fun onDraggingState() {
        dragging = true
        // A load-more before the done call cancels the pending scroll to top.
        pendingRestore = false
    }

    override fun onRefresh() {
        onIdleState()
    }

    override fun onReload() {
        onIdleState()
    }

    override fun onRefreshDone() {
        if(pendingRestore) {
            MotionEventUtils.scrollToPosition(recyclerView,0)
            pendingRestore = false
        }
    }

    override fun onLoadMore() {
        onDraggingState()
    }

    override fun onLoadMoreRetry() {
        onDraggingState()
    }

    override fun onReloadDone() {
        if(pendingRestore) {
            MotionEventUtils.scrollToPosition(recyclerView,0)
            pendingRestore = false
        }
    }

    protected var dragging = false

    protected var pendingRestore = false
}
