/*
 * Binds a range-bar filter model to RangeBarFilterView through data binding. It stores the
 * mediator, the model and the interval first, then passes the bounds and the selected range to
 * bindRange.
 */
@file:JvmName("RangeBarFilterBindingKt")

package com.dordedor.zigzag.presentation.ui.search_filter.widget

import androidx.databinding.BindingAdapter
import actions.ActionMediator
import com.dordedor.zigzag.presentation.model.FilterItemUIModel

@BindingAdapter(
    value = ["item", "actionMediator"],
)
fun RangeBarFilterView.bindRangeBarFilter(
    item: FilterItemUIModel.RangeBarUIModel,
    actionMediator: ActionMediator,
) {
    this.actionMediator = actionMediator

    input = item
    interval = item.interval

    // When the interval's numberWithoutDecimal is zero or negative, the fields set above stay set,
    // but bindRange is skipped.
    if (item.interval.decimalUnitNumber.numberWithoutDecimal <= 0) {
        return
    }
    bindRange(
        minParam = item.min,
        maxParam = item.max,
        minValueParam = item.selectedMin,
        maxValueParam = item.selectedMax,
        impossibleText = item.rangeTextReplacement,
        contentDescriptionTitle = item.contentDescriptionTitle,
    )
}
