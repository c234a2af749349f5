package com.dordedor.zigzag.presentation.ui.common.category

import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordedor.zigzag.databinding.CategoryItemBinding3

/**
 * Restores the category row's scroll position. The restore is posted so it runs after a pending
 * layout of the list.
 */
fun CategoryItemBinding3.restoreScrollState(state: Parcelable) {
    recyclerCategories.post {
        (recyclerCategories.layoutManager as? LinearLayoutManager)?.onRestoreInstanceState(state)
    }
}

/**
 * Returns null unless the layout manager is a LinearLayoutManager.
 */
fun CategoryItemBinding3.saveScrollState(): Parcelable? =
    (recyclerCategories.layoutManager as? LinearLayoutManager)?.onSaveInstanceState()
