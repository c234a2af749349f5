/*
 * On each scroll it asks the view model to load more and enables the parent SavedEditView's folder
 * control once the offset exceeds the list's height. It also passes the fragment the change in
 * offset since the last event, which is the only state the listener keeps.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.ui.saved.container.SavedEditView

// Scroll listener for the SavedProductFragment list.
internal class ProductScrollListener(
    private val listView: RecyclerView,
    private val fragment: SavedProductFragment
) : RecyclerView.OnScrollListener() {

    private var previousScrollOffset = 0

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)

        val offset = recyclerView.computeVerticalScrollOffset()
        val layoutManager = listView.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            // A null job counts as not loading. With a layout manager that is not a
            // LinearLayoutManager, this step is skipped.
            SavedProductFragment.viewModelOf(fragment).loadMoreIfNeeded(
                layoutManager.findLastCompletelyVisibleItemPosition(),
                SavedProductFragment.viewModelOf(fragment).savedProductJob?.isActive ?: false
            )
        }

        val editView = fragment.parentFragment as? SavedEditView
        if (editView != null) {
            editView.setFolderEnabled(offset > recyclerView.height)
        }

        // An offset of 300 after 250 gives 50, and scrolling up gives a negative distance.
        val distance = offset - previousScrollOffset
        SavedProductFragment.adjustFolderDividerOf(fragment, distance)
        previousScrollOffset = offset
    }
}
