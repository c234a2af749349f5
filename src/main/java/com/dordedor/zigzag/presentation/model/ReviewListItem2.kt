package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

/**
 * A list row that names the layout it is drawn with and diffs itself.
 */
interface ReviewListItem2 : ItemDiffCallback.DiffItem {
    @get:LayoutRes
    val layoutRes: Int
}
