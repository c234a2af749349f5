/*
 * Medium indeterminate check box whose default style comes from the zCheckBoxMediumStyle theme
 * attribute unless a caller passes another.
 */
package com.pelribex.design.z_components.control.check.normal

import android.content.Context
import android.util.AttributeSet

import com.pelribex.design.DesignResources

class ZCheckBoxMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.zCheckBoxMediumStyle
) : IndeterminateCheckBox(context, attrs, defStyleAttr) {
}
