/*
 * Wires a RecyclerView into a six-column search result grid once a host has handed it over.
 * attachRecyclerView must run before bindData, because bindData does nothing until componentList
 * is set. bindData then builds the adapter, sizes each cell from its item, and adds decoration and
 * tracking listeners. It also reports every attached child's position to fetchMoreIfNeeded, so the
 * caller can load further pages.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.ui.widgets.layout_manager.NonScrollableGridLayoutManager
import com.dordedor.zigzag.viewtracking.ViewTrackingScrollListener
import ui.listener.EmptyViewCallbacks

class SearchUxComponentHandlerImpl : RecyclerHost {
    override lateinit var componentList: RecyclerView
    override var scrollListener: RecyclerView.OnScrollListener? = null
    override var touchListener: RecyclerView.OnItemTouchListener? = null
    override lateinit var uxListAdapter: UxListAdapter

    override fun bindData(
        generateUxListAdapter: () -> UxListAdapter,
        initViewHolderTracker: (RecyclerView) -> Unit,
        fetchMoreIfNeeded: (index: Int) -> Unit
    ) {
        // Without an attached RecyclerView there is nothing to configure, so in that case the
        // adapter is not even created.
        if (!::componentList.isInitialized) return

        uxListAdapter = generateUxListAdapter()
        val recyclerView = componentList

        // ad banner card view holders are never kept in the recycled view pool
        recyclerView.recycledViewPool.setMaxRecycledViews(R.layout.view_ux_item_ad_banner_card, 0)

        recyclerView.itemAnimator = null
        recyclerView.adapter = uxListAdapter
        initViewHolderTracker(recyclerView)

        // Each item must implement GridLayoutSpanSize or the cast throws. The item is asked for
        // its width out of the 6 columns, so an item returning 3 fills half a row and one
        // returning 6 fills a full row.
        val layoutManager = NonScrollableGridLayoutManager(recyclerView.context, 6).apply {
            setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val item = uxListAdapter.itemAt(position) as GridLayoutSpanSize
                    return item.getSpanSize(spanCount)
                }
            })
        }
        recyclerView.layoutManager = layoutManager
        // Each call to bindData adds this decoration and the listeners below again, and nothing
        // here removes earlier ones.
        recyclerView.addItemDecoration(
            ItemGridDecoration(
                recyclerView.context,
                uxListAdapter,
                6
            )
        )

        recyclerView.addOnScrollListener(ViewTrackingScrollListener())
        recyclerView.addOnChildAttachStateChangeListener(
            FetchMoreOnAttachListener(
                recyclerView,
                fetchMoreIfNeeded
            )
        )
        // Only listeners assigned before bindData runs are registered; setting them afterwards has
        // no effect on this view.
        scrollListener?.let { listener ->
            recyclerView.addOnScrollListener(listener)
        }
        touchListener?.let { listener ->
            recyclerView.addOnItemTouchListener(listener)
        }
        EmptyViewCallbacks.onRecyclerView(recyclerView)
    }

    override fun attachRecyclerView(componentList: RecyclerView) {
        this.componentList = componentList
    }

    class FetchMoreOnAttachListener(
        private val view: RecyclerView,
        private val fetchMoreIfNeeded: (Int) -> Unit
    ) : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Positions come from the adapter, so a view not yet bound to one yields
            // RecyclerView.NO_POSITION (-1), which is passed on unchanged.
            val position = this.view.getChildAdapterPosition(view)
            fetchMoreIfNeeded.invoke(position)
        }

        override fun onChildViewDetachedFromWindow(view: View) = Unit
    }
}
