/*
 * Plain view that measures its height as its measured width times a ratio. The ratio falls back to
 * the lab configuration's goods image ratio when aspectRatio is null, and a change to it triggers
 * relayout and redraw.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import helper.LabConfigProvider

class AspectRatioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var aspectRatio: Float? = null
        set(aspectRatio) {
            // Only a real change requests layout, so reassigning the same value costs nothing.
            if (field != aspectRatio) {
                field = aspectRatio

                requestLayout()
                invalidate()
            }
        }

    fun setRatio(ratio: Float?) {
        aspectRatio = ratio
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val ratio = aspectRatio ?: LabConfigProvider.labConfigurations.goodsImageAspectRatio
        // For example, width 200 and ratio 0.5 give height 100. A ratio of zero or below falls
        // back to height equal to width.
        val height = if (ratio > 0) {
            (measuredWidth * ratio).toInt()
        } else {
            measuredWidth
        }

        setMeasuredDimension(measuredWidth, height)
    }
}
