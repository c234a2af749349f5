package com.dordedor.zigzag.presentation.ui.component.search

import androidx.recyclerview.widget.RecyclerView

import com.dordedor.zigzag.presentation.ui.component.UxListAdapter

/**
 * Holds one component RecyclerView that is never null. The adapter and the touch and scroll
 * listeners may be null.
 */
interface RecyclerHost {
    fun attachRecyclerView(componentList: RecyclerView)

    /**
     * Takes an adapter factory plus callbacks for the RecyclerView and for integer positions.
     */
    fun bindData(
        generateUxListAdapter: () -> UxListAdapter,
        initViewHolderTracker: (RecyclerView) -> Unit,
        fetchMoreIfNeeded: (index: Int) -> Unit
    )

    val uxListAdapter: UxListAdapter?

    var touchListener: RecyclerView.OnItemTouchListener?

    var componentList: RecyclerView

    var scrollListener: RecyclerView.OnScrollListener?
}
