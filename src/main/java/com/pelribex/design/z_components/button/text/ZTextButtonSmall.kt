/*
 * Small text button: a ZTextButton with Attr.zTextButtonSmallStyle as its default style, plus
 * @JvmOverloads constructors for XML inflation.
 */
package com.pelribex.design.z_components.button.text

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.DesignResources.Attr

class ZTextButtonSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Attr.zTextButtonSmallStyle
) : ZTextButton(context, attrs, defStyleAttr)
