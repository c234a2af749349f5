/*
 * Draws a plain line whose direction and thickness are read once from styled attributes at
 * construction. onMeasure keeps the size the parent allows along the line and forces the other
 * dimension to the thickness.
 */
package com.pelribex.design.ks_components.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.pelribex.design.R

open class KSDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ksDividerStyle
) : View(context, attrs, defStyleAttr) {
    /**
     * 구분선의 방향 정의
     */
    enum class Orientation { HORIZONTAL, VERTICAL }

    private var orientation: Orientation
    private var thickness: Int

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ksDivider,
            defStyleAttr,
            0
        )

        // An out-of-range orientation index falls back to HORIZONTAL instead of failing. For
        // example, a stored 5 makes getOrNull return null, which gives HORIZONTAL.
        orientation = typedArray.getInt(
            R.styleable.ksDivider_orientation,
            Orientation.HORIZONTAL.ordinal
        )
            .let { orientationIndex -> Orientation.values().getOrNull(orientationIndex) }
            ?: Orientation.HORIZONTAL

        // A missing attribute uses the library's default dimension, already converted to pixels.
        thickness = typedArray.getDimensionPixelSize(
            R.styleable.ksDivider_thickness,
            resources.getDimensionPixelSize(R.dimen.ks_divider_thickness)
        )

        typedArray.recycle()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // super.onMeasure runs first so that measuredWidth and measuredHeight hold the size
        // derived from the specs. A horizontal divider keeps that width and takes thickness as its
        // height; a vertical one does the reverse.
        if (orientation == Orientation.HORIZONTAL) {
            setMeasuredDimension(measuredWidth, thickness)
        } else {
            setMeasuredDimension(thickness, measuredHeight)
        }
    }
}
