/*
 * Defines the rows of a review filter list as sealed variants, each carrying its layout resource,
 * position and key. Option-list and range rows are immutable: user actions produce new copies
 * through withSelectedOption, withReset or updateSegments, and emit small action objects (Reset,
 * RangeAction) that carry the filter key. Diffing matches rows across lists by key alone.
 */
package com.dordedor.zigzag.presentation.ui.review.filter

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewFilterOptionListItem
import com.dordedor.zigzag.presentation.ui.review.filter.range.ReviewFilterRangeSegmentItemUIModel

sealed class ReviewFilterListUIModel private constructor(
    @LayoutRes val layoutRes: Int,
    open val position: Int,
    open val key: String
) : ItemDiffCallback.DiffItem {

    data class ReviewFilterOptionListUIModel(
        override val position: Int,
        override val key: String,
        val displayTitle: String,
        val optionItemList: List<ReviewFilterOptionListItem>
    ) : ReviewFilterListUIModel(R.layout.review_filter_option_list, position, key) {

        fun displayTitleText(): String = displayTitle

        fun reset(): Reset = Reset(
            key = key
        )

        /**
         * Returns a new model where every item whose valueText equals value toggles and the others
         * are kept as they are; if nothing matches, the contents are unchanged.
         */
        fun withSelectedOption(value: String): ReviewFilterOptionListUIModel =
            copy(optionItemList = optionItemList.map {
                if (it.valueText == value) {
                    it.toggleSelected()
                } else {
                    it
                }
            })

        fun withReset(): ReviewFilterOptionListUIModel = copy(
            optionItemList = optionItemList.map {
                it.deselected()
            }
        )

        data class Reset(val key: String)
    }

    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return super.areContentsTheSame(other)
    }

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is ReviewFilterListUIModel) {
            // Rows count as the same item when their keys match, whatever their variant or
            // position.
            key == other.key
        } else {
            super.areItemsTheSame(other)
        }
    }

    data class ReviewFilterRangeUIModel(
        override val position: Int,
        override val key: String,
        val displayTitle: String,
        val min: Int,
        val max: Int,
        val gap: Int,
        val measureUnit: String,
        val selectedRange: List<Int>,
        val segmentList: List<ReviewFilterRangeSegmentItemUIModel>
    ) : ReviewFilterListUIModel(R.layout.review_filter_range, position, key) {

        /**
         * An empty selectedRange means nothing is chosen, so the text falls back to the bounds.
         * For example, with min 0 and max 100, an empty range shows "0" and "100", while [20, 50]
         * shows "20" and "50".
         */
        fun selectedStartText(): String = if (selectedRange.isEmpty()) {
            min.toString()
        } else {
            selectedRange.first().toString()
        }

        fun selectedEndText(): String = if (selectedRange.isEmpty()) {
            max.toString()
        } else {
            selectedRange.last().toString()
        }

        fun displayTitleText(): String = displayTitle

        /**
         * The slider step between two selectable values, at least 1 so step counts never divide
         * by zero; for example min 0, max 100, gap 10 gives 10 steps.
         */
        fun gapValue(): Int = gap.coerceAtLeast(1)

        fun reset(): RangeAction = RangeAction.RangeReset(
            key = key
        )

        /**
         * Returns only the new list; this model stays unchanged. Exactly the segments whose
         * labelText equals the given one's are selected, and all the others are deselected.
         */
        fun updateSegments(uiModel: ReviewFilterRangeSegmentItemUIModel): List<ReviewFilterRangeSegmentItemUIModel> = segmentList.map {
            it.copy(
                isSelected = uiModel.labelText == it.labelText
            )
        }

        /**
         * Emptying selectedRange makes selectedStartText and selectedEndText fall back to min and
         * max.
         */
        fun withReset() = copy(
            segmentList = segmentList.map { it.deselected() },
            selectedRange = emptyList()
        )

        /**
         * Carries the full min and max bounds rather than selectedRange, and sets text to null.
         */
        fun toRangeChange(): RangeAction = RangeAction.RangeChange(
            key = key,
            min = min,
            max = max,
            null
        )

        sealed class RangeAction {
            class RangeChange(val key: String, val min: Int, val max: Int, val text: String?) : RangeAction()
            class RangeReset(val key: String) : RangeAction()
        }
    }
}
