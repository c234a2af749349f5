/*
 * Immutable UI model for one selectable range segment in the review filter, drawn with the
 * review_filter_range_segment_item layout. Selection changes return copies instead of mutating,
 * and list diffing treats segments with an equal label and range as the same item.
 */
package com.dordedor.zigzag.presentation.ui.review.filter.range

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel

@StabilityInferred(parameters = 0)
data class ReviewFilterRangeSegmentItemUIModel(
    val key: String,
    val label: String,
    val range: List<Int>,
    val isSelected: Boolean,
    val min: Int,
    val max: Int,
    val code: String?
) : BaseBindingModel(R.layout.review_filter_range_segment_item), ItemDiffCallback.DiffItem {
    val labelText: String
        get() = label

    val codeValue: String?
        get() = code

    val isChecked: Boolean
        get() = isSelected

    /**
     * Each call returns a new instance and leaves the old one unchanged, so the adapter can diff
     * the old list against the new one.
     */
    fun toggled() = copy(isSelected = !isSelected)
    fun deselected() = copy(isSelected = false)
    fun unselected() = deselected()

    /**
     * Identity ignores isSelected, key, min, max and code, so a toggled segment counts as the same
     * item with changed content; items of other types fall back to the base rule.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean = (other as? ReviewFilterRangeSegmentItemUIModel)?.let {
        label == other.label && range == other.range
    } ?: super.areItemsTheSame(other)
}
