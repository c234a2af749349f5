/*
 * Models the rows of a filter list. The sealed base ties each row kind to its layout resource and
 * decides row identity for diffing. The filter row carries the filter, its optional input, a
 * mutable selection flag seeded from the filter, a tracking id and a capped count label.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.GoodsFilter
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.shared_model.ux.UxCommonStatusText

@StabilityInferred(parameters = 1)
sealed class FilterListItemModel(@LayoutRes val layoutResId: Int) : ItemDiffCallback.DiffItem {
    companion object {
        private const val MAX_COUNT = 999
    }

    // Filter items are the same item when their filter keys match.
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        if (this is FilterItemModel && other is FilterItemModel) {
            return this.data.key == other.data.key
        }
        // Any other pair, such as two clear rows or two reset rows, uses the default identity
        // check of ItemDiffCallback.DiffItem.
        return super.areItemsTheSame(other)
    }

    @StabilityInferred(parameters = 0)
    data class FilterItemModel(
        val name: UxCommonStatusText,
        val count: Int = 0,
        val data: GoodsFilter,
        val input: SearchFilterValueInput?,
        val enabled: Boolean,
        val isSetColorChip: Boolean,
        val isShowTooltip: Boolean = false,
        val tooltipText: String? = null,
    ) : FilterListItemModel(R.layout.searched_goods_filter_item),
        Trackable.TrackableItem {

        /**
         * Declared outside the constructor, so it is left out of equals, hashCode and copy, and
         * each copy starts again from data.selected.
         */
        var selected: Boolean = data.selected

        // Returns a copy whose filter carries the current selection, then flips this item's selection.
        fun toggleSelected(): FilterItemModel = copy(data = data.copy(selected = selected)).also {
            // Example: with selected true, the returned copy's filter has selected true and this
            // item now reads false.
            selected = !selected
        }

        override val trackingId: String = "c_t_${data.key}"

        /**
         * Example: 1500 gives "999+", 42 gives "42", and 0 or a negative count gives an empty
         * string.
         */
        val countText: String =
            when {
                count > MAX_COUNT -> "$MAX_COUNT+"
                count > 0 -> count.toString()
                else -> ""
            }
    }

    @StabilityInferred(parameters = 1)
    data object FilterClearItemModel : FilterListItemModel(R.layout.searched_goods_filter_clear_item)

    @StabilityInferred(parameters = 1)
    data class FilterNoResetItemModel(
        val title: String,
        val hasFilter: Boolean,
    ) : FilterListItemModel(R.layout.shop_filter_list_item)

}
