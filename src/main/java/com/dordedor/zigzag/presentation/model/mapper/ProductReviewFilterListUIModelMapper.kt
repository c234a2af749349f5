/*
 * Maps review filter components to the UI models of the review filter list, keeping the input
 * order. `map` sends each component through the UxReviewComponent dispatcher. Range options become
 * range models with one segment per predefined range. Chip option lists become option-list models,
 * and each of their items carries its section's key and title. Components of any other type are
 * dropped, and a null input yields an empty list.
 */
package com.dordedor.zigzag.presentation.model.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.UxReviewChipOptionList
import com.dordedor.zigzag.domain.model.UxReviewComponent
import com.dordedor.zigzag.domain.model.UxReviewOption
import com.dordedor.zigzag.domain.model.UxReviewRangeOption
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel
import com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewFilterOptionListItem
import com.dordedor.zigzag.presentation.ui.review.filter.range.ReviewFilterRangeSegmentItemUIModel

@StabilityInferred(parameters = 1)
class ProductReviewFilterListUIModelMapper(
) : ValueMapper<List<UxReviewComponent>, List<ReviewFilterListUIModel>> {
    private fun UxReviewRangeOption.toFilterItem(): ReviewFilterListUIModel.ReviewFilterRangeUIModel {
        // `self` keeps the range option reachable inside the `map` lambda, where `it` is the
        // segment.
        val self = this

        return ReviewFilterListUIModel.ReviewFilterRangeUIModel(
            position = position,
            key = key,
            displayTitle = displayTitle,
            min = min,
            max = max,
            gap = gap,
            measureUnit = measureUnit,
            selectedRange = selectedRange,
            segmentList = segmentRangeList.map {
                ReviewFilterRangeSegmentItemUIModel(
                    key = key,
                    label = it.label,
                    range = it.range,
                    isSelected = self.selectedRange.firstOrNull()
                        .let { first -> first == it.range.firstOrNull() } &&
                        self.selectedRange.lastOrNull()
                            .let { last -> last == it.range.lastOrNull() },
                    min = min,
                    max = max,
                    code = it.code
                )
            }
        )
    }

    private fun UxReviewChipOptionList.toFilterItem(): ReviewFilterListUIModel.ReviewFilterOptionListUIModel {
        return ReviewFilterListUIModel.ReviewFilterOptionListUIModel(
            position = position,
            displayTitle = displayTitle,
            key = key,
            optionItemList = optionList.map { it.toOptionItem(key, displayTitle, selectedOptionValueList) }
        )
    }

    private fun UxReviewOption.toOptionItem(
        sectionKey: String,
        sectionTitle: String,
        selectedValueList: List<String>
    ): ReviewFilterOptionListItem {
        return ReviewFilterOptionListItem(
            sectionKey = sectionKey,
            sectionTitle = sectionTitle,
            label = label,
            value = value,
            code = code,
            isSelected = selectedValueList.contains(value)
        )
    }

    private fun UxReviewComponent.toFilterItem(): ReviewFilterListUIModel? {
        return when (this) {
            is UxReviewRangeOption -> {
                toFilterItem()
            }

            is UxReviewChipOptionList -> {
                toFilterItem()
            }

            else -> {
                null
            }
        }
    }

    override fun map(value: List<UxReviewComponent>?): List<ReviewFilterListUIModel> {
        return if (value != null) {
            buildList {
                value.forEach {
                    // Unknown component types map to null and are skipped, so the output can be
                    // shorter than the input.
                    it.toFilterItem()?.let(::add)
                }
            }
        } else {
            emptyList()
        }
    }
}
