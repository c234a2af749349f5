/*
 * Subclass of ZCheckBoxTextBase that adds no behaviour and only sets zCheckBoxTextSmallStyle as
 * the default style attribute.
 */
package com.pelribex.design.z_components.control.check.text

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.R.attr as AttrIds

/**
 * JvmOverloads generates the one- and two-argument constructors, which layout inflation and Java
 * callers need.
 */
class ZCheckBoxTextSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.zCheckBoxTextSmallStyle
) : zcheckbox.ZCheckBoxTextBase(context, attrs, defStyleAttr) {
}
