/*
 * Material range slider styled by the zSliderStyle theme attribute; construction sets two thumbs
 * at 0 and 1, replacing any values from XML.
 */
package com.pelribex.design.z_components.control.slider

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.slider.RangeSlider
import com.pelribex.design.DesignResources

class ZSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.zSliderStyle
) : RangeSlider(context, attrs, defStyleAttr) {
    init {
        setValues(0f, 1f)
    }
}
