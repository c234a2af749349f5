package com.pelribex.design.z_components.button.check.normal

import android.content.Context
import android.util.AttributeSet

import zw.R

import com.pelribex.design.z_components.control.check.normal.IndeterminateCheckBox

/**
 * ZCheckBox Large Style
 */
class ZCheckBoxLarge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zCheckBoxLargeStyle,
) : IndeterminateCheckBox(context, attrs, defStyleAttr)
