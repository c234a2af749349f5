/*
 * Reports each RecyclerView child's adapter position to the activity's view model as the child
 * attaches; detaching does nothing.
 */
package com.dordedor.zigzag.presentation.ui.store_home.category_detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChildAttachListener(
    private val recyclerView: RecyclerView,
    private val activity: StoreHomeCategoryDetailActivity,
) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        // May be NO_POSITION (-1), which is passed on unchanged.
        val position = recyclerView.getChildAdapterPosition(view)
        activity.viewModel.setScrollPosition(position)
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }
}
