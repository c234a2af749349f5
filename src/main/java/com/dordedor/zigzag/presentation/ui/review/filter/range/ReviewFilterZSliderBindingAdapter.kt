/*
 * Lets a layout set uiModel, presenter and item on a ReviewFilterZSliderView in one binding, which
 * passes them straight to its bind method.
 */
package com.dordedor.zigzag.presentation.ui.review.filter.range

import androidx.databinding.BindingAdapter
import com.dordedor.zigzag.presentation.binding.ViewBindingCallback
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel

@BindingAdapter("uiModel", "presenter", "item")
fun ReviewFilterZSliderView.bindRangeSlider(
    uiModel: ReviewFilterListUIModel.ReviewFilterRangeUIModel,
    presenter: ViewBindingCallback,
    item: Any
) = bind(uiModel, presenter, item)
