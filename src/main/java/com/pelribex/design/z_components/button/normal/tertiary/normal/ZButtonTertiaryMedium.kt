package com.pelribex.design.z_components.button.normal.tertiary.normal

import android.content.Context
import android.util.AttributeSet
import resources.AttrRes
import widget.BaseButton

/**
 * With no style in XML, the theme's zButtonTertiaryMediumStyle attribute supplies the defaults.
 */
class ZButtonTertiaryMedium @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = AttrRes.zButtonTertiaryMediumStyle
) : BaseButton(context, attrs, defStyleAttr)
