/*
 * Saves and restores the scroll state of the category RecyclerView through its
 * LinearLayoutManager. A null state or a non-linear layout manager makes both functions do
 * nothing, and saving returns null in that case.
 */
package com.dordedor.zigzag.presentation.ui.common.category

import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordedor.zigzag.databinding.CategoryItemBinding3

fun CategoryItemBinding3.restoreLayoutState(layoutState: Parcelable?) = layoutState?.let {
    // The restore is posted to the view's queue rather than applied at once, so it runs after the
    // current pass instead of before pending layout work.
    recyclerCategories.post {
        applyLayoutState(layoutState)
    }
}

private fun CategoryItemBinding3.applyLayoutState(layoutState: Parcelable) {
    (recyclerCategories.layoutManager as? LinearLayoutManager)?.onRestoreInstanceState(layoutState)
}

fun CategoryItemBinding3.saveLayoutState() =
    (recyclerCategories.layoutManager as? LinearLayoutManager)?.onSaveInstanceState()
