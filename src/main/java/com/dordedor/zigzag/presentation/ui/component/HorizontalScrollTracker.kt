package com.dordedor.zigzag.presentation.ui.component

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.viewtracking.ViewHolderTracker

/**
 * Added to the outer list while a nested list is attached. On each outer scroll the nested list's
 * tracker runs only while the nested view is at least partly on screen, and items that became
 * visible are checked again.
 */
class HorizontalScrollTracker(
    private val tracker: ViewHolderTracker,
    private val view: View,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        tracker.setEnabled(view.getGlobalVisibleRect(Rect()))
        tracker.recheckPending()
    }
}
