package com.dordedor.zigzag.presentation.ui.store_home

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the adapter position of each child view attached to the RecyclerView to the view model.
 */
class ChildAttachListener(
    private val recyclerView: RecyclerView,
    private val fragment: StoreHomeProductListFragment
) : RecyclerView.OnChildAttachStateChangeListener {
    /**
     * This fires for every attach during scrolling, so the view model sees the newest attached
     * position each time.
     */
    override fun onChildViewAttachedToWindow(view: View) {
        // This can be RecyclerView.NO_POSITION (-1) when the view has no adapter position; the
        // value is passed on unchanged.
        val adapterPosition = recyclerView.getChildAdapterPosition(view)
        fragment.viewModel.onScrollPositionChanged(adapterPosition)
    }

    /**
     * Nothing is reported when a child detaches.
     */
    override fun onChildViewDetachedFromWindow(view: View) {
    }
}
