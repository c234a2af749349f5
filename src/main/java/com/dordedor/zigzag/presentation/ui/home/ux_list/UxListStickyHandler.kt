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
        onScrollStop()
    }

    private fun onDraggingState() {
        dragging = true
        // A load-more before the done call cancels the pending scroll to top.
        pendingRestore = false
        onScrollStart()
    }

    /**
     * The list starts (load more) or stops (refresh, reload) moving; no-op unless overridden.
     */
    protected open fun onScrollStart() {}

    protected open fun onScrollStop() {}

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

    /**
     * The list's screen resumed or paused; no-op unless a subclass overrides it.
     */
    open fun onResume() {}

    open fun onPause() {}

    /**
     * Asks for a scroll to the list's anchor after the next list update; no-op unless overridden.
     */
    open fun markScrollPending() {}

    /**
     * Forgets the drag state and a pending scroll to the top, e.g. before another list loads.
     */
    fun reset() {
        dragging = false
        pendingRestore = false
    }

    protected var dragging = false

    protected var pendingRestore = false
}
