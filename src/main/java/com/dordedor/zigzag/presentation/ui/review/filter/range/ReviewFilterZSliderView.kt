/*
 * Range filter view whose slider works in step indices rather than raw values. bind stores the
 * model, presenter and item, then turns the selected range into indices. The listeners read those
 * stored fields and turn indices back into values as min plus index times gapValue. User drags go
 * to presenter.onUnbind, and the range at touch release goes to presenter.onBind.
 */
package com.dordedor.zigzag.presentation.ui.review.filter.range

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewFilterZsliderBinding
import com.dordedor.zigzag.presentation.binding.ViewBindingCallback
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel
import com.google.android.material.slider.RangeSlider
import com.pelribex.design.z_components.control.slider.ZSlider

@StabilityInferred(parameters = 0)
class ReviewFilterZSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ReviewFilterZsliderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These fields stay null until bind runs, and every listener returns early while any of them
     * is missing, so slider events before binding are dropped.
     */
    private var presenter: ViewBindingCallback? = null
    private var item: Any? = null
    private var data: ReviewFilterListUIModel.ReviewFilterRangeUIModel? = null

    init {
        with(binding.slider) {
            addOnChangeListener { slider, value, fromUser ->
                onSliderValueChange(this@ReviewFilterZSliderView, this, slider, value, fromUser)
            }
            addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: RangeSlider) = Unit
                // Reports the final range once the thumb is released, using the same
                // index-to-value conversion as during a drag.
                override fun onStopTrackingTouch(slider: RangeSlider) {
                    val data = data ?: return
                    val presenter = presenter ?: return
                    val item = item ?: return
                    val startValue = slider.values.firstOrNull()?.toInt() ?: return
                    val endValue = slider.values.lastOrNull()?.toInt() ?: return
                    presenter.onBind(slider, item, data.min + startValue * data.gapValue(), data.min + endValue * data.gapValue())
                }
            })
        }
    }

    fun bind(
        data: ReviewFilterListUIModel.ReviewFilterRangeUIModel,
        presenter: ViewBindingCallback,
        item: Any
    ) {
        // The fields are stored rather than captured because the listeners are registered once in
        // init and must see the model from the latest bind.
        this.data = data
        this.presenter = presenter
        this.item = item
        val filterMin = data.min
        val filterMax = data.max
        // An empty selectedRange selects the whole filter range, and a single entry puts both
        // thumbs on that value.
        val midMin = data.selectedRange.firstOrNull() ?: filterMin
        val midMax = data.selectedRange.lastOrNull() ?: filterMax
        val unit = data.gapValue()
        // This is integer division: min 0, max 95 and gapValue 10 give 9 steps, so the top 5
        // cannot be reached.
        val totalRange = (filterMax - filterMin) / unit
        with(binding.slider) {
            // The slider is disabled when the range is empty, starts below zero, or is shorter
            // than one step.
            isEnabled = (filterMin < filterMax) && (filterMin >= 0) && (totalRange > 0)
            contentDescription = resources.getString(R.string.slider_talkback, data.displayTitleText())
            valueFrom = 0f
            // Kept at 1 or more so that valueTo stays above valueFrom even when there are zero
            // steps.
            valueTo = totalRange.coerceAtLeast(1).toFloat()
            // The slider works on step indices from 0 to totalRange, not on real values
            val clampedMin = midMin.coerceIn(filterMin, filterMax)
            val clampedMax = midMax.coerceIn(filterMin, filterMax)
            // Orders the two ends, so a reversed selectedRange such as [80, 25] still gives lower
            // 25 and upper 80.
            val lower = minOf(clampedMin, clampedMax)
            val upper = maxOf(clampedMin, clampedMax)
            // Indices truncate toward the minimum: with min 0 and gapValue 10, 25 maps to index 2
            // and 80 to index 8, which are reported back as 20 and 80.
            val startIndex = ((lower - filterMin) / unit).coerceIn(0, totalRange)
            val endIndex = ((upper - filterMin) / unit).coerceIn(0, totalRange)
            setValues(
                startIndex.toFloat(),
                endIndex.toFloat()
            )
        }
    }

    companion object {
        /**
         * The value-change handler: the listener registered in init, and ReviewRangeSliderListener.
         * [slider] is the view's own slider, which gives the haptic tick; [rangeSlider] is the
         * slider that reported the change, whose values are read. [value] (the one thumb that
         * moved) is not read on its own: both thumbs are read from [rangeSlider], since the range
         * is reported as a pair.
         */
        @JvmStatic
        fun onSliderValueChange(
            view: ReviewFilterZSliderView,
            slider: ZSlider,
            rangeSlider: RangeSlider,
            value: Float,
            fromUser: Boolean
        ) {
            val data = view.data ?: return
            val presenter = view.presenter ?: return
            val item = view.item ?: return
            // Programmatic changes, such as the setValues call in bind, stop here, so binding a
            // model does not echo it back to the presenter.
            if (!fromUser) return
            val selectedMin = rangeSlider.values.firstOrNull()?.toInt() ?: return
            val selectedMax = rangeSlider.values.lastOrNull()?.toInt() ?: return
            // Ticks on every user change, even when this view has haptic feedback turned off.
            slider.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
            presenter.onUnbind(rangeSlider, item, data.min + selectedMin * data.gapValue(), data.min + selectedMax * data.gapValue())
        }
    }
}
