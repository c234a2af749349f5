/*
 * Lets each saved-list item set its own spacing: when the DataBindingAdapter's item at the view's
 * position implements SavedItemDecorationCallback, that item fills outRect.
 */
package com.dordedor.zigzag.presentation.ui.saved

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter

internal class SavedItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPos = parent.getChildAdapterPosition(view)
        // Views without an adapter position, or lists using another adapter type, leave outRect as
        // passed in.
        if (adapterPos != RecyclerView.NO_POSITION) {
            (parent.adapter as? DataBindingAdapter<*>)?.also { adapter ->
                (adapter.itemAt(adapterPos) as? SavedItemDecorationCallback)?.getItemOffsets(outRect, view, parent)
            }
        }
    }
}
