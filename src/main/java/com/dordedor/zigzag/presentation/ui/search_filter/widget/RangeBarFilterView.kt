/*
 * Shows a two-thumb range slider with a text label for a search filter, and reports the chosen
 * range when a drag ends. The slider moves in whole steps, and interval turns a step into a real
 * amount, both for the label and for the values sent out. bindRange sets the slider bounds and the
 * starting thumbs, and records in isRangeCapped whether the span was cut to MAX_RANGE. Each value
 * change goes through onRangeChanged to rewrite the label. When a touch is released, a value input
 * built from the two thumbs goes to actionMediator.
 */
package com.dordedor.zigzag.presentation.ui.search_filter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.analytics.LogParam
import actions.ActionMediator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.response.model.DecimalUnitNumber
import com.dordedor.zigzag.databinding.RangeBarFilterBinding2
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.domain.model.SearchRangeFilter
import com.dordedor.zigzag.presentation.model.SearchFilterHost
import com.dordedor.zigzag.presentation.model.SearchFilterHost.SearchFilterHostWithLog
import com.google.android.material.slider.RangeSlider
import com.pelribex.design.z_components.control.slider.ZSlider
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import java.math.BigDecimal
import kotlin.math.roundToInt

class RangeBarFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = RangeBarFilterBinding2.inflate(LayoutInflater.from(context), this, true)

    /**
     * Scale between slider steps and real amounts; it is read on every label update and at each
     * touch release.
     */
    internal lateinit var interval: SearchRangeFilter
    internal var input: SearchFilterHost? = null
    /**
     * Receives the filter value when a drag ends; while null, nothing is dispatched.
     */
    internal var actionMediator: ActionMediator? = null
    /**
     * Written only by bindRange and read by updateRangeLabel to decide on the trailing "+".
     */
    private var isRangeCapped = false

    init {
        // Gives the lateinit field a value, so listeners that fire before a caller assigns a real
        // interval do not throw.
        interval = SearchRangeFilter(DecimalUnitNumber(0, "", false, 1, ""))

        binding.rangeSlider.apply {
            ContextCompat.getColorStateList(context, R.color.static_white)?.let { thumbTintList = it }
            // Whole-number steps keep the thumb values integral for the Int conversions below.
            stepSize = 1f
            addOnChangeListener { slider, value, fromUser ->
                onRangeChanged(this, this@RangeBarFilterView, slider, value, fromUser)
            }
            addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                override fun onStopTrackingTouch(slider: RangeSlider) {
                    // Only hosts with logging support are dispatched; any other host, or none,
                    // ends the touch without a dispatch.
                    val host = input as? SearchFilterHostWithLog ?: return
                    // Captured once here; the object below keeps its other fields and only
                    // replaces the two bounds.
                    val valueInput = host.getSearchFilterValueInput()
                    // Dispatches a host that delegates everything to the real host except the
                    // value input and the log data, which reflect the thumbs at release.
                    actionMediator?.dispatch(slider, object :
                        SearchFilterHostWithLog by host {
                        override fun getSearchFilterValueInput(): SearchFilterValueInput = with(interval.decimalUnitNumber) {
                            // Each bound is a rounded slider step times the unit's
                            // numberWithoutDecimal, e.g. thumbs at 3 and 12 with 1000 give 3000
                            // and 12000.
                            valueInput.copy(
                                minValue = this.copy(
                                    numberWithoutDecimal = slider.values.first().roundToInt() * interval.decimalUnitNumber.numberWithoutDecimal
                                ),
                                maxValue = this.copy(
                                    numberWithoutDecimal = slider.values.last().roundToInt() * interval.decimalUnitNumber.numberWithoutDecimal
                                ))
                        }

                        override fun getLogExtraData(): HashMap<LogExtraKey, Any?> {
                            // Uses the overridden input, so the log carries the released thumb
                            // values, not the host's earlier ones.
                            val input = getSearchFilterValueInput()
                            val extraData = createParamMap(
                                LogParam.FILTER_START to input.realMinValueString,
                                LogParam.FILTER_END to input.realMaxValueString,
                            )
                            // SERVER_LOG is added only when the host has one.
                            host.ubl?.serverLog?.let { extraData[LogParam.SERVER_LOG] = it }
                            return HashMap(extraData)
                        }
                    })
                }

                override fun onStartTrackingTouch(slider: RangeSlider) {}
            })
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindRange(
        minParam: Int,
        maxParam: Int,
        minValueParam: Int?,
        maxValueParam: Int?,
        impossibleText: String?,
        contentDescriptionTitle: String,
    ) {
        binding.rangeSlider.apply {
            // A usable range needs a positive span with both ends non-negative; e.g. 5..5 or
            // -1..10 take the disabled branch.
            val isPossible = minParam < maxParam && minParam >= 0 && maxParam >= 0

            isEnabled = isPossible
            contentDescription = context.getString(R.string.slider_talkback, contentDescriptionTitle)

            if (!isPossible) {
                isRangeCapped = false
                setValues(minParam.toFloat(), minParam.toFloat())
                valueFrom = minParam.toFloat()
                // Setting valueTo one step above valueFrom gives the slider a non-empty span while
                // both thumbs sit at minParam.
                valueTo = (minParam + 1).toFloat()
                if (impossibleText != null) {
                    // The label is disabled here to get its disabled look; updateRangeLabel
                    // enables it again.
                    binding.rangeText.isEnabled = false
                    binding.rangeText.text = impossibleText + " " + interval.decimalUnitNumber.displayUnit
                } else {
                    // 최솟값 == 최댓값
                    updateRangeLabel(minParam, minParam)
                }
                return
            }

            // Spans wider than MAX_RANGE steps are cut, e.g. 0..5000 becomes 0..1000, and the
            // label then shows "+" when the end thumb is at the top.
            val max = if (maxParam - minParam > MAX_RANGE) minParam + MAX_RANGE else maxParam
            isRangeCapped = maxParam - minParam > MAX_RANGE
            valueFrom = minParam.toFloat()
            valueTo = max.toFloat()

            // Missing thumb positions default to the full shown range.
            val currentMinValue = minValueParam ?: minParam
            val currentMaxValue = maxValueParam ?: max

            // 최솟값보다 작은 값이 들어왔을 때 보정하기 위함
            val minValue = maxOf(currentMinValue, minParam)
            // Clamps the end thumb to the capped top, e.g. a stored 3000 on a 0..1000 slider sits
            // at 1000.
            val maxValue = minOf(currentMaxValue, max)

            setValues(minValue.toFloat(), maxValue.toFloat())

            if (impossibleText != null) {
                // With impossibleText the label shows that text and the unit instead of numbers,
                // while the slider stays usable.
                binding.rangeText.text = "$impossibleText ${interval.decimalUnitNumber.displayUnit}"
            } else {
                updateRangeLabel(minValue, maxValue)
            }
        }
    }

    private fun updateRangeLabel(
        rangeStart: Int,
        rangeEnd: Int
    ) {
        binding.rangeText.isEnabled = true

        // "+" appears only when the end thumb sits on valueTo and bindRange capped the span at MAX_RANGE,
        // e.g. 0..5000 capped to 0..1000 with the end at 1000.
        val hasInfinity =
            isRangeCapped && binding.rangeSlider.valueTo.toInt() == rangeEnd

        // Steps are scaled by interval.number as BigDecimal before formatting, e.g. step 3 with a
        // number of 1000 formats 3000.
        val startParam = interval.numberFormat.format((BigDecimal(rangeStart) * interval.number))
        val endParam = interval.numberFormat.format((BigDecimal(rangeEnd) * interval.number))

        // The unit goes before the numbers when isUnitPrefix is set, otherwise after the "+".
        binding.rangeText.text = if (interval.decimalUnitNumber.isUnitPrefix) {
            interval.decimalUnitNumber.displayUnit + startParam + "~" + endParam + if (hasInfinity) "+" else ""
        } else {
            startParam + "~" + endParam + "${if (hasInfinity) "+" else ""}" + interval.decimalUnitNumber.displayUnit
        }
    }

    companion object {
        private const val MAX_RANGE = 1000

        @JvmStatic
        fun onRangeChanged(zSlider: ZSlider, view: RangeBarFilterView, slider: RangeSlider, value: Float, fromUser: Boolean) {
            if (fromUser) {
                // Haptics play only for user drags; FLAG_IGNORE_VIEW_SETTING plays them even if
                // haptic feedback is turned off on the view.
                zSlider.performHapticFeedback(
                    HapticFeedbackConstants.KEYBOARD_TAP,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
                )
            }
            // Rebuilds the label from both thumbs rather than from the single changed value.
            view.updateRangeLabel(slider.values.first().toInt(), slider.values.last().toInt())
        }
    }
}
