package com.pelribex.design.z_components.button.check.normal

import android.content.Context
import android.util.AttributeSet

import zw.R

import zx.BaseCheckBox

/**
 * ZCheckBox Large Style
 */
class ZCheckBoxLarge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zCheckBoxLargeStyle,
) : BaseCheckBox(context, attrs, defStyleAttr)
