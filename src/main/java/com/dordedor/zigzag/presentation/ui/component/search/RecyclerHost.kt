package com.dordedor.zigzag.presentation.ui.component.search

import androidx.recyclerview.widget.RecyclerView

import com.dordedor.zigzag.presentation.ui.component.UxListAdapter

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Holds one RecyclerView that is never null. The header item and the recycle and scroll listeners
 * may be null.
 */
interface RecyclerHost {
    fun attachRecyclerView(recyclerView: RecyclerView)

    /**
     * Takes a header factory plus callbacks for the RecyclerView and for integer positions.
     */
    fun bindData(headerFactory: Function0<out UxListAdapter>, recyclerViewCallback: Function1<in RecyclerView, Unit>, positionCallback: Function1<in Int, Unit>)

    val headerItem: UxListAdapter?

    var recycleListener: RecyclerView.RecyclerListener?

    var recyclerView: RecyclerView

    var scrollListener: RecyclerView.OnScrollListener?
}

