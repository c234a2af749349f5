/*
 * Small indeterminate check box whose default style comes from the zCheckBoxSmallStyle theme
 * attribute unless a caller passes another.
 */
package com.pelribex.design.z_components.control.check.normal

import android.content.Context
import android.util.AttributeSet

import com.pelribex.design.DesignResources

class ZCheckBoxSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.zCheckBoxSmallStyle
) : IndeterminateCheckBox(context, attrs, defStyleAttr) {
}
