package com.dordedor.zigzag.presentation.ui.component.search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.ui.common.StickyHeaderRecyclerViewHelper
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter

/**
 * The sticky header of a search list: the helper that draws it, building it over a header group
 * for the list and its adapter, attaching the list to it, and releasing it.
 */
interface SearchHeaderBehavior {
    var delegate: StickyHeaderRecyclerViewHelper?

    fun bindStickyHeader(headerGroup: ViewGroup, componentList: RecyclerView, uxListAdapter: UxListAdapter)

    fun attachComponentList(componentList: RecyclerView)

    fun releaseHeader()
}
