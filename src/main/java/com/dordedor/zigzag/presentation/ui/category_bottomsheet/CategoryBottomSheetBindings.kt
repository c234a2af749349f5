/*
 * Data binding entry point that feeds a category bottom-sheet list into a RecyclerView's adapter
 * and restarts that list's tracker once the new items are in place.
 */
package com.dordedor.zigzag.presentation.ui.category_bottomsheet

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.viewtracking.ViewHolderTracker

@BindingAdapter("setCategoryBottomSheetList")
fun RecyclerView.bindList(list: List<CategoryBottomSheetItem>?) {
    val adapter = adapter
    // Any other adapter type, or no adapter, makes the binding do nothing.
    if (adapter is DataBindingAdapter<*>) {
        @Suppress("UNCHECKED_CAST")
        (adapter as DataBindingAdapter<CategoryBottomSheetItem>).submitList(list) {
            // Runs as submitList's commit callback, so tracking restarts on the updated items.
            refreshTracking()
        }
    }
}

private fun RecyclerView.refreshTracking() {
    (tag as? ViewHolderTracker)?.restartTracking()
}
